package com.dorviren.clublead.server.subscription;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.math.RoundingMode;

// This is to have a central class that'll do the same math on all places where we use it
public final class ClipcardAmountCalculatorUtil {

	private ClipcardAmountCalculatorUtil() {}

	/**
	 * @param originalAmount
	 * @param alreadyCreditedAmount
	 * @param clipsInitial
	 * @param clipsLeft
	 * @return Amount left, but never more than what's not already credited
	 */
	public static BigDecimal calculateRemainingAmount(BigDecimal originalAmount, BigDecimal alreadyCreditedAmount, int clipsInitial, int clipsLeft) {
		Preconditions.checkNotNull(originalAmount);
		Preconditions.checkNotNull(alreadyCreditedAmount);
		Preconditions.checkArgument(clipsInitial != 0);
		// Prorated amount, rounded up to 2 decimals. For example, 100.00 with 1 of 3 clips left
		// gives 33.34. A clipsInitial of zero is rejected above.
		BigDecimal calculatedAmount = new BigDecimal(clipsLeft).multiply(originalAmount).divide(new BigDecimal(clipsInitial), 2, RoundingMode.UP);
		if (calculatedAmount.add(alreadyCreditedAmount).compareTo(originalAmount) > 0) { // Don't credit more than there's left not already credited
			// Caps the result at original minus credited, but never below 0.00. For example, 100
			// original, 80 credited and 30 calculated gives 20.00.
			return originalAmount.subtract(alreadyCreditedAmount).max(BigDecimal.ZERO.setScale(2));
		}
		return calculatedAmount;
	}
}
