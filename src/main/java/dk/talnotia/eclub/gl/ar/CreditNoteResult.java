package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundAllocationDTO;
import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A class providing information about a finished credit note process.
 * <p>
 * It contains information about the finished transaction and the credit note process, including:
 * <ol>
 * <li>Account Transaction: The transaction member contains a AccountReceivableTransaction
 * object reflecting the account receivable transaction that has been performed.
 * <li>Creditnote: The creditNote member contains a CreditNote object reflecting the
 * credit note that has been created.
 * </ol>
 */
public class CreditNoteResult implements Serializable {

    private static final long serialVersionUID = 9027911716942469946L;

    /** The accounting transaction */
    private final AccountReceivableTransaction transaction;

    /** The credit note */
    private final CreditNote creditNote;

    /**
     * This is the only field that can change after construction. It links to a second result,
     * whose toString is printed in full inside this one.
     */
    private CreditNoteResult sponsorCreditNoteResult;

    private final PaymentAgreementKey originalCardOnFilePaymentAgreementKey;

    private final CreditCardType originalExternalCardOnFileCardType;

    private final @Nullable CreditCardRefundInfoCreateDTO creditCardRefundInfo;

    private final Map<CreditCardTransactionKey, CreditCardRefundAllocationDTO> splitTenderCreditCardRefundInfos;

    /**
     * Constructs a result
     * 
     * @param transaction
     *              the accounting transaction
     * @param creditNote
     *              the created credit note
     * @param originalCardOnFilePaymentAgreementKey
     * @param originalExternalCardOnFileCardType
     * @param creditCardRefundInfo
     */
    public CreditNoteResult(AccountReceivableTransaction transaction,
                            CreditNote creditNote,
                            @Nullable PaymentAgreementKey originalCardOnFilePaymentAgreementKey,
                            @Nullable CreditCardType originalExternalCardOnFileCardType,
                            @Nullable CreditCardRefundInfoCreateDTO creditCardRefundInfo) {

        // Uses an empty map, so the split-tender map is never null.
        this(transaction, creditNote, originalCardOnFilePaymentAgreementKey, originalExternalCardOnFileCardType, creditCardRefundInfo, Collections.emptyMap());
    }

    /**
     * Constructs a result
     * @param transaction the accounting transaction
     * @param creditNote the created credit note
     * @param originalCardOnFilePaymentAgreementKey Details of the original payment agreement (if any) used on the original payment
     * @param originalExternalCardOnFileCardType card type of the external card on file used on the original payment
     * @param creditCardRefundInfo refund payment details if it is a credit card payment
     * @param splitTenderCreditCardRefundInfos in case of split-tender credit card payment, amount refunded from each credit card payment
     */
    public CreditNoteResult(AccountReceivableTransaction transaction,
                            CreditNote creditNote,
                            @Nullable PaymentAgreementKey originalCardOnFilePaymentAgreementKey,
                            @Nullable CreditCardType originalExternalCardOnFileCardType,
                            @Nullable CreditCardRefundInfoCreateDTO creditCardRefundInfo,
                            Map<CreditCardTransactionKey, CreditCardRefundAllocationDTO> splitTenderCreditCardRefundInfos) {
        this.transaction = transaction;
        this.creditNote = creditNote;
        this.originalCardOnFilePaymentAgreementKey = originalCardOnFilePaymentAgreementKey;
        this.originalExternalCardOnFileCardType = originalExternalCardOnFileCardType;
        this.creditCardRefundInfo = creditCardRefundInfo;
        // Copied and then wrapped read-only, so later changes to the caller's map are not seen and
        // the getter cannot be used to modify it. A null map throws NullPointerException. The
        // HashMap copy does not keep the caller's iteration order.
        this.splitTenderCreditCardRefundInfos = Collections.unmodifiableMap(new HashMap<>(splitTenderCreditCardRefundInfos));
    }


    /**
     * Gets the creditNote
     *
     * @return the credit note.
     */
    public final CreditNote getCreditNote() {
        return this.creditNote;
    }

    /**
     * Gets the accounting transaction
     *
     * @return the accounting transaction
     */
    public final AccountReceivableTransaction getTransaction() {
        return this.transaction;
    }


    /**
     * Gets the sponsor credit note result, or null if none has been set.
     */
    public CreditNoteResult getSponsorCreditNoteResult() {
        return sponsorCreditNoteResult;
    }

    public void setSponsorCreditNoteResult(CreditNoteResult sponsorCreditNoteResult) {
        this.sponsorCreditNoteResult = sponsorCreditNoteResult;
    }

    /**
     * Nullable constructor arguments are exposed as Optional, empty when null was passed.
     */
    public Optional<PaymentAgreementKey> getOriginalCardOnFilePaymentAgreementKey() {
        return Optional.ofNullable(originalCardOnFilePaymentAgreementKey);
    }

    public Optional<CreditCardType> getOriginalExternalCardOnFileCardType() {
        return Optional.ofNullable(originalExternalCardOnFileCardType);
    }

    public Optional<CreditCardRefundInfoCreateDTO> getCreditCardRefundInfo() {
        return Optional.ofNullable(creditCardRefundInfo);
    }

    public Map<CreditCardTransactionKey, CreditCardRefundAllocationDTO> getSplitTenderCreditCardRefundInfos() {
        return splitTenderCreditCardRefundInfos;
    }

    @Override
    public String toString() {
        // The sponsor result is printed recursively, so a result set as its own sponsor, directly
        // or through a chain, overflows the stack.
        return "CreditNoteResult{" +
                "transaction=" + transaction +
                ", creditNote=" + creditNote +
                ", sponsorCreditNoteResult=" + sponsorCreditNoteResult +
                ", originalCardOnFilePaymentAgreementKey=" + originalCardOnFilePaymentAgreementKey +
                ", originalExternalCardOnFileCardType=" + originalExternalCardOnFileCardType +
                ", creditCardRefundInfo=" + creditCardRefundInfo +
                ", splitTenderCreditCardRefundInfos=" + splitTenderCreditCardRefundInfos +
                '}';
    }

}
