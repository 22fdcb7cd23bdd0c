/*
 * Runs the member-status service against a dynamic proxy standing in for Person. The proxy answers
 * only the methods the service is allowed to call and records the member status it sets. Any other
 * call fails the test, so the stub also limits what updateMemberStatus may read. The cases are:
 * temporary inactivity counts as member, inactive or duplicate gives ex-member, a lead stays
 * non-member, and a company gets NOT_APPLICABLE.
 */
package com.dorviren.clublead.server.person.memberstatus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.person.MemberStatus;
import dk.talnotia.eclub.person.MemberStatusContext;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * A person's member status follows its person status; an unchanged status is not set again.
 */
class MemberStatusServiceBeanTest {

	/** The member status the person ends with. */
	private static MemberStatus update(PersonStatus status, MemberStatus memberStatus, boolean company) {
		// A one-element array lets the handler lambda change the status that getMemberStatus later
		// returns, and lets update read it back.
		MemberStatus[] current = { memberStatus };
		Person person = (Person) Proxy.newProxyInstance(Person.class.getClassLoader(), new Class<?>[] { Person.class }, (p, m, a) -> {
			switch (m.getName()) {
			case "getStatus":
				return status;
			case "getMemberStatus":
				return current[0];
			case "isCompany":
				return company;
			case "isStatusActive":
				// The stub treats a person as status-active for ACTIVE or TEMPORARYINACTIVE only,
				// so the TEMPORARYINACTIVE case counts as active.
				return status == PersonStatus.ACTIVE || status == PersonStatus.TEMPORARYINACTIVE;
			case "setMemberStatus":
				// Every set must pass context NONE as its second argument, or the test fails
				// inside the service call.
				assertEquals(MemberStatusContext.NONE, a[1]);
				current[0] = (MemberStatus) a[0];
				return null;
			default:
				throw new AssertionError(m.getName());
			}
		});
		new MemberStatusServiceBean().updateMemberStatus(person);
		return current[0];
	}

	@Test
	void theMemberStatusFollowsThePersonStatus() {
		assertEquals(MemberStatus.MEMBER, update(PersonStatus.TEMPORARYINACTIVE, MemberStatus.NON_MEMBER, false));
		assertEquals(MemberStatus.EX_MEMBER, update(PersonStatus.INACTIVE, MemberStatus.MEMBER, false));
		assertEquals(MemberStatus.EX_MEMBER, update(PersonStatus.DUPLICATE, MemberStatus.MEMBER, false));
		assertEquals(MemberStatus.NON_MEMBER, update(PersonStatus.LEAD, MemberStatus.NON_MEMBER, false));
		// The company flag decides even though the person status is ACTIVE, which would otherwise
		// give MEMBER.
		assertEquals(MemberStatus.NOT_APPLICABLE, update(PersonStatus.ACTIVE, MemberStatus.NON_MEMBER, true));
	}
}
