/*
 * Copies the string extra id from the launching Intent into CommunityAddApplyActivity.id, which is
 * the pub_id that CommunityAddActivity puts there, or null when the extra is absent.
 */
package com.renvafen.home.activity.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityAddApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityAddApplyActivity substitute = (CommunityAddApplyActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
