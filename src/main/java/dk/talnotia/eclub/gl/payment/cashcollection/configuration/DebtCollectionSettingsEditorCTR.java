package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;

/**
 * CC Settings Editor for dept collection.
 *
 *
 */
public class DebtCollectionSettingsEditorCTR extends CashCollectionSettingsEditorCTR {

    /**
     * Bundle key for the dialog title.
     */
    private static final String HEADTITLE_REMINDER_DEBTCOLLECTION_SETTINGS = "HEADTITLE_REMINDER_DEBTCOLLECTION_SETTINGS";

    /**
     * The debt collection settings.
     *
     * @param mode Defines how to open the dialog. Only <code>VIEW</code> and <code>EDIT</code> is allowed.
     *
     * @param cashCollectionSettingsDTO For reading the data in mode <code>VIEW</code>,
     * otherwise the DTO is updated.
     */
    public DebtCollectionSettingsEditorCTR(UIMode mode, CashCollectionSettingsDTO cashCollectionSettingsDTO) {
        // The superclass throws IllegalArgumentException unless mode is VIEW or EDIT and the DTO
        // is non-null.
        super(mode, cashCollectionSettingsDTO);
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionSettingsEditorCTR#getTitleBundleKey()
     */
    @Override
    protected String getTitleBundleKey() {
        return HEADTITLE_REMINDER_DEBTCOLLECTION_SETTINGS;
    }
}
