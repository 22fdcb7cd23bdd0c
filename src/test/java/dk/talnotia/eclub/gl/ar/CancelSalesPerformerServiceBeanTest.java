/*
 * Tests the credit-note service's booking, writing and crediting of sales, and its read-only
 * previews, against recording doubles. build() registers center 100 in the global scope and fixes
 * the credit-note key and the caller through an anonymous subclass. It also plants proxies, so
 * every ledger booking lands in bookings, every account-receivable posting in arBookings and every
 * written credit note in written. Tests read those lists by position to check the accounts,
 * amounts, VAT and flags the service passed. The invoice the DAO returns and the product type are
 * mutable fields, so a test can re-sell or change the product before crediting again.
 */
package dk.talnotia.eclub.gl.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.gl.VATType;
import dk.talnotia.eclub.gl.gl.VATTypeAndAmount;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.gl.cr.ClipcardCreditInfoDTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.product.ClipcardKey;

import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutTargetDTO;
import com.dorviren.clublead.common.base.Fraction;
import java.util.stream.Collectors;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.BiFunction;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A credit note of a sale: the chosen invoice lines booked back from the income and VAT accounts to the account the sale
 * debited, the credit note written and its total credited on the account receivable the invoice was sold on.
 */
class CancelSalesPerformerServiceBeanTest {

	private static final VATRate RATE = VATRate.getDefaultTestInstance();
	private static final FederatedIntegerKey GOOD = new FederatedIntegerKey(100, 9);
	/**
	 * Customer of the sold invoice and of the account receivable.
	 */
	private static final PersonKey MEMBER = PersonKey.of(100, 3);

