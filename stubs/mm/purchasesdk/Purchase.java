/*
 * Stand-in for the mobile operator's billing SDK, which no package registry serves. It bills
 * nothing: every order is answered unpaid through onBillingFinish with NOT_PAID, unless a test
 * has called answerWith to choose another code.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NOT_PAID = 401;
	private static Purchase instance;
	private static int answer = NOT_PAID;
	private String appId;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	/** For tests only: the code that the following orders are answered with. */
	public static void answerWith(int code) {
		answer = code;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public String order(Context context, String payCode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", payCode);
		listener.onBillingFinish(answer, result);
		return null;
	}

	public static String getReason(int code) {
		return code == NOT_PAID ? "未付费" : "错误码" + code;
	}
}
