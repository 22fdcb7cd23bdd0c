package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.hardware.device.pcipal.PciPalPaymentTransactionDO;
import com.dorviren.clublead.server.gl.cr.ClientCardPaymentInfoDTO;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.CreditCardTypeMatcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code ExternalTransactionToPaymentInfo} class is a helper to convert between client payment DTO and integration transaction DTO.
 *
 */
public class ExternalTransactionToPaymentInfo {
    private static final Logger log = LoggerFactory.getLogger(ExternalTransactionToPaymentInfo.class);

    /**
     * Build {@link NewPciPalExternalPaymentTransactionDTO} entity from the elements of {@link ClientCardPaymentInfoDTO}.
     *
     * @param infoDTO Incoming domain card payment data from the client.
     * @return a new transaction DTO object, or {@code null} if no PCI Pal account id is present
     */
    public static NewPciPalExternalPaymentTransactionDTO transactionFromPayment(ClientCardPaymentInfoDTO infoDTO) {
        // Without a PCI Pal account id there is nothing to build, and callers get null.
        if (!infoDTO.getPpAccountId().isPresent()) {
            return null;
        }

        // The amount is scaled by 100, so 12.34 becomes "1234" and 12.345 becomes "1234.5".
        // toPlainString keeps scientific notation out of the string.
        String amount = infoDTO.getAmount().movePointRight(2).toPlainString();
        // A missing card type sends a null name rather than failing.
        String cardTypeName = infoDTO.getCardType() == null ? null : infoDTO.getCardType().getExternalName();
        // Masking asterisks are stripped from the card number, so "************1234" becomes
        // "1234".
        return new NewPciPalExternalPaymentTransactionDTO(
                infoDTO.getOrderId(),
                amount,
                infoDTO.getCurrencyCode(),
                infoDTO.getPpAccountId().get(),
                infoDTO.getReturnCode(),
                infoDTO.getTransactionId(),
                infoDTO.getAuthorizationCode(),
                infoDTO.getTransactionResponseMsg().orNull(),
                infoDTO.getCardExpiracy().orNull(),
                infoDTO.getCardNumber().replaceAll("\\*", ""),
                cardTypeName);
    }

    /**
     * Build payment {@link ClientCardPaymentInfoDTO} object from {@link NewPciPalExternalPaymentTransactionDTO}.
     *
     * @param transactionDTO The external transaction.
     * @return ClientCardPaymentInfoDTO, a payment info ready to be returned to the client.
     */
    public static ClientCardPaymentInfoDTO paymentFromTransaction(NewPciPalExternalPaymentTransactionDTO transactionDTO) {
        log.debug("Creating credit card payment from external transaction: {}", transactionDTO);

        PciPalPaymentTransactionDO transactionDO = transactionDTO.toDO();
        CreditCardType foundCardType = CreditCardTypeMatcher.findCardTypeFromName(transactionDO.getCardType());
        // A null currency gives an absent currency code rather than an exception.
        String currencyCode = transactionDO.getOrderCurrency() == null ? null : transactionDO.getOrderCurrency().getCurrencyCode();

        // The last four digits are padded back to 16 characters with asterisks, so "1234" becomes
        // "************1234". The result enum's name becomes the return code, and a missing expiry
        // becomes absent.
        return new ClientCardPaymentInfoDTO(
                transactionDO.getOrderAmount(),
                Strings.padStart(transactionDO.getCardLast4(), 16, '*'),
                Optional.fromNullable(transactionDO.getCardExpiry()),
                "",
                foundCardType,
                transactionDO.getTransactionID(),
                transactionDO.getTransactionAuthorizationCode(),
                transactionDO.getTransactionResult().name(),
                transactionDO.getOrderReference().toString(),
                null,
                null,
                null,
                PaymentCardType.absent(),
                Optional.fromNullable(currencyCode),
                Optional.of(transactionDO.getPpAccountId()),
                transactionDO.getTransactionResponseMsg());
    }
}
