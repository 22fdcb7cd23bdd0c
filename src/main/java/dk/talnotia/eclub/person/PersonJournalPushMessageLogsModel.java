/*
 * Holds the state of the push-message log screen: the person, the loaded messages with the
 * selected row, the date interval, and the response codes offered for filtering with the one
 * chosen. The view in this package binds its widgets directly to these package-private fields.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageResponseCode;

public class PersonJournalPushMessageLogsModel extends BaseModel {
    final Field<PersonBasedDTO> person = new Field<>(PersonBasedDTO.class);

    final ListField<PushMessageDTO> pushMessages = new ListField<>(PushMessageDTO.class);
    final Field<PushMessageDTO> selected = Field.createDefaultNotPersisted(PushMessageDTO.class);
    final DateIntervalField dateInterval = new DateIntervalField();
    final CollectionField<PushMessageResponseCode> resultCodes = new CollectionField<>();
    final Field<PushMessageResponseCode> selectedResultCode = new Field<>(PushMessageResponseCode.class);
}
