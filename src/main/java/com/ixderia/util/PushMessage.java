/*
 * Sets up the notification channel and, on each broadcast, posts a notification on it that opens
 * the Zuma activity when tapped; init has to run first, as a notification posted to a channel that
 * does not exist is not shown.
 */
package com.ixderia.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixderia.marble.R;
import com.ixderia.marble.Zuma;

/** The game's push: the daily alarm (TimerAll) wakes it, and it posts a notification that opens the game. */
public class PushMessage extends BroadcastReceiver {
	private static final String CHANNEL = "push";

	public static void init(Context context) {
		context.getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, Zuma.class), PendingIntent.FLAG_IMMUTABLE);
		// The fixed id 1 makes each day's notification replace the one before rather than stack.
		context.getSystemService(NotificationManager.class).notify(1, new Notification.Builder(context, CHANNEL)
				.setContentTitle(context.getString(R.string.app_name)).setSmallIcon(R.drawable.icon)
				.setContentIntent(open).setAutoCancel(true).build());
	}
}
