package com.renvafen.home.activity.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvafen.home.R;
import com.galrito.base.BaseActivity;

/**
 * 消息详情。Routed, but nothing opens it and it takes no extras, so it shows only its title.
 */
@Route(path = "/home/MessageDetailsActivity")
public class MessageDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.message_details_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("消息详情");
    }
}
