/*
 * Exception reporting that a file was already imported, carrying the importing employee's key and
 * name, the entry time and the filename. Key and name may be null, and are then passed as null
 * message arguments.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ExchangedFileAlreadyImportedException extends ClientException {

	private final FederatedIntegerKey employeeKey;
	private final PersonName employeeName;
	private final long entryTime;
	private final String filename;

	public ExchangedFileAlreadyImportedException(
			FederatedIntegerKey employeeKey, 
			PersonName employeeName, 
			long entryTime, 
			String filename) {
		this.employeeKey = employeeKey;
		this.employeeName = employeeName;
		this.entryTime = entryTime;
		this.filename = filename;
	}

	@Override
	public Object[] getResourceKeyArguments(
			LocalizableArgumentsFormatter formatter) {
		// Converts the key to its employee login name form for display.
		String empKeyString = employeeKey != null ? employeeKey
				.toLoginName(LoginNameType.EMPLOYEE) : null;
		String empNameString = employeeName != null ? employeeName.getFull()
				: null;
		// The same entry time is formatted twice, as a date argument and a time argument, giving
		// five arguments in total.
		return new Object[] { empKeyString, empNameString,
				formatter.formatDate(entryTime), formatter.formatTime(entryTime),
				filename };
	}

}
