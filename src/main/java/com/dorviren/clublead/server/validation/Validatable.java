/*
 * Lets an object check itself, adding any problems to the given validation.
 */
package com.dorviren.clublead.server.validation;

/**
 * Something that can check its own values, recording the problems in a validation.
 *
 * @param <V> the validation type
 */
public interface Validatable<V extends Validation>
{
	void validate(V validation);
}
