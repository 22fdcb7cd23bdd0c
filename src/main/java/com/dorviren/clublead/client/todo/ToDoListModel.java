/*
 * Holds the to-do list screen's state as observable fields: the search filters, the available
 * groups, the result rows, the selection with its fully loaded to-do, and the inputs for bulk
 * actions. The list controller reads these fields to build each search and registers reload
 * listeners on six of the filters.
 */
package com.dorviren.clublead.client.todo;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.ToDoDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client side data container for a to do manager
 *
 */
public final class ToDoListModel extends BaseModel
{
	//Search fields
	final Field<ToDoViewType> selectedViewType = new Field<>(ToDoViewType.class);
	final Field<PersonDTO> assignedTo = new Field<>(PersonDTO.class);
	final Field<PersonDTO> regarding = new Field<>(PersonDTO.class);
	final Field<ToDoType> type = new Field<>(ToDoType.class);
	/**
	 * The group choices loaded for the current center; selectedToDoGroup holds the chosen one or
	 * the "all" dummy.
	 */
	final CollectionField<ToDoGroupDTO> toDoGroups = new CollectionField<>(true);
	final Field<ToDoGroupDTO> selectedToDoGroup = new Field<>(ToDoGroupDTO.class);
	final ScopeField scope = new ScopeField();
	final BooleanField showCompleted = new BooleanField(false);
	final CollectionField<ToDoListDTO> toDos = new CollectionField<>();
	/**
	 * Public, unlike the other fields; the controller rebuilds it after each reload from rows
	 * whose keys were selected before.
	 */
	public final ListField<ToDoListDTO> selectedToDos = new ListField<>(ToDoListDTO.class, true);
	/**
	 * Full detail for the single selected row, null unless exactly one row is selected.
	 */
	final Field<ToDoDTO> loadedToDo = new Field<>(ToDoDTO.class);
	/**
	 * Typed key text; an empty value means no key filter.
	 */
	final StringField toDoKey = new StringField();
        /**
         * Shared text for halt, reject, complete, reassign and add comment, cleared after each of
         * them.
         */
        final StringField comment = new StringField();
        /**
         * Target person for reassignment, read as a federated key.
         */
        final Field<PersonDTO> reassignedTo = new Field<>(PersonDTO.class);
        
	/** Logger instance. */
	private static final Logger log = LoggerFactory.getLogger(ToDoListModel.class);
 

	/**
	 * Create a new to do list model.
	 */
	public ToDoListModel()
	{
	}
}
