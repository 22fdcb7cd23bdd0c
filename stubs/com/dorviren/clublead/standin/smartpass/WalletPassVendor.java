/*
 * Stand-in for the wallet-pass vendor's cloud service (it makes, sends and withdraws members' Apple and Google wallet
 * passes), which no registry serves. No vendor is connected: every call is refused with an IllegalStateException, so
 * no pass is ever made, sent, deactivated, reactivated or revoked at a vendor.
 */
package com.dorviren.clublead.standin.smartpass;

public class WalletPassVendor {

	/** Makes a pass of the layout for the holder (the vendor's refresh token grants access); returns its record id. */
	public String createPass(String refreshToken, String layoutId, String holderReference) {
		throw refused("make a pass for " + holderReference);
	}

	/** The address the holder opens to add the pass with the record id to a wallet; null when the vendor knows none. */
	public String getRetrievalUrl(String refreshToken, String recordId) {
		throw refused("give the address of pass " + recordId);
	}

	/** Sends the pass to its holder again. */
	public void resend(String refreshToken, String recordId) {
		throw refused("send pass " + recordId);
	}

	/** Stops the pass from being shown or used. */
	public void deactivate(String refreshToken, String recordId) {
		throw refused("deactivate pass " + recordId);
	}

	/** Lets a deactivated pass be used again; false when the vendor has deleted it. */
	public boolean reactivate(String refreshToken, String recordId) {
		throw refused("reactivate pass " + recordId);
	}

	/** Withdraws the pass for good, with the reason (may be null). */
	public void revoke(String refreshToken, String recordId, String reason) {
		throw refused("revoke pass " + recordId);
	}

	private static IllegalStateException refused(String what) {
		return new IllegalStateException("No wallet-pass vendor is connected: cannot " + what);
	}
}
