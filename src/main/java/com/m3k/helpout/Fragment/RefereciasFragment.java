/*
 * Shows the references list: the view is inflated without attaching it to the container, then its
 * ListView gets an ArrayAdapter that draws each string from TensesVerbs.getReferecias as one row.
 */
package com.m3k.helpout.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.m3k.helpout.Model.TensesVerbs;
import com.m3k.helpout.R;

/**
 * Lista as referencias dos assuntos de tempos verbais, uma por linha.
 */
public class RefereciasFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referencias, container, false);
        ListView listView = view.findViewById(R.id.listReferencias);
        // The adapter is built anew each time the view is created, from the fragment's current
        // context, using the platform's one-text-view row layout.
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1,
                new TensesVerbs().getReferecias(getContext())));
        return view;
    }
}
