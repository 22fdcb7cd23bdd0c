/*
 * A custom select action for a search: its image button type, a select step that yields a match
 * from a given object, and its enablement conditions.
 */
package com.dorviren.clublead.client.base.comp.search;

import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Collection;

public interface ICustomSelectHandler<M> {

	ImageButtonType getImageDescriptorType();

	M select(Object table);

	Collection<ICondition> getEnablementConditions();

}
