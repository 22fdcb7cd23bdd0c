package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.DuplicateNameException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * A role implies another role at most once: a second link between the same two roles is refused.
 */
class ImpliedRoleEntityServiceBeanTest {

	@Test
	void aRoleImpliesAnotherOnlyOnce() throws ReflectiveOperationException {
		ImpliedRoleEntity existing = new ImpliedRoleEntity(1, 2, null);
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
				new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
					if (method.getName().equals("find") && existing.getKey().equals(args[1])) {
						return existing;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		ImpliedRoleEntityServiceBean service = new ImpliedRoleEntityServiceBean();
		Field field = ImpliedRoleEntityServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);

		assertThrows(DuplicateNameException.class, () -> service.create(1, 2, null));
	}
}
