/*
 * A view that inflates the logo layout and wires three buttons to LogoClickListener instances,
 * told apart by action index 0, 1 and 2. It also shows a fixed version label. Views are fetched
 * through a per-instance cache that is created on first use.
 */
package me.prirara.animeindo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.anime.core.AppIds;

import java.util.HashMap;

import me.prirara.animeindo.R;

import app.anime.core.view.LogoClickListener;

public final class LogoView extends FrameLayout {
    public HashMap viewCache;

    public LogoView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_logo, this);
        // The index passed with context is what separates the rate, share and contact actions.
        this.findCachedView(AppIds.rate_btn).setOnClickListener(new LogoClickListener(0, context));
        this.findCachedView(AppIds.share_btn).setOnClickListener(new LogoClickListener(1, context));
        this.findCachedView(AppIds.contact_btn).setOnClickListener(new LogoClickListener(2, context));
        TextView versionText = (TextView) this.findCachedView(AppIds.version_text);
        versionText.setText("Version: 2.2.2");
    }

    /**
     * Looks up id i with findViewById only when the cache holds no non-null entry for it, then
     * stores the result.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View) this.viewCache.get(i)) == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }
}
