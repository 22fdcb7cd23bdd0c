/*
 * An immutable, serializable record of one problem. The property names are copied on the way in
 * and on the way out, so callers cannot change them. The cause is kept only as its toString text,
 * so no Throwable is carried with the problem.
 */
package com.dorviren.clublead.server.validation;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One problem found by a {@link Validation}: the properties it concerns, its kind and a message.
 */
public class ValidationProblemDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of problem.
	 */
	public enum Type
	{
		VALUE_REQUIRED,
		VALUE_NOT_ALLOWED,
		MALFORMED,
		OUT_OF_RANGE,
		BAD_REFERENCE,
		INVALID_ENUM_ORDINAL,
		MALFORMED_SSN,
		NATIONAL_ID_INVALID,
		RESIDENT_ID_INVALID,
		RELATION_MISSING,
		BIRTHDATE_IN_THE_FUTURE,
		SSN_BIRTHDATE_INCONSISTENT,
		SSN_COUNTRY_INCONSISTENT,
		SSN_GENDER_INCONSISTENT,
		ZIP_CODE_AMBIGIOUS,
		ZIP_CODE_AND_CITY_NOT_FOUND,
		ZIP_CODE_NOT_FOUND
	}

	private final String[] propertyNames;
	private final Type type;
	private final String message;
	private final String cause;

	public ValidationProblemDTO(String[] propertyNames, Type type, String message, Throwable cause)
	{
		// Null property names throw a NullPointerException here.
		this.propertyNames = propertyNames.clone();
		this.type = type;
		this.message = message;
		this.cause = cause == null ? null : cause.toString();
	}

	public String[] getPropertyNames()
	{
		return propertyNames.clone();
	}

	public Type getType()
	{
		return type;
	}

	public String getMessage()
	{
		return message;
	}

	/**
	 * @return the text of the exception that revealed the problem, or null
	 */
	public String getCause()
	{
		return cause;
	}

	/**
	 * @return e.g. "email: MALFORMED (Not an e-mail address)"
	 */
	public String toSimpleString()
	{
		// The names are joined with commas, and the message part is left out when the message is
		// null; e.g. names from and to, OUT_OF_RANGE and message x give "from,to: OUT_OF_RANGE
		// (x)".
		return String.join(",", propertyNames) + ": " + type + (message == null ? "" : " (" + message + ")");
	}

	@Override
	public String toString()
	{
		return "[ValidationProblemDTO: properties=" + Arrays.toString(propertyNames) + " type=" + type + " message=" + message
				+ " cause=" + cause + "]";
	}
}
