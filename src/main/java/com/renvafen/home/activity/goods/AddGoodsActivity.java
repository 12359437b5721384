/*
 * Screen for adding or editing a goods item. The Intent's type picks how the form is filled: 1
 * loads it from Utils.getSaveAddGoods(), 2 asks the presenter for the details of goodsId, and any
 * other value leaves it empty. setData copies a bean into the views and keeps that bean.
 * getAddData reads the views back into the same bean, joining picture lists with "|", and the
 * presenter reads it on submit. The category chosen on the classify screen sets catID, which the
 * spec picker needs before it opens. Scanned or typed barcodes go to the presenter's
 * scanGoodsCode.
 */
package com.renvafen.home.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.Goods.AddGoodsSpecsAdapter;
import com.renvafen.home.adapter.Goods.AddPicAdapter;
import com.renvafen.home.bean.AddGoodsBean;
import com.renvafen.home.bean.AddGoodsSpecsItemBean;
import com.renvafen.home.bean.GoodsClassifyItemBean;
import com.renvafen.home.presenter.AddGoodPresenter;
import com.renvafen.home.utils.AddGoodsChooseSpecPopUtil;
import com.renvafen.home.utils.Utils;
import com.renvafen.home.view.CommListBottom;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;
import com.galrito.utils.ClickUtil;
import com.galrito.utils.ScanUtils;
import com.galrito.view.DecimalEditText;
import com.galrito.widge.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 添加商品
 */
