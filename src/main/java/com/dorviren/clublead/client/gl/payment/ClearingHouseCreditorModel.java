/*
 * Holds the editable state of one clearing house creditor: the clearing house it belongs to, its
 * identity and text settings, the ledger accounts it posts to, its payment reference modifiers, a
 * fail-over creditor and related receiver creditors. The model has no behaviour of its own. All
 * fields except sellerCenter are final and package-private, so same-package code reads and sets
 * their values while the field objects stay fixed. Several choices come as pairs of a collection
 * field and a single-value field, where the collection offers the options and the single field
 * holds the chosen one.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.FullPaymentReferenceModifier;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model for a clearing house creditor
 *
 */
public class ClearingHouseCreditorModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(ClearingHouseCreditorModel.class);

	// the clearing house the creditor belongs to
	final IntegerField clearingHouseKey = new IntegerField();
	/**
	 * Kept apart from the creditor's own scope field further down, so the clearing house and the
	 * creditor each carry their own scope value.
	 */
	final ScopeField clearingHouseScope = new ScopeField();
	final Field<IClearingHouseConfiguration> clearingHouseConfiguration = new Field<IClearingHouseConfiguration>(IClearingHouseConfiguration.class);

	// the textfields configuration
	final Field<ClearingHouseCreditorPK> key = new Field<ClearingHouseCreditorPK>(ClearingHouseCreditorPK.class);
	/**
	 * The textual id is held in its own string field, beside the typed primary key above, so it
	 * can be shown and edited as plain text.
	 */
	final StringField id = new StringField();
	final ScopeField scope = new ScopeField();
	final StringField name = new StringField();
	final BooleanField disableUnplacedPayments = new BooleanField();
	/**
	 * The eleven numbered text fields have no fixed meaning in this model; the code that fills and
	 * shows them gives each one its meaning.
	 */
	final StringField field1 = new StringField();
	final StringField field2 = new StringField();
	final StringField field3 = new StringField();
	final StringField field4 = new StringField();
	final StringField field5 = new StringField();
	final StringField field6 = new StringField();
	final StringField field7 = new StringField();
	final StringField field8 = new StringField();
	final StringField field9 = new StringField();
	final StringField field10 = new StringField();
	final StringField field11 = new StringField();
	final StringField webText = new StringField();
	
	// the selected seller center
	public ScopeField sellerCenter = new ScopeField();
	
	final StringField description = new StringField();
	/**
	 * Holds the property configuration as a single value, so it is replaced as a whole rather than
	 * edited entry by entry here.
	 */
	final Field<PropertyConfiguration> propertiesConfiguration = new Field<PropertyConfiguration>(PropertyConfiguration.class);

	// the collection of accounts that can be configured for this creditor
	final Field<AccountDTO> depositAccount = new Field<AccountDTO>(AccountDTO.class);
	/**
	 * Each account role is its own single-value field rather than an entry in one collection, so
	 * each role can be set or cleared on its own.
	 */
	final Field<AccountDTO> liabilityAccount = new Field<AccountDTO>(AccountDTO.class);
	final Field<AccountDTO> rejectionAccount = new Field<AccountDTO>(AccountDTO.class);
	final Field<AccountDTO> indemnityAccount = new Field<AccountDTO>(AccountDTO.class);
	final Field<AccountDTO> refundAccount = new Field<AccountDTO>(AccountDTO.class);
	final Field<AccountDTO> invoiceFeeAccount = new Field<AccountDTO>(AccountDTO.class);
	final Field<AccountDTO> rejectionFeeAccount = new Field<AccountDTO>(AccountDTO.class);

	// references
	final CollectionField<FullPaymentReferenceModifier> referenceModifiers = new CollectionField<FullPaymentReferenceModifier>();
	/**
	 * Holds the entry chosen from referenceModifiers; the collection gives the options and this
	 * field records the choice.
	 */
	final Field<FullPaymentReferenceModifier> selectedReferenceModifier = new Field<FullPaymentReferenceModifier>(FullPaymentReferenceModifier.class);
	
	// fail-over
	final CollectionField<ClearingHouseCreditorDTO> otherCreditors = new CollectionField<ClearingHouseCreditorDTO>();
	/**
	 * Holds the fail-over creditor chosen from otherCreditors, in the same
	 * collection-plus-selection pattern as the reference modifiers.
	 */
	final Field<ClearingHouseCreditorDTO> selectedFailOverCreditor= new Field<ClearingHouseCreditorDTO>(ClearingHouseCreditorDTO.class);
	
	// clearing houses this creditor is related to
	final CollectionField<ClearingHouseCreditorDTO> selectedReceiverCreditors = new CollectionField<ClearingHouseCreditorDTO>();
	/**
	 * This model does not build this text from the collection above, so code that changes the
	 * selected receivers must also set this field if the two are to match.
	 */
	final StringField selectedReceiverCreditorsNameString = new StringField();	
	
	// boolean for whether a rejection fee product is configured for the current clearinghouse
	final BooleanField rejectionFeeProductConfigured = new BooleanField(false);
}
