/*
 * Copies the launching Intent's "edit" int and "data" serializable extras into
 * DeleveryEditActivity's fields.
 */
package com.renvafen.home.activity.setting.deliveryx;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvafen.home.bean.StoredeliveryItemBean;

public class DeleveryEditActivity$$ARouter$$Autowired  implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleveryEditActivity substitute = (DeleveryEditActivity)target;
    // Without an "edit" extra the field keeps its current value, 0 by default, which means add
    // mode.
    substitute.edit = substitute.getIntent().getIntExtra("edit", substitute.edit);
    // Becomes null when no "data" extra was sent.
    substitute.data = (StoredeliveryItemBean) substitute.getIntent().getSerializableExtra("data");
  }
}
