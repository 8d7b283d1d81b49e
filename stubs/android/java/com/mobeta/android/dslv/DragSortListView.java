/* Stand-in for DragSortListView (not served by any registry): a ListView whose rows are reordered
 * by a long press on one row and a release over another, reported to the DropListener; no floating
 * row is drawn. Removal has no gesture here and is left to the RemoveListener's callers. */
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

public class DragSortListView extends ListView {

    private DropListener mDropListener;
    private RemoveListener mRemoveListener;
    private boolean mDragEnabled = true;
    private GestureDetector mDetector;
    /** The row picked up by a long press, or INVALID_POSITION when no drag is under way. */
    private int mDragFrom = INVALID_POSITION;
    private boolean mChildrenCancelled;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(DropListener l) {
        mDropListener = l;
    }

    public void setRemoveListener(RemoveListener l) {
        mRemoveListener = l;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
        if (!enabled) {
            mDragFrom = INVALID_POSITION;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mDragEnabled || mDropListener == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (mDetector == null) {
            mDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    mDragFrom = pointToPosition((int) e.getX(), (int) e.getY());
                    mChildrenCancelled = false;
                }
            });
        }
        mDetector.onTouchEvent(ev);
        if (mDragFrom == INVALID_POSITION) {
            return super.dispatchTouchEvent(ev);
        }
        if (!mChildrenCancelled) {
            // The rows stop seeing this gesture once it has become a drag.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            mChildrenCancelled = true;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            int from = mDragFrom;
            mDragFrom = INVALID_POSITION;
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            // A release between rows or on empty space inside the list keeps to equal to from, so
            // drop still runs with from == to.
            if (to == INVALID_POSITION) {
                // Released above the list or below its last row: the row goes to that end.
                to = ev.getY() < 0 ? 0 : getChildCount() > 0
                        && ev.getY() > getChildAt(getChildCount() - 1).getBottom() ? getCount() - 1 : from;
            }
            mDropListener.drop(from, to);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            mDragFrom = INVALID_POSITION;
        }
        return true;
    }

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }
}
