package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;
import com.dorviren.clublead.hardware.device.pcipal.PciPalTransactionEvent;
import com.dorviren.clublead.server.payment.HttpRequestDTO;
import com.dorviren.clublead.server.payment.HttpResponseDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanExternalInvoiceCreditDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.NewPciPalExternalPaymentTransactionDTO;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.RegisterCommitPaymentResultDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.RegisteredPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote EJB interface, so parameters and results are serialized across each call. Almost every
 * operation is scoped to one payment session identified by PaymentSessionKey.
 */
@Remote
public interface PaymentFacade {

	/**
	 * @param cashRegisterKey
	 *            Id for the cashRegister from which the register session is created and payment registered.
	 * 
	 * @param employeeKey
	 *            Id for the employee that is using the cashRegister
	 * 
	 * @param paymentAmount
	 *            an amount to pay into an account. The amount must be greater than 0.
	 * 
	 * @param targetedAccountReceivableId
	 *            Target account to pay into
	 * 
	 * @param paymentAmountVAT
	 *            VAT of the amount to pay in paymentAmount.
	 * 
	 * @return PaymentSessionKey created
	 * 
	 * @throws ClientException
	 *             If the given paymentAmount is less than or equal to 0.
	 */
	PaymentSessionKey createPaymentIntoAccountPaymentSession(FederatedIntegerKey cashRegisterKey,
			FederatedIntegerKey employeeKey, BigDecimal paymentAmount, FederatedIntegerKey targetedAccountReceivableId, BigDecimal paymentAmountVAT,
			boolean allowUseAsPaymentOnSite) throws ClientException;

	void remove(PaymentSessionKey paymentSessionKey);

	/**
	 * Marks the payment session as committed and returns credit card receipts (if payments were made). If
	 * the payment complete, this method creates a purchase transaction and performs all operations that are
	 * needed.
	 * 
	 * @param paymentSessionKey session id
	 * @return commit result (with possible credit card receipts); cannot be <code>null</code>
	 */
	CommitPaymentResultDTO commitPaymentSession(PaymentSessionKey paymentSessionKey) throws ClientException;

	/**
	 * Returns a Set, so each person key appears at most once.
	 */
	Set<FederatedIntegerKey> getPersonKeys(PaymentSessionKey paymentSessionKey);

	/**
	 * This is the only session reader here that declares PaymentException instead of
	 * ClientException.
	 */
	PaymentAmounts getRemainingTotalAfterPayments(PaymentSessionKey paymentSessionKey) throws PaymentException;

	List<RegisteredPayment> getRegisteredPayments(PaymentSessionKey paymentSessionKey);

	List<String> getClientCreditCardTransactionIds(PaymentSessionKey paymentSessionKey);
	
	/**
	 * @param paymentSessionKey
	 * @return The key of the ShoppingBasket that is target for the payment if any,
	 *         <code>null</code> otherwise.
	 */
	@Nullable
	ShoppingBasketKey getShoppingBasketKey(PaymentSessionKey paymentSessionKey);

	/**
	 * Registers payment using a credit card stripe of credit card chip.
	 * 
	 * @param paymentSessionKey Payment session Id
	 * @param creditCard CreditCard object
	 * @param amount Amount to pay using the card.
	 * @return
	 */
	PaymentRegisterResult registerServerPaymentByCreditCard(PaymentSessionKey paymentSessionKey, CreditCard creditCard, BigDecimal amount) throws ClientException;

	/**
	 * Registers payment using a credit card manually.
	 * 
	 * @param paymentSessionKey Payment session Id
	 * @param creditCardData credit card data for manual credit card typing.
	 * @param amount Amount to pay using the card.
	 * @return
	 */
	PaymentRegisterResult registerServerPaymentByCreditCardManually(PaymentSessionKey paymentSessionKey, CreditCardData creditCardData, BigDecimal amount)
			throws ClientException;

	/**
	 * Client variant: takes a ClientCardPaymentInfoDTO and a CreditCardTransactionReference, with
	 * no separate amount parameter, unlike the server card methods above.
	 */
	PaymentRegisterResult registerClientPaymentByCreditCard(PaymentSessionKey paymentSessionKey, ClientCardPaymentInfoDTO info, CreditCardTransactionReference creditCardTransactionReference) throws ClientException;

	/**
	 * This method and the one below differ only in the type of info DTO they take.
	 */
	PaymentRegisterResult registerPaymentByCardOnFile(PaymentSessionKey paymentSessionKey, CardOnFilePaymentInfoDTO info) throws ClientException;

	PaymentRegisterResult registerPaymentByCardOnFileExternalPaymentAccount(PaymentSessionKey paymentSessionKey, CardOnFilePaymentInfoExternalPaymentAccountDTO info) throws ClientException;

