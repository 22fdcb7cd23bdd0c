/*
 * Tells how a description's sub-conditions combine, and SecurityConditionUtil uses OR for its
 * any-of lists.
 */
package com.dorviren.clublead.client.base.cond;

public enum SubConditionsMode {
	AND, OR
}
