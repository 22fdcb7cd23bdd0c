/*
 * Event attachment that keeps just a payment request key. The first time the document is needed,
 * it asks PaymentRequestService for the detailed payment request specification and reuses it
 * afterwards. Its file name joins a localized invoice specification term, the request's reference
 * and the default extension of the document's type. Both getters return null when the key is null.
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
 * Lazy loading attachment of the payment request specification in detail
 *
 * @see EventAttachment
 */
public class LazyLoadingPaymentRequestDetailEventAttachment implements EventAttachment {

    private final FederatedIntegerSubKey paymentRequestKey;

    /**
     * Being transient, the cached document is dropped on serialization and reloaded on the next
     * access; equality and hash code depend on the key alone.
     */
    private transient MIMEDocument detailsSpecification;

    public LazyLoadingPaymentRequestDetailEventAttachment(final FederatedIntegerSubKey paymentRequestKey) {
        this.paymentRequestKey = paymentRequestKey;
    }

    @Override
    public MIMEDocument getDocument() {
        if (paymentRequestKey == null) {
            return null;
        }
        return getDetailsSpecification();
    }

    @Override
    public String getFileName() {
        if (paymentRequestKey == null) {
            return null;
        }
        final PaymentRequest pr;
        try {
            // Unlike the document, the payment request entity is not cached and is found anew on
            // each call; a missing entity becomes an unchecked EJBException.
            pr = PaymentRequestUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerSubKey(paymentRequestKey));
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        return getInvoiceFileName(pr, paymentRequestKey.getCenter());
    }

    private MIMEDocument getDetailsSpecification() {
        // Only a non-null specification stays cached; a null one leads to a new service call next
        // time.
        if (detailsSpecification == null) {
            final PaymentRequestService service = ServiceLookup.byType(PaymentRequestService.class);
            detailsSpecification = service.getDetailsPaymentRequestSpecification(new FederatedIntegerSubKey(paymentRequestKey));
        }
        return detailsSpecification;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyLoadingPaymentRequestDetailEventAttachment)) {
            return false;
        }
        final LazyLoadingPaymentRequestDetailEventAttachment other = (LazyLoadingPaymentRequestDetailEventAttachment) obj;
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
        // Returns null when there is no document, so the extension is never read from a null
        // document.
        if (getDetailsSpecification() == null) {
            return null;
        }
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        final String localizedInvoiceTerm = CommonBundleHandleFactory.getGeneral(center).getText("_eClub_INVOICE_SPECIFICATION");
        // The term "Invoice specification" becomes "invoice_specification", and reference 42 with
        // extension pdf then gives "invoice_specification_42.pdf". Any other run of characters
        // outside ASCII letters and digits, accented letters included, collapses into a single
        // underscore.
        final String localizedInvoiceWithForRestrictedCharset = localizedInvoiceTerm.toLowerCase().replaceAll("[^a-zA-Z0-9]+", "_");
        String invoiceFileName = localizedInvoiceWithForRestrictedCharset + "_" + request.getRef();
        invoiceFileName = invoiceFileName + "." + getDetailsSpecification().getType().getDefaultExtension();
        return invoiceFileName;
    }
}
