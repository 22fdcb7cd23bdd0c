/*
 * Validates a field holding a PropertyHolder: the value passes when it is absent or has at least
 * one property. The failure message comes from this class's custom bundle under "text".
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class AnyPropertiesFieldCondition extends BaseFieldCondition<PropertyHolder> {
	public AnyPropertiesFieldCondition(AbstractField<? extends PropertyHolder> field) {
		super((ObservableField) field,ClientBundleHandleFactory.getCustom(AnyPropertiesFieldCondition.class).getText("text"));
	}

	@Override
	protected boolean isValid(PropertyHolder value) {
		// A null value passes, so this condition does not report an unset field.
		return value == null || !value.getProperties().isEmpty();
	}
}
