/*
 * Tests CashCollectionServiceCallback against proxies. build reuses CashCollectionCaseEntityTest's
 * fixture for scope, journal and security. It then puts proxies into the cachedLocalHome fields of
 * the case, request and account util classes, and subclasses the callback to supply a
 * TransactionService proxy. The case service answers findOpenedPaymentByPerson with the first
 * entry of cases, or throws ObjectNotFoundException when cases is empty, and answers every other
 * call with the whole list. Side effects are recorded as text in calls, so a test can compare them
 * in order. forget clears the three static fields before the fixture's own cleanup.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * What the cash collection plugins ask of the system: the debtor's debt and requests, the payment request a debt came
 * from, interests booked on the service's ledger accounts, and the payments an agency reports, which book on ledger
 * accounts that the GENERAL_LEDGER licence gates on the deployed server.
 */
class CashCollectionServiceCallbackTest {

	/**
	 * The same person key that openCase gives every case.
	 */
	private static final FederatedIntegerKey DEBTOR = new FederatedIntegerKey(100, 3);
	/**
	 * Passed to the callback as the request key; the request service proxy ignores it and returns
	 * its single stub.
	 */
	private static final FederatedIntegerSubKey REQUEST = new FederatedIntegerSubKey(100, 1, 1);

	/**
	 * Used only for its build and forget and the proxies they install.
	 */
	private final CashCollectionCaseEntityTest fixture = new CashCollectionCaseEntityTest();
	private final List<String> calls = new ArrayList<>();
	private final List<ICashCollectionCase> cases = new ArrayList<>();
	/**
	 * Null until a test assigns it; the request proxy reads the field on each call, so a later
	 * assignment is seen.
	 */
	private PaymentRequest paymentRequest;
	private CashCollectionServiceCallback callback;

	private interface Answer {
		Object answer(String name, Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> answer.answer(m.getName(), args));
	}

	/**
	 * The account answers getKey with 100/id and null to everything else.
	 */
	private static Account account(int id) {
		return proxy(Account.class, (name, args) -> name.equals("getKey") ? new FederatedIntegerKey(100, id) : null);
	}

	@BeforeEach
	void build() throws Exception {
		fixture.build();
		// The base case: opened today, 250.00, a missing payment, and first in cases, so
		// findOpenedPaymentByPerson returns it.
		CashCollectionCaseEntity ccCase = CashCollectionCaseEntityTest.openCase(SimpleDate.getToday(TimeZone.getTimeZone("UTC")));
		cases.add(ccCase);
		// Fixed requested amount −40.00 and request date; any other method, such as markAsFailed,
		// is recorded in calls by its name.
		CashCollectionRequest request = proxy(CashCollectionRequest.class, (name, args) -> switch (name) {
			case "getPaymentRequest" -> paymentRequest;
			case "getCashCollectionCase" -> ccCase;
			case "getRequestedAmount" -> new BigDecimal("-40.00");
			case "getRequestDate" -> new SimpleDate(2026, 12, 10);
			default -> calls.add(name);
		});
		CashCollectionCaseEntityService caseService = proxy(CashCollectionCaseEntityService.class, (name, args) -> {
			if (name.equals("findOpenedPaymentByPerson")) {
				if (cases.isEmpty()) {
					throw new ObjectNotFoundException();
				}
				return cases.get(0);
			}
			return cases;
		});
		CashCollectionRequestEntityService requestService = proxy(CashCollectionRequestEntityService.class, (name, args) -> switch (name) {
			// Only ref "INV1", the second argument, finds the stub request; any other ref finds
			// nothing.
			case "findDebtIncreaseByServiceAndRef" -> "INV1".equals(args[1]) ? List.of(request) : List.of();
			case "createPaymentNotification" -> {
				// The six arguments are recorded, with the fifth one, the account, reduced to its
				// key.
				calls.add(name + List.of(args[0], args[1], args[2], args[3], ((Account) args[4]).getKey(), args[5]));
				yield null;
			}
			default -> request;
		});
		CashCollectionCaseEntityTest.setStatic(CashCollectionCaseUtil.class, "cachedLocalHome", caseService);
		CashCollectionCaseEntityTest.setStatic(CashCollectionRequestUtil.class, "cachedLocalHome", requestService);
		// The account service builds an account for any key it is given, so every account lookup
		// succeeds here.
		CashCollectionCaseEntityTest.setStatic(AccountUtil.class, "cachedLocalHome", proxy(AccountEntityService.class,
				(name, args) -> account(((FederatedIntegerKey) args[0]).getId())));
		TransactionService transactions = proxy(TransactionService.class, (name, args) -> {
			// A second argument keyed 666 throws AccountBlockedException; any other booking is
			// recorded with both account keys and the four remaining arguments.
			if (((Account) args[1]).getKey().getId() == 666) {
				throw new AccountBlockedException(((Account) args[1]).getKey(), "666", "Agency");
			}
			calls.add("book" + List.of(((Account) args[1]).getKey(), ((Account) args[2]).getKey(), args[3], args[4], args[5], args[6]));
			return null;
		});
		// The anonymous subclass swaps in the proxy through the overridable transactionService().
		callback = new CashCollectionServiceCallback() {
			@Override
			TransactionService transactionService() {
				return transactions;
			}
		};
	}

