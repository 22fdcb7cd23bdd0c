/*
 * Checks that EmailUtil adds the SES configuration-set header to a message only while the system
 * property naming the set is present. A property set after the first call still takes effect on
 * the second.
 */
package com.dorviren.server.messaging;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Properties;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EmailUtilTest {

	@AfterEach
	void clear() {
		// System properties are global to the JVM, so the property is cleared after each test to
		// keep it out of the others.
		System.clearProperty(EmailUtil.CONFIGURATION_SET_PROPERTY);
	}

	@Test
	void messagesNameTheConfiguredSesConfigurationSetOnlyWhenOneIsConfigured() throws Exception {
		MimeMessage untraced = new MimeMessage(Session.getInstance(new Properties()));
		EmailUtil.getInstance().addAmazonSesMessageHeadersToTraceBouncedMessages(untraced);
		assertNull(untraced.getHeader(EmailUtil.CONFIGURATION_SET_HEADER));

		// The surrounding spaces are trimmed, so the header holds "bounces".
		System.setProperty(EmailUtil.CONFIGURATION_SET_PROPERTY, " bounces ");
		MimeMessage traced = new MimeMessage(Session.getInstance(new Properties()));
		EmailUtil.getInstance().addAmazonSesMessageHeadersToTraceBouncedMessages(traced);
		assertArrayEquals(new String[] { "bounces" }, traced.getHeader(EmailUtil.CONFIGURATION_SET_HEADER));
	}
}
