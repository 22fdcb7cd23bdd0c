package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.hardware.device.pcipal.PciPalPaymentTransactionDO;
import com.dorviren.clublead.hardware.device.pcipal.TransactionResult;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Reference;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

/**
 * A card transaction reported back from the PCI Pal payment page, in the text form the page uses:
 * the order reference (the payment session id), the amount in minor units ("1250" for 12.50), the
 * currency code, the PCI Pal account, the result name (SUCCESS, DECLINED, FAILED), the transaction
 * id and authorisation code, the raw response, the card expiry, the card's last digits and type.
 */
public final class NewPciPalExternalPaymentTransactionDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String orderReference;
    private final String amount;
    private final Optional<String> currencyCode;
    private final String ppAccountId;
    private final String result;
    private final String transactionId;
    private final Optional<CardTransactionAuthorizationCode> authorizationCode;
    private final String responseMessage;
    private final String cardExpiry;
    private final String cardLast4;
    private final String cardType;

    public NewPciPalExternalPaymentTransactionDTO(String orderReference, String amount, Optional<String> currencyCode,
            String ppAccountId, String result, String transactionId, Optional<CardTransactionAuthorizationCode> authorizationCode,
            String responseMessage, String cardExpiry, String cardLast4, String cardType) {
        this.orderReference = orderReference;
        this.amount = amount;
        this.currencyCode = currencyCode == null ? Optional.<String>absent() : currencyCode;
        this.ppAccountId = ppAccountId;
        this.result = result;
        this.transactionId = transactionId;
        this.authorizationCode = authorizationCode == null ? Optional.<CardTransactionAuthorizationCode>absent() : authorizationCode;
        this.responseMessage = responseMessage;
        this.cardExpiry = cardExpiry;
        this.cardLast4 = cardLast4;
        this.cardType = cardType;
    }

    public String getOrderReference() {
        return orderReference;
    }

    /** The amount in minor units, as text. */
    public String getAmount() {
        return amount;
    }

    public Optional<String> getCurrencyCode() {
        return currencyCode;
    }

    public String getPpAccountId() {
        return ppAccountId;
    }

    public String getResult() {
        return result;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Optional<CardTransactionAuthorizationCode> getAuthorizationCode() {
        return authorizationCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getCardLast4() {
        return cardLast4;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * The transaction as domain object: the amount divided by 100, the currency and result parsed.
     *
     * @throws IllegalArgumentException when amount, currency or result cannot be read
     */
    public PciPalPaymentTransactionDO toDO() {
        // Trimming allows surrounding whitespace, and movePointLeft(2) turns minor units into
        // major ones, so " 1250" becomes 12.50 and "5" becomes 0.05. A non-numeric value makes
        // BigDecimal throw NumberFormatException, which is an IllegalArgumentException.
        BigDecimal orderAmount = amount == null ? null : new BigDecimal(amount.trim()).movePointLeft(2);
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // code; an absent code gives a null currency.
        Currency currency = currencyCode.isPresent() ? Currency.getInstance(currencyCode.get()) : null;
        // The result is trimmed and upper-cased before lookup, so lower-case or padded names match
        // the constant names. A name with no matching constant makes valueOf throw
        // IllegalArgumentException, and a null result stays null.
        TransactionResult transactionResult = result == null ? null : TransactionResult.valueOf(result.trim().toUpperCase());
        // The response message is wrapped with fromNullable, so a null message becomes absent in
        // the domain object.
        return new PciPalPaymentTransactionDO(new Reference(orderReference), orderAmount, currency, ppAccountId, transactionResult,
                transactionId, authorizationCode, Optional.fromNullable(responseMessage), cardExpiry, cardLast4, cardType);
    }

    @Override
    public String toString() {
        // Only the identifying fields are included, leaving card details and the raw response out
        // of the text.
        return "NewPciPalExternalPaymentTransactionDTO[order=" + orderReference + ", amount=" + amount + ", result=" + result
                + ", transaction=" + transactionId + "]";
    }
}
