/*
 * Person validators sharing a static check on undefined gender through the API.
 */
package com.dorviren.clublead.server.validation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.properties.Gender;

public interface PersonValidator<T> extends Validator<T, PersonValidation> {

	/**
	 * A null gender is not checked here. Otherwise UNDEFINED adds a "gender" problem only when the
	 * center-scoped system property disallows undefined gender; other values always pass.
	 */
	static void validateUndefinedGenderForAPI(final PersonValidation validation, final CenterKey centerKey, final Gender gender) {
		if (gender != null) {

			final Boolean allowUndefinedGenderSystemProperty = SystemPropertyProviderUtil.getValue(
					SystemPropertyKey.API_ALLOW_PERSON_CREATION_GENDER_UNDEFINED,
					centerKey
			);

			if (!allowUndefinedGenderSystemProperty && gender == Gender.UNDEFINED) {
				validation.addProblem("gender", ValidationProblemDTO.Type.VALUE_REQUIRED, "undefined gender not allowed.");
			}
		}
	}

}
