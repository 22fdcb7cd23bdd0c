package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.base.scope.Scoped;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;

/**
 * Condition that verifies that the given {@link LicenseType} is available on the scope of the
 * {@link com.dorviren.clublead.common.base.scope.Scoped} field value.
 */
public final class ScopedFieldLicenseCondition extends FieldLicenseCondition<Scoped> {

	public ScopedFieldLicenseCondition(final AbstractField<? extends Scoped> scopedField, final LicenseType licenseType) {
		super((AbstractField<Scoped>) scopedField, value -> {
			// A value without a scope key maps to null instead of being looked up. The value
			// itself is not null-checked here.
			if (value.getScopeKey() == null) {
				return null;
			}
			return ScopeProvider.getGlobal().getScope(value.getScopeKey());
		}, licenseType);
	}

}
