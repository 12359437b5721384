package com.galrito.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galrito.base.BaseFmt;

import java.util.List;

public class BaseFmtAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> mFmts;
    private List<String> mTitles;
    // Added to each position's id, so pages of a list set later do not take the fragments cached for the old one.
    private long mIdOffset;

    public BaseFmtAdapter(FragmentManager fm, List<? extends Fragment> fmts, List<String> titles) {
        super(fm);
        this.mFmts = fmts;
        this.mTitles = titles;
    }

    public void setList(List<? extends BaseFmt> fmts, List<String> titles) {
        if (fmts == null || titles == null) {
            return;
        }

        mIdOffset += this.mFmts.size();
        this.mFmts = fmts;
        this.mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is built again after notifyDataSetChanged, so a new list replaces the fragments
        // shown before.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        return mIdOffset + position;
    }

    @Override
    public Fragment getItem(int position) {
        return mFmts.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null) {
            return mTitles.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return mFmts.size();
    }
}
