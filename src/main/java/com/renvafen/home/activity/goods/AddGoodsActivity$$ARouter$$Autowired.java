/*
 * Injects navigation extras into AddGoodsActivity: the integer "type" and the string "goodsId" are
 * read from the launching Intent and written straight into the activity's fields.
 */
package com.renvafen.home.activity.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGoodsActivity substitute = (AddGoodsActivity)target;
    // If the Intent has no "type" extra, the field's current value is passed as the default, so it
    // stays unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
  }
}
