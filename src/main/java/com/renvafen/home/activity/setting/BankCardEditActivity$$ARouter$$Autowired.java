/*
 * Copies the "type" int extra and the serializable "data" extra from the launching intent into the
 * bank card edit activity. type keeps its current value if its extra is missing, while data
 * becomes null.
 */
package com.renvafen.home.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvafen.home.bean.BankAccountItemBean;

public class BankCardEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardEditActivity substitute = (BankCardEditActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // The cast throws ClassCastException if a different serializable type is stored under "data".
    substitute.data = (BankAccountItemBean) substitute.getIntent().getSerializableExtra("data");
  }
}
