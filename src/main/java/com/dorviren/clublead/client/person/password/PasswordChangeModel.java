/*
 * Holds the state of the person password dialog as observable fields shared by
 * PasswordChangeController and PasswordChangeDialog. These are the three typed passwords, the
 * person key, the current-password requirement flag, and two derived flags. The controller's
 * listeners keep the derived flags in step with the typed passwords. The fields are
 * package-private, so both classes read and write them directly.
 */
package com.dorviren.clublead.client.person.password;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model class for {@link PasswordChangeDialog}.  
 * 
 */
public final class PasswordChangeModel extends BaseModel
{

    private static final Logger log = LoggerFactory.getLogger(PasswordChangeModel.class);

    final StringField password = new StringField();

    @SecondaryState
    final BooleanField requireExistingPassword = new BooleanField();

    @SecondaryState
    final StringField passwordConfirmed = new StringField();

    @SecondaryState
    final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();

    /**
     * Only the controller's password listener writes this; the dialog's policy condition reads it.
     */
    @SecondaryState
    final BooleanField isPasswordValid = new BooleanField();

    @SecondaryState
    final BooleanField passwordsMatch = new BooleanField();

    @SecondaryState
    final StringField passwordCurrent = new StringField();

}
