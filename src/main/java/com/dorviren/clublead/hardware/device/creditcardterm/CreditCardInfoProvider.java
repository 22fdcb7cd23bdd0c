package com.dorviren.clublead.hardware.device.creditcardterm;

import com.dorviren.clublead.hardware.device.common.PersonData;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.SSN;

/**
 * Methods that ask the user return null on cancel, so each result must be checked before the
 * transaction continues.
 */
public interface CreditCardInfoProvider {

    /**
     * @return a credit card data or null if canceled.
     */
    CreditCardData getNumberInfo();

    /**
     * @return an approval code or null if canceled.
     */
    String getApprovalCode(String amount);

    /**
     * @return an {@link SSN} or null if canceled.
     */
    SSN getIdentification();

    /**
     * @return a person name or null if canceled
     */
    PersonName getEmployeeName();

    /**
     * @return a person data or null if canceled, unknown
     */
    Optional<PersonData> getCustomer();

    FederatedIntegerKey getCustomerKey();

    /**
     * @return {@code true} in case the transaction is for recurring agreement creation,
     *         {@code false} otherwise.
     */
    boolean isRecurringAgreementCreation();

    /**
     * @return the authorization code transmitted as a part of previous payment
     */
    Optional<CardTransactionAuthorizationCode> getPreviousPaymentAuthorizationCode();

    /**
     * @return the type of the clearing house plugin with which the center's ePay terminal is
     *         configured
     * @see CreditCardClearingHouse
     */
    Optional<Integer> getClearingHousePluginType();

    /**
     *
     * @return the card entry mode
     */
    CreditCardEntryMode getCreditCardEntryMode();

    /**
     *
     * @return the card payment type
     */
    PaymentCardType getPaymentCardType();
}
