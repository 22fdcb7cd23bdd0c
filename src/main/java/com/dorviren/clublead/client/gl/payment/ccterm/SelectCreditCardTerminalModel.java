package com.dorviren.clublead.client.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

/**
 * terminals is filled once by the controller; selectedTerminal stays null until a button is
 * pressed, after which the dialog closes.
 */
public final class SelectCreditCardTerminalModel extends BaseModel {

	/** List with all the possible credit card terminals */
	final ListField<CreditCardTerminalSelection> terminals
		= ListField.createDefaultEmptyNotPersisted(CreditCardTerminalSelection.class);

	/**
	 * The selected terminal
	 * (possibly empty, if no selection has been made yet)
	 */
	final Field<CreditCardTerminalSelection> selectedTerminal
		= Field.create(CreditCardTerminalSelection.class);

}
