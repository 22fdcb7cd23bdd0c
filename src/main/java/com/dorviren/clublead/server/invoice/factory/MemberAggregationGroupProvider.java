/*
 * Builds one invoice line group per member from a payment request's transactions. getGroups
 * converts the transactions to content lines, groups them first by member and then by eight
 * further keys, and merges each subgroup into one line whose amounts and quantity are sums. It
 * then drops merged lines with zero quantity and zero amount and turns each member's remaining
 * lines into a sorted MEMBER group. The transactions and the subscription product map are taken
 * from the specification at construction and read again on every call to getGroups.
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
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SimplePersonDO;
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

/**
 * Groups consolidated invoice content lines per person.
 */

public class MemberAggregationGroupProvider implements CommonInvoiceContentProvider.ConsolidatedInvoiceGroupProvider {

    /**
     * Passed, together with the transactions, to the converter call in groupResults after the
     * member groups are built.
     */
    private final boolean includeTransactions;
    private final Collection<AccountReceivableTransactionExportDTO> transactions;
    /**
     * Handed with the transactions to the converter that builds the content lines.
     */
    private final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap;

    /**
     * The specification and both its transactions and its product map must be non-null, or
     * Preconditions throws NullPointerException; the collections are kept as given.
     */
    public MemberAggregationGroupProvider(boolean includeTransactions, PaymentRequestExportDTO specification) {
        this.includeTransactions = includeTransactions;
        Preconditions.checkNotNull(specification);
        Preconditions.checkNotNull(specification.getTransactions());
        Preconditions.checkNotNull(specification.getSubscriptionProductInformationMap());
        this.transactions = specification.getTransactions();
        this.subscriptionProductInformationMap = specification.getSubscriptionProductInformationMap();
    }

    @Override
    public List<ConsolidatedInvoiceLineGroupDO> getGroups() {
        // Content lines are rebuilt from the stored transactions on each call.
        final List<ConsolidatedInvoiceContentLine> contentLines = ConsolidatedInvoiceContentLineConverter.convert(transactions, subscriptionProductInformationMap);

        // MemberAggregationRule is the primary key; within each member, lines land in the same
        // inner list only when all eight remaining rules return equal values together. Example:
        // two fee lines of one member with the same product, unit price, periods, sync date, VAT
        // rate, product type and initial month share a list, while a third at another VAT rate
        // gets its own.
        final Map<SimplePersonDO, List<List<ConsolidatedInvoiceContentLine>>> aggregatedLines = ConsolidatedInvoiceContentAggregator.aggregate(
                contentLines,
                MemberAggregationRule.RULE,
                ProductKeyAggregationRule.RULE,
                UnitPriceAggregationRule.RULE,
                SubscriptionPeriodAggregationRule.RULE,
                SubscriptionProductPeriodAggregationRule.RULE,
                SyncDateAggregationRule.RULE,
                VatRateAggregationRule.RULE,
                ProductTypeAggregationRule.RULE,
                InitialMonthAggregationRule.RULE);
        // Merging happens before the conversion to DOs, so the zero filter sees the totals rather
        // than the single lines.
        final Map<SimplePersonDO, List<ConsolidatedInvoiceLineDO>> resultMap = computeResultMap(aggregatedLines);
        return groupResults(resultMap);
    }

    private Map<SimplePersonDO, List<ConsolidatedInvoiceLineDO>> computeResultMap(Map<SimplePersonDO, List<List<ConsolidatedInvoiceContentLine>>> aggregatedLines) {
        final Map<SimplePersonDO, List<ConsolidatedInvoiceLineDO>> resultMap = Maps.newHashMap();
        for (final Map.Entry<SimplePersonDO, List<List<ConsolidatedInvoiceContentLine>>> entry : aggregatedLines.entrySet()) {
            List<List<ConsolidatedInvoiceContentLine>> reasonGroup = entry.getValue();
            List<ConsolidatedInvoiceContentLine> lines = Lists.newArrayList();
            for (final List<ConsolidatedInvoiceContentLine> list : reasonGroup) {
                // consolidateLines reads element 0, so an empty list would throw
                // IndexOutOfBoundsException; skipping it keeps that precondition.
                if (list.isEmpty()) {
                    continue;
                }
                lines.add(consolidateLines(list));
            }
            // Filters after merging. Lines with quantities 1 and -1 and amounts 100 and -100 merge
            // to quantity 0 and amount 0 and vanish, while a single free line with quantity 1 and
            // amount 0 stays.
            lines = Lists.newArrayList(Iterables.filter(lines, ConsolidatedInvoiceContentLine.predicateIsZeroLine));
            // The member entry is put even when every one of its lines was filtered out.
            resultMap.put(entry.getKey(), ConsolidatedInvoiceContentLineConverter.convert(lines));
        }
        return resultMap;
    }

