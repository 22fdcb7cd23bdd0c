/*
 * Outcome of trying to create a payment session: either the created key, or an error resource key
 * with message parameters. `fromSession`, `fromDefaultFailure` and `fromHandledFailure` leave
 * `errorParams` as a zero-length varargs array, not null. `fromHandledFailure` sets both key and
 * error key to null.
 */
package com.dorviren.clublead.client.gl.cr;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

public final class CreateSessionResult {

	private final PaymentSessionKey createdSessionKey;

	private final String errorResourceKey;

	private final Object[] errorParams;

	/**
	 * The null argument binds to `errorResourceKey`, so a success carries no error key and empty
	 * params.
	 */
	public static CreateSessionResult fromSession(PaymentSessionKey createdSessionKey) {
		return new CreateSessionResult(createdSessionKey, null);
	}

	public static CreateSessionResult fromFailure(String errorResourceKey,
											   Object... errorParams)
	{
		return new CreateSessionResult(null, errorResourceKey, errorParams);
	}

	public static CreateSessionResult fromDefaultFailure()
	{
		// For example, this yields error key "PaymentSessionFailed", an empty params array and an
		// absent session key.
		return new CreateSessionResult(null, "PaymentSessionFailed");
	}

	public static CreateSessionResult fromHandledFailure()
	{
		// Neither a session nor an error key, so `getErrorResourceKey` returns null.
		return new CreateSessionResult(null, null);
	}

	public CreateSessionResult(PaymentSessionKey createdSessionKey,
							   String errorResourceKey,
							   Object... errorParams)
	{
		this.createdSessionKey = createdSessionKey;
		this.errorResourceKey = errorResourceKey;
		this.errorParams = errorParams;
	}

	public Optional<PaymentSessionKey> getCreatedSessionKey() {
		// Absent for every failure factory, present only after `fromSession` or a constructor call
		// with a non-null key.
		return Optional.fromNullable(createdSessionKey);
	}

	public String getErrorResourceKey()
	{
		return errorResourceKey;
	}

	public Object[] getErrorParams() {
		return errorParams;
	}
}
