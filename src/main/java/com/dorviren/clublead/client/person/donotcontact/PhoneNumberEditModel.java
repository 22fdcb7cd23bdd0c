/*
 * Holds the typed number, the center used for validation, and the validation flag. The flag
 * defaults to true and is overwritten by the controller's constructor.
 */
package com.dorviren.clublead.client.person.donotcontact;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.StringField;

import org.apache.log4j.Logger;

public final class PhoneNumberEditModel extends BaseModel {

    private static final Logger LOG = Logger.getLogger(PhoneNumberEditModel.class);

    final StringField phoneNumber = new StringField();

    final CenterField creationCenter = new CenterField();

    final BooleanField useValidationAndFormatting = new BooleanField(true);
}
