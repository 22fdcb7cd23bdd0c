/*
 * Builds the invoice line groups of a consolidated invoice with one group per member, matched by
 * the member's external id. getGroups converts the specification's transactions into content lines
 * and groups them by member, then by VAT rate and region. It merges each subgroup into one summed
 * line through consolidateLines, and may apply the zero-amount predicate depending on a center
 * system property. Each member's lines become a sorted MEMBER_EXTERNAL_ID group. The constructor
 * captures the transactions, the subscription product map and the center key, and every call to
 * getGroups recomputes everything from them.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.common.base.scope.CenterKey;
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
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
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

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MemberExternalIdAggregationGroupProvider implements CommonInvoiceContentProvider.ConsolidatedInvoiceGroupProvider {

	private final boolean includeTransactions;
	private final Collection<AccountReceivableTransactionExportDTO> transactions;
	private final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap;
	/**
	 * Center of the specification, kept only so shouldFilterZeroAmounts can look up the
	 * zero-amount system property for that center.
	 */
	private final CenterKey specificationCenterKey;

	/**
	 * Guava's checkNotNull throws NullPointerException for a null specification, transaction
	 * collection or subscription product map; the center key is read here, so the specification
	 * must already have a center.
	 */
	public MemberExternalIdAggregationGroupProvider(boolean includeTransactions, PaymentRequestExportDTO specification) {
		this.includeTransactions = includeTransactions;
		Preconditions.checkNotNull(specification);
		Preconditions.checkNotNull(specification.getTransactions());
		Preconditions.checkNotNull(specification.getSubscriptionProductInformationMap());
		this.specificationCenterKey = specification.getCenter().getKey();
		transactions = specification.getTransactions();
		subscriptionProductInformationMap = specification.getSubscriptionProductInformationMap();
	}

	@Override
	public List<ConsolidatedInvoiceLineGroupDO> getGroups() {
		// Each call converts the stored transactions afresh, passing the subscription product map
		// alongside them.
		List<ConsolidatedInvoiceContentLine> contentLines = ConsolidatedInvoiceContentLineConverter.convert(transactions,
				subscriptionProductInformationMap);
		// The first rule gives the outer map key: a member, or null for lines without a person
		// key. The VAT rate and region rules split each member's lines further, so the lines
		// merged together share one VAT rate and region.
		Map<PersonNameAndIdByExternalId, List<List<ConsolidatedInvoiceContentLine>>> aggregatedLines = ConsolidatedInvoiceContentAggregator
				.aggregate(contentLines,
						MemberExternalIdAggregationRule.RULE,
						VatRateAggregationRule.RULE,

						// Properties that must be the same for all lines of a member
						RegionAggregationRule.RULE);

		// HashMap accepts a null key, so all lines without a person key also end up in a single
		// entry here.
		Map<PersonNameAndIdByExternalId, List<ConsolidatedInvoiceLineDO>> resultMap = Maps.newHashMap();
		for (Map.Entry<PersonNameAndIdByExternalId, List<List<ConsolidatedInvoiceContentLine>>> entry : aggregatedLines
				.entrySet()) {
			List<List<ConsolidatedInvoiceContentLine>> reasonGroup = entry.getValue();

			List<ConsolidatedInvoiceContentLine> lines = Lists.newArrayList();
			for (List<ConsolidatedInvoiceContentLine> list : reasonGroup) {
				// consolidateLines reads element 0, so an empty subgroup has to be skipped rather
				// than passed on.
				if (list.isEmpty()) {
					continue;
				}

				lines.add(consolidateLines(list));
			}

			// Evaluated inside the loop, so the system property is looked up again for each member
			// entry.
			if (shouldFilterZeroAmounts()) {
				// filter out all zero amount lines
				lines = Lists.newArrayList(Iterables.filter(lines, ConsolidatedInvoiceContentLine.predicateIsZeroLine));
			}

			// Converting after merging means each resulting line DO stands for a summed subgroup,
			// not for a single transaction.
			resultMap.put(entry.getKey(), ConsolidatedInvoiceContentLineConverter.convert(lines));
		}

		List<ConsolidatedInvoiceLineGroupDO> groups = Lists.newArrayList();
		for (Map.Entry<PersonNameAndIdByExternalId, List<ConsolidatedInvoiceLineDO>> entry : resultMap.entrySet()) {
			PersonNameAndIdByExternalId key = entry.getKey();
			// The null key (lines without a person key) gets an empty description; any other key
			// is labelled by PersonNameAndIdByExternalId.format as name followed by the person key
			// in parentheses.
			String description = key == null ? "" : key.format();

			// Sorts the member's lines in place before they are wrapped in a group.
			Collections.sort(entry.getValue(), ConsolidatedInvoiceLineDO.SortAscendingDescriptionAndBookDate);

			groups.add(ConsolidatedInvoiceContentLineConverter.convert(description,
					ConsolidatedInvoiceLineGroupType.MEMBER_EXTERNAL_ID, entry.getValue()));
		}

		// Runs once, after every member group is built and before the final sort, with the
		// includeTransactions flag, the raw transactions and the groups.
		ConsolidatedInvoiceContentLineConverter.convert(includeTransactions, transactions, groups);

		// The groups come out of a hash map in no fixed order, so this sort by description and
		// book date fixes their final order.
		Collections.sort(groups, ConsolidatedInvoiceLineGroupDO.SortAscendingDescriptionAndBookDate);

		return groups;
	}

	/*
	 * Zero amount lines are filtered unless the center's system property says that zero amount
	 * freeze and free periods are invoiced to the company.
	 */
	private boolean shouldFilterZeroAmounts() {
		return !SystemPropertyProviderUtil.getValue(
				SystemPropertyKey.ZERO_AMOUNT_FEREZE_AND_FREE_PERIODS_INVOICED_TO_COMPANY,
				specificationCenterKey);
	}

	/**
	 * Merges the lines of one aggregation group into a single line: amounts and quantity are summed,
	 * line and document ids are cleared and the remaining values are taken from the first line.
	 */
	private ConsolidatedInvoiceContentLine consolidateLines(final List<ConsolidatedInvoiceContentLine> lines) {
		// Precondition: lines is non-empty, which getGroups ensures by skipping empty subgroups.
		final ConsolidatedInvoiceContentLine first = lines.get(0);

		// The returned line keeps a reference to lines and recomputes each sum on every getter
		// call, so later changes to the list would show in the totals. Example: amounts incl. VAT
		// of 100.00 and 50.00 give 150.00.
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
				// Text, product and subscription-product values come from the first line only;
				// member grouping does not key on product, so a merged line can combine several
				// products while these values describe just one of them.
				return first.getText();
			}

			@Override
			public int getQuantity() {
				// Quantities add the same way, e.g. 1 and 2 give 3.
				return Integers.sum(lines, funcQuantity);
			}

			@Override
			public FederatedIntegerSubKey getCreditLineId() {
				// A merged line stands for several source lines, so no single credit line, invoice
				// line, credit or invoice id is returned.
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
			public ARLineReasonType getReason() {
				return first.getReason();
			}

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
				// Unlike the product provider, this keeps the first line's subscription period
				// interval and sync date.
				return first.getSubscriptionPeriodInterval();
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
				return first.getSubscriptionSyncDate();
			}

			@Override
			public SimpleDate getBookDate() {
				// Book date is dropped for every merged line, as its source lines may carry
				// different book dates.
				return null;
			}

			@Override
			public Month getInitialMonth() {
				return first.getInitialMonth();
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
