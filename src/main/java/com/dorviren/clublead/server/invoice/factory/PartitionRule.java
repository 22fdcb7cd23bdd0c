package com.dorviren.clublead.server.invoice.factory;

import java.util.List;

/**
 * This interface provides a rule for partitioning {@link ConsolidatedInvoiceContentLine}s into more lines.
 * Partitioning should not affect the total amount of the lines.
 * However, partitioning can be used e.g. for splitting a line into parts according to a list of eligible items that is dependent on that line.
 * Thus the collection of split lines can be used for further line consolidation or filtering.
 */
public interface PartitionRule {

	/**
	 * Can a line from the given line be split into parts according to this rule?
	 * 
	 * @param line
	 *            the line to check for partitioning
	 * @return true if the rule is applicable and defined for the given line
	 */
	public boolean canPartition(ConsolidatedInvoiceContentLine line);

	/**
	 * Split (partition) the input line into several lines, s.t. the total sum of their amounts is equal to the input line's amount.
	 * 
	 * @param line
	 *            the invoice line to partition
	 * @return a list of partitioned lines
	 */
	public List<ConsolidatedInvoiceContentLine> partition(ConsolidatedInvoiceContentLine line);
}
