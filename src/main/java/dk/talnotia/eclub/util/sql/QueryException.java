/*
 * Unchecked exception for a rejected user query, carrying at most a message.
 */
package dk.talnotia.eclub.util.sql;

/**
 * An SQL query given by a user that is not acceptable.
 */
public class QueryException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public QueryException() {
		super();
	}

	public QueryException(String message) {
		super(message);
	}
}
