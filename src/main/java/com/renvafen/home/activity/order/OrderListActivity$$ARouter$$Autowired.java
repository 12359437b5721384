package com.renvafen.home.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    // A missing "id" extra keeps the first tab.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // "data" is not in the route table; the home page sends it, possibly null.
    substitute.data = substitute.getIntent().getParcelableExtra("data");
  }
}
