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

import javax.ejb.Local;

/**
 * Service that performs sales and creates invoice data. The result is given by {@link SalesResult}.
 */
@Local
public interface SalesPerformerService {

	/**
	 * Performs sale to an account receivable
	 * 
	 * @param target
	 *            The target of the sale
	 * @param invoice
	 *            The invoice
	 * @return Holder object for a sale that has been performed
	 * @throws ClientException
	 */
	public SalesResult newInvoice(SaleTarget target, Invoice invoice) throws ClientException;

	/**
	 * Performs sale to a cash register or to an account receivable
	 * 
	 * @param target
	 *            The target of the sale
	 * @param invoice
	 *            The invoice
	 * @param paymentNumber
	 * @param commitNow
	 * @param payments
	 * @return Holder object for a sale that has been performed
	 * @throws ClientException
	 */
	public SalesResult newInvoice(
	        SaleTarget target,
	        Invoice invoice,
	        Integer paymentNumber,
	        boolean commitNow,
	        Optional<PaymentsCollection> payments) throws ClientException;

	/**
	 * Performs sale to accountReceivable
	 * 
	 * @param target
	 * @param invoice
	 *            The invoice information
	 * @param paymentNumber
	 * @param employeeKey
	 *            The cashier performing the register payment.
	 * @param payments
	 * @return Holder object for a sale that has been performed
	 * @throws ClientException
	 */
	public SalesResult sellOnAccountReceivable(
	        SaleTarget target,
	        Invoice invoice,
	        Integer paymentNumber,
	        FederatedIntegerKey employeeKey,
	        Optional<PaymentsCollection> payments) throws ClientException;

	/**
	 * Performs sale on payment account
	 * 
	 * @param centerId
	 * @param cashRegister
	 * @param invoice
	 *            The invoice transfer object
	 * @param paymentNumber
	 * @param cashierKey
	 * @param dueDateInfo
	 * @param paymentAgreement
	 * @return Holder object for a sale that has been performed
	 * @throws ClientException
	 */
	public SalesResult sellOnPaymentAccount(
	        int centerId,
	        CashRegister cashRegister,
	        Invoice invoice,
	        Integer paymentNumber,
	        FederatedIntegerKey cashierKey,
	        DueDateInfo dueDateInfo,
	        Optional<PaymentAgreement> paymentAgreement) throws ClientException;

	/**
	 * Performs sale on cash account, with specified approach on due date information calculations
	 * 
	 * @param centerId
	 * @param cashRegister
	 * @param invoice
	 * @param paymentNumber
	 * @param cashierKey
	 * @param calculateDueDate
	 *            If true due date will be calculated based on payment setup
	 * @return Holder object for a sale that has been performed
	 * @throws ClientException
	 */
	public SalesResult sellOnCashAccount(
	        int centerId,
	        CashRegister cashRegister,
	        Invoice invoice,
	        Integer paymentNumber,
	        FederatedIntegerKey cashierKey,
	        boolean calculateDueDate) throws ClientException;

	/**
	 * Sells on GL account
	 * 
	 * @param target
	 * @param invoice
	 * @param cashierKey
	 * @param calculateDueDate
	 * @return
	 */
	public SalesResult sellOnGLAccount(SaleTarget target, Invoice invoice, FederatedIntegerKey cashierKey, boolean calculateDueDate);

	/**
	 * Handle sale of a service fee A service fee is not related to a physical access location (center, root center or organization node).
	 * 
	 * @param person
	 *            The owner of the service fee
	 * @param product
	 *            Product related to the service fee
	 * @param paymentAgreement
	 *            Contains the payment agreement to use if the invoice should be directly approved for collection
	 * @return Holder object for a sale that has been performed
	 */
	public SalesResult sellServiceFeeOnPaymentAccount(Person person, Product product, Optional<PaymentAgreement> paymentAgreement) throws ClientException;

	/**
	 * Sells the {@link Product} connected to the service or clipcard. Depending on the service type, different handling may occur.
	 * 
	 * @param owner
	 * @param product
	 * @param sourceId
	 * @param securityChecker
	 *            can be null
	 * @param accountReceivableType
	 * @param shouldCommitImmediately
	 * @param paymentAgreementToUseForCollection
	 *            Contains the payment agreement to use if the invoice should be directly approved for collection
	 * @return
	 * @throws ClientException
	 */
	public SalesResult sellServiceOrClipcardProduct(
	        Person owner,
	        Product product,
	        String sourceId,
	        ISecurityChecker securityChecker,
	        AccountReceivableType accountReceivableType,
	        boolean shouldCommitImmediately,
	        Optional<PaymentAgreement> paymentAgreementToUseForCollection) throws ClientException;

	/**
	 * Performs sale to accountReceivable for sale of subscription type with special treatment for PRIVILEGE subscription types.
	 * 
	 * @param subscriptionType
	 *            The type of subscription to sell
	 * @param privilegeCenterId
	 *            The center id for the current center selected
	 * @param cashRegister
	 *            The cash register to perform sale with
	 * @param invoice
	 *            The invoice information
	 * @param paymentNumber
	 * @param employeeKey
	 *            The cashier performing the register payment.
	 * @param paymentAgreement
	 * @return Holder object for a sale that has been performed
	 * @throws ClientException
	 */
	public SalesResult sellForPrivilageUsage(
	        SubscriptionTypeType subscriptionType,
	        int privilegeCenterId,
	        CashRegister cashRegister,
	        Invoice invoice,
	        Integer paymentNumber,
	        FederatedIntegerKey employeeKey,
	        Optional<PaymentAgreement> paymentAgreement) throws ClientException;
}
