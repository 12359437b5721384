/*
 * Renders each goods row of a management list and, inside it, a nested row of action buttons whose
 * set depends on the type passed in. convert fills the text and image views and attaches a
 * FuncAdapter that remembers the row's position and goods id. A button click reads that row again
 * through getItem. The button's method code then picks the action: open the community picker, open
 * the edit screen, or ask the presenter to return the goods.
 */
package com.renvafen.home.adapter.Goods;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.renvafen.home.R;
import com.renvafen.home.activity.goods.SelectPubActivity;
import com.renvafen.home.bean.GoodItemBean;
import com.renvafen.home.bean.SearchPubByGoodsItem;
import com.renvafen.home.presenter.goods.GoodsManageListPresenter;
import com.renvafen.home.presenter.goods.SelectPubPresenter;
import com.renvafen.home.utils.GoodsManageUtils;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.library.nestfulllistview.NestFullListView;
import com.galrito.library.nestfulllistview.NestFullViewAdapter;
import com.galrito.library.nestfulllistview.NestFullViewHolder;
import com.galrito.utils.BigDecimalUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import java.util.HashMap;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter<GoodItemBean> {
    /**
     * Chooses which button set GoodsManageUtils.getData returns; the constructor always overwrites
     * the default of 1.
     */
    private int type=1;
    private GoodsManageListPresenter presenter;

    public GoodsListAdapter(GoodsManageListPresenter presenter,int type) {
        super(R.layout.good_manage_item);
        this.type=type;
        this.presenter=presenter;
        manageUtils=new GoodsManageUtils();
    }

    /**
     * Created once in the constructor and shared by every row, so every row gets the button list
     * for the same type.
     */
    private final GoodsManageUtils manageUtils;
    @Override
    protected void convert(IViewHolder holder, GoodItemBean item) {
        // Stock and sales go through BigDecimalUtils.formatBigNum before display, while the price
        // string is shown as it comes.
        holder.setImage(R.id.iv_image,item.getImg())
                .setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_stock,"剩余库存："+ BigDecimalUtils.formatBigNum(item.getStock()))
                .setText(R.id.tv_specs,String.format("规格：%s      销量：%s", item.getSpecs_name(), BigDecimalUtils.formatBigNum(item.getSales())))
                .setText(R.id.tv_price,item.getDefault_price())
        ;
        NestFullListView nestFullListView = holder.getView(R.id.nest_fullListView);
        // A fresh FuncAdapter is set on each bind. It carries the holder's layout position, so the
        // click handler can look the row up, and the goods id used by the return action.
        nestFullListView.setAdapter(new FuncAdapter(R.layout.goods_manage_func_item,manageUtils.getData(type),holder.getLayoutPosition(),item.getGoods_id()));
        // Both callbacks are empty; taps are handled by each button's own click listener set in
        // onBind.
        nestFullListView.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
            @Override
            public void onItemClick(NestFullListView parent, View view, int position) {

            }

            @Override
            public void onLongItemClick(NestFullListView parent, View view, int position) {

            }
        });
    }
    /**
     * Binds one action button per GoodsListFuncBean; the row position and goods id are fixed when
     * the outer row is bound.
     */
    public class FuncAdapter extends NestFullViewAdapter<GoodsManageUtils.GoodsListFuncBean>{

        private int position;
        private int goods_id;

        public FuncAdapter(int layoutId, List<GoodsManageUtils.GoodsListFuncBean> datas,int position,int goods_id) {
            super(layoutId, datas);
            this.position=position;
            this.goods_id=goods_id;
        }

        @Override
        public void onBind(int pos, GoodsManageUtils.GoodsListFuncBean item, NestFullViewHolder holder) {

            QMUIRoundButton qmuiRoundButton = holder.getView(R.id.bt_func);
            QMUIRoundButtonDrawable background = new QMUIRoundButtonDrawable();
            // Each button gets its own drawable with a 1 dp stroke; Color.parseColor throws
            // IllegalArgumentException if the bean's stroke or text color is not a valid color
            // string.
            background.setStroke(SizeUtils.dp2px(1), Color.parseColor(item.getStrokeColor()));
            qmuiRoundButton.setBackgroundDrawable(background);
            qmuiRoundButton.setText(item.getText());
            qmuiRoundButton.setTextColor(Color.parseColor(item.getTextColor()));
            qmuiRoundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is read back by the position captured at bind time, then the bean's
                    // method code picks the action; codes without a case do nothing.
                    GoodItemBean value = GoodsListAdapter.this.getItem(position);
                    HashMap<String, String> params = new HashMap<>();
                    switch (item.getMethod()){
                        case 2://下架
                            params.put("goods_id",value.getGoods_id()+"");
                            // Status "1" goes with GOODS_DOWN and status "2" below goes with
                            // GOODS_UP, both on the statusPub endpoint; the chosen list passed
                            // back to onResult is not used.
                            params.put("status","1");
                            SelectPubActivity.jump("选择下架小区", "goodspub/statusPub", false, true, SelectPubPresenter.GOODS_DOWN, params, new SelectPubActivity.OnActivityResult() {
                                @Override
                                public void onResult(List<SearchPubByGoodsItem> list) {

                                }
                            });

                            break;
                        case 4: // 编辑
                            // Opens the add-goods screen through ARouter with type 2 and the goods
                            // id as a string, so it loads that goods for editing.
                            ARouter.getInstance().build("/goods/AddGoodsActivity")
                                    .withInt("type",2)
                                    .withString("goodsId",value.getGoods_id()+"")
                                    .navigation();
                            break;
                        case 6://上架
                            params.put("goods_id",value.getGoods_id()+"");
                            params.put("status","2");
                            SelectPubActivity.jump("选择上架小区", "goodspub/statusPub", false, true, SelectPubPresenter.GOODS_UP, params, new SelectPubActivity.OnActivityResult() {
                                @Override
                                public void onResult(List<SearchPubByGoodsItem> list) {

                                }
                            });
                            break;
                        case 7://退货
                            // Uses the goods_id captured in the constructor rather than reading
                            // the row again, and hands it to the presenter as a string.
                            presenter.goodsReturn(goods_id+"");
                            break;
                        case 3://商品发布
                            params.put("goods_id",value.getGoods_id()+"");
                            params.put("store_id", UserUtils.getStoreId());
                            params.put("cat_one_id",value.getCat_one_id()+"");
                            // Publish and cancel-publish share the pubList endpoint, store id and
                            // first category id; only the type parameter differs, "2" here and "4"
                            // for cancel.
                            params.put("type","2");
                            SelectPubActivity.jump("选择发布小区", "goodspub/pubList", true, true, SelectPubPresenter.PRODUCT, params, new SelectPubActivity.OnActivityResult() {
                                @Override
                                public void onResult(List<SearchPubByGoodsItem> list) {

                                }
                            });
                                break;
                        case 5://取消发布
                            params.put("goods_id",value.getGoods_id()+"");
                            params.put("store_id", UserUtils.getStoreId());
                            params.put("cat_one_id",value.getCat_one_id()+"");
                            params.put("type","4");
                            SelectPubActivity.jump("选择发布小区", "goodspub/pubList", true, true, SelectPubPresenter.PRODUCT, params, new SelectPubActivity.OnActivityResult() {
                                @Override
                                public void onResult(List<SearchPubByGoodsItem> list) {

                                }
                            });
                            break;
                    }
                }
            });
        }
    }
}
