/*
 * Wraps an int key and never changes it. Two keys are equal when their ints are equal; the hash is
 * the int itself and the text form is the bare number.
 */
package com.dorviren.server.event.message;

/**
 * Key of a push message target.
 */
public final class PushMessageTargetKey implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int key;

	public PushMessageTargetKey(int key)
	{
		this.key = key;
	}

	/**
	 * Same as {@link #getKey()}.
	 */
	public int get()
	{
		return key;
	}

	public int getKey()
	{
		return key;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The instanceof test also rejects null, so equals(null) returns false.
		return obj instanceof PushMessageTargetKey && ((PushMessageTargetKey) obj).key == key;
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
