package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.tables.BaseInvoiceCreditNote;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB view, so callers in the same application share argument and result objects by
 * reference rather than by copy.
 */
@Local
public interface ARTransactionDAO {
    /**
     * The needDetail flags in this interface match the meaning documented on
     * getTransactionsInPeriod: whether referenced details are inflated as well.
     */
    public AccountReceivableTransaction getARTransactionWithFinancialTransaction(FederatedIntegerSubKey transactionKey, boolean needDetail);

    public FederatedIntegerKey getInvoiceWithFinancialTransaction(FederatedIntegerSubKey transactionKey);

    public FederatedIntegerKey getBillWithFinancialTransaction(FederatedIntegerSubKey transactionKey);

    public FederatedIntegerKey getCreditNoteWithFinancialTransaction(FederatedIntegerSubKey transactionKey);

    public AccountReceivableTransaction getTransaction(FederatedIntegerSubKey transactionKey, boolean needDetail);

    public List<AccountReceivableTransaction> getTransactions(List<FederatedIntegerSubKey> transactionKeys, boolean needDetail);

    public AccountReceivableTransaction getARTransactionFromRef(ARTransactionRefType refType, FederatedIntegerKey refKey, boolean needDetail);

    public FederatedIntegerSubKey getPaymentRequestSpecByRef(ARTransactionRefType refType, FederatedIntegerKey refKey);

    public void newTransaction(AccountReceivableTransaction transaction);

    /**
     * Takes a java.sql.Date, unlike the SimpleDate used by getLatestPurchaseDate and
     * getCollectableInstallmentPlanTransactions.
     */
    public BigDecimal getDueAmountByDate(FederatedIntegerKey personKey, Date dueDate, Optional<FederatedIntegerSubKey> agreementKey);

    /**
     * Calculates the current open balance unpaid by any payment request specification for the given person
     * @param personKey the person key for the requested person
     * @param prs the payment request specification to be ignored, the specification containing the calculation
     * @return the amount due
     */
    public BigDecimal getOverdueOpenAmountExcludingPRS(FederatedIntegerKey personKey, PaymentRequestSpecification prs);

    public BigDecimal getBalance(FederatedIntegerKey personKey);

    /**
     * Get purchase times for a given product from a period from a given point in time and forwards
     * @param personKey The person for which the purchase times should be gathered
     * @param centerKey The account receivable type for which the purchases should be gathered
     * @param groupText The name of the product for which the purchase times should be gathered
     * @param from The time from which the purchase times should be gathered
     * @return A list of all purchase times from the given point in time
     */
    public List<Long> getPurchaseTimes(FederatedIntegerKey personKey, FederatedIntegerKey centerKey, String groupText, long from);

    /**
     * @return {@link Invoice} or <tt>null</tt> if no invoice was found.
     */
    public Invoice getInvoice(FederatedIntegerKey invoiceKey);

    /**
     * @return {@link Invoice} or <tt>null</tt> if no invoice was found.
     */
    public Invoice getInvoice(InvoiceKey invoiceKey);

    /**
     * @return {@link InvoiceLine} or <tt>null</tt> if no invoice line was found.
     */
    public InvoiceLine getInvoiceLine(InvoiceLineKey invoiceLineKey);

    /**
     * @param invoiceLineKey the id of the invoice line that was used to create the installment plan
     * @param installmentPlanKey the id for the installment plan that was created
     */
    public void setInstallmentPlanKeyInvoiceLine(FederatedIntegerSubKey invoiceLineKey, InstallmentPlanKey installmentPlanKey);

    /**
     * Declared without public, but like every interface method it is still public.
     */
    void setPaymentSessionId(BaseInvoiceCreditNote creditNote, CreditNoteKey creditNoteKey, int paymentSessionId);

    /**
     * @param invoiceId the invoice to get sponsored invoice id for
     * @return Sponsored invoice ID
     */
    public FederatedIntegerKey getSponsoredInvoiceId(FederatedIntegerKey invoiceId);

    /**
     * @return the latest CreditNote Id for the provided Invoice Id
     */
    public Optional<FederatedIntegerKey> getCreditNoteForInvoiceId(FederatedIntegerKey invoiceId);

    /**
     * Returns a List, which may repeat keys. The installment plan variant below returns a Set, so
     * duplicates collapse there.
     */
    public List<FederatedIntegerSubKey> getCreditLineIds(FederatedIntegerSubKey creditNoteKey);

    /**
     * @return the credit lines referencing an installment plan
     */
    public Set<FederatedIntegerSubKey> getCreditLineIdsByInstallmentPlanKey(InstallmentPlanKey installmentPlanKey);

    /**
     * Gets a credit note or returns null if no credit note is found
     */
    public CreditNote getCreditNote(@NonNull FederatedIntegerKey key);

    /**
     * Create a new credit note with credit lines
     */
    public void newCreditNote(CreditNote creditNote);

    /**
     * entryTime is a primitive, so every call must give a cutoff. The agreement is optional.
     */
    public BigDecimal getBalanceByEntryTime(FederatedIntegerKey personKey, long entryTime, Optional<FederatedIntegerSubKey> agreementKey, boolean collected);

    public BigDecimal getBalanceUltimo(FederatedIntegerKey personKey, long ultimoTime, Optional<FederatedIntegerSubKey> agreementKey);

