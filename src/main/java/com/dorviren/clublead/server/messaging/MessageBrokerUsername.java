/*
 * Wraps a broker username with value equality; unlike the password wrapper, its toString returns
 * the raw text.
 */
package com.dorviren.clublead.server.messaging;

import java.io.Serializable;

/**
 * The username clients use to connect to the message broker.
 */
public final class MessageBrokerUsername implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String value;

	private MessageBrokerUsername(String value)
	{
		this.value = value;
	}

	/**
	 * No check is made, so null is accepted, and toString then returns null rather than a string.
	 */
	public static MessageBrokerUsername of(String value)
	{
		return new MessageBrokerUsername(value);
	}

	public String get()
	{
		return value;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof MessageBrokerUsername && java.util.Objects.equals(value, ((MessageBrokerUsername) obj).value);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString()
	{
		return value;
	}
}
