package com.renvafen.home.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvafen.home.bean.BankAccountItemBean;

public class AliAccountEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AliAccountEditActivity substitute = (AliAccountEditActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // Only the edit types (1 and 3) carry "data"; otherwise it stays null.
    substitute.data = (BankAccountItemBean) substitute.getIntent().getSerializableExtra("data");
  }
}
