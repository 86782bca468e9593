package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;

/** Stand-in for the carrier's game service, which is not rebuilt: a plain exit dialog and a printed more-games page. */
public class CheckTool {
	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callBack.exit())
				.setNegativeButton("Cancel", (dialog, which) -> callBack.cancel()).show();
	}

	public static void more(Activity activity) {
		System.out.println("CheckTool.more: the more-games page opens");
	}
}
