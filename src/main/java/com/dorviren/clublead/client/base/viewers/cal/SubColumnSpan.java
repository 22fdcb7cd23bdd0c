package com.dorviren.clublead.client.base.viewers.cal;

/**
 * Defines a span of sub columns for a given parent perspective.
 *
 */
public class SubColumnSpan {
	/** Column this span applies to */
	private final int subColumnBeginIndex;
	/** Column where fill stops */
	private final int subColumnEndIndex;
	/**
	 * Defines whether this span only partially overlaps the requested sub column in the perspective
	 */
	private final boolean partiallyOverlapping;
	
	/**
	 * 
	 * Constructor
	 * 
	 * @param subColumnBeginIndex index of the sub column this span applies to
	 * @param subColumnEndIndex index where span ends
	 * @param partiallyOverlapping whether the span only partially overlaps the requested sub column
	 */
	public SubColumnSpan(final int subColumnBeginIndex, final int subColumnEndIndex, final boolean partiallyOverlapping) {
		// The begin index is inclusive and the end index exclusive; callers build a single column
		// at i as (i, i + 1).
		this.subColumnBeginIndex = subColumnBeginIndex;
		this.subColumnEndIndex = subColumnEndIndex;
		this.partiallyOverlapping = partiallyOverlapping;
	}
	
	/**
	 * @return subColumnBeginIndex
	 */
	public int getSubColumnBeginIndex() {
		return subColumnBeginIndex;
	}
	
	/**
	 * @return subColumnEndIndex
	 */
	public int getSubColumnEndIndex() {
		return subColumnEndIndex;
	}
	
	/**
	 * @return partiallyOverlapping
	 */
	public boolean getPartiallyOverlapping() {
		// True for spans found through overlapping resource keys, not through the entity itself or
		// its children.
		return partiallyOverlapping;
	}
	
}
