/*
 * Names three kinds of duplicate match: soft, hard and blacklisted.
 */
package com.dorviren.clublead.client.membership.sale;

public enum DuplicateStatus{
	SOFT_DUPLICATE,HARD_DUPLICATE,BLACKLISTED_DUPLICATE;
}
