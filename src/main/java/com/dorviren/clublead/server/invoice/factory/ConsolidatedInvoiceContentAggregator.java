package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.util.Maps;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

class ConsolidatedInvoiceContentAggregator {

    /**
     * This is the primary aggregation method when generating consolidated invoices.
     *
     * It groups content lines into lines, which can be used as a part of a consolidated invoice.
     *
     * Both the {@link AggregationRule} and the {@link PartitionRule} defines logic for how to group together lines, but
     * the primary difference is that the partitioning rule may output more lines while the aggregation rule must
     * produce exactly one output.
     *
     * First the input content is grouped by the primary aggregation rule. Within each primary group the lines are
     * then divided into secondary groups by the combined result of the remaining rules.
     *
     * @param rules list of aggregation rules that will be applied to the content lines
     */
    static <K> Map<K, List<List<ConsolidatedInvoiceContentLine>>> aggregate(
        List<ConsolidatedInvoiceContentLine> lines, AggregationRule<K> primary, AggregationRule<?>... rules) {
        Preconditions.checkNotNull(lines);
        Preconditions.checkNotNull(primary);

        // Each primary key maps to its list of secondary groups, one inner list per distinct
        // combination of secondary rule results.
        final Map<K, List<List<ConsolidatedInvoiceContentLine>>> resultMap = Maps.newHashMap();
        // For every primary aggregation group, such as person
        final Map<K, List<ConsolidatedInvoiceContentLine>> primaryMap = Maps.asMapOfLists(lines, primary);
        for (final Map.Entry<K, List<ConsolidatedInvoiceContentLine>> entry : primaryMap.entrySet()) {
            // Within the primary groups, available lines are further divided into secondary groups
            final Map<Aggregator, List<ConsolidatedInvoiceContentLine>> map = Maps.asMapOfLists(entry.getValue(), toFunction(rules));
            // Each secondary group can now be reduced into a single line
            for (final Map.Entry<Aggregator, List<ConsolidatedInvoiceContentLine>> e : map.entrySet()) {
                // Each primary key is visited once by the outer loop, so its list is created for
                // its first secondary group and appended to afterwards.
                if (resultMap.containsKey(entry.getKey())) {
                    resultMap.get(entry.getKey()).add(e.getValue());
                } else {
                    List<List<ConsolidatedInvoiceContentLine>> list = Lists.newArrayList();
                    list.add(e.getValue());
                    resultMap.put(entry.getKey(), list);
                }
            }
        }
        return resultMap;
    }

    /**
     * Collects the rule results in rule order into one Aggregator key. With no rules, every line
     * gets an Aggregator over an empty array.
     */
    static Function<ConsolidatedInvoiceContentLine, Aggregator> toFunction(final AggregationRule<?>[] rules) {
        return new Function<ConsolidatedInvoiceContentLine, Aggregator>() {

            @Override
            public Aggregator apply(final ConsolidatedInvoiceContentLine value) {
                final Object[] o = new Object[rules.length];
                for (int i = 0; i < rules.length; i++) {
                    o[i] = rules[i].apply(value);
                }
                return new Aggregator(o);
            }
        };
    }
}
