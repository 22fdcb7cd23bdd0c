/*
 * Combo box of all SubscriptionTypeType values, optionally preceded by a translated "all" entry
 * added before the types so it comes first.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class SubscriptionTypeTypeComboBox extends ClubLeadTypeCombo<SubscriptionTypeType> implements AttributeStringConstants {

	public SubscriptionTypeTypeComboBox(Composite composite, boolean includeAll) {
		super(composite);
		if (includeAll) {
			add(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
		}
		addTypes(SubscriptionTypeType.getAll());
	}
}
