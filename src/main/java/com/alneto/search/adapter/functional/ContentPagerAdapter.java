/*
 * Feeds a FragmentPagerAdapter from a list of BaseFragment instances that the caller passes in and
 * the adapter keeps by reference: page n is fragments.get(n), and the page count is read from the
 * list's size on each call.
 */
package com.alneto.search.adapter.functional;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alneto.search.base.BaseFragment;

import java.util.List;

public class ContentPagerAdapter extends FragmentPagerAdapter {

    List<BaseFragment> fragments;

    public ContentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