    /**
     * Package-private. Sorts each member's lines in place, wraps them as MEMBER groups, hands the
     * groups to the transaction converter, and then sorts the groups.
     */
    List<ConsolidatedInvoiceLineGroupDO> groupResults(Map<SimplePersonDO, List<ConsolidatedInvoiceLineDO>> resultMap) {
        final List<ConsolidatedInvoiceLineGroupDO> groups = Lists.newArrayList();
        for (final Map.Entry<SimplePersonDO, List<ConsolidatedInvoiceLineDO>> entry : resultMap.entrySet()) {
            // The null member key, which comes from lines without a person key or name, gets an
            // empty description.
            final String description = entry.getKey() == null ? "" : entry.getKey().getPresentableStringRepresentation();
            //sort the lines in the group
            Collections.sort(entry.getValue(), ConsolidatedInvoiceLineDO.SortAscendingDescriptionAndBookDate);
            // The list sorted just above is the one wrapped, so the group carries its lines in
            // that order.
            groups.add(ConsolidatedInvoiceContentLineConverter.convert(description, ConsolidatedInvoiceLineGroupType.MEMBER, entry.getValue()));
        }

        // Runs before the group sort, so the final ordering covers the list as this call leaves
        // it.
        ConsolidatedInvoiceContentLineConverter.convert(includeTransactions, transactions, groups);

        //sort the groups
        Collections.sort(groups, ConsolidatedInvoiceLineGroupDO.SortAscendingDescriptionAndBookDate);
        return groups;
    }

    /**
     * Returns a live view over a non-empty list: the amount and quantity getters re-sum the list
     * on each call, so the list must not change afterwards. Example: amounts including VAT of 50
     * and 30 with quantities 1 and 2 read as 80 and 3. Most other getters copy the first line. For
     * keys used by the grouping rules this matches every line in the group, but fields outside
     * those rules, such as text, reason and region, come from the first line only.
     */
    private ConsolidatedInvoiceContentLine consolidateLines(final List<ConsolidatedInvoiceContentLine> lines) {
        final ConsolidatedInvoiceContentLine first = lines.get(0);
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
                // Consistent across the group because VatRateAggregationRule is one of the
                // grouping rules.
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

            // Merged lines carry no credit or invoice ids, subscription key, add-on price or book
            // date; those getters return null.
            @Override public FederatedIntegerSubKey getCreditLineId() {
                return null;
            }

            @Override public FederatedIntegerSubKey getInvoiceLineId() {
                return null;
            }

            @Override public FederatedIntegerKey getCreditId() {
                return null;
            }

            @Override public FederatedIntegerKey getInvoiceId() {
                return null;
            }

            @Override public FederatedIntegerKey getProductKey() {
                return first.getProductKey();
            }

            @Override public ARLineReasonType getReason() {
                return first.getReason();
            }

            // Equal for every line of a named member group. The null group can mix lines whose key
            // or name is missing, and this returns the first line's value.
            @Override public PersonKey getPersonKey() {
                return first.getPersonKey();
            }

            @Override public PersonName getPersonName() {
                return first.getPersonName();
            }

            @Override
            public String getPersonEmployeeNumber() {
                return first.getPersonEmployeeNumber();
            }

            @Override public SimpleDateInterval getSubscriptionPeriodInterval() {
                return first.getSubscriptionPeriodInterval();
            }

            @Override public FederatedIntegerKey getSubscriptionKey() {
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

            @Override public BigDecimal getProductNormalPrice() {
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

            @Override public String getProductExternalId() {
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
