/*
 * Builds consolidated invoice line groups with one group per AR line reason, each listing one
 * summed line per product. getGroups converts the transactions to content lines, splits them by
 * subscription period and groups them by reason. Within each reason it groups them further by
 * product global id, unit price, subscription product period, VAT rate, product type and initial
 * month. It merges each subgroup through consolidateLines, applies the zero-amount predicate
 * unconditionally, and wraps each reason's sorted lines in a PRODUCT group labelled with localized
 * text. Each call recomputes everything from the stored transactions and subscription product map.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.invoice.CommonInvoiceContentProvider;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Integers;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.PaymentRequestExportDTO;
import dk.talnotia.eclub.gl.payment.SubscriptionProductInformationDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.Month;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ProductAggregationGroupProvider implements CommonInvoiceContentProvider.ConsolidatedInvoiceGroupProvider {

	private final boolean includeTransactions;
	private final Collection<AccountReceivableTransactionExportDTO> transactions;
	private final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap;

	/**
	 * Throws NullPointerException for a null specification, transaction collection or subscription
	 * product map; unlike the member provider, no center key is kept.
	 */
	public ProductAggregationGroupProvider(boolean includeTransactions, PaymentRequestExportDTO specification) {
		this.includeTransactions = includeTransactions;
		Preconditions.checkNotNull(specification);
		Preconditions.checkNotNull(specification.getTransactions());
		Preconditions.checkNotNull(specification.getSubscriptionProductInformationMap());
		transactions = specification.getTransactions();
		subscriptionProductInformationMap = specification.getSubscriptionProductInformationMap();
	}

	@Override
	public List<ConsolidatedInvoiceLineGroupDO> getGroups() {
		List<ConsolidatedInvoiceContentLine> contentLines = ConsolidatedInvoiceContentLineConverter.convert(transactions,
				subscriptionProductInformationMap);
		// Partitioning runs before aggregation, so pieces of one line can fall into different
		// subgroups; under the PartitionRule contract the pieces add up to the original amount, so
		// totals are unchanged.
		List<ConsolidatedInvoiceContentLine> partionedLines = ConsolidatedInvoiceContentPartitioner.partition(contentLines,
				SubscriptionPeriodPartitionRule.RULE);
		// The reason rule gives the outer map key. The remaining rules keep every merged line
		// uniform in product, unit price, period, VAT rate, product type and initial month, so
		// consolidateLines can take those values from the first line.
		Map<ARLineReasonType, List<List<ConsolidatedInvoiceContentLine>>> aggregatedLines = ConsolidatedInvoiceContentAggregator
				.aggregate(partionedLines,
						ARLineReasonTypeAggregationRule.RULE,

						// Properties that must be the same for all lines of a product
						ProductGlobalIdAggregationRule.RULE,
						UnitPriceAggregationRule.RULE,
						SubscriptionProductPeriodAggregationRule.RULE,
						VatRateAggregationRule.RULE,
						ProductTypeAggregationRule.RULE,
						InitialMonthAggregationRule.RULE);

		Map<ARLineReasonType, List<ConsolidatedInvoiceLineDO>> resultMap = Maps.newHashMap();
		for (Map.Entry<ARLineReasonType, List<List<ConsolidatedInvoiceContentLine>>> entry : aggregatedLines.entrySet()) {
			List<List<ConsolidatedInvoiceContentLine>> reasonGroup = entry.getValue();

			List<ConsolidatedInvoiceContentLine> lines = Lists.newArrayList();
			for (List<ConsolidatedInvoiceContentLine> list : reasonGroup) {
				// consolidateLines reads element 0, so empty subgroups are skipped.
				if (list.isEmpty()) {
					continue;
				}

				lines.add(consolidateLines(list));
			}

			// filter out all zero amount lines
			lines = Lists.newArrayList(Iterables.filter(lines, ConsolidatedInvoiceContentLine.predicateIsZeroLine));

			// The predicate filter above runs regardless of any system property, unlike the member
			// provider's shouldFilterZeroAmounts check; the surviving lines are then converted to
			// line DOs.
			resultMap.put(entry.getKey(), ConsolidatedInvoiceContentLineConverter.convert(lines));
		}

		List<ConsolidatedInvoiceLineGroupDO> groups = Lists.newArrayList();
		for (Map.Entry<ARLineReasonType, List<ConsolidatedInvoiceLineDO>> entry : resultMap.entrySet()) {
			// The group label is looked up in the general resource bundle under the reason's
			// resource key name.
			String description = CommonBundleHandleFactory.getGeneral().getText(entry.getKey().getResourceKeyName());

			// Sorts each reason's lines in place before wrapping them.
			Collections.sort(entry.getValue(), ConsolidatedInvoiceLineDO.SortAscendingDescriptionAndBookDate);

			groups.add(ConsolidatedInvoiceContentLineConverter.convert(description,
					ConsolidatedInvoiceLineGroupType.PRODUCT, entry.getValue()));
		}

		// Runs once, after all reason groups exist and before the final sort, with the
		// includeTransactions flag and the raw transactions.
		ConsolidatedInvoiceContentLineConverter.convert(includeTransactions, transactions, groups);

		// The groups come out of a hash map in no fixed order, so this sort by description and
		// book date fixes their final order.
		Collections.sort(groups, ConsolidatedInvoiceLineGroupDO.SortAscendingDescriptionAndBookDate);

		return groups;
	}

	/**
	 * Merges the lines of one product group into a single line: amounts and quantity are summed,
	 * ids and subscription dates are cleared and the remaining values are taken from the first line.
	 */
	private ConsolidatedInvoiceContentLine consolidateLines(final List<ConsolidatedInvoiceContentLine> lines) {
		// Precondition: lines is non-empty, which getGroups ensures by skipping empty subgroups.
		final ConsolidatedInvoiceContentLine first = lines.get(0);

		// Sums are recomputed from the referenced list on each call. Example: two partitioned
		// pieces of 30.00 and 70.00 incl. VAT give 100.00, and quantities 1 and 1 give 2.
		return new ConsolidatedInvoiceContentLine() {
			@Override
			public BigDecimal getAmountInclVAT() {
				return BigDecimals.sum(lines, funcAmountInclVAT);
			}

			@Override
			public BigDecimal getAmountExclVAT() {
				return BigDecimals.sum(lines, funcAmountExclVAT);
			}

			@Override
			public BigDecimal getAmountVAT() {
				return BigDecimals.sum(lines, funcAmountVAT);
			}

			@Override
			public BigDecimal getVATRate() {
				return first.getVATRate();
			}

			@Override
			public String getText() {
				return first.getText();
			}

			@Override
			public int getQuantity() {
				return Integers.sum(lines, funcQuantity);
			}

			@Override
			public FederatedIntegerSubKey getCreditLineId() {
				return null;
			}

			@Override
			public FederatedIntegerSubKey getInvoiceLineId() {
				return null;
			}

			@Override
			public FederatedIntegerKey getCreditId() {
				return null;
			}

			@Override
			public FederatedIntegerKey getInvoiceId() {
				return null;
			}

			@Override
			public FederatedIntegerKey getProductKey() {
				return first.getProductKey();
			}

			@Override
			public String getProductExternalId() {
				return first.getProductExternalId();
			}

			@Override
			public String getProductGlobalId() {
				return first.getProductGlobalId();
			}

			@Override
			public ARLineReasonType getReason() {
				return first.getReason();
			}

			// Person fields come from the first line only; the product rules do not key on person,
			// so a merged line can span several members while these values describe just one of
			// them.
			@Override
			public PersonKey getPersonKey() {
				return first.getPersonKey();
			}

			@Override
			public PersonName getPersonName() {
				return first.getPersonName();
			}

			@Override
			public String getPersonEmployeeNumber() {
				return first.getPersonEmployeeNumber();
			}

			@Override
			public SimpleDateInterval getSubscriptionPeriodInterval() {
				// Subscription period interval and sync date are nulled here, unlike in the member
				// provider, because the rules do not key on them and one product line may merge
				// pieces from different periods.
				return null;
			}

			@Override
			public FederatedIntegerKey getSubscriptionKey() {
				return null;
			}

			@Override
			public BigDecimal getSubscriptionAddonPriceUsed() {
				return null;
			}

			@Override
			public BigDecimal getUnitPriceInclVAT() {
				return first.getUnitPriceInclVAT();
			}

			@Override
			public BigDecimal getUnitPriceExclVAT() {
				return first.getUnitPriceExclVAT();
			}

			@Override
			public BigDecimal getProductNormalPrice() {
				return first.getProductNormalPrice();
			}

			@Override
			public ProductType getProductType() {
				return first.getProductType();
			}

			@Override
			public TimeSpan getSubscriptionProductPeriod() {
				return first.getSubscriptionProductPeriod();
			}

			@Override
			public SubscriptionTypeType getSubscriptionProductType() {
				return first.getSubscriptionProductType();
			}

			@Override
			public SimpleDate getSubscriptionSyncDate() {
				return null;
			}

			@Override
			public SimpleDate getBookDate() {
				return null;
			}

			@Override
			public Month getInitialMonth() {
				return first.getInitialMonth();
			}

			@Override
			public CorporateRelationType getCorporateRelationType() {
				return first.getCorporateRelationType();
			}

			@Override
			public FederatedIntegerKey getFamilyOfKey() {
				return first.getFamilyOfKey();
			}

			@Override
			public PersonName getFamilyOfName() {
				return first.getFamilyOfName();
			}

			@Override
			public Optional<Region> getRegion() {
				return first.getRegion();
			}

			@Override
			public String getPersonExternalId() {
				return first.getPersonExternalId();
			}
		};
	}
}
