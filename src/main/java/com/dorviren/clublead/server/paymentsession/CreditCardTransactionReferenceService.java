/*
 * Local EJB contract: create records a card transaction reference against a non-null payment
 * session; findByPaymentSession returns strings for a session id.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface CreditCardTransactionReferenceService
{
    void create(CreditCardTransactionReference referenceDTO, @NonNull PaymentSession paymentSession);

    List<String> findByPaymentSession(Integer paymentSessionId);

}
