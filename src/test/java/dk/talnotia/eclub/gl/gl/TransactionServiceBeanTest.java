/*
 * Tests TransactionServiceBean through an anonymous subclass. While booking is set,
 * writeGlTransaction builds AccountTransaction objects in memory, numbered in call order, and
 * collects them in bookings instead of calling the superclass. crossCenterAccount is fixed to
 * account 90 of the given center, and linkCrossCenterTransactions records each pair in links.
 * Report period lookups are answered by a proxy driven by closedUntil, and accounts, accounts
 * receivable and VAT types are proxies that answer only the members the tests give values for.
 * forget flushes ScopeProvider and clears the security checker, which one test installs.
 */
package dk.talnotia.eclub.gl.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodEntityService;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A GL transaction is refused on a blocked account and, unless overridden, in a hard-closed report period; between
 * accounts of two centers it is booked in each against its cross-center account; a booking on an account receivable is refused when it is blocked or the debt would pass
 * its limit. None of them reaches the database. An invoice line books its net amount to the income account and each
 * VAT amount to its VAT type's account. An installment between two accounts receivable is owed on the one and credited
 * on the other.
 */
class TransactionServiceBeanTest {

	/**
	 * A fixed epoch-millisecond time, used both as the booking time and, through SimpleDate, as
	 * the date checked against report periods.
	 */
	private static final long JANUARY_2026 = 1767268800000L;

