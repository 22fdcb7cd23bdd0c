/*
 * Supplies a center from a CenterField, using the field's current value when it is set and falling
 * back to the center held by DataCache when the field returns null.
 */
package com.dorviren.clublead.client.base.searchcomponent;

import com.dorviren.clublead.client.base.field.CenterField;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * Field based implementation of {@link ICenterProvider}
 * 
 */
public final class FieldCenterProvider implements ICenterProvider {
	private final CenterField field;

	public FieldCenterProvider(CenterField field) {
		this.field = field;
	}

	@Override
	public CenterInfo getCenter() {
		CenterInfo center = this.field.get();
		if (center != null) {
			return center;
		} else {
			return DataCache.getCenter();
		}
	}
}
