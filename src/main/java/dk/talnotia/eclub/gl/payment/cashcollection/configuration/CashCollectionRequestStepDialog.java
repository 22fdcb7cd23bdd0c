/*
 * Edits a request-and-stop step, configured by a minimum number of initiated procedures, a time
 * window given as a count plus a unit, and a minimum amount. createUI builds three rows, and
 * initData restores the stored DTO into them. validate requires a procedure choice and a count.
 * buildDTO builds a new DTO from the widgets, with 0 for missing numbers.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepRequestAndStopDTO;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.TimeUnitComboBox;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class CashCollectionRequestStepDialog extends CashCollectionStepDialog {

	private final CashCollectionStepRequestAndStopDTO dto;
	private Combo cbNumberOfInitiatedProcedures;
	private ClubLeadNumberText txUnits;
	private TimeUnitComboBox cbTimeUnit;
	private ClubLeadCurrencyText minAmount;

	public CashCollectionRequestStepDialog(Shell parent, CashCollectionSettingsEditorCTR control, CashCollectionStepRequestAndStopDTO dto, int stepNumber) {
		super(parent, control, dto, stepNumber);
		this.dto = dto;
	}

	/**
	 * Adds entries for 0 to 9, each with the Integer equal to its position as data. For example,
	 * the fifth entry shows "4 " plus the lb_or_more text and carries 4. initData depends on this,
	 * because it selects by position.
	 */
	private void loadCbNumberOfInitiatedProcedures() {
		int available = 10;
		for (int i = 0; i < available; i++) {
			String s = i + " " + getCustomText("lb_or_more");
			cbNumberOfInitiatedProcedures.add(s);
			cbNumberOfInitiatedProcedures.setData(s, i);
		}
	}

	@Override
	public void createUI() {
		FormBuilder formBuilder = new FormBuilder(grSpecificSettings);

		// number of initiated procedures
		cbNumberOfInitiatedProcedures = new Combo(grSpecificSettings, SWT.READ_ONLY);
		// The widgets are disabled outside EDIT mode, so the dialog only shows the values there.
		cbNumberOfInitiatedProcedures.setEnabled(control.getMode() == UIMode.EDIT);
		loadCbNumberOfInitiatedProcedures();
		formBuilder.addFixedRow(getCustomText("lbNumberOfInitiatedProcedures"), cbNumberOfInitiatedProcedures, 100);

		// units
		final Composite cTime = new Composite(grSpecificSettings, SWT.NONE);
		// A two-column layout without margins holds the count field and the time-unit combo in one
		// row. It is reused for the amount field and its currency label.
		final GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		cTime.setLayout(gridLayout);

		txUnits = new ClubLeadNumberText(cTime, 0, 1000);
		txUnits.setEnabled(control.getMode() == UIMode.EDIT);
		txUnits.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		cbTimeUnit = new TimeUnitComboBox(cTime);
		cbTimeUnit.setEnabled(control.getMode() == UIMode.EDIT);

		formBuilder.addFixedRow(getCustomText("lbWithIn"), cTime, 100);

		// minimum amount
		final Composite cCurrency = new Composite(grSpecificSettings, SWT.NONE);
		cCurrency.setLayout(gridLayout);
		minAmount = new ClubLeadCurrencyText(cCurrency);
		minAmount.setEnabled(control.getMode() == UIMode.EDIT);
		minAmount.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label lbCurrency = new Label(cCurrency, SWT.NONE);
		// The currency label uses the symbol for the scope of the original settings, or stays
		// empty when that lookup returns null.
		CashCollectionSettingsDTO originalDTO = control.getOriginalDTO();
		String currencySymbol = CurrencyTools.getCurrencySymbol(originalDTO.getScope());
		if (currencySymbol == null) {
			currencySymbol = "";
		}
		lbCurrency.setText(currencySymbol);
		formBuilder.addFixedRow(getCustomText("lbMinAmount"), cCurrency, 100);
	}

	@Override
	protected boolean hasSpecificSettings() {
		return true;
	}

	@Override
	public CashCollectionStepDTO buildDTO() {
		final CashCollectionStepRequestAndStopDTO ccsrs = new CashCollectionStepRequestAndStopDTO();
		ccsrs.setDayAfterPrevious(getDap());
		ccsrs.setAllowedDaysOfMonth(getAllowedDaysOfMonth());

		ccsrs.setTimePeriodUnit(cbTimeUnit.getSelectedType());
		// An empty count field becomes 0.
		ccsrs.setWithinTimePeriod(txUnits.getInteger() != null ? txUnits.getInteger() : 0);
		// The procedure threshold comes from the combo data for the current text, or 0 if there is
		// none.
		ccsrs.setNumberOfInitiatedProcedures(
				cbNumberOfInitiatedProcedures.getData(cbNumberOfInitiatedProcedures.getText()) != null ? (Integer) cbNumberOfInitiatedProcedures
						.getData(cbNumberOfInitiatedProcedures.getText()) : 0);
		// An empty amount is stored as null.
		ccsrs.setMinimumAmount(minAmount.getBigDecimal().orNull());

		return ccsrs;
	}

	@Override
	public void initData() {
		// The stored value is used as the index, which works because entry i carries value i. A
		// value outside 0 to 9 leaves nothing selected, since SWT's Combo ignores an index out of
		// range.
		cbNumberOfInitiatedProcedures.select(dto.getNumberOfInitiatedProcedures());
		txUnits.setInt(dto.getWithinTimePeriod());
		cbTimeUnit.selectByData(dto.getTimePeriodUnit());
		minAmount.setBigDecimal(dto.getMinimumAmount());
	}

	@Override
	public String getToolTipText() {
		return null;
	}

	@Override
	public boolean validate() {
		// Without a selected entry, the text maps to no data and validation stops here.
		if (cbNumberOfInitiatedProcedures.getData(cbNumberOfInitiatedProcedures.getText()) == null) {
			displayInvalidDataDialog("invalidTxNumberOfInitiatedProcedures");
			return false;
		}
		// An empty or unparsable count is rejected here, so buildDTO's fallback to 0 is not used
		// on a valid save.
		if (txUnits.getInteger() == null) {
			displayInvalidDataDialog("invalidTxUnits");
			return false;
		}

		if (minAmount == null) {
			displayInvalidDataDialog("invalidMinAmount");
			return false;
		}

		return true;
	}
}
