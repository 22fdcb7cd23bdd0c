package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.person.SignableReceiptDTO;

import java.math.BigDecimal;

/**
 * Holds result of a clips credit operation.
 */
public final class CreditClipsResult {
    /**
     * Holds result of the clips credit operation.
     */
    private final CreditNoteResult clipsCreditResult;
    /**
     * Holds result of the invoicing the fee for the operation, if needed.
     */
    private final Optional<SalesResult> buyoutFeeSaleResult;
    /**
     * Holds the receipt.
     */
    private final SignableReceiptDTO receipt;

    /**
     * Constructor.
     *
     * @param clipsCreditResult the clips credit result
     * @param buyoutFeeSaleResult the buy out fee sales result if any
     * @param receipt the receipt
     */
    public CreditClipsResult(CreditNoteResult clipsCreditResult,
            Optional<SalesResult> buyoutFeeSaleResult,
            SignableReceiptDTO receipt) {
        this.clipsCreditResult = clipsCreditResult;
        // buyoutFeeSaleResult must not be null; pass absent when no fee was invoiced, since
        // getPaidOutAmount calls transform on it unchecked.
        this.buyoutFeeSaleResult = Preconditions.checkNotNull(buyoutFeeSaleResult);
        this.receipt = receipt;
    }

    public CreditNoteResult getClipsCreditResult() {
        return clipsCreditResult;
    }

    public Optional<SalesResult> getBuyoutFeeSaleResult() {
        return buyoutFeeSaleResult;
    }

    /**
     * @return returns the total amount that was credited
     */
    public BigDecimal getCreditNoteAmount() {
        // The recorded transaction amount takes precedence. Without a transaction, the credit
        // note's net amount plus its VAT is used. clipsCreditResult must not be null here.
        return getTransactionAmount(clipsCreditResult.getTransaction(), clipsCreditResult.getCreditNote().getAmountWithoutVAT().add(clipsCreditResult.getCreditNote().getVATAmount()));
    }

    /**
     * @return the total amount that was paid out (credited and/or invoiced)
     */
    public BigDecimal getPaidOutAmount() {
        BigDecimal creditedAmount = getCreditNoteAmount();
        // With no fee sale this adds zero, so the paid out amount equals the credited amount.
        BigDecimal invoicedAmount = buyoutFeeSaleResult
                .transform((SalesResult saleResult) -> getTransactionAmount(saleResult.getTransaction(), getInvoiceAmountWithVAT(saleResult.getInvoice())))
                .or(BigDecimal.ZERO);
        return creditedAmount.add(invoicedAmount);
    }

    /**
     * A present transaction always wins over the amount derived from the document.
     */
    private BigDecimal getTransactionAmount(AccountReceivableTransaction transaction, BigDecimal fallbackAmount) {
        if (transaction != null) {
            return transaction.getAmount();
        } else {
            return fallbackAmount;
        }
    }

    /**
     * A missing invoice counts as zero. Without a VAT breakdown the invoice total is used.
     */
    private BigDecimal getInvoiceAmountWithVAT(Invoice invoice) {
        if (invoice == null) {
            return BigDecimal.ZERO;
        }
        AmountWithVAT amountWithVAT = invoice.getAmountWithVAT();
        if (amountWithVAT != null) {
            return amountWithVAT.getFullAmount();
        } else {
            return invoice.getTotalAmount(); 
        }
    }

    /**
     * @return returns the receipt
     */
    public SignableReceiptDTO getReceipt() {
        return receipt;
    }
}
