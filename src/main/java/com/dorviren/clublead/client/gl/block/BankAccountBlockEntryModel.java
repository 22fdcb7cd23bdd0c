/*
 * Holds the entry dialog's editable state: the shared scope, clearing house and creditor
 * selections, plus an integer id, the reason, and one string field for each bank account text box
 * the dialog binds.
 */
package com.dorviren.clublead.client.gl.block;

import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public class BankAccountBlockEntryModel extends BankAccountBlockSharedModel {

	final IntegerField id = new IntegerField();
	StringField reason = new StringField();

	final StringField accountHolder = new StringField();
	final StringField regNumber = new StringField();
	final StringField branchNumber = new StringField();
	final StringField bankName = new StringField();
	final StringField accountNumber = new StringField();
	final StringField controlDigits = new StringField();
	final StringField ibanNumber = new StringField();
	final StringField bicNumber = new StringField();

}
