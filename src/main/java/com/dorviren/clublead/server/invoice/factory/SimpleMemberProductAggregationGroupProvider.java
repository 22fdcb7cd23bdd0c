/*
 * Builds the product groups of a consolidated invoice for one payment request. getGroups converts
 * the request's transactions into content lines and hands them to the aggregator, which returns
 * lists of lines keyed by reason type. It merges each list into one line and turns each reason
 * type into one PRODUCT group with a localized description. The constructor captures the
 * transactions and the subscription product map that getGroups reads on every call. The merging is
 * done by consolidateLines, which returns a view whose amounts are computed over the list rather
 * than stored.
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

public class SimpleMemberProductAggregationGroupProvider implements CommonInvoiceContentProvider.ConsolidatedInvoiceGroupProvider{
	/**
	 * When true, getGroups passes it to the final converter call together with the raw
	 * transactions.
	 */
	private final boolean includeTransactions;
	private final Collection<AccountReceivableTransactionExportDTO> transactions;
	/**
	 * Subscription product details by key, read only when transactions are converted into content
	 * lines.
	 */
	private final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap;


	public SimpleMemberProductAggregationGroupProvider(boolean includeTransactions, PaymentRequestExportDTO specification) {
		this.includeTransactions = includeTransactions;
		
		// Fails fast with NullPointerException if the specification, its transactions or its
		// subscription product map is null, so getGroups never has to check them.
		Preconditions.checkNotNull(specification);
		Preconditions.checkNotNull(specification.getTransactions());
		Preconditions.checkNotNull(specification.getSubscriptionProductInformationMap());
		
		this.transactions = specification.getTransactions();
		this.subscriptionProductInformationMap = specification.getSubscriptionProductInformationMap();
	}
	
	@Override
	public List<ConsolidatedInvoiceLineGroupDO> getGroups(){
		// Each call converts all transactions again, so the groups are built from the collection
		// as it is when getGroups runs.
		List<ConsolidatedInvoiceContentLine> contentLines = ConsolidatedInvoiceContentLineConverter.convert(transactions, subscriptionProductInformationMap);

		// The rules name the values the aggregator groups lines by. consolidateLines copies VAT
		// rate, unit prices, periods, sync date, product type, initial month and person data from
		// the first line of each list, so adding or dropping a rule changes which lines end up
		// merged.
		Map<ARLineReasonType, List<List<ConsolidatedInvoiceContentLine>>> aggregatedLines = ConsolidatedInvoiceContentAggregator.aggregate(contentLines, 
				ARLineReasonTypeAggregationRule.RULE, ProductKeyAggregationRule.RULE, UnitPriceAggregationRule.RULE, SubscriptionProductPeriodAggregationRule.RULE, SubscriptionPeriodAggregationRule.RULE, VatRateAggregationRule.RULE, SyncDateAggregationRule.RULE, ProductTypeAggregationRule.RULE, InitialMonthAggregationRule.RULE, MemberAggregationRule.RULE);
		
		// A HashMap, so reason types come out in no fixed order; the sort at the end of getGroups
		// sets the final order.
		Map<ARLineReasonType, List<ConsolidatedInvoiceLineDO>> resultMap =  Maps.newHashMap();
		
		for(Map.Entry<ARLineReasonType, List<List<ConsolidatedInvoiceContentLine>>> entry : aggregatedLines.entrySet()) {
			List<List<ConsolidatedInvoiceContentLine>> reasonGroup = entry.getValue();
			List<ConsolidatedInvoiceContentLine> lines = Lists.newArrayList();

			//Just combine all lines into a single line per list
			for(List<ConsolidatedInvoiceContentLine> list : reasonGroup) {
				// An empty list is skipped because consolidateLines reads its first element and
				// would throw IndexOutOfBoundsException.
				if(list.isEmpty()){
					continue;
				}
				
				lines.add(consolidateLines(list));
			}
			
			lines = Lists.newArrayList(Iterables.filter(lines, ConsolidatedInvoiceContentLine.predicateIsZeroLine));
			
			resultMap.put(entry.getKey(), ConsolidatedInvoiceContentLineConverter.convert(lines));
		}
		
		
		List<ConsolidatedInvoiceLineGroupDO> groups = Lists.newArrayList();
		for(Map.Entry<ARLineReasonType, List<ConsolidatedInvoiceLineDO>> entry : resultMap.entrySet()){
			// The group description is the general resource bundle's text for the reason type's
			// resource key name.
			String description = CommonBundleHandleFactory.getGeneral().getText(entry.getKey().getResourceKeyName());
			// Sorts this reason type's line list in place before it is wrapped into a group.
			Collections.sort(entry.getValue(), ConsolidatedInvoiceLineDO.SortAscendingDescriptionAndBookDate);

			groups.add(ConsolidatedInvoiceContentLineConverter.convert(description, ConsolidatedInvoiceLineGroupType.PRODUCT, entry.getValue()));
		}
		
		// Runs after all product groups exist, receiving them with the flag and the original
		// transactions; its return value is not used here.
		ConsolidatedInvoiceContentLineConverter.convert(includeTransactions, transactions, groups);
		
		// Sorting the groups by description and book date gives a fixed output order despite the
		// hash map iteration.
		Collections.sort(groups, ConsolidatedInvoiceLineGroupDO.SortAscendingDescriptionAndBookDate);
		
		return groups;
	}
	
	/**
	 * Merges one non-empty list into a single line. Amounts and quantity are summed over the list
	 * on every getter call, descriptive fields come from the first line, and source-specific
	 * identifiers are null. Example: lines with quantity 1 and 2 and amounts incl VAT 100 and 250
	 * give quantity 3 and an amount incl VAT of 350.
	 */
	private ConsolidatedInvoiceContentLine consolidateLines(final List<ConsolidatedInvoiceContentLine> lines) {
		final ConsolidatedInvoiceContentLine first = lines.get(0);
		
		return new ConsolidatedInvoiceContentLine() {
			@Override
			public BigDecimal getAmountInclVAT() {
				// The list is captured by reference, not copied, so a later change to it changes
				// these sums.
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
				// VAT rate and text come from the first line only; differing values in later lines
				// are not reflected.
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
				// Line, invoice and credit ids are null because the merged line may combine
				// several source lines; subscription key, addon price and book date are null for
				// the same reason.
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
