/*
 * Tests the matching service for receivable transactions. Every collaborator is set by reflection
 * as a proxy or an anonymous class that answers from the test's own map and lists. The service
 * reads transactions through the DAO proxy, which builds them from the unsettled map or returns
 * the open list. Each match the service creates is collected in created, and each settle or cancel
 * call to the match DAO is logged as text in updates. JUnit makes a new test instance per test,
 * and build runs before each one, so every test starts with empty collections and a freshly wired
 * bean.
 */
package dk.talnotia.eclub.gl.ar.matching;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CreditNote;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A manual settlement matches what is open on both sides; a cancelled match gives the amounts back.
 */
class ArTransactionMatchServiceBeanTest {

	/**
	 * PAYMENT and SALE share center 100 and id 4 and differ only by sub id; REQUEST is never a
	 * transaction itself but the reference the DAO proxy gives SALE alone.
	 */
	private static final FederatedIntegerSubKey PAYMENT = new FederatedIntegerSubKey(100, 4, 1);
	private static final FederatedIntegerSubKey SALE = new FederatedIntegerSubKey(100, 4, 2);
	private static final FederatedIntegerSubKey REQUEST = new FederatedIntegerSubKey(100, 9, 1);

	/**
	 * Amounts the DAO proxy puts in the unsettled slot of a transaction it builds; a key with no
	 * entry gets a null amount.
	 */
	private final Map<FederatedIntegerSubKey, BigDecimal> unsettled = new HashMap<>();
	private final List<AccountReceivableTransaction> open = new ArrayList<>();
	/**
	 * Every call to the match entity service proxy adds its first argument here, whatever the
	 * method, so its size is the number of matches created.
	 */
	private final List<ARTransactionMatchDTO> created = new ArrayList<>();
	/**
	 * Entries keep call order, so an assertion on this list checks both how many DAO updates ran
	 * and their sequence.
	 */
	private final List<String> updates = new ArrayList<>();
	private ArTransactionMatchServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		service = new ArTransactionMatchServiceBean();
		set("arTransactionDAO", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ARTransactionDAO.class },
				(proxy, method, args) -> {
					// Any DAO method not named here is answered with a transaction built from its
					// first argument, so such a method must take a FederatedIntegerSubKey first or
					// the cast fails.
					switch (method.getName()) {
					case "getOpenTransactions":
						return open;
					case "getCreditNote":
						// Every credit note carries key (100, 2), the key open sale 2 references
						// as its invoice; the expected 3>2 match in the rules test depends on that
						// link.
						return new CreditNote((FederatedIntegerKey) args[0], 0L, new FederatedIntegerKey(100, 2), null, null, null, null, null, null,
								null, null, null, null, null, null, null);
					default:
						return transaction((FederatedIntegerSubKey) args[0]);
					}
				}));
		set("systemPropertyProvider", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { SystemPropertyProvider.class },
				(proxy, method, args) -> Boolean.FALSE));
		set("accountReceivableTransactionMatchEntityService", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AccountReceivableTransactionMatchEntityService.class }, (proxy, method, args) -> {
					created.add((ARTransactionMatchDTO) args[0]);
					return null;
				}));
		set("matchDAO", new ArTransactionMatchDAO() {
			@Override
			public void updateSettledAmount(ARTransactionMatchDTO matchRecord) {
				updates.add("settle " + matchRecord.getAmount());
			}

			@Override
			public void cancelSettledAmounts(ARTransactionMatchDTO cancelRecord) {
				updates.add("cancel " + cancelRecord.getAmount());
			}
		});
	}

	/**
	 * getDeclaredField searches only the bean class itself, so the name must match a field
	 * declared there exactly or NoSuchFieldException ends the setup.
	 */
	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = ArTransactionMatchServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * Only the key, the unsettled amount and, for SALE only, the REQUEST reference are set; every
	 * other slot is null.
	 */
	private AccountReceivableTransaction transaction(FederatedIntegerSubKey key) {
		return new AccountReceivableTransaction(key, null, null, null, null, null, null, null, null, null, null, null,
				key.equals(SALE) ? REQUEST : null, null, null, unsettled.get(key), null, null, null, null, null, null, null, null, null);
	}

	@Test
	void aManualSettlementMatchesWhatIsOpenOnBothSides() {
		// Payment has 100.00 open and the sale owes 60.00, so the match can take only the smaller
		// side: 60.00, leaving 40.00 on the payment.
		unsettled.put(PAYMENT, new BigDecimal("100.00"));
		unsettled.put(SALE, new BigDecimal("-60.00"));
		service.settleManually(PAYMENT, SALE);
		assertEquals(1, created.size());
		ARTransactionMatchDTO match = created.get(0);
		assertEquals(List.of(PAYMENT, SALE, new BigDecimal("60.00"), ArTransactionMatchRule.MATCH_MANUAL),
				List.of(match.getPayingARTKey(), match.getPaidARTKey(), match.getAmount(), match.getUsedRule()));
		assertEquals(List.of("settle 60.00"), updates);

		// With the sale at 0.00, the amount left to match is zero, so no second match is created
		// even though the payment still shows 100.00 here.
		unsettled.put(SALE, new BigDecimal("0.00"));
		service.settleManually(PAYMENT, SALE);
		assertEquals(1, created.size(), "a settled sale takes nothing more");
	}

	/**
	 * Every row is typed PAYMENT and its amount fills both the amount and unsettled slots, so the
	 * rows differ only by sign, reference type, reference id and entry time.
	 */
	private void open(int subId, String amount, ARTransactionRefType refType, int refId, long entryTime) {
		open.add(new AccountReceivableTransaction(new FederatedIntegerSubKey(100, 4, subId), AccountReceivableType.PAYMENT, null, 0L, null,
				new BigDecimal(amount), null, null, null, null, new ARTransactionReference(refType, null, new FederatedIntegerKey(100, refId)),
				entryTime, null, null, null, new BigDecimal(amount), null, null, null, null, null, null, null, null, null));
	}

	/**
	 * The private rules in order: a credit note settles the sale of the invoice it credits before a payment settles the
	 * oldest open sale.
	 */
	@Test
	void anAccountIsSettledByTheRulesOfItsSettingInTheirOrder() {
		// Trace: credit note 3 (50.00) clears sale 2, which references invoice 2, completely;
		// payment 4 (80.00) then goes to sale 1, the oldest at entry time 0, taking 80.00 of its
		// 100.00.
		open(1, "-100.00", ARTransactionRefType.INVOICE, 1, 0L);
		open(2, "-50.00", ARTransactionRefType.INVOICE, 2, 100_000L);
		open(3, "50.00", ARTransactionRefType.CREDIT_NOTE, 7, 200_000L);
		open(4, "80.00", ARTransactionRefType.ACCOUNT_TRANS, 9, 300_000L);
		// Only getCustomerKey and getKey answer; every other account method returns null.
		AccountReceivable ar = (AccountReceivable) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AccountReceivable.class },
				(proxy, method, args) -> method.getName().equals("getCustomerKey") ? new FederatedIntegerKey(100, 3) : method.getName().equals("getKey") ? new FederatedIntegerKey(100, 4) : null);

		service.settleAccountReceivable(ar, ArTransactionMatchSetting.ALL_PRIVATE);
		assertEquals(List.of("3>2 50.00 CREDIT_NOTE_UNCOLLECTED", "4>1 80.00 OLDEST"), created.stream()
				.map(m -> m.getPayingARTKey().getSubId() + ">" + m.getPaidARTKey().getSubId() + " " + m.getAmount() + " " + m.getUsedRule().getExternalName()).toList());
	}

	@Test
	void aCancelledMatchGivesTheAmountsBackOnce() {
		ARTransactionMatchDTO dto = new ARTransactionMatchDTO(PAYMENT, SALE, new BigDecimal("60.00"), ArTransactionMatchRule.MATCH_MANUAL, 0L);
		// A one-element array lets the proxy's lambda change the flag that the later assertion
		// reads.
		boolean[] cancelled = { false };
		// Any method other than isCancelled and cancel answers with dto, so the service reads the
		// match's data through that object.
		AccountReceivableTransactionMatch match = (AccountReceivableTransactionMatch) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AccountReceivableTransactionMatch.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "isCancelled":
						return cancelled[0];
					case "cancel":
						cancelled[0] = true;
						return null;
					default:
						return dto;
					}
				});
		// REQUEST appears only on the transaction the DAO proxy builds for SALE, so the keys come
		// from the looked-up paid transaction.
		assertEquals(List.of(REQUEST), new ArrayList<>(service.extractSpecificationKeys(dto)));

		service.cancelSettlement(match, true, List.of());
		// The second call sees isCancelled true, so the amounts are given back only once: a single
		// cancel entry.
		service.cancelSettlement(match, true, List.of());
		assertTrue(cancelled[0]);
		assertEquals(List.of("cancel 60.00"), updates);
	}
}
