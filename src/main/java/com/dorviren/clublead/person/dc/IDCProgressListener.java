/*
 * Callbacks reporting a batch's start, each processed record, and the final count.
 */
package com.dorviren.clublead.person.dc;

public interface IDCProgressListener {
	void batchStarted(String message, Integer totalCount);

	boolean recordProcessed();

	void batchCompleted(int processedCount);
}
