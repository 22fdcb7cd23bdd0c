/*
 * Checks a value of another type from outside that type, adding any problems to the given
 * validation.
 */
package com.dorviren.clublead.server.validation;

/**
 * Checks values of a type, recording the problems in a validation.
 *
 * @param <T> the type of the values checked
 * @param <V> the validation type
 */
public interface Validator<T, V extends Validation>
{
	void validate(V validation, T value);
}
