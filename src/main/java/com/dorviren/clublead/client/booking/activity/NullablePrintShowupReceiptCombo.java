package com.dorviren.clublead.client.booking.activity;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;

import org.eclipse.swt.widgets.Composite;

/**
 * Combo to allow a null selection to either print a show-up receipt or not,
 * for configs where the default is to use the access point's configuration.
 */
public class NullablePrintShowupReceiptCombo extends ClubLeadCombo<Boolean> {

    /** constant for null selection */
    protected static final Boolean NONE_SELECTED = null;

    /**
     * Constructor.
     * 
     * @param composite the control's parent
     */
    public NullablePrintShowupReceiptCombo(final Composite composite) {
        super(composite);
        final BundleHandle bundle = CommonBundleHandleFactory.getGeneral();

        // The null entry is added first. Selecting it leaves the choice to the access point's own
        // setting, unlike an explicit yes or no.
        add(bundle.getText("OptionalPrintShowupReceipt.useAccessPointSetting"), NONE_SELECTED);
        add(bundle.getText("_eClub_BOOL_YES"), true);
        add(bundle.getText("_eClub_BOOL_NO"), false);
    }

}
