/*
 * A refund capture note for a stored-card refund; it adds optional card refund details to the
 * register, center and amount held by the base refund note.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class CardOnFileRefundCaptureNote extends RefundCaptureNote{

    /**
     * May be null; getCreditCardRefundInfo wraps it in an Optional, which is empty when the
     * details are absent.
     */
    private final @Nullable CreditCardRefundInfoCreateDTO creditCardRefundInfo;

    public CardOnFileRefundCaptureNote(FederatedIntegerKey cashRegisterId,
                                       CenterInfo cashRegisterCenter,
                                       BigDecimal amount,
                                       @Nullable CreditCardRefundInfoCreateDTO creditCardRefundInfo) {
        super(cashRegisterId, cashRegisterCenter, amount);
        this.creditCardRefundInfo = creditCardRefundInfo;
    }

    public Optional<CreditCardRefundInfoCreateDTO> getCreditCardRefundInfo() {
        return Optional.ofNullable(creditCardRefundInfo);
    }

    /**
     * Prints its own field and then appends the base note's text, so the output shows both the
     * card refund details and the register, center and amount.
     */
    @Override
    public String toString() {
        return "CardOnFileRefundCaptureNote{" +
                "creditCardRefundInfo=" + creditCardRefundInfo +
                "} " + super.toString();
    }
}
