/*
 * Stand-in for the telecom operator's billing SDK, which no package registry serves. It bills
 * nothing: every payment fails through payFailed, unless a test has called answerPaid.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

public class EgamePay {
	public static final int NOT_PAID = -1;
	private static boolean paid;

	/** For tests only: whether the following payments succeed. */
	public static void answerPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void pay(Activity activity, String toolAlias, EgamePayListener listener) {
		if (paid)
			listener.paySuccess(toolAlias);
		else
			listener.payFailed(toolAlias, NOT_PAID);
	}
}
