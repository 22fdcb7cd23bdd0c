/*
 * Holds one line of a credit note: the product, the ledger transaction for the amount before VAT,
 * the VAT transactions by rate, and person, commission and cancellation data. The constructor
 * checks its input and works out the totals once. totalAmount is the transaction amount plus the
 * summed VAT transactions, and totalVAT is that sum, so the getters only read or copy stored
 * state. The line's own key is kept in three ints, and getId and getCreditNote rebuild keys from
 * them only when subId is nonzero. Static factories build lines for tests from an amount and a VAT
 * amount.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public class CreditLine implements Serializable {

    /**
     * subId, center and id together form this line's credit-note line key. They stay 0 when the
     * constructor gets no key, and a subId of 0 makes getId and getCreditNote return null.
     */
    private int subId;
    private int center;
    private int id;
    private FederatedIntegerKey productKey;
    private FederatedIntegerSubKey invoiceLineId;
    private String invoiceLineExternalId;
    private AccountTransaction transaction;
    private int quantity;
    private String text;
    private ProductGroupDTO primaryProductGroupDTO;
    /**
     * Amount including VAT, which is never null after construction. It is the transaction amount
     * plus the summed VAT, or else the given totalInclVat, or else zero.
     */
    private BigDecimal totalAmount;
    /**
     * Sum of the VAT transaction amounts. It is Prices.ZERO when the VAT set is null or empty, but
     * stays null when the set only holds entries without a transaction.
     */
    private BigDecimal totalVAT;
    private final BigDecimal totalProductCostPrice;
    private final CreditType creditType;
    private final CreditNoteReasonType cancelType;
    private final String cancelReason;
    private ProductInfoTO productInfoTO;
    private ARLineReasonType reason;

    /**
     * VAT rate entries with their ledger transactions, stored as given rather than copied; may be
     * null.
     */
    private Set<VATRateWithTransaction> vatRateWithTransactions;
    private PersonKey personKey;
    private final InstallmentPlanKey installmentPlanKey;
    /**
     * These Guava Optionals are never null themselves, because the constructor rejects null with
     * checkNotNull.
     */
    private Optional<Integer> salesCommission;
    private Optional<Integer> salesUnits;
    private Optional<Integer> periodCommission;
    /**
     * The only commission value that may be null; getFlatRateCommission wraps it.
     */
    private final @Nullable BigDecimal flatRateCommission;

    public CreditLine(FederatedIntegerSubKey invoiceCreditNoteLineId, FederatedIntegerSubKey invoiceLineId,
            String invoiceLineExternalId, FederatedIntegerKey product, AccountTransaction transaction,
            Set<VATRateWithTransaction> vatrateWithTransactions, int quantity, String text, PersonKey personKey,
            BigDecimal totalInclVat, BigDecimal totalProductCostPrice, CreditType creditType,
            CreditNoteReasonType cancelType, ARLineReasonType reason, ProductInfoTO productInfoTO,
            ProductGroupDTO primaryProductGroupDTO, InstallmentPlanKey installmentPlanKey,
            Optional<Integer> salesCommission, Optional<Integer> salesUnits, Optional<Integer> periodCommission,
            @Nullable BigDecimal flatRateCommission, String cancelReason) {
        // A zero quantity fails with IllegalStateException before any field is set, and a null
        // product then fails with IllegalArgumentException.
        if (quantity == 0) {
            throw new IllegalStateException("Quantity is zero.");
        }
        if (product == null) {
            throw new IllegalArgumentException("Null product id.");
        }
        // Without a credit-note line id the three key ints keep their default 0, which getId and
        // getCreditNote read as no key.
        if (invoiceCreditNoteLineId != null) {
            this.center = invoiceCreditNoteLineId.cmpCenter;
            this.id = invoiceCreditNoteLineId.cmpId;
            this.subId = invoiceCreditNoteLineId.cmpSubId;
        }
        this.productKey = FederatedIntegerKey.validCopy(product);
        this.primaryProductGroupDTO = primaryProductGroupDTO;
        this.transaction = transaction;
        this.vatRateWithTransactions = vatrateWithTransactions;
        this.quantity = quantity;
        this.text = text;
        this.personKey = personKey;
        this.cancelType = cancelType;
        this.invoiceLineId = invoiceLineId;
        this.invoiceLineExternalId = invoiceLineExternalId;
        this.reason = reason;
        this.productInfoTO = productInfoTO;
        this.creditType = creditType;
        this.cancelReason = cancelReason;
        // totalAmount starts as the transaction amount. With no transaction it stays null, so
        // totalInclVat can fill it further down.
        if (transaction != null)
            this.totalAmount = transaction.getAmount();

        // count VAT
        if (vatrateWithTransactions != null && !vatrateWithTransactions.isEmpty()) {
                // Sums only entries whose transaction is present. totalVAT is created lazily, so
                // it remains null if no entry has a transaction.
                for (VATRateWithTransaction vatRateWithTransaction : vatrateWithTransactions) {
                    AccountTransaction vatTransaction = vatRateWithTransaction.getTransaction();
                    if (vatTransaction != null) {
                        if (totalVAT == null)
                            totalVAT = BigDecimal.ZERO;
                        totalVAT = totalVAT.add(vatTransaction.getAmount());
                    }
                }
            // Adds VAT on top of the transaction amount. For example, a transaction of 100 with
            // one VAT transaction of 25 gives totalAmount 125 and totalVAT 25.
            if (totalAmount != null && totalVAT != null) {
                totalAmount = totalAmount.add(totalVAT);
            }

        } else {
            // No VAT entries at all: VAT is zero and totalAmount is left as the transaction
            // amount.
            totalVAT = Prices.ZERO;
        }
        // totalInclVat is used only when there was no transaction, and it is taken as it is
        // without adding VAT. For example, no transaction, no VAT set and a totalInclVat of 50
        // give totalAmount 50 and totalVAT 0.
        if ((totalAmount == null) && (totalInclVat != null)) {
            totalAmount = totalInclVat;
        }
        // Final fallback so that totalAmount is never null.
        if (totalAmount == null) {
            totalAmount = Prices.ZERO;
        }

        this.totalProductCostPrice = totalProductCostPrice;

        this.installmentPlanKey = installmentPlanKey;

        this.salesCommission = Preconditions.checkNotNull(salesCommission);
        this.salesUnits = Preconditions.checkNotNull(salesUnits);
        this.periodCommission = Preconditions.checkNotNull(periodCommission);
        this.flatRateCommission = flatRateCommission;
    }

    /**
     * Rebuilds the full credit-note line key from the three ints, or returns null when the line
     * was built without one.
     */
    public FederatedIntegerSubKey getId() {
        if (subId != 0)
            return new FederatedIntegerSubKey(center, id, subId);

        return null;
    }

    /**
     * Key of the credit note that holds this line: the same center and id without the subId. It is
     * null under the same rule as getId.
     */
    public FederatedIntegerKey getCreditNote() {
        if (subId != 0)
            return new FederatedIntegerKey(center, id);

        return null;
    }

    public FederatedIntegerSubKey getInvoiceLineId() {
        return invoiceLineId;
    }

    public Optional<String> getInvoiceLineExternalId() {
        return Optional.fromNullable(invoiceLineExternalId);
    }

    /**
     * Returns FederatedIntegerKey.validCopy of the stored key rather than the field itself.
     */
    public FederatedIntegerKey getProductKey() {
        return FederatedIntegerKey.validCopy(productKey);
    }

    /**
     * Gives the same product key as a java.util.Optional of ProductKey, unlike the Guava Optional
     * returned by the other getters.
     */
    public java.util.Optional<ProductKey> getProductKeyUseMe() {
        return java.util.Optional.ofNullable(productKey).map(pk -> ProductKey.of(pk));
    }

    public AccountTransaction getTransaction() {
        return transaction;
    }

    public ProductInfoTO getProductInfoTO() {
        return productInfoTO;
    }

    public ProductGroupDTO getPrimaryProductGroupDTO() {
        return primaryProductGroupDTO;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getText() {
        return text;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Total minus VAT, for example 125 - 25 = 100. When totalVAT is null the total is returned
     * unchanged.
     */
    public BigDecimal getAmountWithoutVat() {
        return totalVAT != null ? totalAmount.subtract(totalVAT) : totalAmount;
    }

    /**
     * Returns a new HashSet, so changes made by the caller do not reach the line's own set.
     */
    public Set<VATRateWithTransaction> getVATRateWithTransactions() {
        return Sets.newHashSet(vatRateWithTransactions);
    }

    /**
     * Maps each entry through VATRateWithTransaction.funcExtractTransaction and copies the lazy
     * transformed view into a new list.
     */
    public List<AccountTransaction> getVATTransactions() {
        return Lists.newArrayList(Iterables.transform(vatRateWithTransactions, VATRateWithTransaction.funcExtractTransaction));
    }

    public BigDecimal getTotalVATAmount() {
        return totalVAT;
    }

    public BigDecimal getTotalProductCostPrice() {
        return totalProductCostPrice;
    }

    public ARLineReasonType getReason() {
        return reason;
    }

    /**
     * Passes the VAT entries together with the stored total and VAT sum to
     * VATRateWithTransaction.convertRatesWithTransactionsToVATInfoList.
     */
    public List<VATInfo> getVATInfo() {
        if (totalAmount == null) {
            return null;
        }
        return VATRateWithTransaction.convertRatesWithTransactionsToVATInfoList(vatRateWithTransactions, this.totalAmount, this.totalVAT);
    }

    public CreditNoteReasonType getCancelType() {
        return cancelType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public CreditType getCreditType() {
        return creditType;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    public Optional<Integer> getSalesCommission() {
        return salesCommission;
    }

    public Optional<Integer> getSalesUnits() {
        return salesUnits;
    }

    public Optional<Integer> getPeriodCommission() {
        return periodCommission;
    }

    /**
     * Exposes the nullable field as an absent or present Guava Optional.
     */
    public Optional<BigDecimal> getFlatRateCommission() {
        return Optional.fromNullable(flatRateCommission);
    }

    @Override
    public String toString() {
        return "CreditLine [subId=" + subId + ", center=" + center + ", id=" + id + ", product=" + productKey
                + ", invoiceLineId=" + invoiceLineId + ", transaction=" + transaction + ", quantity=" + quantity
                + ", text=" + text + ", primaryProductGroupDTO=" + primaryProductGroupDTO + ", totalAmount="
                + totalAmount + ", totalVAT=" + totalVAT + ", totalProductCostPrice=" + totalProductCostPrice
                + ", creditType=" + creditType + ", cancelType=" + cancelType + ", cancelReason=" + cancelReason
                + ", productInfoTO=" + productInfoTO + ", reason=" + reason + ", vatRateWithTransactions="
                + vatRateWithTransactions + ", personKey=" + personKey + ", installmentPlanKey=" + installmentPlanKey
                + ", salesCommission=" + salesCommission + ", salesUnits=" + salesUnits + ", periodCommission="
                + periodCommission + ", flatRateCommission=" + flatRateCommission + "]";
    }

    /**
     * Builds a test line using the TestDataConstants keys for the line id, invoice line id and
     * product. The overload shows how the amount and VAT amount are used.
     */
    public static CreditLine getTestInstance(BigDecimal amount, BigDecimal vatamount, String text) {
        ProductGroupDTO primaryProductGroup = new ProductGroupDTO(1);
        primaryProductGroup.setName("Goods");
        return getTestInstance(TestDataConstants.SUB_KEY, TestDataConstants.SUB_KEY, TestDataConstants.KEY, amount, vatamount, text);
    }

    public static CreditLine getTestInstance(FederatedIntegerSubKey creditLineId, FederatedIntegerSubKey invoiceLineId, FederatedIntegerKey product, BigDecimal amount, BigDecimal vatamount, String text) {
        // VAT rate as a fraction of the amount at scale 3, rounded half up, for example 20.6 / 100
        // = 0.206. A zero amount makes this division throw ArithmeticException.
        BigDecimal vatRate = vatamount.divide(amount, 3, BigDecimal.ROUND_HALF_UP);
        ProductGroupDTO primaryProductGroup = new ProductGroupDTO(1);
        primaryProductGroup.setName("Goods");
        // The external invoice line id is the invoice line key's INVOICE_LINE login name, or null
        // when there is no key.
        String invoiceLineExternalId = invoiceLineId == null ? null : invoiceLineId.toLoginName(SubLoginNameType.INVOICE_LINE);
        // The line gets quantity 1, a transaction of amount and one VAT entry whose transaction is
        // vatamount. The constructor therefore sets totalAmount to amount plus vatamount, and
        // totalInclVat is not needed.
        return new CreditLine(creditLineId, invoiceLineId, invoiceLineExternalId, product, AccountTransaction.getTestAccountTransaction(amount),
                Sets.newHashSet(VATRateWithTransaction.of(new VATRate("CREDIT_TEST",
                        "test%",
                        vatRate,
                        vatRate,
                        Optional.absent()),
                        AccountTransaction.getTestAccountTransaction(vatamount))),
                1,
                text,
                TestDataConstants.PERSON_KEY,
                null,
                null,
                CreditType.CANCELLATION,
                CreditNoteReasonType.WRONG_SALE,
                ARLineReasonType.WRONG_SALE,
                null,
                primaryProductGroup,
                null,
                Optional.<Integer>absent(),
                Optional.<Integer>absent(),
                Optional.<Integer>absent(),
                null, "");
    }

    /**
     * Two test lines of 100 with VAT of 25 and 20.6, giving totals of 125 and 120.6.
     */
    public static CreditLine[] getDefaultTestInstances() {
        CreditLine line1 = getTestInstance(new BigDecimal("100"), new BigDecimal("25"), "my product");
        CreditLine line2 = getTestInstance(new BigDecimal("100"), new BigDecimal("20.6"), "administration fee");
        return new CreditLine[]{line1, line2};
    }

    /**
     * Exposes the nullable plan key as a Guava Optional.
     */
    public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
        return Optional.fromNullable(installmentPlanKey);
    }

    /**
     * Converts the stored invoice line id with InvoiceLineKey.from.
     */
    public InvoiceLineKey getInvoiceLineKey() {
        return InvoiceLineKey.from(this.invoiceLineId);
    }

}
