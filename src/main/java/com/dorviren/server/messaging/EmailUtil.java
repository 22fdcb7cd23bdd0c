/*
 * Adds the header that lets SES trace a message's bounces. The configuration set name is read from
 * a system property each time a message is prepared. There is one shared instance; it holds no
 * state, so callers use it alike.
 */
package com.dorviren.server.messaging;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

/**
 * Helpers for the e-mails the server sends through Amazon SES. Bounces are traced by SES when a
 * message names the SES configuration set whose event destination reports them; the bounce
 * reports come back through EmailBounceNotificationFacade. The configuration set is named by the
 * system property {@value #CONFIGURATION_SET_PROPERTY}; without it the messages are sent untraced.
 */
public final class EmailUtil {

	public static final String CONFIGURATION_SET_PROPERTY = "dorviren.mail.ses.configurationSet";

	/**
	 * The header SES reads the configuration set of a message from.
	 */
	static final String CONFIGURATION_SET_HEADER = "X-SES-CONFIGURATION-SET";

	private static final EmailUtil INSTANCE = new EmailUtil();

	private EmailUtil() {
	}

	public static EmailUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Names the SES configuration set on the message, so that SES reports its bounces.
	 */
	public void addAmazonSesMessageHeadersToTraceBouncedMessages(final MimeMessage message) throws MessagingException {
		// The property is read on every call, so a change made at run time applies to the next
		// message.
		String configurationSet = System.getProperty(CONFIGURATION_SET_PROPERTY);
		// A missing or blank value adds no header. A value such as " sets " is trimmed to "sets"
		// before use.
		if (configurationSet != null && !configurationSet.trim().isEmpty()) {
			message.setHeader(CONFIGURATION_SET_HEADER, configurationSet.trim());
		}
	}
}
