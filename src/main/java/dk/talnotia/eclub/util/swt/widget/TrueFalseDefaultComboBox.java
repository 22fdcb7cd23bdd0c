package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * A combo box with TRUE, FALSE, and DEFAULT choices.
 *
 */
public final class TrueFalseDefaultComboBox extends ClubLeadCombo<Boolean> {

    /**
     * Creates the combo box.
     *
     * @param composite parent composite
     */
    public TrueFalseDefaultComboBox(Composite composite) {
        super(composite, 8388616);
        BundleHandle bundle = CommonBundleHandleFactory.getGeneral();
        // Added first, at index 0. Its null data is what separates "default" from the yes and no
        // entries.
        add(bundle.getText("_eClub_DEFAULT"), null);
        add(bundle.getText("_eClub_BOOL_YES"), Boolean.TRUE);
        add(bundle.getText("_eClub_BOOL_NO"), Boolean.FALSE);
    }
}
