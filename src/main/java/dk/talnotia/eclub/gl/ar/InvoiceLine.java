/*
 * Holds one invoice line: a product, a quantity, a text, a VAT-inclusive total and its VAT, plus
 * links to credit lines, sponsor lines, an installment plan, bundle campaigns and commission data.
 * The main constructor validates its input and works out the totals. It starts from the posted
 * transaction amount and adds the amounts of any VAT transactions. If there is no posted
 * transaction, it uses a given VAT-inclusive total, and it derives VAT from the rates when no VAT
 * transaction carries an amount. The other constructors all forward to it with no id and no posted
 * transactions. Identity depends on a non-zero sub id: without one, equality, hashing and ordering
 * use product, quantity, text and total; with one, they use the id.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCodeInfoTO;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvoiceLine implements Serializable, Comparable<InvoiceLine> {

    private static final long serialVersionUID = -4782037450125918325L;
    private static final Logger log = LoggerFactory.getLogger(InvoiceLine.class);

    /**
     * Together with center and id this forms the line's key; a value of 0 means no id has been
     * assigned, and every id-based getter then returns null.
     */
    private int subId;
    private int center;
    private int id;

    /**
     * Required; the main constructor rejects null.
     */
    private FederatedIntegerKey product;
    private AccountTransaction transaction;
    private int quantity;
    private @Nullable Integer subQuantity;
    private String text;
    private ResolvedPrivilege privilege;
    /**
     * Never null once constructed; at least Prices.ZERO.
     */
    private BigDecimal totalAmount; // with VAT
    /**
     * Never null once constructed: summed from VAT transactions, derived from the rates, or
     * Prices.ZERO.
     */
    private BigDecimal totalVAT;
    private BigDecimal costPrice; //pris tilbage fra lager, nk. giver negativ comission via inventory_cost_price_correction
    private BigDecimal productNormalPrice; //normal pris for produkt. Sometimes differs from totalAmount/quantity, fx when buy several on one line.
    private boolean fromInventory;
    /**
     * Never null once constructed or set: held as an unmodifiable copy, and replaced by an empty
     * list when null is passed in.
     */
    private List<InvoiceLineCreditReference> creditLineReferences;
    private ProductInfoTO productInfoTO;
    private final SalesType salesType;

    private ARLineReasonType reason;

    private InvoiceLine sponsorInvoiceLine; //if the store of this line was sponsored from other store, this will point to the original line
    private InvoiceLine sponsoredInvoiceLine; //if the store of this line has sponsored other store, this will point to the sponsored line

    /**
     * Each entry pairs a VAT rate with an optional transaction; entries that have a transaction
     * supply the VAT amount directly, while entries without one only carry the rate.
     */
    private Set<VATRateWithTransaction> rateWithTransactions;

    private FederatedIntegerKey personKey;

    private InstallmentPlanKey installmentPlanKey;

    private Set<BundleCampaignCodeInfoTO> bundleCampaignInfos;

    /**
     * The three commission Optionals are never null; the constructor rejects null and callers pass
     * Optional.absent() instead.
     */
    private Optional<Integer> salesCommission;

    private Optional<Integer> salesUnits;

    private Optional<Integer> periodCommission;

    @Nullable
    private BigDecimal flatRateCommission;

    @Nullable
    private String externalId;

    private boolean commissionable;

    /**
     * Only constructor that accepts an id, posted transactions and credit references; every other
     * constructor forwards here.
     */
    public InvoiceLine(FederatedIntegerSubKey id, FederatedIntegerKey product, AccountTransaction transaction,
                       Set<VATRateWithTransaction> rateWithTransactions, int quantity, @Nullable Integer subQuantity,
                       boolean fromInventory, String text, PersonKey personKey, ProductInfoTO productInfoTO,
                       ResolvedPrivilege privilege, BigDecimal costPrice, BigDecimal productNormalPrice,
                       BigDecimal totalInclVat, SalesType salesType, ARLineReasonType reason,
                       List<InvoiceLineCreditReference> creditLineReferences, InvoiceLine sponsorInvoiceLine,
                       InvoiceLine sponsoredInvoiceLine, InstallmentPlanKey installmentPlanKey,
                       Set<BundleCampaignCodeInfoTO> bundleCampaignInfos, Optional<Integer> salesCommission,
                       Optional<Integer> salesUnits, Optional<Integer> periodCommission,
                       @Nullable BigDecimal flatRateCommission, @Nullable String externalId, Boolean commissionable) {
        // A quantity of 0 or less is rejected before any field is set.
        if (quantity <= 0) {
            throw new IllegalArgumentException("Quantity must be at least 1.");
        }
        if (product == null) {
            throw new IllegalArgumentException("Null product id.");
        }
        // At most one of sponsorInvoiceLine and sponsoredInvoiceLine may be non-null; passing both
        // fails here.
        if (sponsorInvoiceLine != null) {
            Preconditions.checkArgument(sponsoredInvoiceLine == null, "Only sponsor or sponsored line must be present, not both");
        }
        // A null id leaves center, id and subId at 0, so the line counts as unsaved until setId is
        // called.
        if (id != null) {
            this.center = id.cmpCenter;
            this.id = id.cmpId;
            this.subId = id.cmpSubId;
        }
        this.product = FederatedIntegerKey.validCopy(product);
        this.transaction = transaction;
        this.rateWithTransactions = rateWithTransactions;
        this.quantity = quantity;
        this.subQuantity = subQuantity;
        this.fromInventory = fromInventory;
        this.text = text;
        this.personKey = PersonKey.orNull(personKey);
        this.reason = reason;
        this.productInfoTO = productInfoTO;
        // Copies the list so later changes to the caller's list do not reach this line.
        this.creditLineReferences = creditLineReferences == null ? Collections.emptyList() :
                Collections.unmodifiableList(Lists.newArrayList(creditLineReferences));
        // The posted transaction amount is the starting total; it is treated as the net part,
        // because VAT is added to it below.
        if (transaction != null) {
            this.totalAmount = transaction.getAmount();
        }

        // Sums the amounts of those VAT entries that carry a transaction; entries without one add
        // nothing, and if none has one, totalVAT stays null.
        if (rateWithTransactions != null) {
            for (VATRateWithTransaction vatRateWithTransaction : rateWithTransactions) {
                if (vatRateWithTransaction.getTransaction() != null) {
                    if (totalVAT == null) {
                        totalVAT = BigDecimal.ZERO;
                    }
                    totalVAT = totalVAT.add(vatRateWithTransaction.getTransaction().getAmount());
                }
            }
        }
        // With both parts present the total becomes gross: for example, a transaction of 80.00 and
        // a VAT transaction of 20.00 give totalAmount 100.00 and totalVAT 20.00.
        if (totalVAT != null && totalAmount != null) {
            this.totalAmount = totalAmount.add(totalVAT);
        }
        // Used only when no transaction set the total. setScale(2) has no rounding mode, so a
        // value with nonzero digits beyond two decimals throws ArithmeticException.
        if (this.totalAmount == null && totalInclVat != null) {
            this.totalAmount = totalInclVat.setScale(2);
        }
        // With neither a transaction nor totalInclVat, the line is worth zero.
        if (this.totalAmount == null) {
            this.totalAmount = Prices.ZERO;
        }

        // When no VAT transaction supplied an amount, VAT is computed by a VATRatesGroup built
        // from all entries' rates and applied to the gross total; with no rates it is zero.
        if (totalVAT == null) {
            if (rateWithTransactions != null && !rateWithTransactions.isEmpty()) {
                VATRatesGroup ratesGroup = new VATRatesGroup(
                        Lists.newArrayList(Iterables.transform(rateWithTransactions, VATRateWithTransaction.funcExtractRate)));
                totalVAT = ratesGroup.getVATAmount(totalAmount);
            } else {
                totalVAT = Prices.ZERO;
            }
        }
        this.privilege = privilege;
        this.costPrice = costPrice;
        this.productNormalPrice = productNormalPrice;
        this.sponsorInvoiceLine = sponsorInvoiceLine;
        this.sponsoredInvoiceLine = sponsoredInvoiceLine;
        this.salesType = salesType;
        this.installmentPlanKey = installmentPlanKey;
        this.bundleCampaignInfos = bundleCampaignInfos;
        // checkNotNull throws NullPointerException, so an absent value must be passed as
        // Optional.absent(), not null.
        this.salesCommission = Preconditions.checkNotNull(salesCommission);
        this.salesUnits = Preconditions.checkNotNull(salesUnits);
        this.periodCommission = Preconditions.checkNotNull(periodCommission);
        this.flatRateCommission = flatRateCommission;
        this.externalId = externalId;
        // A null Boolean is treated as not commissionable.
        this.commissionable = commissionable == null ? false : commissionable;
    }

    /**
     * Forwards with no id, no posted transaction and rates that have no transactions, so the total
     * comes from totalInclVat and the VAT from the rates. Credit references are empty, bundle info
     * and externalId are null, and commissionable is false.
     */
    public InvoiceLine(FederatedIntegerKey product, List<VATRate> rates, int quantity, BigDecimal totalInclVat,
                       boolean fromInventory, String text, PersonKey personKey, ProductInfoTO productInfoTO, ResolvedPrivilege privilege,
                       BigDecimal productCostPrice, BigDecimal productNormalPrice, SalesType salesType,
                       ARLineReasonType reason, InvoiceLine sponsorInvoiceLine, InvoiceLine sponsoredInvoiceLine, Optional<Integer> salesCommission,
                       Optional<Integer> salesUnits, Optional<Integer> periodCommission, @Nullable BigDecimal flatRateCommission,
                       @Nullable InstallmentPlanKey installmentPlanKey) {
        this(null, product, null,
                rates != null ? Sets.newHashSet(
                        Lists.transform(rates, VATRateWithTransaction.funcCreateVATRWTFromRate))
                        : Sets.newHashSet(), quantity, null, fromInventory, text, personKey, productInfoTO, privilege, productCostPrice, productNormalPrice,
                totalInclVat, salesType, reason, Collections.emptyList(), sponsorInvoiceLine, sponsoredInvoiceLine, installmentPlanKey, null,
                salesCommission, salesUnits, periodCommission, flatRateCommission, null, false
        );
        // Java requires the this(...) call first, so these checks run only after the delegate has
        // built the line; a null or negative total still ends construction with an exception.
        if (totalInclVat == null) {
            throw new IllegalArgumentException("Null totalInclVat.");
        }
        if (totalInclVat.signum() == -1) {
            throw new IllegalArgumentException("totalInclVat must not be negative (" + totalInclVat + ").");
        }
    }

    /**
     * Same as the constructor above, with reason ARLineReasonType.DEFAULT and no installment plan.
     */
    public InvoiceLine(FederatedIntegerKey product, List<VATRate> rates, int quantity, BigDecimal totalInclVat,
                       boolean fromInventory, String text, PersonKey personKey, ProductInfoTO productInfoTO, ResolvedPrivilege privilege,
                       BigDecimal productCostPrice, BigDecimal productNormalPrice, InvoiceLine sponsorInvoiceLine,
                       InvoiceLine sponsoredInvoiceLine, SalesType salesType, Optional<Integer> salesCommission,
                       Optional<Integer> salesUnits, Optional<Integer> periodCommission, @Nullable BigDecimal flatRateCommission) {
        this(product, rates, quantity, totalInclVat, fromInventory, text, personKey, productInfoTO, privilege, productCostPrice, productNormalPrice,
                salesType, ARLineReasonType.DEFAULT, sponsorInvoiceLine, sponsoredInvoiceLine, salesCommission, salesUnits,
                periodCommission, flatRateCommission, null
        );
    }

    /**
     * Forwards like the constructor above but also passes subQuantity, bundle campaign info, an
     * external id and the commissionable flag; it has no null or sign check on totalInclVat.
     */
    public InvoiceLine(FederatedIntegerKey product, List<VATRate> rates, int quantity, @Nullable Integer subQuantity,
                       BigDecimal totalInclVat, boolean fromInventory, String text, PersonKey personKey, ProductInfoTO productInfoTO,
                       ResolvedPrivilege privilege, BigDecimal productCostPrice, BigDecimal productNormalPrice, SalesType salesType,
                       ARLineReasonType reason, InvoiceLine sponsorInvoiceLine, InvoiceLine sponsoredInvoiceLine,
                       Set<BundleCampaignCodeInfoTO> bundleCampaignInfos, Optional<Integer> salesCommission, Optional<Integer> salesUnits,
                       Optional<Integer> periodCommission, @Nullable BigDecimal flatRateCommission, @Nullable String externalId,
                       @Nullable InstallmentPlanKey installmentPlanKey, boolean commissionable) {
        this(null, product, null,
                rates != null ? Sets.newHashSet(
                        Lists.transform(rates, VATRateWithTransaction.funcCreateVATRWTFromRate))
                        : Sets.newHashSet(), quantity, subQuantity, fromInventory, text, personKey, productInfoTO, privilege,
                productCostPrice, productNormalPrice, totalInclVat, salesType, reason, Collections.emptyList(), sponsorInvoiceLine,
                sponsoredInvoiceLine, installmentPlanKey, bundleCampaignInfos, salesCommission, salesUnits, periodCommission,
                flatRateCommission, externalId, commissionable
        );
    }

    /**
     * Returns null while subId is 0, that is, before an id is assigned.
     */
    public InvoiceLineKey getKey() {
        if (subId != 0) {
            return InvoiceLineKey.from(getId());
        }
        return null;
    }

    public FederatedIntegerSubKey getId() {
        if (subId != 0) {
            return new FederatedIntegerSubKey(center, id, subId);
        }
        return null;
    }

    /**
     * Returns the invoice's key, made of the line's center and id without the sub id, or null when
     * the line is unsaved.
     */
    public FederatedIntegerKey getInvoice() {
        if (subId != 0) {
            return new FederatedIntegerKey(center, id);
        } else {
            return null;
        }
    }

    /**
     * @deprecated use {@link #getProductKey()}
     */
    @Deprecated
    public FederatedIntegerKey getProduct() {
        return FederatedIntegerKey.validCopy(product);
    }

    public ProductKey getProductKey() {
        return ProductKey.fromFederatedIntegerKey(product);
    }

    public AccountTransaction getTransaction() {
        return transaction;
    }

    public ProductInfoTO getProductInfoTO() {
        return productInfoTO;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Absent when the line was built without a sub quantity.
     */
    public Optional<Integer> getSubQuantity() {
        return Optional.fromNullable(subQuantity);
    }

    public String getText() {
        return text;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalVATAmount() {
        return totalVAT;
    }

    /**
     * Pairs the net amount with the VAT amount; their sum equals getTotalAmount.
     */
    public AmountWithVAT getAmountWithVAT() {
        return new AmountWithVAT(getNetAmount(), getTotalVATAmount());
    }

    /**
     * Net is gross minus VAT: a total of 100.00 with VAT 20.00 gives 80.00.
     */
    public BigDecimal getNetAmount() {
        if (totalVAT != null) {
            return totalAmount.subtract(totalVAT);
        }
        return totalAmount;
    }

    // pris for hele omkostningerne for serviceydelse f√∏r eventuelle rabatter
    public BigDecimal getProductNormalPrice() {
        return productNormalPrice;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public boolean isFromInventory() {
        return fromInventory;
    }

    public ResolvedPrivilege getPrivilege() {
        return privilege;
    }

    public ARLineReasonType getReason() {
        return reason;
    }

    /**
     * Builds the VAT breakdown from the rate entries together with the stored gross total and VAT.
     */
    public List<VATInfo> getVATInfo() {
        if (this.totalAmount == null) {
            return null;
        }

        return VATRateWithTransaction.convertRatesWithTransactionsToVATInfoList(rateWithTransactions, totalAmount, totalVAT);
    }

    /**
     * Returns a new set each call, so changes made by the caller do not affect the line.
     */
    public Set<VATRateWithTransaction> getVATRateWithTransactions() {
        return Sets.newHashSet(this.rateWithTransactions);
    }

    /**
     * Takes each entry's transaction in turn, so the list has one element per rate entry.
     */
    public List<AccountTransaction> getVATTransactions() {
        return Lists.newArrayList(
                Iterables.transform(this.rateWithTransactions, VATRateWithTransaction.funcExtractTransaction));
    }

    public InvoiceLine getSponsorInvoiceLine() {
        return sponsorInvoiceLine;
    }

    public void setSponsorInvoiceLine(InvoiceLine sponsorInvoiceLine) {
        this.sponsorInvoiceLine = sponsorInvoiceLine;
    }

    public InvoiceLine getSponsoredInvoiceLine() {
        return sponsoredInvoiceLine;
    }

    public void setSponsoredInvoiceLine(InvoiceLine sponsoredInvoiceLine) {
        this.sponsoredInvoiceLine = sponsoredInvoiceLine;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("center", this.center)
                .add("id", this.id)
                .add("subid", this.subId)
                .add("product", this.product)
                .add("transaction", this.transaction)
                .add("vatTransaction", rateWithTransactions)
                .add("quantity", this.quantity)
                .add("subQuantity", subQuantity)
                .add("text", this.text)
                .add("privilegeSource", this.privilege)
                .add("totalAmount", this.totalAmount)
                .add("totalVAT", this.totalVAT)
                .add("productCostPrice", this.costPrice)
                .add("productNormalPrice", this.productNormalPrice)
                .add("fromInventory", this.fromInventory)
                .add("productInfoTO", productInfoTO)
                .add("bundleCampaignInfos", bundleCampaignInfos)
                .add("salesCommission", salesCommission)
                .add("salesUnits", salesUnits)
                .add("periodCommission", periodCommission)
                .add("flatRateCommission", flatRateCommission)
                .add("externalId", externalId)
                .add("installmentPlanKey", installmentPlanKey)
                .add("commissionable", commissionable)
                .toString();
    }

    /**
     * Compares two invoice lines by their id if set, otherwise it compares by
     * values using the following order: product, quantity, text and totalAmount.
     * <p>
     * If both InvoiceLine's id are null and have the same product, quantity, text and totalAmount they are considered
     * equals and return 0. If one has an id that is not null it will be consider bigger than the other one by giving it a 1;
     */
    @Override
    public int compareTo(InvoiceLine o) {
        // Two unsaved lines compare by product, then quantity, then text, then total amount.
        // Example: same product, quantities 1 and 3, gives -1. Text is compared with
        // String.compareTo, so it must be non-null on both lines.
        if (this.getId() == null && o.getId() == null) {
            if (this.product.compareTo(o.product) != 0) {
                return this.product.compareTo(o.product);
            }
            if (this.quantity != o.quantity) {
                return (this.quantity < o.quantity) ? -1 : 1;
            }
            if (this.text.compareTo(o.text) != 0) {
                return this.text.compareTo(o.text);
            }
            if (this.totalAmount.compareTo(o.totalAmount) != 0) {
                return this.totalAmount.compareTo(o.totalAmount);
            }
            return 0;
        } else if (this.getId() == null && o.getId() != null) {
            return -1;
        } else if (this.getId() != null && o.getId() == null) {
            return 1;
        }
        // Two saved lines are ordered by their ids.
        return this.getId().compareTo(o.getId());
    }

    @Override
    public int hashCode() {
        // Mirrors equals: unsaved lines hash by the same four values equals compares, and saved
        // lines hash by id. Calling setId therefore changes the hash, so assign the id before
        // storing the line in hash-based collections.
        if (this.getId() == null) {
            return Objects.hash(this.product, this.quantity, this.text, this.totalAmount);
        }
        return this.getId().hashCode();
    }

    /**
     * Compares two invoice lines by their id if both are set, otherwise by
     * product, quantity, text and totalAmount when both ids are null.
     * <p>
     * A line with an id is never equal to a line without one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        InvoiceLine other = (InvoiceLine) obj;

        // Two unsaved lines are equal when product, quantity, text and total amount all match.
        if (this.getId() == null && other.getId() == null) {
            return Objects.equals(this.product, other.product)
                    && Objects.equals(this.quantity, other.quantity)
                    && Objects.equals(this.text, other.text)
                    && Objects.equals(this.totalAmount, other.totalAmount);
        }
        if (this.getId() != null && other.getId() != null) {
            return this.getId().equals(other.getId());
        }
        return false;
    }

    public List<FederatedIntegerSubKey> getCreditLineKeys() {
        // One key per credit reference, in list order.
        return Lists.newArrayList(Iterables.transform(this.creditLineReferences, InvoiceLineCreditReference::getCreditLineKey));
    }

    /**
     * Sums the quantities of all credit references, for example 2 and 1 give 3; it is absent only
     * when there are no references, and references with quantity 0 still give a present 0.
     */
    public Optional<Integer> getAlreadyCreditedQuantity() {
        if (this.creditLineReferences != null && !this.creditLineReferences.isEmpty()) {
            return Optional.of(this.creditLineReferences.stream().mapToInt(InvoiceLineCreditReference::getQuantity).sum());
        }
        return Optional.absent();
    }

    public Optional<BigDecimal> getAlreadyCreditedNetAmount() {
        if (this.creditLineReferences != null && !this.creditLineReferences.isEmpty()) {
            // References with a null net amount are skipped rather than failing the sum.
            return Optional.of(this.creditLineReferences.stream().map(InvoiceLineCreditReference::getNetAmount).filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        return Optional.absent();
    }

    public Optional<BigDecimal> getAlreadyCreditedTotalAmount() {
        if (this.creditLineReferences != null && !this.creditLineReferences.isEmpty()) {
            // References with a null total amount are skipped.
            return Optional.of(this.creditLineReferences.stream().map(InvoiceLineCreditReference::getTotalAmount).filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        return Optional.absent();
    }

    public Optional<BigDecimal> getAlreadyCreditedVATAmount() {
        if (this.creditLineReferences != null && !this.creditLineReferences.isEmpty()) {
            // Credited VAT per reference is total minus net, and references missing either value
            // are skipped. For example, (total 125, net 100) and (total 50, net 40) give 25 + 10 =
            // 35.
            return Optional.of(
                    this.creditLineReferences.stream()
                            .filter(reference -> reference.getNetAmount() != null && reference.getTotalAmount() != null)
                            .map(reference -> reference.getTotalAmount().subtract(reference.getNetAmount()))
                            .reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        return Optional.absent();
    }

    public void setCreditLineReferences(List<InvoiceLineCreditReference> creditLineReferences) {
        // Replaces all references with an unmodifiable copy, so the aggregate credited values
        // above change accordingly.
        this.creditLineReferences = creditLineReferences == null ? Collections.emptyList() :
                Collections.unmodifiableList(Lists.newArrayList(creditLineReferences));
    }

    public List<InvoiceLineCreditReference> getCreditLineReferences() {
        // Returns a fresh unmodifiable copy on each call.
        return Collections.unmodifiableList(Lists.newArrayList(creditLineReferences));
    }

    /**
     * The sub quantity, when present, replaces quantity as the basis for crediting: quantity 1
     * with sub quantity 10 gives 10.
     */
    public int getCreditableQuantityBasis() {
        return this.subQuantity != null ? this.subQuantity : this.quantity;
    }

    /**
     * After this call, a non-zero sub id switches equals, hashCode and compareTo to id-based
     * comparison. A null id throws NullPointerException.
     */
    public void setId(FederatedIntegerSubKey id) {
        this.center = id.getCenter();
        this.id = id.getId();
        this.subId = id.getSubId();
    }

    /**
     * Uses the fixed test line key and product key from TestDataConstants.
     */
    public static InvoiceLine getTestInvoiceLine(BigDecimal amount, VATRate rate, String text, int quantity) {
        return getTestInvoiceLine(TestDataConstants.SUB_KEY, TestDataConstants.KEY, amount, rate, text, quantity);
    }

    /**
     * Same as above with an external id and a product normal price of 200.
     */
    public static InvoiceLine getTestInvoiceLine(BigDecimal amount, VATRate rate, String text, int quantity, String externalId) {
        return getTestInvoiceLine(TestDataConstants.SUB_KEY, TestDataConstants.KEY, amount, rate, text, quantity, new BigDecimal("200"), externalId);
    }

    public static InvoiceLine getTestInvoiceLine(FederatedIntegerSubKey invoiceLineId, FederatedIntegerKey product, BigDecimal amount, VATRate rate,
                                                 String text, int quantity) {
        return getTestInvoiceLine(invoiceLineId, product, amount, rate, text, quantity, new BigDecimal("200"), null);
    }

    /**
     * Builds a saved test line whose posted transaction holds the rate's net part of amount and
     * whose single VAT entry holds the rate's VAT part; the main constructor adds them to form the
     * total. Cost price is 100, the line counts as taken from inventory, and it carries one credit
     * reference.
     */
    public static InvoiceLine getTestInvoiceLine(FederatedIntegerSubKey invoiceLineId, FederatedIntegerKey product, BigDecimal amount, VATRate rate,
                                                 String text, int quantity, BigDecimal productNormalPrice, String externalId) {
        return new InvoiceLine(
                invoiceLineId,
                product,
                AccountTransaction.getTestAccountTransaction(rate.getNetAmount(amount)),
                Sets.newHashSet(VATRateWithTransaction.of(rate, AccountTransaction.getTestAccountTransaction(rate.getVATAmount(amount)))),
                quantity,
                null, // subQuantity
                true,   // fromInventory
                text,
                TestDataConstants.PERSON_KEY,
                null,   // productInfoTO
                null, // privilege
                new BigDecimal("100"),  // costPrice
                productNormalPrice,
                null,   // totalAmountInclVAT
                SalesType.NORMAL,  // salesType
                ARLineReasonType.DEFAULT,
                Collections.singletonList(new InvoiceLineCreditReference(TestDataConstants.SUB_KEY.validCopy(), 0, BigDecimal.ZERO, BigDecimal.ZERO)),
                null, // sponsorInvoiceLine
                null, // sponsoredInvoiceLine,
                null, // installmentPlanKey,
                null, // bundleCampaignInfoTOS
                Optional.absent(), // salesCommission,
                Optional.absent(),
                Optional.absent(),
                null, // flatRateCommission
                externalId,
                false // commissionable
        );
    }

    /**
     * Returns three test lines with distinct texts and VAT rates; only the first has an external
     * id.
     */
    public static InvoiceLine[] getTestInvoiceLines() {

        InvoiceLine line1 = getTestInvoiceLine(
                new BigDecimal("100"),
                new VATRate("25_TEST", "25%", new BigDecimal("0.25"), new BigDecimal("0.25"), Optional.absent()),
                "my product", 1, "1297839-880");

        InvoiceLine line2 = getTestInvoiceLine(
                new BigDecimal("100"),
                new VATRate("20.6_TEST", "20,6%", new BigDecimal("0.206"), new BigDecimal("0.206"), Optional.absent()),
                "administration fee", 1);

        InvoiceLine line3 = getTestInvoiceLine(
                new BigDecimal("200"),
                new VATRate("6_TEST", "6%", new BigDecimal("0.6"), new BigDecimal("0.25"), Optional.absent()),
                "my subscription", 1);

        return new InvoiceLine[]{line1, line2, line3};

    }

    public final SalesType getSalesType() {
        return salesType;
    }

    public PersonKey getPersonKey() {
        // Passes the stored key through PersonKey.orNull before returning it.
        return PersonKey.orNull(personKey);
    }

    public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
        return Optional.fromNullable(installmentPlanKey);
    }

    /**
     * @deprecated use constructor instead
     */
    @Deprecated
    public void setInstallmentPlanKey(InstallmentPlanKey installmentPlanKey) {
        // Lets the installment plan be set after construction, replacing any plan passed to the
        // constructor.
        this.installmentPlanKey = installmentPlanKey;
    }

    public Set<BundleCampaignCodeInfoTO> getBundleCampaignInfos() {
        return bundleCampaignInfos;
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

    public Optional<BigDecimal> getFlatRateCommission() {
        return Optional.fromNullable(flatRateCommission);
    }

    public Optional<String> getExternalId() {
        return Optional.fromNullable(externalId);
    }

    public boolean isCommissionable() {
        return commissionable;
    }

    /**
     * Overrides the flag set at construction; a null from the constructor became false.
     */
    public void setCommissionable(boolean commissionable) {
        this.commissionable = commissionable;
    }

    public InvoiceKey getInvoiceKey() {
        // Built from getInvoice, which is null for an unsaved line.
        return InvoiceKey.fromFederatedIntegerKey(getInvoice());
    }
}
