/*
 * Static fields with plain accessors keep the activity and its context, the current Lua act, the
 * device id and position, and the gift-top flags for the whole process; nothing resets them, and
 * the gift-top setters run on ThreadImpl's own thread while other threads read.
 */
package com.ixderia.util;

import android.content.Context;
import android.location.Location;

import com.ixderia.marble.Zuma;
import com.sg.impl.SGImpl;

/** The game's state, shared by the activity, the Lua bridge and the server fetch. */
public class UtilBean {
	/**
	 * Null until setZuma; Util reaches the GL thread through it, and SoulPay passes it to the pay
	 * SDK.
	 */
	private static Zuma zuma;
	private static Context zumaContext;
	private static SGImpl sgEntry;
	private static PhoneImpl pi;
	private static int msgId;
	/**
	 * The act of the current Lua request; Trans.getJavaId puts it before the Lua id, and every pay
	 * reply echoes it.
	 */
	private static String luaAct;
	private static String imei;
	/**
	 * 0.0 until setLocation first runs, fed by PhoneImpl's last fix and by Util's GPS updates.
	 */
	private static double lat;
	private static double lng;
	private static boolean gameStartFlag;
	// What the gift-top reply brings; "0" until the server says otherwise.
	private static String giftFlag = "0";
	private static String moregameFlag = "0";
	private static String buttonType = "0";

	public static Zuma getZuma() { return zuma; }
	public static void setZuma(Zuma zuma) { UtilBean.zuma = zuma; }
	public static Context getZumaContext() { return zumaContext; }
	public static void setZumaContext(Context zumaContext) { UtilBean.zumaContext = zumaContext; }
	public static void setSgEntry(SGImpl sgEntry) { UtilBean.sgEntry = sgEntry; }
	public static void setPi(PhoneImpl pi) { UtilBean.pi = pi; }
	public static int getMsgId() { return msgId; }
	public static void setMsgId(int msgId) { UtilBean.msgId = msgId; }
	public static String getLuaAct() { return luaAct; }
	public static void setLuaAct(String luaAct) { UtilBean.luaAct = luaAct; }
	public static String getImei() { return imei; }
	public static void setImei(String imei) { UtilBean.imei = imei; }
	public static double getLat() { return lat; }
	public static double getLng() { return lng; }
	/**
	 * A fix of 31 degrees stores 31.0 for each; a null location throws NullPointerException.
	 */
	public static void setLocation(Location location) { lat = location.getLatitude(); lng = location.getLongitude(); }
	public static void setGameStartFlag(boolean gameStartFlag) { UtilBean.gameStartFlag = gameStartFlag; }
	public static String getGiftFlag() { return giftFlag; }
	public static void setGiftFlag(String giftFlag) { UtilBean.giftFlag = giftFlag; }
	public static String getMoregameFlag() { return moregameFlag; }
	public static void setMoregameFlag(String moregameFlag) { UtilBean.moregameFlag = moregameFlag; }
	public static String getButtonType() { return buttonType; }
	public static void setButtonType(String buttonType) { UtilBean.buttonType = buttonType; }
}
