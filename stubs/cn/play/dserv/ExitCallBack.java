package cn.play.dserv;

/** Stand-in for the carrier game service's exit callback. */
public interface ExitCallBack {
	void exit();

	void cancel();
}
