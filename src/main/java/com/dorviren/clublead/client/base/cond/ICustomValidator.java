package com.dorviren.clublead.client.base.cond;

/**
 * Custom validation of an input value.
 *
 * @param <I> The input type passed for validation.
 */
@Deprecated
public interface ICustomValidator<I>
{
    /**
     * Validation function.
     * @param arg An argument used for validation.
     * @return true if valid, else false
     */
    boolean validate( I arg );
}
