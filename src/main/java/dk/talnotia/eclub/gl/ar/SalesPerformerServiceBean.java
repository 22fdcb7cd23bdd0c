package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link SalesPerformerService}, so that the beans that inject it deploy. Not written yet: every
 * member that a caller in the tree uses refuses; the rules are not in the tree. A sale numbers the invoice lines, books
 * each line and each of its VAT rates on the ledger (the line's transaction and its VAT rate transactions), books the
 * invoice on the account receivable and hands each line to what its product type makes (clipcards, gift cards, member
 * cards, access products, subscriptions, add-ons, each with its own sales info): no code in the tree does any of that,
 * nor tells which accounts and in what order. The members nothing calls return the plainest value of their type.
 */
@Stateless
public class SalesPerformerServiceBean implements SalesPerformerService {

	@Override
	public SalesResult newInvoice(SaleTarget target, Invoice invoice) throws ClientException {
		throw new EJBException("SalesPerformerService.newInvoice is not written yet");
	}

	@Override
	public SalesResult newInvoice(SaleTarget target, Invoice invoice, Integer paymentNumber, boolean commitNow, Optional<PaymentsCollection> payments) throws ClientException {
		throw new EJBException("SalesPerformerService.newInvoice is not written yet");
	}

	@Override
	public SalesResult sellOnAccountReceivable(SaleTarget target, Invoice invoice, Integer paymentNumber, FederatedIntegerKey employeeKey, Optional<PaymentsCollection> payments) throws ClientException {
		throw new EJBException("SalesPerformerService.sellOnAccountReceivable is not written yet");
	}

	@Override
	public SalesResult sellOnPaymentAccount(int centerId, CashRegister cashRegister, Invoice invoice, Integer paymentNumber, FederatedIntegerKey cashierKey, DueDateInfo dueDateInfo, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		throw new EJBException("SalesPerformerService.sellOnPaymentAccount is not written yet");
	}

	@Override
	public SalesResult sellOnCashAccount(int centerId, CashRegister cashRegister, Invoice invoice, Integer paymentNumber, FederatedIntegerKey cashierKey, boolean calculateDueDate) throws ClientException {
		throw new EJBException("SalesPerformerService.sellOnCashAccount is not written yet");
	}

	@Override
	public SalesResult sellOnGLAccount(SaleTarget target, Invoice invoice, FederatedIntegerKey cashierKey, boolean calculateDueDate) {
		return null;
	}

	@Override
	public SalesResult sellServiceFeeOnPaymentAccount(Person person, Product product, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		return null;
	}

	@Override
	public SalesResult sellServiceOrClipcardProduct(Person owner, Product product, String sourceId, ISecurityChecker securityChecker, AccountReceivableType accountReceivableType, boolean shouldCommitImmediately, Optional<PaymentAgreement> paymentAgreementToUseForCollection) throws ClientException {
		throw new EJBException("SalesPerformerService.sellServiceOrClipcardProduct is not written yet");
	}

	@Override
	public SalesResult sellForPrivilageUsage(SubscriptionTypeType subscriptionType, int privilegeCenterId, CashRegister cashRegister, Invoice invoice, Integer paymentNumber, FederatedIntegerKey employeeKey, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		throw new EJBException("SalesPerformerService.sellForPrivilageUsage is not written yet");
	}
}
