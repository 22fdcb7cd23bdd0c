/*
 * Kinds of revenue a deferral belongs to, used to filter deferral lookups.
 */
package com.dorviren.clublead.gl;

public enum DeferredRevenueType {
	SUBSCRIPTION,
	CLIPCARD
}
