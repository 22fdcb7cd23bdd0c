/*
 * Builds the event payload for a payment request notification that also carries invoice
 * attachments. The constructor hands the receiver, agreement key, date, amount, reference and
 * clearing house to the parent provider and keeps only the payment request key, which both
 * attachments later receive. The event data comes from the parent unchanged.
 */
package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.server.events.EventAttachment;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.LazyLoadingPaymentRequestDeliveryEventAttachment;
import com.dorviren.clublead.server.events.LazyLoadingPaymentRequestDetailEventAttachment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class PaymentRequestNotificationWithInvoiceMessageDataProvider extends PaymentRequestNotificationMessageDataProvider {

    private final FederatedIntegerSubKey paymentRequestKey;

    public PaymentRequestNotificationWithInvoiceMessageDataProvider(PersonTO receiver, FederatedIntegerSubKey paymentAgreementKey, SimpleDate requestedDate, BigDecimal reqestedAmount, String fullPaymentReference, FederatedIntegerSubKey paymentRequestKey, ClearingHouseDTO clearingHouseDTO) {
        super(receiver, paymentAgreementKey, requestedDate, reqestedAmount, fullPaymentReference, clearingHouseDTO);
        this.paymentRequestKey = paymentRequestKey;
    }

    @Override
    public EventData getEventData() {
        return super.getEventData();
    }

    @Override
    public List<EventAttachment> getEventAttachments() {
        // Each call builds a new fixed-size list holding a delivery attachment and then a detail
        // attachment, both keyed by the same payment request key.
        return Arrays.asList(new LazyLoadingPaymentRequestDeliveryEventAttachment(paymentRequestKey),
                             new LazyLoadingPaymentRequestDetailEventAttachment(paymentRequestKey));
    }
}
