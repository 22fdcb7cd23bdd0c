/*
 * Tests how card details are gathered for a set of cash register transactions. The EntityManager
 * proxy returns a transaction by key, and the card service proxy answers only for GL posting (100,
 * 50, 1). Proxies that reject every unexpected call bound exactly which methods the bean may use.
 * The result shows three cases: a posted transaction gets a list of card details, an unposted one
 * gets an empty list, and an unknown key gets no entry.
 */
package dk.talnotia.eclub.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * The card details of register transactions come from the card transactions of each one's GL
 * posting; a transaction without a posting has none, and an unknown key is left out.
 */
class CashRegisterTransactionEntityServiceBeanTest {

	private static final FederatedIntegerSubKey PAID_BY_CARD = new FederatedIntegerSubKey(100, 1, 1);
	private static final FederatedIntegerSubKey NO_POSTING = new FederatedIntegerSubKey(100, 1, 2);
	private static final FederatedIntegerSubKey UNKNOWN = new FederatedIntegerSubKey(100, 1, 3);

	/**
	 * Returns an interface proxy whose every call goes to the handler, so each test decides
	 * exactly which calls are allowed.
	 */
	private static <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static CashRegisterTransactionEntity transaction(FederatedIntegerSubKey key, boolean posted) {
		CashRegisterTransactionEntity entity = new CashRegisterTransactionEntity();
		entity.setKey(key);
		// Only posted rows get GL center, id and sub id 100/50/1, the same three numbers the card
		// service proxy accepts.
		if (posted) {
			entity.setCmpGlTransCenter(100);
			entity.setCmpGlTransId(50);
			entity.setCmpGlTransSubId(1);
		}
		return entity;
	}

	private static void inject(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = CashRegisterTransactionEntityServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	@Test
	void cardDetailsComeFromTheCardTransactionsOfTheGlPosting() throws ReflectiveOperationException {
		Map<FederatedIntegerSubKey, CashRegisterTransactionEntity> rows = Map.of(PAID_BY_CARD, transaction(PAID_BY_CARD, true), NO_POSTING,
				transaction(NO_POSTING, false));
		// args[1] is the primary key passed to find, so UNKNOWN, which is not in rows, comes back
		// null.
		EntityManager em = fake(EntityManager.class, (proxy, method, args) -> {
			if (method.getName().equals("find")) {
				return rows.get(args[1]);
			}
			throw new AssertionError("unexpected call " + method.getName());
		});
		CardPaymentInformationDTO cardInfo = new CardPaymentInformationDTO(CreditCardType.VISA, "****1234", null, null, null, null, "T-9",
				null, null, null, true, null, null, null, null, null, null, null, false);
		// The card answers only these three methods, so the bean must build each detail from the
		// card key, the payment information and the transaction id alone.
		CreditCardTransaction card = fake(CreditCardTransaction.class, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getCardPaymentInformationDTO":
				return cardInfo;
			case "getCreditCardTransactionKey":
				return CreditCardTransactionKey.from(100, 7);
			case "getTransactionID":
				return "T-9";
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
		CreditCardTransactionEntityService cards = fake(CreditCardTransactionEntityService.class, (proxy, method, args) -> {
			// Any other arguments fail, including the nulls an unposted row would pass, so the
			// bean must skip the lookup for NO_POSTING entirely.
			if (method.getName().equals("findByGLTransactionPK") && Arrays.equals(args, new Object[] { 100, 50, 1 })) {
				return Collections.singletonList(card);
			}
			throw new AssertionError("unexpected call " + method.getName() + Arrays.toString(args));
		});
		CashRegisterTransactionEntityServiceBean bean = new CashRegisterTransactionEntityServiceBean();
		inject(bean, "em", em);
		inject(bean, "creditCardTransactionEntityService", cards);

		Map<FederatedIntegerSubKey, List<CreditCardPaymentInfoDTO>> result = bean
				.findCreditCardInfoOfCashRegisterTransactions(new HashSet<>(Arrays.asList(PAID_BY_CARD, NO_POSTING, UNKNOWN)));

		// Each detail combines the card key, the external name of the card type, the masked number
		// and the transaction id.
		assertEquals(Collections.singletonList(new CreditCardPaymentInfoDTO(CreditCardTransactionKey.from(100, 7),
				CreditCardType.VISA.getExternalName(), "****1234", "T-9")), result.get(PAID_BY_CARD));
		assertTrue(result.get(NO_POSTING).isEmpty());
		assertFalse(result.containsKey(UNKNOWN));
	}
}
