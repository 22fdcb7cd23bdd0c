package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaPaymentGroup;

import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads an invoice's cash register bookings into EFSTA payment lines per
 * payment group.
 * <p>
 * A sale paid with money and a refund paid out in money are stated per payment
 * form; anything the mapping cannot state leaves the invoice as one open
 * payment line.
 * </p>
 */
final class EfstaEInvoicePayments {

    private EfstaEInvoicePayments() {
    }

    /**
     * States the invoice's payments, or a single open payment line when the
     * bookings cannot be stated.
     *
     * @param total the invoice total, not {@code null}
     * @param bookings the cash register bookings behind the invoice, may be {@code null} or empty
     * @param creditNote {@code true} if the invoice is a credit note
     * @return the payment lines to state
     */
    static List<EfstaEInvoicePayment> of(BigDecimal total, @Nullable Collection<CashRegisterTransactionTO> bookings,
                                         boolean creditNote) {
        // An empty list from either mapping means the bookings cannot be stated.
        List<EfstaEInvoicePayment> paid = Collections.emptyList();
        if (bookings != null && !bookings.isEmpty()) {
            // Credit notes are read as payouts. Sales are read as money received.
            paid = creditNote ? refunded(total, bookings) : paidWithMoney(total, bookings);
        }
        // Any failure falls back to one open line for the whole total, e.g. total 12.3 gives
        // "12.30".
        return paid.isEmpty() ? Collections.singletonList(EfstaEInvoicePayment.open(amountOf(total))) : paid;
    }

