/*
 * Holds the bindable state for creating a payment request. It covers dates, uncollected
 * transactions grouped by account type and as a list, the selected transactions, and the
 * available, default and selected payment agreements. It also holds debt amounts with their
 * display texts. The model has no logic; same-package classes use its package-private final
 * fields, while the two agreement fields and the create DTO are public and reassignable.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.MapListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreateDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreatePaymentRequestModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(CreatePaymentRequestModel.class);

	final DateField dueDate = new DateField();
	final DateField deductionDate = new DateField();
	final IntegerField daysBetweenDeductionDateAndDueDate = new IntegerField();
	/**
	 * Groups the uncollected transactions by AccountReceivableType, while uncollectedTransactions
	 * below keeps them as one flat collection.
	 */
	final MapListField<AccountReceivableType, AccountReceivableTransaction> mapUncollectedTransactions = new MapListField<AccountReceivableType, AccountReceivableTransaction>(true);
	final CollectionField<AccountReceivableTransaction> uncollectedTransactions = new CollectionField<AccountReceivableTransaction>();
	/**
	 * The subset of transactions chosen for the request, held apart from the uncollected ones.
	 */
	final CollectionField<AccountReceivableTransaction> selectedTransactions = new CollectionField<AccountReceivableTransaction>();
	final StringField text = new StringField();
	final FederatedIntegerKeyField customerKey = new FederatedIntegerKeyField();
	final BooleanField createRefund = new BooleanField();
	final BooleanField openAmountCollectionPolicyEnabled = new BooleanField();
	/**
	 * Kept apart from selectedPaymentAgreement, so the agreement used can differ from the
	 * customer's default.
	 */
	public Field<PaymentAgreementDTO> defaultPaymentAgreement = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);
	public Field<PaymentAgreementDTO> selectedPaymentAgreement = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);
	public Field<PaymentRequestCreateDTO> paymentRequestCreateDTO = new Field<PaymentRequestCreateDTO>(PaymentRequestCreateDTO.class);
	final BooleanField recollectAccountBalance = new BooleanField();
	/**
	 * Both start as false, so neither cash nor installment plan debt is marked for collection
	 * until one is set.
	 */
	final BooleanField collectDebtOnCashAccounts = new BooleanField(false);
	final BooleanField collectDebtOnInstallmentPlanAccounts = new BooleanField(false);
	/**
	 * Each amount from here to totalToCollectAmount has a matching text field below.
	 */
	final BigDecimalField cashDebtAmount = new BigDecimalField();
	final BigDecimalField installmentPlanDebtAmount = new BigDecimalField();
	final BigDecimalField oldDebtAmount = new BigDecimalField();
	final BigDecimalField sumTransactionsAmount = new BigDecimalField();
	final BigDecimalField totalToCollectAmount = new BigDecimalField();
	/**
	 * Cash, installment plan and old debt each have a text field and an Original text field; the
	 * sum and total texts have no Original.
	 */
	final StringField cashDebtText = new StringField();
	final StringField cashDebtTextOriginal = new StringField();
	final StringField installmentPlanTextOriginal = new StringField();
	final StringField installmentPlanDebtText = new StringField();
	final StringField oldDebtText = new StringField();
	final StringField oldDebtTextOriginal = new StringField();
	final StringField sumTransactionsText = new StringField();
	final StringField totalToCollectText = new StringField();
	/**
	 * The agreements that can be picked, which is a wider set than the default and selected fields
	 * hold.
	 */
	final CollectionField<PaymentAgreementDTO> availablePaymentAgreements = new CollectionField<PaymentAgreementDTO>();
	final CenterField center = new CenterField();
	/**
	 * Typed by the Actions enum and not preset, so it has no value until assigned.
	 */
	final Field<Actions> requiredAction = new Field<Actions>(Actions.class);

}
