package com.dorviren.clublead.client.base.bind;

/**
 * Callback a multi-card viewer uses to report that its input list changed.
 */
public interface CardsInputListener {

	void inputModified();
}
