/*
 * Each call only prints its name and values, whereas Umeng's agent records events for its
 * analytics service.
 */
package com.umeng.analytics.game;

import android.content.Context;
import java.util.Arrays;

/** Stand-in for Umeng's game analytics, a service that is not rebuilt: each call prints itself with its values. */
public class UMGameAgent {
	public static void init(Context context) {
		log("init");
	}

	public static void onPause(Context context) {
		log("onPause");
	}

	public static void onResume(Context context) {
		log("onResume");
	}

	public static void pay(double money, String item, int number, double price, int source) {
		log("pay", money, item, number, price, source);
	}

	public static void buy(String item, int number, double price) {
		log("buy", item, number, price);
	}

	public static void use(String item, int number, double price) {
		log("use", item, number, price);
	}

	public static void startLevel(String level) {
		log("startLevel", level);
	}

	public static void finishLevel(String level) {
		log("finishLevel", level);
	}

	public static void failLevel(String level) {
		log("failLevel", level);
	}

	private static void log(String call, Object... values) {
		System.out.println("UMGameAgent." + call + " " + Arrays.toString(values));
	}
}