	PaymentRegisterResult registerPaymentByCash(PaymentSessionKey paymentSessionKey, BigDecimal amount) throws ClientException;

	boolean isCommitted(PaymentSessionKey paymentSessionKey);

	boolean isInitialized(PaymentSessionKey paymentSessionKey);

	/**
	 * Argument order differs from registerPaymentByGiftcard. Here the amount comes before the
	 * account key, while the gift card method takes the key first.
	 */
	PaymentRegisterResult registerPaymentByAccount(PaymentSessionKey paymentSessionKey, BigDecimal amount, FederatedIntegerKey accountId) throws ClientException;

	PaymentRegisterResult registerPaymentByGiftcard(PaymentSessionKey paymentSessionKey, FederatedIntegerKey giftcardId, BigDecimal amount) throws ClientException;

	/**
	 * Register the {@link ConfigurablePaymentDTO} in store.
	 *
	 * Will pass {@link ConfigurablePaymentDTO} to {@link SingleConfiguredPayment}
	 *
	 * @param paymentSessionKey
	 * @param configurablePayment
	 * @return
	 */
	PaymentRegisterResult registerPaymentByConfigurablePayment(PaymentSessionKey paymentSessionKey, ConfigurablePaymentDTO configurablePayment)
			throws ClientException;

	/**
	 * Will cancel a waiting payment for {@link ConfigurablePaymentDTO} connected to the {@link PaymentSessionKey}.
	 *
	 * @param paymentSessionKey
	 * @throws ShoppingBasketAlreadyPaidException
	 */
	void cancelWaitingPaymentByConfigurablePayment(@NonNull PaymentSessionKey paymentSessionKey) throws ShoppingBasketAlreadyPaidException;

	/**
	 * Inform a waiting payment for {@link ConfigurablePaymentDTO} connected to the {@link PaymentSessionKey} that
	 * a select is made in store.
	 *
	 * The method will return a key, if the selected type uses external terminal, to know what shopping basket
	 * was registered for terminal reference number
	 * 
	 * @param paymentSessionKey
	 * @param configurablePayment
	 */
	@Nullable
	ShoppingBasketKey configurablePaymentMethodSelected(@NonNull PaymentSessionKey paymentSessionKey, @NonNull ConfigurablePaymentDTO configurablePayment);
	
	/**
	 * @return The central open accounts (Customer or Finance accounts, depending on the center's access rights)
	 *         which are available to register a payment to
	 */
	List<AccountReceivableDTO> getAvailableAccountsForPayment(PaymentSessionKey paymentSessionKey);

	/**
	 * @param actionCenterId ID of the action center
	 * @param registerCenterId ID of the center used to register the payment
	 * @param paymentSessionKey ID of the paymentSession
	 * @return The central open accounts filtered by the person owner of the account on the creation of the
	 *         action
	 */
	List<AccountReceivableDTO> getAvailableAccountsForPaymentForPerson(Integer actionCenterId, FederatedIntegerKey registerCenterId,
			FederatedIntegerKey paymentSessionKey);

	/**
	 * Gross total and VAT are read separately. BigDecimal.equals also compares scale, so 2.0 and
	 * 2.00 differ; compare amounts with compareTo.
	 */
	BigDecimal getTotalAmountRequested(PaymentSessionKey paymentSessionKey);

	BigDecimal getTotalAmountRequestedVAT(PaymentSessionKey paymentSessionKey);

	FederatedIntegerKey getEmployeeKey(PaymentSessionKey paymentSessionKey);

	/**
	 * Returns a FederatedIntegerKey, although createInstallmentPlanPaymentSession and
	 * createInvoicePaySession take the register as a CashRegisterKey.
	 */
	FederatedIntegerKey getCashRegisterId(PaymentSessionKey paymentSessionKey);

	/**
	 * Return the {@link CreditCardPaymentMethod} that was used in the {@link PaymentSessionBE}
	 *
	 *
	 * @param paymentSessionKey
	 * @return CreditCardPaymentMethod if the {@link Payment} was of this type null otherwise
	 */
	CreditCardPaymentMethod getCreditCardPaymentMethod(PaymentSessionKey paymentSessionKey);

	/**
	 * Returns RegisterCommitPaymentResultDTO rather than the CommitPaymentResultDTO of
	 * commitPaymentSession. Unlike registerPaymentByCash, it takes no amount.
	 */
	RegisterCommitPaymentResultDTO registerCommitPaymentByCash(PaymentSessionKey paymentSessionKey) throws ClientException;

