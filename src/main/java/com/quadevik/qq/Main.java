/*
 * Runs as the Android activity behind a MIDlet adapter: it creates the Game view, routes its
 * touches through a gesture detector, and handles in-app payments. On creation it reads the SIM
 * subscriber ID to pick a carrier, which sets the static MMANDDX, and MMANDDX then decides which
 * billing SDK is initialised and used. Game requests a purchase through checkSms. The order is
 * placed on the UI thread, and both SDK listeners report the outcome back through
 * Game.getInstance().updateSMS. The static game and instance fields are shared with the rest of
 * the program, and exit() clears game.
 */
package com.quadevik.qq;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import dalvik.system.VMRuntime;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class Main extends MIDlet implements View.OnTouchListener, GestureDetector.OnGestureListener{
	public	 String 					TAG				= "debug";
	/**
	 * Set in onCreate; used as the context passed to both billing SDKs.
	 */
	public static  MIDlet instance;
	public static Display dis;
	public int Screen_w;
	public static int Screen_h;
	/**
	 * 6291456 bytes is 6 * 1024 * 1024, a 6 MB minimum heap requested in onCreate.
	 */
	private static final int CWJ_HEAP_SIZE			= 6291456;
	/**
	 * Created in onCreate and set to null by exit(). onPause and pauseApp check it for null before
	 * calling hideNotify.
	 */
	public static  Game game;
	KEmulator hack;
	public GestureDetector mGestureDetector;
	int pointtopay;
	public static final String []SMS_NEIRONG = {"","购买关卡","购买金钱","购买时间","双倍金钱","购买火箭","购买金锤子","超级大礼包"};
	String msg;
	int opcode;
	private TelephonyManager telephonyManager;
	private String IMSI;
	/**
	 * Carrier selector set by getProvidersName: 1 routes payments to the MM Purchase SDK, 2 to
	 * EgamePay, and the default 0 to neither.
	 */
	public static int MMANDDX;
	boolean isLook1 = false;
	/*移动SDK初始化参数*/
	public static Purchase purchase;
	public static final String appID = "YOUR_MM_APP_ID";
	public static final String appKey = "YOUR_MM_APP_KEY";
	/**
	 * Billing codes indexed by smsnowid. The array parallels SMSCODE_DX, both have 12 entries, and
	 * indices 0-3 hold empty strings.
	 */
	static final String SMSCODE_MM [] = {"","","","","MM_PAYCODE_01","MM_PAYCODE_02","MM_PAYCODE_05",
		"MM_PAYCODE_06","MM_PAYCODE_03","MM_PAYCODE_07","MM_PAYCODE_04","MM_PAYCODE_08"};
	static final String SMSCODE_DX [] = {"","","","","5009051","5009052","5009055",
		"5009056","5009053","5009057","5009054","5009058"};
	public static boolean isInit= false;
	/**
	 * 游戏暂停时调用
	 */	
	@Override
	protected void onPause() {
		super.onPause();
		// hideNotify runs both here and in pauseApp; exit() has already dropped the game.
		if (game != null)
			game.hideNotify();
		System.out.println("onPause");
	}
	/**
	 * 游戏重新进入时调用
	 */
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume");
	}
	
	@Override
	protected void onRestart(){
		super.onRestart();
		System.out.println("onRestart");
		System.out.println("dddddddddd");
	}
	/**
	 * 游戏启动时调用
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// Raises the Dalvik minimum heap before the Game view and its resources are created.
		VMRuntime.getRuntime().setMinimumHeapSize(CWJ_HEAP_SIZE);
		// The activity is its own gesture listener, so the onDown/onFling/onScroll methods below
		// receive the interpreted touches.
		mGestureDetector = new GestureDetector(this);
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
		// Screen_w and Screen_h are filled only when the requested orientation is exactly
		// landscape or portrait; otherwise they keep their defaults.
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			System.out.println("ffffffffffffff");
			
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			Screen_w = dm.widthPixels;
			Screen_h = dm.heightPixels;
			System.out.println("Screen_w="+Screen_w);
			System.out.println("Screen_h="+Screen_h);
		} else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			System.out.println("cccccccccccccccccccc");
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			Screen_w = dm.widthPixels;
			Screen_h = dm.heightPixels;
		}
		game = new Game( getApplicationContext(), this );
        setContentView( game );
        // Touches on the game view go to onTouch below, which feeds the gesture detector.
        game.setOnTouchListener(this);
		mGestureDetector.setIsLongpressEnabled(true);
		// Must run before the MMANDDX check below, because it is what sets MMANDDX from the
		// subscriber ID.
		getProvidersName();
		if(MMANDDX == 1){
			System.out.println("======================进入移动初始化");
			purchase = Purchase.getInstance();
			purchase.setAppInfo(appID, appKey);
	        //初始化计费SDK
	        purchase.init(instance, mmListener);
			System.out.println("======================移动初始化完成");
		}
	}
	/**
	 * EgamePay callbacks: success and failure reach the game through updateSMS, but a cancel
	 * produces no call, so the game is not told about it.
	 */
	private final EgamePayListener mListener = new EgamePayListener() {

		@Override
		public void paySuccess(String orderInfo) {
			Game.getInstance().updateSMS(true);
		}

		@Override
		public void payFailed(String orderInfo, int statusCode) {
			Game.getInstance().updateSMS(false);
		}

		@Override
		public void payCancel(String orderInfo) {
		}
	};
	
	/**
	 * MM Purchase SDK callbacks. Only onBillingFinish acts; the other hooks are empty.
	 */
	private final OnPurchaseListener mmListener = new OnPurchaseListener() {
		
		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		@Override
		public void onBillingFinish(int arg0, HashMap arg1) {
			String result = "订购结果：订购成功";
	        // Any of these three status codes counts as success. Every other code logs the SDK's
	        // reason text and reports failure.
	        if (arg0 == 102 || arg0 == 104 || arg0 == 1001) {
	            if (arg1 != null) {
	                String leftday = (String) arg1.get("LeftDay");
	                if (leftday != null
	                        && leftday.trim().length() != 0) {
	                    result = result+ ",剩余时间 ： " + leftday;
	                }
	                String orderID = (String) arg1.get("OrderId");
	                if (orderID != null
	                        && orderID.trim().length() != 0) {
	                    result = result+",OrderID ： " + orderID;
	                }
	                String paycode = (String) arg1.get("Paycode");
	                if (paycode != null
	                        && paycode.trim().length() != 0) {
	                    result = result+",Paycode:" + paycode;
	                }
	                String tradeID = (String) arg1.get("TradeID");
	                if (tradeID != null
	                        && tradeID.trim().length() != 0) {
	                    result = result+",tradeID:" + tradeID;
	                }
	                String ordertype = (String) arg1.get("OrderType");
	                if (ordertype != null
	                        && ordertype.trim().length() != 0) {
	                    result = result+",ORDERTYPE:" + ordertype;
	                }              
	            }
	            Game.getInstance().updateSMS(true);
	        } else {
	            //计费失败的情况，可以在这里写失败的UI
	            result = "订购结果：" + Purchase.getReason(arg0);
	            Game.getInstance().updateSMS(false);
	        }
	        System.out.println(result);
			
		}

		@Override
		public void onInitFinish(int arg0) {
		}

		@Override
		public void onQueryFinish(int arg0, HashMap arg1) {
		}

		@Override
		public void onUnsubscribeFinish(int arg0) {
		}
	};
	/**
	 * Places the order on the UI thread using the current smsnowid as the index into the carrier's
	 * code table. With MMANDDX 0 no order is made and no listener fires, so updateSMS is never
	 * called. For example, with MMANDDX 2 and smsnowid 5, EgamePay receives "5009052".
	 */
	public void setGuanggao(boolean isLook){
		isLook1 = isLook;
		this.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				if (MMANDDX == 1) {
					purchase.order(instance, SMSCODE_MM [smsnowid],mmListener);
					System.out.println("移动计费");
				} else if(MMANDDX == 2) {
					EgamePay.pay(instance, SMSCODE_DX [smsnowid], mListener);
					System.out.println("电信计费");
				}
			}
		});
	}
	
	/**
	 * Fourteen entries mapping positions to values 0-8. Positions 0-3 and 12 hold -1.
	 */
	public int [] SMS_ID = {-1,-1,-1,-1,0,1,4,5,2,6,3,7,-1,8};
	public int smsnowid =-1;
	int directionX = 1;
	int directionY = 1;

	/**
	 * smsnowid must be set before setGuanggao posts the order, because the runnable reads it when
	 * it runs. Valid ids are 0-11, and ids 0-3 select empty codes.
	 */
	public void checkSms( int id){
		smsnowid =id;
		setGuanggao(true); 
	}

	/**
	 * Always reports false.
	 */
	public	boolean adViewVb	(){
		return false;
	}
	

	public void updateAdView(int state) {
		
	}
	
	
	/**
	 * 游戏切换时执行
	 */
	@Override
	protected void startApp() throws MIDletStateChangeException {
	
		// Pairs with pauseApp's hideNotify. Unlike that call, this one does not check game for
		// null.
		game.showNotify();
	
	}
	
	@Override
	protected void pauseApp() {
		
		// Also reached from onPause, so a pause can trigger hideNotify twice.
		if (game != null)
			game.hideNotify();
		
	}
	
	@Override
	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void exit() {
		// Clearing game first makes the later pause callbacks skip hideNotify while the MIDlet is
		// torn down.
		game = null;
		this.notifyDestroyed();
	}
	
	@Override
	public boolean menuitemSelected(MenuItem item) {
		return false;
	}
	
	@Override
	protected void run_android() {
	}
	

	

	// 触摸事件处理
	@Override
	public boolean onTouch(View v, MotionEvent event) {	
		// onDown returns false, so the detector reports each ACTION_DOWN as unhandled. The
		// listener's result therefore lets the Game view's own touch handling run as well.
		return mGestureDetector.onTouchEvent(event);
	}
	@Override
	public boolean onDown(MotionEvent e) {
		System.out.println("gggggggggggggggggg");
		return false;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A fling counts as vertical when the finger moves more than 50 px and the speed exceeds
		// 100 px/s. For example, a start Y of 400 and an end Y of 300 gives a difference of 100,
		// which logs "Fling up" when |velocityY| > 100. Flings are only logged, and false is
		// returned.
		if (e1.getY() - e2.getY() > 50 && Math.abs(velocityY) > 100) { // up
			Log.i("MyGesture", "Fling up");
		} else if (e2.getY() - e1.getY() > 50 && Math.abs(velocityY) > 100) { // down
			Log.i("MyGesture", "Fling down");
		}
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Compares the gesture's start Y with the current Y and logs the direction only; equal Y
		// logs nothing.
		if (e1.getY() > e2.getY()) { // up
			Log.i("MyGesture", "Scroll up");
		} else if (e2.getY() > e1.getY()) { // down
			Log.i("MyGesture", "Scroll down");
		}
		return false;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	class KEmulator {		
	    public void dummy() {
	        System.out.println("Hack KEmulator (Disable memory view)"); 
	    }
	     
	    @Override
	    public boolean equals(final Object o) {
			Game.DebugInt(1 / 0);
	        return false;
	    }
	}

	protected void onSaveInstanceState(Bundle outState) {
		Log.v("MIDlet", "[callback] onSaveInstanceState: outState=" + outState);
		// Logs the bundle, then lets the framework save the view state as usual.
		super.onSaveInstanceState(outState);
	}

	/**
	 * Overrides without calling super and returns false for every key, so keys are never consumed
	 * here. HOME only writes a log line.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode) 
        {  
			case KeyEvent.KEYCODE_HOME:
			{//Home键
				Log.e("God","丫的，看你住哪里跑!");
				break;}
					
        }
        return false;
    }
	
	   /**
	    * Requests a collection when the system reports low memory, then logs available memory in
	    * KB. Shifting right by 10 divides by 1024, so 524288000 bytes logs as 512000k.
	    */
	   public void displayBriefMemory() { 
	        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);  
	  
	        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();  
	  
	        am.getMemoryInfo(info);  
	        if(info.lowMemory){
	        	System.gc();
	        	}
	  
	        Log.i("1", "系统剩余内存:"+(info.availMem >> 10)+"k");  
	        Log.i("2", "系统是否处于低内存运行："+info.lowMemory);  
	        Log.i("3", "当系统剩余内存低于"+info.threshold+"时就看成低内存运行");  
	    }  
	   
	   /**
	    * Returns the system's available memory in kilobytes, computed as availMem / 1024.
	    */
	   public long getmem_UNUSED(Context mContext) {  
		//得到ActivityManager  
		ActivityManager am = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);  
		//创建ActivityManager.MemoryInfo对象          
		 ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();   
		//取得剩余的内存空间   
		am.getMemoryInfo(mi);   
		//返回当前系统的可用内存    
		return mi.availMem / 1024;   
		}
	   
	   /**
	     * 获取总内存
	     */
	    public long getmem_TOTAL() {
	        // Only the first line of /proc/meminfo is parsed: "MemTotal:  2048000 kB" yields the
	        // text between ':' and the first 'k', 2048000 kilobytes.
	        // /proc/meminfo读出的内核信息进行解释
	        String path = "/proc/meminfo";
	        String content = null;
	        BufferedReader br = null;
	        try {
	            br = new BufferedReader(new FileReader(path), 8);
	            String line;
	            if ((line = br.readLine()) != null) {
	                content = line;
	            }
	        } catch (FileNotFoundException e) {
	            e.printStackTrace();
	        } catch (IOException e) {
	            e.printStackTrace();
	        } finally {
	            // Closing in finally releases the reader whether readLine returned or threw.
	            if (br != null) {
	                try {
	                    br.close();
	                } catch (IOException e) {
	                    e.printStackTrace();
	                }
	            }
	        }
	        // beginIndex
	        int begin = content.indexOf(':');
	        // endIndex
	        int end = content.indexOf('k');
	        // 截取字符串信息

	        content = content.substring(begin + 1, end).trim();
	        // The int result is widened to the long return type.
	        return Integer.parseInt(content);
	    }
	    
	    /**
	     * Maps the subscriber ID's leading digits to a carrier name and, for two carriers, sets
	     * MMANDDX. IDs starting 46000/46002/46007 set 1, and 46003/46005 set 2. 46001/46006 only
	     * set the name, so MMANDDX stays unchanged and no billing SDK is used. A null ID returns
	     * null and leaves MMANDDX as it was.
	     */
	    public String getProvidersName(){
			String ProvidersName = null;
			IMSI = telephonyManager.getSubscriberId();
			if(IMSI != null){
				if(IMSI.startsWith("46000")||IMSI.startsWith("46002")||IMSI.startsWith("46007")){
					ProvidersName = "中国移动";
					MMANDDX = 1;
				}
				else if(IMSI.startsWith("46001")||IMSI.startsWith("46006")){
					ProvidersName = "中国联通";
				}
				else if(IMSI.startsWith("46003")||IMSI.startsWith("46005")){
					ProvidersName = "中国电信";
					MMANDDX = 2;
				}
			}
			System.out.println("ProvidersName="+ProvidersName);
			return ProvidersName;
		}
	    
}
