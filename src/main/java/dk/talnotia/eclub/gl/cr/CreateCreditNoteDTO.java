/*
 * Gathers what is needed to request a credit note and checks it while the object is built. The
 * constructors cover four cases: crediting chosen lines of one invoice, crediting a whole invoice,
 * cancelling lines given as InvoiceLine objects or as InvoiceLineKey values, and free credit notes
 * tied to an account receivable instead of an invoice. Every path rejects a null payout
 * instruction and a null collection agreement Optional. Each path also sets invoiceId, lines and
 * the two mode flags isFreeCreditNote and isFullInvoiceCrediting. After construction only
 * headerText and systemCancelation can change, and the payout helpers test the concrete class of
 * the stored instruction.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateCreditNoteDTO implements Serializable {

    private static final long serialVersionUID = -2368537881754709934L;

    private static final Logger log = LoggerFactory.getLogger(CreateCreditNoteDTO.class);

    /**
     * Stays null for free credit notes because the free constructor never assigns it, so
     * getInvoiceKey then returns an empty Optional.
     */
    private FederatedIntegerKey invoiceId = null;
    /**
     * Null for whole-invoice and chosen-line notes. The cancel constructors set it, and the free
     * credit note constructor requires it to be non-null.
     */
    private final FederatedIntegerKey accountReceivableKey;
    private String comment = null;
    private String headerText = null;
    /**
     * With isFullInvoiceCrediting this flag gives the mode: only the whole-invoice constructor
     * sets isFullInvoiceCrediting, only the free constructor sets isFreeCreditNote, and no
     * constructor sets both.
     */
    private boolean isFreeCreditNote = false;
    private boolean isFullInvoiceCrediting = false;
    private final SimpleDate transTime;
    /**
     * Only the chosen-line and free constructors take this value from the caller; every other path
     * keeps false.
     */
    private boolean markAsCollected = false;
    private @NonNull PayoutInstructionDTO payoutInstruction;
    private CreateCreditLineDTO[] lines = null;

    /**
     * No constructor sets this; callers turn it on through setSystemCancelation after the object
     * is built.
     */
    private boolean systemCancelation = false;

    /**
     * Starts absent. Only the public free credit note constructor replaces it, and the value it
     * receives must not be null.
     */
    private Optional<CenterKey> freeCreditNoteCenter = Optional.absent();

    private final Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection;

    /**
     * Null on every path except the public free credit note constructor, where the caller may pass
     * a key or null.
     */
    private final InstallmentPlanKey installmentPlanKey;

    /**
     * Constructor used for invoice created from lines
     */
    public CreateCreditNoteDTO(String headerText, String cancelReason, CreateCreditLineDTO[] lines, boolean markAsCollected, SimpleDate transTime, PayoutInstructionDTO payoutInstruction,
            Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection) {
        this.transTime = transTime;
        this.headerText = headerText;
        this.payoutInstruction = Preconditions.checkNotNull(payoutInstruction, "payoutInstruction must not be null");
        this.paymentAgrementKeyToUseForCollection = Preconditions.checkNotNull(paymentAgrementKeyToUseForCollection);

        // The invoice id is built from the first line's invoice line key. An empty array fails
        // here with ArrayIndexOutOfBoundsException and a null array with NullPointerException. The
        // loop then compares each line's derived key with this id, so lines from two different
        // invoices are rejected with an EJBException.
        this.invoiceId = new FederatedIntegerKey(lines[0].getInvoiceLineId());
        // check that the lines refer to the same invoice
        for (CreateCreditLineDTO lineDTO : lines) {
            FederatedIntegerKey invLineId = lineDTO.getInvoiceLineId();
            if (!new FederatedIntegerKey(invLineId).equals(this.invoiceId)) {
                throw new EJBException("All lines must be from the same invoice");
            }

            // Lines of type FREE_CREDIT_LINE are refused on this path; such lines are accepted
            // only through the free credit note constructor.
            if (lineDTO.getLineCreationType() == CreateCreditLineType.FREE_CREDIT_LINE) {
                throw new EJBException("For free credit notes all lines must be of type CreditLineChangeType.FREE_CREDIT_NOTE_LINE");
            }
        }

        // No account receivable is recorded here; the invoice behind the lines identifies what is
        // credited.
        this.accountReceivableKey = null;
        this.comment = cancelReason;
        this.isFreeCreditNote = false;
        this.lines = lines;
        this.markAsCollected = markAsCollected;
        this.installmentPlanKey = null;
    }

    /**
     * Credits a whole invoice by passing its key and all of its line keys to the key-based
     * constructor below.
     */
    public CreateCreditNoteDTO(Invoice invoice, CreditNoteReasonType type, ARLineReasonType reason, String cancelReason, CreditType creditType, SimpleDate transTime,
            PayoutInstructionDTO payoutInstruction, Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection) {
        this(InvoiceKey.fromFederatedIntegerKey(invoice.getId()), invoice.getLineKeys(), type, reason, cancelReason, creditType, transTime, payoutInstruction,
                paymentAgrementKeyToUseForCollection);
    }

    /**
     * Builds one credit line per original line key, each with the same reason types, credit type
     * and cancel reason, and marks the note as full-invoice crediting. An empty key array gives an
     * empty lines array, not an error.
     */
    public CreateCreditNoteDTO(InvoiceKey invoiceKey, InvoiceLineKey[] originalLinesKeys, CreditNoteReasonType type, ARLineReasonType reason, String cancelReason, CreditType creditType,
            SimpleDate transTime, PayoutInstructionDTO payoutInstruction, Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection) {
        this.payoutInstruction = Preconditions.checkNotNull(payoutInstruction, "payoutInstruction must not be null");
        this.paymentAgrementKeyToUseForCollection = Preconditions.checkNotNull(paymentAgrementKeyToUseForCollection);

        this.invoiceId = invoiceKey.toFederatedIntegerKey();
        this.accountReceivableKey = null;
        this.comment = cancelReason;
        this.transTime = transTime;
        this.isFreeCreditNote = false;
        this.isFullInvoiceCrediting = true;
        this.installmentPlanKey = null;

        this.lines = new CreateCreditLineDTO[originalLinesKeys.length];
        for (int i = 0; i < originalLinesKeys.length; i++) {
            final InvoiceLineKey lineKey = originalLinesKeys[i];
            this.lines[i] = new CreateCreditLineDTO(lineKey.toFederatedIntegerSubKey(), type, reason, creditType, cancelReason);
        }
    }

    /**
     * Constructor used for cancel of one or more lines
     */
    public CreateCreditNoteDTO(InvoiceLine[] invoiceLinesToCancel, CreditNoteReasonType type, ARLineReasonType reason, String cancelReason, CreditType creditType, SimpleDate transTime,
            PayoutInstructionDTO payoutInstruction, Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection, FederatedIntegerKey accountReceivableKey) {
        this.transTime = transTime;
        this.payoutInstruction = Preconditions.checkNotNull(payoutInstruction, "payoutInstruction must not be null");
        this.paymentAgrementKeyToUseForCollection = Preconditions.checkNotNull(paymentAgrementKeyToUseForCollection);

        // The invoice id comes from the first element only, so an empty array throws
        // ArrayIndexOutOfBoundsException before any credit line is built.
        this.invoiceId = new FederatedIntegerKey(invoiceLinesToCancel[0].getId());
        this.accountReceivableKey = accountReceivableKey;
        this.comment = cancelReason;
        this.isFreeCreditNote = false;
        this.isFullInvoiceCrediting = false;
        this.installmentPlanKey = null;

        this.lines = new CreateCreditLineDTO[invoiceLinesToCancel.length];
        for (int i = 0; i < invoiceLinesToCancel.length; i++) {
            log.debug("CreateCreditNoteDTO() - line " + i + " - " + invoiceLinesToCancel[i]);
            final InvoiceLine invLine = invoiceLinesToCancel[i];
            // Each credit line shares the type, reason, credit type and cancel reason; only the
            // line id differs from one line to the next.
            this.lines[i] = new CreateCreditLineDTO(invLine.getId(), type, reason, creditType, cancelReason);
        }
    }

    /**
     * Constructor used for cancel of one or more lines
     */
    public CreateCreditNoteDTO(InvoiceLineKey[] invoiceLineKeysToCancel, CreditNoteReasonType type, ARLineReasonType reason, String cancelReason, CreditType creditType, SimpleDate transTime,
            PayoutInstructionDTO payoutInstruction, Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection, FederatedIntegerKey accountReceivableKey) {
        this.transTime = transTime;
        this.payoutInstruction = Preconditions.checkNotNull(payoutInstruction, "payoutInstruction must not be null");
        this.paymentAgrementKeyToUseForCollection = Preconditions.checkNotNull(paymentAgrementKeyToUseForCollection);

        // Same pattern with keys: the invoice id is taken from the first key's sub key, and each
        // key is converted to a sub key for its own credit line.
        this.invoiceId = new FederatedIntegerKey(invoiceLineKeysToCancel[0].toFederatedIntegerSubKey());
        this.accountReceivableKey = accountReceivableKey;
        this.comment = cancelReason;
        this.isFreeCreditNote = false;
        this.isFullInvoiceCrediting = false;
        this.installmentPlanKey = null;

        this.lines = new CreateCreditLineDTO[invoiceLineKeysToCancel.length];
        for (int i = 0; i < invoiceLineKeysToCancel.length; i++) {
            log.debug("CreateCreditNoteDTO() - line Key " + i + " - " + invoiceLineKeysToCancel[i]);
            final InvoiceLineKey invLine = invoiceLineKeysToCancel[i];
            this.lines[i] = new CreateCreditLineDTO(invLine.toFederatedIntegerSubKey(), type, reason, creditType, cancelReason);
        }
    }

    /**
     * Constructor used for free credit notes
     */
    private CreateCreditNoteDTO(String headerText, String cancelReason, CreateCreditLineDTO[] lines, FederatedIntegerKey accountReceivableKey, boolean markAsCollected, SimpleDate transTime,
            PayoutInstructionDTO payoutInstruction, Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection) {
        // Delegates to the public free credit note constructor with an absent center and no
        // installment plan, so all of that constructor's checks still apply.
        this(headerText, cancelReason, lines, accountReceivableKey, markAsCollected, transTime, payoutInstruction, Optional.<CenterKey> absent(), paymentAgrementKeyToUseForCollection, null);
    }

    /**
     * Factory for free credit notes without a center or installment plan. It calls the private
     * constructor, which in turn delegates to the full public one.
     */
    public static CreateCreditNoteDTO createFreeCreditNote(String headerText, String cancelReason, CreateCreditLineDTO[] lines, FederatedIntegerKey accountReceivableKey, boolean markAsCollected,
            SimpleDate transTime,
            PayoutInstructionDTO payoutInstruction, Optional<FederatedIntegerSubKey> paymentAgrementKey) {
        return new CreateCreditNoteDTO(headerText, cancelReason, lines, accountReceivableKey, markAsCollected, transTime, payoutInstruction, paymentAgrementKey);
    }

    /**
     * Constructor used for free credit notes
     */
    public CreateCreditNoteDTO(String headerText, String cancelReason, CreateCreditLineDTO[] lines, FederatedIntegerKey accountReceivableKey, boolean markAsCollected, SimpleDate transTime,
            PayoutInstructionDTO payoutInstruction, Optional<CenterKey> freeCreditNoteCenter, Optional<FederatedIntegerSubKey> paymentAgrementKeyToUseForCollection,
            @Nullable InstallmentPlanKey installmentPlanKey) {
        this.installmentPlanKey = installmentPlanKey;
        this.transTime = transTime;
        this.headerText = headerText;
        this.payoutInstruction = Preconditions.checkNotNull(payoutInstruction, "payoutInstruction must not be null");
        this.paymentAgrementKeyToUseForCollection = Preconditions.checkNotNull(paymentAgrementKeyToUseForCollection);

        // Checked before the lines are read, so a null lines array does not fail later in the loop
        // with NullPointerException. An empty array passes both this check and the loop.
        if (accountReceivableKey == null || lines == null) {
            throw new EJBException("Theres must be an accountreceivable and some line in the dto");
        }

        // for free credit notes just check that all lines are marked as free credit note lines
        for (CreateCreditLineDTO lineDTO : lines) {
            // Every line must be FREE_CREDIT_LINE. A single line of any other type, such as
            // REDUCE_QUANTITY, rejects the whole note.
            if (lineDTO.getLineCreationType() != CreateCreditLineType.FREE_CREDIT_LINE) {
                throw new EJBException("For free credit notes all lines must be of type CreditLineChangeType.FREE_CREDIT_NOTE_LINE");
            }
        }

        this.comment = cancelReason;
        this.isFreeCreditNote = true;
        this.lines = lines;
        this.accountReceivableKey = accountReceivableKey;
        this.markAsCollected = markAsCollected;

        // Checked last, so a null center throws NullPointerException only after the other fields
        // are assigned; in that case the object is never returned.
        this.freeCreditNoteCenter = Preconditions.checkNotNull(freeCreditNoteCenter);
    }

    /**
     * @return Comments for the credit note
     */
    public String getComment() {
        return comment;
    }

    /**
     * Returns the transaction time used for the credit note.
     * 
     * @return the transaction time
     */
    public SimpleDate getTransTime() {
        return transTime;
    }

    public FederatedIntegerKey getInvoiceId() {
        return invoiceId;
    }

    /**
     * Maps the nullable invoiceId to a java.util.Optional of InvoiceKey, which is empty for free
     * credit notes. Unlike the other Optional getters here, it returns java.util.Optional rather
     * than Guava's Optional.
     */
    public java.util.Optional<InvoiceKey> getInvoiceKey() {
        return java.util.Optional.ofNullable(invoiceId).map(InvoiceKey::fromFederatedIntegerKey);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("transTime", transTime)
                .add("isFreeCreditNote", isFreeCreditNote)
                .add("invoiceId", invoiceId)
                .add("comment", comment)
                .add("freeCreditNoteCenter", freeCreditNoteCenter)
                .add("lines", lines)
                .add("accountReceivableKey", accountReceivableKey)
                .add("paymentAgrementKeyToUseForCollection", paymentAgrementKeyToUseForCollection)
                .add("payoutInstruction", payoutInstruction)
                .add("markAsCollected", markAsCollected)
                .add("installmentPlanKey", installmentPlanKey)
                .toString();
    }

    /**
     * Returns the stored array itself, so any change the caller makes to it is seen by this
     * object.
     */
    public CreateCreditLineDTO[] getLines() {
        return lines;
    }

    public boolean isFreeCreditNote() {
        return isFreeCreditNote;
    }

    public FederatedIntegerKey getAccountReceivableKey() {
        return accountReceivableKey;
    }

    public boolean isFullInvoiceCrediting() {
        return isFullInvoiceCrediting;
    }

    public boolean isMarkedAsCollected() {
        return markAsCollected;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String aValue) {
        headerText = aValue;
    }

    /**
     * Checks the stored instruction with isInstance and then casts it to the requested subtype. A
     * mismatch throws IllegalStateException naming both simple class names, instead of failing
     * with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T extends PayoutInstructionDTO> T getPayoutInstruction(Class<T> payoutInstructionType) {
        Preconditions.checkNotNull(payoutInstructionType, "payoutInstructionType must not be null");
        if (!payoutInstructionType.isInstance(payoutInstruction)) {
            throw new IllegalStateException("Expected payout instruction of type " + payoutInstructionType.getSimpleName() + " but was " + payoutInstruction.getClass().getSimpleName());
        }
        return payoutInstructionType.cast(payoutInstruction);
    }

    /**
     * True only when the instruction is an OriginalSplitTenderPayoutInstructionDTO and its
     * strategy also reports original split tender; if either check fails, the result is false.
     */
    public boolean isOriginalSplitTenderPayout() {
        return payoutInstruction instanceof OriginalSplitTenderPayoutInstructionDTO && payoutInstruction.getPayoutStrategy().isOriginalSplitTender();
    }

    /**
     * Needs both the SinglePaymentMethodPayoutInstructionDTO class and a single-payment-method
     * strategy; if either is missing, the result is false.
     */
    public boolean isSinglePaymentMethodPayout() {
        return payoutInstruction instanceof SinglePaymentMethodPayoutInstructionDTO && payoutInstruction.getPayoutStrategy().isSinglePaymentMethod();
    }

    public boolean isSystemCancelation() {
        return systemCancelation;
    }

    public void setSystemCancelation(boolean systemCancelation) {
        this.systemCancelation = systemCancelation;
    }

    public Optional<CenterKey> getFreeCreditNoteCenter() {
        return freeCreditNoteCenter;
    }

    public Optional<FederatedIntegerSubKey> getPaymentAgrementKeyToUseForCollection() {
        return paymentAgrementKeyToUseForCollection;
    }

    /**
     * Wraps the nullable field. The result is present only when the public free credit note
     * constructor received a non-null key.
     */
    public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
        return Optional.fromNullable(installmentPlanKey);
    }

}
