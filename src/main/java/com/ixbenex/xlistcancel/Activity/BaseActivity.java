/*
 * Base screen with the shared title bar: a subclass calls initTitleBar after setContentView, since
 * the bar is found by id in the current layout. Back finishes the screen; menu and title taps do
 * nothing here.
 */
package com.ixbenex.xlistcancel.Activity;

import android.app.Activity;
import android.view.View;

import com.ixbenex.xlistcancel.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class BaseActivity extends Activity {

    protected void initTitleBar(String title) {
        TitleBarView titleBarView = findViewById(R.id.id_title_bar);
        titleBarView.setTitle(title);
        titleBarView.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }
}
