/*
 * A combo box of the two PersonSex values with translated names, optionally preceded by a "select"
 * entry. Each name is mapped to its enum through combo data keyed by the display text, and
 * getSelectedSex reads it back by the current text.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * A combo box for selecting sexes.
 */
public class SexComboBox extends ClubLeadCombo {

	public SexComboBox(Composite composite, boolean includeSelectSex) {
		super(composite);

		// Add combo entries
		if (includeSelectSex) {
			// The placeholder gets no data key, so while it is shown getSelectedSex returns null.
			combo.add(ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT"), 0);
		}
		add(PersonSex.MALE);
		add(PersonSex.FEMALE);
	}

	private void add(PersonSex sex) {
		String name = ClientBundleHandleFactory.getGeneral().getText(sex.getResourceKeyName());
		combo.add(name);
		combo.setData(name, sex);
		// Runs after every add, so the final selection is index 0: the placeholder, or MALE
		// without it.
		combo.select(0);
	}

	public PersonSex getSelectedSex() {
        return (PersonSex) combo.getData(combo.getText());
    }

	public void setSelectedSex(PersonSex target) {
		// Looks up each item's enum by its text and selects the first identical one; a target not
		// in the list changes nothing.
		for (int i = 0; i < combo.getItems().length; i++) {
			PersonSex ci = (PersonSex) combo.getData(combo.getItem(i));
			if (ci == target) {
				combo.select(i);
				break;
			}
		}
	}
}
