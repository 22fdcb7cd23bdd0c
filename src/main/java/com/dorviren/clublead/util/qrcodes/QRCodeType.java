/*
 * Gives each kind of code the one-letter prefix that DorvirenQRCodeFormatter.getType matches after
 * the system prefix.
 */
package com.dorviren.clublead.util.qrcodes;

/**
 * What a QR code made by the system stands for. The type's prefix follows the system's QR code
 * prefix in the code.
 */
public enum QRCodeType {
	/** A participation in a booking, shown at check-in. */
	PARTICIPATION("P"),
	/** A code for signing in with the mobile app. */
	MOBILE_API("M"),
	/** A member's personal check-in code; it expires and is signed with a hash. */
	CHECKIN("C"),
	/** Access bought with a product; signed with a hash. */
	ACCESS("A");

	/**
	 * Must differ between constants, since getType returns the first constant whose prefix
	 * matches.
	 */
	private final String prefix;

	QRCodeType(final String prefix) {
		this.prefix = prefix;
	}

	public String getPrefix() {
		return prefix;
	}
}
