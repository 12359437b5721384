/*
 * Copies the "is_admin" int extra of the launching Intent into the SettingActivity passed in,
 * after fetching the router's SerializationService.
 */
package com.renvafen.home.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    // The field's current value is the fallback, so an Intent without "is_admin" leaves it
    // unchanged (0 for a fresh int field).
    substitute.is_admin = substitute.getIntent().getIntExtra("is_admin", substitute.is_admin);
  }
}
