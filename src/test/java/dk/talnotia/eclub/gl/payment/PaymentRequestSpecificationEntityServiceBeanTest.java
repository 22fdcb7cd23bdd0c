/*
 * Checks how the specification entity service finds the card behind each specification. An entity
 * manager proxy returns specifications from a map by the key in args[1]. A card transaction
 * service proxy returns one card transaction for two payment references and throws
 * ObjectNotFoundException for any other reference. Three keys are asked for, and the result is
 * expected to hold one entry with the card's key, type name, masked number and transaction id.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CardPaymentInformationDTO;
import dk.talnotia.eclub.gl.cr.CreditCardTransaction;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * The card that paid a specification is the card transaction of the card provider's payment reference of its latest
 * request that has one; a specification without such a card transaction, and a key of no specification, are left out.
 */
class PaymentRequestSpecificationEntityServiceBeanTest {

	/**
	 * Its last request with a reference points to PSP-2, which has a card transaction.
	 */
	private static final FederatedIntegerSubKey PAID_BY_CARD = new FederatedIntegerSubKey(100, 7, 1);
	/**
	 * Its last referenced request points to BANK-3, which has no card transaction, so it is left
	 * out even though its earlier PSP-1 has one.
	 */
	private static final FederatedIntegerSubKey PAID_OTHERWISE = new FederatedIntegerSubKey(100, 7, 2);
	/**
	 * No specification is stored under this key, so the entity manager returns null for it.
	 */
	private static final FederatedIntegerSubKey UNKNOWN = new FederatedIntegerSubKey(100, 7, 3);

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private static PaymentRequest paidWith(String reference) {
		// A request whose only non-null answer is its clearing-house payment reference.
		return proxy(PaymentRequest.class, (p, method, args) -> method.getName().equals("getClearinghousePaymentReference") ? reference : null);
	}

	private static PaymentRequestSpecificationEntity specification(PaymentRequest... requests) {
		return new PaymentRequestSpecificationEntity() {
			@Override
			public Collection<? extends PaymentRequest> getPaymentRequests() {
				// Requests are returned in the order given; the test expects later ones to count
				// as newer.
				return Arrays.asList(requests);
			}
		};
	}

	@Test
	void theCardOfTheLatestRequestsPaymentReferencePaidASpecification() throws ReflectiveOperationException {
		Map<FederatedIntegerSubKey, PaymentRequestSpecificationEntity> specifications = new HashMap<>();
		// The last request has no reference, so PSP-2 is the latest reference.
		specifications.put(PAID_BY_CARD, specification(paidWith("PSP-1"), paidWith(null), paidWith("PSP-2"), paidWith(null)));
		specifications.put(PAID_OTHERWISE, specification(paidWith("PSP-1"), paidWith("BANK-3")));
		// Card transaction proxy; any method other than the two listed returns TX-2.
		CreditCardTransaction card = proxy(CreditCardTransaction.class, (p, method, args) -> {
			switch (method.getName()) {
			case "getCardPaymentInformationDTO":
				return new CardPaymentInformationDTO(CreditCardType.VISA, "XXXX XXXX XXXX 1234", null, null, null, null, "TX-2", null, null, null, false,
						null, null, null, null, null, null, null, false);
			case "getCreditCardTransactionKey":
				return CreditCardTransactionKey.from(100, 55);
			default:
				return "TX-2";
			}
		});
		PaymentRequestSpecificationEntityServiceBean service = new PaymentRequestSpecificationEntityServiceBean();
		set(service, "em", proxy(EntityManager.class, (p, method, args) -> specifications.get(args[1])));
		set(service, "creditCardTransactionEntityService", proxy(CreditCardTransactionEntityService.class, (p, method, args) -> {
			// Only PSP-1 and PSP-2 have card transactions. BANK-3 makes this proxy throw, and the
			// service is expected to treat that as no card.
			if ("PSP-2".equals(args[0]) || "PSP-1".equals(args[0])) {
				return card;
			}
			throw new ObjectNotFoundException("No card transaction " + args[0]);
		}));

		// One key resolves to a card, one to a reference without a card, and one to no
		// specification.
		HashMap<FederatedIntegerSubKey, CreditCardPaymentInfoDTO> cards = service.findCreditCardInfoOfPRs(Set.of(PAID_BY_CARD, PAID_OTHERWISE, UNKNOWN));

		// Only PAID_BY_CARD is present, so both the failed card lookup and the missing
		// specification are dropped without an exception.
		assertEquals(List.of(PAID_BY_CARD), List.copyOf(cards.keySet()));
		// The expected DTO combines the transaction key, the card type's external name, the masked
		// number and transaction id TX-2.
		assertEquals(new CreditCardPaymentInfoDTO(CreditCardTransactionKey.from(100, 55), CreditCardType.VISA.getExternalName(), "XXXX XXXX XXXX 1234", "TX-2"),
				cards.get(PAID_BY_CARD));
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
