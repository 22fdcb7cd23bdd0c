/*
 * Holds the observable fields behind the payment request search screen: the filter values read by
 * PaymentRequestController.actionSearch, each option list with its current selection, and the
 * search results with single and multiple row selection. The controller reads and writes these
 * package-private fields directly and listens on scope for changes. getScope lets scope-aware
 * components read the scope field.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentRequestModel extends BaseModel implements IScopeProvider {

	private final static Logger log = LoggerFactory.getLogger(PaymentRequestModel.class);

	/**
	 * Search filters read by actionSearch; actionReset sets scope to the current center and all
	 * the others to null.
	 */
	final ScopeField scope;
	final DateIntervalField interval;
	final IntegerField sentFileId;
	final IntegerField receivedFileId;
	final BigDecimalField minAmount;
	final BigDecimalField maxAmount;
	final StringField paymentReference;
	final Field<FederatedIntegerKey> personId;

	/**
	 * The options come from ClearingProviderFactory through updateClearingHouses; only the id of
	 * the selected clearing house is sent to the search.
	 */
	final CollectionField<ClearingHouseData> clearingHouses;
	final Field<ClearingHouseData> selectedClearingHouse;

	/**
	 * Holds the last search result; the controller sets it to null before many of its searches and
	 * after a reset.
	 */
	final CollectionField<PaymentRequestSpecificationDTO> payments;
	final Field<PaymentRequestSpecificationDTO> selectedPayment;

	/**
	 * Filled with every PaymentRequestStateGroup by initData; the selected group chooses the
	 * states sent to the search, and ALL sends none.
	 */
	final CollectionField<PaymentRequestStateGroup> paymentRequestStates;
	final Field<PaymentRequestStateGroup> selectedPaymentRequestStateGroup;

	final CollectionField<PaymentRequestType> paymentRequestTypes;
	final Field<PaymentRequestType> selectedPaymentRequestType;

	/**
	 * The selected criteria's column name tells the search which date the interval applies to.
	 */
	final CollectionField<PaymentRequestDateSearchCriteria> dateSearchCriterias;
	final Field<PaymentRequestDateSearchCriteria> selectedDateSearchCriteria;

	/**
	 * Multi-row selection used by hasNewPaymentRequests, kept apart from selectedPayment, which
	 * the single-request actions use.
	 */
	final ListField<PaymentRequestSpecificationDTO> selectedPayments;

	public PaymentRequestModel() {
		scope = new ScopeField();
		interval = new DateIntervalField();
		sentFileId = new IntegerField();
		receivedFileId = new IntegerField();
		minAmount = new BigDecimalField();
		maxAmount = new BigDecimalField();
		paymentReference = new StringField();
		personId = new Field<FederatedIntegerKey>(FederatedIntegerKey.class);
		clearingHouses = new CollectionField<ClearingHouseData>(true);
		selectedClearingHouse = new Field<ClearingHouseData>(ClearingHouseData.class);
		payments = new CollectionField<PaymentRequestSpecificationDTO>(true);
		selectedPayment = new Field<PaymentRequestSpecificationDTO>(PaymentRequestSpecificationDTO.class);
		paymentRequestStates = new CollectionField<PaymentRequestStateGroup>(true);
		selectedPaymentRequestStateGroup = new Field<PaymentRequestStateGroup>(PaymentRequestStateGroup.class);
		paymentRequestTypes = new CollectionField<PaymentRequestType>(true);
		selectedPaymentRequestType = new Field<PaymentRequestType>(PaymentRequestType.class);
		dateSearchCriterias = new CollectionField<PaymentRequestDateSearchCriteria>(true);
		selectedDateSearchCriteria = new Field<PaymentRequestDateSearchCriteria>(PaymentRequestDateSearchCriteria.class);
		selectedPayments = new ListField<PaymentRequestSpecificationDTO>(PaymentRequestSpecificationDTO.class, true);

	}

	/**
	 * Exposes the scope field for IScopeProvider and returns null when no scope is set.
	 */
	@Override
	public Scope getScope() {
		return scope.get();
	}

}
