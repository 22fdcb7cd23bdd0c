/*
 * Parses a mailto: string into lists of to, cc and bcc addresses plus a subject and body, and
 * renders them as a readable text block. parse strips the scheme and splits at the first '?'. It
 * then reads the &-separated name=value options and parses each address list with
 * InternetAddress.parse. Option values are kept exactly as written, with no percent-decoding.
 */
package dk.talnotia.eclub.util.email;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MailtoValue {
	private static final Logger log = LoggerFactory.getLogger(MailtoValue.class);

	private final List<InternetAddress> recipients;
	private final String subject;
	private final String body;
	private final List<InternetAddress> ccRecipients;
	private final List<InternetAddress> bccRecipients;

	public MailtoValue(final List<InternetAddress> recipients,
					   final String subject,
					   final String body,
					   final List<InternetAddress> ccRecipients,
					   final List<InternetAddress> bccRecipients) {
		super();
		this.recipients = recipients;
		this.subject = subject;
		this.body = body;
		this.ccRecipients = ccRecipients;
		this.bccRecipients = bccRecipients;
	}

	@Override
	public String toString() {

		// Each list is iterated without a null check, so all three must be non-null; parse always
		// supplies lists, empty ones for cc and bcc when they are absent.
		final StringBuffer result = new StringBuffer();
		final String delimiter = "****************************************************";
		final String cr = "\r";

		result.append(delimiter).append(cr).append(cr)
				.append("RECIPIENTS: ").append(cr);

		for (final InternetAddress recipient : this.recipients) {
			result.append(recipient);
			result.append(cr);
		}
		result.append(cr);

		result.append("CCRECIPIENTS: ").append(cr);
		for (final InternetAddress recipient : this.ccRecipients) {
			result.append(recipient);
			result.append(cr);
		}
		result.append(cr);

		result.append("BCCRecipients: ").append(cr);
		for (final InternetAddress recipient : this.bccRecipients) {
			result.append(recipient);
			result.append(cr);
		}
		result.append(cr);

		result.append("SUBJECT: ").append(cr).append(this.subject).append(cr).append(cr)
				.append("BODY:").append(cr).append(body)
				.append(cr).append(cr).append(delimiter);

		return result.toString();
	}

	public List<InternetAddress> getRecipients() {
		return this.recipients;
	}

	public List<InternetAddress> getCcRecipients() {
		return this.ccRecipients;
	}

	public List<InternetAddress> getBccRecipients() {
		return this.bccRecipients;
	}

	public String getSubject() {
		return this.subject;
	}

	public String getBody() {
		return this.body;
	}

	public static MailtoValue parse(final String mailtoValue)
			throws AddressException {

		// Null, empty or whitespace-only input is reported as NullPointerException, not
		// IllegalArgumentException.
		if (StringUtils.isBlank(mailtoValue)) {
			throw new NullPointerException();
		}

		String allTrimmed = mailtoValue.trim();
		// The prefix check ignores case, so "MAILTO:" is accepted, and substring(7) below drops
		// those seven characters whatever their case.
		if (!allTrimmed.toLowerCase().startsWith("mailto:")) {
			throw new IllegalArgumentException("Must start with 'mailto:'");
		}

		allTrimmed = allTrimmed.substring(7);

		String subject = null;
		String body = null;
		List<InternetAddress> ccRecipients = Collections.emptyList();
		List<InternetAddress> bccRecipients = Collections.emptyList();

		String optionsStr;
		String recipientsStr;
		final int questIdx = allTrimmed.indexOf('?');
		if (questIdx != -1) {
			optionsStr = allTrimmed.substring(questIdx + 1);
			recipientsStr = allTrimmed.substring(0, questIdx);

			// StringTokenizer skips empty tokens, so "a&&b" yields two options, and each value
			// runs from the first '=', so "body=x=y" gives "x=y".
			final StringTokenizer tokenizer = new StringTokenizer(optionsStr, "&");
			while (tokenizer.hasMoreTokens()) {
				final String optionStr = tokenizer.nextToken();
				final int equalIdex = optionStr.indexOf('=');
				if (equalIdex == -1) {
					throw new IllegalArgumentException(optionStr + " is not split by =");
				}
				final String name = optionStr.substring(0, equalIdex);
				final String value = optionStr.substring(equalIdex + 1);

				// Option names match in any case, unknown names are ignored, and a repeated name
				// keeps its last value.
				if (name.equalsIgnoreCase("subject")) {
					subject = value;
				}
				else if (name.equalsIgnoreCase("body")) {
					body = value;
				}
				else if (name.equalsIgnoreCase("cc")) {
					ccRecipients = parseAddresses(value);
				}
				else if (name.equalsIgnoreCase("bcc")) {
					bccRecipients = parseAddresses(value);
				}
			}
		}
		else {
			recipientsStr = allTrimmed;
		}

		final List<InternetAddress> recipients = parseAddresses(recipientsStr);

		return new MailtoValue(recipients, subject, body, ccRecipients, bccRecipients);
	}

	private static List<InternetAddress> parseAddresses(final String str) throws AddressException {
		// InternetAddress.parse splits on commas and throws AddressException on bad syntax;
		// Arrays.asList gives a fixed-size list, so callers cannot add to it.
		return Arrays.asList(InternetAddress.parse(str));
	}
}
