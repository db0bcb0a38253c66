/*
 * Handles the three buttons of the logo panel, chosen by the index each listener is built with.
 * Every case starts an activity from the stored context, and the package name is read on each
 * click.
 */
package app.anime.core.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import me.prirara.animeindo.R;

/**
 * The logo panel's buttons: 0 rates the app on its store page, 1 shares the store link, 2 opens the contact link.
 */
public final class LogoClickListener implements View.OnClickListener {
    private final int index;
    private final Context context;

    public LogoClickListener(int index, Context context) {
        this.index = index;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The installed package name builds both store links, so they point at whatever package
        // this build carries.
        String id = context.getPackageName();
        // Any index other than 0 or 1 falls to the contact link.
        switch (index) {
            case 0:
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
                break;
            case 1:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + id);
                // A null title leaves the chooser with its default title.
                context.startActivity(Intent.createChooser(share, null));
                break;
            default:
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.contact_link))));
                break;
        }
    }
}
