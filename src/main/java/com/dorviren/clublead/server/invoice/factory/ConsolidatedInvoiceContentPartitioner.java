/*
 * Expands content lines with partition rules. Each line is handed to the first rule, in the order
 * given, whose canPartition accepts it, and is replaced by that rule's output. Lines that no rule
 * accepts are kept as they are, and the result follows input order.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

class ConsolidatedInvoiceContentPartitioner {

    static List<ConsolidatedInvoiceContentLine> partition(final List<ConsolidatedInvoiceContentLine> lines,
        final PartitionRule... rules) {
        Preconditions.checkNotNull(lines);
        // With no rules, the input list itself is returned rather than a new list.
        if (rules.length == 0) {
            return lines;
        }

        final List<ConsolidatedInvoiceContentLine> result = Lists.newArrayList();
        for (final ConsolidatedInvoiceContentLine line : lines) {
            boolean success = false;
            for (final PartitionRule rule : rules) {
                // The assignment records the match so that the check after the loop keeps the line
                // only when no rule took it; break stops later rules from also expanding it.
                if (success = rule.canPartition(line)) {
                    result.addAll(rule.partition(line));
                    break;
                }
            }
            if (!success) {
                result.add(line);
            }
        }
        return result;
    }
}