	@AfterEach
	void forget() throws Exception {
		for (Class<?> util : List.of(CashCollectionCaseUtil.class, CashCollectionRequestUtil.class, AccountUtil.class)) {
			CashCollectionCaseEntityTest.setStatic(util, "cachedLocalHome", null);
		}
		fixture.forget();
	}

	@Test
	void theDebtorsDebtAndRequestsAreFoundAndARequestWithNothingToCollectFails() throws Exception {
		CashCollectionCaseEntity agreementCase = CashCollectionCaseEntityTest.openCase(SimpleDate.getToday(TimeZone.getTimeZone("UTC")));
		agreementCase.setCmpIsMissingPayment(false);
		CashCollectionCaseEntity second = CashCollectionCaseEntityTest.openCase(SimpleDate.getToday(TimeZone.getTimeZone("UTC")));
		second.setCmpAmount(new BigDecimal("49.50"));
		cases.add(agreementCase);
		cases.add(second);
		// 250.00 + 49.50 = 299.50; the agreement case's 250.00 is not counted because it is not a
		// missing payment.
		assertEquals(new BigDecimal("299.50"), callback.getTotalDebt(DEBTOR), "the missing-payment cases' debts");

		// INV1 leads from the request to its case and on to the person; INV2 finds no request and
		// gives an absent Optional.
		assertEquals(Optional.of(DEBTOR), callback.getPersonFromInvoiceNo(4, "INV1"));
		assertFalse(callback.getPersonFromInvoiceNo(4, "INV2").isPresent());

		// open answers its key with REQUEST and false to everything else, including isPaid; paid
		// answers true only to isPaid.
		PluginCashCollectionRequest open = proxy(PluginCashCollectionRequest.class, (name, args) -> name.equals("getPrimaryKey") ? REQUEST : Boolean.FALSE);
		PluginCashCollectionRequest paid = proxy(PluginCashCollectionRequest.class, (name, args) -> name.equals("isPaid"));
		assertFalse(callback.shouldMarkCashCollectionRequestAsFailed(open));
		assertTrue(callback.shouldMarkCashCollectionRequestAsFailed(paid));
		// Marking reaches the stub request once, which records markAsFailed.
		callback.markCashCollectionRequestAsFailed(open);
		assertEquals(List.of("markAsFailed"), calls);
	}

