/*
 * Shows a searchable list of SearchPubByGoodsItem entries, fetched by POSTing the routed params to
 * the routed url, and returns the user's pick through a static OnActivityResult callback. jump
 * stores the callback in the static result field before navigating, so the new instance's opener
 * captures it at construction. processLogic registers on EventBus, builds the adapter (which
 * starts getData) and wires the search filter. In single mode a tap returns one item and finishes;
 * in multi mode taps toggle check flags, selectNum drives the submit button label, and subData
 * validates, reports, then calls the presenter according to type. A SelectPubEvent finishes the
 * picker, and onDestroy drops a callback nobody will consume.
 */
package com.renvafen.home.activity.goods;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.Goods.SelectPubAdapter;
import com.renvafen.home.bean.SearchPubByGoodsItem;
import com.renvafen.home.bean.SelectPubEvent;
import com.renvafen.home.presenter.goods.SelectPubPresenter;
import com.renvafen.network.Net;
import com.galrito.base.BaseActivity;
import com.galrito.net.HttpCallBack;
import com.galrito.widge.ClearEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择小区界面
 */
@Route(path = "/goods/SelectPubActivity")
public class SelectPubActivity extends BaseActivity<SelectPubPresenter> {

  /**
   * Sent as the POST body in getData and read for "goods_id" in subData; it may be null when no
   * extra was given.
   */
  @Autowired
  HashMap<String, String> params;
  @Autowired
  String url, title;
  /**
   * needPrice makes checkCanSub demand a parseable price on each checked item; multiSelect chooses
   * tap-to-return or tap-to-toggle with the submit bar shown.
   */
  @Autowired
  boolean needPrice, multiSelect;
  /**
   * Chooses which presenter call, if any, subData makes after the callback.
   */
  @Autowired
  int type;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;
  private SelectPubAdapter adapter;
  /**
   * Checked-item count shown on the submit button; changeState, changeAll and checkSelectAll
   * update it, and setChangeNum keeps it within 0..getRealData().size().
   */
  private int selectNum = 0;
  @BindView(R2.id.rb_all)
  RadioButton rbAll;
  @BindView(R2.id.et_search)
  ClearEditText etSearch;
  @BindView(R2.id.bt_sub)
  QMUIRoundButton btSub;
  @BindView(R2.id.ll_all)
  LinearLayout llAll;
  @BindView(R2.id.layout_single)
  LinearLayout layoutSingle;


  /**
   * The same list object is handed to the adapter; getData refills it in place, and changeAll and
   * checkSelectAll walk it.
   */
  private List<SearchPubByGoodsItem> list = new ArrayList<>();
  /**
   * Static so jump can pass a callback across the navigation; onSingle, onMulti and onDestroy set
   * it back to null.
   */
  public static OnActivityResult result;
  /** The callback this picker was opened with; released when the picker is left. */
  private final OnActivityResult opener = result;

  /**
   * The callback must be stored before navigation because opener reads result when the activity
   * object is created. For example, jump("Pick", url, true, true, GOODS_UP, map, cb) sets result
   * to cb and carries the rest as extras.
   */
  public static void jump(String title, String url, boolean needPrice, boolean multiSelect, int
      type, HashMap<String, String> params, OnActivityResult result) {
    SelectPubActivity.result = result;
    ARouter.getInstance().build("/goods/SelectPubActivity")
        .withSerializable("params", params)
        .withString("url", url)
        .withString("title", title)
        .withInt("type", type)
        .withBoolean("needPrice", needPrice)
        .withBoolean("multiSelect", multiSelect)
        .navigation();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_pub_by_goods;
  }

  @Override
  protected void processLogic() {
    // Needed for onEvent; paired with the unregister in onDestroy.
    EventBus.getDefault().register(SelectPubActivity.this);
    setTopBar(title);
    initRv();
    initEt();
    // Single mode hides the select-all and submit bar, since a tap already returns the item.
    if (!multiSelect) {
      layoutSingle.setVisibility(View.GONE);
    } else {
      layoutSingle.setVisibility(View.VISIBLE);
    }
  }

