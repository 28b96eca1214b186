/*
 * Lists the verb tense subjects and opens Tempos_Verbais for the one tapped. TensesVerbsAdapter
 * fills the rows, and RecyclerItemClickListener turns a tap into an adapter position. That
 * position indexes the subject names returned by TensesVerbs.getAssuntos.
 */
package com.m3k.helpout.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.m3k.helpout.Activity.Tempos_Verbais;
import com.m3k.helpout.Adapter.TensesVerbsAdapter;
import com.m3k.helpout.Adicional.RecyclerItemClickListener;
import com.m3k.helpout.Model.TensesVerbs;
import com.m3k.helpout.R;

import java.util.ArrayList;

public class ListExplicFragment extends Fragment{

    private RecyclerView recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Built with an empty prefix and "exp", unlike the "Atividade: " and "atv" arguments in
        // ListAtividadeFragement.
        TensesVerbsAdapter mAdapter = new TensesVerbsAdapter("", getContext(), "exp");

        View view = inflater.inflate(R.layout.fragment_explic_list, container,false);

        recycler = view.findViewById(R.id.recycler);
        recycler.setAdapter(mAdapter);

        recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recycler.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), recycler, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TensesVerbs verbs = new TensesVerbs();
                // The position must line up with this list and with the adapter's order, or the
                // wrong subject opens.
                ArrayList<String> list = verbs.getAssuntos(view.getContext());
                Intent intent = new Intent(view.getContext(), Tempos_Verbais.class);
                // ExplicacaoFragment reads these same keys from its activity's intent. It shows
                // Assunto as the title and passes Numb to TensesVerbs.getDescrição to fetch the
                // text.
                intent.putExtra("Assunto", list.get(position));
                intent.putExtra("Numb", position);
                startActivity(intent);

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }

            // Present only to satisfy the AdapterView.OnItemClickListener parent interface;
            // RecyclerItemClickListener never calls it.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        }));

        return view;
    }

}
