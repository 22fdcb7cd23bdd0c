/*
 * Decides whether a call came from the configured API employee. It parses the configured string
 * into an employee key and compares that key with the caller's key. A null caller key always gives
 * false.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class APIUserChecker {
	
	private static final Logger log = LoggerFactory.getLogger(APIUserChecker.class);

	public boolean isAPIUser(FederatedIntegerKey callerFederatedKey, String configAPIUser) {
		EmployeeKey apiEmployeeKey = EmployeeKey.fromString(configAPIUser);
		if (callerFederatedKey != null) {
			EmployeeKey callerEmployeeKey = EmployeeKey.of(callerFederatedKey);
			if (callerEmployeeKey.equals(apiEmployeeKey)) {
				log.debug("Request originated from Wellness Cloud");
				return true;
			}
		}
		return false;
	}
	
}
