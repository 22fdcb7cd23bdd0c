/*
 * Immutable outcome of starting a web capture. It holds either a redirect URL or a form-style
 * payment link, never both, plus the session id, recurring agreement reference and transaction id.
 */
package com.dorviren.clublead.pos;

public class WebCaptureSession {

    private final String redirectURL;
    private final WebCapturePaymentLink formHTMLContent;
    private final String paymentSessionId;
    private final String recurringPaymentAgreementRef;
    private final String transactionId;

    public WebCaptureSession(String redirectURL, String paymentSessionId, WebCapturePaymentLink formHTMLContent, String recurringPaymentAgreementRef, String transactionId) {

        // Enforces that exactly one of redirect URL and form is set. (null, null) and (url, form)
        // both throw, while (url, null) and (null, form) are accepted. The other three arguments
        // may be null.
        if ((redirectURL == null && formHTMLContent == null) || (redirectURL != null && formHTMLContent != null)) {
            throw new IllegalArgumentException("You must set exactly one of redirectURL and formHTMLContent. They can not be set at the same time.");
        }

        this.redirectURL = redirectURL;
        this.paymentSessionId = paymentSessionId;
        this.formHTMLContent = formHTMLContent;
        this.recurringPaymentAgreementRef = recurringPaymentAgreementRef;
        this.transactionId = transactionId;

    }

    /**
     * Returns null when the session uses a form, so callers should check getFormHTMLContent in
     * that case.
     */
    public String getUrl() {
        return redirectURL;
    }

    public String getPaymentSessionId() {
        return paymentSessionId;
    }

    public WebCapturePaymentLink getFormHTMLContent() {
        return formHTMLContent;
    }
    
    public String getRecurringPaymentAgreementRef() {
        return recurringPaymentAgreementRef;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
