/*
 * Receives the results of getPoints and spendPoints.
 */
package com.android.tyyj89.wp;

/**
 * Stand-in for the offer-wall SDK's callback with the points balance.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
