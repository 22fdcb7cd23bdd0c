/*
 * Holds a single to-do for the edit dialog as observable fields: its key, regarding party,
 * assignee, subject, status, deadline and group, its comments with a pick list of standard
 * comments, and the regarding party's contact details with flags on whether email and phone may be
 * used. Several collections and the key are marked SecondaryState, separating them from the fields
 * the user edits directly.
 */
package com.dorviren.clublead.client.todo;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.ToDoCommentDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client side data container for a to do.
 *
 */
public final class ToDoModel extends BaseModel
{
	/** Logger instance. */
	private static final Logger log = LoggerFactory.getLogger(ToDoModel.class);
	/**
	 * Localized text from this class's resource bundle under "selectStandardComment", used as the
	 * placeholder entry for the standard-comment choice.
	 */
	final String standardCommentDummyValue = ClientBundleHandleFactory.getCustom(this.getClass()).getText("selectStandardComment");
	/**
	 * The key is marked SecondaryState, like groups, comments and standardComments.
	 */
	@SecondaryState
	final FederatedIntegerKeyField key = new FederatedIntegerKeyField();
	/**
	 * Typed as PersonBasedDTO so the regarding party can be a person or a company, which isCompany
	 * records.
	 */
	final Field<PersonBasedDTO> regarding = new Field<>(PersonBasedDTO.class);
	final Field<PersonDTO> assignedTo = new Field<>(PersonDTO.class);
	final StringField subject = new StringField();
	final Field<ToDoState> status = new Field<>(ToDoState.class);
	final DateField deadline = new DateField();
	@SecondaryState
	final CollectionField<ToDoGroupDTO> groups = new CollectionField<>();
	final Field<ToDoGroupDTO> group = new Field<>(ToDoGroupDTO.class);
	@SecondaryState
	final CollectionField<ToDoCommentDTO> comments = new CollectionField<>();
	@SecondaryState
	final CollectionField<String> standardComments = new CollectionField<>();
	/**
	 * The chosen standard comment is kept apart from the free-text comment below.
	 */
	final StringField standardComment = new StringField();
	final StringField comment = new StringField();
	final StringField email = new StringField();
	/**
	 * allowEmail and allowPhone are flags kept alongside the regarding party's email and phone
	 * numbers.
	 */
	final BooleanField allowEmail= new BooleanField();
	final Field<PhoneNumber> homePhone = new Field<>(PhoneNumber.class);
	final Field<PhoneNumber> mobilePhone = new Field<>(PhoneNumber.class);
	final Field<PhoneNumber> workPhone = new Field<>(PhoneNumber.class);
	final BooleanField allowPhone = new BooleanField();
	/**
	 * Records whether the to-do may be rejected.
	 */
	final BooleanField canBeRejected = new BooleanField();
	final BooleanField isCompany = new BooleanField();

	/**
	 * Create a new to do model.
	 */
	public ToDoModel()
	{
	}

}
