/*
 * Presenter for the add and edit goods screen. It loads goods by id or by scanned code into the
 * view. It loads a category's sale methods into a single-choice tag layout and preselects the
 * stored one. Before saving, it checks the view's AddGoodsBean field by field, then posts the bean
 * as a flat string map to the add or edit endpoint. After a save, a bean status of 0 leads to the
 * product list, and any other status opens the community-publish picker.
 */
package com.renvafen.home.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvafen.home.R;
import com.renvafen.home.activity.goods.AddGoodsActivity;
import com.renvafen.home.activity.goods.SelectPubActivity;
import com.renvafen.home.presenter.goods.SelectPubPresenter;
import com.renvafen.home.bean.AddGoodsBean;
import com.renvafen.home.bean.AddGoodsSpecsItemBean;
import com.renvafen.home.bean.GoodItemBean;
import com.renvafen.home.bean.SearchPubByGoodsItem;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpCallBack;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;
import com.galrito.widge.flowlayout.FlowLayout;
import com.galrito.widge.flowlayout.TagAdapter;
import com.galrito.widge.flowlayout.TagFlowLayout;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodPresenter extends BasePresenter<AddGoodsActivity> {
    /**
     * Container of the sale-method tags, shown by getSpecsData only when the category returns at
     * least one option.
     */
    private View spiecs;

    public AddGoodPresenter(View spiecs) {
        this.spiecs = spiecs;
    }


    public void getGoodsDetails(TagFlowLayout tagFlowLayout, String id) {
        Net.<AddGoodsBean>post("goods/getInfo")
                .params("token", UserUtils.getToken())
                .params("goods_id", id)
                .execute(new HttpViewCallBack<AddGoodsBean>(mView) {
                    @Override
                    public void onSuccess(AddGoodsBean bean) {
                        mView.setData(bean);
                    }
                });
    }

    //扫描
    public void scanGoodsCode(String s) {
        // The scan request sends the code and the store id. setData runs even when is_success is
        // 0, so the view gets whatever came back and the user is asked to type the rest by hand.
        Net.<AddGoodsBean>post("goods/scan")
                .params("code", s)
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpCallBack<AddGoodsBean>(mView) {
                    @Override
                    public void onSuccess(AddGoodsBean bean) {
                        mView.setData(bean);
                        if (bean.getIs_success() == 0)
                            ToastUtils.showShort("未查到商品请手动输入信息");
                    }

                });
    }

    //售卖方式
    public void getSpecsData(TagFlowLayout tagFlowLayout, String catId, String specsId) {
        // Fetches the sale methods for a category, shows or hides the container by list size, then
        // rebuilds the tags with specsId so an earlier choice is selected again. An empty list
        // still goes through setTag and leaves the layout with no tags.
        Net.<List<AddGoodsSpecsItemBean>>post("goods/getGoodsSpecs")
                .params("cat_id", catId)
                .execute(new HttpCallBack<List<AddGoodsSpecsItemBean>>(mView) {
                    @Override
                    public void onSuccess(List<AddGoodsSpecsItemBean> list) {
                        if (list.size() > 0) {
                            spiecs.setVisibility(View.VISIBLE);
                        } else {
                            spiecs.setVisibility(View.GONE);
                        }

                        setTag(tagFlowLayout, list, specsId);
                    }
                });
    }

    public void setTag(TagFlowLayout tagFlowLayout, List<AddGoodsSpecsItemBean> list, String id) {
        // One selection at most, with cancel-select turned off, makes the tags a single choice.
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setEnableCancleSelect(false);
        TagAdapter<AddGoodsSpecsItemBean> tagAdapter = new TagAdapter<AddGoodsSpecsItemBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, AddGoodsSpecsItemBean bean) {
                // Each tag is inflated with the view's context. The cast assumes tv_title's parent
                // is a LinearLayout, and the 15dp top margin spaces the wrapped rows.
                View inflate = LayoutInflater.from(mView.getIviewContext()).inflate(R.layout.add_goods_spiec_item, parent, false);
                TextView tvTitle = inflate.findViewById(R.id.tv_title);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
                layoutParams.topMargin = SizeUtils.dp2px(15);

                tvTitle.setText(bean.getName());
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The tag's selection is mirrored onto tv_title's selected flag so the title's
                // selected styling follows the tag.
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setSelected(true);

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setSelected(false);

            }


        };
        tagFlowLayout.setAdapter(tagAdapter);

        // For preselection, each spec id is turned into a string and compared, so spec id 12 gives
        // "12", which matches id "12" and selects index i. If nothing matches, specs_id in the
        // view's bean is cleared so addGoods later asks for a sale method. A null or empty id
        // skips this step.
        if (!isEmpty(id)) {

            for (int i = 0; i < tagAdapter.getCount(); i++) {
                AddGoodsSpecsItemBean spec = tagAdapter.getItem(i);
                if ((spec.getId() + "").equals(id)) {
                    tagAdapter.setSelectedList(new int[]{i});
                    return;
                }
            }
            //没有匹配的售卖方式时清空已选
            mView.getAddData().setSpecs_id("");
        }
    }


    //添加，type=2为编辑
    public void addGoods(int type) {
        // Checks run in a fixed order: name, category, image, price, original price, stock text,
        // stock value, sale method, then tag. The first failure shows a toast and returns before
        // any request is built.
        AddGoodsBean bean = mView.getAddData();
        if (isEmpty(bean.getName())) {
            showToast("请输入商品名称");
            return;
        }

        if (isEmpty(bean.getCat_one_id())) {
            showToast("请选择商品分类");
            return;
        }
        if (isEmpty(bean.getImg())) {
            showToast("请上传商品图片");
            return;
        }
        if (isEmpty(bean.getDefault_price())) {
            showToast("请输入商品价格");
            return;
        }
        if (isEmpty(bean.getCost_price())) {
            showToast("请输入商品原价");
            return;
        }
        if (isEmpty(bean.getStock())) {
            showToast("请输入商品库存");
            return;
        }
        try {
            // Stock must be a positive whole number, for example "0" or "1.5" is rejected.
            if (Integer.parseInt(bean.getStock())<=0) {
                showToast("商品库存必须大于0");
                return;
            }
        } catch (Exception e) {
            showToast("商品库存必须大于0");
            return;
        }
        if (isEmpty(bean.getSpecs_id())) {
            showToast("请选择售卖方式");
            return;
        }

        // The tag is numeric, and 0 means no tag has been chosen.
        if (bean.getTag() == 0) {
            showToast("请选择商品标签");
            return;
        }
        try {
            // A type of 2 posts to the edit endpoint and any other value posts to the add
            // endpoint. Every serialized bean field is sent as a parameter.
            PostRequest post = Net.<GoodItemBean>post(type == 2 ? "goods/edit" : "goods/add")
                    .params(objectToMap(bean));
            post.execute(new HttpDialogCallBack<GoodItemBean>(mView) {
                @Override
                public void onSuccess(GoodItemBean item) {
                    // This status comes from the bean captured before the request, not from the
                    // server's reply.
                    if (bean.getStatus() == 0) {
                        mView.jumpActivity("/goods/ProductListActivity");
                    } else {
                        int pickerType = SelectPubPresenter.GOODS_DETAILS;
                        String pubType;
                        // Editing sends pub type "1" with the GOODS_EDIT picker; adding sends "3"
                        // with GOODS_DETAILS.
                        if (type == 2) {//编辑
                            pubType = "1";
                            pickerType = SelectPubPresenter.GOODS_EDIT;
                        } else {
                            pubType = "3";
                        }
                        // The goods id and category id come from the server's returned item, while
                        // the store id is read from UserUtils.
                        HashMap<String, String> mapPub = new HashMap();
                        mapPub.put("goods_id", item.getGoods_id() + "");
                        mapPub.put("store_id", UserUtils.getStoreId());
                        mapPub.put("cat_one_id", item.getCat_one_id() + "");
                        mapPub.put("type", pubType);
                        SelectPubActivity.jump("选择发布小区", "goodspub/pubList", true, true, pickerType, mapPub, new SelectPubActivity.OnActivityResult() {
                            @Override
                            public void onResult(List<SearchPubByGoodsItem> list) {

                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //转map集合
    public static Map<String, String> objectToMap(AddGoodsBean bean) throws IllegalAccessException {

        // The Gson round trip makes the request keys match the bean's serialized field names; read
        // as strings, numbers keep their own text (tag 2 is sent as "2", not "2.0").
        String json = new Gson().toJson(bean);
        // Gson leaves out null fields by default, so unset values are missing from the map rather
        // than sent as empty.
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /**
     * True only for null or a zero-length string, so a string of spaces counts as filled in.
     */
    public boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }

}
