/* Stand-in for the maker's view library: a row of a name (android:title), a detail and an optional switch. */
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class MyNameDetailView extends LinearLayout implements View.OnClickListener {

    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.checkable};
    private final TextView mDetail = new TextView(getContext());
    private final Switch mSwitch = new Switch(getContext());
    private onItemClickListener mListener;

    public MyNameDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(40, 40, 40, 40);
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        TextView name = new TextView(context);
        name.setText(array.getString(0));
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mDetail);
        addView(mSwitch);
        mSwitch.setVisibility(array.getBoolean(1, false) ? VISIBLE : GONE);
        array.recycle();
        mSwitch.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mSwitch) {
            mListener.onChecked(mSwitch.isChecked());
        } else {
            mListener.onItemClick(view);
        }
    }

    public void setDetail(String detail) {
        mDetail.setText(detail);
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(View view);

        void onChecked(boolean checked);
    }
}
