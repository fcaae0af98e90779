/*
 * Lets the user place the swipe start and end points on a SwipeView and stores them through
 * DataUtil as screen coordinates. onResume loads the stored points, subtracts the status bar
 * height on one axis (y in portrait, x otherwise) and hands them to the view; the menu button
 * reads the centers back, adds the same height and saves before finishing. The two conversions
 * must stay mirrored so an unchanged point round-trips exactly: a stored y0 of 1000 with a 72 px
 * status bar in portrait becomes 928 in the view and is saved back as 1000.
 */
package com.ixbenex.xlistcancel.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.ixbenex.xlistcancel.AD.MyApp;
import com.ixbenex.xlistcancel.R;
import com.ixbenex.xlistcancel.Util.DataUtil;
import com.ixbenex.xlistcancel.Util.StateBarUtil;
import com.ixbenex.xlistcancel.View.SwipeView;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class SetSwipActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private SwipeView mIsSwipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_swip);
        // initView must run first, because setTitle uses mIdTitleBar right away.
        initView();
        setTitle();
    }

    private void setTitle() {
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

                // These centers are in the SwipeView's own coordinates, before the status bar
                // offset is applied.
                int x0 = mIsSwipView.getCenterX0();
                int x1 = mIsSwipView.getCenterX1();
                int y0 = mIsSwipView.getCenterY0();
                int y1 = mIsSwipView.getCenterY1();
                // Shift the view coordinates by the status bar height before saving
                if (isScreenPortrait(MyApp.getContext())) {
                    y0 = y0 + StateBarUtil.getStatusBarHeight(MyApp.getContext());
                    y1 = y1 + StateBarUtil.getStatusBarHeight(MyApp.getContext());
                } else {
                    x0 = x0 + StateBarUtil.getStatusBarHeight(MyApp.getContext());
                    x1 = x1 + StateBarUtil.getStatusBarHeight(MyApp.getContext());
                }
                // Saved values are in the offset space that onResume subtracts from when the
                // screen opens again.
                DataUtil.setSwipPathX0(MyApp.getContext(), x0);
                DataUtil.setSwipPathX1(MyApp.getContext(), x1);
                DataUtil.setSwipPathY0(MyApp.getContext(), y0);
                DataUtil.setSwipPathY1(MyApp.getContext(), y1);
                ToastUtil.success("保存成功！");
                // Finishing right after saving returns to the caller; leaving through the back
                // icon discards the changes.
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        int x0 = DataUtil.getSwipPathX0(MyApp.getContext());
        int x1 = DataUtil.getSwipPathX1(MyApp.getContext());
        int y0 = DataUtil.getSwipPathY0(MyApp.getContext());
        int y1 = DataUtil.getSwipPathY1(MyApp.getContext());
        // Mirror of the save step: the same axis is chosen by the same rotation test, so the
        // offset is removed from whichever axis it was added to.
        if (isScreenPortrait(MyApp.getContext())) {
            y0 = y0 - StateBarUtil.getStatusBarHeight(MyApp.getContext());
            y1 = y1 - StateBarUtil.getStatusBarHeight(MyApp.getContext());
        } else {
            x0 = x0 - StateBarUtil.getStatusBarHeight(MyApp.getContext());
            x1 = x1 - StateBarUtil.getStatusBarHeight(MyApp.getContext());
        }

        // The setter takes x0, y0, x1, y1, an order that differs from the four getters above.
        mIsSwipView.setData(x0, y0, x1, y1);
    }

    /**
     * Every rotation other than 90 and 270 counts as portrait, even on devices whose natural
     * orientation is landscape.
     */
    public boolean isScreenPortrait(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int angle = windowManager.getDefaultDisplay().getRotation();
        Log.e("lwp", "手机屏幕的 angle 是多少 " + angle);
        return angle != Surface.ROTATION_90 && angle != Surface.ROTATION_270;
    }

    private void initView() {
        mIdTitleBar = findViewById(R.id.id_title_bar);
        mIsSwipView = findViewById(R.id.is_swip_view);
    }
}
