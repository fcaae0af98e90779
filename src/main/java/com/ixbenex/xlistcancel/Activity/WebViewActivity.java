/*
 * Shows a web page under a title bar; the title and the URL come from the starting intent's
 * "title" and "url" extras.
 */
package com.ixbenex.xlistcancel.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.ixbenex.xlistcancel.R;

public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initTitleBar(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.id_webview)).loadUrl(getIntent().getStringExtra("url"));
    }
}
