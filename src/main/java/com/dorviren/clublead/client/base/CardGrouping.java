/*
 * Supplies a comparable group key for each value, the display text for a key, and the ordering
 * inside a group.
 */
package com.dorviren.clublead.client.base;

import java.util.Comparator;

public abstract class CardGrouping<T, G extends Comparable> {

	public abstract G getGrouping(T value);

	public abstract String getGroupText(G value);

	public abstract Comparator<T> getInGroupComparator();

}
