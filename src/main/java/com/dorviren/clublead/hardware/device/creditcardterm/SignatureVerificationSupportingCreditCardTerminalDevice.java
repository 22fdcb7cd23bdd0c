package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Implementing devices signal the listeners when a signature must be checked. The listener then
 * answers with the OK, not OK or retry call, and should use retry only when
 * isSignatureRetrySupported returns true.
 */
public interface SignatureVerificationSupportingCreditCardTerminalDevice {
    /**
     * add a listener that will be signalled when a credit card device
     * required signature verification
     *
     * @param signatureVerificationRequiredListener
     *         the listener that will be signalled
     */
    void addSignatureVerificationRequiredListener(SignatureVerificationRequiredListener signatureVerificationRequiredListener);

    /**
     * @see #addSignatureVerificationRequiredListener(SignatureVerificationRequiredListener)
     */
    void removeSignatureVerificationRequiredListener(SignatureVerificationRequiredListener signatureVerificationRequiredListener);

    /**
     * call with verification OK
     */
    void signatureVerificationOK();

    /**
     * call with verification not OK
     */
    void signatureVerificationNotOK();

    /**
     * ask for retrying the verification
     */
    void signatureVerificationRetry();

    /**
     * check if retrying the signature verification is supported
     *
     * @return true if retrying the signature verification is supported
     */
    boolean isSignatureRetrySupported();
}
