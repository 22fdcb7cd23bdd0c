package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTransactionReference;
import com.dorviren.clublead.hardware.device.pcipal.PciPalTransactionEvent;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoExternalPaymentAccountDTO;
import com.dorviren.clublead.server.gl.cr.ClientCardPaymentInfoDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.RegisterCommitPaymentResultDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.RegisteredPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionStateException;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Provides functionality for paying various requests of payments
 */
@Local
public interface PaymentService
{

    /**
     * Creates payment session for invoice payment. Session is commited if all requests in the session are paid,
     * otherwise not committed.
     * 
     * @param paymentSessionCreate the data needed to create the payment session
     * @return Paymentsession in commited state if all requests are payed for..
     * @throws ClientException
     */
    PaymentSession createInvoiceSalePaymentSession(PaymentSessionCreateDTO paymentSessionCreate) throws ClientException;

    /**
     * Creates request for accountReceivable
     * 
     * 
     * @param cashRegisterId - The cash register
     * @param payerKey - The customer (payer). Can be null
     * @param amount - The amount to deposit.
     * @param accountId - The account to deposit into
     * @param discount - discount to give the payment (can be null => no discount)
     * @param autoCommit - Whether the session is committed right away
     * @return the payment session
     * @throws ClientException
     */
    PaymentSession createPaymentIntoAccountPaymentSession(FederatedIntegerKey cashRegisterId, PersonKey payerKey,
            BigDecimal amount, FederatedIntegerKey accountId, @Nullable BigDecimal discount, boolean autoCommit)
            throws ClientException;

    /**
     * Commit payment sessions
     * 
     * @throws ClientException
     */
    CommitPaymentResultDTO commitPaymentSession(@NonNull PaymentSession paymentSession) throws ClientException;

    /**
     * Reverse payment session
     * 
     * @param paymentSession
     * @throws PaymentSessionStateException
     */
    void reverse(PaymentSession paymentSession) throws PaymentSessionStateException;

    /**
     * Get session amounts (total due, total payed etc.) taking registered payments into account.
     * 
     * @param session the payment session
     * @return the remaining amount
     */
    public PaymentAmounts getRemainingTotalAfterPayments(PaymentSession session);

    /**
     * Get all configurable payments that have been registered on the paymentsession
     * 
     * @param paymentSession - The payment session
     * @return List of registered payments
     */
    public List<RegisteredPayment> getRegisteredPayments(final PaymentSession paymentSession);

    /**
     * Get all client credit card transaction ids that have been registered on the paymentsession
     * 
     * @param paymentSession - The payment session
     * @return List of registered payment transaction ids, can be null
     */
    List<String> getClientCreditCardTransactionIds(PaymentSession paymentSession);

    /**
     * Tries to register a credit card payment, return result, and session amount up until reaching error
     * 
     * @param session
     * @param creditCard
     * @param amount
     * @throws ClientException
     */
    PaymentRegisterResult registerServerPaymentByCreditCard(PaymentSession session, CreditCard creditCard,
            BigDecimal amount) throws ClientException;

    /**
     * Same result type as registerServerPaymentByCreditCard, but takes entered card data instead
     * of a CreditCard.
     */
    PaymentRegisterResult registerServerPaymentByCreditCardManually(PaymentSession paymentSession,
            CreditCardData creditCard, BigDecimal amount) throws ClientException;

    /**
     * The transaction reference may be null. The payment info has no such marking.
     */
    PaymentRegisterResult registerClientPaymentByCreditCard(PaymentSession session,
            ClientCardPaymentInfoDTO paymentInfo, @Nullable CreditCardTransactionReference transactionReference)
            throws ClientException;

    /**
     * Tries to register a credit card on file payment and returns result and session amount up until reaching error
     * 
     * @param session
     * @param cardOnFilePaymentInfo
     * @return data about what the register payment was registered
     * @throws ClientException
     */
    PaymentRegisterResult registerPaymentByCardOnFile(PaymentSession session,
            CardOnFilePaymentInfoDTO cardOnFilePaymentInfo) throws ClientException;

    /**
     * Tries to register a credit card on file payment from an external payment account and returns result and session amount up until reaching error
     * 
     * @param session
     * @param cardOnFilePaymentInfo
     * @return data about what the register payment was registered
     * @throws ClientException
     */
    PaymentRegisterResult registerPaymentByCardOnFileExternalPaymentAccount(PaymentSession session,
            CardOnFilePaymentInfoExternalPaymentAccountDTO cardOnFilePaymentInfo) throws ClientException;

    /**
     * The amount is passed in explicitly. registerCommitPaymentByCash takes only the session.
     */
    PaymentRegisterResult registerPaymentByCash(PaymentSession session, BigDecimal amount) throws ClientException;

    boolean isCommited(PaymentSession session);

    boolean isInitialized(PaymentSession session);

    /**
     * The account to pay from is given as a federated key, not as a DTO.
     */
    PaymentRegisterResult registerPaymentByAccount(PaymentSession session, BigDecimal amount,
            FederatedIntegerKey accountId) throws ClientException;

    /**
     * Takes the invoice lines to put on the plan, the plan's initial amount, the customer and the
     * plan configuration. None of them is marked nullable.
     */
    PaymentRegisterResult registerPaymentByInstallmentPlan(PaymentSession session,
            Collection<InvoiceLine> selectedInvoiceLines, BigDecimal planInitialAmount, Person customerAccount,
            InstallmentPlanConfigDTO planConfig) throws ClientException;

