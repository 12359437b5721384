/*
 * Manages a grid of up to nine uploaded picture URLs for the add-goods activity, with a footer
 * tile for adding more. Tapping the footer or a picture opens a bottom sheet offering online pick,
 * camera or gallery. After the permissions are granted, camera and gallery results reach the
 * listener, which uploads them through UpPickHelp; online picks come back through onPicOnline.
 * Either way, addItemPic or addData inserts the resulting URLs. picPosition is the shared state:
 * -1 means append and a row index means replace. The data-changing overrides hide or restore the
 * footer around the nine-item limit.
 */
package com.renvafen.home.adapter.Goods;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.activity.goods.AddGoodsActivity;
import com.renvafen.home.bean.PickOnlinePicBean;
import com.renvafen.home.bean.UpPickBean;
import com.renvafen.home.utils.UpPickHelp;
import com.renvafen.home.view.CommListBottom;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.utils.ToastUtils;
import com.galrito.utils.picselector.PictureSelectorConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AddPicAdapter extends BaseAdapter<String> {
    /**
     * Holds the latest picker result; it is read only right after being set, to start the upload.
     */
    private List<LocalMedia> selectList;
    private AddGoodsActivity iview;
    /**
     * The footer click sets this to -1 and an item click sets it to the tapped row; it is read
     * when a URL arrives.
     */
    private int picPosition;
    /**
     * Compared with the type carried back from the online picker, so a result tagged for a
     * different adapter type is ignored.
     */
    private int type;
    private boolean enableCrop = false;
    private final View footView;

    public AddPicAdapter(int type, AddGoodsActivity iview, RecyclerView recyclerView, boolean enableCrop) {
        super(R.layout.add_good_pic_item);
        this.iview = iview;
        this.type = type;
        this.enableCrop = enableCrop;
        // The constructor inflates the footer but does not attach it. It appears only after
        // addFooter is called, or after a removal drops the count below nine.
        footView = LayoutInflater.from(iview.getIviewContext()).inflate(R.layout.add_good_pic_item, recyclerView, false);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picPosition = -1;
                // Allows picking as many pictures as slots remain; with 3 pictures shown, the
                // gallery may return up to 6.
                showPicBottom(9 - getData().size());
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                picPosition = position;
                // An item tap replaces one picture, so only one may be picked.
                showPicBottom(1);
            }
        });
    }

    @Override
    public void addData(String newData) {
        super.addData(newData);
        // Once the count reaches nine, the add tile is removed; adding the ninth URL hides it.
        if (getData().size() >= 9) {
            removeAllFooterView();
        }
    }

    @Override
    public void addData(Collection<? extends String> newData) {
        super.addData(newData);
        if (getData().size() >= 9) {
            removeAllFooterView();
        }
    }

    @Override
    public void setNewData(List<String> data) {
        super.setNewData(data);
        if (getData().size() >= 9) {
            removeAllFooterView();
        }
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // The footer-count check prevents a second copy of the footer when several removals happen
        // below nine.
        if (getData().size() < 9 && getFooterLayoutCount() < 1) {
            addFooter();
        }
    }

    @Override
    protected void convert(IViewHolder helper, String item) {
        // An empty-string item shows only the add icon, with no image and no delete button.
        if (TextUtils.isEmpty(item)) {
            helper.setGone(R.id.iv_del, false)
                    .setGone(R.id.iv_image, false)
                    .setGone(R.id.iv_add, true);
        } else {
            helper.setImage(R.id.iv_image, item)
                    .setGone(R.id.iv_del, true)
                    .setGone(R.id.iv_image, true)
                    .setGone(R.id.iv_add, false);
        }
        // The listener is set again on every bind and reads the layout position at click time, so
        // it removes the row currently at that spot even after earlier rows shifted.
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(helper.getLayoutPosition());
            }
        });
    }

    public void addFooter() {
        addFooterView(footView);
    }

    public void showPicBottom(int max) {
        List<String> list = new ArrayList<>();
        // The order of these labels matters: the click handler treats index 0 as online pick, 1 as
        // camera and anything else as gallery.
        list.add("从图库中选择");
        list.add("拍摄");
        list.add("本地上传");
        CommListBottom listBottom = new CommListBottom(iview.getIviewContext(), list);
        listBottom.setOnItemClick(new CommListBottom.OnItemClick() {
            @Override
            public void onItemCick(int position) {
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) iview.getIviewActivity());
                // ensure emits a single Boolean that is true only when all three permissions are
                // granted.
                Observable.just(true)
                        .compose(rxPermissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    if (position == 0) {
                                        // Both category ids are passed to the picker screen, so
                                        // online picking requires a second-level category; without
                                        // one, a toast is shown and the sheet stays open.
                                        if (StringUtils.isEmpty(iview.getAddData().getCat_two_id())) {
                                            iview.showToast("请选择商品分类");
                                            return;
                                        }
                                        PickOnlinePicBean pickOnlinePicBean = new PickOnlinePicBean();
                                        pickOnlinePicBean.type = type;
                                        // The picker is started with request code 201; its URL
                                        // reaches this adapter only through onPicOnline.
                                        iview.withValueActivity("/home/SelectPicActivity")
                                                .withString("cat_one_id", iview.getAddData().getCat_one_id())
                                                .withString("cat_two_id", iview.getAddData().getCat_two_id())
                                                .withSerializable("picBean", pickOnlinePicBean)
                                                .navigation(iview, 201);
                                    } else if (position == 1) {
                                        PictureSelectorConfig.getInstance()
                                                .createCamera(iview.getIviewActivity(), enableCrop, listener);
                                    } else {
                                        PictureSelectorConfig.getInstance()
                                                .createMulti(iview, max, null, false, enableCrop, listener);
                                    }
                                    // The sheet closes only after a picker was launched; the
                                    // missing-category and denied paths leave it open.
                                    listBottom.dismiss();
                                } else { // 拒绝授权时提示用户开启权限
                                    ToastUtils.show("请开启相关权限");
                                }
                            }
                        });
            }
        });

        new XPopup.Builder(iview.getIviewContext())
                .asCustom(listBottom)
                .show();
    }


    /**
     * A shared callback for camera and gallery results: it uploads the chosen media and turns the
     * responses into URLs.
     */
    OnResultCallbackListener listener = new OnResultCallbackListener() {
        @Override
        public void onResult(List result) {
            selectList = result;
            UpPickHelp.upPics(selectList, iview, new UpPickHelp.UpMultiCallBack() {

                @Override
                public void onResponseProgress(long bytesWrite, long contentLength, boolean done) {

                }

                @Override
                public void onFinish(List<UpPickBean> upPickBeans) {
                    List<String> list = new ArrayList<>();
                    for (UpPickBean upPickBean : upPickBeans) {
                        list.add(upPickBean.getUrl());
                    }
                    // A single URL goes through addItemPic so it can replace the tapped picture.
                    // Several URLs are appended, which fits because a multi-pick starts only from
                    // the footer, where picPosition is -1.
                    if (list.size() == 1) {
                        addItemPic(list.get(0));
                    } else {
                        addData(list);
                    }
                }
            });

        }

        @Override
        public void onCancel() {
        }
    };

    public void onPicOnline(Intent data) {
        PickOnlinePicBean pickOnlinePicBean = (PickOnlinePicBean) data.getSerializableExtra("picBean");
        // Results tagged with another adapter's type are dropped.
        if (pickOnlinePicBean.type != type) {
            return;
        }
        addItemPic(pickOnlinePicBean.url);
    }

    public void addItemPic(String url) {
        // -1, set by the footer path, appends; any row index overwrites that picture in place.
        if (picPosition >= 0) {
            setData(picPosition, url);
        } else {
            addData(url);
        }
    }
}
