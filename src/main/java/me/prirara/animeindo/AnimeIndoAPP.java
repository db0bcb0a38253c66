/*
 * Application subclass that calls a helper before the framework's own setup, then stores the
 * application context in a static field; getAppContext returns null until onCreate has run.
 */
package me.prirara.animeindo;

import android.app.Application;
import android.content.Context;

import com.androidx.__;

public final class AnimeIndoAPP extends Application {
    public static Context context;

    public static final Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        __.DoSmth(this);
        super.onCreate();
        context = this.getApplicationContext();
    }
}
