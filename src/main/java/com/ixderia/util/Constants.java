/*
 * Names the acts shared by the Lua and Java sides and the address of the gift-top server; the pay
 * acts here are also the prefixes of the entries in Trans.POINTS.
 */
package com.ixderia.util;

public class Constants {
	// The acts that the Lua side sends to PSNetwork.dealFromLua.
	public static final String ACT_STR_FEE = "fee";
	public static final String ACT_STR_DIAMOND = "diamond";
	/**
	 * The act string is "seed", the prefix of the seed0 to seed2 pay points.
	 */
	public static final String ACT_STR_GOLDBEANS = "seed";
	public static final String ACT_STR_MAXHP = "maxHP";
	public static final String ACT_STR_LIFE = "life";
	public static final String ACT_STR_UNLOCK = "unlock";
	public static final String ACT_STR_FRESHGIFT = "freshGift";
	public static final String ACT_STR_AUDIO = "audio";
	public static final String ACT_STR_GIFTFLAG = "giftFlag";
	public static final String ACT_STR_MOREGAME = "moregame";
	public static final String ACT_STR_MOREGAMEFLAG = "moregameFlag";

	// The game server's gift-top reply, "giftFlag,moregameFlag,buttonType": its stand-in on this machine (README).
	public static final String ACT_SERVER_GIFTTOP = "http://127.0.0.1:8765/giftTop";
}
