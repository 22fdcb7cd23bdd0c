/*
 * Normalizes the text with the email helper and returns it only if the validator accepts the
 * normalized value, otherwise null.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.util.general.validators.EmailValidation;

public class PersonSearchEmailParser
{
	public String parse(String text)
	{
		EmailValidation validator = new EmailValidation();
		text = Email.normalizeNullable(text);
		if (validator.validate(text))
			return text;
		else
			return null;
	}
}