	private TransactionServiceBean service;
	/**
	 * The date returned for the report period; while it is null the period service returns no
	 * period at all.
	 */
	private SimpleDate closedUntil;
	/**
	 * False by default, so writeGlTransaction runs the superclass; only the tests that expect
	 * bookings set it to true.
	 */
	private boolean booking;
	private final List<AccountTransaction> bookings = new ArrayList<>();
	/**
	 * Each pair holds the debit-side booking and then the credit-side booking, in the order
	 * linkCrossCenterTransactions received them.
	 */
	private final List<List<AccountTransaction>> links = new ArrayList<>();

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		service = new TransactionServiceBean() {
			@Override
			AccountTransaction writeGlTransaction(int centerId, FederatedIntegerKey debit, FederatedIntegerKey credit, BigDecimal amount,
					FederatedIntegerSubKey main, FederatedIntegerKey vatType, String text, AccountTransactionInfoType type, String note, long time) {
				if (!booking) {
					return super.writeGlTransaction(centerId, debit, credit, amount, main, vatType, text, type, note, time);
				}
				// The sub key is (center of the call, 1, bookings.size() + 1), so the first
				// booking gets 1 and the second 2; the given time is passed twice.
				AccountTransaction booked = new AccountTransaction(new FederatedIntegerSubKey(centerId, 1, bookings.size() + 1), AccountTransactionType.GL,
						time, time, amount, debit, credit, main, vatType, text, type, note, false, null);
				bookings.add(booked);
				return booked;
			}

			@Override
			FederatedIntegerKey crossCenterAccount(int centerId) {
				// Every center's cross-center account is account 90 of that center, which is where
				// (200, 90) and (100, 90) in the assertions come from.
				return new FederatedIntegerKey(centerId, 90);
			}

			@Override
			void linkCrossCenterTransactions(AccountTransaction debit, AccountTransaction credit) {
				links.add(List.of(debit, credit));
			}
		};
		Field periods = TransactionServiceBean.class.getDeclaredField("reportPeriodEntityService");
		periods.setAccessible(true);
		// Any ReportPeriodEntityService call returns null while closedUntil is null, and otherwise
		// a ReportPeriod proxy whose every method returns closedUntil.
		periods.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ReportPeriodEntityService.class },
				(p, method, args) -> closedUntil == null ? null : Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ReportPeriod.class },
						(q, m, a) -> closedUntil)));
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
		SecurityUtil.setSecurityChecker(null);
	}

	/**
	 * Only isBlocked and getKey have values; any other Account member returns null.
	 */
	private static Account account(int center, int id, boolean blocked) {
		return (Account) Proxy.newProxyInstance(Account.class.getClassLoader(), new Class<?>[] { Account.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "isBlocked":
				return Boolean.valueOf(blocked);
			case "getKey":
				return new FederatedIntegerKey(center, id);
			default:
				return null;
			}
		});
	}

	@Test
	void aBlockedAccountIsRefused() {
		// A blocked debit account is refused even when the report period check is overridden.
		assertThrows(AccountBlockedException.class, () -> service.doTransactionOverridingReportPeriodCheck(100, account(100, 1, true),
				account(100, 2, false), BigDecimal.TEN, "x", AccountTransactionInfoType.OTHER_GL, null, JANUARY_2026));
	}

	/**
	 * A member of center 200 pays at a register of center 100: each center books its side against its cross-center
	 * account, the debit linked to the credit; the result is the given center's side. Accounts of one other center
	 * are booked in their own center.
	 */
	@Test
	void aBookingBetweenTwoCentersIsMadeInEachAgainstItsCrossCenterAccount() throws AccountBlockedException {
		booking = true;

		// The call is made for center 100 with a debit account of center 200 and a credit account
		// of center 100.
		AccountTransaction result = service.doTransactionOverridingReportPeriodCheck(100, account(200, 1, false), account(100, 2, false),
				BigDecimal.TEN, "x", AccountTransactionInfoType.OTHER_GL, null, JANUARY_2026).getLocalTransaction();

		// The first booking is made in center 200: its own account (200, 1) debited against its
		// cross-center account (200, 90).
		assertEquals(List.of(new FederatedIntegerKey(200, 1), new FederatedIntegerKey(200, 90), 200),
				List.of(bookings.get(0).getDebitAccount(), bookings.get(0).getCreditAccount(), bookings.get(0).getId().getCenter()));
		// The second booking is made in center 100: (100, 90) debited and (100, 2) credited; the
		// two are linked once, and the result is center 100's side.
		assertEquals(List.of(new FederatedIntegerKey(100, 90), new FederatedIntegerKey(100, 2), 100),
				List.of(bookings.get(1).getDebitAccount(), bookings.get(1).getCreditAccount(), bookings.get(1).getId().getCenter()));
		assertEquals(List.of(List.of(bookings.get(0), bookings.get(1))), links);
		assertEquals(bookings.get(1), result);

		// Both accounts belong to 200 although the call names center 100, so there is one booking,
		// in 200, and no new link.
		service.doTransactionOverridingReportPeriodCheck(100, account(200, 1, false), account(200, 2, false), BigDecimal.TEN, "x",
				AccountTransactionInfoType.OTHER_GL, null, JANUARY_2026);
		assertEquals(200, bookings.get(2).getId().getCenter());
		assertEquals(1, links.size());
	}

	@Test
	void aDateInAHardClosedReportPeriodIsRefused() {
		// closedUntil equals the booking date, so the check counts the period's last day as
		// closed.
		closedUntil = new SimpleDate(JANUARY_2026, 100);

		assertTrue(service.isReportPeriodClosed(new SimpleDate(JANUARY_2026, 100), ScopeProvider.getGlobal().getCenter(100)));
		// Without the override, doTransaction surfaces the closed period as an EJBException.
		assertThrows(EJBException.class, () -> service.doTransaction(100, account(100, 1, false), account(100, 2, false), BigDecimal.TEN, "x",
				AccountTransactionInfoType.OTHER_GL, null, JANUARY_2026));
	}

	/**
	 * checkNotBlocked throws only when blocked; checkDebitMax always throws, with the amount it
	 * was given as its last argument. Every member other than these and getAssetAccountEntity
	 * fails the test.
	 */
	private static AccountReceivable receivable(boolean blocked) {
		return (AccountReceivable) Proxy.newProxyInstance(AccountReceivable.class.getClassLoader(), new Class<?>[] { AccountReceivable.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "checkNotBlocked":
						if (blocked) {
							throw new AccountReceivableIsBlockedException(new FederatedIntegerKey(100, 5));
						}
						return null;
					case "getAssetAccountEntity":
						return account(100, 3, false);
					case "checkDebitMax":
						throw new DebitMaxException(new FederatedIntegerKey(100, 5), BigDecimal.ONE, BigDecimal.ZERO, (BigDecimal) args[0]);
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	@Test
	void aBlockedAccountReceivableOrADebtOverItsLimitIsRefused() {
		// The blocked receivable throws its own exception, not DebitMaxException, so the blocked
		// check runs before checkDebitMax.
		assertThrows(AccountReceivableIsBlockedException.class, () -> service.doTransaction(receivable(true), account(100, 2, false), BigDecimal.TEN, "x",
				null, AccountTransactionInfoType.OTHER_GL, null, Optional.absent(), Optional.absent()));
		// With the receivable not blocked, checkDebitMax throws, and the booking is refused before
		// anything is written.
		assertThrows(DebitMaxException.class, () -> service.doTransaction(receivable(false), account(100, 2, false), BigDecimal.TEN, "x", null,
				AccountTransactionInfoType.OTHER_GL, null, Optional.absent(), Optional.absent()));
	}

	@Test
	void anInvoiceLineBooksItsNetAmountAndEachVatAmount() throws AccountBlockedException {
		booking = true;
		// getAccountEntity gives the VAT account (100, 4), getKey gives (100, 6), and any other
		// member gives the default test VAT rate.
		VATType vat = (VATType) Proxy.newProxyInstance(VATType.class.getClassLoader(), new Class<?>[] { VATType.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getAccountEntity":
				return account(100, 4, false);
			case "getKey":
				return new FederatedIntegerKey(100, 6);
			default:
				return VATRate.getDefaultTestInstance();
			}
		});

		// The gross amount 12.50 with one VAT amount of 2.50 gives a net of 12.50 - 2.50 = 10.00.
		// The net is booked first, from account 7 to account 8, and the 2.50 from 7 to the VAT
		// account 4, with the net booking as its main transaction.
		TransactionsDTO line = service.doInvoiceLineTransaction(account(100, 7, false), account(100, 8, false), new BigDecimal("12.50"),
				List.of(new VATTypeAndAmount(vat, new BigDecimal("2.50"))), "Water", AccountTransactionInfoType.CASH_REGISTER, null, JANUARY_2026, false);

		AccountTransaction net = bookings.get(0);
		assertEquals(List.of(new FederatedIntegerKey(100, 7), new FederatedIntegerKey(100, 8), new BigDecimal("10.00")),
				List.of(net.getDebitAccount(), net.getCreditAccount(), net.getAmount()));
		AccountTransaction tax = line.getVatGlTransactions().get(0).getTransaction();
		assertEquals(List.of(new FederatedIntegerKey(100, 7), new FederatedIntegerKey(100, 4), new BigDecimal("2.50"), net.getId()),
				List.of(tax.getDebitAccount(), tax.getCreditAccount(), tax.getAmount(), tax.getMainTransaction()));
		// The main transaction returned is the same net booking found first in bookings.
		assertEquals(net, line.getMainGlTransaction());
	}

	/** A bill (expense voucher) line: its net amount and its input VAT paid from the register's reconciliation account. */
	@Test
	void aBillLineBooksTheExpenseAndItsVatFromThePayingAccount() throws AccountBlockedException {
		booking = true;
		VATType vat = (VATType) Proxy.newProxyInstance(VATType.class.getClassLoader(), new Class<?>[] { VATType.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getAccountEntity":
				return account(100, 4, false);
			case "getKey":
				return new FederatedIntegerKey(100, 6);
			default:
				return VATRate.getDefaultTestInstance();
			}
		});

		// Here the amount comes after the VAT list and is already net: the 10.00 goes from expense
		// 7 to paying account 8 unchanged. The 2.50 VAT is debited to the VAT account 4 and
		// credited to the same paying account 8, linked to the net booking.
		TransactionsDTO line = service.doBillLineTransaction(account(100, 7, false), account(100, 8, false),
				List.of(new VATTypeAndAmount(vat, new BigDecimal("2.50"))), new BigDecimal("10.00"), "Soap", AccountTransactionInfoType.VOUCHER_REGISTRATION,
				"BILL-1", JANUARY_2026);

		AccountTransaction net = line.getMainGlTransaction();
		assertEquals(List.of(new FederatedIntegerKey(100, 7), new FederatedIntegerKey(100, 8), new BigDecimal("10.00")),
				List.of(net.getDebitAccount(), net.getCreditAccount(), net.getAmount()));
		AccountTransaction tax = line.getVatGlTransactions().get(0).getTransaction();
		assertEquals(List.of(new FederatedIntegerKey(100, 4), new FederatedIntegerKey(100, 8), new BigDecimal("2.50"), net.getId()),
				List.of(tax.getDebitAccount(), tax.getCreditAccount(), tax.getAmount(), tax.getMainTransaction()));
		// A blocked expense account is refused even with an empty VAT list.
		assertThrows(AccountBlockedException.class, () -> service.doBillLineTransaction(account(100, 7, true), account(100, 8, false), List.of(),
				BigDecimal.TEN, "Soap", AccountTransactionInfoType.VOUCHER_REGISTRATION, null, JANUARY_2026));
	}

	@Test
	void anInstallmentBetweenTwoAccountsReceivableIsOwedOnTheOneAndCreditedOnTheOther() throws Exception {
		booking = true;
		// The checker proxy answers every call with the key (100, 2), whatever member the service
		// asks for.
		SecurityUtil.setSecurityChecker((ISecurityChecker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ISecurityChecker.class },
				(proxy, method, args) -> new FederatedIntegerKey(100, 2)));
		List<List<Object>> arBookings = new ArrayList<>();
		AccountReceivable[] ars = new AccountReceivable[2];
		for (int i = 0; i < 2; i++) {
			int id = 3 + i;
			// Each receivable records id, args[5], args[10] and args[11] of every
			// newTransactionInternal call; only getAssetAccountEntity returns a value, asset
			// account 3 or 4, and every other member returns null.
			ars[i] = (AccountReceivable) Proxy.newProxyInstance(AccountReceivable.class.getClassLoader(), new Class<?>[] { AccountReceivable.class },
					(proxy, method, args) -> {
						if (method.getName().equals("newTransactionInternal")) {
							arBookings.add(List.of(id, args[5], args[10], args[11]));
						}
						return method.getName().equals("getAssetAccountEntity") ? account(100, id, false) : null;
					});
		}

		// An installment of 10 with plan 9 and installment number 1, from receivable 3 (debit) to
		// receivable 4 (credit).
		TransactionsDTO result = service.doTransaction(100, ars[0], ars[1], BigDecimal.TEN, "Installment 1", null, AccountTransactionInfoType.OTHER_GL, null,
				JANUARY_2026, new SimpleDate(JANUARY_2026, 100), InstallmentPlanKey.from(9), 1, Optional.absent(), Optional.absent());

		// The GL booking goes from asset account 3 to asset account 4, and the amount 10 comes
		// back at scale 2 as 10.00.
		assertEquals(List.of(new FederatedIntegerKey(100, 3), new FederatedIntegerKey(100, 4), new BigDecimal("10.00")),
				List.of(bookings.get(0).getDebitAccount(), bookings.get(0).getCreditAccount(), result.getMainGlTransaction().getAmount()));
		// Receivable 3 is booked first with false and receivable 4 then with true in the recorded
		// sixth argument, both carrying plan 9 and installment 1.
		assertEquals(List.of(List.of(3, false, InstallmentPlanKey.from(9), 1), List.of(4, true, InstallmentPlanKey.from(9), 1)), arBookings);
	}
}
