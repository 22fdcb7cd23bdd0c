package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

/**
 * A person who still owns a subscription that has not ended, or has relations, is not moved (that part is not written).
 */
class PersonTransferServiceBeanTest {

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static PersonTransferServiceBean service(SubscriptionState state, List<Relation> relations) throws ReflectiveOperationException {
		PersonTransferServiceBean service = new PersonTransferServiceBean();
		Subscription subscription = proxy(Subscription.class, (p, m, a) -> state);
		set(service, "subscriptionEntityService", proxy(SubscriptionEntityService.class, (p, m, a) -> Collections.singletonList(subscription)));
		set(service, "relationEntityService", proxy(RelationEntityService.class, (p, m, a) -> relations));
		return service;
	}

	private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = PersonTransferServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	@Test
	void aPersonWithSubscriptionsOrRelationsIsNotMoved() throws ReflectiveOperationException {
		Person person = proxy(Person.class, (p, m, a) -> new FederatedIntegerKey(100, 1));
		PersonTransferServiceBean owning = service(SubscriptionState.FROZEN, Collections.emptyList());
		assertThrows(EJBException.class, () -> owning.transferPerson(null, person, 200, null, null));
		Relation relation = proxy(Relation.class, (p, m, a) -> null);
		PersonTransferServiceBean related = service(SubscriptionState.ENDED, Collections.singletonList(relation));
		assertThrows(EJBException.class, () -> related.transferPerson(null, person, 200, null, null));
	}
}
