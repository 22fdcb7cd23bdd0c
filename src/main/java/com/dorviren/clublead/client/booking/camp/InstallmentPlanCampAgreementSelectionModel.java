/*
 * Holds the state shared by the agreement-selection dialog and its controller: the camp, center,
 * amount and payer keys the dialog starts with; the option lists for creditors, payment cycles and
 * external accounts, each with a selected-value field; and the choice between an existing and a
 * new agreement. The fields are package-private so the dialog and controller in this package can
 * use them directly.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.ltps.PaymentAccount;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;

public class InstallmentPlanCampAgreementSelectionModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	// Initial values
	final Field<CenterInfo> center = new Field<>(CenterInfo.class);
	final Field<CampViewDTO> camp = new Field<>(CampViewDTO.class);
	final Field<BigDecimal> totalAmountToPayForCamp = new Field<>(BigDecimal.class);
	final Field<PersonKey> ownerKey = new Field<>(PersonKey.class);
	final Field<PersonKey> otherPayerKey = new Field<>(PersonKey.class);

	// Internal values used in the agreement selection dialog
	final CollectionField<ClearingHouseCreditorDTO> ltpsCreditors = CollectionField.createDefaultEmptyNotPersisted();
	final Field<ClearingHouseCreditorDTO> selectedLtpsCreditor = new Field<>(ClearingHouseCreditorDTO.class);

	final CollectionField<PaymentCycleConfigDTO> ltpsPaymentCycles = CollectionField.createDefaultEmptyNotPersisted();
	final Field<PaymentCycleConfigDTO> selectedLtpsPaymentCycle = new Field<>(PaymentCycleConfigDTO.class);

	final CollectionField<PaymentAccount> externalPaymentAccounts = CollectionField.createDefaultEmptyNotPersisted();
	final Field<PaymentAccount> selectedExternalPaymentAccount = new Field<>(PaymentAccount.class);

	/**
	 * Defaults to true, matching the use-existing radio button that the dialog preselects.
	 */
	final BooleanField useExistingAgreement = new BooleanField(true);
	/**
	 * This field is not read or written by the dialog.
	 */
	final Field<PaymentAgreementKey> paymentAgreementToUse = new Field<>(PaymentAgreementKey.class);
}