    /** The sale's money, with the change given back netted against the tendered amounts. */
    private static List<EfstaEInvoicePayment> paidWithMoney(BigDecimal total, Collection<CashRegisterTransactionTO> bookings) {
        // EnumMap iterates in Tender declaration order, so lines come out in that order whatever
        // the booking order.
        Map<Tender, BigDecimal> money = new EnumMap<>(Tender.class);
        BigDecimal change = BigDecimal.ZERO;
        // The form with the largest single booking takes the whole total when the money does not balance.
        Tender largest = null;
        BigDecimal largestAmount = null;
        for (CashRegisterTransactionTO booking : bookings) {
            BigDecimal amount = booking.getAmount();
            // One booking without an amount makes the whole sale unstatable.
            if (amount == null) {
                return Collections.emptyList();
            }
            // Change bookings are summed apart and subtracted from the tendered money below.
            if (CashRegisterTransactionType.CHANGE.equals(booking.getType())) {
                change = change.add(amount);
            } else if (isAccount(booking.getType())) {
                // Only a positive account booking stops the payments from being stated.
                if (amount.signum() > 0) {
                    return Collections.emptyList();
                }
            } else {
                // A payout type or an unmapped type cannot be stated as a sale payment.
                Tender tender = Tender.of(booking.getType(), false);
                if (tender == null) {
                    return Collections.emptyList();
                }
                money.merge(tender, amount, BigDecimal::add);
                // Strict "greater than" keeps the earlier form when two single bookings are equal.
                if (largestAmount == null || amount.compareTo(largestAmount) > 0) {
                    largestAmount = amount;
                    largest = tender;
                }
            }
        }
        // Only change or non-positive account bookings were seen, so there is no form to state.
        if (largest == null) {
            return Collections.emptyList();
        }
        // Account bookings are left out of the received sum. For example, 20.00 tendered with 7.70
        // change gives 12.30 received.
        BigDecimal received = money.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).subtract(change);
        // Compared at two decimals, so 12.299 received matches a total of 12.30.
        if (!isSameAmount(received, total)) {
            // In this case the change is not stated separately.
            return Collections.singletonList(largest.line(total));
        }
        // Lines carry the tendered amounts before change. The change follows as its own line.
        List<EfstaEInvoicePayment> lines = linesOf(money, false);
        if (change.signum() != 0) {
            // The change line carries the negated summed change, e.g. 7.70 gives "-7.70".
            lines.add(EfstaEInvoicePayment.paid(EfstaPaymentGroup.CHANGE, "Change", amountOf(change.negate())));
        }
        return lines;
    }

    /** The refund's money paid back, allowing for a cash payout rounded by the center's rounding policy. */
    private static List<EfstaEInvoicePayment> refunded(BigDecimal total, Collection<CashRegisterTransactionTO> bookings) {
        Map<Tender, BigDecimal> payouts = new EnumMap<>(Tender.class);
        CenterKey cashRegisterCenter = null;
        for (CashRegisterTransactionTO booking : bookings) {
            // Only the two payout types match here. Any other type, or a missing amount, makes the
            // refund unstatable.
            Tender tender = Tender.of(booking.getType(), true);
            if (tender != null && booking.getAmount() != null) {
                payouts.merge(tender, booking.getAmount(), BigDecimal::add);
                if (tender == Tender.CASH_PAYOUT) {
                    FederatedIntegerSubKey transaction = booking.getCashRegisterTransaction();
                    if (transaction != null) {
                        // When there are several cash payouts, the center of the last one wins.
                        cashRegisterCenter = transaction.getCenterKey();
                    }
                }
            } else {
                return Collections.emptyList();
            }
        }
        BigDecimal paidOut = payouts.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        // The payouts must be the total's negation at two decimals, e.g. payouts of 12.30 against
        // a total of -12.30. The lines then state -12.30.
        if (isSameAmount(paidOut.negate(), total)) {
            return linesOf(payouts, true);
        }
        // A cash payout rounded under the center's rounding policy gets the
        // rounding remainder added to its cash payout.
        if (cashRegisterCenter != null) {
            RoundingPolicyDTO rounding = SystemPropertyProviderUtil.getValue(SystemPropertyKey.FINANCE_ROUND, cashRegisterCenter);
            // The unnegated payout sum is compared with the policy's rounding of the absolute
            // total, e.g. 12.32 rounded to 12.30.
            if (rounding != null && isSameAmount(paidOut, rounding.roundAmount(total.abs(), false))) {
                // The remainder brings the payouts up to the absolute total, e.g. 12.32 - 12.30
                // adds 0.02 to the cash payout.
                payouts.merge(Tender.CASH_PAYOUT, total.abs().subtract(paidOut), BigDecimal::add);
                return linesOf(payouts, true);
            }
        }
        return Collections.emptyList();
    }

    /** The amounts summed per EFSTA payment group, each at its first form's position, negated if asked. */
    private static List<EfstaEInvoicePayment> linesOf(Map<Tender, BigDecimal> amounts, boolean negate) {
        // DEBIT_CARD and CARD share a group. Debit card 10 and card 5 give one "Debit card" line
        // of 15.00.
        Map<EfstaPaymentGroup, BigDecimal> byGroup = new EnumMap<>(EfstaPaymentGroup.class);
        List<Tender> firstOfGroup = new ArrayList<>();
        for (Map.Entry<Tender, BigDecimal> entry : amounts.entrySet()) {
            if (!byGroup.containsKey(entry.getKey().group)) {
                firstOfGroup.add(entry.getKey());
            }
            byGroup.merge(entry.getKey().group, entry.getValue(), BigDecimal::add);
        }
        List<EfstaEInvoicePayment> lines = new ArrayList<>();
        for (Tender tender : firstOfGroup) {
            BigDecimal amount = byGroup.get(tender.group);
            // Negation is applied after summing per group.
            lines.add(tender.line(negate ? amount.negate() : amount));
        }
        return lines;
    }

    private static boolean isAccount(@Nullable CashRegisterTransactionType type) {
        // A null type is not an account type.
        return CashRegisterTransactionType.CASH_AR.equals(type) || CashRegisterTransactionType.PAYMENT_AR.equals(type);
    }

    private static boolean isSameAmount(BigDecimal one, BigDecimal other) {
        // Comparing two-decimal strings ignores scale, which BigDecimal.equals does not, e.g. 12.3
        // and 12.30 match.
        return amountOf(one).equals(amountOf(other));
    }

    private static String amountOf(BigDecimal value) {
        // toPlainString avoids exponent form, e.g. 1E+3 gives "1000.00".
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A cash register booking type paired with its EFSTA payment group and description, for payments or payouts. */
    private enum Tender {
        CASH(CashRegisterTransactionType.CASH, false, EfstaPaymentGroup.CASH, "Cash"),
        DEBIT_CARD(CashRegisterTransactionType.DEBITCARD, false, EfstaPaymentGroup.DEBIT_CARD, "Debit card"),
        /**
         * A card of unknown kind is stated in the debit card group.
         */
        CARD(CashRegisterTransactionType.CARD_UNKNOWN, false, EfstaPaymentGroup.DEBIT_CARD, "Card"),
        CREDIT_CARD(CashRegisterTransactionType.CREDITCARD, false, EfstaPaymentGroup.CREDIT_CARD, "Credit card"),
        /**
         * Payout constants share groups with payment ones but are only found when a payout is
         * asked for.
         */
        CASH_PAYOUT(CashRegisterTransactionType.PAYOUT_CASH, true, EfstaPaymentGroup.CASH, "Cash"),
        CARD_PAYOUT(CashRegisterTransactionType.PAYOUT_CREDITCARD, true, EfstaPaymentGroup.CREDIT_CARD, "Credit card");

        private final CashRegisterTransactionType type;
        private final boolean payout;
        private final EfstaPaymentGroup group;
        private final String description;

        Tender(CashRegisterTransactionType type, boolean payout, EfstaPaymentGroup group, String description) {
            this.type = type;
            this.payout = payout;
            this.group = group;
            this.description = description;
        }

        static @Nullable Tender of(@Nullable CashRegisterTransactionType type, boolean payout) {
            for (Tender tender : values()) {
                // A null type never equals a constant's type, so it yields null.
                if (tender.payout == payout && tender.type.equals(type)) {
                    return tender;
                }
            }
            return null;
        }

        EfstaEInvoicePayment line(BigDecimal amount) {
            return EfstaEInvoicePayment.paid(group, description, amountOf(amount));
        }
    }
}
