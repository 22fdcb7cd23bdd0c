/*
 * Holds the field state of a payment amount screen. It covers entered, rounded, remaining and
 * to-be-paid amounts, a dynamic fee, the customer and account collections, card-on-file
 * agreements, the payment and shopping session clients, basket items, completion tasks and cash
 * register figures. Code in this package reads and writes the package-private fields directly,
 * since the class itself has no logic.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import java.math.BigDecimal;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentAmountModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(PaymentAmountModel.class);

	/**
	 * Several numbers have separate StringField counterparts, such as amount with sAmount and
	 * roundedAmount with sRoundedAmount, and nothing in this class keeps each pair in step.
	 */
	final BigDecimalField amount = new BigDecimalField();
	final BigDecimalField dynamicTransactionFee = new BigDecimalField();
	final StringField sAmount = new StringField();
	final BigDecimalField amountToPay = new BigDecimalField();
	final BigDecimalField roundedAmount = new BigDecimalField();
	final StringField sRoundedAmount = new StringField();
	final StringField sAmountToBePaid = new StringField();
	final StringField sRemainingAmount = new StringField();
	/**
	 * Starts true, as does calledFromFrontDesk; every other BooleanField created in this class
	 * starts false.
	 */
	final BooleanField resetTextAmount = new BooleanField(true);
	final BooleanField hasRegisteredPayments = new BooleanField(false);
	final FederatedIntegerKeyField customerKey = new FederatedIntegerKeyField();
	final CollectionField<AccountReceivableDTO> cashAccounts = new CollectionField<>(true);
	final CollectionField<AccountReceivableDTO> paymentAccounts = new CollectionField<>(true);
	/**
	 * Each entry pairs an agreement with its person, so it can be shown through the presentation's
	 * two-line label.
	 */
	final CollectionField<PaymentAgreementPresentation> cardOnFilePaymentAgreements = new CollectionField<>(true);
	final Field<AccountReceivableType> arType = new Field<>(AccountReceivableType.class);
	final Field<PaymentSessionClient> sessionClient = new Field<>(PaymentSessionClient.class);
	final Field<ShoppingSessionClient> shoppingSessionClient = new Field<>(ShoppingSessionClient.class);

	final BooleanField startedSession = new BooleanField(false);
	final Field<PaymentAmounts> remainingAmount = new Field<>(PaymentAmounts.class);
	@SecondaryState
	final BooleanField isViewDisplayed;
	@SecondaryState
	final StringField paymentTypeDescription = new StringField();

	final StringField btCashPayment = new StringField();
	final ListField<Integer> fixedAmount = new ListField<>(Integer.class);
	final CollectionField<ConfigurablePaymentMethodDTO> paymentMethods = new CollectionField<>();
	final Field<IDReadEvent> giftCardEvent = new Field<>(IDReadEvent.class);

	/**
	 * The raw Map class is passed because a generic class literal cannot be written in Java; the
	 * intended content maps BigDecimal amounts to StringFields.
	 */
	final Field<Map<BigDecimal, StringField>> mapFixedButtonAmount = new Field<>(Map.class);
	final BigDecimalField cashRegisterBalance = new BigDecimalField();
	final ListField<ShoppingBasketItemDTO> items = new ListField<>(ShoppingBasketItemDTO.class, true);

	/**
	 * The only public field, so code outside this package can reach the completion tasks.
	 */
	public final ListField<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks = new ListField<>(ShoppingBasketPaymentCompletionTask.class, true);
	final BigDecimalField statusTotalAmount = new BigDecimalField();
	final BooleanField cashRegisterContainsCash = new BooleanField(false);
	final BooleanField calledFromFrontDesk = new BooleanField(true);
	final ListField<FederatedIntegerSubKey> consolidatedInvoiceKeys = new ListField<>(FederatedIntegerSubKey.class);

	/**
	 * isViewDisplayed is the only field not created here, so the model holds the caller's own
	 * BooleanField instance and shares it with the caller.
	 */
	public PaymentAmountModel(final BooleanField isViewDisplayed) {
		this.isViewDisplayed = isViewDisplayed;
	}
}
