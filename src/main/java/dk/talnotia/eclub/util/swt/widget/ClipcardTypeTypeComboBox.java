/*
 * Combo box that lists every ClipcardTypeType; when includeAll is true, a localized "all" entry is
 * added before the types.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class ClipcardTypeTypeComboBox extends ClubLeadTypeCombo<ClipcardTypeType> implements AttributeStringConstants {

	public ClipcardTypeTypeComboBox(Composite composite, boolean includeAll) {
		super(composite);
		if (includeAll)
			add(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
		addTypes(ClipcardTypeType.getAll());
	}

}