	/**
	 * The account receivable's asset account, which a credit books back to; income is the sold
	 * product's income account.
	 */
	private final Account asset = account(20);
	private final Account income = account(8);
	/**
	 * Every call on the VAT type answers with the test rate.
	 */
	private final VATType vatType = proxy(VATType.class, (name, args) -> RATE);
	/**
	 * Argument arrays of each TransactionService call, in call order.
	 */
	private final List<Object[]> bookings = new ArrayList<>();
	/**
	 * Argument arrays of each newTransactionInternal call on the account receivable, in call
	 * order.
	 */
	private final List<Object[]> arBookings = new ArrayList<>();
	private final List<CreditNote> written = new ArrayList<>();
	/**
	 * Read by the product double at call time, so changing it between credits changes the product
	 * type the service sees.
	 */
	private ProductType productType = ProductType.GOOD;
	/**
	 * Set by sold(); the DAO double returns whatever it holds at the moment of the call.
	 */
	private Invoice invoice;
	private CancelSalesPerformerServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		// Makes center 100, with UTC as its time zone, part of the global scope; forget() flushes
		// it after each test so it never carries into another.
		ScopeProvider.replace(global);
		service = new CancelSalesPerformerServiceBean() {
			@Override
			FederatedIntegerKey nextCreditNoteKey(int centerId) {
				// Every credit note gets id 55 in the center asked for, so the tests can expect
				// key 100/55.
				return new FederatedIntegerKey(centerId, 55);
			}

			@Override
			FederatedIntegerKey callerEmployeeKey() {
				// Fixes the caller as employee 100/1.
				return new FederatedIntegerKey(100, 1);
			}
		};
		// Posting 100/4/2, which the account receivable returns for every credit; credit notes are
		// expected to point at it.
		AccountReceivableTransaction arTransaction = new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 4, 2), null, null, null, null, null, null,
				null, null, null, null, null, null, null, null, null, null, null, null, Optional.absent(), Optional.absent(), null, null, null, null);
		AccountReceivable account = proxy(AccountReceivable.class, (name, args) -> {
			if (name.equals("newTransactionInternal")) {
				arBookings.add(args);
				return arTransaction;
			}
			// Besides recording postings, the account answers only its asset account, the PAYMENT
			// type and the member as customer; everything else is null.
			return name.equals("getAssetAccountEntity") ? asset : name.equals("getARType") ? AccountReceivableType.PAYMENT
					: name.equals("getCustomerPersonKey") ? MEMBER : null;
		});
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> account));
		set("productService", proxy(ProductService.class, (name, args) -> proxy(Product.class, (n, a) -> n.equals("getType") ? productType
				: n.equals("getIncomeAccountEntity") ? income : n.equals("getKey") ? args[0] : null)));
		set("vatService", proxy(VatService.class, (name, args) -> List.of(vatType)));
		set("arTransactionDAO", proxy(ARTransactionDAO.class, (name, args) -> name.equals("getInvoice") ? invoice : written.add((CreditNote) args[0])));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			// Records the booking arguments and always answers with a 10.00 main and a 2.50 VAT
			// transaction, whatever was booked, so only the arguments show the service's own
			// numbers.
			bookings.add(args);
			TransactionsDTO booked = new TransactionsDTO();
			booked.setMainGlTransaction(AccountTransaction.getTestAccountTransaction(new BigDecimal("10.00")));
			booked.addVatGlTransaction(VATRateWithTransaction.of(RATE, AccountTransaction.getTestAccountTransaction(new BigDecimal("2.50"))));
			return booked;
		}));
		// Every test starts with the plain one-line sale; tests that need product info call sold
		// again.
		sold(null);
	}

	/** The invoice of one line of 12.50 (2.50 VAT) on the member's account, its line made with the product info. */
	private void sold(ProductInfoTO info) {
		InvoiceLine line = new InvoiceLine(new FederatedIntegerSubKey(100, 77, 1), GOOD, AccountTransaction.getTestAccountTransaction(new BigDecimal("10.00")),
				Set.of(VATRateWithTransaction.of(RATE, AccountTransaction.getTestAccountTransaction(new BigDecimal("2.50")))), 1, null, false, "Water", MEMBER, info,
				null, null, null, new BigDecimal("12.50"), SalesType.NORMAL, ARLineReasonType.DEFAULT, null, null, null, null, null, Optional.absent(),
				Optional.absent(), Optional.absent(), null, null, false);
		// Invoice 100/77 was posted as account-receivable transaction 100/4/1, which is what gives
		// a credit an account to book back to.
		invoice = new Invoice(new FederatedIntegerKey(100, 77), 0L, 0L, null, false, "Sale", new InvoiceLine[] { line }, null, null, null, null,
				new FederatedIntegerSubKey(100, 4, 1), AccountReceivableType.PAYMENT, MEMBER, null, null, null, null, null, null, ClearanceStatus.NOT_NEEDED);
	}

	@AfterEach
	void forget() {
		// Clears the scope registered in build().
		ScopeProvider.flush();
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		// Answers every interface method from its name and arguments; a no-argument method gets
		// null as its arguments.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// Writes a private field of the service built in build(), so set must run after service is
		// assigned.
		Field field = CancelSalesPerformerServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static Account account(int id) {
		// A ledger account double with key 100/id and VAT type group 3; its other methods answer
		// null.
		return proxy(Account.class, (name, args) -> name.equals("getKey") ? new FederatedIntegerKey(100, id) : name.equals("getVatTypeGroupId") ? 3 : null);
	}

	/** As the regret of a subscription asks for it: the lines of the invoice, left on the customer's account. */
	private static CreateCreditNoteDTO creditOf(CreateCreditLineDTO line) {
		// No agreement is given, and the payout goes to the customer account.
		return new CreateCreditNoteDTO("Regret", "Regret", new CreateCreditLineDTO[] { line }, false, null,
				PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.absent());
	}

	private static CreateCreditLineDTO cancel() {
		return new CreateCreditLineDTO(new FederatedIntegerSubKey(100, 77, 1), CreditNoteReasonType.WRONG_SALE, ARLineReasonType.WRONG_SALE, CreditType.REFUND, "Regret");
	}

	@Test
	void aLineSoldOnAnAccountIsBookedBackAndCreditedOnIt() throws Exception {
		// No cash register is given, so the account to book back to must come from the invoice's
		// account-receivable posting.
		CreditNoteResult result = service.createCreditNote(100, null, null, creditOf(cancel()));

		Object[] booking = bookings.get(0);
		// Booking arguments by position: 0 the asset account booked back to, 1 the income account,
		// 2 the gross amount, 3 the VAT lines, 8 a flag that is true in every credit here.
		assertSame(asset, booking[0]);
		assertSame(income, booking[1]);
		assertEquals(new BigDecimal("12.50"), booking[2]);
		// The VAT line carries the sold line's own 2.50 with the one VAT type the VAT service
		// offers.
		VATTypeAndAmount vat = (VATTypeAndAmount) ((List<?>) booking[3]).get(0);
		assertSame(vatType, vat.getVatType());
		assertEquals(new BigDecimal("2.50"), vat.getVatAmount());
		assertEquals(Boolean.TRUE, booking[8]);
		CreditNote creditNote = written.get(0);
		assertSame(creditNote, result.getCreditNote());
		// Id 100/55 comes from the overridden nextCreditNoteKey.
		assertEquals(new FederatedIntegerKey(100, 55), creditNote.getId());
		assertEquals(new FederatedIntegerKey(100, 77), creditNote.getInvoiceId());
		assertEquals(new FederatedIntegerSubKey(100, 77, 1), creditNote.getLines()[0].getInvoiceLineId());
		// compareTo ignores scale, so a total of 12.5 would pass as well as 12.50.
		assertEquals(0, new BigDecimal("12.50").compareTo(creditNote.getTotalAmount()));
		// The account-receivable posting's first argument is the credit-note total, and its sixth
		// is true.
		assertEquals(creditNote.getTotalAmount(), arBookings.get(0)[0]);
		assertEquals(Boolean.TRUE, arBookings.get(0)[5]);
		// The credit note points at the posting the account returned, 100/4/2, not at the sale's
		// 100/4/1.
		assertEquals(new FederatedIntegerSubKey(100, 4, 2), creditNote.getArTransKey());
		assertSame(result.getTransaction().getId(), creditNote.getArTransKey());
		// The preview of the same credit gives the same total and the same 2.50 VAT.
		CreateCreditLineInfoDTO info = service.getCreateCreditLineInfo(creditOf(cancel())).get(0);
		assertEquals(0, creditNote.getTotalAmount().compareTo(info.getTotalAmount()));
		assertEquals(0, new BigDecimal("2.50").compareTo(info.getVatAmount()));
	}

	private static CreateCreditLineDTO half() {
		return new CreateCreditLineDTO(new FederatedIntegerSubKey(100, 77, 1), CreditNoteReasonType.WRONG_SALE, ARLineReasonType.WRONG_SALE, CreditType.REFUND,
				new Fraction(1, 2));
	}

	@Test
	void aLineRefundedInPartIsBookedBackForItsPartWithItsShareOfTheVat() throws Exception {
		CreditNoteResult result = service.createCreditNote(100, null, null, creditOf(half()));

		// Half of 12.50 is 6.25 and half of the 2.50 VAT is 1.25; both must keep two decimals,
		// because assertEquals on BigDecimal compares scale too.
		assertEquals(new BigDecimal("6.25"), bookings.get(0)[2]);
		assertEquals(new BigDecimal("1.25"), ((VATTypeAndAmount) ((List<?>) bookings.get(0)[3]).get(0)).getVatAmount());
		// The fraction scales only the amounts; the line's quantity stays 1.
		assertEquals(1, result.getCreditNote().getLines()[0].getQuantity());
		CreateCreditLineInfoDTO info = service.getCreateCreditLineInfo(creditOf(half())).get(0);
		// The preview gives the same 6.25 and 1.25, also at two decimals.
		assertEquals(List.of(new BigDecimal("6.25"), new BigDecimal("1.25")), List.of(info.getTotalAmount(), info.getVatAmount()));
	}

	/**
	 * A line that made something is credited as a plain line: a period refunded in part (an add-on stop) or cancelled
	 * in full (a stop's cancel back) and a freeze refunded in part leave what they made; the credit of an agreement's
	 * collection is collected with it.
	 */
	@Test
	void aLineThatMadeSomethingIsBookedBackAndItsCreditCollectedWithTheAgreementGiven() throws Exception {
		// The line now carries period info, first refunded by half and then cancelled in full.
		sold(new SubscriptionPeriodPartInfoTO(SubscriptionPeriodPartType.NORMAL, null, null, null, null, null, Optional.absent()));
		service.createCreditNote(100, null, null, creditOf(half()));
		service.createCreditNote(100, null, null, creditOf(cancel()));
		// The freeze-period type takes effect at the next product lookup; sold(null) makes a fresh
		// invoice without period info.
		productType = ProductType.FREEZE_PERIOD;
		sold(null);
		FederatedIntegerSubKey agreement = new FederatedIntegerSubKey(100, 3, 1);
		// This third credit names agreement 100/3/1.
		service.createCreditNote(100, null, null, new CreateCreditNoteDTO("Unused", "Unused", new CreateCreditLineDTO[] { half() }, false, null,
				PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.of(agreement)));

		// The invoice double knows nothing of earlier credits, so each credit is measured against
		// the full 12.50 line: 6.25, then 12.50, then 6.25.
		assertEquals(List.of(new BigDecimal("6.25"), new BigDecimal("12.50"), new BigDecimal("6.25")),
				bookings.stream().map(booking -> booking[2]).collect(Collectors.toList()));
		assertEquals(3, written.size());
		// The thirteenth argument of the account-receivable posting carries the agreement: absent
		// for the first credit, the given one for the third.
		assertEquals(Optional.absent(), arBookings.get(0)[12]);
		assertEquals(Optional.of(agreement), arBookings.get(2)[12]);
	}

	/**
	 * A clip card line takes the clips its credit info names (a buyout), else cancelled in full cancels the clip cards
	 * sold on it that are not cancelled yet; a part of it without credit info takes no clips.
	 */
	@Test
	void aClipcardLineTakesTheClipsCreditedOrCancelsItsClipcards() throws Exception {
		// The product double now reports a clip card.
		productType = ProductType.CLIPCARD;
		List<String> changes = new ArrayList<>();
		// Records each clip change as the card's name followed by what happened to it.
		Clipcard bought = clipcard(changes, "bought", false);
		// Two cards were sold on the line: one still open and one already cancelled.
		List<Clipcard> onTheLine = List.of(clipcard(changes, "open", false), clipcard(changes, "gone", true));
		set("clipcardEntityService", proxy(ClipcardEntityService.class, (name, args) -> name.equals("get") ? bought
				: name.equals("findByInvoiceLine") && args[0].equals(InvoiceLineKey.from(100, 77, 1)) ? onTheLine : null));

		// A half credit naming card 100/5/1 with 4 clips takes those clips off that card, recorded
		// as adjustClips(-4).
		service.createCreditNote(100, null, null, creditOf(half().withClipcard(new ClipcardCreditInfoDTO(ClipcardKey.fromFederatedIntegerSubKey(
				new FederatedIntegerSubKey(100, 5, 1)), ClipcardTypeType.STANDARD, null, 4))));
		// A half credit without clip card info touches no card.
		service.createCreditNote(100, null, null, creditOf(half()));
		// A full cancel cancels the open card and leaves the already cancelled one alone.
		service.createCreditNote(100, null, null, creditOf(cancel()));

		assertEquals(List.of("bought -4", "open cancelled"), changes);
		// All three credits were booked, whatever they did to the cards.
		assertEquals(3, bookings.size());
	}

	private static Clipcard clipcard(List<String> changes, String name, boolean cancelled) {
		// getCancelled answers the given flag, adjustClips and cancel append to changes, and
		// everything else is null.
		return proxy(Clipcard.class, (method, args) -> switch (method) {
			case "getCancelled" -> cancelled;
			case "adjustClips" -> changes.add(name + " " + args[0]);
			case "cancel" -> changes.add(name + " cancelled");
			default -> null;
		});
	}

	/**
	 * A free credit note (a free buyout of clips, the wizard's free credit note) books each line's amount back from its
	 * product's income account with the VAT of the account's rates in it, to the asset account of the account receivable
	 * it names, and credits it there for the account's customer, of the installment plan given.
	 */
	@Test
	void aFreeCreditNoteBooksItsAmountsBackAndCreditsTheAccountItNames() throws Exception {
		FederatedIntegerKey product = new FederatedIntegerKey(100, 12);
		// A free line credits product 100/12 for 25.00 gross with the text Goodwill, tied to no
		// invoice line.
		CreateCreditLineDTO free = CreateCreditLineDTO.createFreeCreditNoteLine(product, CreditNoteReasonType.WRONG_SALE, ARLineReasonType.FREE_CREDIT_LINE,
				"Goodwill", CreditType.REFUND, new BigDecimal("25.00"), "Complaint");
		// The credit note names account receivable 100/4 instead of an invoice; the entity service
		// double answers any key with the same account.
		CreateCreditNoteDTO dto = new CreateCreditNoteDTO("Goodwill", "Complaint", new CreateCreditLineDTO[] { free }, new FederatedIntegerKey(100, 4), false,
				null, PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), Optional.of(CenterKey.of(100)), Optional.absent(), null);

		CreditNote creditNote = service.createCreditNote(100, null, null, dto).getCreditNote();

		Object[] booking = bookings.get(0);
		assertSame(asset, booking[0]);
		assertSame(income, booking[1]);
		// The booking runs from the named account's asset account to the product's income account,
		// for 25.00 with Goodwill as its text.
		assertEquals(List.of(new BigDecimal("25.00"), "Goodwill", Boolean.TRUE), List.of(booking[2], booking[4], booking[8]));
		// 5.00 of the 25.00 gross is VAT, leaving 20.00 net; 5.00 on 20.00 is the same proportion
		// as the sold line's 2.50 on 10.00.
		assertEquals(new BigDecimal("5.00"), ((VATTypeAndAmount) ((List<?>) booking[3]).get(0)).getVatAmount());
		// Without an invoice the credit note has no invoice id, and its payer comes from the
		// account's customer, the member.
		assertEquals(null, creditNote.getInvoiceId());
		assertEquals(MEMBER, creditNote.getPayerKey());
		CreditLine line = creditNote.getLines()[0];
		// One unit of the product, with the line's reason as its cancel reason.
		assertEquals(List.of(product, 1, "Complaint"), List.of(line.getProductKey(), line.getQuantity(), line.getCancelReason()));
		assertEquals(null, line.getInvoiceLineId());
		// The posting's sixth argument is true and its tenth is false.
		assertEquals(List.of(Boolean.TRUE, Boolean.FALSE), List.of(arBookings.get(0)[5], arBookings.get(0)[9]));
		CreateCreditLineInfoDTO info = service.getCreateCreditLineInfo(dto).get(0);
		// The preview splits the same 25.00 into 20.00 net and 5.00 VAT.
		assertEquals(List.of(new BigDecimal("20.00"), new BigDecimal("5.00"), "Goodwill", product),
				List.of(info.getAmountWithoutVat(), info.getVatAmount(), info.getCreditLineText(), info.getProductId()));
	}

	@Test
	void whatCannotBeCreditedIsRefused() {
		// a cash sale credited without a cash register has no account to book back to
		invoice.setArTransKey(null);
		// The cast picks the createCreditNote overload that takes a cash register; with neither a
		// register nor the invoice's posting, there is nowhere to book back to.
		EJBException noAccount = assertThrows(EJBException.class, () -> service.createCreditNote(100, (CashRegister) null, null, creditOf(cancel())));
		assertTrue(noAccount.getMessage().contains("no account to book back to"));
		// The refusal comes before anything is booked or written.
		assertTrue(written.isEmpty() && bookings.isEmpty());
	}

	private static CashRegisterTransactionTO paid(CashRegisterTransactionType type, String amount) {
		// Only the type and the amount differ between the tenders built here.
		return new CashRegisterTransactionTO(new FederatedIntegerSubKey(100, 1, 1), type, null, null, null, null, null, null, null, null, null, 5,
				new BigDecimal(amount), null, null, null);
	}

	/**
	 * What the card terminal refunds of each credit line and how the credit goes back to the tenders that paid the
	 * invoice: a split tender of cash and the customer account is paid back to both; a single tender is not a split.
	 */
	@Test
	void theRefundOfEachLineAndTheTendersThatPaidTheInvoiceAreTold() throws Exception {
		// The invoice's 12.50 was paid as 5.00 in cash and 7.50 on the customer account.
		List<CashRegisterTransactionTO> tenders = new ArrayList<>(List.of(paid(CashRegisterTransactionType.CASH, "5.00"),
				paid(CashRegisterTransactionType.PAYMENT_AR, "7.50")));
		set("invoiceTransactionsService", proxy(InvoiceTransactionsService.class, (name, args) -> tenders));
		// Asks for quantity 0 of the same line.
		CreateCreditLineDTO none = new CreateCreditLineDTO(new FederatedIntegerSubKey(100, 77, 1), CreditNoteReasonType.WRONG_SALE, ARLineReasonType.WRONG_SALE,
				CreditType.REFUND, 0, "Fewer");

		List<RefundInformationDTO> refunds = new ArrayList<>(service.getCreditLineRefundInformation(new CreateCreditLineDTO[] { cancel(), none }));
		// The full cancel refunds one unit at 12.50.
		assertEquals(List.of(1, new BigDecimal("12.50")), List.of(refunds.get(0).getQuantity(), refunds.get(0).getAmount()));
		// The quantity-0 line is told the same one unit at 12.50.
		assertEquals(List.of(1, new BigDecimal("12.50")), List.of(refunds.get(1).getQuantity(), refunds.get(1).getAmount()));

		SplitTenderPayoutInfoDTO split = service.getOriginalSplitTenderPayoutInfo(creditOf(cancel()));
		// The whole 12.50 is paid back, split over the tenders that paid it.
		assertEquals(new BigDecimal("12.50"), split.getPayoutAmount());
		// The cash tender goes back as CASH and the account tender as CUSTOMER_ACCOUNT, in tender
		// order.
		assertEquals(List.of(PayoutTarget.CASH, PayoutTarget.CUSTOMER_ACCOUNT),
				split.getPayoutTargets().stream().map(SplitTenderPayoutTargetDTO::getPayoutTarget).collect(Collectors.toList()));
		// Dropping the account tender leaves cash as the only tender.
		tenders.remove(1);
		// A single tender is not a split, so no payout targets are given.
		assertTrue(service.getOriginalSplitTenderPayoutInfo(creditOf(cancel())).getPayoutTargets().isEmpty());
	}
}
