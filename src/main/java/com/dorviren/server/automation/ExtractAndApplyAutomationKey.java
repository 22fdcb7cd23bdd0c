/*
 * Immutable, serializable wrapper around an int id; equality and hash code come from the id alone,
 * so two keys with the same number are interchangeable, for example as map keys.
 */
package com.dorviren.server.automation;

/**
 * Key of an extract-and-apply automation.
 */
public final class ExtractAndApplyAutomationKey implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int key;

	public ExtractAndApplyAutomationKey(int key)
	{
		this.key = key;
	}

	public int getKey()
	{
		return key;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof ExtractAndApplyAutomationKey && ((ExtractAndApplyAutomationKey) obj).key == key;
	}

	@Override
	public int hashCode()
	{
		return key;
	}

	@Override
	public String toString()
	{
		return String.valueOf(key);
	}
}
