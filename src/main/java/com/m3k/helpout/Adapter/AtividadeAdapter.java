/*
 * RecyclerView adapter for numbered questions with answers. The constructor loads three parallel
 * string arrays (numbers, questions, answers) from TensesVerbs for the given test index. Each row
 * shows one question, with its answer hidden behind a toggle.
 */
package com.m3k.helpout.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.m3k.helpout.Model.TensesVerbs;
import com.m3k.helpout.R;

public class AtividadeAdapter extends RecyclerView.Adapter<AtividadeAdapter.MyViewHolder>{


    private String[] number;
    private String[] questao;
    private String[] respostas;

    /**
     * All three arrays are read at the same position, so number and respostas need at least as
     * many entries as questao, which sets the row count.
     */
    public AtividadeAdapter(Context context, int testes) {
        TensesVerbs verbs = new TensesVerbs();
        number = verbs.getNumber(context,testes);
        questao = verbs.getQuestao(context,testes);
        respostas = verbs.getRespostas(context,testes);

    }


    /**
     * Each bind hides the answer and unchecks the toggle, which then shows or hides it on a click.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView number;
        private TextView questao;
        private TextView numberResposta;
        private TextView resposta;
        private LinearLayout linearLayout;
        private ToggleButton btresposta;

        public MyViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tvNumber);
            questao = itemView.findViewById(R.id.tvQuestao);
            numberResposta = itemView.findViewById(R.id.tvNumberResposta);
            resposta = itemView.findViewById(R.id.tvResposta);
            linearLayout = itemView.findViewById(R.id.lyrespostas);
            btresposta = itemView.findViewById(R.id.btRespostas);
            // A ToggleButton flips its checked state before it calls the click listener, so
            // isChecked already gives the new state: checked shows the answer block and unchecked
            // hides it.
            btresposta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btresposta.isChecked()){
                        linearLayout.setVisibility(View.VISIBLE);
                    }else {
                        linearLayout.setVisibility(View.GONE);
                    }

                }
            });

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_atividade, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.number.setText(number[position]);
        holder.questao.setText(questao[position]);
        // The question number is repeated beside the answer.
        holder.numberResposta.setText(number[position]);
        holder.resposta.setText(respostas[position]);
        // Needed because holders are recycled: a row scrolled into view would otherwise keep the
        // open state left by the row that used the holder before it.
        holder.btresposta.setChecked(false);
        holder.linearLayout.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return questao.length;
    }
}
