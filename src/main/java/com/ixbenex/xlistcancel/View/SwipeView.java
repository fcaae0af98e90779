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
    private int mCententX0;
    private int mCententY0;
    private int mCententX1;
    private int mCententY1;
    private boolean mMoveStart;

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(8);
    }

    public void setData(int x0, int y0, int x1, int y1) {
        mCententX0 = x0;
        mCententY0 = y0;
        mCententX1 = x1;
        mCententY1 = y1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.GREEN);
        canvas.drawCircle(mCententX0, mCententY0, 30, mPaint);
        canvas.drawLine(mCententX0, mCententY0, mCententX1, mCententY1, mPaint);
        mPaint.setColor(Color.RED);
        canvas.drawCircle(mCententX1, mCententY1, 30, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMoveStart = Math.hypot(x - mCententX0, y - mCententY0) < Math.hypot(x - mCententX1, y - mCententY1);
        }
        if (mMoveStart) {
            setData(x, y, mCententX1, mCententY1);
        } else {
            setData(mCententX0, mCententY0, x, y);
        }
        return true;
    }

    public int getCententX0() {
        return mCententX0;
    }

    public int getCententY0() {
        return mCententY0;
    }

    public int getCententX1() {
        return mCententX1;
    }

    public int getCententY1() {
        return mCententY1;
    }
}
