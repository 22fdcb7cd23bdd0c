package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.gl.VATTypeAndAmount;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Performs sales of goods and services. A sale numbers the invoice (the center's next invoice id) and its lines (1..n),
 * books each line on the ledger ({@link TransactionService#doInvoiceLineTransaction}: its net amount from the sale's
 * debit account to the product's income account, each VAT amount to the VAT type's account of the income account's
 * VAT type group), writes the invoice ({@link ARTransactionDAO#newInvoice}) and, sold to an account receivable, books
 * the invoice total on it, referring to the invoice. The debit account is, in this order, the target's GL account,
 * the asset account of the payer's account receivable, or the reconciliation account of the cash register the sale is
 * made at (paid there by the payments of its payment session). Each line gives a {@link ProductSalesInfoTO}. A sale
 * on an account receivable is due the day it is made (due dates from a payment setup are not written yet).
 * <p>
 * Not written yet (they refuse): lines of products of other types than goods and services (clip cards, gift cards,
 * subscriptions, access products and the like make their own things when sold), sponsored invoices, sales carrying
 * their payments, and the sales on payment accounts and for privilege usage. The stock of goods sold from an
 * inventory is not moved here. The sale of a service fee, which nothing calls, gives null.
 */
@Stateless
public class SalesPerformerServiceBean implements SalesPerformerService {

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@EJB
	private TransactionService transactionService;

	@EJB
	private ProductService productService;

	@EJB
	private VatService vatService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@Override
	public SalesResult newInvoice(SaleTarget target, Invoice invoice) throws ClientException {
		return newInvoice(target, invoice, null, true, Optional.<PaymentsCollection>absent());
	}

	@Override
	public SalesResult newInvoice(SaleTarget target, Invoice invoice, Integer paymentNumber, boolean commitNow, Optional<PaymentsCollection> payments) throws ClientException {
		if (payments.isPresent()) {
			throw new EJBException("SalesPerformerService.newInvoice with its payments is not written yet");
		}
		return sell(target, invoice, paymentNumber, invoice.getEmployee());
	}

	@Override
	public SalesResult sellOnAccountReceivable(SaleTarget target, Invoice invoice, Integer paymentNumber, FederatedIntegerKey employeeKey, Optional<PaymentsCollection> payments) throws ClientException {
		if (payments.isPresent()) {
			throw new EJBException("SalesPerformerService.sellOnAccountReceivable with its payments is not written yet");
		}
		return sell(target, invoice, paymentNumber, employeeKey);
	}

	@Override
	public SalesResult sellOnPaymentAccount(int centerId, CashRegister cashRegister, Invoice invoice, Integer paymentNumber, FederatedIntegerKey cashierKey, DueDateInfo dueDateInfo, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		throw new EJBException("SalesPerformerService.sellOnPaymentAccount is not written yet");
	}

	/**
	 * The sale is booked on the cash account receivable of the invoice's payer (or, without one, of the person of its
	 * first line) when that person has one; otherwise it is a sale at the cash register.
	 */
	@Override
	public SalesResult sellOnCashAccount(int centerId, CashRegister cashRegister, Invoice invoice, Integer paymentNumber, FederatedIntegerKey cashierKey, boolean calculateDueDate) throws ClientException {
		PersonKey person = invoice.getPayerKey();
		if (person == null && invoice.getLines().length > 0) {
			person = invoice.getLines()[0].getPersonKey();
		}
		AccountReceivable cashAccount = person == null ? null : getCashAccount(person);
		return sell(new SaleTarget(cashRegister, cashAccount, Optional.<PaymentAgreement>absent()), invoice, paymentNumber, cashierKey);
	}

	@Override
	public SalesResult sellOnGLAccount(SaleTarget target, Invoice invoice, FederatedIntegerKey cashierKey, boolean calculateDueDate) {
		try {
			return sell(target, invoice, null, cashierKey);
		} catch (ClientException e) {
			throw new EJBException(e);
		}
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

	/**
	 * The center's next invoice key.
	 */
	FederatedIntegerKey nextInvoiceKey(int centerId) {
		return SequenceHelper.getNext(FederatedIntegerSequenceType.INVOICE_ID, centerId);
	}

	private AccountReceivable getCashAccount(PersonKey person) {
		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(person, AccountReceivableType.CASH);
		return accounts.isEmpty() ? null : accounts.get(0);
	}

	private SalesResult sell(SaleTarget target, Invoice invoice, Integer paymentNumber, FederatedIntegerKey employeeKey)
			throws ClientException {
		if (invoice.getSponsorInvoice() != null) {
			throw new EJBException("SalesPerformerService: a sponsored invoice is not written yet");
		}
		CenterKey centerKey = target.getCenterKey();
		int center = centerKey.toInt();
		AccountReceivable payerAccount = target.getPayerAccount();
		Account debitAccount = target.getGlAccount() != null ? target.getGlAccount()
				: payerAccount != null ? payerAccount.getAssetAccountEntity() : target.getCashRegister().getReconciliationAccount();
		if (debitAccount == null) {
			throw new EJBException("The sale has no account to debit: " + (payerAccount != null ? "account receivable " + payerAccount.getKey()
					: "cash register " + target.getCashRegister().getCashRegisterKey()) + " has no account");
		}
		FederatedIntegerKey invoiceKey = nextInvoiceKey(center);
		InvoiceLine[] lines = invoice.getLines();
		InvoiceLine[] soldLines = new InvoiceLine[lines.length];
		List<SalesInfoTO> salesInfos = new ArrayList<>();
		for (int i = 0; i < lines.length; i++) {
			soldLines[i] = bookLine(debitAccount, lines[i], new FederatedIntegerSubKey(center, invoiceKey.getId(), i + 1), invoice.getTransTime());
			salesInfos.add(new ProductSalesInfoTO(soldLines[i]));
		}
		PersonKey payerKey = invoice.getPayerKey() != null ? invoice.getPayerKey() : payerAccount == null ? null : payerAccount.getCustomerPersonKey();
		Invoice sold = new Invoice(invoiceKey, ServerTimeSource.getMillis(), invoice.getTransTime(), employeeKey != null ? employeeKey : invoice.getEmployee(),
				false, invoice.getText(), soldLines, null, invoice.getReceiptId(),
				target.getCashRegister() == null ? null : target.getCashRegister().getCashRegisterKey(), paymentNumber, null,
				payerAccount == null ? null : payerAccount.getARType(), payerKey, null, null, null, null, null, null, ClearanceStatus.NOT_NEEDED);
		sold.setOverrideSalesEmployee(invoice.getOverrideSalesEmployee());
		sold.setAccountTransactionInfoType(invoice.getAccountTransactionInfoType());
		arTransactionDAO.newInvoice(sold);
		AccountReceivableTransaction arTransaction = null;
		if (payerAccount != null) {
			arTransaction = payerAccount.newTransactionInternal(sold.getTotalAmount(), DueDateInfo.of(centerKey, true), sold.getEntryTime(),
					sold.getText(), null, false, new ARTransactionReference(ARTransactionRefType.INVOICE, sold), true, employeeKey, false, null,
					paymentNumber, Optional.<FederatedIntegerSubKey>absent(), Optional.<String>absent(), CollectionMode.getDefault());
			sold.setArTransKey(arTransaction.getId());
		}
		return new SalesResult(arTransaction, sold, salesInfos);
	}

	/**
	 * Books the line from the debit account to its product's income account and VAT accounts, and gives it its key
	 * and transactions.
	 */
	private InvoiceLine bookLine(Account debitAccount, InvoiceLine line, FederatedIntegerSubKey key, long transTime) {
		Product product;
		try {
			product = productService.getProduct(line.getProduct());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		if (product.getType() != ProductType.GOOD && product.getType() != ProductType.SERVICE) {
			throw new EJBException("SalesPerformerService: the sale of a " + product.getType().getExternalName() + " is not written yet");
		}
		Account incomeAccount = product.getIncomeAccountEntity();
		if (incomeAccount == null) {
			throw new EJBException("Product " + product.getName() + " has no income account");
		}
		List<VATTypeAndAmount> vatAmounts = getVatAmounts(incomeAccount, line);
		TransactionsDTO transactions;
		try {
			transactions = transactionService.doInvoiceLineTransaction(debitAccount, incomeAccount, line.getTotalAmount(), vatAmounts, line.getText(),
					AccountTransactionInfoType.CASH_REGISTER, null, transTime, false);
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		// Only the rates booked: a line's VAT rates are written with their transactions (ARTransactionDAO)
		Set<VATRateWithTransaction> rates = new HashSet<>(transactions.getVatGlTransactions());
		return new InvoiceLine(key, line.getProduct(), transactions.getMainGlTransaction(), rates, line.getQuantity(), line.getSubQuantity().orNull(),
				line.isFromInventory(), line.getText(), line.getPersonKey(), line.getProductInfoTO(), line.getPrivilege(), line.getCostPrice(),
				line.getProductNormalPrice(), line.getTotalAmount(), line.getSalesType(), line.getReason(), line.getCreditLineReferences(), null, null,
				line.getInstallmentPlanKey().orNull(), line.getBundleCampaignInfos(), line.getSalesCommission(), line.getSalesUnits(),
				line.getPeriodCommission(), line.getFlatRateCommission().orNull(), line.getExternalId().orNull(), line.isCommissionable());
	}

	/**
	 * The line's VAT amounts by rate, each on the VAT type of the income account's VAT type group that has the rate.
	 */
	private List<VATTypeAndAmount> getVatAmounts(Account incomeAccount, InvoiceLine line) {
		List<VATType> vatTypes = incomeAccount.getVatTypeGroupId() == null ? Collections.<VATType>emptyList()
				: vatService.getVatTypesForVatTypeGroup(incomeAccount.getVatTypeGroupId());
		List<VATTypeAndAmount> vatAmounts = new ArrayList<>();
		for (VATInfo info : line.getVATInfo()) {
			if (info.getAmount().getVATAmount().signum() == 0) {
				continue;
			}
			VATType vatType = null;
			for (VATType candidate : vatTypes) {
				if (candidate.getVATRate().getGlobalId().equals(info.getVATRate().getGlobalId())) {
					vatType = candidate;
				}
			}
			if (vatType == null) {
				throw new EJBException("No VAT type of account " + incomeAccount.getGlobalId() + " has the rate " + info.getVATRate().getGlobalId());
			}
			vatAmounts.add(new VATTypeAndAmount(vatType, info.getAmount().getVATAmount()));
		}
		return vatAmounts;
	}
}
