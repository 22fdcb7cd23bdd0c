/*
 * Checks that ComparatorGivenPrivilegeSelector applies every predicate it was given, so only a
 * candidate that passes all of them can be selected. The candidates are resolved privileges built
 * from dynamic proxies.
 */
package com.dorviren.clublead.server.privilege.receiver;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.google.common.base.Predicate;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Every predicate of the selector filters the candidates.
 */
class ComparatorGivenPrivilegeSelectorTest {

	@SuppressWarnings("unchecked")
	private static <T> T stub(Class<T> type) {
		// The stub answers equals by identity and hashCode by the identity hash, so stubs behave
		// correctly in collections, and it returns null for every other method.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> "equals".equals(method.getName()) ? proxy == args[0]
						: "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : null);
	}

	private static ResolvedPrivilege resolved() {
		// Each call builds new stubs, so the three candidates are distinct objects.
		return new ResolvedPrivilege(stub(Privilege.class), null, stub(PrivilegeSource.class), stub(PrivilegeGrant.class), false, null, null);
	}

	@Test
	void onlyACandidateThatPassesEveryPredicateIsSelected() {
		ResolvedPrivilege first = resolved();
		ResolvedPrivilege second = resolved();
		ResolvedPrivilege third = resolved();
		// The first predicate rejects the first candidate and the second predicate rejects the
		// second, so only the third passes both.
		List<Predicate<ResolvedPrivilege>> predicates = Arrays.asList(p -> p != first, p -> p != second);

		// Selecting the third shows that the predicates are combined, not just the first one
		// applied.
		assertSame(third, new ComparatorGivenPrivilegeSelector(predicates).select(Arrays.asList(first, second, third)));
	}
}
