/*
 * Activity that only sets activity_option_menu as its content, with no other behaviour.
 */
package com.m3k.helpout;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class option_menu extends AppCompatActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_menu);
    }


}
