/*
 * Shows a drop-down list of couriers anchored below a view and reports the tapped item through
 * ChooseListener. Each call to show builds a fresh ListPopup through XPopup. The popup fills a
 * RecyclerView with a ListAdapter over the given list. A tap passes the adapter's data and the
 * position to the listener, then dismisses the popup, whose height is capped at a share of the
 * window.
 */
package com.renvafen.home.utils.distribution;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.bean.DistributionExpressageEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.widge.SuperDividerItemDecoration;

import java.util.List;

public class DistributionExpressagePop {

    /**
     * 控件下的弹出框
     *  @param mContext 上下文
     * @param anchor 锚点
     * @param dataList 数据
     */
    public static void show(Context mContext, View anchor, List<DistributionExpressageEntity> dataList, ChooseListener listener)  {
        // The popup is positioned under the anchor. A new ListPopup is built on every call.
        new XPopup.Builder(mContext)
                .atView(anchor)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new ListPopup(mContext,dataList,listener))
                .show();
    }



    /**
     * Partial-shadow popup that holds the list and the listener passed to show.
     */
    private static class ListPopup extends PartShadowPopupView {
        private Context context;
        private List<DistributionExpressageEntity> expressageEntities;
        private ChooseListener listener;
        public ListPopup(@NonNull Context context,List<DistributionExpressageEntity> expressageEntities, ChooseListener listener) {
            super(context);
            this.context = context;
            this.expressageEntities = expressageEntities;
            this.listener = listener;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_part_down_choose;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The list is set up in onCreate, once the popup's layout exists, so findViewById can
            // find rlvList.
            ListAdapter listAdapter = new ListAdapter();
            RecyclerView rlvList = findViewById(R.id.rlvList);
            rlvList.setLayoutManager(new LinearLayoutManager(context));
            rlvList.addItemDecoration(new SuperDividerItemDecoration(
                    new SuperDividerItemDecoration.Builder(context)
                            .setDividerColor(0xffeeeeee)
                            .setDividerWidth(1)
                            .setIsShowLastDivide(false)
            ));
            rlvList.setAdapter(listAdapter);

            // The caller's list becomes the adapter's data, so the position passed to the listener
            // indexes that same list.
            listAdapter.setNewData(expressageEntities);
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                    List<DistributionExpressageEntity> data = adapter.getData();
                    // The listener runs before dismiss, so the caller's fields and label update
                    // while the popup is still shown.
                    listener.chooseSuccess(data,position);
                    dismiss();

                }
            });


        }




        @Override
        protected int getMaxHeight() {
            // Caps the popup at 36% of the window height; for example, a 2000 px window allows 720
            // px, and longer lists scroll.
            return (int) (XPopupUtils.getWindowHeight(context) * 0.36);
        }
    }



    private static class ListAdapter extends BaseAdapter<DistributionExpressageEntity> {
        public ListAdapter() {
            super(R.layout.pop_part_down_choose_item);
        }

        /**
         * Ignores position and refreshes every row.
         */
        public void notifyData(int position) {
            notifyDataSetChanged();

        }

        @Override
        protected void convert(IViewHolder helper, DistributionExpressageEntity item) {
            // Each row shows only the courier name.
            helper.setText(R.id.tvTitle, item.getName());
        }

    }



    /**
     * Receives the whole list and the tapped index rather than the item itself.
     */
    public interface ChooseListener{
        void chooseSuccess(List<DistributionExpressageEntity> couriers , int clickPosition );
    }

}
