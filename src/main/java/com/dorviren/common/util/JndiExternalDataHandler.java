/*
 * Reads and removes the one value under a fixed JNDI name through the Context it is given. Neither
 * method throws, so callers see only a string or null. The constructor is package-private;
 * JndiExternalDataHandlerFactory supplies an InitialContext.
 */
package com.dorviren.common.util;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and removes the correlation data an outside caller bound in JNDI for the events its request triggers.
 */
public class JndiExternalDataHandler {

	private static final Logger log = LoggerFactory.getLogger(JndiExternalDataHandler.class);

	/** The JNDI name the external correlation data is bound under. */
	public static final String EXTERNAL_CORRELATION_DATA_NAME = "java:/ExternalCorrelationData";

	private final Context context;

	JndiExternalDataHandler(final Context context) {
		this.context = context;
	}

	/**
	 * @return the bound correlation data, null when none is bound
	 */
	public @Nullable String getExternalCorrelationData() {
		try {
			Object value = context.lookup(EXTERNAL_CORRELATION_DATA_NAME);
			// Any bound object is turned into text with toString.
			return value == null ? null : value.toString();
		} catch (NameNotFoundException e) {
			// An absent name is the normal case and is not logged; other naming failures are
			// logged and also yield null, so callers cannot tell the two apart.
			return null;
		} catch (NamingException e) {
			log.warn("Cannot read {}", EXTERNAL_CORRELATION_DATA_NAME, e);
			return null;
		}
	}

	/**
	 * Removes the bound correlation data; nothing happens when none is bound.
	 */
	public void unbindExternalCorrelationData() {
		try {
			context.unbind(EXTERNAL_CORRELATION_DATA_NAME);
		} catch (NameNotFoundException e) {
			log.trace("No {} to unbind", EXTERNAL_CORRELATION_DATA_NAME);
		} catch (NamingException e) {
			log.warn("Cannot unbind {}", EXTERNAL_CORRELATION_DATA_NAME, e);
		}
	}
}
