/*
 * Immutable input for starting a web capture session. It bundles the amount and currency, the
 * order id, the line items, client and locale data, and the URLs used for return, callback,
 * failure and back navigation. WebCapturePlugin.initSession takes it together with the other
 * session options.
 */
package com.dorviren.clublead.pos;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class WebCaptureDetails {

    /**
     * May be null; toString guards against that before reading the person key.
     */
    private final WebCaptureCustomerDetails customerDetails;
    private final BigDecimal priceToPay; // inkl moms
    private final String orderId;
    private final Currency currency;
    /**
     * Stored as the same list reference that was passed in. Changes the caller makes afterwards
     * are visible through getLines.
     */
    private final List<WebCaptureDetailLine> lines;
    private final String clientIPAddress;
    private final Locale locale;
    private final String returnUrl;
    /**
     * Stored separately from returnUrl. Both are passed through unchanged, and neither is checked
     * here.
     */
    private final String paymentCallbackUrl;
    private final String faillingUrl;
    private final String backUrl;
    /**
     * Passed straight through to getPaymentAgreementReference; nothing here checks or uses it.
     */
    private final String paymentAgreementReference;

    public WebCaptureDetails(WebCaptureCustomerDetails customerDetails, BigDecimal priceToPay, String orderId, Currency currency, 
            List<WebCaptureDetailLine> lines, String clientIPAddress, Locale locale, String returnUrl, 
            String paymentCallbackUrl, String faillingUrl, String backUrl, String paymentAgreementReference) {
        // Explicit call to the Object constructor; it has no effect beyond the implicit one.
        super();
        this.customerDetails = customerDetails;
        this.priceToPay = priceToPay;
        this.orderId = orderId;
        this.currency = currency;
        this.lines = lines;
        this.clientIPAddress = clientIPAddress;
        this.locale = locale;
        this.returnUrl = returnUrl;
        this.paymentCallbackUrl = paymentCallbackUrl;
        this.faillingUrl = faillingUrl;
        this.backUrl = backUrl;
        this.paymentAgreementReference = paymentAgreementReference;
    }
    
    /**
     * @return the priceToPay inkl moms
     */
    public BigDecimal getPriceToPay() {
        return priceToPay;
    }
    public String getOrderId() {
        return orderId;
    }
    public Currency getCurrency() {
        return currency;
    }
    public List<WebCaptureDetailLine> getLines() {
        return lines;
    }
    public String getClientIPAddress() {
        return clientIPAddress;
    }
    public Locale getLocale() {
        return locale;
    }
    public String getReturnUrl() {
        return returnUrl;
    }
    public WebCaptureCustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public String getPaymentCallbackUrl() {
        return paymentCallbackUrl;
    }

    public String getFaillingUrl() {
        return faillingUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getPaymentAgreementReference() {
        return paymentAgreementReference;
    }

    @Override
    public String toString() {
        return "WebCaptureDetails [clientIPAddress=" + clientIPAddress + ", currency=" + currency + ", lines=" + lines + ", locale=" + locale
                + ", personKey=" + (customerDetails == null ? null : customerDetails.getPersonKey()) + ", priceToPay=" + priceToPay + ", returnUrl=" + returnUrl + ", orderId=" + orderId + "]";
    }
}
