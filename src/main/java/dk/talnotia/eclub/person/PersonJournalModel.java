/*
 * Holds the client-side state of a person journal view as observable fields: the person key, a
 * date interval, the available journal document types with the selected one, and the journal
 * entries with the selected entry. The fields are final and package-private, so controllers and
 * views in this package read and change them directly.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.server.documentation.JournalDocumentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonJournalModel extends BaseModel  {
	
	private static final Logger log = LoggerFactory.getLogger(PersonJournalModel.class);

	public PersonJournalModel() {
	}

	final Field<PersonKey> personKey = new Field<>(PersonKey.class);

	final DateIntervalField dateInterval = new DateIntervalField();	
	
    final CollectionField<JournalDocumentType> types = new CollectionField<>();    
    final Field<JournalDocumentType> selectedType = new Field<>(JournalDocumentType.class);
    
    final CollectionField<JournalEntryDTO> entries = new CollectionField<>();
    final Field<JournalEntryDTO> selectedEntry = new Field<>(JournalEntryDTO.class);
}
