package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.Signable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for setting an other payer.
 */
public final class SetOtherPayerModel extends BaseModel {
	private final static Logger log = LoggerFactory.getLogger(SetOtherPayerModel.class);

	/**
	 * Payer/debitor key.
	 */
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	/**
	 * Other payer/creditor object.
	 */
	final Field<PersonBasedDTO> otherPayer = new Field<PersonBasedDTO>(PersonBasedDTO.class);
	/**
	 * Account receivable key.
	 */
	final Field<FederatedIntegerKey> accountReceivableKey = new Field<FederatedIntegerKey>(FederatedIntegerKey.class);

	/**
	 * Is use cash account max debit selected.
	 */
	final BooleanField useCashAccountMaxDebit = new BooleanField(true);
	/**
	 * Does other payer have collection cases.
	 */
	final BooleanField otherPayerDebtCases = new BooleanField(true);
	/**
	 * Determining success or failure of the process
	 */
	final BooleanField isFinishedCorrecly = new BooleanField(false);
	/**
	 * receipts to print
	 */
	final ListField<Signable> receipts = new ListField<Signable>(Signable.class);
	/**
	 * Does other payer has valid agreement.
	 */
	final BooleanField otherPayerHasValidAgreement = new BooleanField(false);

	/**
	 * Creates the model for the given person and other payer.
	 */
	public SetOtherPayerModel(FederatedIntegerKey personKey, PersonBasedDTO otherPayer) {
		// Only the person and the other payer are set here. accountReceivableKey must be set
		// before the dialog is built, because the dialog reads its center while initialising its
		// conditions. The defaults mean OK stays disabled until a valid agreement is flagged.
		// Collection cases are assumed until cleared, which hides max debit and requires the debt
		// permission.
		this.personKey.set(personKey);
		this.otherPayer.set(otherPayer);
	}
}
