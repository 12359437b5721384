package com.renvafen.home.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AboutUsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutUsActivity substitute = (AboutUsActivity)target;
    // The settings page may send null before its checkUser request has answered.
    substitute.checkAccount = substitute.getIntent().getParcelableExtra("checkAccount");
  }
}
