/*
 * Read-only combo of clearing-house plugin types with an optional leading "all" entry. Each type
 * is stored as widget data keyed by its name, so the displayed text maps back to the type.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

public class ClearingHouseTypeCombo {

	private Combo combo;
	
	public ClearingHouseTypeCombo(Composite parent, boolean all) {
		combo = new Combo(parent, SWT.READ_ONLY);
		if (all) {
			combo.add(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"), 0);
		}
		ClearingHousePluginType[] types = ClearingHousePluginType.getClearingHouseTypes();
		for (ClearingHousePluginType type : types) {
			combo.add(type.getName());
			combo.setData(type.getName(), type);
		}
		// Selects the first entry, which is "all" when it was added.
		combo.select(0);
	}

	public ClearingHousePluginType getSelectedType() {
		// The "all" text has no data stored under it, so this returns null for that entry.
		return (ClearingHousePluginType) combo.getData(combo.getText());
	}

	public void setSelectedClearingHouseType(ClearingHousePluginType type) {
		// A null type selects the "all" entry. A name that matches no entry leaves the selection
		// unchanged.
		String typeName = ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL");
		if (type != null) {
			typeName = type.getName();
		}
		String[] items = combo.getItems();
		for (int i = 0; i < items.length; i++) {
		  if (items[i].equals(typeName)) {
		    combo.select(i);
		    break;
		  }
		}
	}
	
	public Combo getCombo() {
		return combo;
	}

}
