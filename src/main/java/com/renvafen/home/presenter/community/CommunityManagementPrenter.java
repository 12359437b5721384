/*
 * Binds CommunityManagementActivity to BasePresenter and adds nothing to it.
 */
package com.renvafen.home.presenter.community;

import com.renvafen.home.activity.community.CommunityManagementActivity;
import com.galrito.base.BasePresenter;

public class CommunityManagementPrenter extends BasePresenter<CommunityManagementActivity> {
}
