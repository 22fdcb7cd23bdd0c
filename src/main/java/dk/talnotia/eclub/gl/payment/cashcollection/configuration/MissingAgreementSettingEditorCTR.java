package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;

/**
 * CC Settings Editor for missing agreemet.
 *
 *
 */
public class MissingAgreementSettingEditorCTR extends CashCollectionSettingsEditorCTR {

    /**
     * Bundle key for the dialog title.
     */
    private static final String HEADTITLE_MISSING_AGREEMENT_SET = "HEADTITLE_MISSING_AGREEMENT_SET";

    /**
     * Initializes the editor with the given DTO.
     *
     * @param mode Defines how to open the dialog. Only <code>VIEW</code> and <code>EDIT</code> is allowed.
     *
     * @param cashCollectionSettingsDTO For reading the data in mode <code>VIEW</code>,
     * otherwise the DTO is updated.
     */
    public MissingAgreementSettingEditorCTR(UIMode mode, CashCollectionSettingsDTO cashCollectionSettingsDTO) {
        // The superclass rejects modes other than VIEW and EDIT, and a null DTO.
        super(mode, cashCollectionSettingsDTO);
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionSettingsEditorCTR#getTitleBundleKey()
     */
    @Override
    protected String getTitleBundleKey() {
        return HEADTITLE_MISSING_AGREEMENT_SET;
    }

}
