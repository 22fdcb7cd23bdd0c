/*
 * Decides whether a privilege receiver belongs to the group configured by
 * ExtendedAttributeReceiverGroupPlugin. It reads the person's value for the configured attribute
 * through PersonAttributeUtil and compares it with the configured value. A match grants membership
 * for all time, and anything else grants none.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.Collections;

/**
 * This class does the actual work.
 *
 * It checks if a {@link PrivilegeReceiver} has an {@link ExtendedAttributeNameValue} with a specific value.
 */
public final class ExtendedAttributeReceiverGroupPluginTester implements ReceiverGroupPluginTester {

	private final ExtendedAttributeNameValue nameValue;

	public ExtendedAttributeReceiverGroupPluginTester(ExtendedAttributeNameValue nameValue) {
		this.nameValue = nameValue;
	}

	@Override
	public void validate() throws ReceiverGroupConfigurationException {
		// no validation to do
	}

	@Override
	public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver, TimeInterval timeInterval) throws ReceiverGroupPluginException {
		if (!(receiver instanceof PersonPrivilegeReceiver)) {
			// Only persons can match
			return Collections.emptyList();
		}

		// A missing configuration matches nobody instead of failing.
		if (nameValue == null) {
			return Collections.emptyList();
		}

		PersonPrivilegeReceiver person = (PersonPrivilegeReceiver) receiver;
		Object value = PersonAttributeUtil.getPerson(person.getPersonKey(), nameValue.getName());

		// The comparison starts from the person's value, so a person without the attribute never
		// matches, even when the configured value is itself null. For example, a configured 42
		// matches a stored 42 when the two objects are equal under equals.
		if (value != null && value.equals(nameValue.getValue())) {
			return Collections.singleton(ValidityPeriod.always());
		}

		return Collections.emptyList();
	}
}
