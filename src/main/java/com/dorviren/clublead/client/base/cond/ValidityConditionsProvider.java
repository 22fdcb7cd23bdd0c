/*
 * Lets an object hand out the collection of conditions to be checked for it.
 */
package com.dorviren.clublead.client.base.cond;

import java.util.Collection;

public interface ValidityConditionsProvider {
	public Collection<ICondition> getValidityConditions();
}
