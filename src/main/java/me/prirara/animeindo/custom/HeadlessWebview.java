/*
 * A WebView built on a context with an empty Configuration. It has JavaScript and DOM storage on,
 * file-URL cross access off, a fixed desktop browser user-agent string, and a HeadlessWebClient.
 */
package me.prirara.animeindo.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.anime.core.view.HeadlessWebClient;

public class HeadlessWebview extends WebView {
    /**
     * Each set bit of mask replaces an argument with its default: 2 drops attrs, 4 zeroes
     * defStyleAttr, and 8 zeroes defStyleRes.
     */
    public HeadlessWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(context.createConfigurationContext(new Configuration()),
                (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr,
                (mask & 8) != 0 ? 0 : defStyleRes);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.163 Safari/537.36");
        this.setWebViewClient(new HeadlessWebClient());
    }

    public HeadlessWebview(Context context, AttributeSet attrs) {
        // Mask 12 sets bits 4 and 8, so both style arguments become 0 while attrs is kept.
        this(context, attrs, 0, 0, 12);
    }
}
