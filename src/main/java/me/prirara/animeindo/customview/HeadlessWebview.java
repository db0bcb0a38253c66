/*
 * Builds a WebView that is fully set up in its constructor: it runs JavaScript with DOM storage,
 * loads images automatically, lets scripts open windows, and sends page events to a
 * HeadlessWebClient.
 */
package me.prirara.animeindo.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetJavaScriptEnabled")
public class HeadlessWebview extends WebView {

    public HeadlessWebview(Context context, AttributeSet attrs) {
        // The context is null-checked, then swapped for a configuration context built from an
        // empty Configuration; zero defStyleAttr and defStyleRes apply no default style.
        super(checkContext(context).createConfigurationContext(new Configuration()), attrs, 0, 0);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // File access stays on, but pages loaded from file URLs can reach neither other file URLs
        // nor any other origin.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        setWebViewClient(new app.anime.core.view.HeadlessWebClient());
    }

    // Null check on the context has to run before the super constructor call
    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
