/*
 * RecyclerView adapter that lists the subjects returned by TensesVerbs.getAssuntos. Each row shows
 * an image chosen by Img.getImg and the subject text with a fixed prefix in front.
 */
package com.m3k.helpout.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.m3k.helpout.Model.Img;
import com.m3k.helpout.Model.TensesVerbs;
import com.m3k.helpout.R;

import java.util.ArrayList;

public class TensesVerbsAdapter extends RecyclerView.Adapter<TensesVerbsAdapter.MyViewHolder> {

    private ArrayList<String> testesList;
    private String img;
    private Context context;

    /**
     * Joined to each subject with no separator: the prefix "Atividade:" and the subject "Simple
     * Past" give "Atividade:Simple Past", the form Tempos_Verbais matches for its exercise cases.
     */
    private String adc;

    public TensesVerbsAdapter(String adc, Context context, String img) {
        TensesVerbs verbs = new TensesVerbs();
        this.adc = adc;
        this.context = context;
        this.img = img;
        testesList = verbs.getAssuntos(context);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.Nomes);
            imageView = itemView.findViewById(R.id.ImagemAdapter);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tenses_verbs, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The image id comes from the row position together with the img string given to the
        // constructor.
        int imgid = Img.getImg(position, img);
        holder.imageView.setImageResource(imgid);
        holder.textView.setText(adc + testesList.get(position));

    }

    @Override
    public int getItemCount() {
        // The row count follows the subject list, so Img.getImg is called for each position in
        // that range.
        return testesList.size();
    }

}
