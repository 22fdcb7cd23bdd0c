/*
 * Coupon states, each with a fixed numeric id exposed by getId.
 */
package dk.talnotia.eclub.gl.ic;

public enum CouponState {
	REDEEMED(1),
	REFUNDED(2),
	REFUND_FAILED(3);

	private final int id;

	private CouponState(final int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
