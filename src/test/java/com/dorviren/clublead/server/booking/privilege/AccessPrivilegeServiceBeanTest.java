package com.dorviren.clublead.server.booking.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeSet;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiverService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDAOInterface;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class AccessPrivilegeServiceBeanTest {

	private static final long DAY = 24L * 3600 * 1000;
	private static final long NOW = 100 * DAY + 12 * 3600 * 1000;
	private static final CenterInfo CENTER = CenterInfo.getDefaultTestInstance();
	private static final FederatedIntegerKey PERSON = new FederatedIntegerKey(1, 7);

	private static <T> T fake(Class<T> type, Object answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer));
	}

	private static void inject(Object bean, String name, Object value) throws ReflectiveOperationException {
		Field field = bean.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(bean, value);
	}

	/** A bean whose person holds one access privilege with the restriction, used at the given times. */
	private static AccessPrivilegeServiceBean bean(PrivilegeTimeRestriction restriction, List<Long> usages) throws ReflectiveOperationException {
		PrivilegeSet set = new PrivilegeSet(1, "Gym", null, restriction, null);
		ResolvedPrivilege privilege = new ResolvedPrivilege(fake(Privilege.class, null), set, fake(PrivilegeSource.class, null),
				fake(PrivilegeGrant.class, null), false, null, null);
		AccessPrivilegeServiceBean bean = new AccessPrivilegeServiceBean();
		inject(bean, "privilegeReceiverService",
				fake(PrivilegeReceiverService.class, Collections.singletonList(new MatchingPrivilege(privilege, Collections.emptyList()))));
		// The calculators add to the list they are given, so each read gets a fresh copy.
		inject(bean, "privilegeUsageDAO", PrivilegeUsageDAOInterface.class.cast(Proxy.newProxyInstance(PrivilegeUsageDAOInterface.class.getClassLoader(),
				new Class<?>[] { PrivilegeUsageDAOInterface.class }, (proxy, method, args) -> new ArrayList<>(usages))));
		return bean;
	}

	private static PrivilegeTimeRestriction oncePerDay(int count) {
		return new PrivilegeTimeRestriction(count, TimeSpan.ONE_DAY, FrequencyRestrictionType.SLIDING, false);
	}

	@Test
	void usedUpRestrictionGivesTheTimeItFreesUp() throws ReflectiveOperationException {
		long used = NOW - 3600 * 1000;
		assertEquals(used + DAY, bean(oncePerDay(1), Arrays.asList(used))
				.getNextAvailableTime(CENTER, PERSON, Arrays.asList(5), new TimeInterval(NOW, NOW)).get().getLong(CENTER));
	}

	@Test
	void noWaitWithoutPersonRestrictionOrUsedUpRestriction() throws ReflectiveOperationException {
		List<Long> used = Arrays.asList(NOW - 3600 * 1000);
		TimeInterval now = new TimeInterval(NOW, NOW);
		assertFalse(bean(oncePerDay(1), used).getNextAvailableTime(CENTER, null, Arrays.asList(5), now).isPresent());
		assertFalse(bean(null, used).getNextAvailableTime(CENTER, PERSON, Arrays.asList(5), now).isPresent());
		assertFalse(bean(oncePerDay(2), used).getNextAvailableTime(CENTER, PERSON, Arrays.asList(5), now).isPresent());
	}
}
