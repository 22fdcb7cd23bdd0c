/*
 * Builds one CartaSi request row from an agreement, a payment request and the payer, setting every
 * outgoing field except the group. CartaSiOutgoingFileHandler adds the group before validating the
 * row.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;

import org.apache.commons.lang.StringUtils;

/**
 * CartaSi outgoing record.
 */
public final class CartaSiOutgoingEntry extends CartaSiBaseEntry {

    /**
     * Instances are created only through createOutgoingEntry.
     */
    private CartaSiOutgoingEntry() { }

    /**
     * Creates a CartaSi Outgoing entry for an outgoing request.
     * @param agreementDO the agreement providing the contract code
     * @param paymentRequestDO the request providing the transaction code and amount
     * @param person the payer
     * @return created record
     * @throws PaymentRequestNotAddedException if the agreement has no clearing house identifier
     */
    public static CartaSiOutgoingEntry createOutgoingEntry(final PaymentExportPaymentAgreementData agreementDO,
                                                          final PaymentRequestDO paymentRequestDO,
                                                          final PersonDO person) throws PaymentRequestNotAddedException {

        // The agreement's clearing house identifier is the contract code. A null or empty
        // identifier throws, so no row is produced for that request.
        final String contractCode = agreementDO.getClearingHouseIdentifier();
        if (StringUtils.isEmpty(contractCode)) {
            throw new PaymentRequestNotAddedException("Missing Clearing House Identifier");
        }

        // INFO_C gets the home center's external id. When that id is null or empty, the center id
        // is used as text instead: center 12 with no external id gives "12".
        String externalId = person.getHomeCenter().getExternalId();
        if (StringUtils.isEmpty(externalId)) {
            externalId = person.getHomeCenter().getCenterId().toString();
        }

        final CartaSiOutgoingEntry cartaSiOutgoingEntry = new CartaSiOutgoingEntry();
        cartaSiOutgoingEntry.set(CartaSiField.ACTION_CODE, ActionCodeValues.CARRY_OUT_CONTRACT);
        // Card number and expiration are written empty, so the row identifies the payer only by
        // contract code, transaction code, center and name.
        cartaSiOutgoingEntry.set(CartaSiField.CREDIT_CARD_NUMBER, "");
        cartaSiOutgoingEntry.set(CartaSiField.EXPIRATION, "");
        cartaSiOutgoingEntry.set(CartaSiField.TYPE_ACCOUNTING, TypeAccountingCodes.I);
        cartaSiOutgoingEntry.set(CartaSiField.CURRENCY_CODE, CurrencyCodes.EURO);
        cartaSiOutgoingEntry.set(CartaSiField.TRANSACTION_CODE, paymentRequestDO.getPaymentRequestReference());
        cartaSiOutgoingEntry.set(CartaSiField.AMOUNT, paymentRequestDO.getRequestedAmount());
        cartaSiOutgoingEntry.set(CartaSiField.CONTRACT_CODE, contractCode);
        cartaSiOutgoingEntry.set(CartaSiField.TAX_CODE, "");
        cartaSiOutgoingEntry.set(CartaSiField.INFO_C, externalId);
        cartaSiOutgoingEntry.set(CartaSiField.INFO_B, "");
        cartaSiOutgoingEntry.set(CartaSiField.ADDITIONAL_PARAM_1, "");
        cartaSiOutgoingEntry.set(CartaSiField.ADDITIONAL_PARAM_2, "");
        cartaSiOutgoingEntry.set(CartaSiField.ADDITIONAL_PARAM_3, "");
        cartaSiOutgoingEntry.set(CartaSiField.FULL_NAME, person.getName().getFull());

        return cartaSiOutgoingEntry;
    }
}
