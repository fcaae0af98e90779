/*
 * Custom view that draws and edits a two-point swipe path: setData sets both ends and redraws,
 * touches move one end through setData, and the getters let a screen read the ends back to save
 * them. Coordinates are in the view's own space.
 */
package com.ixbenex.xlistcancel.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The swipe path from its start (green) to its end (red); a drag moves the nearer end. */
public class SwipeView extends View {

    private final Paint mPaint = new Paint();
    /**
     * Centers of the start (X0, Y0) and end (X1, Y1) circles; all are 0 until setData.
     */
    private int mCenterX0;
    private int mCenterY0;
    private int mCenterX1;
    private int mCenterY1;
    /**
     * Chosen on each ACTION_DOWN and kept for the moves that follow, so one drag moves one end.
     */
    private boolean mMoveStart;

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(8);
    }

    public void setData(int x0, int y0, int x1, int y1) {
        mCenterX0 = x0;
        mCenterY0 = y0;
        mCenterX1 = x1;
        mCenterY1 = y1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.GREEN);
        canvas.drawCircle(mCenterX0, mCenterY0, 30, mPaint);
        canvas.drawLine(mCenterX0, mCenterY0, mCenterX1, mCenterY1, mPaint);
        mPaint.setColor(Color.RED);
        canvas.drawCircle(mCenterX1, mCenterY1, 30, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a strictly nearer start is picked; a tie moves the end. With the start at
            // (540,1440), the end at (540,480) and a touch at (500,1400), the distances are about
            // 57 and 921, so the start moves.
            mMoveStart = Math.hypot(x - mCenterX0, y - mCenterY0) < Math.hypot(x - mCenterX1, y - mCenterY1);
        }
        // The down event itself also moves the chosen end, so that end jumps to the finger before
        // any move.
        if (mMoveStart) {
            setData(x, y, mCenterX1, mCenterY1);
        } else {
            setData(mCenterX0, mCenterY0, x, y);
        }
        // Returning true claims the gesture, so the following move events are delivered here.
        return true;
    }

    public int getCenterX0() {
        return mCenterX0;
    }

    public int getCenterY0() {
        return mCenterY0;
    }

    public int getCenterX1() {
        return mCenterX1;
    }

    public int getCenterY1() {
        return mCenterY1;
    }
}
