/*
 * Lets the user pick a bank from an indexed list read from an asset JSON file. The chosen entity
 * is posted on the default EventBus and the page finishes. A SearchFragment from the layout covers
 * the list while the search field holds non-blank text. The adapter's setDatas callback gives the
 * fragment the data, and each text change sends it the trimmed query. Back during a search clears
 * the field, and the text watcher then hides the fragment.
 */
package com.renvafen.home.activity;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.ChagePubAdapter;
import com.renvafen.home.bean.PubItemBean;
import com.renvafen.home.fragment.SearchFragment;
import com.galrito.base.BaseActivity;
import com.galrito.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择银行：按拼音索引的银行列表，可搜索。选中的 PubItemBean 经 EventBus 发出后关闭页面
 */
@Route(path = "/home/ChangePubActivity")
public class ChangePubActivity extends BaseActivity {

    /**
     * 银行列表，放在 assets 里
     */
    private static final String BANKS_FILE = "banks.json";

    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.indexableLayout)
    IndexableLayout indexableLayout;

    private SearchFragment searchFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.change_pub_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("选择银行");
        // The fragment comes from the layout, so its processLogic has already run and bindDatas
        // is safe to call.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        // The fragment starts hidden so the full list shows until the user types. commitNow
        // applies the change at once, so isHidden() is already up to date afterwards.
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commitNow();

        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        ChagePubAdapter adapter = new ChagePubAdapter();
        indexableLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            // The clicked entity is posted as it is, so subscribers receive it by its type.
            EventBus.getDefault().post(entity);
            finish();
        });
        // The pinyin the search filters on is filled in by setDatas, so the search list gets the
        // data only afterwards.
        adapter.setDatas(getBanks(), datas -> searchFragment.bindDatas(datas));

        // skipInitialValue stops a call for the empty text the field starts with.
        RxTextView.textChanges(etSearch).skipInitialValue()
                .compose(bindLifecycle())
                .subscribe(text -> {
                    // The query is trimmed first, so whitespace alone counts as empty and hides
                    // the search. Example: "  " becomes "" and hides it. bindQueryText is still
                    // called with "".
                    String query = text.toString().trim();
                    if (TextUtils.isEmpty(query)) {
                        getSupportFragmentManager().beginTransaction().hide(searchFragment).commitNow();
                    } else {
                        getSupportFragmentManager().beginTransaction().show(searchFragment).commitNow();
                    }
                    searchFragment.bindQueryText(query);
                });
    }

    private List<PubItemBean> getBanks() {
        List<PubItemBean> list = null;
        try {
            list = new Gson().fromJson(JsonUtil.getJson(this, BANKS_FILE), new TypeToken<List<PubItemBean>>() {
            }.getType());
        } catch (Exception e) {
            // Any read or parse failure is printed and leaves list null.
            e.printStackTrace();
        }
        // A null result from a failure or from Gson becomes an empty list, so the adapter never
        // gets null.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * While searching, back closes the search first.
     */
    @Override
    public void onBackPressed() {
        if (searchFragment != null && !searchFragment.isHidden()) {
            // Clearing the text fires the textChanges subscription, which hides the fragment. The
            // return keeps the activity open.
            etSearch.setText("");
            return;
        }
        super.onBackPressed();
    }
}
