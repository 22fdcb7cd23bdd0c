/*
 * Models one line of a consolidated invoice and the builder shared by every kind of line. A
 * subclass builder fills the package-private builder fields through chained setters, and the
 * protected builder constructor copies them into final fields; a second constructor copies an
 * existing line and can negate all its money amounts, giving a line of opposite sign. Static
 * helpers give Guava Functions that read a line's amounts and a comparator that sorts lines by
 * description and book date with nulls first.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.address.Region;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.Month;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One line of a consolidated invoice: what it is for, its amounts with and without VAT, its VAT,
 * its date, and where known the product, the purchaser and the keys of the invoice or credit note
 * line it comes from. The kind of line is the subclass.
 */
public abstract class ConsolidatedInvoiceLineDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The amount including VAT of a line. */
	public static final Function<ConsolidatedInvoiceLineDO, BigDecimal> funcAmountInclVAT = new Function<ConsolidatedInvoiceLineDO, BigDecimal>() {
		@Override
		public BigDecimal apply(ConsolidatedInvoiceLineDO line) {
			return line.getAmountIncludingVAT();
		}
	};

	/** The amount excluding VAT of a line. */
	public static final Function<ConsolidatedInvoiceLineDO, BigDecimal> funcAmountExclVAT = new Function<ConsolidatedInvoiceLineDO, BigDecimal>() {
		@Override
		public BigDecimal apply(ConsolidatedInvoiceLineDO line) {
			return line.getAmountExcludingVAT();
		}
	};

	/**
	 * Orders lines by description, then by book date; lines without either come first.
	 */
	public static final Comparator<ConsolidatedInvoiceLineDO> SortAscendingDescriptionAndBookDate = new DescriptionAndBookDateComparator();

	/**
	 * Null unless set; the comparator places lines with a null description first.
	 */
	private final String description;

	/**
	 * Zero unless the builder set another value; the builder accepts null, which is stored as is.
	 */
	private final BigDecimal amountIncludingVAT;

	private final BigDecimal amountExcludingVAT;

	/**
	 * Not negated by the copy constructor, so a negated line keeps its quantity while its amounts
	 * change sign.
	 */
	private final Optional<Integer> quantity;

	private final Optional<BigDecimal> unitPriceIncludingVAT;

	private final Optional<BigDecimal> unitPriceExcludingVAT;

	private final Optional<List<InvoiceVATDO>> vats;

	private final Optional<SimpleDate> bookDate;

	private final Optional<Month> initialMonth;

	private final Optional<SimpleDateInterval> subscriptionPeriod;

	private final Optional<TimeSpan> subscriptionProductPeriod;

	private final Optional<String> productType;

	private final Optional<String> productExternalId;

	/**
	 * Kept unchanged by the negating copy, like the rebate percentage.
	 */
	private final Optional<BigDecimal> productNormalPrice;

	private final Optional<BigDecimal> effectiveRebateInPercentage;

	private final Optional<PurchaserDO> originalPurchaser;

	private final Optional<CorporateRelationDO> corporateRelation;

	private final Optional<ARLineReasonType> reason;

	private final Optional<Region> region;

	private final Optional<FederatedIntegerKey> invoiceKey;

	private final Optional<FederatedIntegerSubKey> invoiceLineKey;

	private final Optional<FederatedIntegerSubKey> creditNoteLineKey;

	private final Optional<String> invoiceLineExternalId;

	private final Optional<String> loginNameKey;

	private final Optional<String> originalLoginNameKey;

	/**
	 * Copies each builder field by reference with no checks. Of the Optional setters, only
	 * setRegion(Region) and the setInvoiceLineExternalId overloads turn null into absent; the
	 * others store null as given, and a null Optional then reaches this line's getters.
	 */
	protected ConsolidatedInvoiceLineDO(AbstractBuilder<?, ?> b) {
		this.description = b.description;
		this.amountIncludingVAT = b.amountIncludingVAT;
		this.amountExcludingVAT = b.amountExcludingVAT;
		this.quantity = b.quantity;
		this.unitPriceIncludingVAT = b.unitPriceIncludingVAT;
		this.unitPriceExcludingVAT = b.unitPriceExcludingVAT;
		// The line holds the same list object the builder was given, so later changes to that list
		// show in the line.
		this.vats = b.vats;
		this.bookDate = b.bookDate;
		this.initialMonth = b.initialMonth;
		this.subscriptionPeriod = b.subscriptionPeriod;
		this.subscriptionProductPeriod = b.subscriptionProductPeriod;
		this.productType = b.productType;
		this.productExternalId = b.productExternalId;
		this.productNormalPrice = b.productNormalPrice;
		this.effectiveRebateInPercentage = b.effectiveRebateInPercentage;
		this.originalPurchaser = b.originalPurchaser;
		this.corporateRelation = b.corporateRelation;
		this.reason = b.reason;
		this.region = b.region;
		this.invoiceKey = b.invoiceKey;
		this.invoiceLineKey = b.invoiceLineKey;
		this.creditNoteLineKey = b.creditNoteLineKey;
		this.invoiceLineExternalId = b.invoiceLineExternalId;
		this.loginNameKey = b.loginNameKey;
		this.originalLoginNameKey = b.originalLoginNameKey;
	}

	/**
	 * Copies the given line, with every amount negated when negate is set.
	 */
	protected ConsolidatedInvoiceLineDO(ConsolidatedInvoiceLineDO line, boolean negate) {
		this.description = line.description;
		// The BigDecimal overload lets a null amount through unchanged.
		this.amountIncludingVAT = negate(line.amountIncludingVAT, negate);
		this.amountExcludingVAT = negate(line.amountExcludingVAT, negate);
		this.quantity = line.quantity;
		// The Optional overload keeps an absent price absent, and calls isPresent, so the Optional
		// itself must not be null.
		this.unitPriceIncludingVAT = negate(line.unitPriceIncludingVAT, negate);
		this.unitPriceExcludingVAT = negate(line.unitPriceExcludingVAT, negate);
		// A new list is built only when negating a present VAT list; otherwise the source line's
		// Optional and list are reused.
		this.vats = negateVats(line.vats, negate);
		this.bookDate = line.bookDate;
		this.initialMonth = line.initialMonth;
		this.subscriptionPeriod = line.subscriptionPeriod;
		this.subscriptionProductPeriod = line.subscriptionProductPeriod;
		this.productType = line.productType;
		this.productExternalId = line.productExternalId;
		this.productNormalPrice = line.productNormalPrice;
		this.effectiveRebateInPercentage = line.effectiveRebateInPercentage;
		this.originalPurchaser = line.originalPurchaser;
		this.corporateRelation = line.corporateRelation;
		this.reason = line.reason;
		this.region = line.region;
		this.invoiceKey = line.invoiceKey;
		this.invoiceLineKey = line.invoiceLineKey;
		this.creditNoteLineKey = line.creditNoteLineKey;
		this.invoiceLineExternalId = line.invoiceLineExternalId;
		this.loginNameKey = line.loginNameKey;
		this.originalLoginNameKey = line.originalLoginNameKey;
	}

	/**
	 * Each subclass returns its own fixed type, such as AGGREGATED_LINE.
	 */
	public abstract ConsolidatedInvoiceLineType getConsolidatedInvoiceLineType();

	public String getDescription() {
		return description;
	}

	public BigDecimal getAmountIncludingVAT() {
		return amountIncludingVAT;
	}

	public BigDecimal getAmountExcludingVAT() {
		return amountExcludingVAT;
	}

	/**
	 * The amount to pay for the line, VAT included.
	 */
	public BigDecimal getAmount() {
		// Same value as getAmountIncludingVAT.
		return amountIncludingVAT;
	}

	public Optional<Integer> getQuantity() {
		return quantity;
	}

	/**
	 * The price of one unit, or for a subscription line of one period, excluding VAT.
	 */
	public Optional<BigDecimal> getUnitOrMonthlyPriceExVAT() {
		// Returns the stored unit price excluding VAT; the builder has no separate monthly price.
		return unitPriceExcludingVAT;
	}

	/**
	 * The price of one unit, or for a subscription line of one period, including VAT.
	 */
	public Optional<BigDecimal> getUnitOrMonthlyPriceInclVAT() {
		return unitPriceIncludingVAT;
	}

	public Optional<List<InvoiceVATDO>> getVATs() {
		return vats;
	}

	public Optional<SimpleDate> getBookDate() {
		return bookDate;
	}

	/** The month the line was booked in. */
	public Optional<Month> getInitialMonth() {
		return initialMonth;
	}

	/** The period of a subscription that the line pays for. */
	public Optional<SimpleDateInterval> getSubscriptionPeriod() {
		return subscriptionPeriod;
	}

	/** The length of the subscription product's period. */
	public Optional<TimeSpan> getSubscriptionProductPeriod() {
		return subscriptionProductPeriod;
	}

	public Optional<String> getProductType() {
		return productType;
	}

	public Optional<String> getProductExternalId() {
		return productExternalId;
	}

	public Optional<BigDecimal> getProductNormalPrice() {
		return productNormalPrice;
	}

	public Optional<BigDecimal> getEffectiveRebateInPercentage() {
		return effectiveRebateInPercentage;
	}

	public Optional<PurchaserDO> getOriginalPurchaser() {
		return originalPurchaser;
	}

	public Optional<CorporateRelationDO> getCorporateRelation() {
		return corporateRelation;
	}

	public Optional<ARLineReasonType> getReason() {
		return reason;
	}

	public Optional<Region> getRegion() {
		return region;
	}

	public Optional<FederatedIntegerKey> getInvoiceKey() {
		return invoiceKey;
	}

	public Optional<FederatedIntegerSubKey> getInvoiceLineKey() {
		return invoiceLineKey;
	}

	public Optional<FederatedIntegerSubKey> getCreditNoteLineKey() {
		return creditNoteLineKey;
	}

	public Optional<String> getInvoiceLineExternalId() {
		return invoiceLineExternalId;
	}

	/** The id of the line as the system shows it. */
	public Optional<String> getLoginNameKey() {
		return loginNameKey;
	}

	/** The id of the invoice the line comes from, as the system shows it. */
	public Optional<String> getOriginalLoginNameKey() {
		return originalLoginNameKey;
	}

	private static BigDecimal negate(BigDecimal amount, boolean negate) {
		// When not negating, the same instance is returned; BigDecimal.negate keeps the scale, so
		// 12.50 becomes -12.50.
		return negate && amount != null ? amount.negate() : amount;
	}

	private static Optional<BigDecimal> negate(Optional<BigDecimal> amount, boolean negate) {
		return negate && amount.isPresent() ? Optional.of(amount.get().negate()) : amount;
	}

	private static Optional<List<InvoiceVATDO>> negateVats(Optional<List<InvoiceVATDO>> vats, boolean negate) {
		if (!negate || !vats.isPresent()) {
			return vats;
		}
		// The copy is a plain ArrayList, in the same order as the source entries.
		final List<InvoiceVATDO> negated = new ArrayList<>();
		for (final InvoiceVATDO vat : vats.get()) {
			// Each entry is rebuilt through InvoiceVATDO.Builder, copying rate, descriptions,
			// province, config names, external id and global rate name and negating only the base
			// and VAT amounts; both amounts must be non-null, since negate is called on them.
			negated.add(new InvoiceVATDO.Builder().setVatRate(vat.getVatRate()).setVatRateDescription(vat.getVatRateDescription())
					.setBaseAmountForVAT(vat.getBaseAmountForVAT().negate()).setVatAmount(vat.getVatAmount().negate())
					.setProvinceDO(vat.getProvince()).setVatConfigName(vat.getVatConfigName())
					.setVatConfigGlobalName(vat.getVatConfigGlobalName()).setVatRateExternalId(vat.getVatRateExternalId())
					.setVatRateGlobalName(vat.getVatRateGlobalName()).build());
		}
		return Optional.of(negated);
	}

	/**
	 * Serializable, so the shared comparator constant can be written along with the serializable
	 * collections or objects that hold it.
	 */
	private static final class DescriptionAndBookDateComparator implements Comparator<ConsolidatedInvoiceLineDO>, Serializable {

		private static final long serialVersionUID = 1L;

		@Override
		public int compare(ConsolidatedInvoiceLineDO a, ConsolidatedInvoiceLineDO b) {
			// Uses String.compareTo, which is case sensitive and compares character codes, so
			// "Zumba" sorts before "aerobics" because upper-case letters come first.
			final int byDescription = compareNullsFirst(a.getDescription(), b.getDescription());
			if (byDescription != 0) {
				return byDescription;
			}
			// Absent dates become null and sort first: of two lines both described "Fee", one with
			// no book date and one dated, the undated one comes first.
			return compareNullsFirst(a.getBookDate().orNull(), b.getBookDate().orNull());
		}
	}

	/**
	 * Null before any value, two nulls equal, otherwise the natural order; visible to the whole
	 * package.
	 */
	static <T extends Comparable<? super T>> int compareNullsFirst(T a, T b) {
		if (a == null) {
			return b == null ? 0 : -1;
		}
		return b == null ? 1 : a.compareTo(b);
	}

	/**
	 * The setters shared by the builders of the kinds of line. Amounts default to zero and the
	 * optional values to absent.
	 */
	public abstract static class AbstractBuilder<T extends ConsolidatedInvoiceLineDO, B extends AbstractBuilder<T, B>> {

		/**
		 * The only builder field without a default, so an unset description reaches the line as
		 * null.
		 */
		String description;

		BigDecimal amountIncludingVAT = BigDecimal.ZERO;

		BigDecimal amountExcludingVAT = BigDecimal.ZERO;

		Optional<Integer> quantity = Optional.absent();

		Optional<BigDecimal> unitPriceIncludingVAT = Optional.absent();

		Optional<BigDecimal> unitPriceExcludingVAT = Optional.absent();

		Optional<List<InvoiceVATDO>> vats = Optional.absent();

		Optional<SimpleDate> bookDate = Optional.absent();

		Optional<Month> initialMonth = Optional.absent();

		Optional<SimpleDateInterval> subscriptionPeriod = Optional.absent();

		Optional<TimeSpan> subscriptionProductPeriod = Optional.absent();

		Optional<String> productType = Optional.absent();

		Optional<String> productExternalId = Optional.absent();

		Optional<BigDecimal> productNormalPrice = Optional.absent();

		Optional<BigDecimal> effectiveRebateInPercentage = Optional.absent();

		Optional<PurchaserDO> originalPurchaser = Optional.absent();

		Optional<CorporateRelationDO> corporateRelation = Optional.absent();

		Optional<ARLineReasonType> reason = Optional.absent();

		Optional<Region> region = Optional.absent();

		Optional<FederatedIntegerKey> invoiceKey = Optional.absent();

		Optional<FederatedIntegerSubKey> invoiceLineKey = Optional.absent();

		Optional<FederatedIntegerSubKey> creditNoteLineKey = Optional.absent();

		Optional<String> invoiceLineExternalId = Optional.absent();

		Optional<String> loginNameKey = Optional.absent();

		Optional<String> originalLoginNameKey = Optional.absent();

		/**
		 * Each concrete builder returns this; the setters rely on it to return the right type.
		 */
		protected abstract B self();

		/**
		 * Builds a new line from the current values on each call; the builder can keep being used,
		 * and later setter calls do not change lines already built, except through objects both
		 * share, such as the VAT list.
		 */
		public abstract T build();

		public B setDescription(String description) {
			this.description = description;
			return self();
		}

		public B setAmountIncludingVAT(BigDecimal amountIncludingVAT) {
			this.amountIncludingVAT = amountIncludingVAT;
			return self();
		}

		public B setAmountExcludingVAT(BigDecimal amountExcludingVAT) {
			this.amountExcludingVAT = amountExcludingVAT;
			return self();
		}

		public B setQuantity(Optional<Integer> quantity) {
			this.quantity = quantity;
			return self();
		}

		public B setUnitPriceIncludingVAT(Optional<BigDecimal> unitPriceIncludingVAT) {
			this.unitPriceIncludingVAT = unitPriceIncludingVAT;
			return self();
		}

		public B setUnitPriceExcludingVAT(Optional<BigDecimal> unitPriceExcludingVAT) {
			this.unitPriceExcludingVAT = unitPriceExcludingVAT;
			return self();
		}

		/**
		 * The list is stored, not copied.
		 */
		public B setVATs(Optional<List<InvoiceVATDO>> vats) {
			this.vats = vats;
			return self();
		}

		/**
		 * Another name for setVATs.
		 */
		public B setVats(Optional<List<InvoiceVATDO>> vats) {
			return setVATs(vats);
		}

		public B setBookDate(Optional<SimpleDate> bookDate) {
			this.bookDate = bookDate;
			return self();
		}

		public B setInitialMonth(Optional<Month> initialMonth) {
			this.initialMonth = initialMonth;
			return self();
		}

		public B setSubscriptionPeriod(Optional<SimpleDateInterval> subscriptionPeriod) {
			this.subscriptionPeriod = subscriptionPeriod;
			return self();
		}

		public B setSubscriptionProductPeriod(Optional<TimeSpan> subscriptionProductPeriod) {
			this.subscriptionProductPeriod = subscriptionProductPeriod;
			return self();
		}

		public B setProductType(Optional<String> productType) {
			this.productType = productType;
			return self();
		}

		public B setProductExternalId(Optional<String> productExternalId) {
			this.productExternalId = productExternalId;
			return self();
		}

		public B setProductNormalPrice(Optional<BigDecimal> productNormalPrice) {
			this.productNormalPrice = productNormalPrice;
			return self();
		}

		public B setEffectiveRebateInPercentage(Optional<BigDecimal> effectiveRebateInPercentage) {
			this.effectiveRebateInPercentage = effectiveRebateInPercentage;
			return self();
		}

		public B setOriginalPurchaser(Optional<PurchaserDO> originalPurchaser) {
			this.originalPurchaser = originalPurchaser;
			return self();
		}

		public B setCorporateRelation(Optional<CorporateRelationDO> corporateRelation) {
			this.corporateRelation = corporateRelation;
			return self();
		}

		public B setReason(Optional<ARLineReasonType> reason) {
			this.reason = reason;
			return self();
		}

		public B setRegion(Optional<Region> region) {
			this.region = region;
			return self();
		}

		/** The region, or null for none. */
		public B setRegion(Region region) {
			// A null region becomes absent through Optional.fromNullable.
			return setRegion(Optional.fromNullable(region));
		}

		public B setInvoiceKey(Optional<FederatedIntegerKey> invoiceKey) {
			this.invoiceKey = invoiceKey;
			return self();
		}

		public B setInvoiceLineKey(Optional<FederatedIntegerSubKey> invoiceLineKey) {
			this.invoiceLineKey = invoiceLineKey;
			return self();
		}

		public B setCreditNoteLineKey(Optional<FederatedIntegerSubKey> creditNoteLineKey) {
			this.creditNoteLineKey = creditNoteLineKey;
			return self();
		}

		/** The external id of the invoice line, or null for none. */
		public B setInvoiceLineExternalId(String invoiceLineExternalId) {
			// Null becomes absent, so this overload never stores a null Optional.
			this.invoiceLineExternalId = Optional.fromNullable(invoiceLineExternalId);
			return self();
		}

		public B setInvoiceLineExternalId(Optional<String> invoiceLineExternalId) {
			// A null Optional is replaced by absent as well.
			this.invoiceLineExternalId = invoiceLineExternalId == null ? Optional.<String>absent() : invoiceLineExternalId;
			return self();
		}

		public B setLoginNameKey(Optional<String> loginNameKey) {
			this.loginNameKey = loginNameKey;
			return self();
		}

		public B setOriginalLoginNameKey(Optional<String> originalLoginNameKey) {
			this.originalLoginNameKey = originalLoginNameKey;
			return self();
		}
	}
}
