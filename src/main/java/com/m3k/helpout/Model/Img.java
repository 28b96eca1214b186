/*
 * Maps a topic position and a library key to a drawable resource ID. The key "exp" selects one
 * image set and "atv" another, and each set covers positions 0 to 9 in the same topic order, so
 * one position names the same topic in both. Instances only wrap a single image ID.
 */
package com.m3k.helpout.Model;

import com.m3k.helpout.R;

public class Img {
    private int id_image;

    public Img(int id_image){
        this.id_image = id_image;
    }
    public int  getId_image(){
        return id_image;
    }

    /**
     * Any other position or key falls through both switches and returns 0, which Android never
     * assigns to a resource. The key is compared as "exp".equals(library), so a null key also
     * returns 0 without an error. For example, getImg(4, "atv") returns
     * R.drawable.atv_present_perfect, while getImg(10, "exp") returns 0.
     */
    public static int getImg(int position,String library){
        int img = 0;
        if ("exp".equals(library)){
            switch (position){
                case 0:
                    img = R.drawable.exp_verbo_to_be;
                    break;
                case 1:
                    img = R.drawable.exp_simples_present;
                    break;
                case 2:
                    img = R.drawable.exp_simples_past;
                    break;
                case 3:
                    img = R.drawable.exp_simples_future;
                    break;
                case 4:
                    img = R.drawable.exp_present_perfect;
                    break;
                case 5:
                    img = R.drawable.exp_past_perfect;
                    break;
                case 6:
                    img = R.drawable.exp_present_continuos;
                    break;
                case 7:
                    img = R.drawable.exp_past_continuos;
                    break;
                case 8:
                    img = R.drawable.exp_modal_verbs;
                    break;
                case 9:
                    img = R.drawable.exp_conditional_senteces;
                    break;
                default:
                    break;
            }
        }

        // The two keys cannot both match, so at most one switch assigns img.
        if ("atv".equals(library)){
            switch (position){
                case 0:
                    img = R.drawable.atv_verbo_to_be;
                    break;
                case 1:
                    img = R.drawable.atv_simples_present;
                    break;
                case 2:
                    img = R.drawable.atv_simples_past;
                    break;
                case 3:
                    img = R.drawable.atv_simples_future;
                    break;
                case 4:
                    img = R.drawable.atv_present_perfect;
                    break;
                case 5:
                    img = R.drawable.atv_past_perfect;
                    break;
                case 6:
                    img = R.drawable.atv_present_continuos;
                    break;
                case 7:
                    img = R.drawable.atv_past_continuos;
                    break;
                case 8:
                    img = R.drawable.atv_modal_verbs;
                    break;
                case 9:
                    img = R.drawable.atv_conditional_senteces;
                    break;
                default:
                    break;
            }
        }
        return img;
    }

}