  private void initEt() {
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The key goes to the adapter and its filter; an empty key shows the select-all row again
        // and any text hides it.
        String key = etSearch.getText().toString();
        adapter.setKeys(key);
        adapter.getFilter().filter(key);
        if (StringUtils.isEmpty(key)) {
          llAll.setVisibility(View.VISIBLE);
        } else {
          llAll.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  public void initRv() {
    // The adapter works on the list that getData refills, so both see the same items and check
    // flags.
    adapter = new SelectPubAdapter(list, needPrice, multiSelect);
    adapter.bindToRecyclerView(recyclerView);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (multiSelect) {
          changeState(position);
        } else {
          // With no callback registered, a single tap does nothing and the picker stays open.
          if (result != null) {
            result.onSingle(SelectPubActivity.this.adapter.getItem(position));
            finish();
          }
        }
      }
    });
    // Runs after the adapter exists, because getData calls adapter.showLoading.
    getData();
  }

  public void getData() {
    adapter.showLoading();
    Net.post(url)
        .params(params)
        .execute(new HttpCallBack<List<SearchPubByGoodsItem>>(this) {
          @Override
          public void onSuccess(List<SearchPubByGoodsItem> searchPubByGoodsItems) {
            // clear plus addAll keeps the list instance the adapter already holds.
            list.clear();
            list.addAll(searchPubByGoodsItems);
            if (searchPubByGoodsItems.isEmpty()) {
              adapter.showEmptyView();
            } else {
              adapter.setNewData(list);
            }
            // Loaded items come unchecked, so the counter starts from zero.
            selectNum = 0;
            setChangeNum();
          }

          @Override
          public void onError(ApiException e) {
            super.onError(e);
            adapter.showEmptyView();
          }
        });
  }

  /**
   * Unchecking always clears select-all; checking lets checkSelectAll recount. Example: with three
   * items, two checked, tapping the third gives selectNum 3, then checkSelectAll finds all
   * checked, sets 3 and ticks rbAll.
   */
  public void changeState(int position) {
    SearchPubByGoodsItem item = adapter.getItem(position);
    boolean isChecked = item.isCheck();
    item.setCheck(!isChecked);
    if (isChecked) {
      selectNum--;
      rbAll.setChecked(false);
    } else {
      selectNum++;
      checkSelectAll();
    }
    setChangeNum();
    adapter.notifyItemChanged(position);
  }

  /**
   * Sets every item in list, then sets selectNum to the adapter's full size or zero.
   */
  public void changeAll(boolean checked) {
    for (SearchPubByGoodsItem searchPubByGoodsItem : list) {
      searchPubByGoodsItem.setCheck(checked);
    }
    rbAll.setChecked(checked);
    adapter.notifyDataSetChanged();
    if (checked) {
      selectNum = adapter.getRealData().size();
    } else {
      selectNum = 0;
    }
    setChangeNum();
  }

  /**
   * Returns false at the first unchecked item; an empty list counts as all selected and sets
   * selectNum to the size.
   */
  public boolean checkSelectAll() {
    for (SearchPubByGoodsItem searchPubByGoodsItem : list) {
      boolean check = searchPubByGoodsItem.isCheck();
      if (!check) {
        rbAll.setChecked(false);
        return false;
      }
    }
    selectNum = adapter.getRealData().size();
    rbAll.setChecked(true);
    return true;
  }

  /**
   * Example: -1 becomes 0, and 5 with three items becomes 3, giving the label 提交(3).
   */
  public void setChangeNum() {
    if (selectNum < 0) {
      selectNum = 0;
    }
    if (selectNum > adapter.getRealData().size()) {
      selectNum = adapter.getRealData().size();
    }
    btSub.setText("提交(" + selectNum + ")");
  }

  @OnClick({R2.id.bt_sub, R2.id.ll_all, R2.id.layout_edit})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.bt_sub) {
      subData();
    } else if (id == R.id.ll_all) {
      // Toggles to the opposite of the radio's current state.
      boolean checked = !rbAll.isChecked();
      changeAll(checked);
    } else if (id == R.id.layout_edit) {
      KeyboardUtils.showSoftInput(etSearch);
    }
  }

  public void subData() {
    // A null result means validation failed and a toast was already shown.
    List<SearchPubByGoodsItem> list = checkCanSub();
    if (list == null) {
      return;
    }

    // The callback runs before any presenter call, and onMulti clears the static field, so a
    // repeated submit skips it.
    if (SelectPubActivity.result != null) {
      SelectPubActivity.result.onMulti(list);
    }

    // GOODS_DOWN and GOODS_UP go to changeStatus; GOODS_DETAILS, PRODUCT and GOODS_EDIT go to
    // productLibraryUp with goods_id; any other type stops here.
    if (type == SelectPubPresenter.GOODS_DOWN || type == SelectPubPresenter.GOODS_UP) {
      mPresenter.changeStatus(list, type);
      return;
    }
    if (type != SelectPubPresenter.GOODS_DETAILS && type != SelectPubPresenter.PRODUCT
        && type != SelectPubPresenter.GOODS_EDIT) {
      return;
    }

    if (params != null) {
      mPresenter.productLibraryUp(list, params.get("goods_id"), type);
    }
  }

  /**
   * Walks getRealData in order and stops at the first checked item with a bad price, scrolling to
   * it. Example: with needPrice, "12.5" passes, while "" or "abc" fails because BigDecimal throws.
   */
  public List<SearchPubByGoodsItem> checkCanSub() {
    List<SearchPubByGoodsItem> subList = new ArrayList<>();
    for (int i = 0; i < adapter.getRealData().size(); i++) {
      SearchPubByGoodsItem item = adapter.getRealData().get(i);
      if (item.isCheck()) {
        String price = item.getPrice();
        if (needPrice) {
          if (TextUtils.isEmpty(price)) {
            showToast("请输入正确的价格");
            recyclerView.smoothScrollToPosition(i);
            return null;
          }
          try {
            // The result is discarded; the constructor's parse is the check.
            new BigDecimal(price).toString();
          } catch (Exception e) {
            showToast("请输入正确的价格");
            recyclerView.smoothScrollToPosition(i);
            return null;
          }
        }
        subList.add(item);
      }
    }
    if (subList.size() == 0) {
      showToast("请选择要提交的小区");
      return null;
    }
    return subList;
  }

  /**
   * Any posted SelectPubEvent closes this picker.
   */
  @Subscribe
  public void onEvent(SelectPubEvent event){
    finish();
  }

  /**
   * Subclasses supply onResult; onSingle wraps one item into a list. Both helpers then null the
   * outer static result, so each delivers at most once through these paths.
   */
  public static abstract class OnActivityResult {

    public abstract void onResult(List<SearchPubByGoodsItem> result);

    public void onSingle(SearchPubByGoodsItem item) {
      List<SearchPubByGoodsItem> list = new ArrayList<>();
      list.add(item);
      onResult(list);
      result = null;
    }

    public void onMulti(List<SearchPubByGoodsItem> list) {
      onResult(list);
      result = null;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(SelectPubActivity.this);
    // Clears only when finishing and the static field still holds this instance's callback, so an
    // older picker being destroyed cannot wipe one stored by a later jump.
    if (isFinishing() && result == opener) {
      result = null;
    }
  }

  @Override
  protected SelectPubPresenter getPresenter() {
    return new SelectPubPresenter();
  }
}
