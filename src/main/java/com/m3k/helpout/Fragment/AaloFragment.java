/*
 * Shows the irregular verbs as a searchable list and opens a dialog with a verb's forms when one
 * is tapped. onCreate loads every name from Database into mAllValues and wraps it in an
 * ArrayAdapter. Typing in the menu's SearchView swaps in an adapter over the matching names, and
 * clearing it restores the full list. A tap passes the name to a host activity that implements
 * OnItem1SelectedListener, advances an interstitial ad counter and queries the database again by
 * name to fill the dialog. The cursor from the first load and the helper stay open until
 * onDestroy.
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
import com.m3k.helpout.Database.Database;
import com.m3k.helpout.Model.Irregular;
import com.m3k.helpout.R;

import java.util.ArrayList;
import java.util.List;

/* Pagina de verbos irregulares */

public class AaloFragment extends ListFragment
        implements
        SearchView.OnQueryTextListener,
        MenuItem.OnActionExpandListener{

    //SUbstitutos de strings
    ArrayList<String> mAllValues;
    ArrayList<String> simpleValues;
    ArrayList<String> pastValues;
    ArrayList<String> traduValues;

    //Adapter da lista
    private ArrayAdapter<String> mAdapter;

    //Conexao com Banco de dados
    Database database;
    Cursor res;
    Irregular irregular;

    //Interstitial Google Admob
    private InterstitialAd mInterstitialAd;
    /**
     * Counts list taps in a cycle of seven. The ad is requested on the fourth tap and shown on the
     * seventh if it has loaded by then, and after that the count returns to zero.
     */
    int adCount = 0;

    //Mostrar itens da lista
    private Context mContext;
    ListView listView;

    //Interfaces para o dialogo
    TextView nameText;
    TextView simpleText;
    TextView pastText;
    TextView traduText;

    //banner admob
    private AdView mAdView;

    /**
     * The hosting activity implements this when it wants to hear which verb name was tapped; the
     * fragment also works without it.
     */
    public interface OnItem1SelectedListener {
        void OnItem1SelectedListener(String name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext =  getActivity();
        // Without this, onCreateOptionsMenu is never called and the search box never appears.
        setHasOptionsMenu(true);

        database = new Database(mContext);
        irregular = new Irregular();

        //INICIALIZA ADMOB
        MobileAds.initialize(mContext, "ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd = new InterstitialAd(getActivity());
        //ID to interstitial
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");


        //Populando list com dados do banco
        populateList();
    }

    /*
    *  Precisa inflar o layout e criar a instancia, aproveitei para configurar outros recursos
    */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_aalo, container, false);

        // ListFragment expects its custom layout to hold a ListView with the id android.R.id.list.
        listView = view.findViewById(android.R.id.list);

        TextView listEmpty = view.findViewById(android.R.id.empty);
        // The empty view is shown while the adapter has no rows, for example when a search matches
        // nothing.
        listView.setEmptyView(listEmpty);

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return view;

    }

    //Metodo quando item é clicado
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Reads from the adapter that is currently set, so after a search the position refers to
        // the filtered list, not to mAllValues.
        String clicked = (String) l.getAdapter().getItem(position);
        if (getActivity() instanceof OnItem1SelectedListener) {
            ((OnItem1SelectedListener) getActivity()).OnItem1SelectedListener(clicked);
            }//fim do primeiro if
        adCount++;
        if (adCount == 7){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

            //Reset Ad Count
            adCount = 0;

        } else if (adCount == 4) {
            //Request Interstitial Ad
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
            // The dialog reads mAdapter at the same position, and mAdapter is the adapter the list
            // is showing.
            showCustomDialog(position);

        }//Fim do onListItemClick
    /**
     * Inflates the menu items
     */
@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem mSearchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) mSearchMenuItem.getActionView();
        // listen for changes
         searchView.setOnQueryTextListener(this);
        // other initialization
        searchView.setQueryHint("Search");
        super.onCreateOptionsMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

 @Override
    public boolean onQueryTextChange(String newText) {
        // A null or whitespace-only query restores the full list instead of filtering it.
        if (newText == null || newText.trim().isEmpty()) {
            resetSearch();
            return false;
        }
        /**
         * create the list, that holds the search values
         */
        List<String> filteredValues = new ArrayList<String>(mAllValues);
        /**
         * find values with the the sequence of letters
         * from the <code>newText</code>
         */
        for (String value : mAllValues) {
            // Matching ignores case and accepts the text anywhere in the name, so typing "BE"
            // keeps names such as "be" and "become".
            if (!value.toLowerCase().contains(newText.toLowerCase())) {
                filteredValues.remove(value);
            }
        }
        /**
         * reset the list to newly created <code>filteredValues</code>
         * list
         */
        mAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_list_item_1, filteredValues);
         // Each keystroke builds a fresh adapter, and onListItemClick and showCustomDialog then
         // read positions from it.
         setListAdapter(mAdapter);
        return false;
    }

/**
     *  Restor the list
     */
    public void resetSearch() {

        mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mAllValues);
        setListAdapter(mAdapter);
    }


    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }
    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled, so pressing enter does nothing more;
        // filtering already happens as the text changes.
        return true;
    }

    private void populateList() {
        mAllValues = new ArrayList<String>();
        simpleValues = new  ArrayList<String>();
        pastValues = new  ArrayList<String>();
        traduValues = new  ArrayList<String>();

        res = database.getIrre();

        // With a null cursor from a failed query, or with zero rows, the list stays empty and the
        // empty view appears.
        if (res != null && res.getCount() != 0) {
            // The cursor starts before its first row, so moveToNext visits every row; column 1 is
            // the verb name.
            while (res.moveToNext())
                mAllValues.add(res.getString(1));

         }


        mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, mAllValues);
        setListAdapter(mAdapter);
               }
//fim do populateList

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the cursor kept since populateList, then the helper that holds the database
        // connection.
        res.close();
        database.close();
    }
    /**
     * Custom dialog alert
     * @param position
     */
    private void showCustomDialog(int position){

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.layout_item);

        //get the window of dialog
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();

        // initialize textview
        nameText = dialog.findViewById(R.id.nameTv);
        simpleText = dialog.findViewById(R.id.simplePastTv);
        pastText = dialog.findViewById(R.id.pastParticleTv);
        traduText = dialog.findViewById(R.id.translationTv);

        // The name comes from the adapter rather than from a cursor, so it matches what the user
        // tapped even in a filtered list.
        nameText.setText(mAdapter.getItem(position));
        // One query by name; columns 2, 3 and 4 follow the column order of Database.
        Cursor item = database.getItens(mAdapter.getItem(position));
        simpleText.setText(item.getString(2));
        pastText.setText(item.getString(3));
        traduText.setText(item.getString(4));
        item.close();


    }

}
