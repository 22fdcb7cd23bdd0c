/*
 * Converts the status column text to SynaStatus by exact, case-sensitive comparison with each
 * code, so 'träff' is rejected; format returns the code, making parse and format inverses.
 */
package com.dorviren.clublead.person.dc.se.syna;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

public class SynaStatusPropertyParser implements PropertyParser<SynaStatus> {

	@Override
	public SynaStatus parse(String value) throws PropertyParseException {
		for (SynaStatus synaStatus : SynaStatus.values()) {
			if (value.equals(synaStatus.code)) {
				return synaStatus;
			}
		}

		throw new PropertyParseException("Syna status '" + value + "' not known!");
	}

	@Override
	public String format(SynaStatus value) {
		return value.code;
	}

}
