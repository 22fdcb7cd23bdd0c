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

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentService}, so that the beans that inject it deploy. Not written yet: every member that
 * a caller in the tree uses refuses; the rules are not in the tree. A payment session holds requests ({@link
 * dk.talnotia.eclub.gl.cr.payment.PaymentSessionRequest}) and payments ({@link dk.talnotia.eclub.gl.cr.payment.IPayment})
 * of which the tree has no implementation, and committing one sells its invoices, which {@link
 * dk.talnotia.eclub.gl.ar.SalesPerformerService} cannot do yet. The members nothing calls return the plainest value of
 * their type.
 */
@Stateless
public class PaymentServiceBean implements PaymentService {

	@Override
	public PaymentSession createInvoiceSalePaymentSession(PaymentSessionCreateDTO paymentSessionCreate) throws ClientException {
		throw new EJBException("PaymentService.createInvoiceSalePaymentSession is not written yet");
	}

	@Override
	public PaymentSession createPaymentIntoAccountPaymentSession(FederatedIntegerKey cashRegisterId, PersonKey payerKey, BigDecimal amount, FederatedIntegerKey accountId, BigDecimal discount, boolean autoCommit) throws ClientException {
		throw new EJBException("PaymentService.createPaymentIntoAccountPaymentSession is not written yet");
	}

	@Override
	public CommitPaymentResultDTO commitPaymentSession(PaymentSession paymentSession) throws ClientException {
		throw new EJBException("PaymentService.commitPaymentSession is not written yet");
	}

	@Override
	public void reverse(PaymentSession paymentSession) throws PaymentSessionStateException {
		throw new EJBException("PaymentService.reverse is not written yet");
	}

	@Override
	public PaymentAmounts getRemainingTotalAfterPayments(PaymentSession session) {
		throw new EJBException("PaymentService.getRemainingTotalAfterPayments is not written yet");
	}

	@Override
	public List<RegisteredPayment> getRegisteredPayments(PaymentSession paymentSession) {
		throw new EJBException("PaymentService.getRegisteredPayments is not written yet");
	}

	@Override
	public List<String> getClientCreditCardTransactionIds(PaymentSession paymentSession) {
		throw new EJBException("PaymentService.getClientCreditCardTransactionIds is not written yet");
	}

	@Override
	public PaymentRegisterResult registerServerPaymentByCreditCard(PaymentSession session, CreditCard creditCard, BigDecimal amount) throws ClientException {
		throw new EJBException("PaymentService.registerServerPaymentByCreditCard is not written yet");
	}

	@Override
	public PaymentRegisterResult registerServerPaymentByCreditCardManually(PaymentSession paymentSession, CreditCardData creditCard, BigDecimal amount) throws ClientException {
		throw new EJBException("PaymentService.registerServerPaymentByCreditCardManually is not written yet");
	}

	@Override
	public PaymentRegisterResult registerClientPaymentByCreditCard(PaymentSession session, ClientCardPaymentInfoDTO paymentInfo, CreditCardTransactionReference transactionReference) throws ClientException {
		throw new EJBException("PaymentService.registerClientPaymentByCreditCard is not written yet");
	}

	@Override
	public PaymentRegisterResult registerPaymentByCardOnFile(PaymentSession session, CardOnFilePaymentInfoDTO cardOnFilePaymentInfo) throws ClientException {
		throw new EJBException("PaymentService.registerPaymentByCardOnFile is not written yet");
	}

	@Override
	public PaymentRegisterResult registerPaymentByCardOnFileExternalPaymentAccount(PaymentSession session, CardOnFilePaymentInfoExternalPaymentAccountDTO cardOnFilePaymentInfo) throws ClientException {
		throw new EJBException("PaymentService.registerPaymentByCardOnFileExternalPaymentAccount is not written yet");
	}

	@Override
	public PaymentRegisterResult registerPaymentByCash(PaymentSession session, BigDecimal amount) throws ClientException {
		throw new EJBException("PaymentService.registerPaymentByCash is not written yet");
	}

	@Override
	public boolean isCommited(PaymentSession session) {
		throw new EJBException("PaymentService.isCommited is not written yet");
	}

	@Override
	public boolean isInitialized(PaymentSession session) {
		throw new EJBException("PaymentService.isInitialized is not written yet");
	}

	@Override
	public PaymentRegisterResult registerPaymentByAccount(PaymentSession session, BigDecimal amount, FederatedIntegerKey accountId) throws ClientException {
		throw new EJBException("PaymentService.registerPaymentByAccount is not written yet");
	}

	@Override
	public PaymentRegisterResult registerPaymentByInstallmentPlan(PaymentSession session, Collection<InvoiceLine> selectedInvoiceLines, BigDecimal planInitialAmount, Person customerAccount, InstallmentPlanConfigDTO planConfig) throws ClientException {
		return null;
	}

	@Override
	public PaymentRegisterResult registerPaymentByGiftcard(PaymentSession session, FederatedIntegerKey giftcardId, BigDecimal inCurrency) throws ClientException {
		throw new EJBException("PaymentService.registerPaymentByGiftcard is not written yet");
	}

	@Override
	public PaymentRegisterResult registerPaymentByConfigurablePayment(PaymentSession session, ConfigurablePaymentDTO configurablePayment) throws ClientException {
		throw new EJBException("PaymentService.registerPaymentByConfigurablePayment is not written yet");
	}

	@Override
	public void cancelWaitingPaymentByConfigurablePayment(PaymentSessionKey paymentSessionKey) throws ShoppingBasketAlreadyPaidException {
		throw new EJBException("PaymentService.cancelWaitingPaymentByConfigurablePayment is not written yet");
	}

