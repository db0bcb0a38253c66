package me.prirara.animeindo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.anime.core.AppIds;

import java.util.HashMap;

import me.prirara.animeindo.R;

import unnamed.LogoClickListener;

public final class LogoView extends FrameLayout {
    public HashMap _$_findViewCache;

    /**
     * Each button's listener gets a distinct index (0 rate, 1 share, 2 contact) plus the context
     * and carries out the matching action.
     */
    public LogoView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_logo, this);
        ((LinearLayout) this._$_findCachedViewById(AppIds.rate_btn)).setOnClickListener(new LogoClickListener(0, context));
        ((LinearLayout) this._$_findCachedViewById(AppIds.share_btn)).setOnClickListener(new LogoClickListener(1, context));
        ((LinearLayout) this._$_findCachedViewById(AppIds.contact_btn)).setOnClickListener(new LogoClickListener(2, context));
        TextView versionText = (TextView) this._$_findCachedViewById(AppIds.version_text);
        // Hard-coded text; it has to be changed by hand together with the app version.
        versionText.setText("Version: 2.2.2");
    }

    /**
     * Looks up each id once and caches it; a missing view is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view;
        if ((view = (View) this._$_findViewCache.get(i)) == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }

        return view;
    }
}
