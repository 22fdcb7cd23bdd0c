/*
 * Holds one consolidated invoice as an immutable value that only the nested Builder creates, since
 * build hands the builder to the private constructor. Builder() seeds every summary type with an
 * empty list, and setSummaryLines turns null into an empty list, so the map always holds every
 * type. The constructor copies that map into an unmodifiable EnumMap, so the per-type getters and
 * their sums never meet null. Builder(InvoiceDO) reloads every field so a changed copy can be
 * built. The group, VAT and summary lists are shared with the builder, not copied.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The content of a consolidated invoice: its totals, its groups of lines, its VAT, its summary
 * lines, its dates and references, and extra information for the clearing house that sends it.
 */
public final class InvoiceDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final GenerationPluginType generationPluginType;

	/**
	 * Stored as given by the builder, so later changes to that list show here; it is returned by
	 * getConsolidatedInvoiceLineGroups.
	 */
	private final List<ConsolidatedInvoiceLineGroupDO> productLineGroups;

	/**
	 * The builder keeps a nullable Region, and the constructor wraps it with fromNullable, so a
	 * null province becomes absent.
	 */
	private final Optional<Region> invoiceProvince;

	private final List<InvoiceVATDO> vats;

	/**
	 * Holds a non-null list for every ConsolidatedInvoiceSummaryType, iterated in the enum's
	 * declaration order because it is an EnumMap.
	 */
	private final Map<ConsolidatedInvoiceSummaryType, List<SummaryLineDO>> summaryLines;

	/**
	 * Stored as set; nothing here computes it from the other totals.
	 */
	private final BigDecimal other;

	private final BigDecimal amountIncludingVAT;

	private final BigDecimal amountExcludingVAT;

	private final BigDecimal amountBeforeDiscount;

	private final BigDecimal amountVAT;

	/**
	 * Stored as set; nothing here computes it from the groups, the summary lines or other.
	 */
	private final BigDecimal amountToPay;

	private final Optional<BigDecimal> originalRequestedAmount;

	private final String invoiceId;

	private final String currency;

	private final String uuid;

	private final Optional<String> invoiceText;

	private final SimpleDate dueDate;

	private final Optional<SimpleDate> originalDueDate;

	private final SimpleDate invoiceDate;

	private final SimpleDate creationDate;

	/**
	 * Milliseconds; both period bounds are 0 when the builder never set them.
	 */
	private final long invoicePeriodStartDate;

	private final long invoicePeriodEndDate;

	private final Optional<BigDecimal> invoicePeriodStartBalance;

	private final Optional<BigDecimal> invoicePeriodEndBalance;

	private final PaidState paidState;

	/**
	 * Nullable here; getExtraOutInfo wraps it on each call.
	 */
	private final IExtraOutInfo extraOutInfo;

	private InvoiceDO(Builder b) {
		this.generationPluginType = b.generationPluginType;
		this.productLineGroups = b.productLineGroups;
		this.invoiceProvince = Optional.fromNullable(b.invoiceProvince);
		this.vats = b.vats;
		// Copies the builder's map, so setting summary lines on the builder after build leaves
		// this invoice unchanged, although the lists inside are shared. Copying and wrapping also
		// keeps callers of getConsolidatedInvoiceSummaryLinesByType from changing the map.
		this.summaryLines = Collections.unmodifiableMap(new EnumMap<>(b.summaryLines));
		this.other = b.other;
		this.amountIncludingVAT = b.amountIncludingVAT;
		this.amountExcludingVAT = b.amountExcludingVAT;
		this.amountBeforeDiscount = b.amountBeforeDiscount;
		this.amountVAT = b.amountVAT;
		this.amountToPay = b.amountToPay;
		this.originalRequestedAmount = b.originalRequestedAmount;
		this.invoiceId = b.invoiceId;
		this.currency = b.currency;
		this.uuid = b.uuid;
		this.invoiceText = b.invoiceText;
		this.dueDate = b.dueDate;
		this.originalDueDate = b.originalDueDate;
		this.invoiceDate = b.invoiceDate;
		this.creationDate = b.creationDate;
		this.invoicePeriodStartDate = b.invoicePeriodStartDate;
		this.invoicePeriodEndDate = b.invoicePeriodEndDate;
		this.invoicePeriodStartBalance = b.invoicePeriodStartBalance;
		this.invoicePeriodEndBalance = b.invoicePeriodEndBalance;
		this.paidState = b.paidState;
		this.extraOutInfo = b.extraOutInfo;
	}

	/**
	 * An invoice for tests: one empty invoice group, an amount of 100.00 DKK with 20.00 VAT, dated
	 * 2013-01-01 and due 2013-01-15.
	 */
	public static InvoiceDO getDefaultTestInstance() {
		// One date serves as the group's book date, the invoice date, the creation date and the
		// period start.
		final SimpleDate date = new SimpleDate(2013, 1, 1);
		// The figures agree: 80.00 excluding VAT plus 20.00 VAT gives 100.00 both including VAT
		// and to pay, and the single INVOICE group carries the same 100.00 and 80.00. The period
		// runs from the start of 2013-01-01 to the end of 2013-01-31, both taken in UTC as
		// milliseconds.
		return new Builder().setGenerationPluginType(GenerationPluginType.NO_AGGREGATION)
				.setProductLineGroups(Collections.singletonList(new ConsolidatedInvoiceLineGroupDO.Builder()
						.setGroupType(ConsolidatedInvoiceLineGroupType.INVOICE).setDescription("Test invoice")
						.setAmountIncludingVAT(new BigDecimal("100.00")).setAmountExcludingVAT(new BigDecimal("80.00"))
						.setBookDate(Optional.of(date)).build()))
				.setAmountIncludingVAT(new BigDecimal("100.00")).setAmountExcludingVAT(new BigDecimal("80.00"))
				.setAmountVAT(new BigDecimal("20.00")).setAmountToPay(new BigDecimal("100.00")).setInvoiceId("1")
				.setCurrency("DKK").setUUID("00000000-0000-0000-0000-000000000001").setInvoiceDate(date).setCreationDate(date)
				.setDueDate(new SimpleDate(2013, 1, 15)).setInvoicePeriodStartDate(date.getStartOfDay(TimeZone.getTimeZone("UTC")))
				.setInvoicePeriodEndDate(new SimpleDate(2013, 1, 31).getEndOfDay(TimeZone.getTimeZone("UTC"))).build();
	}

	public GenerationPluginType getGenerationPluginType() {
		return generationPluginType;
	}

	public List<ConsolidatedInvoiceLineGroupDO> getConsolidatedInvoiceLineGroups() {
		// The same list that setProductLineGroups received, under a different name.
		return productLineGroups;
	}

	/** The region of the invoicing center, where VAT depends on it. */
	public Optional<Region> getInvoiceProvince() {
		return invoiceProvince;
	}

	public List<InvoiceVATDO> getVats() {
		return vats;
	}

	/** The summary lines of each kind, every kind present and in the order of the kinds. */
	public Map<ConsolidatedInvoiceSummaryType, List<SummaryLineDO>> getConsolidatedInvoiceSummaryLinesByType() {
		return summaryLines;
	}

	public List<SummaryLineDO> getOverdueAmountFromPreviousInvoicesSummaryLines() {
		// Never null, because the map holds every type; with no lines set it is an empty list. The
		// four getters below behave the same way.
		return summaryLines.get(ConsolidatedInvoiceSummaryType.OVERDUE_AMOUNT_FROM_PREVIOUS_INVOICES);
	}

	public List<SummaryLineDO> getCreditFromPreviousInvoicesSummaryLines() {
		return summaryLines.get(ConsolidatedInvoiceSummaryType.CREDIT_FROM_PREVIOUS_INVOICES);
	}

	public List<SummaryLineDO> getWithdrawnFromAccountSummaryLines() {
		return summaryLines.get(ConsolidatedInvoiceSummaryType.WITHDRAWN_FROM_ACCOUNT);
	}

	public List<SummaryLineDO> getPaidOnAccountSummaryLines() {
		return summaryLines.get(ConsolidatedInvoiceSummaryType.PAID_ON_ACCOUNT);
	}

	public List<SummaryLineDO> getInstallmentPlansSummaryLines() {
		return summaryLines.get(ConsolidatedInvoiceSummaryType.INSTALLMENT_PLANS);
	}

	/** The sum of the overdue amount summary lines. */
	public BigDecimal getOverdueAmountFromPreviousInvoices() {
		// Adds up each line's amount through SummaryLineDO.funcAmount; for example, overdue lines
		// of 50.00 and 25.00 give 75.00. The other four sums below work the same way on their own
		// lists.
		return BigDecimals.sum(getOverdueAmountFromPreviousInvoicesSummaryLines(), SummaryLineDO.funcAmount);
	}

	/** The sum of the credit summary lines. */
	public BigDecimal getCreditFromPreviousInvoices() {
		return BigDecimals.sum(getCreditFromPreviousInvoicesSummaryLines(), SummaryLineDO.funcAmount);
	}

	/** The sum of the withdrawn from account summary lines. */
	public BigDecimal getWithdrawnFromAccount() {
		return BigDecimals.sum(getWithdrawnFromAccountSummaryLines(), SummaryLineDO.funcAmount);
	}

	/** The sum of the paid on account summary lines. */
	public BigDecimal getPaidOnAccount() {
		return BigDecimals.sum(getPaidOnAccountSummaryLines(), SummaryLineDO.funcAmount);
	}

	/** The sum of the instalment plan summary lines. */
	public BigDecimal getInstallmentPlans() {
		return BigDecimals.sum(getInstallmentPlansSummaryLines(), SummaryLineDO.funcAmount);
	}

	/** What the amount to pay differs from the lines and summary lines by. */
	public BigDecimal getOther() {
		return other;
	}

	public BigDecimal getAmountIncludingVAT() {
		return amountIncludingVAT;
	}

	public BigDecimal getAmountExcludingVAT() {
		return amountExcludingVAT;
	}

	public BigDecimal getAmountBeforeDiscount() {
		return amountBeforeDiscount;
	}

	public BigDecimal getAmountVAT() {
		return amountVAT;
	}

	public BigDecimal getAmountToPay() {
		return amountToPay;
	}

	public Optional<BigDecimal> getOriginalRequestedAmount() {
		return originalRequestedAmount;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getCurrency() {
		return currency;
	}

	public String getUUID() {
		return uuid;
	}

	public Optional<String> getInvoiceText() {
		return invoiceText;
	}

	public SimpleDate getDueDate() {
		return dueDate;
	}

	/** The due date before the invoice was postponed, if it was. */
	public Optional<SimpleDate> getOriginalDueDate() {
		return originalDueDate;
	}

	public SimpleDate getInvoiceDate() {
		return invoiceDate;
	}

	public SimpleDate getCreationDate() {
		return creationDate;
	}

	/** The start of the period the invoice covers, in milliseconds. */
	public long getInvoicePeriodStartDate() {
		return invoicePeriodStartDate;
	}

	/** The end of the period the invoice covers, in milliseconds. */
	public long getInvoicePeriodEndDate() {
		return invoicePeriodEndDate;
	}

	public Optional<BigDecimal> getInvoicePeriodStartBalance() {
		return invoicePeriodStartBalance;
	}

	public Optional<BigDecimal> getInvoicePeriodEndBalance() {
		return invoicePeriodEndBalance;
	}

	public PaidState getPaidState() {
		return paidState;
	}

	/**
	 * The extra information of the type the clearing house's configuration asks for, if any.
	 */
	public Optional<IExtraOutInfo> getExtraOutInfo() {
		// Wrapped anew on each call, and absent when setExtraOutInfo was never called or was given
		// null.
		return Optional.fromNullable(extraOutInfo);
	}

	/**
	 * Builds an {@link InvoiceDO}. Amounts default to zero and the lists to empty.
	 */
	public static final class Builder {

		/**
		 * Unlike the amounts and lists, the plugin type, province, ids, currency, dates, paid
		 * state and extra information have no default and stay null unless set.
		 */
		private GenerationPluginType generationPluginType;

		private List<ConsolidatedInvoiceLineGroupDO> productLineGroups = Collections.emptyList();

		private Region invoiceProvince;

		private List<InvoiceVATDO> vats = Collections.emptyList();

		/**
		 * Final and created here for both constructors, each of which fills it: Builder() with
		 * empty lists and Builder(InvoiceDO) with the invoice's entries.
		 */
		private final Map<ConsolidatedInvoiceSummaryType, List<SummaryLineDO>> summaryLines = new EnumMap<>(ConsolidatedInvoiceSummaryType.class);

		private BigDecimal other = BigDecimal.ZERO;

		private BigDecimal amountIncludingVAT = BigDecimal.ZERO;

		private BigDecimal amountExcludingVAT = BigDecimal.ZERO;

		private BigDecimal amountBeforeDiscount = BigDecimal.ZERO;

		private BigDecimal amountVAT = BigDecimal.ZERO;

		private BigDecimal amountToPay = BigDecimal.ZERO;

		private Optional<BigDecimal> originalRequestedAmount = Optional.absent();

		private String invoiceId;

		private String currency;

		private String uuid;

		private Optional<String> invoiceText = Optional.absent();

		private SimpleDate dueDate;

		private Optional<SimpleDate> originalDueDate = Optional.absent();

		private SimpleDate invoiceDate;

		private SimpleDate creationDate;

		/**
		 * Both period bounds default to 0 milliseconds.
		 */
		private long invoicePeriodStartDate;

		private long invoicePeriodEndDate;

		private Optional<BigDecimal> invoicePeriodStartBalance = Optional.absent();

		private Optional<BigDecimal> invoicePeriodEndBalance = Optional.absent();

		private PaidState paidState;

		private IExtraOutInfo extraOutInfo;

		public Builder() {
			// Ensures the built invoice's map holds every type even when no summary setter is
			// called.
			for (final ConsolidatedInvoiceSummaryType type : ConsolidatedInvoiceSummaryType.values()) {
				summaryLines.put(type, Collections.<SummaryLineDO> emptyList());
			}
		}

		/**
		 * A builder holding everything of the given invoice, to build a changed copy.
		 */
		public Builder(InvoiceDO invoice) {
			this.generationPluginType = invoice.generationPluginType;
			this.productLineGroups = invoice.productLineGroups;
			// Unwraps the province back to its nullable form; the invoice constructor wraps it
			// again.
			this.invoiceProvince = invoice.invoiceProvince.orNull();
			this.vats = invoice.vats;
			// Replaces every entry, because the source invoice's map already holds every type; no
			// seeding is needed here.
			this.summaryLines.putAll(invoice.summaryLines);
			this.other = invoice.other;
			this.amountIncludingVAT = invoice.amountIncludingVAT;
			this.amountExcludingVAT = invoice.amountExcludingVAT;
			this.amountBeforeDiscount = invoice.amountBeforeDiscount;
			this.amountVAT = invoice.amountVAT;
			this.amountToPay = invoice.amountToPay;
			this.originalRequestedAmount = invoice.originalRequestedAmount;
			this.invoiceId = invoice.invoiceId;
			this.currency = invoice.currency;
			this.uuid = invoice.uuid;
			this.invoiceText = invoice.invoiceText;
			this.dueDate = invoice.dueDate;
			this.originalDueDate = invoice.originalDueDate;
			this.invoiceDate = invoice.invoiceDate;
			this.creationDate = invoice.creationDate;
			this.invoicePeriodStartDate = invoice.invoicePeriodStartDate;
			this.invoicePeriodEndDate = invoice.invoicePeriodEndDate;
			this.invoicePeriodStartBalance = invoice.invoicePeriodStartBalance;
			this.invoicePeriodEndBalance = invoice.invoicePeriodEndBalance;
			this.paidState = invoice.paidState;
			this.extraOutInfo = invoice.extraOutInfo;
		}

		public Builder setGenerationPluginType(GenerationPluginType generationPluginType) {
			this.generationPluginType = generationPluginType;
			return this;
		}

		/**
		 * Kept as given and shared with the built invoice.
		 */
		public Builder setProductLineGroups(List<ConsolidatedInvoiceLineGroupDO> productLineGroups) {
			this.productLineGroups = productLineGroups;
			return this;
		}

		/** The region of the invoicing center, or null for none. */
		public Builder setInvoiceProvince(Region invoiceProvince) {
			this.invoiceProvince = invoiceProvince;
			return this;
		}

		public Builder setVats(List<InvoiceVATDO> vats) {
			this.vats = vats;
			return this;
		}

		public Builder setOverdueAmountFromPreviousInvoicesSummaryLines(List<SummaryLineDO> lines) {
			return setSummaryLines(ConsolidatedInvoiceSummaryType.OVERDUE_AMOUNT_FROM_PREVIOUS_INVOICES, lines);
		}

		public Builder setCreditFromPreviousInvoicesSummaryLines(List<SummaryLineDO> lines) {
			return setSummaryLines(ConsolidatedInvoiceSummaryType.CREDIT_FROM_PREVIOUS_INVOICES, lines);
		}

		public Builder setWithdrawnFromAccountSummaryLines(List<SummaryLineDO> lines) {
			return setSummaryLines(ConsolidatedInvoiceSummaryType.WITHDRAWN_FROM_ACCOUNT, lines);
		}

		public Builder setPaidOnAccountSummaryLines(List<SummaryLineDO> lines) {
			return setSummaryLines(ConsolidatedInvoiceSummaryType.PAID_ON_ACCOUNT, lines);
		}

		public Builder setInstallmentPlansSummaryLines(List<SummaryLineDO> lines) {
			return setSummaryLines(ConsolidatedInvoiceSummaryType.INSTALLMENT_PLANS, lines);
		}

		/**
		 * All five public summary setters end here; null becomes an empty list, so every type
		 * keeps a non-null list, and setting a type twice keeps only the last list.
		 */
		private Builder setSummaryLines(ConsolidatedInvoiceSummaryType type, List<SummaryLineDO> lines) {
			summaryLines.put(type, lines == null ? Collections.<SummaryLineDO> emptyList() : lines);
			return this;
		}

		public Builder setOther(BigDecimal other) {
			this.other = other;
			return this;
		}

		public Builder setAmountIncludingVAT(BigDecimal amountIncludingVAT) {
			this.amountIncludingVAT = amountIncludingVAT;
			return this;
		}

		public Builder setAmountExcludingVAT(BigDecimal amountExcludingVAT) {
			this.amountExcludingVAT = amountExcludingVAT;
			return this;
		}

		public Builder setAmountBeforeDiscount(BigDecimal amountBeforeDiscount) {
			this.amountBeforeDiscount = amountBeforeDiscount;
			return this;
		}

		public Builder setAmountVAT(BigDecimal amountVAT) {
			this.amountVAT = amountVAT;
			return this;
		}

		public Builder setAmountToPay(BigDecimal amountToPay) {
			this.amountToPay = amountToPay;
			return this;
		}

		public Builder setOriginalRequestedAmount(Optional<BigDecimal> originalRequestedAmount) {
			this.originalRequestedAmount = originalRequestedAmount;
			return this;
		}

		public Builder setInvoiceId(String invoiceId) {
			this.invoiceId = invoiceId;
			return this;
		}

		public Builder setCurrency(String currency) {
			this.currency = currency;
			return this;
		}

		public Builder setUUID(String uuid) {
			this.uuid = uuid;
			return this;
		}

		public Builder setInvoiceText(Optional<String> invoiceText) {
			this.invoiceText = invoiceText;
			return this;
		}

		public Builder setDueDate(SimpleDate dueDate) {
			this.dueDate = dueDate;
			return this;
		}

		public Builder setOriginalDueDate(Optional<SimpleDate> originalDueDate) {
			this.originalDueDate = originalDueDate;
			return this;
		}

		public Builder setInvoiceDate(SimpleDate invoiceDate) {
			this.invoiceDate = invoiceDate;
			return this;
		}

		public Builder setCreationDate(SimpleDate creationDate) {
			this.creationDate = creationDate;
			return this;
		}

		/**
		 * Milliseconds; the test instance passes SimpleDate.getStartOfDay in UTC.
		 */
		public Builder setInvoicePeriodStartDate(long invoicePeriodStartDate) {
			this.invoicePeriodStartDate = invoicePeriodStartDate;
			return this;
		}

		public Builder setInvoicePeriodEndDate(long invoicePeriodEndDate) {
			this.invoicePeriodEndDate = invoicePeriodEndDate;
			return this;
		}

		public Builder setInvoicePeriodStartBalance(Optional<BigDecimal> invoicePeriodStartBalance) {
			this.invoicePeriodStartBalance = invoicePeriodStartBalance;
			return this;
		}

		public Builder setInvoicePeriodEndBalance(Optional<BigDecimal> invoicePeriodEndBalance) {
			this.invoicePeriodEndBalance = invoicePeriodEndBalance;
			return this;
		}

		public Builder setPaidState(PaidState paidState) {
			this.paidState = paidState;
			return this;
		}

		/** The extra information for the clearing house, or null for none. */
		public Builder setExtraOutInfo(IExtraOutInfo extraOutInfo) {
			this.extraOutInfo = extraOutInfo;
			return this;
		}

		/**
		 * Builds with no checks, so unset ids, dates and paid state reach the invoice as null and
		 * unset period bounds as 0.
		 */
		public InvoiceDO build() {
			return new InvoiceDO(this);
		}
	}
}
