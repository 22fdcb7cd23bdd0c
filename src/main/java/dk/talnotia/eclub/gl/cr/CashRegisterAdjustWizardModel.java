package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

/**
 * A class to hold editable field data for the cash register adjustment wizard.
 */
public class CashRegisterAdjustWizardModel extends BaseWizardModel {

	/**
	 * The controller always passes ViewMode.EDIT. Fields are package-private so the wizard and
	 * page controllers in this package can read and write them directly.
	 */
	public CashRegisterAdjustWizardModel(final ViewMode viewMode) {
		super(viewMode);
	}

	/** The cash register being adjusted. */
	final Field<CashRegisterDTO> cashRegister = new Field<>(CashRegisterDTO.class);
	/** Registred cash amount. */
	final BigDecimalField registredCashAmount = new BigDecimalField();
	/** Registred credit card amount. */
	final BigDecimalField registredCreditCardAmount = new BigDecimalField();
	/** Adjustment counted cash amount. */
	final BigDecimalField countedCashAmount = new BigDecimalField();
	/** Adjustment counted credit card amount. */
	final BigDecimalField countedCreditCardAmount = new BigDecimalField();
	/** Amount left. */
	final BigDecimalField amountLeft = new BigDecimalField();
	/** Adjustment counted notes amount. */
	final BigDecimalField countedNotesAmount = new BigDecimalField();
	/** Adjustment counted coins amount. */
	final BigDecimalField countedCoinsAmount = new BigDecimalField();
	/** Difference reason. */
	final StringField differenceReason = new StringField();
}
