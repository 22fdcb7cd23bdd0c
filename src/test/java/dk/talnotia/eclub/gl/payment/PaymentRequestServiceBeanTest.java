/*
 * Exercises the payment request service with hand-built collaborators. Proxies answer by method
 * name; the DAO, the transaction service and the entity services record what they are asked to do
 * as text in calls. One specification entity is shared by every request, so amounts and states can
 * be traced across calls. build() installs a global scope holding center 100 with the UTC time
 * zone before any service call, and forget() removes it afterwards. Each test drives one service
 * method and then compares calls, request state and the specification's amounts.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiFunction;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A paid request books from the creditor's deposit account to the payer's account receivable and lowers what is open
 * on its specification; a paid request is revoked by booking back; a sent request is reversed by a reversal request,
 * an open one by cancelling it, both releasing the specification's transactions; a delivery not yet confirmed is
 * cancelled by putting its sent requests back to new. A request is made for the chosen debt not yet collected, which
 * its specification then collects (recollecting the balance asks for all the account owes); with nothing to collect
 * none is made. A refund the clearing house revokes is booked back when it was paid; a file's custom rejection fee is
 * booked, a delayed one waits its days; a failed request is resent for what is open.
 */
class PaymentRequestServiceBeanTest {

	/**
	 * Key of the shared specification. It is printed in the release and collection logs and
	 * returned by collectTransactions.
	 */
	private static final FederatedIntegerSubKey SPECIFICATION = new FederatedIntegerSubKey(100, 7, 3);

