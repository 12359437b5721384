package com.renvafen.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.SearchAdapter;
import com.renvafen.home.bean.PubItemBean;
import com.galrito.base.BaseFmt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 单独的社区搜索界面
 */
public class SearchFragment extends BaseFmt {

    private List<PubItemBean>mDatas;
    private SearchAdapter adapter;
    private String mQueryText;
    @BindView(R2.id.rlv_result)
    RecyclerView rlvResult;
    @BindView(R2.id.tv_no_result)
    TextView tvNoResult;

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment;
    }

    @Override
    protected void processLogic() {
        initAdapter();
        // The Boolean "tag" event decides whether the no-result text is shown.
        LiveEventBus.get("tag",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                tvNoResult.setVisibility(aBoolean?View.VISIBLE:View.GONE);
            }
        });
    }

    private void initAdapter(){
        mDatas=new ArrayList<>();
        // The adapter is given the same list object as mDatas, so the clear and addAll in
        // bindDatas change its source data.
        adapter = new SearchAdapter(mDatas);
        rlvResult.setLayoutManager(new LinearLayoutManager(context));
        rlvResult.setHasFixedSize(true);
        rlvResult.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen item is posted on EventBus, then the host activity closes.
                PubItemBean itemBean = (PubItemBean)adapter.getData().get(position);
                EventBus.getDefault().post(itemBean);
                activity.finish();
            }
        });

    }
    public void bindDatas(List<PubItemBean> datas){
        mDatas.clear();
        mDatas.addAll(datas);
        // Applies the last query, also one that arrived before the adapter existed.
        if(mQueryText!=null) {
            adapter.getFilter().filter(mQueryText);
        }
    }
    public void bindQueryText(String queryText){
        // The query is kept in lower case for data that arrives later. A null mDatas means
        // processLogic has not run yet.
        mQueryText=queryText.toLowerCase();
        if (mDatas==null) {
            return;
        }
        // An empty query leaves the current filter result as it is.
        if(!TextUtils.isEmpty(queryText)){
            adapter.getFilter().filter(queryText.toLowerCase());
        }
    }

}
