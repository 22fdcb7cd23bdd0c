/*
 * Wraps a non-empty authorization code as a value object, compared and hashed by its text alone,
 * with Guava Optional factories for a code that may be missing.
 */
package com.dorviren.clublead.server.gl.cr;

import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * The authorization code a card acquirer gave a card transaction.
 */
public final class CardTransactionAuthorizationCode implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String code;

	public CardTransactionAuthorizationCode(String code)
	{
		// Null or empty text is refused here; callers whose text may be missing use fromNullable,
		// which yields absent instead of throwing.
		if (code == null || code.isEmpty()) {
			throw new IllegalArgumentException("An authorization code is needed");
		}
		this.code = code;
	}

	public static Optional<CardTransactionAuthorizationCode> absent()
	{
		return Optional.absent();
	}

	/**
	 * @return the code, absent for null or an empty text
	 */
	public static Optional<CardTransactionAuthorizationCode> fromNullable(String code)
	{
		return code == null || code.isEmpty() ? Optional.<CardTransactionAuthorizationCode> absent()
				: Optional.of(new CardTransactionAuthorizationCode(code));
	}

	public String getCode()
	{
		return code;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The constructor guarantees code is never null, so no null check is needed on either
		// side.
		return obj instanceof CardTransactionAuthorizationCode && code.equals(((CardTransactionAuthorizationCode) obj).code);
	}

	@Override
	public int hashCode()
	{
		return code.hashCode();
	}

	@Override
	public String toString()
	{
		// Yields the bare code, so string concatenation prints just the code.
		return code;
	}
}
