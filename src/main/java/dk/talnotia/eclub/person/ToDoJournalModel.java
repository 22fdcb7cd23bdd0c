/*
 * Holds the journal's state: the customer, which is a PersonDTO or CompanyDTO typed as Object, the
 * to-dos loaded for that customer, and the rows currently selected in the table.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ToDoJournalModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(ToDoJournalModel.class);

	final Field<Object> customer = new Field<Object>(Object.class);
	final CollectionField<ToDoDTO> todos = new CollectionField<ToDoDTO>();
	final ListField<ToDoDTO> selectedToDos = new ListField<ToDoDTO>(ToDoDTO.class);
}
