/*
 * Reports a person below a minimum age as a BLOCKER client status, localized through a fixed
 * resource key.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooYoungForUnstaffedCenterClientStatus extends BaseClientStatus {

	private final SimplePersonDTO person;
	private final int minimumAge;
	private final int age;

	/**
	 * In the parameters, age comes before minimumAge.
	 */
	public TooYoungForUnstaffedCenterClientStatus(SimplePersonDTO person, int age, int minimumAge) {
		this.person = person;
		this.age = age;
		this.minimumAge = minimumAge;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.BLOCKER;
	}

	@Override
	public String getResourceKeyName() {
		return "ClientStatus.MimimumAgeInUnstaffedCenter";
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Arguments go in the order login name, full name, age, minimum age; for example age 15
		// with minimum 18 passes 15 and then 18.
		return new Object[] {
				person.getKey().toLoginName(LoginNameType.PERSON),
				person.getName().getFull(),
				age,
				minimumAge
		};
	}

}
