/*
 * Reports SQL that failed validation, keeping the SQL text and the database error message as the
 * two arguments for its localized message.
 */
package com.dorviren.clublead.server.kpi.sql;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.sql.SQLException;

public final class InvalidSQLException extends ClientRuntimeException {
	private final String sql;
	private final String exceptionMessage;
	
	public InvalidSQLException(String sql, SQLException exception) {
		this.sql = sql;
		// Only the message is kept, not the SQLException itself.
		this.exceptionMessage = exception.getMessage();
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { sql, exceptionMessage };
	}
	
}
