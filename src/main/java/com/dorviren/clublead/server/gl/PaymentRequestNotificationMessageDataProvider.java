/*
 * Keeps the data for one payment request notification and builds event data from it on demand. It
 * reloads the payment agreement by its key at that moment, so the message carries the agreement's
 * DTO as it stands then. The clearing house DTO is handed over separately as prefilter data for
 * event document generation. The agreement lookup goes through the entity home and the
 * PaymentAgreementService found by ServiceLookup, and getEventData fails with EJBException when no
 * agreement has the key.
 */
package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.messages.data.PaymentRequestNotificationMessageData;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class PaymentRequestNotificationMessageDataProvider extends BaseEventDataProvider {
    private final PersonTO receiver;
    private final FederatedIntegerSubKey paymentAgreementKey;
    private final SimpleDate requestedDate;
    private final BigDecimal reqestedAmount;
    private final String fullPaymentReference;
    /**
     * Returned by getPrefilterData and its own getter; it is not part of the event data.
     */
    private ClearingHouseDTO clearingHouseDTO;

    public PaymentRequestNotificationMessageDataProvider(PersonTO receiver, FederatedIntegerSubKey paymentAgreementKey, SimpleDate requestedDate, BigDecimal reqestedAmount, String fullPaymentReference, ClearingHouseDTO clearingHouseDTO) {
        this.receiver = receiver;
        this.paymentAgreementKey = paymentAgreementKey;
        this.requestedDate = requestedDate;
        this.reqestedAmount = reqestedAmount;
        this.fullPaymentReference = fullPaymentReference;
        this.clearingHouseDTO = clearingHouseDTO;

    }

    @Override
    public EventData getEventData() {
        // The agreement DTO is fetched on each call rather than stored, so two calls repeat the
        // lookup and may see a changed agreement.
        return new PaymentRequestNotificationMessageData(receiver, getDTO(), requestedDate, reqestedAmount, fullPaymentReference);
    }

    @Override
    /**
     * Override to have the relevant clearing house passed on to the event document generation.
     */
    public Object getPrefilterData() {
        // Passed through exactly as given to the constructor, including null.
        return clearingHouseDTO;
    }

    private PaymentAgreementDTO getDTO() {
        try {
            // The service is looked up again on every call.
            PaymentAgreementService paymentAgreementService = ServiceLookup.byType(PaymentAgreementService.class);
            // findByPrimaryKey throws the checked ObjectNotFoundException when no agreement has
            // this key; it is wrapped below in the unchecked EJBException so getEventData needs no
            // throws clause.
            PaymentAgreement paymentAgreement = PaymentAgreementUtil.getLocalHome().findByPrimaryKey(paymentAgreementKey);
            return paymentAgreementService.getDTO(paymentAgreement);
        }
        catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    public PersonTO getReceiver() {
        return receiver;
    }

    public FederatedIntegerSubKey getPaymentAgreementKey() {
        return paymentAgreementKey;
    }

    public SimpleDate getRequestedDate() {
        return requestedDate;
    }

    public BigDecimal getReqestedAmount() {
        return reqestedAmount;
    }

    public String getFullPaymentReference() {
        return fullPaymentReference;
    }

    public ClearingHouseDTO getClearingHouseDTO() {
        return clearingHouseDTO;
    }
}
