/*
 * Checked client exception that reports which cash registers, given as client records, are still
 * in use.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public class CashRegisterInUseException extends ClientException {

	private final Collection<ClientDTO> cashRegisterUsed;
	
	public CashRegisterInUseException(Collection<ClientDTO> cashRegisterUsed) {
		super();
		this.cashRegisterUsed = cashRegisterUsed;
	}
	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Names are joined with ", " and no trailing separator, so clients A and B give "A, B" and
		// an empty collection gives an empty string.
		StringBuffer centersString = new StringBuffer();
		for (ClientDTO client : cashRegisterUsed) {
			if(centersString.length() > 0) {
				centersString.append(", ");
			}
			centersString.append(client.getName());
		}
		return new Object[] {centersString.toString()};
	}

}
