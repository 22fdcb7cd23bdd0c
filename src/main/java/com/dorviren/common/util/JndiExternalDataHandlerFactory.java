/*
 * Builds a JndiExternalDataHandler on a new InitialContext and turns the checked NamingException
 * into an unchecked IllegalStateException, so callers need no try block. Each call makes a new
 * context.
 */
package com.dorviren.common.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Makes the handler of the JNDI-bound external correlation data.
 */
public final class JndiExternalDataHandlerFactory {

	private JndiExternalDataHandlerFactory() {
	}

	/**
	 * @throws IllegalStateException when no initial JNDI context can be made
	 */
	public static JndiExternalDataHandler createJndiUtil() {
		try {
			return new JndiExternalDataHandler(new InitialContext());
		} catch (NamingException e) {
			throw new IllegalStateException("No JNDI context", e);
		}
	}
}
