/*
 * Edits a wait step: on top of the common fields it shows a minimum amount field, but only when
 * the settings are not for an agreement. initData loads that amount from the step. buildDTO
 * creates a fresh wait DTO from the days after previous, the allowed days of month and, where the
 * field is shown, the minimum amount.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepWaitDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for CashCollectionStepWait.
 *
 *
 */
public class CashCollectionWaitStepDialog extends CashCollectionStepDialog {

    private final CashCollectionStepWaitDTO dto;
    /**
     * Stays null when control.isAgreement() is true, so each use is guarded by the same check.
     */
    private ClubLeadCurrencyText minAmount;

    /**
     * Creates the dialog for the given wait step.
     *
     * @param parent the shell that is parent for this dialog
     * @param control
     * @param dto of type CashCollectionStepWaitDTO
      */
    public CashCollectionWaitStepDialog(final Shell parent, final CashCollectionSettingsEditorCTR control, final CashCollectionStepWaitDTO dto, final int stepNumber) {
        super(parent, control, dto, stepNumber);
        // The field is set only after the super constructor has run createUI, so createUI must not
        // read dto.
        this.dto = dto;
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog#createUI()
     */
    @Override
    public void createUI() {
        final FormBuilder formBuilder = new FormBuilder(grSpecificSettings);

        if (!control.isAgreement()) {
            minAmount = new ClubLeadCurrencyText(grSpecificSettings);
            minAmount.setEnabled(control.getMode() == UIMode.EDIT);
            formBuilder.addFixedRow(getCustomText("lbMinAmount"), minAmount, 150);
        }
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog#hasSpecificSettings()
     */
    @Override
    protected boolean hasSpecificSettings() {
        // Returning true makes the superclass create grSpecificSettings before it calls createUI,
        // which builds its form in that group.
        return true;
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog#buildDTO()
     */
    @Override
    public CashCollectionStepDTO buildDTO() {
        final CashCollectionStepWaitDTO ccsr = new CashCollectionStepWaitDTO();
        // getDap parses the text field and throws NumberFormatException if the text is not a
        // number.
        ccsr.setDayAfterPrevious(getDap());
        // An empty allowed-days field gives null here rather than an empty set.
        ccsr.setAllowedDaysOfMonth(getAllowedDaysOfMonth());
        if (!control.isAgreement()) {
            // An absent amount is stored as null.
            ccsr.setMinimumAmount(minAmount.getBigDecimal().orNull());
        }
        return ccsr;
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog#initData()
     */
    @Override
    public void initData() {
        if (!control.isAgreement()) {
            minAmount.setBigDecimal(dto.getMinimumAmount());
        }
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog#getToolTipText()
     */
    @Override
    public String getToolTipText() {
        return null;
    }

    /**
     * @see dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog#validate()
     */
    @Override
    public boolean validate() {
        return true;
    }
}
