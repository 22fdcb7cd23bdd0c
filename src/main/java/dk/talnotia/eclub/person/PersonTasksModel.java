/*
 * Holds the state shared by the person tasks controller and its view as observable fields: the
 * person, the loaded tasks, the task selected and the date interval whose changes trigger a
 * reload.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;

public class PersonTasksModel extends BaseModel {

	final Field<PersonBasedDTO> customer = new Field<>(PersonBasedDTO.class);
	final ListField<TaskListItemDTO> tasks = new ListField<>(TaskListItemDTO.class);
	final Field<TaskListItemDTO> taskSelected = new Field<>(TaskListItemDTO.class);
	final DateIntervalField dateInterval = new DateIntervalField();

}
