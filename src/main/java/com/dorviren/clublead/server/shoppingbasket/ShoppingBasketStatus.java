package com.dorviren.clublead.server.shoppingbasket;

import dk.talnotia.eclub.base.Localizable;

/**
 * Basket status. The resource key is "ShoppingBasketStatus." plus the constant name, so renaming a
 * constant changes its resource key.
 */
public enum ShoppingBasketStatus implements Localizable {
	/** Basket has been opened. */
	ACTIVE,

	/** Basket has been stopped in an unfinished state. */
	PARKED,

	/** Basket has been unparked */
	UNPARKED,

	/** Basket has timed out. */
	TIMED_OUT,

	/** Basket has been finalized and waits for payment. */
	FINALIZED,

	/** The payment has been received. */
	PAID,

	/** Basket has been deleted. */
	DELETED;

	@Override
	public String getResourceKeyName() {
		return "ShoppingBasketStatus." + name();
	}

	/**
	 * Checks to see if shopping basket is waiting to be paid
	 *
	 * @return true if shopping basket is in status waiting payment
	 */
	public boolean isWaitingPayment() {
		// Same test as isFinalized, because FINALIZED is the only status awaiting payment.
		return this == FINALIZED;
	}

	/**
	 * Checks to see if shopping basket is being parked
	 *
	 * @return true if shopping basket in status parked
	 */
	public boolean isParked() {
		return this == PARKED;
	}

	/**
	 * Checks to see if shopping basket is being parked or waiting for payment
	 *
	 * @return true if shopping basket in status parked or finalized
	 */
	public boolean isWaiting() {
		// True only for PARKED and FINALIZED; UNPARKED does not count as waiting.
		return isParked() || isWaitingPayment();
	}

	/**
	 * Checks to see if shopping basket has timed out
	 *
	 * @return true if shopping basket in status timed_out
	 */
	public boolean isTimedOut() {
		return this == TIMED_OUT;
	}

	/**
	 * Checks to see if shopping basket is finalized
	 *
	 * @return true if shopping basket in status finalized
	 */
	public boolean isFinalized() {
		return this == FINALIZED;
	}

	/**
	 * Checks to see if shopping basket status for a paid basket
	 *
	 * @return true if shopping basket in status paid
	 */
	public boolean isPaid() {
		return this == PAID;
	}

	/**
	 * Checks to see if shopping basket status for a deleted basket
	 *
	 * @return true if shopping basket in status deleted
	 */
	public boolean isDeleted() {
		return this == DELETED;
	}

	/**
	 * Checks to see if shopping basket status for an active shopping basket
	 *
	 * @return true if shopping basket in status active
	 */
	public boolean isActive() {
		return this == ACTIVE;
	}

	/**
	 * Checks to see if shopping basket status for unparked shopping basket
	 *
	 * @return true if shopping basket in status unparked
	 */
	public boolean isUnparked() {
		return this == UNPARKED;
	}
}
