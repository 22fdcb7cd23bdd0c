/*
 * Every public entry point either resolves an account receivable or takes a given target, and then
 * hands off to sell. sell first sells any sponsor invoice. It then picks one debit account, loads
 * each line's product, draws the invoice key, books the lines in order, writes the invoice, makes
 * what each line makes, and books the total on the payer's account last. State within a sale stays
 * local: the made list lets later lines, such as admin fees and add-ons, find a subscription an
 * earlier line created, and the add-on map assigns each subscription's add-ons only once. The bean
 * itself holds only injected services.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.booking.BookingCreateResultDTO;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationCreationResultDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.server.person.recurringservice.RecurringServiceSalesInterface;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.ShoppingBasketInvoiceFactory;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.gl.VATTypeAndAmount;
import dk.talnotia.eclub.gl.ic.AccessProductInfoTO;
import dk.talnotia.eclub.gl.ic.AdminFeeInfoTO;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.GiftCard;
import dk.talnotia.eclub.gl.ic.GiftCardEntityService;
import dk.talnotia.eclub.gl.ic.GiftCardInfoTO;
import dk.talnotia.eclub.gl.ic.MemberCardInfoTO;
import dk.talnotia.eclub.gl.ic.OverridePriceAndDescriptionProductInfoTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.AdminFeeSalesInterface;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.FreezeProductSalesInterface;
import dk.talnotia.eclub.subscription.NewSubscriptionSalesInterface;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartSalesInterface;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodServiceFeeSalesInterface;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Performs sales. A sale numbers the invoice (the center's next invoice id) and its lines (1..n), books each line on
 * the ledger ({@link TransactionService#doInvoiceLineTransaction}: its net amount from the sale's debit account to the
 * product's income account, each VAT amount to the VAT type's account of the income account's VAT type group), writes
 * the invoice ({@link ARTransactionDAO#newInvoice}) and, sold to an account receivable, books the invoice total on it,
 * referring to the invoice. The debit account is, in this order, the target's GL account, the asset account of the
 * payer's account receivable, or the reconciliation account of the cash register the sale is made at (paid there by
 * the payments of its payment session). A sale is due the day it is made unless its caller gives other due date
 * information (due dates from a payment setup are not written yet).
 * <p>
 * Goods, services, subscription products (their account type is a service's: {@code ProductAccountType.SUBSCRIPTION})
 * and clip cards are sold; the lines that make their own things when sold, once the invoice is written, make them in
 * invoice order, each giving the line's {@link SalesInfoTO} (else, as for goods and services, a
 * {@link ProductSalesInfoTO}): the joining fee of a new subscription sale creates the
 * subscription ({@link NewSubscriptionSalesInterface}), its admin fee is set on it ({@link AdminFeeSalesInterface}),
 * each period paid up front gives it a period part ({@link SubscriptionPeriodPartSalesInterface}; a period part already
 * made is linked to the line, {@link SubscriptionPeriodServiceFeeSalesInterface}), a freeze product makes its freeze
 * ({@link FreezeProductSalesInterface}), a clip card line makes the person's clip card of the product's type, a
 * recurring service line makes the person's recurring service ({@link RecurringServiceSalesInterface}) and a
 * member card line ({@link MemberCardInfoTO}) assigns the card to the person ({@link MemberCardAssigner}).
 * <p>
 * A paid gift card line issues the card ({@link GiftCardEntityService}); a free gift card line is booked as a good, its
 * seller issues the card. An add-on line assigns its sale's add-ons to their subscription
 * ({@link SubscriptionService#assignAddonProductsToSubscription}); an access product line gives its
 * {@link AccessProductSalesInfoTO} (the privileges it grants are read from the sold line, AccessProductPrivilegeCache)
 * and, as a clip card line does, makes the single access (booking, participation, access point usage) it carries
 * ({@link #performSingleAccess}); a transfer line is booked as a service (the transfer itself is the basket's
 * completion task), and so is a line of any other product that carries none of its sale's data. A sponsored invoice
 * sells its sponsor invoice first, on the sponsor's payment account receivable, and refers to it.
 * <p>
 * They refuse, as no caller reaches them: sales carrying their payments (every caller of newInvoice and
 * sellOnAccountReceivable passes none) and a service or clip card sold with an agreement to collect it at once
 * (SellServiceProductActionExecutor and APIServiceBean pass none). The stock of goods sold from an inventory is not
 * moved here. The sale of a service fee, which nothing calls, gives null.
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

	@EJB
	private ClipcardEntityService clipcardEntityService;

	@EJB
	private ClipcardTypeEntityService clipcardTypeEntityService;

	@EJB
	private GiftCardEntityService giftCardEntityService;

	@EJB
	private UsagePointFacade usagePointFacade;

	@EJB
	private BookingFacade bookingFacade;

	@EJB
	private ParticipationFacade participationFacade;

	@EJB
	private ParticipationManagementService participationManagementService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@Override
	public SalesResult newInvoice(SaleTarget target, Invoice invoice) throws ClientException {
		// No payment number and no payments are passed, and sell falls back to the invoice's own
		// employee.
		return newInvoice(target, invoice, null, true, Optional.<PaymentsCollection>absent());
	}

	@Override
	public SalesResult newInvoice(SaleTarget target, Invoice invoice, Integer paymentNumber, boolean commitNow, Optional<PaymentsCollection> payments) throws ClientException {
		if (payments.isPresent()) {
			throw new EJBException("SalesPerformerService.newInvoice with its payments is not written yet");
		}
		// No due date information is passed, so a sale to an account receivable falls due today in
		// the target's center (see sell).
		return sell(target, invoice, paymentNumber, invoice.getEmployee(), null);
	}

	@Override
	public SalesResult sellOnAccountReceivable(SaleTarget target, Invoice invoice, Integer paymentNumber, FederatedIntegerKey employeeKey, Optional<PaymentsCollection> payments) throws ClientException {
		if (payments.isPresent()) {
			throw new EJBException("SalesPerformerService.sellOnAccountReceivable with its payments is not written yet");
		}
		// Like newInvoice, except that the employee is passed in. sell still falls back to the
		// invoice's employee when that key is null.
		return sell(target, invoice, paymentNumber, employeeKey, null);
	}

	/**
	 * The sale is booked on the payment account receivable that pays for the invoice's payer (or, without one, the person
	 * of its first line): the agreement's account when one is given, else the payment account of the person's other
	 * payer or the person's own (made when the person has none), due as the due date information says.
	 */
	@Override
	public SalesResult sellOnPaymentAccount(int centerId, CashRegister cashRegister, Invoice invoice, Integer paymentNumber, FederatedIntegerKey cashierKey, DueDateInfo dueDateInfo, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		PersonKey person = invoice.getPayerKey();
		// Falls back to the first line's person. An invoice with neither a payer nor any lines
		// fails just below.
		if (person == null && invoice.getLines().length > 0) {
			person = invoice.getLines()[0].getPersonKey();
		}
		if (person == null) {
			throw new EJBException("A sale on a payment account needs a person");
		}
		// A given agreement decides which payment account is used; without one, the account paying
		// for the person is used.
		AccountReceivable account = getAccount(person, AccountReceivableType.PAYMENT, paymentAgreement);
		// The cash register stays on the target. Because an account receivable is set, sell debits
		// that account's asset account instead of the register's reconciliation account, unless
		// the target has a GL account.
		return sell(new SaleTarget(cashRegister, account, paymentAgreement), invoice, paymentNumber, cashierKey, dueDateInfo);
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
		// With no person, or no non-deleted cash account, the account stays null. sell then debits
		// the cash register's reconciliation account and books no AR transaction.
		AccountReceivable cashAccount = person == null ? null : getCashAccount(person);
		// The due date information is passed as null, so a sale on the cash account falls due
		// today in the target's center.
		return sell(new SaleTarget(cashRegister, cashAccount, Optional.<PaymentAgreement>absent()), invoice, paymentNumber, cashierKey, null);
	}

	@Override
	public SalesResult sellOnGLAccount(SaleTarget target, Invoice invoice, FederatedIntegerKey cashierKey, boolean calculateDueDate) {
		try {
			// No payment number is passed. The checked ClientException is wrapped because this
			// method declares none.
			return sell(target, invoice, null, cashierKey, null);
		} catch (ClientException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public SalesResult sellServiceFeeOnPaymentAccount(Person person, Product product, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		return null;
	}

	/**
	 * Sells one of the product to its owner at the owner's price, on the owner's account receivable of the given type (a
	 * payment account: the one paying for the owner), by the checker's caller (else by no employee), due today when it
	 * is to be committed at once, else without a due date. The source id, when given, is the line's text. A clip card
	 * product makes the owner's clip card (see the class). With an agreement to collect it at once it refuses: no
	 * caller passes one.
	 */
	@Override
	public SalesResult sellServiceOrClipcardProduct(Person owner, Product product, String sourceId, ISecurityChecker securityChecker, AccountReceivableType accountReceivableType, boolean shouldCommitImmediately, Optional<PaymentAgreement> paymentAgreementToUseForCollection) throws ClientException {
		if (paymentAgreementToUseForCollection.isPresent()) {
			throw new EJBException("SalesPerformerService.sellServiceOrClipcardProduct with an agreement to collect it is not written yet");
		}
		// Without a checker the sale has no employee of its own, and the invoice built below also
		// gets none.
		FederatedIntegerKey employeeKey = securityChecker == null ? null : securityChecker.getCallerEmployeeKey();
		Invoice invoice = invoiceOf(owner.getPersonKey(), product, sourceId, employeeKey);
		// The account is looked up without an agreement, so a payment account is the one paying
		// for the owner.
		AccountReceivable account = getAccount(owner.getPersonKey(), accountReceivableType, Optional.<PaymentAgreement>absent());
		// No cash register is given, so the account's asset account is debited unless the target
		// has a GL account. The due date information is built for the account's center.
		return sell(new SaleTarget(null, account, Optional.<PaymentAgreement>absent()), invoice, null, employeeKey,
				DueDateInfo.of(account.getKey().getCenterKey(), shouldCommitImmediately));
	}

	/**
	 * The fee for a privilege's usage is sold as a sale on the payment account is ({@link #sellOnPaymentAccount}: the
	 * agreement's account when one is given, else the account paying for the person of the invoice), in the
	 * privilege's center, without a due date: it is collected with the account's next payment request.
	 */
	@Override
	public SalesResult sellForPrivilageUsage(SubscriptionTypeType subscriptionType, int privilegeCenterId, CashRegister cashRegister, Invoice invoice, Integer paymentNumber, FederatedIntegerKey employeeKey, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		// The privilege's center is passed on as the center id and is also used for the due date
		// information, which asks not to commit at once.
		return sellOnPaymentAccount(privilegeCenterId, cashRegister, invoice, paymentNumber, employeeKey, DueDateInfo.of(CenterKey.of(privilegeCenterId), false),
				paymentAgreement);
	}

	/**
	 * The invoice of one of the product for the person at the person's price, made as a shopping basket's invoice is
	 * made ({@link ShoppingBasketInvoiceFactory}), the text as the line's description when given.
	 */
	Invoice invoiceOf(PersonKey personKey, Product product, String text, FederatedIntegerKey employeeKey) throws ClientException {
		// Without a text no override info is set, and the line keeps the product's own
		// description.
		ProductInfoTO info = text == null ? null : OverridePriceAndDescriptionProductInfoTO.overrideWithDescription(text);
		// The person-specific price from ProductPriceUtil is used for quantity 1.
		ShoppingBasketItemPrice price = new ShoppingBasketItemPrice(ProductPriceUtil.getPriceForPerson(personKey.toFederatedIntegerKey(), product.getSimpleDTO()), 1);
		ShoppingBasketItemDTO item = new ShoppingBasketItemDTO(product.getSimpleDTO(), price, true, info, 1, personKey.toFederatedIntegerKey(),
				ARLineReasonType.DEFAULT, personKey);
		// The invoice is made in the product's center, not in the person's.
		return ShoppingBasketInvoiceFactory.getInstance().createInvoice(product.getKey().getCenterKey(), null, Collections.singletonList(item), null, null,
				EmployeeKey.orNull(employeeKey), Optional.<EmployeeKey>absent());
	}

	/**
	 * The person's account receivable of the type, as the tree chooses it ({@link ARInterface#getAccountReceivableByARType}:
	 * made when the person has none; a payment account: the agreement's, else the one paying for the person).
	 */
	AccountReceivable getAccount(PersonKey personKey, AccountReceivableType type, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		return ARInterface.getAccountReceivableByARType(personKey.toFederatedIntegerKey(), type, paymentAgreement);
	}

	/**
	 * The center's next invoice key.
	 */
	FederatedIntegerKey nextInvoiceKey(int centerId) {
		// Each sale draws one key from the INVOICE_ID sequence of the given center.
		return SequenceHelper.getNext(FederatedIntegerSequenceType.INVOICE_ID, centerId);
	}

	private AccountReceivable getCashAccount(PersonKey person) {
		// When a person has several non-deleted cash accounts, the first one in the returned list
		// is used; with none, the result is null.
		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(person, AccountReceivableType.CASH);
		return accounts.isEmpty() ? null : accounts.get(0);
	}

	private SalesResult sell(SaleTarget target, Invoice invoice, Integer paymentNumber, FederatedIntegerKey employeeKey, DueDateInfo dueDateInfo)
			throws ClientException {
		Invoice soldSponsorInvoice = null;
		// The sponsor invoice goes through sell recursively before this invoice's key is drawn, so
		// its sold lines exist when the sponsored lines below refer to them.
		if (invoice.getSponsorInvoice() != null) {
			soldSponsorInvoice = sellSponsorInvoice(target, invoice.getSponsorInvoice(), paymentNumber, employeeKey);
		}
		CenterKey centerKey = target.getCenterKey();
		// This int center both draws the invoice key and prefixes every line key.
		int center = centerKey.toInt();
		AccountReceivable payerAccount = target.getPayerAccount();
		// A target with neither a GL account nor a payer account must carry a cash register,
		// because its reconciliation account is the last choice.
		Account debitAccount = target.getGlAccount() != null ? target.getGlAccount()
				: payerAccount != null ? payerAccount.getAssetAccountEntity() : target.getCashRegister().getReconciliationAccount();
		if (debitAccount == null) {
			throw new EJBException("The sale has no account to debit: " + (payerAccount != null ? "account receivable " + payerAccount.getKey()
					: "cash register " + target.getCashRegister().getCashRegisterKey()) + " has no account");
		}
		InvoiceLine[] lines = invoice.getLines();
		Product[] products = new Product[lines.length];
		// All products are loaded before the key is drawn or anything is booked, so an unknown
		// product fails the sale before any ledger transaction.
		for (int i = 0; i < lines.length; i++) {
			products[i] = getSoldProduct(lines[i]);
		}
		FederatedIntegerKey invoiceKey = nextInvoiceKey(center);
		InvoiceLine[] soldLines = new InvoiceLine[lines.length];
		// Counts the sponsored lines seen so far, and so gives the index into the sold sponsor
		// invoice.
		int sponsored = 0;
		for (int i = 0; i < lines.length; i++) {
			InvoiceLine sponsorLine = null;
			if (soldSponsorInvoice != null && lines[i].getSponsorInvoiceLine() != null) {
				sponsorLine = soldSponsorLine(soldSponsorInvoice, sponsored++);
			}
			// Line keys share the invoice id and get sub ids in invoice order. For example,
			// invoice 42 with three lines gives 42/1, 42/2 and 42/3.
			soldLines[i] = bookLine(debitAccount, lines[i], products[i], new FederatedIntegerSubKey(center, invoiceKey.getId(), i + 1), invoice.getTransTime(),
					sponsorLine);
		}
		// The payer is the invoice's own payer, else the payer account's customer, else none.
		PersonKey payerKey = invoice.getPayerKey() != null ? invoice.getPayerKey() : payerAccount == null ? null : payerAccount.getCustomerPersonKey();
		// The sold invoice takes the server's current time as its entry time but keeps the
		// caller's transaction time. It is made with ClearanceStatus.NOT_NEEDED, so it is
		// printable at once.
		Invoice sold = new Invoice(invoiceKey, ServerTimeSource.getMillis(), invoice.getTransTime(), employeeKey != null ? employeeKey : invoice.getEmployee(),
				false, invoice.getText(), soldLines, soldSponsorInvoice, invoice.getReceiptId(),
				target.getCashRegister() == null ? null : target.getCashRegister().getCashRegisterKey(), paymentNumber, null,
				payerAccount == null ? null : payerAccount.getARType(), payerKey, null, null, null, null, null, null, ClearanceStatus.NOT_NEEDED);
		sold.setOverrideSalesEmployee(invoice.getOverrideSalesEmployee());
		sold.setAccountTransactionInfoType(invoice.getAccountTransactionInfoType());
		// The invoice is written before anything is made from its lines, so the lines are stored
		// by the time any subscription, card or access is made.
		arTransactionDAO.newInvoice(sold);
		List<SalesInfoTO> salesInfos = new ArrayList<>();
		List<SalesInfoTO> made = new ArrayList<>();
		FederatedIntegerKey accountKey = payerAccount == null ? null : payerAccount.getKey();
		Map<SubscriptionKey, Deque<AddonSalesInfoDTO>> addOns = new HashMap<>();
		for (int i = 0; i < soldLines.length; i++) {
			// The made list grows as the loop runs, so each line sees only the infos of earlier
			// lines. An admin fee or add-on placed before its subscription line therefore finds no
			// subscription.
			SalesInfoTO info = makeOnSale(products[i], soldLines[i], target.getCashRegister(), employeeKey, accountKey, made, addOns);
			if (info != null) {
				made.add(info);
			}
			// Every line gets exactly one info, so salesInfos lines up index by index with the
			// invoice's lines.
			salesInfos.add(info != null ? info : new ProductSalesInfoTO(soldLines[i]));
		}
		AccountReceivableTransaction arTransaction = null;
		// Only sales to an account receivable get an AR transaction; cash register and GL sales
		// return a null one.
		if (payerAccount != null) {
			// The invoice total is booked last, after everything was made, and refers to the
			// invoice. Without due date information it falls due today in the target's center.
			arTransaction = payerAccount.newTransactionInternal(sold.getTotalAmount(), dueDateInfo != null ? dueDateInfo : DueDateInfo.of(centerKey, true),
					sold.getEntryTime(), sold.getText(), null, false, new ARTransactionReference(ARTransactionRefType.INVOICE, sold), true, employeeKey, false, null,
					paymentNumber, Optional.<FederatedIntegerSubKey>absent(), Optional.<String>absent(), CollectionMode.getDefault());
			// The AR transaction key is set on the sold invoice only after the invoice was
			// written.
			sold.setArTransKey(arTransaction.getId());
		}
		return new SalesResult(arTransaction, sold, salesInfos);
	}

	/**
	 * The sponsor's part of a sponsored invoice (ShoppingBasketInvoiceFactory: the lines a sponsor pays for, its payer
	 * the sponsor) is sold first, at the same cash register, on the sponsor's payment account receivable (made when
	 * the sponsor has none), due today; the customer's invoice then refers to it and each sponsored line to its sold
	 * sponsor line.
	 */
	private Invoice sellSponsorInvoice(SaleTarget target, Invoice sponsorInvoice, Integer paymentNumber, FederatedIntegerKey employeeKey) throws ClientException {
		// A sponsor invoice must name its sponsor as payer, because that person's payment account
		// is charged.
		if (sponsorInvoice.getPayerKey() == null) {
			throw new EJBException("The sponsor invoice \"" + sponsorInvoice.getText() + "\" has no sponsor");
		}
		AccountReceivable sponsorAccount = getAccount(sponsorInvoice.getPayerKey(), AccountReceivableType.PAYMENT, Optional.<PaymentAgreement>absent());
		// Only the sold invoice is kept; the sponsor sale's AR transaction and its sales infos are
		// not returned to the caller.
		return sell(new SaleTarget(target.getCashRegister(), sponsorAccount, Optional.<PaymentAgreement>absent()), sponsorInvoice, paymentNumber, employeeKey, null)
				.getInvoice();
	}

	/**
	 * The sold sponsor line of the customer's n-th sponsored line: the sponsor invoice holds the sponsor lines in the
	 * order of the lines they sponsor (ShoppingBasketInvoiceFactory, SimpleInvoiceFactory).
	 */
	private static InvoiceLine soldSponsorLine(Invoice soldSponsorInvoice, int n) {
		// Fails when more lines are sponsored than the sponsor invoice holds. For example, three
		// sponsored lines against two sponsor lines fail at n = 2.
		if (n >= soldSponsorInvoice.getLines().length) {
			throw new EJBException("The sponsor invoice " + soldSponsorInvoice.getId() + " has fewer lines than the lines it sponsors");
		}
		return soldSponsorInvoice.getLines()[n];
	}

	/**
	 * The line's product. Every product type is sold: a line of a product that makes something when sold but carries
	 * none of the sale's data for it (a free invoice's line, AccountReceivableFacadeBean: a subscription, add-on,
	 * recurring service or payment agreement product without its sale) is booked as a service and makes nothing.
	 */
	private Product getSoldProduct(InvoiceLine line) {
		try {
			// A product that the line names but that cannot be found is a server error and ends
			// the sale.
			return productService.getProduct(line.getProduct());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Makes what the sold line makes (see the class) and gives its sales info, or null when it makes nothing beyond its
	 * invoice line. An admin fee is set on the subscription sold before it on the invoice; without one it is a plain
	 * service.
	 */
	private SalesInfoTO makeOnSale(Product product, InvoiceLine line, CashRegister cashRegister, FederatedIntegerKey employeeKey,
			FederatedIntegerKey accountKey, List<SalesInfoTO> made, Map<SubscriptionKey, Deque<AddonSalesInfoDTO>> addOns) throws ClientException {
		ProductInfoTO info = line.getProductInfoTO();
		Optional<PaymentsCollection> noPayments = Optional.<PaymentsCollection>absent();
		// The order of checks matters. Add-on, gift card and access products are decided by
		// product type first; then the line's info decides; freeze and clip card types come last.
		// A gift card product is therefore always sold as a gift card, whatever info its line
		// carries.
		if (product.getType() == ProductType.SUBSCRIPTION_ADDON && info instanceof SubscriptionPeriodPartInfoTO) {
			return sellAddOn(line, (SubscriptionPeriodPartInfoTO) info, made, addOns);
		}
		if (product.getType() == ProductType.GIFTCARD) {
			return sellGiftCard(line, product);
		}
		if (product.getType() == ProductType.ACCESS) {
			// An access line always gives an AccessProductSalesInfoTO, with a null single access
			// when the line carries none.
			return new AccessProductSalesInfoTO(line, singleAccessOf(line, employeeKey));
		}
		if (info instanceof SubscriptionNewInfoTO) {
			return new NewSubscriptionSalesInterface(subscriptionService, subscriptionTypeEntityService, personEntityService, paymentAgreementEntityService)
					.sell(line, cashRegister, product, employeeKey, accountKey, made, noPayments);
		}
		if (info instanceof SubscriptionPeriodPartInfoTO) {
			// A period info without a key makes a new period part; with a key, the period part
			// already exists and is only linked to the line.
			ProductSalesInterface period = ((SubscriptionPeriodPartInfoTO) info).getSubscriptionPeriodPartKey() == null
					? new SubscriptionPeriodPartSalesInterface(subscriptionService, subscriptionPeriodPartEntityService)
					: new SubscriptionPeriodServiceFeeSalesInterface();
			return period.sell(line, cashRegister, product, employeeKey, accountKey, made, noPayments);
		}
		if (info instanceof AdminFeeInfoTO) {
			SubscriptionSalesInfoDTO subscription = null;
			// The loop keeps the last subscription sold before the fee. For example, with two
			// subscriptions on one invoice, the admin fee goes to the later one.
			for (SalesInfoTO salesInfo : made) {
				if (salesInfo instanceof SubscriptionSalesInfoDTO) {
					subscription = (SubscriptionSalesInfoDTO) salesInfo;
				}
			}
			// Only that subscription is passed as made, so the admin fee sales interface sees
			// nothing else from the invoice.
			return subscription == null ? null : new AdminFeeSalesInterface().sell(line, cashRegister, product, employeeKey, accountKey,
					Collections.<SalesInfoTO>singletonList(subscription), noPayments);
		}
		if (info instanceof MemberCardInfoTO) {
			MemberCardInfoTO card = (MemberCardInfoTO) info;
			// The card is assigned to the line's person, so a member card line needs a person.
			MemberCardAssigner.assignMemberCard(card.getCardId(), card.getIdentityMethod(), card.getSubIdentityMethod(), line.getPersonKey().toFederatedIntegerKey(),
					line, card.getStopDate(), Optional.<String>absent());
			return new MemberCardSalesInfoDTO(line, card.getCardId(), card.getIdentityMethod(), card.getSubIdentityMethod());
		}
		if (info instanceof RecurringServiceProductInfoTO) {
			return new RecurringServiceSalesInterface().sell(line, cashRegister, product, employeeKey, accountKey, made, noPayments);
		}
		if (product.getType() == ProductType.FREEZE_PERIOD) {
			return new FreezeProductSalesInterface().sell(line, cashRegister, product, employeeKey, accountKey, made, noPayments);
		}
		// Products that match none of the checks above, such as goods, services and transfers,
		// give null, and sell turns that into a ProductSalesInfoTO.
		return product.getType() == ProductType.CLIPCARD ? sellClipcard(line, product, employeeKey) : null;
	}

	/** The single access the line carries, made ({@link #performSingleAccess}); null when it carries none. */
	private SingleAccessSalesInfoTO singleAccessOf(InvoiceLine line, FederatedIntegerKey employeeKey) throws ClientException {
		ProductInfoTO info = line.getProductInfoTO();
		// A missing info and an absent single access both give null.
		return info != null && info.getSingleAccessInfo().isPresent() ? performSingleAccess(info.getSingleAccessInfo().get(), line, employeeKey) : null;
	}

	/**
	 * The single access the sold line carries (SellAccessProductAction, CreateBookingWizardController and
	 * BookParticipantController put it in the basket when the person lacked the privilege), made once the line is sold,
	 * for the line's person as its payer, as those screens make it without a sale: an access point action is used
	 * ({@link UsagePointFacade#accessPointAction}, as AccessPointUsageAction); the participants of a booking take part in
	 * it, their tentative or booked participation confirmed or a new one made
	 * ({@link ParticipationManagementService#confirmTentativeOrCreateParticipation}), or, to show up, a new participation
	 * each shown up ({@link ParticipationFacade#newQuickParticipationWithFriends}, as QuickParticipateAction); a new booking
	 * is created and activated ({@link BookingFacade#createBooking}) or, made tentatively before the sale, its tentative
	 * participations are confirmed. A show-up without its booking (ParticipationShowUpAction: its screen shows the
	 * participation up itself) makes nothing. The results go to the screen in the line's sales info.
	 */
	SingleAccessSalesInfoTO performSingleAccess(SingleAccessInfoTO access, InvoiceLine line, FederatedIntegerKey employeeKey) throws ClientException {
		SingleAccessSalesInfoTO made = new SingleAccessSalesInfoTO();
		PersonKey payer = line.getPersonKey();
		// The line's person pays for the access and acts in every branch below; a line without a
		// person fails before anything is made.
		if (payer == null) {
			throw new EJBException("The single access sold on invoice line " + line.getId() + " has no person");
		}
		// The branches are exclusive and tried in order: access point action, new booking without
		// tentative participations, new booking with them, show-up participation, then plain
		// participation. When none matches, an empty result is returned.
		if (access.getAccessPointActionKey() != null) {
			// The first argument is passed as null. The employee is the sale's employee, or none.
			made.addUsage(usagePointFacade.accessPointAction(null, access.getAccessPointActionKey(), payer.toFederatedIntegerKey(), EmployeeKey.orNull(employeeKey),
					access.getResourceKey(), access.getDuration()));
		} else if (access.getBookingCreate() != null && access.getTentativeParticipations().isEmpty()) {
			made.setBookingCreateResult(bookingFacade.createBooking(access.getBookingCreate(), true));
		} else if (access.getBookingCreate() != null) {
			BookingDTO booking = null;
			List<PrivilegeUsageDTO> usages = new ArrayList<>();
			// Each tentative participation is confirmed in its own booking with the payer as
			// privilege receiver. The booking reported is that of the last participation, with its
			// status read transactionally.
			for (ParticipationKey key : access.getTentativeParticipations()) {
				Participation tentative = participationEntityService.findByParticipationKey(key);
				ParticipationCreationResultDTO confirmed = participationManagementService.confirmTentativeOrCreateParticipation(tentative.getBooking().getBookingKey(),
						payer, tentative.getParticipantPersonKey(), null, receiverOf(payer), UserInterfaceType.CLIENT, false, null);
				booking = tentative.getBooking().getDTO(BookingStatusLoadMode.TRANSACTIONAL);
				// Confirmations that used no privilege add no usage.
				if (confirmed.getPrivilegeUsage() != null) {
					usages.add(confirmed.getPrivilegeUsage());
				}
			}
			// With an empty list of tentative participations this branch is never reached, so the
			// booking here always comes from at least one participation.
			made.setBookingCreateResult(new BookingCreateResultDTO(booking, usages));
		} else if (access.getParticipateToBookingKey() != null && access.isShowupParticipation()) {
			// Show-up participations for the payer and the listed participants are made with
			// privilege verification skipped.
			made.addParticipations(participationFacade.newQuickParticipationWithFriends(access.getParticipateToBookingKey().toFederatedIntegerKey(),
					payer.toFederatedIntegerKey(), access.getParticipantsWithSeats(), PrivilegeVerification.skip()));
		} else if (access.getParticipateToBookingKey() != null) {
			List<ParticipationCreationResultDTO> participations = new ArrayList<>();
			// One confirm-or-create call per participant, each with its own seat and all on the
			// payer's privileges, so a payer with three participants makes three calls.
			for (ParticipantWithSeatDTO participant : access.getParticipantsWithSeats()) {
				participations.add(participationManagementService.confirmTentativeOrCreateParticipation(access.getParticipateToBookingKey(), payer,
						participant.getPersonKey(), null, receiverOf(payer), UserInterfaceType.CLIENT, false,
						participant.getSeatId()));
			}
			made.addParticipations(participations);
		}
		return made;
	}

	/**
	 * The payer as the receiver of the privileges a participation uses.
	 */
	PrivilegeReceiver receiverOf(PersonKey payer) {
		// A new receiver is obtained from the factory for each participation call.
		return PrivilegeReceiverFactory.get(payer.toFederatedIntegerKey());
	}

	/**
	 * The gift card sold on the line: worth the line's total, for the line's person (the payer), with the card id and
	 * type the basket gives (GiftCardWizardController), expiring as the center's GIFT_CARD_EXPIRATION_INTERVAL says.
	 */
	private SalesInfoTO sellGiftCard(InvoiceLine line, Product product) throws ClientException {
		// A line without a GiftCardInfoTO still issues a card, with no card id or card type of its
		// own.
		GiftCardInfoTO info = line.getProductInfoTO() instanceof GiftCardInfoTO ? (GiftCardInfoTO) line.getProductInfoTO() : null;
		String cardId = info == null ? null : info.getCardId();
		// One card is issued per line and is worth the line's total. For example, a line of
		// quantity 2 at 100 each gives one card worth 200.
		GiftCard card = giftCardEntityService.create(ScopeProvider.getGlobal().getCenter(product.getKey()), line.getTotalAmount(),
				giftCardExpirationInterval(product.getKey().getCenter()), product, line.getId(),
				line.getPersonKey() == null ? null : line.getPersonKey().toFederatedIntegerKey(), cardId, info == null ? null : info.getCardType());
		// The flag records whether the basket supplied the card id.
		return new GiftCardSalesInfoDTO(line, card.getGiftCardDTO(), cardId != null);
	}

	/**
	 * The expiration interval of a paid gift card in the center (as GiftCardFacadeBean reads it).
	 */
	int giftCardExpirationInterval(int centerId) {
		// The interval is read per center from the system property cache.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.GIFT_CARD_EXPIRATION_INTERVAL, centerId);
	}

	/**
	 * An add-on line (SubscriptionAddonPriceCalculator: the add-on's price for a period of its subscription) assigns the
	 * add-ons of its sale to the subscription once per sale ({@link SubscriptionService#assignAddonProductsToSubscription}):
	 * those its period carries (an add-on sold onto a subscription billed forward, SubscriptionSalesFacadeBean), else
	 * those of the new subscription sold before it on the invoice, from the period's start. Each add-on line gives the
	 * next receipt of its subscription's add-ons (null when none is left); a line of a period part already made is
	 * linked to it.
	 */
	private SalesInfoTO sellAddOn(InvoiceLine line, SubscriptionPeriodPartInfoTO info, List<SalesInfoTO> made,
			Map<SubscriptionKey, Deque<AddonSalesInfoDTO>> addOns) throws ClientException {
		SubscriptionAddonInfoCreateDTO assign = info.getAddonAssignInfo();
		// Without assign info on the period, the add-ons come from the latest subscription sold
		// earlier on this invoice, and that sale must be a new-subscription sale.
		if (assign == null) {
			SubscriptionSalesInfoDTO subscription = null;
			for (SalesInfoTO salesInfo : made) {
				if (salesInfo instanceof SubscriptionSalesInfoDTO) {
					subscription = (SubscriptionSalesInfoDTO) salesInfo;
				}
			}
			if (subscription == null || !(subscription.getInvoiceLine().getProductInfoTO() instanceof SubscriptionNewInfoTO)) {
				throw new EJBException("The add-on sold on invoice line " + line.getId() + " has neither its subscription nor a subscription sold before it");
			}
			SubscriptionNewInfoTO sale = (SubscriptionNewInfoTO) subscription.getInvoiceLine().getProductInfoTO();
			// The assignment starts on the period's first day with no end date. It uses a copy of
			// the sale's add-on list, or an empty list when the sale has none.
			assign = new SubscriptionAddonInfoCreateDTO(subscription.getSubscriptionKey(), info.getInterval().getFromDate(), null,
					sale.getAssignedAddons() == null ? Collections.<SubscriptionAddonCreateDTO>emptyList() : new ArrayList<>(sale.getAssignedAddons()));
		}
		if (info.getSubscriptionPeriodPartKey() != null) {
			// Linking a period part that already exists does not skip the add-on assignment below.
			new SubscriptionPeriodServiceFeeSalesInterface().sell(line, null, null, null, null, made, Optional.<PaymentsCollection>absent());
		}
		// Add-ons are assigned once per subscription per sale, and later add-on lines for the same
		// subscription take the next receipt. For example, three lines and two receipts give two
		// receipts and then null.
		Deque<AddonSalesInfoDTO> receipts = addOns.get(assign.getSubscriptionKey());
		if (receipts == null) {
			receipts = new ArrayDeque<>(subscriptionService.assignAddonProductsToSubscription(assign));
			addOns.put(assign.getSubscriptionKey(), receipts);
		}
		return receipts.poll();
	}

	/**
	 * The clip card of the product's clip card type for the line's person, sold on the line: with the line's clips (its
	 * sub-quantity: ShoppingBasketInvoiceFactory's type clips times the quantity, or the API's own clip count) when it
	 * has some, else the type's clips; and the single access the line carries (see {@link #performSingleAccess}).
	 */
	private SalesInfoTO sellClipcard(InvoiceLine line, Product product, FederatedIntegerKey employeeKey) throws ClientException {
		if (line.getPersonKey() == null) {
			throw new EJBException("The clip card sold on invoice line " + line.getId() + " has no person");
		}
		ClipcardType type = clipcardTypeEntityService.get(ProductKey.fromFederatedIntegerKey(product.getKey()));
		Person owner = personEntityService.get(line.getPersonKey());
		// A positive sub-quantity makes a recurring clip card with that many clips and no start
		// date. A zero or absent sub-quantity makes an ordinary clip card with the type's clips.
		Clipcard clipcard = line.getSubQuantity().isPresent() && line.getSubQuantity().get().intValue() > 0
				? clipcardEntityService.createRecurringClipcard(type, owner, line.getSubQuantity(), Optional.<SimpleDate>absent(), line)
				: clipcardEntityService.create(type, owner, line);
		// The single access is performed after the clip card is created, and both journal entry
		// lists start empty.
		return new ClipcardSalesInfoTO(line, clipcard.getKey(), line.getPersonKey().toFederatedIntegerKey(), singleAccessOf(line, employeeKey),
				new ArrayList<JournalEntryDTO>(),
				new ArrayList<JournalEntryDTO>());
	}

	/**
	 * Books the line from the debit account to its product's income account and VAT accounts, and gives it its key
	 * and transactions.
	 */
	private InvoiceLine bookLine(Account debitAccount, InvoiceLine line, Product product, FederatedIntegerSubKey key, long transTime, InvoiceLine sponsorLine) {
		Account incomeAccount = product.getIncomeAccountEntity();
		// A product without an income account fails the whole sale at this line.
		if (incomeAccount == null) {
			throw new EJBException("Product " + product.getName() + " has no income account");
		}
		List<VATTypeAndAmount> vatAmounts = getVatAmounts(vatService, incomeAccount, line);
		TransactionsDTO transactions;
		try {
			// The line total and its VAT amounts are booked as one invoice-line transaction marked
			// CASH_REGISTER, whatever the debit account is. A blocked account ends the sale as a
			// server error.
			transactions = transactionService.doInvoiceLineTransaction(debitAccount, incomeAccount, line.getTotalAmount(), vatAmounts, line.getText(),
					AccountTransactionInfoType.CASH_REGISTER, null, transTime, false);
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		// Only the rates booked: a line's VAT rates are written with their transactions (ARTransactionDAO)
		Set<VATRateWithTransaction> rates = new HashSet<>(transactions.getVatGlTransactions());
		// The sold line copies the original and adds its key, the main GL transaction, the booked
		// VAT rates and the sold sponsor line; the argument after the sponsor line is passed as
		// null.
		return new InvoiceLine(key, line.getProduct(), transactions.getMainGlTransaction(), rates, line.getQuantity(), line.getSubQuantity().orNull(),
				line.isFromInventory(), line.getText(), line.getPersonKey(), line.getProductInfoTO(), line.getPrivilege(), line.getCostPrice(),
				line.getProductNormalPrice(), line.getTotalAmount(), line.getSalesType(), line.getReason(), line.getCreditLineReferences(), sponsorLine, null,
				line.getInstallmentPlanKey().orNull(), line.getBundleCampaignInfos(), line.getSalesCommission(), line.getSalesUnits(),
				line.getPeriodCommission(), line.getFlatRateCommission().orNull(), line.getExternalId().orNull(), line.isCommissionable());
	}

	/**
	 * The line's VAT amounts by rate, each on the VAT type of the income account's VAT type group that has the rate.
	 */
	static List<VATTypeAndAmount> getVatAmounts(VatService vatService, Account incomeAccount, InvoiceLine line) {
		// An income account without a VAT type group has no VAT types, so any line with non-zero
		// VAT fails below.
		List<VATType> vatTypes = incomeAccount.getVatTypeGroupId() == null ? Collections.<VATType>emptyList()
				: vatService.getVatTypesForVatTypeGroup(incomeAccount.getVatTypeGroupId());
		List<VATTypeAndAmount> vatAmounts = new ArrayList<>();
		for (VATInfo info : line.getVATInfo()) {
			// Zero VAT amounts are skipped, so a zero-rated line needs no matching VAT type.
			if (info.getAmount().getVATAmount().signum() == 0) {
				continue;
			}
			VATType vatType = null;
			// Rates are matched by global id, and when several types share the rate, the last one
			// in the group wins.
			for (VATType candidate : vatTypes) {
				if (candidate.getVATRate().getGlobalId().equals(info.getVATRate().getGlobalId())) {
					vatType = candidate;
				}
			}
			if (vatType == null) {
				// Non-zero VAT at a rate the group lacks fails the sale instead of being booked on
				// another account.
				throw new EJBException("No VAT type of account " + incomeAccount.getGlobalId() + " has the rate " + info.getVATRate().getGlobalId());
			}
			vatAmounts.add(new VATTypeAndAmount(vatType, info.getAmount().getVATAmount()));
		}
		return vatAmounts;
	}
}
