package com.m3k.helpout.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.m3k.helpout.Model.TensesVerbs;
import com.m3k.helpout.R;

/**
 * Este é a ExpicacoesFragment, esse arquivo mostra as explicacoes definidas na tarefa aberta
 */

public class ExplicacaoFragment extends Fragment{

    //componentes visuais
    private TextView tvTitulo,
                     tvExpic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explicacao, container, false);
        //Auxiliar na criacao dos objetos visuais
        this.tvTitulo = view.findViewById(R.id.tvTitulo);
        this.tvExpic = view.findViewById(R.id.tvExpic);
        // Extras come from the list fragments: "Assunto" is the title and "Numb" the clicked
        // position.
        Bundle bundle = getActivity().getIntent().getExtras();
        String assunto = bundle.getString("Assunto");
        int topico = bundle.getInt("Numb");
        //Instanciando o modelo de data
        TensesVerbs tv = new TensesVerbs();
        // The description is looked up by the same index the list used.
        String expli = tv.getDescrição(getContext(), topico);
        tvTitulo.setText(assunto);
        // The text is rendered as HTML, so stored descriptions may contain markup.
        tvExpic.setText(Html.fromHtml(expli));
        return view;
    }
}
