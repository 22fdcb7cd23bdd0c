/*
 * Binds the generic Validatable contract to PersonValidation for person objects.
 */
package com.dorviren.clublead.server.validation;

public interface PersonValidatable extends Validatable<PersonValidation> {
}
