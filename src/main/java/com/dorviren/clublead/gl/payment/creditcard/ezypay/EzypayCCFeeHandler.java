/*
 * Works out the customer-paid Ezypay transaction fee for a credit-card payment. getTransactionFee
 * fetches the fee list through the inherited retrieveFee and picks the first fee item that applies
 * to the agreement's card. It passes that item to the inherited calculateTransactionFee.
 * getCreditCardNames supplies the upper-cased card names used for the match, and client failures
 * are rethrown as DynamicFeeCalculationException.
 */
package com.dorviren.clublead.gl.payment.creditcard.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.EzypayFeeHandler;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFeeItem;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFees;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.DynamicTransactionFeeDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.DynamicFeeCalculationException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class EzypayCCFeeHandler extends EzypayFeeHandler {

    public EzypayCCFeeHandler(EzypayClient client) {
        super(client);
    }

    @Override
    public DynamicTransactionFeeDO getTransactionFee(BigDecimal transactionAmount, PaymentAgreementDO paymentAgreement)
            throws DynamicFeeCalculationException {
        Preconditions.checkNotNull(transactionAmount);
        Preconditions.checkNotNull(paymentAgreement);
        // The card type must be set, because the fee is matched on its names.
        Preconditions.checkNotNull(paymentAgreement.getCreditCardType());
        try {
            Optional<EzypayCustomerPaidFees> ezypayCustomerPaidFees = retrieveFee();
            // When Ezypay returns no fee list, the result is an empty fee object rather than an
            // error.
            if (!ezypayCustomerPaidFees.isPresent()) return DynamicTransactionFeeDO.empty();
            List<String> aliases = getCreditCardNames(paymentAgreement);
            // An item counts only if its pricing code is transaction_fee in any letter case, its
            // upper-cased appliesTo names include one of the card names, and it has no accounting
            // code. For example, a card named Visa with alias vsa gives the names VISA and VSA, so
            // an item with appliesTo [visa] matches.
            Optional<EzypayCustomerPaidFeeItem> cardFee = ezypayCustomerPaidFees.get().getData().stream()
                    .filter(dataItem -> dataItem.getPricingCode().equalsIgnoreCase("transaction_fee"))
                    .filter(dataItem -> dataItem.getAppliesTo().stream().map(StringUtils::upperCase).collect(Collectors.toList()).stream().anyMatch(aliases::contains))
                    .filter(dataItem -> dataItem.getAccountingCode() == null)
                    .findFirst();
            // cardFee is empty when no item matched, and it is handed to calculateTransactionFee
            // as it is.
            return new DynamicTransactionFeeDO(calculateTransactionFee(transactionAmount, cardFee), null);

        } catch (EzypayClientException e) {
            throw new DynamicFeeCalculationException("Ezypay customer paid fees could not be retrieved, therefore the transaction fee could not be calculated.", e);
        }
    }

    /**
     * Returns the card type's external name followed by its aliases, all upper-cased, so the match
     * against the upper-cased appliesTo entries ignores case.
     */
    private List<String> getCreditCardNames(PaymentAgreementDO paymentAgreement) {
        List<String> creditCardList = new ArrayList<>();
        if (paymentAgreement.getCreditCardType() == null) return creditCardList;
        creditCardList.add(paymentAgreement.getCreditCardType().getExternalName().toUpperCase());
        if (paymentAgreement.getCreditCardType().getAliases() != null) {
            List<String> aliases = Arrays.stream(paymentAgreement.getCreditCardType().getAliases())
                    .map(StringUtils::upperCase).collect(Collectors.toList());
            creditCardList.addAll(aliases);
        }

        return creditCardList;
    }
}
