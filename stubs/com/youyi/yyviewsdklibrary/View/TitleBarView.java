/* Stand-in for the maker's view library: a title bar of a back word, a title and a menu word. */
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout implements View.OnClickListener {

    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.positiveButtonText, android.R.attr.negativeButtonText};
    private onItemClickListener mListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#1976D2"));
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        String back = array.getString(2);
        String[] texts = {back == null ? "返回" : back, array.getString(0), array.getString(1)};
        array.recycle();
        for (int i = 0; i < texts.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(texts[i]);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(32, 32, 32, 32);
            textView.setOnClickListener(this);
            addView(textView, new LayoutParams(i == 1 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, i == 1 ? 1 : 0));
        }
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (indexOfChild(view) == 0) {
            mListener.onBackClick(view);
        } else if (indexOfChild(view) == 2) {
            mListener.onMenuClick(view);
        } else {
            mListener.onTitleClick(view);
        }
    }

    public void setTitle(String title) {
        ((TextView) getChildAt(1)).setText(title);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onBackClick(View view);

        void onMenuClick(View view);

        void onTitleClick(View view);
    }
}
