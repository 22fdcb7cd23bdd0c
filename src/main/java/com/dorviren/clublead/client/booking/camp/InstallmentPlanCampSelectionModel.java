/*
 * Holds the state that the camp installment-plan dialog and its controller share. It covers the
 * camps, the center whose system properties the dialog's conditions read, the owner, and each
 * camp's configs, totals and active payment agreements. It also records the choices made for each
 * camp. Most maps start empty and are not persisted.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.List;

public class InstallmentPlanCampSelectionModel extends BaseModel {
	
	private static final long serialVersionUID = 1L;
	
	final CollectionField<BookingProgramKey> camps = new CollectionField<>();
	final Field<CenterInfo> center = new Field<>(CenterInfo.class);
	final Field<PersonKey> ownerKey = new Field<>(PersonKey.class);

	final MapField<CampViewDTO, List<InstallmentPlanConfigDTO>> installmentPlanConfigsPerCamps = MapField.createEmptyNotPersisted();
	final MapField<CampViewDTO, BigDecimal> totalAmountToPayPerCamp = MapField.createEmptyNotPersisted();
	/**
	 * A null value records the pay-now choice, because the pay-now button carries no config.
	 */
	final MapField<BookingProgramKey, InstallmentPlanConfigDTO> selectedInstallmentPlanConfigPerCamps = MapField.createEmptyNotPersisted();
	/**
	 * Starts true; while it is false, the dialog's installment buttons are disabled with the
	 * overdue-debt message.
	 */
	final BooleanField noOverDueDebt = new BooleanField(true);

	final StringField initialAmountLabel = new StringField();
	
	final MapField<BookingProgramKey, PaymentAgreementKey> selectedPaymentAgreementPerCamp = MapField.createEmptyNotPersisted();
	final MapField<BookingProgramKey, CollectionField<PaymentAgreementDTO>> activePaymentAgreementsPerCamp = MapField.createEmptyNotPersisted();
	final MapField<BookingProgramKey, Field<PaymentAgreementDTO>> defaultPaymentAgreementPerCamp = MapField.createEmptyNotPersisted();
	/**
	 * False at first; once it becomes true, the dialog locks the selections and shows Finish
	 * instead of Next.
	 */
	final Field<Boolean> ltpsProcessingComplete = (Field<Boolean>) new BooleanField(false);
	
}
