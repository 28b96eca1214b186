/*
 * Builds a tabbed pager whose pages come from MyFragmentPageAdapter, with titles taken from the
 * titulos_tab string array, and loads a banner ad. MobileAds is initialised in onCreate, so this
 * happens before onCreateView requests the banner.
 */
package com.m3k.helpout.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.m3k.helpout.Adapter.MyFragmentPageAdapter;
import com.m3k.helpout.R;

public class VerbTensesFragment extends Fragment {

    private Context mContext;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AdView mAdView;


    public VerbTensesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        setHasOptionsMenu(true);
        MobileAds.initialize(mContext, "YOUR_VERB_TENSES_ADMOB_APP_ID");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_verb_tenses, container, false);


        viewPager = view.findViewById(R.id.viewpage_verbTense);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's, so the pages go away along with it.
        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getChildFragmentManager(), getResources().getStringArray(R.array.titulos_tab));
        viewPager.setAdapter(adapter);

        tabLayout = view.findViewById(R.id.tab);
        // One tab is created per adapter page, and tab selection and page swipes stay in step both
        // ways.
        tabLayout.setupWithViewPager(viewPager);

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return view;
    }


}
