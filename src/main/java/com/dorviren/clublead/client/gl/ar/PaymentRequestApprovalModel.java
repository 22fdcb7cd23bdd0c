/*
 * Holds the observable state of the payment request approval screen. That state covers the scope
 * and filter values, the available and selected clearing houses, the payment request types, the
 * loaded requests, the user's selection and a loading flag. The controller reads scope,
 * selectedClearingHouse and selectedPaymentRequestType to build its query. It writes
 * clearingHouses, paymentRequestTypes, payments, selectedPayments and loadingPaymentRequests.
 * Fields without a public modifier are package-private and reachable only from this package.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

public final class PaymentRequestApprovalModel extends BaseModel {

	public final ScopeField scope = new ScopeField();
	// Filters
	final DateIntervalField interval = new DateIntervalField();
	final BigDecimalField minAmount = new BigDecimalField();
	final BigDecimalField maxAmount = new BigDecimalField();
	final StringField paymentReference = new StringField();
	public final Field<FederatedIntegerKey> personId = new Field(FederatedIntegerKey.class);

	public final CollectionField<ClearingHouseData> clearingHouses = new CollectionField<>();
	/**
	 * Null means no clearing house is selected. On each clearing house refresh the controller
	 * replaces it with the element that has the same id, or with null.
	 */
	final Field<ClearingHouseData> selectedClearingHouse = Field.create(ClearingHouseData.class);

	// Table
	public final CollectionField<PaymentRequestSpecificationDTO> payments = new CollectionField<PaymentRequestSpecificationDTO>();
	final Field<PaymentRequestSpecificationDTO> selectedPayment = new Field<PaymentRequestSpecificationDTO>(PaymentRequestSpecificationDTO.class);
	/**
	 * Replaced as a whole by the controller's selectAll and selectNone. Approve and cancel act on
	 * whatever list the caller passes in.
	 */
	public final ListField<PaymentRequestSpecificationDTO> selectedPayments = new ListField<PaymentRequestSpecificationDTO>(PaymentRequestSpecificationDTO.class);

	// Payment request types
	public final CollectionField<PaymentRequestType> paymentRequestTypes = new CollectionField<PaymentRequestType>();
	public final Field<PaymentRequestType> selectedPaymentRequestType = new Field<PaymentRequestType>(PaymentRequestType.class);

	/**
	 * Starts false. It is true only while a request list fetch is outstanding.
	 */
	public final BooleanField loadingPaymentRequests = new BooleanField(false);

}
