/*
 * One share of a split-tender payout: its amount, target, optional original card transaction key
 * and card-on-file flag.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class SplitTenderPayoutTargetDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BigDecimal amount;

    private final PayoutTarget payoutTarget;

    /**
     * The only nullable field; amount and target are checked for null in the constructor.
     */
    @Nullable
    private final CreditCardTransactionKey originalCreditCardTransactionKey;

    /**
     * Stored as given; the constructor doesn't relate it to payoutTarget.
     */
    private final boolean cardOnFile;

    /**
     * A null amount or target throws NullPointerException with that field's name in the message.
     */
    public SplitTenderPayoutTargetDTO(BigDecimal amount, PayoutTarget payoutTarget, @Nullable CreditCardTransactionKey originalCreditCardTransactionKey, boolean cardOnFile) {
        this.amount = Objects.requireNonNull(amount, "amount must not be null");
        this.payoutTarget = Objects.requireNonNull(payoutTarget, "payoutTarget must not be null");
        this.originalCreditCardTransactionKey = originalCreditCardTransactionKey;
        this.cardOnFile = cardOnFile;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public PayoutTarget getPayoutTarget() {
        return payoutTarget;
    }

    @Nullable
    public CreditCardTransactionKey getOriginalCreditCardTransactionKey() {
        return originalCreditCardTransactionKey;
    }

    public boolean isCardOnFile() {
        return cardOnFile;
    }
}
