package com.ixbenex.xlistcancel.Activity;

import android.os.Bundle;

import com.ixbenex.xlistcancel.R;

/** Nothing records the unfollow history yet: the screen shows its empty layout. */
public class HistoryListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_list);
        initTitleBar("取关历史");
    }
}
