/*
 * Event attachment that holds only a payment request key. PaymentRequestService produces the
 * formatted payment request specification on first use, and the result is kept for later calls.
 * The file name joins a localized invoice term, the request's reference and the document type's
 * default extension. A null key gives a null document and a null file name.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Objects;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Lazy loading attachment of the payment request specification (delivery)
 *
 * @see EventAttachment
 */
public class LazyLoadingPaymentRequestDeliveryEventAttachment implements EventAttachment {

    private final FederatedIntegerSubKey paymentRequestKey;

    /**
     * Transient, so it is not serialized and is fetched again after deserialization; it is also
     * left out of equals and hashCode.
     */
    private transient MIMEDocument formattedPaymentRequest;

    public LazyLoadingPaymentRequestDeliveryEventAttachment(final FederatedIntegerSubKey paymentRequestKey) {
        this.paymentRequestKey = paymentRequestKey;
    }

    @Override
    public MIMEDocument getDocument() {
        if (paymentRequestKey == null) {
            return null;
        }
        return getFormattedPaymentRequest();
    }

    @Override
    public String getFileName() {
        if (paymentRequestKey == null) {
            return null;
        }
        final PaymentRequest pr;
        try {
            // Only the document is cached; the payment request entity is looked up again on every
            // call.
            pr = PaymentRequestUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerSubKey(paymentRequestKey));
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        return getInvoiceFileName(pr, paymentRequestKey.getCenter());
    }

    private MIMEDocument getFormattedPaymentRequest() {
        // A null result from the service is not cached, so a later call asks the service again.
        if (formattedPaymentRequest == null) {
            final PaymentRequestService service = ServiceLookup.byType(PaymentRequestService.class);
            formattedPaymentRequest = service.getFormattedPaymentRequestSpecification(new FederatedIntegerSubKey(paymentRequestKey));
        }
        return formattedPaymentRequest;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyLoadingPaymentRequestDeliveryEventAttachment)) {
            return false;
        }
        final LazyLoadingPaymentRequestDeliveryEventAttachment other = (LazyLoadingPaymentRequestDeliveryEventAttachment) obj;
        return Objects.equals(paymentRequestKey, other.paymentRequestKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paymentRequestKey);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("paymentRequestKey", paymentRequestKey).toString();
    }

    private String getInvoiceFileName(final PaymentRequest request, final int centerId) {
        // With no document there is no file name, and this check also keeps the extension lookup
        // below from running on null.
        if (getFormattedPaymentRequest() == null) {
            return null;
        }
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        final String localizedInvoiceTerm = CommonBundleHandleFactory.getGeneral(center).getText("_eClub_INVOICE");
        // Lower-cases the term and turns each run of characters other than ASCII letters and
        // digits into one underscore. For example, "Invoice No." becomes "invoice_no_", and with
        // reference 42 and extension pdf the name is "invoice_no__42.pdf".
        final String localizedInvoiceWithForRestrictedCharset = localizedInvoiceTerm.toLowerCase().replaceAll("[^a-zA-Z0-9]+", "_");
        String invoiceFileName = localizedInvoiceWithForRestrictedCharset + "_" + request.getRef();
        invoiceFileName = invoiceFileName + "." + getFormattedPaymentRequest().getType().getDefaultExtension();
        return invoiceFileName;
    }
}
