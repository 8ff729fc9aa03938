/*
 * Fills the screen with a WebView, picks its URL from the shared Singleton flag and then starts
 * AlertService, so this launch reads the flag as it stood before the service ran.
 */
package com.branetor.wordlines;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Launcher screen: shows the local page until AlertService has run, then the news.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        if (Singleton.getInstance().isLoadLocalHtml()) {
            webView.loadUrl(Constants.URL_ASSETS + Constants.URL_LOCAL);
        } else {
            webView.loadUrl(Constants.URL_BLOG);
        }
        startService(new Intent(this, AlertService.class));
    }
}
