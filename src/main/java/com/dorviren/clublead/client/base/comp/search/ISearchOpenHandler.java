/*
 * Opens a match and supplies the conditions that decide when this open action is enabled and
 * visible.
 */
package com.dorviren.clublead.client.base.comp.search;

import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

public interface ISearchOpenHandler<M> {

	void open(M table);

	Collection<ICondition> getEnablementConditions();

	Collection<ICondition> getVisibilityConditions();

}
