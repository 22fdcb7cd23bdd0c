/*
 * Kinds of do-not-contact target, each bundling the permission actions for adding and removing an
 * entry with a validator for the target value. Callers pick a type, check a candidate value
 * through isValid with the center it belongs to, and use the matching action for authorization.
 * The validators differ per type. EMAIL delegates to Email.isValid, and SMS tries to parse the
 * number with a phone-number checker configured for that center.
 */
package com.dorviren.clublead.server.federation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;

public enum DoNotContactTargetType {
	PHONE(Actions.ADD_TO_INTERNAL_DO_NOT_CALL_LIST, Actions.REMOVE_FROM_INTERNAL_DO_NOT_CALL_LIST, new DoNotContactTargetValidator() {
		@Override
		public boolean isValid(String value, CenterKey centerKey) {
			//TODO: basic validation of phone number
			return true;
		}
	}),
	EMAIL(Actions.ADD_TO_INTERNAL_DO_NOT_EMAIL_LIST, Actions.DELETE_FROM_DO_NOT_EMAIL_LIST, new DoNotContactTargetValidator() {
		@Override
		public boolean isValid(String value, CenterKey centerKey) {
			return Email.isValid(value);
		}
	}),
	/**
	 * A value counts as a valid SMS target when the center's number checker can parse it. Parsing
	 * is done for its success or failure only, and the parsed result is discarded.
	 */
	SMS(Actions.ADD_TO_INTERNAL_DO_NOT_SMS_LIST, Actions.DELETE_FROM_DO_NOT_SMS_LIST, new DoNotContactTargetValidator() {
		@Override
		public boolean isValid(String value, CenterKey centerKey) {
			try {
				// The checker is configured per center, so the same string can be valid for one
				// center and invalid for another.
				CustomerPhoneNumberChecker.getInstance(PhoneNumberCheckerConfigurationLoader.get(centerKey)).parse(value, centerKey);
				
				return true;
			} catch (IllegalPhoneNumberFormatException e) {
				return false;
			}
		}
	})
	;

	private final Actions actionForAdd;
	private final Actions actionForDelete;
	private final DoNotContactTargetValidator validator;

	/**
	 * All three arguments are checked before assignment, so enum initialization fails at class
	 * load if any constant is declared without them.
	 */
	private DoNotContactTargetType(Actions actionForAdd, Actions actionForDelete, DoNotContactTargetValidator validator) {
		checkNotNull(actionForAdd);
		checkNotNull(actionForDelete);
		checkNotNull(validator);
		
		this.actionForAdd = actionForAdd;
		this.actionForDelete = actionForDelete;
		this.validator = validator;
	}

	public Actions getActionForDelete() {
		return actionForDelete;
	}

	public Actions getActionForAdd() {
		return actionForAdd;
	}

	/**
	 * Nulls are rejected here so no validator has to handle them.
	 */
	public boolean isValid(String target, CenterKey centerKey) {
		checkNotNull(target);
		checkNotNull(centerKey);
		
		return validator.isValid(target, centerKey);
	}

	/**
	 * Private, so validation is reachable only through isValid with its null checks.
	 */
	private static interface DoNotContactTargetValidator {
		boolean isValid(String target, CenterKey centerKey);
	}
}
