/*
 * Declares the two nullable validity bounds a time-limited object exposes.
 */
package com.dorviren.clublead.server.privilege;

/**
 * Something valid in a period of time. The bounds are epoch milliseconds; a null bound means open-ended
 * on that side.
 */
public interface LimitedValidity
{
	Long getValidFrom();

	Long getValidTo();
}
