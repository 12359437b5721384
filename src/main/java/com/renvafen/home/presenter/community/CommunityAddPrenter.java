/*
 * Binds CommunityAddActivity to BasePresenter and adds no behavior of its own.
 */
package com.renvafen.home.presenter.community;

import com.renvafen.home.activity.community.CommunityAddActivity;
import com.galrito.base.BasePresenter;

public class CommunityAddPrenter extends BasePresenter<CommunityAddActivity> {
}
