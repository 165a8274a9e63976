package com.pelvivel.superpower.ui.hot.adapter;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvivel.superpower.ui.hot.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

import app.support.ChannelType;
import app.support.StringDecoder;

public class NewsFragmentAdapter extends FragmentPagerAdapter {

    private static final String TAG = StringDecoder.a("");

    private final List<ChannelType> mChannels = new ArrayList<>();
    private final List<Pair<ChannelType, Fragment>> mFragments = new ArrayList<>();
    public Activity mActivity;
    private Fragment mTinyVideoFragment;
    private boolean mIsFromLock = false;
    private String mPageFrom = "";
    private boolean mIsFromResult = false;

    public NewsFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<ChannelType> channels) {
        super(fm, behavior);
        mChannels.clear();
        mChannels.addAll(channels);
        // Fragments are created lazily in getItem
        for (ChannelType channel : mChannels) {
            mFragments.add(Pair.create(channel, null));
        }
    }

    public void setPageFrom(String pageFrom) {
        if (StringDecoder.a("").equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else if (StringDecoder.a("")
                .equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else if (StringDecoder.a("")
                .equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else if (StringDecoder.a("")
                .equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else if (StringDecoder.a("")
                .equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else if (StringDecoder.a("")
                .equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else if (StringDecoder.a("")
                .equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else if (StringDecoder.a("").equals(pageFrom)) {
            this.mPageFrom = StringDecoder.a("");
        } else {
            this.mPageFrom = StringDecoder.a("");
        }
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setmIsFromLock(boolean isFromLock) {
        this.mIsFromLock = isFromLock;
    }

    public void setmIsFromResult(boolean isFromResult) {
        this.mIsFromResult = isFromResult;
    }

    @Override
    public int getCount() {
        return mIsFromLock ? 1 : mChannels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Pair<ChannelType, Fragment> pair = mFragments.get(position);
        ChannelType channelType = pair.first;
        Fragment frg = pair.second;
        if (frg == null) {
            frg = NewsListFragment.newInstance(channelType.channelId, channelType.title, true, mIsFromLock, mPageFrom, position);
            mFragments.set(position, Pair.create(channelType, frg));
        }

        return mFragments.get(position).second;
    }
}
