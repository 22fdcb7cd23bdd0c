/*
 * Holds the payment wizard's shared state as field objects. The controller, its page controllers
 * and the payment session callbacks read and write the same instances, so a change made by one
 * side is seen by the others.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.NewWizardModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;
import com.dorviren.gl.ar.InvoicePayableDTO;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonKey;

public class PaymentWizardModel extends NewWizardModel {
	private static final long serialVersionUID = 1L;
	final Field<PaymentSessionClient> paymentSession = new Field<>(PaymentSessionClient.class);
	final Field<PersonKey> personKey = new Field<>(PersonKey.class);
	/**
	 * Set by the payment listener each time the session reports a new remaining amount.
	 */
	final Field<PaymentAmounts> remainingAmount = new Field<>(PaymentAmounts.class);
	final IntegerField maxCredit = new IntegerField();
	final Field<AccountReceivableDTO> account = new Field<>(AccountReceivableDTO.class);
	/**
	 * Maps each open payment request to its own selection flag. It is filled by the wizard
	 * constructor and is not persisted.
	 */
	final MapField<OpenPaymentRequestSpecificationDTO, BooleanField> paymentRequestSelections = MapField.createEmptyNotPersisted();
	final BooleanField isFinished = new BooleanField(false);
	/**
	 * Raised in place when a dynamic transaction fee is added, so after that it holds the total
	 * including the fee.
	 */
	final BigDecimalField amount = new BigDecimalField();
	final BigDecimalField dynamicTransactionFee =  new BigDecimalField();
	final Field<InstallmentPlanPresentationDTO> selectedInstallmentPlanPresentation = new Field<>(InstallmentPlanPresentationDTO.class);
	
	/**
	 * Replaced by the wizard constructor with the invoices the server reports as payable.
	 */
	CollectionField<InvoicePayableDTO> invoices = CollectionField.createDefaultEmptyNotPersisted();
	/**
	 * The three page-model fields stay null until createPageControllers assigns them. On each
	 * build, only one of the settle-installment and insert-amount models is set.
	 */
	SettleInstallmentPlanPartiallyWizardModel settleInstallmentPlanPartiallyModel;
	InsertAmountPagePaymentWizardModel insertAmountPagePaymentModel;
	HandlePaymentPagePaymentWizardModel handlePaymentModel;
}
