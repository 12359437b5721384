/*
 * Fills SelectPicActivity's @Autowired fields from the extras of the Intent that started it. A
 * missing string extra leaves cat_one_id or cat_two_id null, and a missing "picBean" leaves
 * picBean null.
 */
package com.renvafen.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvafen.home.bean.PickOnlinePicBean;

public class SelectPicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPicActivity substitute = (SelectPicActivity)target;
    substitute.cat_one_id = substitute.getIntent().getStringExtra("cat_one_id");
    substitute.cat_two_id = substitute.getIntent().getStringExtra("cat_two_id");
    // The Serializable extra is cast straight to PickOnlinePicBean, so an extra of another type
    // throws ClassCastException.
    substitute.picBean = (PickOnlinePicBean) substitute.getIntent().getSerializableExtra("picBean");
  }
}
