package dk.talnotia.eclub.gl.payment.ccterm;

/**
 * Callback for signature verification.
 */
public interface SignatureVerificationCallback {

	/**
	 * Signature was verified OK
	 */
	void signatureOK();
	
	/**
	 * Signature was NOT verified OK
	 */
	void signatureNotOK();

	/**
	 * Signature verification should be retried.
	 */
	void signatureRetry();

	/**
	 * @return true if signature verification retries are supported.
	 */
	boolean isSignatureRetrySupported();
	
}
