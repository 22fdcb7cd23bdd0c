package com.dorviren.clublead.server.gl.block;

import java.io.Serializable;

/**
 * Class encapsulates a boolean result for a check to see if a bank account for a customer is blocked.
 * Also contains a string containing the reason to why a bank account is internally blocked.
 *
 */
public class BankAccountBlockResultDTO implements Serializable {
	/**
	 * DTOFactory sets reason only when blocked is true, otherwise it stays null.
	 */
	private boolean blocked;
	private String reason;

	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public boolean isBlocked() {
		return blocked;
	}

	/**
	 * Get reason
	 *
	 * @return Reason. Cannot be called if is blocked returns false (i.e. IllegalStateException)!
	 */
	public String getReason() {
		// Callers must check isBlocked() first. An unblocked result throws here even if a reason
		// was set.
		if (!blocked) {
			throw new IllegalStateException("Reason must not be used ic case of a blocked result.");
		} else {
			return reason;
		}
	}

	// -------------------------------------- No public creation ------------------------------------
	BankAccountBlockResultDTO() {
	}
}
