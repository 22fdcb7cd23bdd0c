/*
 * Tests CashCollectionRequestEntity's state changes and two queries of
 * CashCollectionRequestEntityServiceBean without a database. The bean's private em field is set by
 * reflection to an EntityManager proxy that always hands out one TypedQuery proxy. That query
 * returns itself from every builder call and the whole requests list from getResultList. Because
 * query parameters are never applied, the assertions show what the bean itself keeps or drops from
 * that list.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A request goes from not sent to sent; the open amount of a ref is what its live debt requests add up to.
 */
class CashCollectionRequestEntityServiceBeanTest {

	/**
	 * Filled by request() and returned unfiltered by the query proxy; its size gives each new
	 * request its 1-based sub id.
	 */
	private final List<CashCollectionRequestEntity> requests = new ArrayList<>();

	private CashCollectionRequestEntity request(String amount, String ref, CashCollectionRequestState state) {
		CashCollectionRequestEntity request = new CashCollectionRequestEntity();
		// Every request belongs to case 100/1; only the sub id differs.
		request.setKey(new FederatedIntegerSubKey(100, 1, requests.size() + 1));
		request.setCmpRequestedAmount(new BigDecimal(amount));
		request.setRef(ref);
		request.setCmpState(state.getId());
		requests.add(request);
		return request;
	}

	@Test
	void aRequestIsMarkedThenSentOnlyInThatOrder() {
		CashCollectionRequestEntity request = request("100.00", "A", CashCollectionRequestState.CREATED);
		CashCollectionOut out = (CashCollectionOut) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { CashCollectionOut.class },
				(proxy, method, args) -> Integer.valueOf(12));
		// sent() before markAsSend throws IllegalStateException, and after sending markAsSend
		// throws too, so the order is fixed.
		assertThrows(IllegalStateException.class, () -> request.sent(out));
		request.markAsSend();
		request.sent(out);
		assertEquals(CashCollectionRequestState.SENT, request.getState());
		assertEquals(Integer.valueOf(12), request.getCashCollectionRequest().getRequestDeliveryId());
		assertThrows(IllegalStateException.class, request::markAsSend);
	}

	@Test
	void theOpenAmountOfARefLeavesOutCancelledRequestsAndPayments() throws ReflectiveOperationException {
		request("100.00", "A", CashCollectionRequestState.SENT);
		request("-30.00", "A", CashCollectionRequestState.CREATED);
		request("50.00", "A", CashCollectionRequestState.CANCELLED);
		request("20.00", "A", CashCollectionRequestState.RECEIVED);
		request("10.00", "B", CashCollectionRequestState.PAID);
		CashCollectionRequestEntityServiceBean service = new CashCollectionRequestEntityServiceBean();
		// A one-element array lets the handler return the proxy itself even though the proxy is
		// created only after the lambda is written.
		TypedQuery<?>[] query = new TypedQuery<?>[1];
		query[0] = (TypedQuery<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> method.getName().equals("getResultList") ? requests : query[0]);
		Field em = CashCollectionRequestEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityManager.class }, (proxy, method, args) -> query[0]));

		// 100.00 + (−30.00) = 70.00: the cancelled 50, the received 20 and ref B's 10 are left
		// out.
		assertEquals(new BigDecimal("70.00"), service.getBalanceByCaseAndRef(new FederatedIntegerKey(100, 1), "A"));
		// Of all five requests only sub id 1 comes back, the positive one in state SENT; the
		// negative, cancelled, received and paid ones are dropped.
		assertEquals(List.of(1), service.findDebtIncreaseNotDoneByCase(100, 1).stream().map(r -> r.getKey().getSubId()).toList());
	}
}
