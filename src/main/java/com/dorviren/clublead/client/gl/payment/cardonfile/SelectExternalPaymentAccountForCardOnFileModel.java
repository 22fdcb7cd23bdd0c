/*
 * Model shared by the external payment account dialog and its controller. The controller fills
 * center, person, the account list, the selected account and the payer member id, and the dialog
 * binds its combo to the list and the selection.
 */
package com.dorviren.clublead.client.gl.payment.cardonfile;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.ltps.PaymentAccount;

import dk.talnotia.eclub.person.PersonDTO;

public final class SelectExternalPaymentAccountForCardOnFileModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	final CenterField center = new CenterField();
	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);

	/**
	 * Created through createDefaultEmptyNotPersisted, and replaced by the controller with the
	 * fetched list, which may be empty.
	 */
	final CollectionField<PaymentAccount> externalPaymentAccounts = CollectionField.createDefaultEmptyNotPersisted();
	/**
	 * Holds the first account after fetching, the user's combo choice, or null after Cancel.
	 */
	final Field<PaymentAccount> externalPaymentAccountSelected = new Field<PaymentAccount>(PaymentAccount.class);

	/**
	 * Set only when a non-null member id was found.
	 */
	final StringField payerMemberId = new StringField();

	public SelectExternalPaymentAccountForCardOnFileModel () {
		// Default
	}
}