    /**
     * inCurrency is the amount to take from the gift card.
     */
    PaymentRegisterResult registerPaymentByGiftcard(PaymentSession session, FederatedIntegerKey giftcardId,
            BigDecimal inCurrency) throws ClientException;

    /**
     * A payment registered here can later be cancelled by session key through
     * cancelWaitingPaymentByConfigurablePayment.
     */
    PaymentRegisterResult registerPaymentByConfigurablePayment(PaymentSession session,
            ConfigurablePaymentDTO configurablePayment) throws ClientException;

    /**
     * Cancels the waiting payment made via {@link #registerPaymentByConfigurablePayment(PaymentSession, ConfigurablePaymentDTO)}
     * 
     * @param paymentSessionKey
     * @throws ShoppingBasketAlreadyPaidException
     */
    void cancelWaitingPaymentByConfigurablePayment(@NonNull PaymentSessionKey paymentSessionKey)
            throws ShoppingBasketAlreadyPaidException;

    /**
     * Configurable payment chooses payment method
     * 
     * @param session
     * @param configurablePayment
     */
    @Nullable ShoppingBasketKey configurablePaymentMethodSelected(@NonNull PaymentSession session,
            @NonNull ConfigurablePaymentDTO configurablePayment);

    List<AccountReceivableDTO> getAvailableAccountsForPayment(PaymentSession session);

    /**
     * The person is passed as a raw Integer, while most methods here use key types.
     */
    List<AccountReceivableDTO> getAvailableAccountsForPaymentForPerson(Integer personKey,
            FederatedIntegerKey cashRegisterId, FederatedIntegerKey shoppingCartKey);

    BigDecimal getTotalAmountRequested(PaymentSession session);

    BigDecimal getTotalAmountRequestedVAT(PaymentSession session);

    EmployeeKey getEmployeeKey(PaymentSession session);

    /**
     * Get session id (entity based)
     * 
     * @param session
     * @return id of payment session entity
     */
    int getSessionId(PaymentSession session);

    FederatedIntegerKey getCashRegisterId(PaymentSession session);

    CreditCardPaymentMethod getCreditCardPaymentMethod(PaymentSession session);

    void remove(PaymentSession session);

    /**
     * Takes no amount argument, only the session.
     */
    RegisterCommitPaymentResultDTO registerCommitPaymentByCash(PaymentSession session) throws ClientException;

    /**
     * Takes no arguments; the implementation finds the sessions to reverse.
     */
    void reverseLostPaymentSessions();

    /**
     * Only the discount is marked nullable.
     */
    PaymentSession createPaymentOpenRequests(FederatedIntegerKey cashRegisterId, PersonKey payerKey,
            Collection<OpenPaymentRequestSpecificationDTO> requestSpecifications, FederatedIntegerKey accountId,
            @Nullable BigDecimal discount) throws ClientException;

    List<ShoppingBasketItemDTO> getShoppingBasketItems(int paymentSessionId);

    /**
     * Get account that the change membership payment can take place on
     * 
     * @param session
     * @return list of accounts
     */
    List<AccountReceivableDTO> getAvailableAccountsForChangeMembershipPayment(PaymentSession session);

    /**
     * Returns Guava's Optional, not java.util.Optional. It is absent when there is no such event.
     */
    Optional<PciPalTransactionEvent> getExternalRegisteredCreditCardPaymentEvent(PaymentSession paymentSession);

    /**
     * Overload of getExternalLineIds(Invoice). This one starts from a payment session, and both
     * return the same map type.
     */
    Map<ShoppingBasketItemKey, String> getExternalLineIds(PaymentSession session);

    void setSessionPayerKey(PaymentSession paymentSession, PersonKey payerKey);

    /**
     * Only greenCardFeesAmount is marked nullable. The initial amount and the plan key have no
     * such marking.
     */
    PaymentSession createInstallmentPlanPaymentSession(CashRegisterKey cashRegisterKey, PersonKey payerKey,
            BigDecimal initialAmount, InstallmentPlanKey installmentPlanKey, @Nullable BigDecimal greenCardFeesAmount)
            throws ClientException;

    InstallmentPlanKey getInstallmentPlanKeyFromSessionRequests(PaymentSession paymentSession);
    
    Map<ShoppingBasketItemKey, String> getExternalLineIds(@NonNull Invoice invoice);
    
    /**
     * Declares only PaymentSessionStateException, while the other create methods declare
     * ClientException. payerKey and greenCardFeesAmount may be null.
     */
    PaymentSession createInvoicePaySession(CashRegisterKey cashRegisterKey, @Nullable PersonKey payerKey,
            AccountReceivableKey accountReceivableKey, Collection<InvoicePayableDTO> payableDTOs, BigDecimal amount, @Nullable BigDecimal greenCardFeesAmount)
            throws PaymentSessionStateException;
    
	/**
	 * Both keys must be non-null.
	 */
	void attachShoppingBasketToPaymentSession(@NonNull PaymentSessionKey paymentSessionKey,
			@NonNull ShoppingBasketKey shoppingBasketKey);

	AccountReceivableDTO getTargetedAccountReceivable(PaymentSessionKey paymentSessionKey);

	/**
	 * Accepts a null key and may return null, so callers must check the result.
	 */
	@Nullable
	PaymentSession getPaymentSessionForOpenPaymentRequest(@Nullable PaymentSessionKey paymentSessionKey);
}
