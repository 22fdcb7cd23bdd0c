/*
 * Field condition that is valid when the field's Scope has the given license type enabled in at
 * least one center, as reported by the application's license resolver.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

public class FieldLicenseInAnyCenterCondition extends BaseFieldCondition<Scope> {

	private final LicenseType licenseType;

	public FieldLicenseInAnyCenterCondition(ObservableField<? extends Scope> field,
		LicenseType licenseType, String message) {
		super(field, message);
		this.licenseType = licenseType;
	}

	@Override
	protected boolean isValid(Scope scope) {
		// A null scope is invalid without the resolver being consulted.
		return scope != null && FrontControl.getApplicationResources().getLicenseResolver()
			.isLicenseEnabledInAnyCenter(licenseType, scope);
	}
}
