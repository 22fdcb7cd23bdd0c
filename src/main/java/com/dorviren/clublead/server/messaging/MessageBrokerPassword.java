/*
 * Wraps a broker password so that it prints as asterisks, while get and plainText both return the
 * raw text. Equality and hashing compare that text.
 */
package com.dorviren.clublead.server.messaging;

import java.io.Serializable;

/**
 * The password clients use to connect to the message broker.
 */
public final class MessageBrokerPassword implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String value;

	private MessageBrokerPassword(String value)
	{
		this.value = value;
	}

	/**
	 * No check is made, so null is accepted, and equals and hashCode handle it.
	 */
	public static MessageBrokerPassword of(String value)
	{
		return new MessageBrokerPassword(value);
	}

	public String get()
	{
		return value;
	}

	/**
	 * @return the password itself, e.g. to send it to the broker
	 */
	public String plainText()
	{
		return value;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof MessageBrokerPassword && java.util.Objects.equals(value, ((MessageBrokerPassword) obj).value);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hashCode(value);
	}

	/**
	 * Never shows the password.
	 */
	@Override
	public String toString()
	{
		// Always masked, even for a null password.
		return "********";
	}
}
