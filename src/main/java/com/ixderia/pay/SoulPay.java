/*
 * Starts the pay SDK and buys by pay-point index, sending each outcome back to Lua; an index
 * outside POINTS fails at once, without reaching the SDK.
 */
package com.ixderia.pay;

import android.app.Activity;

import com.ixderia.util.Trans;
import com.ixderia.util.Util;
import com.ixderia.util.UtilBean;

import egame.sdk.PaySdk;

public class SoulPay {
	public static void init(Activity activity) {
		PaySdk.init(activity);
	}

	/** Pays the pay point that msgId names (Trans.POINTS) and writes the outcome back to Lua. */
	public static void pay(int msgId) {
		if (msgId < 0 || msgId >= Trans.POINTS.length) {
			writeBack(false);
		} else {
			PaySdk.pay(UtilBean.getZuma(), Trans.POINTS[msgId], paid -> writeBack(paid));
		}
	}

	private static void writeBack(boolean paid) {
		// Echoes the act and the Lua id that Trans last stored, so "fee,1" unpaid gives
		// "fail,fee,1,why,why,why".
		Util.writeBackToLuaNative(paid ? "suc" : "fail", UtilBean.getLuaAct(), Trans.getLuaId(), "why", "why", "why");
	}
}
