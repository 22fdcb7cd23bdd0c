/*
 * Holds the one address field bound to the dialog's text box, which EmailEditController reads when
 * asked for the entered email.
 */
package com.dorviren.clublead.client.person.donotcontact.byemail;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.apache.log4j.Logger;

/**
 * Model of {@link EmailEditDialog}.
 *
 */
public final class EmailEditModel extends BaseModel
{
    private final static Logger LOG = Logger.getLogger(EmailEditModel.class);

    /**
     * Entered address.
     */
    final StringField email = new StringField();
}