public class AddGoodsActivity extends BaseActivity<AddGoodPresenter> {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.rv_tags)
    RecyclerView rvTags;
    @BindView(R2.id.tv_classify)
    TextView tvClassify;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_price)
    DecimalEditText etPrice;
    @BindView(R2.id.et_org_price)
    DecimalEditText etOrgPrice;
    @BindView(R2.id.tv_name_num)
    TextView tvNameNum;
    @BindView(R2.id.et_stock)
    EditText etStock;
    @BindView(R2.id.et_limit)
    EditText etLimit;
    @BindView(R2.id.et_details)
    EditText etDetails;
    @BindView(R2.id.tv_show_lo)
    TextView tvShowLo;
    @BindView(R2.id.tv_details_num)
    TextView tvDetailsNum;
    @BindView(R2.id.etBarCode)
    EditText etBarCode;
    @BindView(R2.id.tvSearch)
    TextView tvSearch;
    @BindView(R2.id.recyclerView_details)
    RecyclerView recyclerViewDetails;
    @BindView(R2.id.layout_specs)
    ShadowLayout layoutSpecs;
    @BindView(R2.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R2.id.tag_flow)
    TagFlowLayout tagFlow;
    @BindView(R2.id.tv_specs)
    TextView tvSpecs;
    /**
     * Only 1 and 2 change behaviour: 2 sets the edit title and loads by goodsId, and 1 restores
     * from Utils.getSaveAddGoods().
     */
    @Autowired(name = "type")
    int type;

    /**
     * Read only when type is 2, for the first load and for retries in onRetryLoad.
     */
    @Autowired(name = "goodsId")
    String goodsId;

    /**
     * ivAdapter holds the main image at position 0, followed by the carousel pictures.
     * ivDetailAdapter holds the detail pictures.
     */
    private AddPicAdapter ivAdapter, ivDetailAdapter;
    /**
     * Starts empty. setData replaces it with the loaded bean, so fields that are not on the form,
     * such as the category ids, carry through to submit.
     */
    private AddGoodsBean addGoodsBean = new AddGoodsBean();

    private AddGoodsSpecsAdapter tagAdapter;
    /**
     * Labels for the bottom sheet. A picked position indexes back into this same array.
     */
    private String[] recomment = new String[]{"默认界面", "一级展示"};
    /**
     * Id of the second-level category. Until it is non-empty, the spec picker refuses to open.
     */
    private String catID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void processLogic() {
        // Only type 2 is titled as an edit. Type 1 and any other value share the add title.
        if (type == 2) {
            setTopBar("编辑商品");
        } else {
            setTopBar("添加商品");
        }
        initRvImage();
        initRvSpecs();
        initRvTag();
        initEtTitle();
        // The adapters are built first because setData writes into ivAdapter, ivDetailAdapter and
        // tagAdapter.
        if (type == 1) {
            setData(Utils.getSaveAddGoods());
        } else if (type == 2) {
            mPresenter.getGoodsDetails(tagFlow, goodsId);
        }
        //条码输入变化时更新搜索按钮状态
        RxTextView.textChanges(etBarCode)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindLifecycle())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence text) throws Exception {
                        if (text != null) {
                            // The debounce runs this 500 ms after typing stops, so search is
                            // enabled only when the barcode field holds text. bindLifecycle ties
                            // the subscription to the activity.
                            tvSearch.setEnabled(!StringUtils.isEmpty(text.toString()));
                        }
                    }
                });
    }

    /**
     * Builds the two picture lists. The carousel adapter gets 1 and true, the detail adapter gets
     * 2 and false, and each one is bound to its RecyclerView before addFooter is called.
     */
    public void initRvImage() {
        //商品轮播图
        ivAdapter = new AddPicAdapter(1, this, recyclerView, true);
        ivAdapter.bindToRecyclerView(recyclerView);
        ivAdapter.addFooter();
        //商品详情图
        ivDetailAdapter = new AddPicAdapter(2, this, recyclerViewDetails, false);
        ivDetailAdapter.bindToRecyclerView(recyclerViewDetails);
        ivDetailAdapter.addFooter();
    }

    /**
     * 显示底部弹框
     */
    public void showLoBottom() {
        // The sheet lists the recomment labels in order, so the clicked pos maps straight back to
        // the label shown on tvShowLo.
        CommListBottom commListBottom = new CommListBottom(this, Arrays.asList(recomment));
        commListBottom.setOnItemClick(new CommListBottom.OnItemClick() {
            @Override
            public void onItemCick(int pos) {
                tvShowLo.setText(recomment[pos]);
                commListBottom.dismiss();
            }
        });
        new XPopup.Builder(this)
                .asCustom(commListBottom)
                .show();
    }

    /**
     * 填充商品数据
     */
    public void setData(final AddGoodsBean bean) {
        // A null bean leaves the form as it is.
        if (null == bean) return;
        tvSpecs.setText(bean.getSpecs_name());
        catID = bean.getCat_two_id();
        // getAddData later writes into this same object, so values loaded here that have no view,
        // such as the category ids and names, stay on it.
        addGoodsBean = bean;
        //商品图片
        String img = bean.getImg();
        if (!StringUtils.isEmpty(img)) {
            List<String> list = new ArrayList<>();
            list.add(img);
            // The main image goes first, and the carousel pictures are appended after it. This
            // gives the [img, pics...] order that getAddData expects.
            ivAdapter.setNewData(list);
        }
        //轮播图
        String pic_nos = bean.getPics();
        if (!StringUtils.isEmpty(pic_nos)) {
            // split takes a regex, so the pipe is escaped: "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"].
            String[] strs = pic_nos.split("\\|");
            ivAdapter.addData(Arrays.asList(strs));
        }
        //详情图
        String detail_nos = bean.getDetail_pics();
        if (!StringUtils.isEmpty(detail_nos)) {
            String[] strs = detail_nos.split("\\|");
            List<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(strs));
            ivDetailAdapter.setNewData(list);
        }
        //扫码查询：没有图片时清空列表，只留下其轮播图
        if (StringUtils.isEmpty(img) && !StringUtils.isEmpty(bean.getCode())) {
            List<String> list = new ArrayList<>();
            if (!StringUtils.isEmpty(pic_nos)) list.addAll(Arrays.asList(pic_nos.split("\\|")));
            ivAdapter.setNewData(list);
        }
        //扫码查询：没有详情图时清空列表
        if (StringUtils.isEmpty(detail_nos) && !StringUtils.isEmpty(bean.getCode())) {
            List<String> list = new ArrayList<>();
            ivDetailAdapter.setNewData(list);
        }
        etName.setText(bean.getName());
        etPrice.setText(bean.getDefault_price());
        etOrgPrice.setText(bean.getCost_price());
        etStock.setText(bean.getStock());
        etLimit.setText(bean.getLimit_num());
        etDetails.setText(bean.getDetail());
        //标签
        if (bean.getTag() > 0) {
            tagAdapter.setSelectBean(bean.getTag() - 1);
        }
        //分类
        if (!TextUtils.isEmpty(bean.getCat_two_id())) {
            tvClassify.setText(bean.getCat_one_name() + "-" + bean.getCat_two_name());
        }
    }

    @Override
    public void topRightClick() {
        super.topRightClick();
    }

    /**
     * 显示扫码
     */
    public void showScan() {
        // A successful scan fills the barcode field and looks it up at once, without waiting for
        // the search button. A failure only shows a toast.
        ScanUtils.open(mActivity, new ScanUtils.OnScanResult() {
            @Override
            public void onScucess(String result) {
                etBarCode.setText(result);
                mPresenter.scanGoodsCode(result);
            }

            @Override
            protected void onFailed() {
                ToastUtils.showShort("无法识别");
            }
        });
    }

    private void initEtTitle() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 40, e.g. "12/40". This text is only a display.
                tvNameNum.setText(etName.getText().toString().length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, e.g. "57/200".
                tvDetailsNum.setText(etDetails.getText().toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 标签
     */
    private void initRvTag() {
        // The tag ids 1, 2 and 3 match what setData and getAddData store in the bean's tag.
        tagAdapter = new AddGoodsSpecsAdapter();
        tagAdapter.bindToRecyclerView(rvTags);
        List<AddGoodsSpecsItemBean> list = new ArrayList<>();
        list.add(new AddGoodsSpecsItemBean(1, "极速配送"));
        list.add(new AddGoodsSpecsItemBean(2, "今日上新"));
        list.add(new AddGoodsSpecsItemBean(3, "今日特价"));
        tagAdapter.setNewData(list);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the adapter, and getAddData reads it back through
                // getSelectBean.
                tagAdapter.setSelectBean(position);
            }
        });
    }

    /**
     * 规格
     */
    public void initRvSpecs() {
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        tagFlow.getSelectedList();
    }

    @OnClick({R2.id.tv_classify, R2.id.tv_submit, R2.id.tv_show_lo, R2.id.ivScan, R2.id.tvSearch, R2.id.tv_specs})
    public void onViewClicked(View view) {
        // Taps are dropped while ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) return;
        if (view.getId() == R.id.tv_classify) {
            // Request code 200 is matched in onActivityResult to read the two chosen category
            // levels.
            jumpActivity("/goods/GoodsClassifyActivity", 200);
        } else if (view.getId() == R.id.tv_submit) {
            // The presenter receives the mode so it can tell an add from an edit.
            mPresenter.addGoods(type);
        } else if (view.getId() == R.id.tv_show_lo) {
            showLoBottom();
        } else if (view.getId() == R.id.ivScan) {
            showScan();
        } else if (view.getId() == R.id.tvSearch) {
            mPresenter.scanGoodsCode(etBarCode.getText().toString());
        } else if (view.getId() == R.id.tv_specs) {//规格
            // catID comes from setData or from the classify result, so a new item needs a category
            // picked first.
            if (!StringUtils.isEmpty(catID)) {
                AddGoodsChooseSpecPopUtil.getInstance()
                        .init(mActivity, catID, new AddGoodsChooseSpecPopUtil.selectChanageListener() {
                            @Override
                            public void Selected(int id, String name) {
                                tvSpecs.setText(name);
                                if (null != addGoodsBean) {
                                    // getAddData rebuilds the bean from the current form before
                                    // the spec id and name are set, so the pick is saved together
                                    // with the other field values.
                                    getAddData().setSpecs_id(id + "");
                                    getAddData().setSpecs_name(name);
                                }
                            }
                        });
            } else {
                showToast("请先选择分类");
            }
        }
    }

    /**
     * 获取界面填写的数据
     */
    public AddGoodsBean getAddData() {
        //商品图片赋值
        List<String> goodsPic = ivAdapter.getData();
        // For the list [a, b, c], img becomes "a" and pics becomes "b|c". A single picture gives
        // an empty pics, and an empty list clears both.
        if (!goodsPic.isEmpty()) {
            addGoodsBean.setImg(goodsPic.get(0));
            //轮播图赋值
            String pics = "";
            if (goodsPic.size() > 1) {
                for (int i = 1; i < goodsPic.size(); i++) {
                    pics += goodsPic.get(i);
                    if (i < goodsPic.size() - 1) {
                        pics += "|";
                    }
                }
                // Prints the joined carousel string to standard output.
                System.out.println(pics);
            }
            addGoodsBean.setPics(pics);
        } else {
            addGoodsBean.setImg("");
            addGoodsBean.setPics("");
        }
        //详情赋值
        List<String> detail = ivDetailAdapter.getData();
        // Detail pictures are joined in order with "|", e.g. [x, y] gives "x|y". One picture is
        // stored alone, and no pictures gives "".
        if (detail.isEmpty()) {
            addGoodsBean.setDetail_pics("");
        } else if (detail.size() == 1) {
            addGoodsBean.setDetail_pics(detail.get(0));
        } else {
            String detailPics = "";
            for (int i = 0; i < detail.size(); i++) {
                detailPics += detail.get(i);
                if (i < detail.size() - 1) {
                    detailPics += "|";
                }
            }
            addGoodsBean.setDetail_pics(detailPics);
        }
        addGoodsBean.setName(etName.getText().toString());
        addGoodsBean.setDefault_price(etPrice.getText().toString());
        addGoodsBean.setCost_price(etOrgPrice.getText().toString());
        addGoodsBean.setStock(etStock.getText().toString());
        addGoodsBean.setLimit_num(etLimit.getText().toString());
        addGoodsBean.setDetail(etDetails.getText().toString());
        // With no tag selected, the bean stores 0, which setData treats as no selection.
        addGoodsBean.setTag(tagAdapter.getSelectBean() == null ? 0 : tagAdapter.getSelectBean().getId());
        //状态是否上架
        if (rgStatus.getCheckedRadioButtonId() == R.id.rb1) {
            addGoodsBean.setStatus(1);
        } else {
            addGoodsBean.setStatus(0);
        }
        return addGoodsBean;
    }

    @Override
    protected AddGoodPresenter getPresenter() {
        // The presenter is built with the specs layout view.
        return new AddGoodPresenter(layoutSpecs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, as after backing out, is ignored for both request codes.
        if (null == data) return;
        if (requestCode == 200) {
            GoodsClassifyItemBean catOne = (GoodsClassifyItemBean) data.getSerializableExtra("data1");
            GoodsClassifyItemBean catTwo = (GoodsClassifyItemBean) data.getSerializableExtra("data2");
            if (null != catOne && null != catTwo) {
                // Both category levels must come back. For example, a second-level id of 35 makes
                // catID "35" and fills the cat_one and cat_two fields that getAddData keeps.
                catID = catTwo.getId() + "";
                tvClassify.setText(catOne.getName() + "-" + catTwo.getName());
                addGoodsBean.setCat_one_id(catOne.getId() + "");
                addGoodsBean.setCat_two_id(catTwo.getId() + "");
                addGoodsBean.setCat_one_name(catOne.getName());
                addGoodsBean.setCat_two_name(catTwo.getName());
            }
        }
        if (requestCode == 201) {
            //回调处理选择图片到哪儿 1:商品图；2：商品详情
            ivAdapter.onPicOnline(data);
            ivDetailAdapter.onPicOnline(data);
        }
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        // Only edit mode reloads from the server on retry. Other modes have nothing to fetch.
        if (type == 2)
            mPresenter.getGoodsDetails(tagFlow, goodsId);
    }
}
