/*
 * Contract for a web card-payment provider. initSession turns a WebCaptureDetails into a
 * WebCaptureSession. Further methods, taking the provider's HttpServletRequest, handle
 * authorization, capture, cancellation, result lookup and reference extraction. Methods with a
 * CaptureCallbacks parameter receive the hooks that load and save CreditCardTransactionInfo by
 * order id, and the boolean methods report provider capabilities.
 */
package com.dorviren.clublead.pos;

import com.dorviren.clublead.common.base.security.DecryptedAdditionalInfo;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.ClubLeadPlugin;

import javax.servlet.http.HttpServletRequest;

public interface WebCapturePlugin extends ClubLeadPlugin {
	/**
	 * Shared error code string for rejected payments.
	 */
	public static final String ERROR_CODE_REJECTED = "REJECTED";
	
    /**
     * The CaptureType argument chooses authorization or sale. The optional DecryptedAdditionalInfo
     * uses Guava's Optional, not java.util.Optional.
     */
    public WebCaptureSession initSession(WebCaptureDetails details, boolean safeAgreement, String callbackToken, CaptureType authorize, CaptureCallbacks callbacks, Optional<DecryptedAdditionalInfo> additionalInfo) throws WebCaptureException;
    
    public boolean processAuthorization(final HttpServletRequest request, final String callbackId, final CaptureCallbacks callbacks);
    
    public void capturePayment(final HttpServletRequest request, final String callbackId, final CaptureCallbacks callbacks) throws WebCaptureException;

    /**
     * Builds the WebCapturePayment result for an order and may fail with WebCaptureException.
     */
    public WebCapturePayment getTransactionResult(final HttpServletRequest request, final String orderId, final CaptureCallbacks callbacks, Optional<DecryptedAdditionalInfo> additionalInfo) throws WebCaptureException;

    String getReference(HttpServletRequest request);

    public void cancelAuthorization(final HttpServletRequest request, final String callbackId, final CaptureCallbacks callbacks) throws WebCaptureException;
    
    public void deletePaymentAgreement(String recurringPaymentAgreement) throws WebCaptureException;
    
	public boolean isRecurringPaymentSupported();
	
	public boolean isAuthorizationNeededBeforeCapture();

    public boolean isPaymentAgreementCancelledIfFailure();

    public String getReferenceFromCallback(HttpServletRequest request);
}
