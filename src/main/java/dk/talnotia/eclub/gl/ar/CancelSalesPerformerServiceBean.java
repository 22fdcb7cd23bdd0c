/*
 * Builds and books credit notes against invoices or as free credits, and works out in advance what
 * each credit line would book, refund at a card terminal or pay back to split tenders.
 * createCreditNote loads the invoice and resolves the account receivable and the account to book
 * back to. It then books every line through TransactionService, writes the note, cancels what full
 * cancellations made, adjusts clip cards and finally posts the total on the account receivable.
 * The previews reuse refundedAmount and share from the booking path, so the amounts a wizard shows
 * match those later booked. The injected services are the only state.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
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
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRateAndAmount;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.ClipcardCreditInfoDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditLineType;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.gl.VATType;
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
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.AdminFeeSalesInterface;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.FreezeProductSalesInterface;
import dk.talnotia.eclub.subscription.NewSubscriptionSalesInterface;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartSalesInterface;
import dk.talnotia.eclub.subscription.SubscriptionPeriodServiceFeeSalesInterface;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;

import dk.talnotia.eclub.gl.gl.VATTypeAndAmount;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.OriginalSplitTenderPayoutInfoUtil;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutTargetDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
 * credit note id) and its lines (1..n), and reverses each chosen invoice line (in full, unless reduced or refunded in
 * part, see below): its amount and VAT per rate booked back, as {@link SalesPerformerServiceBean} booked the sale, from
 * the product's income and VAT accounts to the account the sale debited (the asset account of the account receivable
 * the invoice was sold on, else the reconciliation account of the cash register the credit is made at). It writes the
 * credit note ({@link ARTransactionDAO#newCreditNote}, which refuses a line credited already), cancels what each line
 * cancelled in full made ({@link ProductSalesInterface#cancel}: a new subscription, its period and admin fee stay to
 * their regret or stop, a freeze is cancelled) and, when the invoice was sold on an account receivable (or the caller
 * names one), books the credit note total on it as a credit, referring to the credit note, of the installment plan
 * given and to be collected with the payment agreement given (else the payer's default one). Paying the credit out is
 * the caller's (the sales facade pays out at the register or leaves it on the account).
 * <p>
 * A line reduced in quantity or refunded in part is booked back for the part it gives back (its VAT in proportion) and
 * cancels nothing it made (a period credited in part stays; its caller ends what it ends). A clip card line takes the
 * clips its clip card credit info names off that clip card (a buyout, {@code ClipcardServiceBean.creditClips}); without
 * one, cancelled in full, the clip cards sold on it are cancelled. A free credit note credits the account receivable it
 * names: each free line's amount booked back from its product's income account and VAT accounts (the VAT the rates of
 * the income account's VAT type group have in it) to the account's asset account, the credit note on the account's
 * customer, no invoice. {@link #getCreateCreditLineInfo} tells what each line credits; {@link
 * #getCreditLineRefundInformation} what a card terminal refunds for each line and {@link
 * #getOriginalSplitTenderPayoutInfo} how the credit goes back to the invoice's tenders. Cancelling a free gift card
 * transaction, which nothing calls, does nothing; the credit without cancelling the products, which nothing calls,
 * gives null.
 */
@Stateless
public class CancelSalesPerformerServiceBean implements CancelSalesPerformerService {

	/**
	 * Used only to read the register transactions booked with an invoice, for the split tender
	 * payout preview.
	 */
	@EJB
	private InvoiceTransactionsService invoiceTransactionsService;

	/**
	 * Reads the invoice for every entry point and writes the credit note in createCreditNote.
	 */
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

	/**
	 * Finds clip cards by key or by the invoice line that sold them, for takeClips.
	 */
	@EJB
	private ClipcardEntityService clipcardEntityService;

	@Override
	public void cancelFreeGiftCardTransaction(Product freeProduct, GiftCardDTO activeCard) throws AccountBlockedException {
	}

