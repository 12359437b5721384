/*
 * Copies the "type" and "data" intent extras into PrinterAddEditActivity's fields, so it must run
 * before the activity reads either one.
 */
package com.renvafen.home.activity.setting.printer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrinterAddEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrinterAddEditActivity substitute = (PrinterAddEditActivity)target;
    // A missing "type" extra leaves the field at its current value, 0 from its initializer; a
    // missing "data" extra gives null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);

    substitute.data = substitute.getIntent().getParcelableExtra("data");
  }
}
