/*
 * Holds the four parts of an account-opening answer, all fixed at construction and returned as
 * given.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.pos.externalpayment.ExternalResultCode;

import java.io.Serializable;

/**
 * A clearing house's answer to a request to open an account: the account number, its own result
 * code and error text, and what that result means to the system.
 */
public class ExternalAgreementResponseDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String accountNumber;

	/**
	 * The clearing house's own code as raw text, kept beside externalResultCode; nothing here
	 * derives one from the other.
	 */
	private final String resultCode;

	/**
	 * The failure text exactly as it was passed to the constructor.
	 */
	private final String errorDetail;

	private final ExternalResultCode externalResultCode;

	public ExternalAgreementResponseDO(String accountNumber, String resultCode, String errorDetail, ExternalResultCode externalResultCode) {
		this.accountNumber = accountNumber;
		this.resultCode = resultCode;
		this.errorDetail = errorDetail;
		this.externalResultCode = externalResultCode;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getErrorDetail() {
		return errorDetail;
	}

	public ExternalResultCode getExternalResultCode() {
		return externalResultCode;
	}
}
