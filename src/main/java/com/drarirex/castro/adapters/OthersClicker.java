/*
 * Passes a tapped RecyclerView row's view and adapter position to a callback. Taps are detected by
 * a GestureDetector that sees only events over a row.
 */
package com.drarirex.castro.adapters;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a RecyclerView row into onItemClick with the row's view and adapter
 * position. Scrolls and other gestures pass through to the list.
 */
public class OthersClicker implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View childView, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public OthersClicker(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Only onSingleTapUp returns true, so the detector reports true just for the up event of a
        // tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // With a null listener, taps are ignored; the short-circuit also keeps the detector from
        // seeing those events.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position is passed as is and can be RecyclerView.NO_POSITION.
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }
        // Returning false never claims the gesture, so the list scrolls as usual and onTouchEvent
        // below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
