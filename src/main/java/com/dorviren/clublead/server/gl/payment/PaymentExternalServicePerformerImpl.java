/*
 * Charges the request's paid amount to the request's encrypted card details through the clearing
 * house, and returns the clearing house payment reference. The person is loaded only to supply the
 * center for the call. An unconfirmed response and a request that was never sent both end in
 * PaymentFailedException, so callers see one failure type.
 */
package com.dorviren.clublead.server.gl.payment;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.ClearingHouseAPIService;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.gl.payment.PaymentFailedException;
import dk.talnotia.eclub.gl.payment.RegisterAPIPaymentRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonService;

import java.math.BigDecimal;

public class PaymentExternalServicePerformerImpl implements RegisterPaymentIntoPaymentRequestAPI.PaymentExternalServicePerformer {
    private final RegisterAPIPaymentRequest apiPaymentRequest;
    private final ClearingHouseAPIService clearingHouseAPIService;
    private final PersonService personService;

    public PaymentExternalServicePerformerImpl(RegisterAPIPaymentRequest apiPaymentRequest,
                                               ClearingHouseAPIService clearingHouseAPIService,
                                               PersonService personService) {
        this.apiPaymentRequest = Preconditions.checkNotNull(apiPaymentRequest);
        this.clearingHouseAPIService = Preconditions.checkNotNull(clearingHouseAPIService);
        this.personService = Preconditions.checkNotNull(personService);
    }

    @Override
    public String performPayment() throws PaymentFailedException {
        Person person = personService.getPersonLocal(apiPaymentRequest.getPersonKey());
        // The card details from the request are wrapped as they are; nothing here decrypts them.
        EncryptedCardDetailsDTO encryptedCardDetailsDTO =
                new EncryptedCardDetailsDTO(apiPaymentRequest.getCreditCardPaymentRequestDetails().getDetails());
        BigDecimal amount = apiPaymentRequest.getPaidAmount();

        try {
            PaymentResponseDO paymentResponse =
                    clearingHouseAPIService.sendPaymentWithEncryptedCardDetails(person.getCenterKey(), amount, encryptedCardDetailsDTO);
            PaymentMessageDO paymentMessage = paymentResponse.getPaymentMessage();
            // The reference is read before the confirmation check, but it is returned only when
            // the payment is confirmed.
            String transactionReference = paymentMessage.getClearingHousePaymentReference();
            if (!paymentMessage.isPaymentConfirmed()) {
                // The failure carries the whole clearing house response.
                throw new PaymentFailedException(paymentResponse);
            }

            return transactionReference;
        } catch (PaymentRequestNotSentException e) {
            // A request that was never sent is reported with the amount, a NOT_SENT code and the
            // cause's message.
            throw new PaymentFailedException(amount, "NOT_SENT", e.getMessage());
        }
    }
}
