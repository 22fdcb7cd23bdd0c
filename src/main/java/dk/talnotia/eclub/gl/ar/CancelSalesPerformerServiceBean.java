package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.server.person.recurringservice.RecurringServiceSalesInterface;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditLineType;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.AdminFeeInfoTO;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.subscription.AdminFeeSalesInterface;
import dk.talnotia.eclub.subscription.FreezeProductSalesInterface;
import dk.talnotia.eclub.subscription.NewSubscriptionSalesInterface;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartSalesInterface;
import dk.talnotia.eclub.subscription.SubscriptionPeriodServiceFeeSalesInterface;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Credits sales. A credit note of an invoice ({@link #createCreditNote}) numbers the credit note (the center's next
 * credit note id) and its lines (1..n), and reverses each chosen invoice line in full: its amount and VAT per rate
 * booked back, as {@link SalesPerformerServiceBean} booked the sale, from the product's income and VAT accounts to the
 * account the sale debited (the asset account of the account receivable the invoice was sold on, else the
 * reconciliation account of the cash register the credit is made at). It writes the credit note
 * ({@link ARTransactionDAO#newCreditNote}, which refuses a line credited already), cancels what each line's sale made
 * ({@link ProductSalesInterface#cancel}) and, when the invoice was sold on an account receivable (or the caller names
 * one), books the credit note total on it as a credit, referring to the credit note. Paying the credit out is the
 * caller's (the sales facade pays out at the register or leaves it on the account).
 * <p>
 * Not written yet (they refuse): free credit notes, lines reduced in quantity or refunded in part, lines of clip cards,
 * credits collected with a payment agreement, the refund information of card payments and the split tender payout
 * information. {@link #getCreateCreditLineInfo} tells what each line cancelled in full credits. Cancelling a free gift
 * card transaction, which nothing calls, does nothing; the credit without cancelling the products, which nothing calls,
 * gives null.
 */
@Stateless
public class CancelSalesPerformerServiceBean implements CancelSalesPerformerService {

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

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private SubscriptionTypeEntityService subscriptionTypeEntityService;

	@EJB
	private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private PaymentAgreementEntityService paymentAgreementEntityService;

	@Override
	public void cancelFreeGiftCardTransaction(Product freeProduct, GiftCardDTO activeCard) throws AccountBlockedException {
	}

	@Override
	public CreditNoteResult createCreditNoteWithoutCancellingProducts(int personId, CashRegister accessedCashRegister, AccountReceivable specifiedAccountReceivable, Integer parentInvoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException {
		return null;
	}

	/**
	 * Credits the chosen lines of the DTO's invoice at the center (see the class). Every caller passes the center the
	 * credit is made in as the first argument; the credit note is numbered there.
	 */
	@Override
	public CreditNoteResult createCreditNote(int personId, CashRegister accessedCashRegister, Integer invoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException {
		if (createCreditNoteDTO.isFreeCreditNote()) {
			throw new EJBException("CancelSalesPerformerService.createCreditNote of a free credit note is not written yet");
		}
		if (createCreditNoteDTO.getPaymentAgrementKeyToUseForCollection().isPresent()) {
			throw new EJBException("CancelSalesPerformerService.createCreditNote with an agreement to collect it is not written yet");
		}
		Invoice invoice = arTransactionDAO.getInvoice(createCreditNoteDTO.getInvoiceId());
		if (invoice == null) {
			throw new EJBException("No invoice " + createCreditNoteDTO.getInvoiceId());
		}
		FederatedIntegerKey accountKey = createCreditNoteDTO.getAccountReceivableKey() != null ? createCreditNoteDTO.getAccountReceivableKey()
				: invoice.getArTransKey() == null ? null : new FederatedIntegerKey(invoice.getArTransKey().getCenter(), invoice.getArTransKey().getId());
		AccountReceivable account = accountKey == null ? null : accountReceivableEntityService.get(AccountReceivableKey.of(accountKey));
		Account debitAccount = account != null ? account.getAssetAccountEntity()
				: accessedCashRegister == null ? null : accessedCashRegister.getReconciliationAccount();
		if (debitAccount == null) {
			throw new EJBException("The credit note of invoice " + invoice.getId() + " has no account to book back to");
		}
		CreateCreditLineDTO[] lineDTOs = createCreditNoteDTO.getLines();
		InvoiceLine[] lines = new InvoiceLine[lineDTOs.length];
		Product[] products = new Product[lineDTOs.length];
		ProductSalesInterface[] made = new ProductSalesInterface[lineDTOs.length];
		for (int i = 0; i < lineDTOs.length; i++) {
			if (lineDTOs[i].getLineCreationType() != CreateCreditLineType.CANCEL_INVOICE_LINE) {
				throw new EJBException("CancelSalesPerformerService.createCreditNote of a line of type " + lineDTOs[i].getLineCreationType() + " is not written yet");
			}
			lines[i] = invoice.getInvoiceLine(lineDTOs[i].getInvoiceLineId());
			products[i] = getProduct(lines[i]);
			made[i] = salesInterfaceOf(products[i], lines[i]);
		}
		int center = personId;
		long transTime = createCreditNoteDTO.getTransTime() == null ? ServerTimeSource.getMillis() : createCreditNoteDTO.getTransTime().getStartOfDay(center);
		FederatedIntegerKey employeeKey = callerEmployeeKey();
		FederatedIntegerKey creditNoteKey = nextCreditNoteKey(center);
		CreditLine[] creditLines = new CreditLine[lines.length];
		for (int i = 0; i < lines.length; i++) {
			creditLines[i] = bookBack(debitAccount, lines[i], products[i], lineDTOs[i], new FederatedIntegerSubKey(center, creditNoteKey.getId(), i + 1), transTime);
		}
		CreditNote creditNote = new CreditNote(creditNoteKey, transTime, invoice.getId(), EmployeeKey.orNull(employeeKey), createCreditNoteDTO.getHeaderText(),
				createCreditNoteDTO.getComment(), null, accessedCashRegister == null ? null : accessedCashRegister.getCashRegisterKey(), null, creditLines, null,
				account == null ? null : account.getARType(), invoice.getPayerKey(), null, null, ClearanceStatus.NOT_NEEDED);
		creditNote.setEntryTime(ServerTimeSource.getMillis());
		arTransactionDAO.newCreditNote(creditNote);
		for (int i = 0; i < creditLines.length; i++) {
			if (made[i] != null) {
				made[i].cancel(creditLines[i], accessedCashRegister, invoice, lineDTOs[i].getClipcardCreditInfo());
			}
		}
		AccountReceivableTransaction arTransaction = null;
		if (account != null) {
			arTransaction = account.newTransactionInternal(creditNote.getTotalAmount(), DueDateInfo.of(CenterKey.of(center), true), creditNote.getEntryTime(),
					creditNote.getHeaderText(), creditNote.getComment(), true, new ARTransactionReference(ARTransactionRefType.CREDIT_NOTE, creditNote),
					!createCreditNoteDTO.isMarkedAsCollected(), employeeKey, false, null, null, Optional.<FederatedIntegerSubKey>absent(),
					Optional.<String>absent(), CollectionMode.getDefault());
			creditNote.setArTransKey(arTransaction.getId());
		}
		return new CreditNoteResult(arTransaction, creditNote, null, null, null);
	}

	/**
	 * What each line of the credit note would credit (the credit note wizard shows their total): a line cancelled in full
	 * credits the invoice line's net amount and VAT, its text, product and quantity.
	 */
	@Override
	public List<CreateCreditLineInfoDTO> getCreateCreditLineInfo(CreateCreditNoteDTO createCreditNote) {
		if (createCreditNote.isFreeCreditNote()) {
			throw new EJBException("CancelSalesPerformerService.getCreateCreditLineInfo of a free credit note is not written yet");
		}
		Invoice invoice = arTransactionDAO.getInvoice(createCreditNote.getInvoiceId());
		if (invoice == null) {
			throw new EJBException("No invoice " + createCreditNote.getInvoiceId());
		}
		List<CreateCreditLineInfoDTO> infos = new ArrayList<>();
		for (CreateCreditLineDTO lineDTO : createCreditNote.getLines()) {
			if (lineDTO.getLineCreationType() != CreateCreditLineType.CANCEL_INVOICE_LINE) {
				throw new EJBException("CancelSalesPerformerService.getCreateCreditLineInfo of a line of type " + lineDTO.getLineCreationType() + " is not written yet");
			}
			InvoiceLine line = invoice.getInvoiceLine(lineDTO.getInvoiceLineId());
			infos.add(new CreateCreditLineInfoDTO(line.getNetAmount(), line.getTotalVATAmount(), lineDTO, line.getText(), line.getProduct(), line.getQuantity(), null));
		}
		return infos;
	}

	@Override
	public Collection<RefundInformationDTO> getCreditLineRefundInformation(CreateCreditLineDTO[] createCreditLines) {
		throw new EJBException("CancelSalesPerformerService.getCreditLineRefundInformation is not written yet");
	}

	@Override
	public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(CreateCreditNoteDTO createCreditNote) {
		throw new EJBException("CancelSalesPerformerService.getOriginalSplitTenderPayoutInfo is not written yet");
	}

	/**
	 * The center's next credit note key.
	 */
	FederatedIntegerKey nextCreditNoteKey(int centerId) {
		return SequenceHelper.getNext(FederatedIntegerSequenceType.INVOICE_CALLBACK_ID, centerId);
	}

	/**
	 * The employee calling.
	 */
	FederatedIntegerKey callerEmployeeKey() {
		return SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
	}

	private Product getProduct(InvoiceLine line) {
		try {
			return productService.getProduct(line.getProduct());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * What made the line's thing when the line was sold (as {@link SalesPerformerServiceBean} chose it), or null when the
	 * line made nothing to cancel (a member card sold on it is returned by the caller crediting it: the person facade's
	 * card return).
	 */
	private ProductSalesInterface salesInterfaceOf(Product product, InvoiceLine line) {
		ProductInfoTO info = line.getProductInfoTO();
		if (info instanceof SubscriptionNewInfoTO) {
			return new NewSubscriptionSalesInterface(subscriptionService, subscriptionTypeEntityService, personEntityService, paymentAgreementEntityService);
		}
		if (info instanceof SubscriptionPeriodPartInfoTO) {
			return ((SubscriptionPeriodPartInfoTO) info).getSubscriptionPeriodPartKey() == null
					? new SubscriptionPeriodPartSalesInterface(subscriptionService, subscriptionPeriodPartEntityService)
					: new SubscriptionPeriodServiceFeeSalesInterface();
		}
		if (info instanceof AdminFeeInfoTO) {
			return new AdminFeeSalesInterface();
		}
		if (info instanceof RecurringServiceProductInfoTO) {
			return new RecurringServiceSalesInterface();
		}
		if (product.getType() == ProductType.CLIPCARD) {
			throw new EJBException("CancelSalesPerformerService.createCreditNote of a " + product.getType().getExternalName() + " line is not written yet");
		}
		return product.getType() == ProductType.FREEZE_PERIOD ? new FreezeProductSalesInterface() : null;
	}

	/**
	 * Books the line back from its product's income account and VAT accounts to the debit account, and gives its credit
	 * line.
	 */
	private CreditLine bookBack(Account debitAccount, InvoiceLine line, Product product, CreateCreditLineDTO lineDTO, FederatedIntegerSubKey key, long transTime) {
		Account incomeAccount = product.getIncomeAccountEntity();
		if (incomeAccount == null) {
			throw new EJBException("Product " + product.getName() + " has no income account");
		}
		TransactionsDTO transactions;
		try {
			transactions = transactionService.doInvoiceLineTransaction(debitAccount, incomeAccount, line.getTotalAmount(),
					SalesPerformerServiceBean.getVatAmounts(vatService, incomeAccount, line), line.getText(), AccountTransactionInfoType.CASH_REGISTER, null, transTime,
					true);
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		return new CreditLine(key, line.getId(), line.getExternalId().orNull(), line.getProduct(), transactions.getMainGlTransaction(),
				new HashSet<>(transactions.getVatGlTransactions()), line.getQuantity(), line.getText(), line.getPersonKey(), line.getTotalAmount(), line.getCostPrice(),
				lineDTO.getCreditType(), lineDTO.getType(), lineDTO.getReason(), line.getProductInfoTO(), null, line.getInstallmentPlanKey().orNull(),
				line.getSalesCommission(), line.getSalesUnits(), line.getPeriodCommission(), line.getFlatRateCommission().orNull(), lineDTO.getCancelReason());
	}
}
