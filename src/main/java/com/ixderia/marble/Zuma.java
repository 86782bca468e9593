/*
 * Hosts the Cocos2d-x Lua game and routes in-game purchase requests to the payment layer. onCreate
 * sets up shared state in UtilBean, the location, timer, payment, push and analytics services, and
 * then creates a static Handler. buttonClick posts a message id to that Handler. The Handler
 * passes the id to msgId_distribute, which records it and calls SoulPay.pay. The back key opens
 * the CheckTool exit dialog, and exiting kills the process.
 */
package com.ixderia.marble;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.view.KeyEvent;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.sg.impl.SGImpl;
import com.sg.util.SGBean;
import com.ixderia.pay.SoulPay;
import com.ixderia.timer.TimerAll;
import com.ixderia.util.Constants;
import com.ixderia.util.PhoneImpl;
import com.ixderia.util.PushMessage;
import com.ixderia.util.ThreadImpl;
import com.ixderia.util.Util;
import com.ixderia.util.UtilBean;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;

public class Zuma extends Cocos2dxActivity {
	static{
		// Runs when the class is initialised, so the native library is loaded before the
		// activity's native code is used.
		System.loadLibrary("cocos2dlua");
	}
	private Context context=null;
	/**
	 * Static so that static buttonClick can reach it; it stays null until onCreate has run.
	 */
	private static Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        //init params
        initParams();
        
        UMGameAgent.init(this);
        PluginWrapper.init(this);
        
        try {
			// The no-argument Handler binds to the looper of the thread running onCreate, so
			// dispatched ids are handled on that thread.
			mHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					Zuma.this.msgId_distribute(msg);
				}

			};
		} catch (Exception exception) {
			exception.printStackTrace();
		}
    }
	
	public void initParams(){
		context = this;
		
		System.out.println("why initParams001");
		// Registers this activity so PSNetwork can reach moreGames through UtilBean.getZuma.
		UtilBean.setZuma(this);
		UtilBean.setZumaContext(this);
		UtilBean.setSgEntry(new SGImpl(this, true));
		Util.dealGps();
		
		System.out.println("why initParams002");
		PhoneImpl pi = new PhoneImpl(this);
		UtilBean.setPi(pi);
		System.out.println("why initParams003");
		pi.getLocationGps();
		System.out.println("why initParams004");
		
		//初始化定时器
		TimerAll.timerEntry();
		System.out.println("why initParams005");

		//初始化短代
		this.initPay();
		System.out.println("why initParams006");
		
		//初始化推送
		PushMessage.init(this);
		System.out.println("why initParams007");
		
		//开机获取是否有网络 有网络初始化
		onInitByNetwork();
		System.out.println("why initParams008");
		
	}
    
	private void msgId_distribute(Message msg){
        int msgId = msg.what;
        // The id is stored first so that a later failure report to Lua can read it back from
        // UtilBean.
        UtilBean.setMsgId(msgId);
        System.out.println("why msgId_distribute start msgId = " + msgId);
        SoulPay.pay(msgId);
	}
	
	private void onInitByNetwork(){
		if(SGBean.isNetWork()){
			ThreadImpl.getGiftTop(Constants.ACT_SERVER_GIFTTOP);
		}
	}
	
	private void initPay() {
		SoulPay.init(this);
	}

	/**
	 * 程序里面调用进行按钮点击操作
	 * 
	 * @param msgId
	 */
	public static void buttonClick(int msgId) {
		Message msg = new Message();
		msg.what = msgId;
		// Throws NullPointerException if called before onCreate has created mHandler.
		mHandler.sendMessage(msg);
	}
	
	public static void buttonClick(int msgId, String attch) {
		Message msg = new Message();
		msg.what = msgId;
		msg.obj = attch;
		mHandler.sendMessage(msg);
	}

	public void umentEventLast(String id) {
	}

	@Override
	public void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Any action other than ACTION_UP, such as a key press down, opens the dialog and is
		// consumed; ACTION_UP falls through to the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() != KeyEvent.ACTION_UP) {
			CheckTool.exit(Zuma.this, new ExitCallBack() {
				@Override
				public void exit() {
					Zuma.this.finish();
					// Finishing alone would leave the native game running, so the process is also
					// killed.
					Process.killProcess(Process.myPid());
				}

				@Override
				public void cancel() {

				}
			});
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	
	public void moreGames() {
		CheckTool.more(this);
	}


	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new LuaGLSurfaceView(this);
	}
}