    /**
     * Get all transactions within the given time interval
     * @param needDetail whether to inflate all details. Faster to do it manually afterwards in 1 go
     */
    public List<AccountReceivableTransaction> getTransactionsInPeriod(FederatedIntegerKey personKey, Optional<FederatedIntegerSubKey> agreementKey, boolean needDetail, @Nullable TimeInterval timeInterval,
                                                                      boolean includeOldTransactions, boolean includeCancelledTransactions, boolean includeInactiveAgreementDebt);

    public List<AccountReceivableTransaction> getNewAndOpenTransactions(FederatedIntegerKey personKey, boolean needDetail);

    /**
     * Get the latest purchase date for the person
     * @param personKey the person for whom latest purchase date is wanted
     * @return The simple date of the latest purchase
     */
    public SimpleDate getLatestPurchaseDate(FederatedIntegerKey personKey);

    /**
     * Gets the additional ar transactions for the specified invoice.
     */
    public InvoiceDTO getAdditionalInvoiceInformation(InvoiceDTO invoiceDTO);

    /**
     * get transactions eligible for NEW installment plan: these are:
     * * included in a due invoice.
     * * not collected as part of any installment plan (not sponsored).
     * * transaction must have NEW status
     */
    public List<AccountReceivableTransaction> getCollectableInstallmentPlanTransactions(FederatedIntegerKey personKey, SimpleDate dueDate, boolean needDetail, Optional<FederatedIntegerSubKey> agreementKey, boolean includeInactiveAgreementDebt, CollectionMode collectionMode);

    /**
     * Gets the previous credit note on the person for the credit note
     * @param creditNoteKey the credit note to get previous credit note on
     * @param personKey the person to whom the previous credit note belongs
     * @param entryTime the entry time to compare with
     * @return the key for the previous credit note
     */
    public FederatedIntegerKey getPreviousCreditNote(FederatedIntegerKey creditNoteKey, FederatedIntegerKey personKey, Long entryTime);

    public List<AccountReceivableTransaction> getInstallmentPlanTransactionsNoRef(InstallmentPlanKey installmentPlanKey);

    public List<AccountReceivableTransaction> getOpenTransactions(FederatedIntegerKey personKey);

    /**
     * Gets the uncollected amount on a person excluding installment plan transactions
     * @return the sum of the uncollected amounts on the person transactions NOT part of an installment plan
     */
    public BigDecimal getUncollectedTransactionsAmount(FederatedIntegerKey personKey);

    /**
     * untilEntry is optional here, unlike the primitive entryTime required by
     * getBalanceByEntryTime.
     */
    public BigDecimal getUncollectedTransactionsAmount(FederatedIntegerKey personKey, Optional<FederatedIntegerSubKey> agreementKey, boolean includeInactiveAgreementTransactions, Optional<Long> untilEntry);

    public InvoiceLine getInvoiceLineWithInstallmentPlan(InstallmentPlanKey installmentPlanKey);

    public AccountReceivableTransaction getARTransactionWithInstallmentPlanForDebt(InstallmentPlanKey installmentPlanKey);

    /**
     * Gets the invoice lines with an installment plan key. This is used when we want to know who is responsible
     * for an installment plan's invoice line
     * @param installmentPlanKey the installment plan for which we want to know the invoice lines
     * @return All invoice lines for an installment plan
     */
    public List<InvoiceLine> getInvoiceLinesWithInstallmentPlan(InstallmentPlanKey installmentPlanKey);

    /**
     * Create a new invoice with invoice lines included in the params "invoice"
     * @param invoice invoice to create
     */
    public void newInvoice(Invoice invoice);

    /**
     * Get the system invoice line id connected to an external invoice line id.
     * @param externalId external invoice line id
     * @return a system invoice line id
     */
    public Optional<InvoiceLineKey> getInvoiceLineIdFromExternalId(String externalId);

    /**
     * Sets the fiscal ref on an {@link Invoice}
     * @param key the invoice id
     * @param fiscalRef the fiscal ref
     */
    public void setFiscalRefOnInvoice(InvoiceKey key, String fiscalRef);

    /**
     * Sets the export token on an {@link Invoice}
     * @param key the invoice id
     * @param exportRef the export token
     */
    public void setExportTokenOnInvoice(InvoiceKey key, String exportRef);

    /**
     * Sets the export token on an {@link CreditNote}
     * @param creditNoteKey the credit note id
     * @param exportToken the export external token
     */
    public void setExportTokenOnCreditNote(FederatedIntegerKey creditNoteKey, String exportToken);

    /**
     * Sets the fiscal ref on an {@link CreditNote}
     * @param creditNoteKey the credit note id
     * @param fiscalRef the fiscal ref
     */
    public void setFiscalRefOnCreditNote(FederatedIntegerKey creditNoteKey, String fiscalRef);

    /**
     * Get all the invoice local transactions the invoice belonging to the accountReceivableKey and its account receivable type could pay.
     * @param accountReceivableKey the AR account to find transactions for
     * @param paymentReceivableType The account receivable type of the payment account
     */
    public List<InvoicePayableDTO> getInvoicesPayable(AccountReceivableKey accountReceivableKey, AccountReceivableType paymentReceivableType);

}
