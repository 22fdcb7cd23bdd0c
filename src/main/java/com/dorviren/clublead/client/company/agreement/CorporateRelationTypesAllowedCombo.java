/*
 * A drop-down that offers every CorporateRelationTypesAllowed constant in declaration order. Each
 * entry shows its localized label from the general bundle and carries the constant itself as the
 * selected value.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.person.CorporateRelationTypesAllowed;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;

import org.eclipse.swt.widgets.Composite;

public final class CorporateRelationTypesAllowedCombo
	extends ClubLeadCombo<CorporateRelationTypesAllowed> {

	/*
	 * Components
	 */

	public CorporateRelationTypesAllowedCombo(final Composite composite) {
		super(composite);
		final BundleHandle bundle = ClientBundleHandleFactory.getGeneral();
		for (final CorporateRelationTypesAllowed e : CorporateRelationTypesAllowed.values()) {
			add(bundle.getText(e), e);
		}
	}

}
