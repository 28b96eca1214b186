/*
 * Shows a searchable list of the strings in column 1 of DataPhrasal.getIrre, sorted
 * alphabetically. Tapping an entry opens a dialog with that string and column 2 of the row
 * DataPhrasal.getItens returns for it. populateList fills mAllValues once in onCreate.
 * onQueryTextChange and resetSearch each install a new mAdapter, and showCustomDialog reads from
 * whichever mAdapter is current. Each tap also notifies a host activity that implements
 * OnItem1SelectedListener and advances an interstitial ad counter.
 */
package com.m3k.helpout.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.m3k.helpout.Database.DataPhrasal;
import com.m3k.helpout.Model.Irregular;
import com.m3k.helpout.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SearchFragment extends ListFragment implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    private Context mContext;
    private ArrayAdapter<String> mAdapter;
    /**
     * Full list of entries. Searches copy it before removing anything, so it keeps every entry for
     * resetSearch.
     */
    List<String> mAllValues;
    DataPhrasal database;
    Cursor res;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    private ArrayAdapter<String> sAdapter;
    List<String> simple;
    List<String> simpleTv;
    Irregular irregular;

    TextView nameText;
    TextView translationTv;

    int adCount = 0;


    public SearchFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mContext = this.getActivity();
        setHasOptionsMenu(true);
        irregular = new Irregular();
        database = new DataPhrasal(mContext);
        MobileAds.initialize(mContext, "YOUR_ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        populateList();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_search, container, false);
        ListView lv  = view.findViewById(android.R.id.list);
        TextView tv  = view.findViewById(android.R.id.empty);

        // The empty text view appears whenever the current adapter has no rows, for example when
        // no entry matches the query.
        lv.setEmptyView(tv);
        inflater.inflate(R.layout.layout_item, null);
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return view;

    }


    /**
     * The name is read from the list's own adapter, so after a search it is the tapped entry of
     * the filtered list, not of mAllValues.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        String name = (String) l.getAdapter().getItem(position);
        if (getActivity() instanceof OnItem1SelectedListener){
            ((OnItem1SelectedListener) getActivity()).OnItem1SelectedListener(name);

        }
        // Taps run in cycles of seven. The fourth tap starts loading an interstitial. The seventh
        // shows it only if loading has finished, then resets the count to 0, so an ad still
        // loading at that point is skipped for the cycle.
        adCount++;
        if (adCount == 7) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            adCount = 0;
        }else if (adCount == 4){
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // position indexes mAdapter, the adapter currently on the list, so the dialog shows the
        // same entry that was passed to the listener.
        showCustomDialog(position);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search");
        super.onCreateOptionsMenu(menu, inflater);


        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Matching is a case-insensitive substring test. For example, the query "Go" keeps "go" and
     * "undergo" but drops "went".
     */
    @Override
    public boolean onQueryTextChange(String s) {
        // Whitespace-only text resets the list rather than filtering for entries that contain
        // spaces.
        if (s== null || s.trim().isEmpty()){
            resetSearch();
            return false;
        }
        // Items are removed from a copy while the original is iterated, so the loop never modifies
        // the list it walks. Each failing duplicate is removed on its own pass.
        List<String> filteredValues = new ArrayList<String>(mAllValues);
        for (String value : mAllValues){
            if (!value.toLowerCase().contains(s.toLowerCase())) {
                filteredValues.remove(value);
            }
        }
        mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, filteredValues);
        setListAdapter(mAdapter);
        return false;
    }

    /**
     * Returning true marks submit as handled, so pressing search adds nothing beyond the live
     * filtering.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }



    /**
     * Wraps mAllValues itself, which populateList already sorted, so the full alphabetical list
     * returns.
     */
    public void resetSearch(){
        mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1,mAllValues);
        setListAdapter(mAdapter);
    }



    /**
     * A host activity that does not implement this callback is simply not notified.
     */
    public interface OnItem1SelectedListener {
        public void OnItem1SelectedListener(String name);
    }


    /**
     * Must run before any search or reset, because both read mAllValues. A null or empty cursor
     * leaves the list empty.
     */
    private void populateList() {
        mAllValues = new ArrayList<String>();
        res = database.getIrre();
        if ( res == null || res.getCount() == 0 ){

        }else{
            while (res.moveToNext()){
                mAllValues.add(res.getString(1));
            }
        }
        if (res != null) {
            res.close();
        }

        // ArrayAdapter.sort sorts the list it wraps, so mAllValues itself is ordered by
        // String.compareTo. That ordering is case-sensitive: "Zoom" sorts before "arise".
        mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mAllValues);

        // Alphabetical list
        mAdapter.sort(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        setListAdapter(mAdapter);
    }


    /**
     * The dialog fills the screen width and wraps its height. The getItens cursor is read at
     * column 2 and closed once its text is set.
     */
    private void showCustomDialog(int position){
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.phrasal_item);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        nameText = dialog.findViewById(R.id.nameTv);

        translationTv = dialog.findViewById(R.id.translationTv);

        nameText.setText(mAdapter.getItem(position));
        Cursor item = database.getItens(mAdapter.getItem(position));
        translationTv.setText(item.getString(2));
        item.close();


    }

    /**
     * Replaces the interstitial with a new one tied to the current activity and starts loading it
     * at once, outside the tap cycle.
     */
    public void prepareAd(){
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


}
