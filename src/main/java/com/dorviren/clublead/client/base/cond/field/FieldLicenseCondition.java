/*
 * Warns unless a given license is enabled for every unblocked center in the scope derived from a
 * field's value. A delegate maps the value to a scope. Each child center of that scope is checked
 * in turn against the application's license resolver, and the first unlicensed center ends the
 * check with a message naming it. Every failure is a warning, never an error.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldLicenseCondition<V> extends AbstractFieldCondition<V> {
	private static final Logger log = LoggerFactory.getLogger(FieldLicenseCondition.class);

	private final ScopeDelegate<V> scopeDelegate;
	private final LicenseType licenseType;

	/**
	 * Supplies the scope for a field value; returning null yields a warning.
	 */
	public interface ScopeDelegate<V> {
		public Scope getScope(V fieldValue);
	}

	public FieldLicenseCondition(AbstractField<V> field, ScopeDelegate<V> scopeDelegate, LicenseType licenseType) {
		super(field);
		Util.checkAgainstNull(scopeDelegate, "scopeDelegate");
		this.scopeDelegate = scopeDelegate;
		this.licenseType = licenseType;
	}

	@Override
	public IStatus validate() {
		V value = getValue();
		if (value == null) {
			// These early warnings use fixed, untranslated texts, unlike the per-center message.
			return ValidationStatus.warning("No value");
		}
		Scope scope = scopeDelegate.getScope(value);
		if (scope == null) {
			return ValidationStatus.warning("No scope returned");
		}
		List<CenterInfo> childCenters = scope.getAllChildCenters();
		// The no-centers warning applies only to scopes that are not a CenterInfo. A CenterInfo
		// scope with an empty child list skips the loop and passes.
		if (!(scope instanceof CenterInfo) && ((childCenters == null) || childCenters.isEmpty())) {
			return ValidationStatus.warning("No centers");
		}
		for (CenterInfo center : childCenters) {
			// Blocked centers are ignored, so a scope whose only unlicensed centers are blocked
			// still passes.
			if (center.isBlocked()) {
				continue;
			}
			boolean licenseEnabled = FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(licenseType, center);
			if (licenseEnabled == false) {
				// The check stops at the first unlicensed center, so only that center appears in
				// the message. For example, with centers A (licensed) and B (unlicensed), the
				// warning names B.
				return ValidationStatus.warning(getMessage(center));
			}
		}
		return ValidationStatus.ok();
	}

	private String getMessage(CenterInfo center) {
		final String centerName = center.getName();
		// The license type itself is the lookup key in the general bundle, giving its display
		// name.
		final String licenseName = getGeneralBundle().getText(licenseType);
		return getCustomBundle().getText("condLicenseNotAvailable", centerName, licenseName);
	}

	@Override
	public ConditionDescription getConditionDescription() {
		// The static description names the local center, since no field value is available here.
		return new ConditionDescription(IStatus.WARNING, getMessage(FrontControl.getApplicationResources().getLocalCenter()));
	}

	private static BundleHandle getGeneralBundle() {
		return CommonBundleHandleFactory.getGeneral();
	}

	private static BundleHandle getCustomBundle() {
		// Message texts come from LicenseCondition's bundle rather than this class's own.
		return FrontControl.getApplicationResources().getCustomBundleHandle(LicenseCondition.class);
	}

}
