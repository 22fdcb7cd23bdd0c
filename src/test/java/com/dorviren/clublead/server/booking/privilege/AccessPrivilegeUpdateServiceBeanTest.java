/*
 * Checks that changing an access privilege from a later valid-from time stops the old one there
 * and persists a replacement. The new id comes from the shared IntegerSequenceCache singleton, so
 * the test plants a sequence for ACCESS_PRIVILEGE_ID through reflection and removes it after each
 * test. Entity services and the entity manager are proxies that answer every call with one value,
 * the entity manager also recording each call's first argument.
 */
package com.dorviren.clublead.server.booking.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.privilege.PrivilegeKey;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.PrivilegeSetEntityService;
import com.dorviren.clublead.server.privilege.PrivilegeSetKey;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeEntity;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeEntityService;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeUpdateDTO;

import dk.talnotia.eclub.base.AbstractSequenceCache;
import dk.talnotia.eclub.base.ISequenceDAO;
import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.Sequence;
import dk.talnotia.eclub.base.SequenceMode;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AccessPrivilegeUpdateServiceBeanTest {

	/**
	 * Reads the singleton's private map of sequences; a change to it is seen by every user of the
	 * cache.
	 */
	@SuppressWarnings("unchecked")
	private static Map<Object, Object> sequences() throws ReflectiveOperationException {
		Field field = AbstractSequenceCache.class.getDeclaredField("sequences");
		field.setAccessible(true);
		return (Map<Object, Object>) field.get(IntegerSequenceCache.getInstance());
	}

	/**
	 * Removes the planted sequence, so later tests in the same JVM do not draw ids from the fake
	 * DAO.
	 */
	@AfterEach
	void clearSequence() throws ReflectiveOperationException {
		sequences().remove(IntegerSequenceType.ACCESS_PRIVILEGE_ID);
	}

	/**
	 * Every call returns answer. When calls is given, the first argument of each call that has
	 * arguments is recorded.
	 */
	private static <T> T fake(Class<T> type, Object answer, List<Object> calls) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (calls != null && args != null) {
				calls.add(args[0]);
			}
			return answer;
		}));
	}

	private static void inject(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	@Test
	void oldPrivilegeStopsWhereTheChangedOneTakesOver() throws ReflectiveOperationException {
		// A SINGLE-mode sequence whose other calls all answer 11, so the replacement privilege
		// gets id 11.
		@SuppressWarnings("unchecked")
		ISequenceDAO<IntegerSequenceType, Integer> dao = (ISequenceDAO<IntegerSequenceType, Integer>) Proxy.newProxyInstance(
				ISequenceDAO.class.getClassLoader(), new Class<?>[] { ISequenceDAO.class },
				(proxy, method, args) -> method.getName().equals("getMode") ? SequenceMode.SINGLE : Integer.valueOf(11));
		sequences().put(IntegerSequenceType.ACCESS_PRIVILEGE_ID, new Sequence<>(dao, IntegerSequenceType.ACCESS_PRIVILEGE_ID));

		// Set 1 holds the old privilege 10, valid from 1000 in group 3, through its access
		// privilege collection.
		PrivilegeSetEntity set = new PrivilegeSetEntity() {
			{
				setCmpId(1);
			}
		};
		AccessPrivilegeEntity old = new AccessPrivilegeEntity() {
			{
				setCmpId(10);
				setCmrPrivilegeSet(set);
				setCmpValidFrom(1000L);
				setCmpGroupId(3);
				set.getCmrAccessPrivileges().add(this);
			}
		};
		List<Object> persisted = new ArrayList<>();
		AccessPrivilegeUpdateServiceBean bean = new AccessPrivilegeUpdateServiceBean();
		// Each lookup returns the same entity, whichever key is asked for.
		inject(bean, "accessPrivilegeEntityService", fake(AccessPrivilegeEntityService.class, old, null));
		inject(bean, "privilegeSetEntityService", fake(PrivilegeSetEntityService.class, set, null));
		// Every entity manager call with arguments is recorded, so persisted lists all such calls,
		// not only persists.
		inject(bean, "em", fake(EntityManager.class, null, persisted));

		// The change moves the group from 3 to 7, sets maxOpen to 2 and takes effect at 5000.
		AccessPrivilegeUpdateDTO dto = new AccessPrivilegeUpdateDTO(10);
		dto.setGroupId(7);
		dto.setMaxOpen(2);
		dto.setValidFrom(5000L);
		bean.updateAccessPrivilege(PrivilegeKey.from(10), PrivilegeSetKey.from(1), dto);

		// The old privilege now ends exactly where the replacement begins.
		assertEquals(Long.valueOf(5000L), old.getDTO().getValidTo());
		assertTrue(old.isStopped());
		// One recorded call means the replacement's persist was the only entity manager call with
		// arguments.
		assertEquals(1, persisted.size());
		AccessPrivilegeDTO changed = ((AccessPrivilegeEntity) persisted.get(0)).getDTO();
		assertEquals(11, changed.getId());
		assertEquals(Long.valueOf(5000L), changed.getValidFrom());
		assertEquals(null, changed.getValidTo());
		assertEquals(7, changed.getGroupId());
		assertEquals(Integer.valueOf(2), changed.getMaxOpen());
		// Only the replacement counts as active in the set; the stopped privilege no longer does.
		assertEquals(1, set.getActiveAccessPrivileges().size());
		assertSame(persisted.get(0), set.getActiveAccessPrivileges().iterator().next());
	}
}
