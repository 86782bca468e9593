/*
 * Schedules a wake-up alarm that first fires one day from now and then repeats daily, delivering a
 * broadcast to PushMessage. It takes its context from UtilBean, so setZumaContext must have run
 * first or the call throws NullPointerException.
 */
package com.ixderia.timer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixderia.util.PushMessage;
import com.ixderia.util.UtilBean;

public class TimerAll {
	/** Sets the game's daily alarm, which wakes PushMessage; a new start replaces it. */
	public static void timerEntry() {
		Context context = UtilBean.getZumaContext();
		PendingIntent wake = PendingIntent.getBroadcast(context, 0, new Intent(context, PushMessage.class), PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, wake);
	}
}
