package com.dorviren.clublead.client.gl.payment.cardonfile;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementPresentation;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

/**
 * The choices are held as presentations while the selection is held as the agreement DTO itself,
 * so the two fields carry different types.
 */
public final class SelectPaymentAgreementForCardOnFileModel extends BaseModel {
	private static final long serialVersionUID = 1L;

	/** The payment agreements to choose from */
	final CollectionField<PaymentAgreementPresentation> paymentAgreements = CollectionField.createDefaultEmptyNotPersisted();

	/** The currently selected payment agreement - null if none is selected */
	final Field<PaymentAgreementDTO> selectedPaymentAgreement = Field.create(PaymentAgreementDTO.class);

}
