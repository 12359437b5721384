/*
 * Collects a name, a business description, a mobile number and up to two uploaded pictures, then
 * submits them with the id received at launch. Each picture tap records which slot it is for in
 * picTag before the picker opens. onActivityResult uses that tag to file the picked media and
 * upload it, and uploadPicSuccess stores the returned URL in the matching slot. A combined text
 * stream enables the submit button only while all three texts pass their checks.
 */
package com.renvafen.home.activity.community;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.UpPickBean;
import com.renvafen.home.presenter.community.CommunityAddApplyPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.galrito.base.BaseActivity;
import com.galrito.imageloader.ImageLoader;
import com.galrito.utils.picselector.PictureSelectorConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 社区申请
 */
public class CommunityAddApplyActivity extends BaseActivity<CommunityAddApplyPresenter>{

    @BindView(R2.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R2.id.et_merchant_business)
    EditText etMerchantBusiness;
    @BindView(R2.id.iv_upload_1)
    ImageView ivUpload1;
    @BindView(R2.id.iv_upload_2)
    ImageView ivUpload2;
    @BindView(R2.id.et_merchant_mobile)
    EditText etMerchantMobile;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * URLs of the uploaded pictures, set by uploadPicSuccess; each stays null until an upload for
     * its slot returns.
     */
    private String pic1,pic2;
    private String names,business,mobiles;

    private List<LocalMedia> selectList1;
    private List<LocalMedia> selectList2;
    /**
     * Slot of the pending pick: 0 for the first image, 1 for the second, and -1 before any tap.
     */
    private int picTag=-1;
    private String compressPath;

    public String id;

    @Override
    protected int getLayoutId() {
        return R.layout.community_add_apply_activity;
    }

    @Override
    protected CommunityAddApplyPresenter getPresenter() {
        return new CommunityAddApplyPresenter();
    }

    @Override
    protected void processLogic() {
        setTopBar("新增社区申请");
        setImmersionBar(R.color.whiteColor,true);
        selectList1=new ArrayList<>();
        selectList2=new ArrayList<>();
        initClick();
    }

    private void initClick() {
        // Each image tap is throttled to one per second and first asks for camera and storage
        // permissions; ensure emits a single granted flag that is true only when all three are
        // granted.
        RxView.clicks(ivUpload1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted){
                        // The tag must be set before the picker opens, because onActivityResult
                        // reads it to decide which list and which slot the result belongs to.
                        picTag=0;
                        PictureSelectorConfig.getInstance().create(mActivity,selectList1,1,false);
                    }else {
                        showToast("请开启相关权限");
                    }
                });
        RxView.clicks(ivUpload2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted){
                        picTag=1;
                        PictureSelectorConfig.getInstance().create(mActivity,selectList2,1,false);
                    }else {
                        showToast("请开启相关权限");
                    }
                });
        /**
         * 提交申请
         */
        RxView.clicks(tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Sends the fields as they read at the tap, and both uploaded pictures joined
                    // by |. Clicks only arrive while the button is enabled.
                    mPresenter.submit(id,etMerchantName.getText().toString().trim(),etMerchantMobile.getText().toString().trim(),
                            etMerchantBusiness.getText().toString().trim(),pic2==null?pic1:pic1==null?pic2:pic1+"|"+pic2);
                });

        // combineLatest emits only after all three fields have emitted once, then again on each
        // later change. debounce waits for 500 ms without typing, so a digit typed every 200 ms
        // produces a single check 500 ms after the last digit.
        Observable<Boolean> canSubmit = Observable.combineLatest(
                RxTextView.textChanges(etMerchantName).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etMerchantBusiness).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etMerchantMobile).debounce(500, TimeUnit.MILLISECONDS),
                (nameText, businessText, mobileText) -> {
                    // The trimmed text is stored for the check below; submit reads the fields
                    // themselves.
                    CommunityAddApplyActivity.this.names=nameText.toString().trim();
                    CommunityAddApplyActivity.this.business=businessText.toString().trim();
                    CommunityAddApplyActivity.this.mobiles=mobileText.toString().trim();
                    // True only when name and business are non-empty after trimming and the mobile
                    // text matches RegexUtils.isMobileExact; e.g. a filled name and business with
                    // an empty mobile gives false.
                    if (!StringUtils.isEmpty(CommunityAddApplyActivity.this.names)
                            && !StringUtils.isEmpty(CommunityAddApplyActivity.this.business)
                            && RegexUtils.isMobileExact(CommunityAddApplyActivity.this.mobiles)){
                        return  true;
                    }else {
                        return false;
                    }
                });
        // debounce delivers on a background scheduler, so results move to the main thread before
        // the button is touched; bindLifecycle ends the stream with the activity.
        canSubmit.compose(bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> {
                    tvSubmit.setEnabled(enabled);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; cancelling leaves both lists and both URLs
        // unchanged.
        if (resultCode==RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            // picTag 0 fills the first slot; any other value, including -1, goes to the second.
            if (picTag==0){
                selectList1=PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used, and its compressed file path is what gets
                // uploaded.
                compressPath=selectList1.get(0).getCompressPath();
            }else {
                selectList2=PictureSelector.obtainMultipleResult(data);
                compressPath=selectList2.get(0).getCompressPath();
            }
            // The tag travels with the upload so that the URL can be put back into the same slot.
            mPresenter.uploadPic(compressPath,picTag);
        }
    }

    /**
     * Stores the URL for the given slot, replacing any earlier upload there, and shows the image
     * from that URL in the matching ImageView; tag 0 means the first slot, any other value the
     * second.
     */
    public void uploadPicSuccess(UpPickBean bean,int picTag) {
        if (picTag==0){
            pic1=bean.getUrl();
        }else {
            pic2=bean.getUrl();
        }
        ImageLoader.getInstance().displayImage(picTag==0?ivUpload1:ivUpload2,bean.getUrl());
    }
}