	@Override
	public CreditNoteResult createCreditNoteWithoutCancellingProducts(int personId, CashRegister accessedCashRegister, AccountReceivable specifiedAccountReceivable, Integer parentInvoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException {
		return null;
	}

	/**
	 * Credits the chosen lines of the DTO's invoice, or the free lines of a free credit note, at the center (see the
	 * class). Every caller passes the center the credit is made in as the first argument; the credit note is numbered
	 * there.
	 */
	@Override
	public CreditNoteResult createCreditNote(int personId, CashRegister accessedCashRegister, Integer invoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException {
		// A free credit note has no invoice; otherwise the invoice is looked up by the DTO's own
		// invoice id.
		Invoice invoice = createCreditNoteDTO.isFreeCreditNote() ? null : arTransactionDAO.getInvoice(createCreditNoteDTO.getInvoiceId());
		if (invoice == null && !createCreditNoteDTO.isFreeCreditNote()) {
			throw new EJBException("No invoice " + createCreditNoteDTO.getInvoiceId());
		}
		// The DTO's account receivable key wins; otherwise the invoice's AR transaction key is
		// reused as an account key from its center and id, and an invoice without one leaves the
		// key null.
		FederatedIntegerKey accountKey = createCreditNoteDTO.getAccountReceivableKey() != null ? createCreditNoteDTO.getAccountReceivableKey()
				: invoice.getArTransKey() == null ? null : new FederatedIntegerKey(invoice.getArTransKey().getCenter(), invoice.getArTransKey().getId());
		AccountReceivable account = accountKey == null ? null : accountReceivableEntityService.get(AccountReceivableKey.of(accountKey));
		// Booking target: the receivable's asset account, else the register's reconciliation
		// account; with neither, the whole credit is refused before anything is booked.
		Account debitAccount = account != null ? account.getAssetAccountEntity()
				: accessedCashRegister == null ? null : accessedCashRegister.getReconciliationAccount();
		if (debitAccount == null) {
			throw new EJBException("The credit note of invoice " + createCreditNoteDTO.getInvoiceId() + " has no account to book back to");
		}
		// Three arrays parallel to the DTO lines: the invoice line (null for a free line), its
		// product, and what will cancel it (null unless the line is cancelled in full and
		// salesInterfaceOf finds a maker).
		CreateCreditLineDTO[] lineDTOs = createCreditNoteDTO.getLines();
		InvoiceLine[] lines = new InvoiceLine[lineDTOs.length];
		Product[] products = new Product[lineDTOs.length];
		ProductSalesInterface[] made = new ProductSalesInterface[lineDTOs.length];
		for (int i = 0; i < lineDTOs.length; i++) {
			// A free line takes its product from the DTO and leaves lines[i] null, which later
			// selects bookBackFree.
			if (lineDTOs[i].isFreeCreditLine()) {
				products[i] = getProduct(lineDTOs[i].getFreeCreditNoteProduct());
				continue;
			}
			// Any other line type, or an invoice line on a free credit note, aborts here, before
			// any line is booked.
			if (!isCreditOfAnInvoiceLine(lineDTOs[i]) || invoice == null) {
				throw new EJBException("A credit line of type " + lineDTOs[i].getLineCreationType() + " cannot credit " + (invoice == null ? "a free credit note" : "an invoice line"));
			}
			lines[i] = invoice.getInvoiceLine(lineDTOs[i].getInvoiceLineId());
			products[i] = getProduct(lines[i].getProduct());
			// Only CANCEL_INVOICE_LINE gets a canceller; reduced or partly refunded lines keep
			// what they made.
			made[i] = lineDTOs[i].getLineCreationType() == CreateCreditLineType.CANCEL_INVOICE_LINE ? salesInterfaceOf(products[i], lines[i]) : null;
		}
		// The first argument serves as the center: it numbers the note, fixes the start of a given
		// day and keys every line.
		int center = personId;
		// A given transaction date is booked at the start of that day in the center; without one,
		// the current server time is used.
		long transTime = createCreditNoteDTO.getTransTime() == null ? ServerTimeSource.getMillis() : createCreditNoteDTO.getTransTime().getStartOfDay(center);
		FederatedIntegerKey employeeKey = callerEmployeeKey();
		// Drawn once, before any line is booked; each line's sub key reuses the center and note id
		// with a line number, e.g. the third line of note 57 gets (center, 57, 3).
		FederatedIntegerKey creditNoteKey = nextCreditNoteKey(center);
		// A free credit note credits the account's customer; an invoice credit goes to the
		// invoice's payer.
		PersonKey payerKey = invoice == null ? account.getCustomerPersonKey() : invoice.getPayerKey();
		CreditLine[] creditLines = new CreditLine[lines.length];
		for (int i = 0; i < lines.length; i++) {
			FederatedIntegerSubKey key = new FederatedIntegerSubKey(center, creditNoteKey.getId(), i + 1);
			// A null invoice line marks a free line, booked with the income account's VAT rates;
			// other lines are booked back in proportion to what they give back.
			creditLines[i] = lines[i] == null ? bookBackFree(debitAccount, products[i], lineDTOs[i], payerKey, createCreditNoteDTO, key, transTime)
					: bookBack(debitAccount, lines[i], products[i], lineDTOs[i], key, transTime);
		}
		// The note records the invoice id (none when free), the caller as employee, the register
		// key, the account's AR type and the payer, and is marked NOT_NEEDED for clearance.
		CreditNote creditNote = new CreditNote(creditNoteKey, transTime, invoice == null ? null : invoice.getId(), EmployeeKey.orNull(employeeKey),
				createCreditNoteDTO.getHeaderText(), createCreditNoteDTO.getComment(), null,
				accessedCashRegister == null ? null : accessedCashRegister.getCashRegisterKey(), null, creditLines, null,
				account == null ? null : account.getARType(), payerKey, null, null,
				ClearanceStatus.NOT_NEEDED);
		// Entry time is the moment of writing, apart from transTime, which may be the start of a
		// chosen day; the AR transaction below reuses it.
		creditNote.setEntryTime(ServerTimeSource.getMillis());
		// Written before any cancellation, so a note refused here stops before anything the lines
		// made is cancelled.
		arTransactionDAO.newCreditNote(creditNote);
		for (int i = 0; i < creditLines.length; i++) {
			// Each cancellation gets the booked credit line, the register, the invoice and the
			// clip card credit info of the same index.
			if (made[i] != null) {
				made[i].cancel(creditLines[i], accessedCashRegister, invoice, lineDTOs[i].getClipcardCreditInfo());
			}
			// Clip card lines go through takeClips whatever their line type; takeClips decides
			// what, if anything, to take.
			if (lines[i] != null && products[i].getType() == ProductType.CLIPCARD) {
				takeClips(lines[i], lineDTOs[i]);
			}
		}
		AccountReceivableTransaction arTransaction = null;
		if (account != null) {
			// Posts the note total as a credit with a reference to the note, due per the center's
			// due date info. The installment plan flag follows whether the DTO has a plan key, and
			// collection uses the DTO's payment agreement key.
			arTransaction = account.newTransactionInternal(creditNote.getTotalAmount(), DueDateInfo.of(CenterKey.of(center), true), creditNote.getEntryTime(),
					creditNote.getHeaderText(), creditNote.getComment(), true, new ARTransactionReference(ARTransactionRefType.CREDIT_NOTE, creditNote),
					!createCreditNoteDTO.isMarkedAsCollected(), employeeKey, createCreditNoteDTO.getInstallmentPlanKey().isPresent(),
					createCreditNoteDTO.getInstallmentPlanKey().orNull(), null, createCreditNoteDTO.getPaymentAgrementKeyToUseForCollection(),
					Optional.<String>absent(), CollectionMode.getDefault());
			// Links the note to its AR transaction; a register-only credit keeps no AR key and
			// returns a null transaction in the result.
			creditNote.setArTransKey(arTransaction.getId());
		}
		return new CreditNoteResult(arTransaction, creditNote, null, null, null);
	}

	/**
	 * What each line of the credit note would credit (the credit note wizard shows their total): a line of an invoice
	 * credits the part of the invoice line's amount it gives back (see {@link #createCreditNote}), its net amount and VAT,
	 * text, product and quantity; a free credit line its amount with the VAT its product's income account has in it, its
	 * text and product, once.
	 */
	@Override
	public List<CreateCreditLineInfoDTO> getCreateCreditLineInfo(CreateCreditNoteDTO createCreditNote) {
		Invoice invoice = createCreditNote.isFreeCreditNote() ? null : arTransactionDAO.getInvoice(createCreditNote.getInvoiceId());
		if (invoice == null && !createCreditNote.isFreeCreditNote()) {
			throw new EJBException("No invoice " + createCreditNote.getInvoiceId());
		}
		List<CreateCreditLineInfoDTO> infos = new ArrayList<>();
		for (CreateCreditLineDTO lineDTO : createCreditNote.getLines()) {
			if (lineDTO.isFreeCreditLine()) {
				// For a free line, VAT is the sum of the per-type amounts for the income account's
				// group, and net is the amount minus that sum; e.g. a split giving 25.00 of 125.00
				// shows net 100.00.
				BigDecimal vat = BigDecimal.ZERO;
				for (VATTypeAndAmount vatAmount : freeVatAmounts(incomeAccountOf(getProduct(lineDTO.getFreeCreditNoteProduct())), lineDTO.getCreditAmount())) {
					vat = vat.add(vatAmount.getVatAmount());
				}
				infos.add(new CreateCreditLineInfoDTO(lineDTO.getCreditAmount().subtract(vat), vat, lineDTO, lineDTO.getFreeCreditLineText(),
						lineDTO.getFreeCreditNoteProduct(), 1, null));
				continue;
			}
			// Same line type check as createCreditNote, so the preview rejects what the credit
			// would.
			if (!isCreditOfAnInvoiceLine(lineDTO) || invoice == null) {
				throw new EJBException("A credit line of type " + lineDTO.getLineCreationType() + " cannot credit " + (invoice == null ? "a free credit note" : "an invoice line"));
			}
			InvoiceLine line = invoice.getInvoiceLine(lineDTO.getInvoiceLineId());
			// VAT is the line's total VAT scaled by the credited share, as bookBack scales each
			// VAT type; e.g. crediting 50.00 of a 200.00 line with 40.00 VAT shows 10.00 VAT and
			// 40.00 net.
			BigDecimal credited = refundedAmount(lineDTO, line);
			BigDecimal vat = share(line.getTotalVATAmount(), credited, line.getTotalAmount());
			infos.add(new CreateCreditLineInfoDTO(credited.subtract(vat), vat, lineDTO, line.getText(), line.getProduct(), creditedQuantity(lineDTO, line), null));
		}
		return infos;
	}

	/**
	 * What a card terminal refunds for each credit line: a line cancelled in full refunds the invoice line (its external
	 * id, quantity and total amount), a line reduced in quantity the quantity taken off at the line's unit amount, a line
	 * refunded in part its part of the total; a free credit line refunds its credit amount, once.
	 */
	@Override
	public Collection<RefundInformationDTO> getCreditLineRefundInformation(CreateCreditLineDTO[] createCreditLines) {
		List<RefundInformationDTO> refunds = new ArrayList<>();
		for (CreateCreditLineDTO lineDTO : createCreditLines) {
			if (lineDTO.isFreeCreditLine()) {
				// A free line has no external id, quantity 1 and its credit amount.
				refunds.add(new RefundInformationDTO(null, Integer.valueOf(1), lineDTO.getCreditAmount()));
				continue;
			}
			// This method gets no invoice, so each line's invoice is looked up again from the line
			// key's center and id.
			InvoiceLine line = invoiceLineOf(lineDTO.getInvoiceLineId());
			// A reduction refunds the quantity taken off, e.g. 5 reduced to 3 refunds 2; every
			// other type reports the full quantity, including a partial refund.
			int quantity = lineDTO.getLineCreationType() == CreateCreditLineType.REDUCE_QUANTITY ? line.getQuantity() - lineDTO.getCorrectQuantity()
					: line.getQuantity();
			refunds.add(new RefundInformationDTO(line.getExternalId().orNull(), Integer.valueOf(quantity), refundedAmount(lineDTO, line)));
		}
		return refunds;
	}

	/**
	 * The amount the credit line gives back of the invoice line.
	 */
	private static BigDecimal refundedAmount(CreateCreditLineDTO lineDTO, InvoiceLine line) {
		if (lineDTO.getLineCreationType() == CreateCreditLineType.REDUCE_QUANTITY) {
			// e.g. a 3-unit line of 90.00 reduced to a correct quantity of 1 gives back 90.00 × 2
			// / 3 = 60.00, rounded half-even to cents; a zero-quantity line gives back zero
			// instead of dividing by zero.
			return line.getQuantity() == 0 ? BigDecimal.ZERO
					: line.getTotalAmount().multiply(BigDecimal.valueOf(line.getQuantity() - lineDTO.getCorrectQuantity()))
							.divide(BigDecimal.valueOf(line.getQuantity()), 2, RoundingMode.HALF_EVEN);
		}
		if (lineDTO.getLineCreationType() == CreateCreditLineType.PARTIAL_REFUND_INVOICE_LINE) {
			return lineDTO.getRefundFraction().multiply(line.getTotalAmount(), 2, RoundingMode.HALF_EVEN);
		}
		// CANCEL_INVOICE_LINE, and any type not matched above, gives back the whole line total.
		return line.getTotalAmount();
	}

	/**
	 * How the credit of the chosen lines (their total amount) can be paid back to the tenders that paid the invoice:
	 * the register transactions booked with its account transaction, each a payout target ({@link
	 * OriginalSplitTenderPayoutInfoUtil#getPayoutTargets}); none when they are not a split tender that can be paid back
	 * ({@link OriginalSplitTenderPayoutInfoUtil#isAvailable}).
	 */
	@Override
	public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(CreateCreditNoteDTO createCreditNote) {
		// Unlike the other previews, this method has no free credit note path: it always needs the
		// invoice.
		Invoice invoice = arTransactionDAO.getInvoice(createCreditNote.getInvoiceId());
		if (invoice == null) {
			throw new EJBException("No invoice " + createCreditNote.getInvoiceId());
		}
		BigDecimal payout = BigDecimal.ZERO;
		for (CreateCreditLineDTO lineDTO : createCreditNote.getLines()) {
			// The payout is the sum of what each line gives back, using the same amounts
			// createCreditNote books.
			payout = payout.add(lineDTO.isFreeCreditLine() ? lineDTO.getCreditAmount() : refundedAmount(lineDTO, invoice.getInvoiceLine(lineDTO.getInvoiceLineId())));
		}
		List<CashRegisterTransactionTO> transactions = invoiceTransactionsService.getCashRegisterTransactions(invoice);
		// When the register transactions are not a split tender that can be paid back, the payout
		// amount is still reported, with an empty target list.
		return new SplitTenderPayoutInfoDTO(payout, OriginalSplitTenderPayoutInfoUtil.isAvailable(transactions)
				? OriginalSplitTenderPayoutInfoUtil.getPayoutTargets(transactions) : new ArrayList<SplitTenderPayoutTargetDTO>());
	}

	private InvoiceLine invoiceLineOf(FederatedIntegerSubKey lineKey) {
		Invoice invoice = arTransactionDAO.getInvoice(new FederatedIntegerKey(lineKey.getCenter(), lineKey.getId()));
		if (invoice == null) {
			throw new EJBException("No invoice of line " + lineKey);
		}
		return invoice.getInvoiceLine(lineKey);
	}

	/**
	 * The center's next credit note key.
	 */
	FederatedIntegerKey nextCreditNoteKey(int centerId) {
		// Each call draws a new number from the sequence, so createCreditNote calls it once per
		// note.
		return SequenceHelper.getNext(FederatedIntegerSequenceType.INVOICE_CALLBACK_ID, centerId);
	}

	/**
	 * The employee calling.
	 */
	FederatedIntegerKey callerEmployeeKey() {
		return SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
	}

	private Product getProduct(FederatedIntegerKey productKey) {
		// A missing product becomes an EJBException, which ends the whole credit.
		try {
			return productService.getProduct(productKey);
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
		// The maker is chosen by the kind of product info stored on the invoice line, in this
		// order, so the info's type decides before the product type is looked at.
		ProductInfoTO info = line.getProductInfoTO();
		if (info instanceof SubscriptionNewInfoTO) {
			return new NewSubscriptionSalesInterface(subscriptionService, subscriptionTypeEntityService, personEntityService, paymentAgreementEntityService);
		}
		if (info instanceof SubscriptionPeriodPartInfoTO) {
			// Period part info without a period part key is cancelled as a period part; with one,
			// it is cancelled as a period service fee.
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
		// Without matching info, only a freeze period product has a canceller; any other product
		// gives null, and nothing is cancelled for it.
		return product.getType() == ProductType.FREEZE_PERIOD ? new FreezeProductSalesInterface() : null;
	}

	/**
	 * The clips the credit of a clip card line takes: the clips to credit of the clip card its credit info names (a
	 * clip card buyout), else, when the line is cancelled in full, the clip cards sold on it are cancelled; a part of the
	 * line credited without credit info takes none.
	 */
	private void takeClips(InvoiceLine line, CreateCreditLineDTO lineDTO) {
		if (lineDTO.getClipcardCreditInfo().isPresent()) {
			ClipcardCreditInfoDTO info = lineDTO.getClipcardCreditInfo().get();
			// Passes the negated count to adjustClips, e.g. 4 clips to credit passes -4, whatever
			// the line type.
			clipcardEntityService.get(info.getClipcardKey()).adjustClips(-info.getClipsToCredit());
		} else if (lineDTO.getLineCreationType() == CreateCreditLineType.CANCEL_INVOICE_LINE) {
			for (Clipcard clipcard : clipcardEntityService.findByInvoiceLine(InvoiceLineKey.from(line.getId()))) {
				// Cards already cancelled are skipped, so each card is cancelled only once.
				if (!clipcard.getCancelled()) {
					clipcard.cancel();
				}
			}
		}
	}

	private static Account incomeAccountOf(Product product) {
		Account incomeAccount = product.getIncomeAccountEntity();
		// Booking and preview both need the income account; a product without one fails the whole
		// call.
		if (incomeAccount == null) {
			throw new EJBException("Product " + product.getName() + " has no income account");
		}
		return incomeAccount;
	}

	/**
	 * The VAT in an amount including VAT on the income account: the rates of its VAT type group added up, each VAT type
	 * its share ({@link VATRatesGroup#splitVATAmounts}); none without a group.
	 */
	private List<VATTypeAndAmount> freeVatAmounts(Account incomeAccount, BigDecimal amount) {
		// An income account with no VAT type group gives an empty rate list and so no VAT.
		List<VATType> vatTypes = incomeAccount.getVatTypeGroupId() == null ? new ArrayList<VATType>()
				: vatService.getVatTypesForVatTypeGroup(incomeAccount.getVatTypeGroupId());
		List<VATRate> rates = new ArrayList<>();
		for (VATType vatType : vatTypes) {
			rates.add(vatType.getVATRate());
		}
		List<VATTypeAndAmount> vatAmounts = new ArrayList<>();
		// The split is read by position, so rates are built in vatTypes order for each amount to
		// go back to its VAT type.
		List<VATRateAndAmount> split = new VATRatesGroup(rates).splitVATAmounts(amount);
		for (int i = 0; i < split.size(); i++) {
			// Zero amounts are dropped, so no VAT booking is made for a rate that yields nothing.
			if (split.get(i).getVATAmount().signum() != 0) {
				vatAmounts.add(new VATTypeAndAmount(vatTypes.get(i), split.get(i).getVATAmount()));
			}
		}
		return vatAmounts;
	}

	/**
	 * Books a free credit line's amount back from its product's income account and VAT accounts to the debit account,
	 * and gives its credit line (no invoice line; the payer's, quantity 1).
	 */
	private CreditLine bookBackFree(Account debitAccount, Product product, CreateCreditLineDTO lineDTO, PersonKey payerKey, CreateCreditNoteDTO dto,
			FederatedIntegerSubKey key, long transTime) {
		Account incomeAccount = incomeAccountOf(product);
		BigDecimal credited = lineDTO.getCreditAmount();
		TransactionsDTO transactions;
		try {
			// Booked with the same transaction call and info type as invoice lines; a blocked
			// account surfaces as an EJBException.
			transactions = transactionService.doInvoiceLineTransaction(debitAccount, incomeAccount, credited, freeVatAmounts(incomeAccount, credited),
					lineDTO.getFreeCreditLineText(), AccountTransactionInfoType.CASH_REGISTER, null, transTime, true);
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		// The credit line has no invoice line id or external id, and takes the installment plan of
		// the credit note DTO, since no invoice line exists.
		return new CreditLine(key, null, null, product.getKey(), transactions.getMainGlTransaction(), new HashSet<>(transactions.getVatGlTransactions()), 1,
				lineDTO.getFreeCreditLineText(), payerKey, credited, null, lineDTO.getCreditType(), lineDTO.getType(), lineDTO.getReason(),
				null, null, dto.getInstallmentPlanKey().orNull(), Optional.<Integer>absent(), Optional.<Integer>absent(), Optional.<Integer>absent(), null,
				lineDTO.getCancelReason());
	}

	/**
	 * Books the line back from its product's income account and VAT accounts to the debit account, and gives its credit
	 * line.
	 */
	private CreditLine bookBack(Account debitAccount, InvoiceLine line, Product product, CreateCreditLineDTO lineDTO, FederatedIntegerSubKey key, long transTime) {
		Account incomeAccount = incomeAccountOf(product);
		BigDecimal credited = refundedAmount(lineDTO, line);
		List<VATTypeAndAmount> vatAmounts = new ArrayList<>();
		// Each VAT type's amount is taken as SalesPerformerServiceBean computed it for the sale,
		// then scaled by the credited share, e.g. 24.00 VAT on a 120.00 line credited 60.00 gives
		// 12.00.
		for (VATTypeAndAmount vat : SalesPerformerServiceBean.getVatAmounts(vatService, incomeAccount, line)) {
			vatAmounts.add(new VATTypeAndAmount(vat.getVatType(), share(vat.getVatAmount(), credited, line.getTotalAmount())));
		}
		TransactionsDTO transactions;
		try {
			transactions = transactionService.doInvoiceLineTransaction(debitAccount, incomeAccount, credited, vatAmounts, line.getText(),
					AccountTransactionInfoType.CASH_REGISTER, null, transTime, true);
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		// The credit line copies the invoice line's id, external id, product, cost price, product
		// info, installment plan and commissions, and adds the credited quantity and amount.
		return new CreditLine(key, line.getId(), line.getExternalId().orNull(), line.getProduct(), transactions.getMainGlTransaction(),
				new HashSet<>(transactions.getVatGlTransactions()), creditedQuantity(lineDTO, line), line.getText(), line.getPersonKey(), credited,
				line.getCostPrice(), lineDTO.getCreditType(), lineDTO.getType(), lineDTO.getReason(), line.getProductInfoTO(), null,
				line.getInstallmentPlanKey().orNull(), line.getSalesCommission(), line.getSalesUnits(), line.getPeriodCommission(),
				line.getFlatRateCommission().orNull(), lineDTO.getCancelReason());
	}

	/**
	 * Whether the credit line credits (all or part of) an invoice line: cancelled in full, reduced in quantity or
	 * refunded in part.
	 */
	private static boolean isCreditOfAnInvoiceLine(CreateCreditLineDTO lineDTO) {
		CreateCreditLineType type = lineDTO.getLineCreationType();
		return type == CreateCreditLineType.CANCEL_INVOICE_LINE || type == CreateCreditLineType.REDUCE_QUANTITY
				|| type == CreateCreditLineType.PARTIAL_REFUND_INVOICE_LINE;
	}

	/**
	 * The quantity the credit line takes back: what a reduction takes off, else the invoice line's.
	 */
	private static int creditedQuantity(CreateCreditLineDTO lineDTO, InvoiceLine line) {
		// e.g. 5 units corrected to 2 takes back 3; a partial refund takes back the full quantity
		// even though only part of the amount is refunded.
		return lineDTO.getLineCreationType() == CreateCreditLineType.REDUCE_QUANTITY ? line.getQuantity() - lineDTO.getCorrectQuantity() : line.getQuantity();
	}

	/**
	 * The part of the amount that the credited amount is of the whole.
	 */
	private static BigDecimal share(BigDecimal amount, BigDecimal credited, BigDecimal whole) {
		// The amount comes back unchanged when the whole is credited or the whole is zero, which
		// avoids a division by zero. Otherwise it is amount × credited / whole at 2 decimals,
		// half-even, e.g. 25.00 × 33.33 / 100.00 = 8.33.
		return credited.compareTo(whole) == 0 || whole.signum() == 0 ? amount : amount.multiply(credited).divide(whole, 2, RoundingMode.HALF_EVEN);
	}

}
