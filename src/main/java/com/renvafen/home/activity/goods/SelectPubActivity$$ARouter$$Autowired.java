/*
 * Copies the launching Intent's extras into SelectPubActivity's fields. inject looks up a
 * SerializationService through ARouter and casts the target. It then reads the params map and the
 * url and title strings directly. The two booleans and the int fall back to the field's current
 * value when their extra is absent.
 */
package com.renvafen.home.activity.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class SelectPubActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPubActivity substitute = (SelectPubActivity)target;
    // The extra is cast to a raw HashMap, so its entries are not type-checked here, and a missing
    // extra leaves params null.
    substitute.params = (HashMap) substitute.getIntent().getSerializableExtra("params");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.needPrice = substitute.getIntent().getBooleanExtra("needPrice", substitute.needPrice);
    substitute.multiSelect = substitute.getIntent().getBooleanExtra("multiSelect", substitute.multiSelect);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
