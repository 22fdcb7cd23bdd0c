/*
 * Maps cash-register transactions to payout targets, one transaction at a time or as a shared
 * default for a whole list.
 */
package dk.talnotia.eclub.gl.cr;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class PayoutTargetResolver {

    /**
     * Unmapped transactions are dropped after distinct, so they don't block a result: [CASH, CASH,
     * unmapped] gives CASH, while [CASH, CREDITCARD] or an empty list gives null.
     */
    public static PayoutTarget resolveDefaultTarget(final List<CashRegisterTransactionTO> transactions) {
        List<PayoutTarget> targets = transactions.stream()
                .map(PayoutTargetResolver::resolveTarget)
                .distinct()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        if (targets.size() == 1) {
            // Only return a target when all transactions have the same target. Eg. all cash, all creditcard, etc.
            return targets.get(0);
        }
        return null;
    }

    public static PayoutTarget resolveTarget(final CashRegisterTransactionTO transaction) {
        // Card-on-file is checked before the type, so a card-on-file transaction yields
        // CARD_ON_FILE even when its type is CREDITCARD or CASH.
        if (transaction.getCardPaymentInfo() != null && transaction.getCardPaymentInfo().isCardOnFile()) {
            return PayoutTarget.CARD_ON_FILE;
        }

        CashRegisterTransactionType type = transaction.getType();
        if (type == CashRegisterTransactionType.DEBITCARD ||
                type == CashRegisterTransactionType.CREDITCARD ||
                type == CashRegisterTransactionType.CARD_UNKNOWN
        ) {
            return PayoutTarget.CREDIT_CARD;
        }

        if (type == CashRegisterTransactionType.CASH) {
            return PayoutTarget.CASH;
        }

        // These six types share CUSTOMER_ACCOUNT; any type not listed here or above returns null.
        if (type == CashRegisterTransactionType.CASH_AR ||
                type == CashRegisterTransactionType.PAYMENT_AR ||
                type == CashRegisterTransactionType.INSTALLMENT_PLAN ||
                type == CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD ||
                type == CashRegisterTransactionType.GIFTCARD ||
                type == CashRegisterTransactionType.VOUCHER
        ) {
            return PayoutTarget.CUSTOMER_ACCOUNT;
        }

        // Unknown/unmapped type
        return null;
    }
}
