/*
 * Stand-in for the listener of the telecom operator's billing SDK, which no package registry
 * serves. It declares only the callbacks that Main implements.
 */
package cn.egame.terminal.paysdk;

public interface EgamePayListener {
	void paySuccess(String orderInfo);

	void payFailed(String orderInfo, int statusCode);

	void payCancel(String orderInfo);
}
