/*
 * Describes one line of a credit note to be created, in one of four forms chosen by the
 * constructor used: cancelling an invoice line, reducing its quantity, refunding a fraction of it,
 * or a free line against a product with its own text and amount. The form is kept in changeType.
 * Getters for form-specific values throw EJBException on another form, so callers check
 * getLineCreationType or isFreeCreditLine first. Copy constructors carry a line over with a new
 * credit type or onto a concrete invoice line, and withClipcard attaches clipcard details in
 * place.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.Fraction;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.ejb.EJBException;

public class CreateCreditLineDTO implements Serializable {

    private static final long serialVersionUID = 681521499377329052L;
    private final CreditNoteReasonType type;
    private final ARLineReasonType reason;
    /**
     * Mutable, unlike type and reason: setCreditType and the copying constructor can change it.
     */
    private CreditType creditType;
    private String freeCreditLineText;
    private FederatedIntegerSubKey invoiceLineToBeCreditedId;
    /**
     * Decides which of the form-specific fields below are meaningful and which getters succeed.
     */
    private CreateCreditLineType changeType;
    /**
     * Set only by the quantity constructor, as a whole-number BigDecimal.
     */
    private BigDecimal correctQuantity = null;
    /**
     * Used only by free lines, and stays null if the factory was given null, which getCreditAmount
     * then reports.
     */
    private BigDecimal creditAmount = null;
    private FederatedIntegerKey freeCreditNoteProductId = null;
    /**
     * Used only by partial refunds, and restricted to greater than zero and at most one.
     */
    private Fraction refundFraction = null;
    private String cancelReason;
    private ClipcardCreditInfoDTO clipcardCreditInfo;

    /**
     * Cancel form: the whole invoice line is credited, and the quantity, amount and fraction
     * fields stay null.
     */
    public CreateCreditLineDTO(FederatedIntegerSubKey invoiceLineId, CreditNoteReasonType type, ARLineReasonType reason,
            CreditType creditType, String cancelReason) {
        this.invoiceLineToBeCreditedId = invoiceLineId;
        this.changeType = CreateCreditLineType.CANCEL_INVOICE_LINE;
        this.creditType = creditType;
        this.type = type;
        this.reason = reason;
        this.cancelReason = cancelReason;
    }

    public CreateCreditLineDTO(FederatedIntegerSubKey invoiceLineId, CreditNoteReasonType type, ARLineReasonType reason,
            CreditType creditType, int newQuantity, String cancelReason) {
        // Builds the cancel form first, then overrides the change type, so cancelReason and the
        // shared fields are set the same way.
        this(invoiceLineId, type, reason, creditType, cancelReason);
        // An int has no fraction, so setScale(0) never rounds: 3 becomes 3 with scale 0.
        correctQuantity = new BigDecimal(newQuantity).setScale(0, RoundingMode.HALF_EVEN);
        changeType = CreateCreditLineType.REDUCE_QUANTITY;
    }

    /**
     * Free-line form: needs a product id and leaves invoiceLineToBeCreditedId null. cancelReason
     * stays null here, unlike the variant taking that parameter.
     */
    private CreateCreditLineDTO(FederatedIntegerKey productId, CreditNoteReasonType type, ARLineReasonType reason,
            String text, CreditType creditType, BigDecimal creditAmount) {
        // A null product throws before any field is set.
        if (productId == null) {
            throw new EJBException("Theres must be a product for a free creditline");
        }
        this.type = type;
        this.reason = reason;
        freeCreditLineText = text;
        this.creditType = creditType;
        invoiceLineToBeCreditedId = null;
        this.creditAmount = creditAmount;
        freeCreditNoteProductId = productId;
        changeType = CreateCreditLineType.FREE_CREDIT_LINE;
    }

    /**
     * Public entry to the private free-line constructor without a cancel reason.
     */
    public static CreateCreditLineDTO createFreeCreditNoteLine(FederatedIntegerKey productId,
            CreditNoteReasonType type, ARLineReasonType reason, String text,
            CreditType creditType, BigDecimal creditAmount) {
        return new CreateCreditLineDTO(productId, type, reason, text, creditType, creditAmount);
    }

    /**
     * Same as the free-line constructor above, but also stores cancelReason.
     */
    private CreateCreditLineDTO(FederatedIntegerKey productId, CreditNoteReasonType type, ARLineReasonType reason,
            String text, CreditType creditType, BigDecimal creditAmount, String cancelReason) {
        if (productId == null) {
            throw new EJBException("Theres must be a product for a free creditline");
        }
        this.type = type;
        this.reason = reason;
        freeCreditLineText = text;
        this.creditType = creditType;
        invoiceLineToBeCreditedId = null;
        this.creditAmount = creditAmount;
        freeCreditNoteProductId = productId;
        changeType = CreateCreditLineType.FREE_CREDIT_LINE;
        this.cancelReason = cancelReason;
    }

    public static CreateCreditLineDTO createFreeCreditNoteLine(FederatedIntegerKey productId,
            CreditNoteReasonType type, ARLineReasonType reason, String text,
            CreditType creditType, BigDecimal creditAmount, String cancelReason) {
        return new CreateCreditLineDTO(productId, type, reason, text, creditType, creditAmount, cancelReason);
    }

    /**
     * Copies every field except creditType. The keys go through validCopy, while quantity, amount,
     * fraction and clipcard info are assigned as the same references.
     */
    public CreateCreditLineDTO(CreateCreditLineDTO original, CreditType creditType) {
        type = original.type;
        reason = original.reason;
        this.creditType = creditType;
        this.freeCreditLineText = original.freeCreditLineText;
        this.invoiceLineToBeCreditedId = FederatedIntegerSubKey.validCopy(original.invoiceLineToBeCreditedId);
        this.changeType = original.changeType;
        this.correctQuantity = original.correctQuantity;
        this.creditAmount = original.creditAmount;
        this.freeCreditNoteProductId = FederatedIntegerKey.validCopy(original.freeCreditNoteProductId);
        this.refundFraction = original.refundFraction;
        this.cancelReason = original.cancelReason;
        this.clipcardCreditInfo = original.clipcardCreditInfo;
    }

    /**
     * Takes the form and values from changeInfo, but freeCreditLineText, creditAmount,
     * freeCreditNoteProductId and cancelReason stay null. A free-line changeInfo therefore gives a
     * free line whose getCreditAmount throws "never initialized", and whose getInvoiceLineId
     * throws despite the id set here.
     */
    public CreateCreditLineDTO(InvoiceLine lineToBeCredited, CreateCreditLineDTO changeInfo) {
        type = changeInfo.type;
        reason = changeInfo.reason;
        creditType = changeInfo.creditType;
        changeType = changeInfo.changeType;
        correctQuantity = changeInfo.correctQuantity;
        refundFraction = changeInfo.refundFraction;
        clipcardCreditInfo = changeInfo.clipcardCreditInfo;
        /**
         * The invoice line id is taken from the given line, the rest from the change info
         */
        invoiceLineToBeCreditedId = lineToBeCredited.getId();
    }

    /**
     * Partial refund form: the fraction must satisfy 0 < f <= 1. For example, one half passes,
     * while zero or three halves throw IllegalArgumentException. cancelReason stays null.
     */
    public CreateCreditLineDTO(FederatedIntegerSubKey invoiceLineId, CreditNoteReasonType type, ARLineReasonType reason,
            CreditType creditType, Fraction refundFraction) {
        this.invoiceLineToBeCreditedId = invoiceLineId;
        this.type = type;
        this.reason = reason;
        this.creditType = creditType;
        Preconditions.checkArgument(Fraction.ZERO.compareTo(refundFraction) < 0);
        Preconditions.checkArgument(Fraction.ONE.compareTo(refundFraction) >= 0);
        this.refundFraction = refundFraction;
        this.changeType = CreateCreditLineType.PARTIAL_REFUND_INVOICE_LINE;
    }

    /**
     * Free lines throw here, and every other form returns the stored key.
     */
    public FederatedIntegerSubKey getInvoiceLineId() {
        if (isFreeCreditLine()) {
            throw new EJBException("No invoice id for free creditlines");
        }
        return invoiceLineToBeCreditedId;
    }

    public boolean isFreeCreditLine() {
        return changeType == CreateCreditLineType.FREE_CREDIT_LINE;
    }

    public FederatedIntegerKey getFreeCreditNoteProduct() {
        return freeCreditNoteProductId;
    }

    public final CreateCreditLineType getLineCreationType() {
        return changeType;
    }

    public CreditNoteReasonType getType() {
        return type;
    }

    public ARLineReasonType getReason() {
        return reason;
    }

    public final String getFreeCreditLineText() {
        if (!isFreeCreditLine()) {
            throw new EJBException("Not supported for change type: " + changeType);
        }
        return freeCreditLineText;
    }

    /**
     * Fails in two ways: the wrong form, or a free line built with a null amount.
     */
    public final BigDecimal getCreditAmount() {
        if (!isFreeCreditLine()) {
            throw new EJBException("Not supported for change type: " + changeType);
        }
        if (creditAmount == null) {
            throw new EJBException("The new amount was never initialized");
        }
        return creditAmount;
    }

    /**
     * Converts the whole-number BigDecimal back with intValue, so a quantity of 3 returns 3.
     */
    public final int getCorrectQuantity() {
        if (changeType != CreateCreditLineType.REDUCE_QUANTITY) {
            throw new EJBException("Not supported for change type: " + changeType);
        }
        if (correctQuantity == null) {
            throw new EJBException("Not supported for change type: " + changeType);
        }
        return correctQuantity.intValue();
    }

    public CreditType getCreditType() {
        return creditType;
    }

    /**
     * Changes the credit type in place, while type and reason cannot change after construction.
     */
    public void setCreditType(CreditType creditType) {
        this.creditType = creditType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Only the partial refund form has a fraction, and both copying constructors pass it along, so
     * copies of that form also succeed.
     */
    public Fraction getRefundFraction() {
        if (changeType != CreateCreditLineType.PARTIAL_REFUND_INVOICE_LINE) {
            throw new EJBException("Not supported for change type: " + changeType);
        }
        if (refundFraction == null) {
            throw new EJBException("The refund part was never initialized");
        }
        return refundFraction;
    }

    /**
     * Absent until withClipcard is called, unless it was copied from a source line by a copying
     * constructor.
     */
    public Optional<ClipcardCreditInfoDTO> getClipcardCreditInfo() {
        return Optional.fromNullable(clipcardCreditInfo);
    }

    @Override
    public String toString() {
        // Null fields are left out, and refundFraction is not printed.
        return "CreateCreditLineDTO ["
                + (type != null ? "type=" + type + ", " : "")
                + (reason != null ? "reason=" + reason + ", " : "")
                + (cancelReason != null ? "cancelReason=" + cancelReason + ", " : "")
                + (creditType != null ? "creditType=" + creditType + ", " : "")
                + (freeCreditLineText != null ? "freeCreditLineText=" + freeCreditLineText + ", " : "")
                + (invoiceLineToBeCreditedId != null ? "invoiceLineToBeCreditedId=" + invoiceLineToBeCreditedId + ", " : "")
                + (changeType != null ? "changeType=" + changeType + ", " : "")
                + (correctQuantity != null ? "correctQuantity=" + correctQuantity + ", " : "")
                + (creditAmount != null ? "creditAmount=" + creditAmount + ", " : "")
                + (freeCreditNoteProductId != null ? "freeCreditNoteProductId=" + freeCreditNoteProductId : "")
                + (clipcardCreditInfo != null ? "clipcardCreditInfo=" + clipcardCreditInfo : "")
                + "]";
    }

    /**
     * Mutates and returns this same instance rather than a copy, so every earlier reference sees
     * the attached clipcard info.
     */
    public CreateCreditLineDTO withClipcard(ClipcardCreditInfoDTO clipcardCreditInfo) {
        this.clipcardCreditInfo = clipcardCreditInfo;
        return this;
    }
}
