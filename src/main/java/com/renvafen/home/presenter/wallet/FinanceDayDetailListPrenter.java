package com.renvafen.home.presenter.wallet;

import com.renvafen.home.activity.wallet.FinanceDayDetailListActivity;
import com.galrito.base.BasePresenter;

/**
 * 每天的财务明细
 */

public class FinanceDayDetailListPrenter extends BasePresenter<FinanceDayDetailListActivity> {
}
