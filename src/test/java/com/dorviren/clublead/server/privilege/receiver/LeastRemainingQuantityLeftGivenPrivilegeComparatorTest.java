/*
 * Checks that LeastRemainingQuantityLeftGivenPrivilegeComparator ranks two resolved privileges
 * equal when neither source can report a remaining quantity. The comparison is checked in both
 * orders, so the result is symmetric.
 */
package com.dorviren.clublead.server.privilege.receiver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * Two privileges whose remaining quantities are both unknown rank equal.
 */
class LeastRemainingQuantityLeftGivenPrivilegeComparatorTest {

	@SuppressWarnings("unchecked")
	private static <T> T stub(Class<T> type, String methodName, Object answer) {
		// Apart from identity equals and hashCode, the stub returns answer for the named method
		// and null for any other; with a null methodName, every other call returns null.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> "equals".equals(method.getName()) ? proxy == args[0]
						: "hashCode".equals(method.getName()) ? System.identityHashCode(proxy)
								: method.getName().equals(methodName) ? answer : null);
	}

	private static ResolvedPrivilege withUnknownRemainingQuantity() {
		// A deduction of one unit of "CLIP10" with no duration.
		PrivilegeGrantUsageDeduction deduction = new PrivilegeGrantUsageDeduction(1, "CLIP10", null, false);
		// Each privilege's source returns null from getRemainingQuantity, which is the unknown
		// quantity, and each grant returns the deduction above.
		return new ResolvedPrivilege(stub(Privilege.class, null, null), null, stub(DeductablePrivilegeSource.class, "getRemainingQuantity", null),
				stub(PrivilegeGrant.class, "getUsageDeduction", deduction), false, null, null);
	}

	@Test
	void twoUnknownRemainingQuantitiesCompareEqualBothWays() {
		ResolvedPrivilege first = withUnknownRemainingQuantity();
		ResolvedPrivilege second = withUnknownRemainingQuantity();
		LeastRemainingQuantityLeftGivenPrivilegeComparator comparator = new LeastRemainingQuantityLeftGivenPrivilegeComparator();

		// Zero in both orders shows that neither unknown quantity is ranked before the other.
		assertEquals(0, comparator.compare(first, second));
		assertEquals(0, comparator.compare(second, first));
	}
}
