/*
 * Shows a chat web page full screen. onCreate loads the page into a WebView with JavaScript, DOM
 * storage and file access turned on, hides the loading spinner once progress reaches 90, and wires
 * the back button to close the screen. Views are looked up through a per-activity map cache, and
 * the creation time is kept so that early back presses are ignored.
 */
package me.prirara.animeindo.ui.chat;

import android.os.Bundle;
import android.support.IResultReceiver;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.anime.core.AppIds;
import app.anime.core.ext.ActivityExtensions;
import app.anime.core.ext.ViewUtils;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import me.prirara.animeindo.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChatActivity extends AppCompatActivity {
    /**
     * Set when the instance is constructed, before onCreate, and compared in onBackPressed; for
     * example, a press 400 ms after creation gives 400 < 1000 and is ignored.
     */
    public final long createdAt = ActivityExtensions.currentTimeMillis();
    

    // Back presses within the first second after creation are ignored.
    @Override
    public void onBackPressed() {
        if(ActivityExtensions.currentTimeMillis()-createdAt < 1000) return;
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        IResultReceiver.v4(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        WebView chat_view = (WebView)this.findCachedViewById(AppIds.chat_view);
        Intrinsics.checkNotNullExpressionValue(chat_view, "chat_view");
        WebSettings settings = chat_view.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        ((WebView)this.findCachedViewById(AppIds.chat_view)).setBackgroundColor(this.getResources().getColor(R.color.colorPrimaryDark));
        ((WebView)this.findCachedViewById(AppIds.chat_view)).loadUrl("https://chat-room.example/");
        
        WebView chatWebView = (WebView)this.findCachedViewById(AppIds.chat_view);
        Intrinsics.checkNotNullExpressionValue(chatWebView, "chat_view");
        chatWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The spinner hides at 90 rather than 100, and nothing in this class shows it
                // again, so later page loads run with no indicator.
                if (progress >= 90) {
                    AVLoadingIndicatorView progress_chat = (AVLoadingIndicatorView)ChatActivity.this.findCachedViewById(AppIds.progress_chat); 
                    Intrinsics.checkNotNullExpressionValue(progress_chat, "progress_chat");
                    ViewUtils.hide(progress_chat);
                }

            }
        });
       ((ImageView)this.findCachedViewById(AppIds.back_button)).setOnClickListener((new View.OnClickListener() {
           @Override
           public final void onClick(View it) {
               ChatActivity.this.finish();
           }
       }));
    }

    public HashMap viewCache;
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
           this.viewCache = new HashMap();
        }

        // A lookup that finds no view stores null, and get then returns null again, so missing ids
        // are searched on every call.
        View view = (View)this.viewCache.get(id);
        if(view == null) {
           view = this.findViewById(id);
           this.viewCache.put(id, view);
        }

        return view;
    }
}