	@Test
	void aRequestCarriesThePaymentRequestItCameFromAndItsDecreaseAsAPartialUpdate() {
		// With no payment request set, all four lookups give empty or null.
		assertFalse(callback.getRequestPaymentRequestDO(REQUEST, null).isPresent(), "no payment request");
		assertFalse(callback.getRequestPaymentRequestInfo(REQUEST).isPresent());
		assertFalse(callback.getRequestPaymentAgrementDO(REQUEST).isPresent());
		assertNull(callback.getRequestPartialPaymentRequestDO(REQUEST, null));

		PaymentAgreement agreement = proxy(PaymentAgreement.class, (name, args) -> Boolean.TRUE);
		paymentRequest = proxy(PaymentRequest.class, (name, args) -> switch (name) {
			case "getKey" -> new FederatedIntegerSubKey(100, 7, 2);
			case "getRequestedDate" -> new SimpleDate(2026, 11, 1);
			case "getRequestedAmount" -> new BigDecimal("250.00");
			case "getPaymentAgreement" -> agreement;
			case "getRequestType" -> PaymentRequestType.PAYMENT;
			case "getRef" -> "PR1";
			default -> null;
		});
		PaymentRequestDO request = callback.getRequestPaymentRequestDO(REQUEST, null).get();
		// Id 7 is the id part of the payment request key 100/7/2; the requested amount −40.00
		// comes from the cash collection request and the total debt 250.00 from the payment
		// request.
		assertEquals(List.of(7, "PR1", new BigDecimal("-40.00"), new BigDecimal("250.00")),
				List.of(request.getId(), request.getPaymentRequestReference(), request.getRequestedAmount(), request.getTotalDebt()));
		PaymentRequestPartialUpdateDO update = callback.getRequestPartialPaymentRequestDO(REQUEST, null);
		// Settled 40.00 is the negated −40.00, the date is the request date, and open is 250.00 −
		// 40.00 = 210.00.
		assertEquals(List.of(new BigDecimal("40.00"), new SimpleDate(2026, 12, 10), new BigDecimal("210.00")),
				List.of(update.getSettledAmount(), update.getSettledDate(), update.getOpenAmount()));
	}

	@Test
	void interestsBookFromTheServicesAccountAndAReversalBooksBack() {
		SimpleDate paid = new SimpleDate(2026, 12, 14);
		FederatedIntegerKey service = new FederatedIntegerKey(100, 5);
		// With false, the interest books from the service account to account 9 and returns no
		// error; with true, it books the same amount back the other way; the int 12 reaches the
		// booking as the text "12".
		assertFalse(callback.bookInterestsFromCashCollectionService(null, "Interests", new FederatedIntegerKey(100, 9), service, 12, BigDecimal.TEN, paid, false).isPresent());
		callback.bookInterestsFromCashCollectionService(null, "Interests", new FederatedIntegerKey(100, 9), service, 12, BigDecimal.TEN, paid, true);
		assertEquals(List.of("book" + List.of(service, new FederatedIntegerKey(100, 9), BigDecimal.TEN, "Interests", AccountTransactionInfoType.CASH_COLLECTION_FILE, "12"),
				"book" + List.of(new FederatedIntegerKey(100, 9), service, BigDecimal.TEN, "Interests", AccountTransactionInfoType.CASH_COLLECTION_FILE, "12")), calls);

		// Errors come back as the Optional's text instead of being thrown: a null account gives a
		// message with "No account", and the blocked 666 account one with "blocked".
		assertTrue(callback.bookInterestsFromCashCollectionService(null, "Fee", null, service, 12, BigDecimal.TEN, paid, false).get().contains("No account"));
		assertTrue(callback.bookInterestsFromCashCollectionService(null, "Fee", new FederatedIntegerKey(100, 9), new FederatedIntegerKey(100, 666), 12,
				BigDecimal.TEN, paid, false).get().contains("blocked"));
	}

	@Test
	void aPaymentTheAgencyCollectedIsNotedOnTheDebtorsOpenCaseWithTheDebtItReports() {
		FederatedIntegerKey serviceAccount = new FederatedIntegerKey(100, 5);
		// The agency reports a 60.00 payment and 190.00 of debt still owed.
		CashCollectionPluginPaymentResult result = callback.registerPayment(serviceAccount, "Agency", DEBTOR, "R1", new BigDecimal("60.00"),
				new BigDecimal("190.00"), new SimpleDate(2026, 12, 14), 12);
		assertFalse(result.getError().isPresent());
		assertFalse(result.isUnmatched());
		// The notification goes onto the open case, whose key 100/1 comes from openCase, with the
		// ref, the amount, the date, the service account's key and 12.
		assertEquals(List.of("createPaymentNotification" + List.of(new FederatedIntegerKey(100, 1), "R1", new BigDecimal("60.00"), new SimpleDate(2026, 12, 14),
				serviceAccount, 12)), calls);
		// The reported 190.00 becomes the case's agency amount with the source CC_RECEIVED, as
		// agencyUpdatedAmount does in the entity test.
		assertEquals(new BigDecimal("190.00"), cases.get(0).getAgencyAmount());
		assertEquals(ReconciliationUpdateSource.CC_RECEIVED, cases.get(0).getAgencyUpdateSource());
	}
}
