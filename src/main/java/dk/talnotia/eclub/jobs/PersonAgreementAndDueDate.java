/*
 * Value key combining a person, an optional payment agreement, a due date and an optional other
 * payer, with a dash-separated text form. toString writes personKey-agreementKey-date in yyyyMMdd
 * with -otherPayer appended only when present, and fromString parses that form back; equals and
 * hashCode use all four parts.
 */
package dk.talnotia.eclub.jobs;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class PersonAgreementAndDueDate {

	private static final String DATE_PATTERN = "yyyyMMdd";

	private final @Nullable PersonKey otherPayer;
	private final PersonKey personKey;
	// TODO key as an optional will be considered an union of type object by Jdt@NonNullByDefault
	@SuppressWarnings("all")
	private final Optional<PaymentAgreementKey> paymentAgreementKey;
	private final SimpleDate dueDate;

	public PersonAgreementAndDueDate(PersonKey personKey,
			@SuppressWarnings("all") Optional<PaymentAgreementKey> paymentAgreementKey, SimpleDate dueDate,
			@Nullable PersonKey otherPayer) {
		this.personKey = personKey;
		this.otherPayer = otherPayer;
		// Only the agreement Optional is checked for null; a missing agreement must be given as
		// Optional.absent().
		this.paymentAgreementKey = Preconditions.checkNotNull(paymentAgreementKey);
		this.dueDate = dueDate;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public Optional<PaymentAgreementKey> getPaymentAgreementKey() {
		return paymentAgreementKey;
	}

	public SimpleDate getDueDate() {
		return dueDate;
	}

	@Override
	public String toString() {
		return personKey.toString()
				+ "-"
				+ paymentAgreementKey.transform((key) -> key.toString()).or("")
				+ "-"
				+ new SimpleDateFormat(DATE_PATTERN).format(dueDate.getDateForDisplay())
				+ Optional.fromNullable(otherPayer)
						.transform(payer -> "-" + payer)
						.or("");
	}

	public static PersonAgreementAndDueDate fromString(final String string) {
		// Splitting on every dash means each key text must itself be dash-free for the round trip
		// to work; an empty second part, written for an absent agreement, becomes absent through
		// Strings.emptyToNull.
		final String[] parsed = string.split("-");
		// Any other count, such as a two-part string, is rejected with IllegalArgumentException.
		Preconditions.checkArgument(parsed.length == 3 || parsed.length == 4,
				"Must follow the format personKey-agreementKey-duedate[-otherPayer]");

		final PersonKey personKey = PersonKey.fromString(parsed[0]);
		@SuppressWarnings("all")
		final Optional<PaymentAgreementKey> agreementKey =
				Optional.fromNullable(Strings.emptyToNull(parsed[1]))
						.transform((text) -> PaymentAgreementKey.fromString(text));

		final SimpleDate dueDate;
		try {
			dueDate = new SimpleDate(parsed[2], DATE_PATTERN);
		} catch (final ParseException e) {
			// An unparseable date also surfaces as IllegalArgumentException, the same type as a
			// wrong part count.
			throw new IllegalArgumentException(e);
		}

		// A fourth part, when present, is the other payer written by toString.
		final @Nullable PersonKey otherPayer = parsed.length == 4 ? PersonKey.fromString(parsed[3]) : null;
		return new PersonAgreementAndDueDate(personKey, agreementKey, dueDate, otherPayer);

	}

	@Override
	public int hashCode() {
		return Objects.hash(personKey, paymentAgreementKey, dueDate, otherPayer);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof PersonAgreementAndDueDate) {
			final PersonAgreementAndDueDate that = (PersonAgreementAndDueDate) object;
			return Objects.equals(this.personKey, that.personKey)
					&&
					Objects.equals(this.paymentAgreementKey, that.paymentAgreementKey)
					&&
					Objects.equals(this.dueDate, that.dueDate)
					&&
					Objects.equals(this.otherPayer, that.otherPayer);
		} else {
			return false;
		}
	}

	/**
	 * Exposes the payer as java.util.Optional, while the agreement getter returns Guava's
	 * Optional.
	 */
	public java.util.Optional<PersonKey> getOtherPayer() {
		return java.util.Optional.ofNullable(otherPayer);
	}

	public static PersonAgreementAndDueDate collectDefaultWithoutOtherPayer(final PersonKey person,
			final SimpleDate dueDate) {
		// Builds a key with an absent agreement and no other payer.
		return new PersonAgreementAndDueDate(person, Optional.<PaymentAgreementKey> absent(), dueDate, null);
	}

	public PersonAgreementAndDueDate withoutOtherPayer() {
		// Copy sharing everything but the payer; it equals another key only if that key also has
		// no payer.
		return new PersonAgreementAndDueDate(personKey, paymentAgreementKey, dueDate, null);
	}

}
