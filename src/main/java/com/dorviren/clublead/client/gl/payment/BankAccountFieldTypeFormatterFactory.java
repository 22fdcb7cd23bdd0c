/*
 * Looks up the client-validation formatters configured for one bank account field type and, when
 * any exist, wraps them as a single formatter.
 */
package com.dorviren.clublead.client.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountRuleGroup;
import dk.talnotia.eclub.localization.bank.BankFieldFormatter;

import java.util.List;

public class BankAccountFieldTypeFormatterFactory {

	public static Optional<BankAccountFieldTypeFormatter> get(BankAccountConfiguration accountConfiguration, BankAccountFieldType accountFieldType) {
		final List<BankFieldFormatter> fieldFormatters = accountConfiguration.getFieldFormatters(
				accountFieldType, Optional.of(BankAccountRuleGroup.VALIDATION_CLIENT));
		// An empty list yields Optional.absent, so callers can tell that the field type has no
		// client-side formatting.
		if(fieldFormatters.isEmpty())
			return Optional.absent();
		
		return Optional.of(createFirstOneList(fieldFormatters));
	}
	
	/**
	 * Only the first formatter in the list is applied and the others are ignored. The list is held
	 * by reference.
	 */
	private static final BankAccountFieldTypeFormatter createFirstOneList(final List<BankFieldFormatter> fieldFormatters) {
		return new BankAccountFieldTypeFormatter() {
			@Override
			public String format(String rawRegistrationNumber) {
				return fieldFormatters.get(0).format(rawRegistrationNumber);
			}
		};
	}
	
	public interface BankAccountFieldTypeFormatter {
		String format(String rawRegistrationNumber);
	}
}