	@Override
	public ShoppingBasketKey configurablePaymentMethodSelected(PaymentSession session, ConfigurablePaymentDTO configurablePayment) {
		throw new EJBException("PaymentService.configurablePaymentMethodSelected is not written yet");
	}

	@Override
	public List<AccountReceivableDTO> getAvailableAccountsForPayment(PaymentSession session) {
		throw new EJBException("PaymentService.getAvailableAccountsForPayment is not written yet");
	}

	@Override
	public List<AccountReceivableDTO> getAvailableAccountsForPaymentForPerson(Integer personKey, FederatedIntegerKey cashRegisterId, FederatedIntegerKey shoppingCartKey) {
		throw new EJBException("PaymentService.getAvailableAccountsForPaymentForPerson is not written yet");
	}

	@Override
	public BigDecimal getTotalAmountRequested(PaymentSession session) {
		throw new EJBException("PaymentService.getTotalAmountRequested is not written yet");
	}

	@Override
	public BigDecimal getTotalAmountRequestedVAT(PaymentSession session) {
		throw new EJBException("PaymentService.getTotalAmountRequestedVAT is not written yet");
	}

	@Override
	public EmployeeKey getEmployeeKey(PaymentSession session) {
		throw new EJBException("PaymentService.getEmployeeKey is not written yet");
	}

	@Override
	public int getSessionId(PaymentSession session) {
		throw new EJBException("PaymentService.getSessionId is not written yet");
	}

	@Override
	public FederatedIntegerKey getCashRegisterId(PaymentSession session) {
		throw new EJBException("PaymentService.getCashRegisterId is not written yet");
	}

	@Override
	public CreditCardPaymentMethod getCreditCardPaymentMethod(PaymentSession session) {
		throw new EJBException("PaymentService.getCreditCardPaymentMethod is not written yet");
	}

	@Override
	public void remove(PaymentSession session) {
		throw new EJBException("PaymentService.remove is not written yet");
	}

	@Override
	public RegisterCommitPaymentResultDTO registerCommitPaymentByCash(PaymentSession session) throws ClientException {
		throw new EJBException("PaymentService.registerCommitPaymentByCash is not written yet");
	}

	@Override
	public void reverseLostPaymentSessions() {
	}

	@Override
	public PaymentSession createPaymentOpenRequests(FederatedIntegerKey cashRegisterId, PersonKey payerKey, Collection<OpenPaymentRequestSpecificationDTO> requestSpecifications, FederatedIntegerKey accountId, BigDecimal discount) throws ClientException {
		throw new EJBException("PaymentService.createPaymentOpenRequests is not written yet");
	}

	@Override
	public List<ShoppingBasketItemDTO> getShoppingBasketItems(int paymentSessionId) {
		throw new EJBException("PaymentService.getShoppingBasketItems is not written yet");
	}

	@Override
	public List<AccountReceivableDTO> getAvailableAccountsForChangeMembershipPayment(PaymentSession session) {
		throw new EJBException("PaymentService.getAvailableAccountsForChangeMembershipPayment is not written yet");
	}

	@Override
	public Optional<PciPalTransactionEvent> getExternalRegisteredCreditCardPaymentEvent(PaymentSession paymentSession) {
		throw new EJBException("PaymentService.getExternalRegisteredCreditCardPaymentEvent is not written yet");
	}

	@Override
	public Map<ShoppingBasketItemKey,String> getExternalLineIds(PaymentSession session) {
		throw new EJBException("PaymentService.getExternalLineIds is not written yet");
	}

	@Override
	public void setSessionPayerKey(PaymentSession paymentSession, PersonKey payerKey) {
		throw new EJBException("PaymentService.setSessionPayerKey is not written yet");
	}

	@Override
	public PaymentSession createInstallmentPlanPaymentSession(CashRegisterKey cashRegisterKey, PersonKey payerKey, BigDecimal initialAmount, InstallmentPlanKey installmentPlanKey, BigDecimal greenCardFeesAmount) throws ClientException {
		throw new EJBException("PaymentService.createInstallmentPlanPaymentSession is not written yet");
	}

	@Override
	public InstallmentPlanKey getInstallmentPlanKeyFromSessionRequests(PaymentSession paymentSession) {
		throw new EJBException("PaymentService.getInstallmentPlanKeyFromSessionRequests is not written yet");
	}

	@Override
	public Map<ShoppingBasketItemKey,String> getExternalLineIds(Invoice invoice) {
		throw new EJBException("PaymentService.getExternalLineIds is not written yet");
	}

	@Override
	public PaymentSession createInvoicePaySession(CashRegisterKey cashRegisterKey, PersonKey payerKey, AccountReceivableKey accountReceivableKey, Collection<InvoicePayableDTO> payableDTOs, BigDecimal amount, BigDecimal greenCardFeesAmount) throws PaymentSessionStateException {
		throw new EJBException("PaymentService.createInvoicePaySession is not written yet");
	}

	@Override
	public void attachShoppingBasketToPaymentSession(PaymentSessionKey paymentSessionKey, ShoppingBasketKey shoppingBasketKey) {
		throw new EJBException("PaymentService.attachShoppingBasketToPaymentSession is not written yet");
	}

	@Override
	public AccountReceivableDTO getTargetedAccountReceivable(PaymentSessionKey paymentSessionKey) {
		throw new EJBException("PaymentService.getTargetedAccountReceivable is not written yet");
	}

	@Override
	public PaymentSession getPaymentSessionForOpenPaymentRequest(PaymentSessionKey paymentSessionKey) {
		throw new EJBException("PaymentService.getPaymentSessionForOpenPaymentRequest is not written yet");
	}
}
