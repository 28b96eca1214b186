/*
 * Turns raw touches on a RecyclerView into item clicks and long clicks. A GestureDetector
 * classifies each touch. onInterceptTouchEvent feeds it every event, and when it reports a
 * finished tap over a child view, it calls onItemClick with that child and its adapter position
 * and consumes the event. Long presses are reported from inside the detector's own callback
 * through onLongItemClick instead.
 */
package com.m3k.helpout.Adicional;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Pode ser implementado em um Reyclerview para torná-lo clicavel, pois aparentemente ele não tem
 */

        public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
            private OnItemClickListener mListener;

            /**
             * Implementers must also supply the four-argument AdapterView onItemClick from the
             * parent interface; this class only ever calls the two methods declared here.
             */
            public interface OnItemClickListener extends AdapterView.OnItemClickListener {
                public void onItemClick(View view, int position);
                public void onLongItemClick(View view, int position);
            }
            //Cria o GestureDetector
            GestureDetector mGestureDetector;

            public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
                mListener = listener;
                mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {

                        // Returning true makes GestureDetector.onTouchEvent return true for the up
                        // event that ends a tap, which is the signal onInterceptTouchEvent waits
                        // for before reporting a click.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (childView != null && mListener != null) {
                            mListener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView));
                        }
                    }
                });
            }

            @Override public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                View childView = view.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                    mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
                    return true;
                }
                return false;
            }

            @Override public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) { }
            @Override public void onRequestDisallowInterceptTouchEvent (boolean disallowIntercept){ }
}
