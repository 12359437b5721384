/*
 * Shows a full-screen popup for choosing a goods spec. The user either taps a tag loaded from the
 * server for a category or types a name. One shared instance holds the views, the loaded list and
 * the current choice (id, currentStr, currentIndex). init builds fresh views, wires their
 * listeners and starts the request. The popup is built and shown inside the request's success
 * callback. Submit passes id and the typed text to the listener. id is 0 unless a tag is selected
 * and the text still equals that tag's name.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.bean.AddGoodsSpecsItemBean;
import com.renvafen.network.Net;
import com.galrito.base.Iview;
import com.galrito.net.HttpCallBack;
import com.galrito.widge.flowlayout.FlowLayout;
import com.galrito.widge.flowlayout.TagAdapter;
import com.galrito.widge.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 添加商品-选择规格自定义弹窗工具类
 */

public class AddGoodsChooseSpecPopUtil {

    /**
     * Set on the first getInstance call and reused afterwards. The private constructor at 219
     * blocks any other instance.
     */
    private static AddGoodsChooseSpecPopUtil instance;

    private CustomPopWindow popWindow;
    private EditText et_spec;
    private TextView tv_submit;
    private ImageView iv_cancle;
    private TagFlowLayout tagFlow;

    private Context context;

    private String catId;

    private List<AddGoodsSpecsItemBean> itemBeans;
    private TagAdapter<AddGoodsSpecsItemBean> adapter;
    /**
     * This is the id of the selected spec tag, and it is what Selected receives. 0 means no tag
     * matches the current text.
     */
    private int id = 0;
    /**
     * Holds the name of the last tapped tag. It is compared with the edited text to detect that
     * the user typed something different.
     */
    private String currentStr;
    /**
     * Holds the position of the last tapped tag, so that tag can be unselected once the text no
     * longer matches.
     */
    private int currentIndex;

    /**
     * 单例模式，创建PopUpUtil对象
     */
    public static AddGoodsChooseSpecPopUtil getInstance() {
        if (instance == null) instance = new AddGoodsChooseSpecPopUtil();
        return instance;
    }
    private AddGoodsChooseSpecPopUtil(){  }


    /**
     * Call this before each showing. It rebuilds the content view, and popWindow is only created
     * once the specs request succeeds. catId is sent as cat_id.
     */
    public void init(Context context, String catId, selectChanageListener listener){
        this.context = context;
        this.catId = catId;
        //处理popWindow 显示内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_add_goods_choose_spec, null);
        et_spec = contentView.findViewById(R.id.et_spec);
        tv_submit = contentView.findViewById(R.id.tv_submit);
        iv_cancle = contentView.findViewById(R.id.iv_cancle);
        tagFlow = contentView.findViewById(R.id.tag_flow);
        //关闭按钮
        iv_cancle.setOnClickListener((v)->{
            // The close icon and the outer layout at 239 both dismiss the popup.
            popWindow.dissmiss();
        });
        contentView.findViewById(R.id.layout).setOnClickListener((v)->{
            popWindow.dissmiss();
        });
        // throttleFirst passes the first tap and drops any further taps for one second. The
        // listener therefore fires at most once per second before the popup closes.
        RxView.clicks(tv_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((a)->{
                    if (listener!=null){
                        listener.Selected(id,et_spec.getText().toString());
                    }
                    popWindow.dissmiss();
                });
        // debounce emits only once typing has paused for 500 ms. It emits off the main thread, so
        // observeOn brings the result back before any view is touched.
        RxTextView.textChanges(et_spec)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((content)->{
                    // Submit stays disabled while the field is empty.
                    tv_submit.setEnabled(!StringUtils.isEmpty(content.toString()));
                    // Example: tapping tag "Red" with id 5 sets currentStr to "Red". The setText
                    // at 270 then emits "Red", which matches, so nothing resets. Editing the text
                    // to "Reds" unselects the tag and sets id to 0, so Selected later gets 0 with
                    // "Reds".
                    if (id!=0 && !StringUtils.equals(currentStr,content.toString())){
                        // A view is built for the index and passed to the unSelected override at
                        // 329, which clears its title's selected state. The layout is then
                        // refreshed.
                        adapter.unSelected(currentIndex,adapter.getView(tagFlow,currentIndex,adapter.getItem(currentIndex)));
                        adapter.notifyDataChanged();
                        id = 0;
                    }
                });
        //设置标签的点击事件
        tagFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Set<Integer> selectedList = tagFlow.getSelectedList();
                // itemBeans stays null until the specs request succeeds.
                if(itemBeans!=null){
                    // For each selected position, the index, name, field text and id are copied.
                    // If more than one position were selected, the last one iterated would win.
                    for(Integer position:selectedList){
                        currentIndex = position;
                        currentStr = itemBeans.get(position).getName();
                        et_spec.setText(currentStr);
                        id = itemBeans.get(position).getId();
                    }
                }
            }
        });
        //获取数据
        getSpecsData(contentView.findViewById(R.id.tag_flow), contentView,catId);
    }


    /**
     * 添加商品 获取商品规格
     */
    public void getSpecsData(View layoutPopup, View contentView, String catid){
        // catid + "" sends the text "null" when catid is null.
        Net.post("goods/getGoodsSpecs").params("cat_id", catid+"")
                .execute(new HttpCallBack<List<AddGoodsSpecsItemBean>>((Iview) context) {
                    @Override
                    public void onSuccess(List<AddGoodsSpecsItemBean> response) {
                        // The response is kept so the select listener can map a tag position back
                        // to its item.
                        itemBeans = response;
                        //初始化规格标签
                        setTag((TagFlowLayout) layoutPopup,response);
                        //展示popwindow
                        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                                .setView(contentView)
                                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                .setBgDarkAlpha(0.3f)//控制亮度
                                .setAnimationStyle(R.style.pop_center_anim)
                                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                .create()
                                .showAtLocation(layoutPopup, Gravity.CENTER,0,0);
                    }
                });
    }

    /**
     * 设置Tag里的内容
     */
    public void setTag(TagFlowLayout tagFl, List<AddGoodsSpecsItemBean> datas){
        // Allows one selection at a time and turns off cancel-on-tap, so there is at most one
        // chosen tag.
        tagFl.setMaxSelectCount(1);
        tagFl.setEnableCancleSelect(false);
        // Each tag inflates its own item view and shows the item's name.
        adapter = new TagAdapter<AddGoodsSpecsItemBean>(datas){
            @Override
            public View getView(FlowLayout parent, int position, AddGoodsSpecsItemBean s) {
                View view = LayoutInflater.from(context).inflate(R.layout.add_goods_spiec_item, parent, false);
                TextView textView = view.findViewById(R.id.tv_title);
                ((LinearLayout.LayoutParams)textView.getLayoutParams()).topMargin = SizeUtils.dp2px(15);
                textView.setText(s.getName());
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Toggling the title's selected state lets state-based styling show which tag is
                // chosen. unSelected at 330 reverses it.
                view.findViewById(R.id.tv_title).setSelected(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.findViewById(R.id.tv_title).setSelected(false);
            }
        };
        tagFl.setAdapter(adapter);
    }


    public interface selectChanageListener{
        /**
         * id is 0 when the submitted text does not match a selected tag.
         */
        void Selected(int id, String name);
    }


}
