/*
 * Holds the picker's state shared by its controller and dialog: the scope that limits the search,
 * and the chosen full person record.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.PersonDTO;

public final class SelectStaffPersonModel extends BaseModel
{
	final ScopeField scope = new ScopeField();

	final Field<PersonDTO> person = Field.create(PersonDTO.class);
}