	/**
	 * Ordered record of side effects: bookings, releases, collected marks, created requests and
	 * clearing-out calls.
	 */
	private final List<String> calls = new ArrayList<>();
	private final PaymentRequestSpecificationEntity specification = new PaymentRequestSpecificationEntity();
	private final List<AccountReceivableTransaction> transactions = new ArrayList<>();
	/**
	 * getTransactions answers with the test's list and getBalance with -80.00; recollecting turns
	 * that balance into an 80.00 request. Any other method answers with a key.
	 */
	private final AccountReceivable ar = proxy(AccountReceivable.class,
			(name, args) -> name.equals("getTransactions") ? transactions : name.equals("getBalance") ? new BigDecimal("-80.00") : new FederatedIntegerKey(100, 7));
	/**
	 * Every payment account method answers with the account receivable above.
	 */
	private final PaymentAccount account = proxy(PaymentAccount.class, (name, args) -> ar);
	private final Map<String, Object> agreementAnswers = Map.of("getKey", new FederatedIntegerSubKey(100, 7, 2), "getPaymentAccount", account,
			"getClearingHouseCreditorKey", new ClearingHouseCreditorPK(1, "creditor"));
	/**
	 * Methods not listed in agreementAnswers answer with the default test creditor DTO.
	 */
	private final PaymentAgreement agreement = proxy(PaymentAgreement.class,
			(name, args) -> agreementAnswers.getOrDefault(name, ClearingHouseCreditorDTO.getDefaultTestInstance()));
	/**
	 * What the request entity service returns for any method not starting with "create". Create
	 * calls are logged instead, as name, amount and reference (arguments 4 and 7 for create, 3 and
	 * 5 for the other create methods), and return null.
	 */
	private final List<PaymentRequest> delivered = new ArrayList<>();
	private PaymentRequestServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		specification.setKey(SPECIFICATION);
		// The requested 50.00 is also the open amount the tests subtract from; for example, a
		// 20.00 payment leaves 30.00 open.
		specification.initialise(new TimeInterval(0, 1), new BigDecimal("50.00"), null, null, null, 0);
		// nextReference is overridden so new references are predictable: center 100 gives
		// "100-77".
		service = new PaymentRequestServiceBean() {
			@Override
			String nextReference(int center) {
				return center + "-77";
			}
		};
		// The DAO logs releases and collected marks. The due-date update only reports one changed
		// row.
		service.paymentCollectionDAO = new PaymentCollectionDAO() {
			@Override
			public int revertPaymentRequest(FederatedIntegerSubKey prsKey) {
				calls.add("released " + prsKey);
				return 1;
			}
			@Override
			public int markARTransAsCollected(FederatedIntegerSubKey arTransKey, FederatedIntegerSubKey prsKey) {
				calls.add("collected " + arTransKey.getSubId() + " in " + prsKey);
				return 1;
			}
			@Override
			public int setTransactionDueDate(FederatedIntegerSubKey arTransactionKey, SimpleDate dueDate) {
				return 1;
			}
		};
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			// The first argument gives the direction of the booking. An account receivable in
			// first place means a booking from AR to the account, used when money goes back;
			// otherwise it is from the account to the AR. args[2] is the amount.
			calls.add((args[0] instanceof AccountReceivable ? "AR to account " : "account to AR ") + args[2]);
			return null;
		}));
		set("accountEntityService", proxy(AccountEntityService.class, (name, args) -> proxy(Account.class, (n, a) -> null)));
		set("paymentRequestSpecificationEntityService", proxy(PaymentRequestSpecificationEntityService.class, (name, args) -> {
			// create re-initialises the shared specification with the interval and amount passed
			// in, so the requested amount can be read back from it.
			if (name.equals("create")) {
				specification.initialise((TimeInterval) args[1], (BigDecimal) args[2], null, null, null, 0);
			}
			return specification;
		}));
		set("paymentRequestEntityService", proxy(PaymentRequestEntityService.class, (name, args) -> name.startsWith("create")
				&& calls.add(name + " " + args[name.equals("create") ? 4 : 3] + " " + args[name.equals("create") ? 7 : 5]) ? null : delivered));
		set("clearingOutEntityService", proxy(ClearingOutEntityService.class, (name, args) -> proxy(ClearingOut.class, (n, a) -> {
			// Calls on a clearing out are logged by name, with their first argument when they have
			// one.
			calls.add(n + (a == null ? "" : " " + a[0]));
			// Every clearing out reports SENT, the state the cancellation test starts from.
			return n.equals("getState") ? ClearingOutState.SENT : null;
		})));
	}

	@AfterEach
	void forget() {
		// Removes the global scope so center 100 does not remain for other test classes.
		ScopeProvider.flush();
	}

	@Test
	void aPaymentIsBookedAndSettlesItsSpecification() throws Exception {
		PaymentRequest request = request(PaymentRequestState.PS_SENT, PaymentRequestType.PAYMENT);

		// A partial payment of 20.00 into the deposit account: 50.00 minus 20.00 leaves 30.00
		// open. The request is therefore only partly done, and the specification stays open.
		service.markAsDone(request, Optional.of(Integer.valueOf(9)), "paid", new SimpleDate("2026-12-01"), new BigDecimal("20.00"),
				FinancialAccountType.DEPOSIT, null, null);
		assertEquals(PaymentRequestState.PS_DONE_PARTIAL, request.getState());
		assertEquals(new BigDecimal("30.00"), specification.getOpenAmount());
		assertEquals(PaidState.OPEN, specification.getPaidState());

		// The remaining 30.00 brings the open amount to zero, so the request is done and the
		// specification closed. Each payment is booked from account to AR.
		service.markAsDone(request, Optional.absent(), "paid", new SimpleDate("2026-12-02"), new BigDecimal("30.00"), FinancialAccountType.DEPOSIT,
				null, null);
		assertEquals(PaymentRequestState.PS_DONE, request.getState());
		assertEquals(PaidState.CLOSED, specification.getPaidState());
		assertEquals(List.of("account to AR 20.00", "account to AR 30.00"), calls);
	}

	@Test
	void aPaidRequestIsRevokedByBookingItBack() {
		PaymentRequest request = request(PaymentRequestState.PS_DONE, PaymentRequestType.PAYMENT);
		// Before revoking, the request has received 50.00 and the specification has nothing open.
		request.updateReceivedAmount(new BigDecimal("50.00"));
		specification.setOpenAmount(BigDecimal.ZERO);

		// Revoking books the received 50.00 back from AR to the account and reopens it on the
		// specification.
		service.revokePaymentRequest(request, false);

		assertEquals(PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED, request.getState());
		assertEquals(new BigDecimal("50.00"), specification.getOpenAmount());
		assertEquals(List.of("AR to account 50.00"), calls);
		// A request that is only sent cannot be revoked and is refused with an EJBException.
		assertThrows(EJBException.class, () -> service.revokePaymentRequest(request(PaymentRequestState.PS_SENT, PaymentRequestType.PAYMENT), false));
	}

	@Test
	void aSentRequestIsReversedAndAnOpenOneCancelled() {
		PaymentRequest sent = request(PaymentRequestState.PS_SENT, PaymentRequestType.PAYMENT);
		// A sent request needs a reversal request for its amount and reference. After that the
		// specification's transactions are released and the specification is cancelled.
		service.reversePaymentRequest(sent);
		assertEquals(PaymentRequestState.PS_CANCELLED, sent.getState());
		assertTrue(specification.isCancelled());
		assertEquals(List.of("createReversal 50.00 ref-5", "released " + SPECIFICATION), calls);

		calls.clear();
		PaymentRequest open = request(PaymentRequestState.PS_NEW, PaymentRequestType.PAYMENT);
		// A request never sent is cancelled without a reversal request, so only the release is
		// logged.
		service.reversePaymentRequest(open);
		assertEquals(PaymentRequestState.PS_CANCELLED, open.getState());
		assertEquals(List.of("released " + SPECIFICATION), calls);

		// A done request cannot be reversed.
		assertThrows(EJBException.class, () -> service.reversePaymentRequest(request(PaymentRequestState.PS_DONE, PaymentRequestType.PAYMENT)));
	}

	@Test
	void aCancelledDeliveryPutsItsRequestsBackToNew() {
		PaymentRequestEntity request = request(PaymentRequestState.PS_NEW, PaymentRequestType.PAYMENT);
		// The clearing-out proxy answers every method with 12. Cancelling delivery 12 then finds
		// this request through the delivered list.
		request.markAsSent(Optional.of(proxy(ClearingOut.class, (name, args) -> Integer.valueOf(12))));
		delivered.add(request);

		// Cancelling puts the request back to new, detaches it from its clearing out, and sets the
		// clearing out to CANCELLED.
		service.cancelOutgoingDelivery(12);

		assertEquals(PaymentRequestState.PS_NEW, request.getState());
		assertEquals(null, request.getClearingOut());
		assertTrue(calls.contains("setState " + ClearingOutState.CANCELLED), calls.toString());
	}

	@Test
	void aRequestCollectsTheChosenUncollectedDebt() throws Exception {
		// Transactions 1 and 2 are uncollected debt; transaction 3 is already collected.
		transactions.add(transaction(1, "-30.00", ArTransactionCollectionState.UNCOLLECTED));
		transactions.add(transaction(2, "-20.00", ArTransactionCollectionState.UNCOLLECTED));
		transactions.add(transaction(3, "-99.00", ArTransactionCollectionState.COLLECTED));
		// A cycle for the account and agreement above, with its other arguments null or false.
		PaymentCycleFactory cycle = new PaymentCycleFactory(null, account, agreement, false, null);

		// Keys 1 and 3 are chosen. Key 3 is already collected, so only transaction 1 (30.00) is
		// marked collected, and a 30.00 request is created under reference 100-77.
		FederatedIntegerSubKey key = service.collectTransactions(null, Optional.of(cycle), new SimpleDate("2026-12-10"), null,
				new SimpleDate("2026-12-01"), Optional.of(List.of(new FederatedIntegerSubKey(100, 7, 1), new FederatedIntegerSubKey(100, 7, 3))),
				PaymentRequestCreationType.PAYMENTS, List.of(), false, false);

		assertEquals(SPECIFICATION, key);
		assertEquals(new BigDecimal("30.00"), specification.getRequestedAmount());
		assertEquals("100-77", specification.getRef());
		assertEquals(List.of("collected 1 in " + SPECIFICATION, "create 30.00 100-77"), calls);

		calls.clear();
		// With recollecting set, only transaction 4 is marked collected, but the request asks for
		// the whole balance of 80.00 rather than its 25.00.
		transactions.add(transaction(4, "-25.00", ArTransactionCollectionState.UNCOLLECTED));
		service.collectTransactions(null, Optional.of(cycle), new SimpleDate("2026-12-10"), null, new SimpleDate("2026-12-01"),
				Optional.of(List.of(new FederatedIntegerSubKey(100, 7, 4))), PaymentRequestCreationType.PAYMENTS, List.of(), true, false);
		assertEquals(List.of("collected 4 in " + SPECIFICATION, "create 80.00 100-77"), calls, "recollecting asks for the whole balance");
		// Choosing only the collected transaction 3 leaves nothing to collect, so no request is
		// made and NoTransactionsToCollectException is thrown.
		assertThrows(NoTransactionsToCollectException.class, () -> service.collectTransactions(null, Optional.of(cycle),
				new SimpleDate("2026-12-10"), null, new SimpleDate("2026-12-01"), Optional.of(List.of(new FederatedIntegerSubKey(100, 7, 3))),
				PaymentRequestCreationType.PAYMENTS, List.of(), false, false));
	}

	@Test
	void aRefundRevokedByTheClearingHouseIsBookedBackOnlyWhenPaid() throws Exception {
		// A refund that was paid out, with nothing open on its specification.
		PaymentRequest paid = request(PaymentRequestState.PS_DONE, PaymentRequestType.REFUND);
		specification.setOpenAmount(BigDecimal.ZERO);

		// Revoking a paid refund returns true, books 50.00 from account to AR and reopens 50.00 on
		// the specification.
		assertTrue(service.revokeRefundRequest(new SimpleDate("2026-12-03"), new BigDecimal("50.00"), "agreement", ClearingHouseCreditorDTO.getDefaultTestInstance(),
				"info", paid, Optional.of(Integer.valueOf(4)), "revoked", false, "R1"));
		assertEquals(PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED, paid.getState());
		assertEquals(new BigDecimal("50.00"), specification.getOpenAmount());

		PaymentRequest sent = request(PaymentRequestState.PS_SENT, PaymentRequestType.REFUND);
		// A refund that was only sent is also marked revoked, but the call returns false and books
		// nothing, so calls still holds a single booking.
		assertFalse(service.revokeRefundRequest(new SimpleDate("2026-12-03"), new BigDecimal("50.00"), "agreement",
				ClearingHouseCreditorDTO.getDefaultTestInstance(), "info", sent, Optional.absent(), "revoked", false, "R1"));
		assertEquals(PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED, sent.getState());
		assertEquals(List.of("account to AR 50.00"), calls);
	}

	@Test
	void aFileRejectionFeeIsBookedOrDelayed() throws Exception {
		PaymentRequest paid = request(PaymentRequestState.PS_DONE, PaymentRequestType.PAYMENT);
		paid.updateReceivedAmount(new BigDecimal("50.00"));

		// The file revokes a paid request and sets a custom 5.00 fee. The 50.00 is booked back
		// first, then the fee, both from AR to the account, and the fee is stored on the
		// specification.
		assertTrue(service.revokePaymentRequest(new SimpleDate("2026-12-03"), new BigDecimal("50.00"), "text", ClearingHouseCreditorDTO.getDefaultTestInstance(),
				"ref", paid, Optional.absent(), "revoked", Optional.of(RejectionFee.withCustomAmount(new BigDecimal("5.00"))), "R2"));
		assertEquals(List.of("AR to account 50.00", "AR to account 5.00"), calls);
		assertEquals(new BigDecimal("5.00"), specification.getRejectionFee());

		// A 3-day delay from the given date is stored as the start of the third day after it,
		// taken in center 100's time zone.
		service.setRejectionFeeDelayTime(paid, 3, new SimpleDate("2026-12-01"));
		assertEquals(Long.valueOf(new SimpleDate("2026-12-04").getStartOfDay(100)), paid.getRejectionFeeDelayTime());
	}

	@Test
	void aFailedRequestIsResentForWhatIsOpen() throws Exception {
		PaymentRequest failed = request(PaymentRequestState.PS_FAIL_REJ_DEB, PaymentRequestType.PAYMENT);

		// A failed request is resent as a new request for the open 50.00 under its reference
		// ref-5, and the specification stays open.
		service.resendPaymentRequest(failed, new SimpleDate("2026-12-20"), new SimpleDate("2026-12-22"), null, false, false);

		assertEquals(List.of("create 50.00 ref-5"), calls);
		assertEquals(PaidState.OPEN, specification.getPaidState());
		// A sent request cannot be resent.
		assertThrows(EJBException.class, () -> service.resendPaymentRequest(request(PaymentRequestState.PS_SENT, PaymentRequestType.PAYMENT),
				new SimpleDate("2026-12-20"), new SimpleDate("2026-12-22"), null, false, false));
	}

	/**
	 * Builds an account receivable transaction of center 100, id 7 and the given sub id. The
	 * amount is passed in both constructor positions that take it.
	 */
	private static AccountReceivableTransaction transaction(int subId, String amount, ArTransactionCollectionState state) {
		return new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 7, subId), AccountReceivableType.PAYMENT, null, null, null,
				new BigDecimal(amount), null, null, null, false, null, Long.valueOf(subId), null, state, null, new BigDecimal(amount), null, null, null,
				null, null, null, null, null, null);
	}

	private PaymentRequestEntity request(PaymentRequestState state, PaymentRequestType type) {
		// The overrides make every request use the shared specification, agreement and account,
		// whatever initialise stores.
		PaymentRequestEntity request = new PaymentRequestEntity() {
			@Override
			public PaymentRequestSpecification getSpecification() {
				return specification;
			}

			@Override
			public PaymentAgreement getPaymentAgreement() {
				return agreement;
			}

			@Override
			public PaymentAccount getPaymentAccount() {
				return account;
			}
		};
		request.setKey(new FederatedIntegerSubKey(100, 7, 5));
		// Every request is for 50.00, delivered by file, with reference ref-5; that reference
		// appears in the reversal and resend logs.
		request.initialise(agreement, new ClearingHouseCreditorPK(1, "creditor"), type, state, PaymentRequestDeliveryType.FILE,
				new BigDecimal("50.00"), new SimpleDate("2026-12-01"), null, "ref-5", specification, null, 0);
		return request;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		// Passes only the method name and the arguments to the answer, so each proxy is scripted
		// by name.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// The field is looked up on PaymentRequestServiceBean itself, so the name must match a
		// field declared there. The anonymous subclass used for service does not change that
		// lookup.
		Field field = PaymentRequestServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}
}
