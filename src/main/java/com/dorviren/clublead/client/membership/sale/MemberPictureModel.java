/*
 * Model for the member picture panel, holding only the person field.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MemberPictureModel extends BaseModel {

    /** Log object for this class. */
    private static final Logger log = LoggerFactory.getLogger(MemberPictureModel.class);

    final Field<PersonDTO> person;

    public MemberPictureModel(Field<PersonDTO> personField) {
        // Keeps the caller's field object itself, so a person set through it elsewhere is seen
        // here as well.
        this.person = personField;
    }
}
