/*
 * Defines a broadcast receiver whose onReceive ignores its context and intent and returns at once.
 */
package me.prirara.animeindo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotifReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {}
}