	/**
	 * Takes two register keys of the same type, cashRegisterKey and targetedCashRegisterKey, so
	 * swapping them still compiles. Keep the order.
	 */
	PaymentSessionKey createPaymentOpenRequestsSession(FederatedIntegerKey cashRegisterKey,
			FederatedIntegerKey employeeKey,
			Collection<OpenPaymentRequestSpecificationDTO> paymentRequestSpecifications, FederatedIntegerKey targetedCashRegisterKey,
			BigDecimal amount) throws ClientException;

	List<ShoppingBasketItemDTO> getShoppingBasketItems(PaymentSessionKey paymentSessionKey);

	List<AccountReceivableDTO> getAvailableAccountsForChangeMembershipPayment(PaymentSessionKey paymentSessionkey);

	void captureExternalPaymentTransaction(NewPciPalExternalPaymentTransactionDTO transactionRequest) throws ClientException;

	/**
	 * Sends a GET request to a the full URL in the HttpRequestDTO parameter, then returns
	 * the response content as a String and additionally a potential error message or server error string.
	 *
	 * @param requestDTO
	 * @return HttpResponseDTO which includes: response string
	 */
	HttpResponseDTO doRequest(HttpRequestDTO requestDTO);

	/**
	 * This method provides a default PciPal converter of payments into events.
	 * Since the conversion of payments into events depends on the event required and the type of payment,
	 * the converter must be overriden in requied cases. If the payment is not compatible, then Optional.absent() is returned.
	 *
	 * @param paymentSessionKey
	 * @return Optional Event
	 */
	Optional<PciPalTransactionEvent> getEventFromPaymentSession(PaymentSessionKey paymentSessionKey);

	/**
	 * For external systems, should the payload contain line ids, those needs to be referenceable to refunds
	 * and credits against their origin.
	 * To do this, a map of external line description keys and their ids is made available.
	 *
	 * @param paymentSessionKey
	 * @return A map of external line description keys and their ids.
	 */
	Map<ShoppingBasketItemKey, String> getExternalLineIds(PaymentSessionKey paymentSessionKey);


	/**
	 * Set the payer Key.
	 *
	 * <p>Used after a quicksale, where a payer was selected, to attribute the shopping basket to the
	 * people selected, and propagate the payer information to the paymentsession.</p>
	 *
	 * @param paymentSessionKey
	 * @param personKey
	 */
	void setSessionPayerKey(PaymentSessionKey paymentSessionKey, PersonKey personKey);

	/**
	 * The person parameter is named centerEntityKey but typed PersonKey. The BigDecimal arguments
	 * paymentAmount and remainingPaymentAmountVAT share a type, so a swap compiles.
	 */
	PaymentSessionKey createInstallmentPlanPaymentSession(
		CashRegisterKey cashRegisterId, PersonKey centerEntityKey, BigDecimal paymentAmount,
		InstallmentPlanKey installmentPlanId, BigDecimal remainingPaymentAmountVAT) throws ClientException;
	
	/**
	 * Returns a primitive long, so callers never receive null.
	 */
	long getNextPurchaseTransactionSequenceId();

	/**
	 * This method returns an InstallmentPlanExternalInvoiceCreditDTO from a PaymentSession by converting the types to String.
	 *
	 * The InstallmentPlanExternalInvoiceCredit is using the same PaymentSessionKey class as the PaymentSession and has a relation to it, in this way it does not depend directly on the payment jar.
	 *
	 * @param paymentSessionKey
	 */
	InstallmentPlanExternalInvoiceCreditDTO getExternalInvoiceCreditDTOFromPaymentSession(PaymentSessionKey paymentSessionKey);

	PaymentSessionKey createInvoicePaySession(CashRegisterKey clientKey,
											  @Nullable PersonKey personKey,
											  AccountReceivableKey accountReceivableKey,
											  Collection<InvoicePayableDTO> invoicePayableDTOs,
											  BigDecimal amount,
											  BigDecimal paymentAmountVAT) throws ClientException;

	/**
	 * Attaches a ShoppingBasket key to the PaymentSession. Any payment line change are thrown away.
	 * @param paymentSessionKey
	 * @param shoppingBasketKey
	 */
	void attachShoppingBasketToPaymentSession(@NonNull PaymentSessionKey paymentSessionKey, @NonNull ShoppingBasketKey shoppingBasketKey);


	AccountReceivableDTO getTargetedAccountReceivable(PaymentSessionKey paymentSessionKey);

	/**
	 * Will refund all cards that has been used as part of this payment session and naive remove the lines if
	 * succesful.
	 *
	 * Will always be logged and communicated if anything fails.
	 *
	 * @param paymentSessionKey
	 */
	void refundCoupons(PaymentSessionKey paymentSessionKey);
}
