/*
 * Names one clearing-house account by member id and account id, both fixed at construction.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import java.io.Serializable;

/**
 * A payment account that a member holds at a clearing house outside any payment agreement, named
 * by the clearing house's member id and account id.
 */
public class ExternalPaymentAccountDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String memberId;

	/**
	 * Boxed, so it may be null, and unboxing the result of getAccountId() then throws
	 * NullPointerException.
	 */
	private final Long accountId;

	public ExternalPaymentAccountDO(String memberId, Long accountId) {
		this.memberId = memberId;
		this.accountId = accountId;
	}

	public String getMemberId() {
		return memberId;
	}

	public Long getAccountId() {
		return accountId;
	}
}
