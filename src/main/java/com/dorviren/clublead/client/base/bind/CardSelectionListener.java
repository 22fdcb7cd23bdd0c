package com.dorviren.clublead.client.base.bind;

/**
 * Callback a multi-card viewer uses to report that its selection changed.
 */
public interface CardSelectionListener {

	void selectionModified();
}
