/*
 * Pager adapter whose tab count and titles come from the array passed in, with the page fragment
 * chosen by position.
 */
package com.m3k.helpout.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.m3k.helpout.Fragment.ListAtividadeFragement;
import com.m3k.helpout.Fragment.ListExplicFragment;

public class MyFragmentPageAdapter extends FragmentPagerAdapter {


    private String[] mTabTitules;

    public MyFragmentPageAdapter(FragmentManager fm, String[] mTabTitules) {
        super(fm);
        this.mTabTitules = mTabTitules;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // Position 0 builds a ListExplicFragment and 1 a ListAtividadeFragement; any other
        // position returns null. The pager calls this only for pages it has not already created.
        switch (position) {
            case 0:
                fragment = new ListExplicFragment();
                break;
            case 1:
                fragment = new ListAtividadeFragement();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabTitules.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return mTabTitules[position];
    }

}
