package com.m3k.helpout.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m3k.helpout.Adapter.AtividadeAdapter;
import com.m3k.helpout.R;

/**
 * Classe gerencia as atividade passadas para gerar
 * um questionario do topico especificado
 */

public class AtividadeFragment extends Fragment{

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atividade, container,false);
        //estrai o indice do topico do objeto itent
        Bundle bundle = getActivity().getIntent().getExtras();
        // "Numb" is the list position put by the list fragments. getExtras() is null when the
        // intent carries no extras.
        int topico = bundle.getInt("Numb");
        recyclerView = view.findViewById(R.id.questao);
        //seta o adapter passando como parametro o contexto atual e o numero conrespondente da atividade
        recyclerView.setAdapter(new AtividadeAdapter(view.getContext(), topico));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        return view;
    }

}
