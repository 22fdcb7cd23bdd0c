/*
 * Holds the dialog's state: the person being edited, the status chosen in its radio group, the
 * comment text and a person key, as package-private fields.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

public final class EditBlacklistedStatusModel extends BaseModel {

	// model data
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);
	final StringField comment = new StringField();
	final Field<PersonBlacklistedStatus> blacklistStatusSelected = new Field<PersonBlacklistedStatus>(PersonBlacklistedStatus.class);
}
