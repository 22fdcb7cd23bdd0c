/*
 * Holds the state of the staff password-change dialog as observable fields. The fields are
 * package-private, so the dialog in this package reads and binds them directly. It binds the
 * password, the confirmation, the current password and the never-expire check to controls, and
 * shows employeeKey as a login name. Its conditions read isPasswordValid, passwordsMatch,
 * isMultipleLoginPasswordChange and loginsAffected.
 */
package com.dorviren.clublead.client.person.password;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Password change model for staff members
 */
public final class StaffPasswordChangeModel extends BaseModel {
	
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(StaffPasswordChangeModel.class);

	final StringField password = new StringField();

	@SecondaryState
	final BooleanField requireExistingPassword = new BooleanField();

	@SecondaryState
	final StringField passwordConfirmed = new StringField();

	@SecondaryState
	final DateField expirationDate = new DateField();

	@SecondaryState
	final FederatedIntegerKeyField employeeKey = new FederatedIntegerKeyField();

	@SecondaryState
	final BooleanField isPasswordValid = new BooleanField();
	
	@SecondaryState
	final BooleanField isPasswordNeverExpired = new BooleanField();
	
	@SecondaryState
	final BooleanField passwordsMatch = new BooleanField();
	
	@SecondaryState
	final StringField passwordCurrent = new StringField();

	/**
	 * Starts false, which is the value the dialog's header condition expects, so no multiple-login
	 * warning shows until this is set to true.
	 */
	final BooleanField isMultipleLoginPasswordChange = new BooleanField(false);
	/**
	 * Starts as an empty list; the dialog reads it once, when it builds its warning text.
	 */
	final ListField<String> loginsAffected = ListField.createDefaultEmptyNotPersisted(String.class);
	
}
