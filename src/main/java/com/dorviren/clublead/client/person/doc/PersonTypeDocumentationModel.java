/*
 * Holds the state shared by the documentation controller and dialog. The controller sets the
 * person's key, name, type and company name once. The shown flag is bound to the checkbox, and the
 * result is written when the dialog closes. Fields are package-private so both classes read them
 * directly.
 */
package com.dorviren.clublead.client.person.doc;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeDocumentationModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PersonTypeDocumentationModel.class);

	@SecondaryState
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();

	@SecondaryState
	final Field<PersonName> personName = new Field<PersonName>(PersonName.class);

	@SecondaryState
	final Field<PersonType> personType = new Field<PersonType>(PersonType.class);

	@SecondaryState
	final StringField comapnyName = new StringField();

	/**
	 * Bound to the checkbox; OK needs it to equal TRUE.
	 */
	@SecondaryState
	final BooleanField shown = new BooleanField();

	@SecondaryState
	final Field<DocumentationResult> result = new Field<DocumentationResult>(DocumentationResult.class);

}
