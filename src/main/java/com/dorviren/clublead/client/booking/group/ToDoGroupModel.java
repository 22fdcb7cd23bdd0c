package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ToDoGroupDTO;

import java.util.ArrayList;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the ToDoGroup dialog
 */
public class ToDoGroupModel extends ScopeStructureModel<ToDoGroupDTO>
{
	/**
	 * In Java this literal is a backslash followed by ';', used to escape ';' inside a comment
	 * when comments are joined.
	 */
	static final String ESCAPE_SEPARATOR = "\\;";
	private static final Logger log = LoggerFactory.getLogger(ToDoGroupModel.class);
	final CollectionField<String> comments = new CollectionField<String>(); // Holds all the comments
	final StringField selectedComment = new StringField(); // The currently selected comment
	StringField toDoGroupExternalId = new StringField(); // External id
	final BooleanField overrideComments = new BooleanField(false); // Override mode

	ToDoGroupModel(ViewMode viewMode, boolean override, Scope outerScope)
	{
		super(viewMode, override, outerScope);
	}

	@Override
	public void setFields(ToDoGroupDTO resolvedToDoGroupDTO, ToDoGroupDTO toDoGroupDTO)
	{
		super.setFields(resolvedToDoGroupDTO, toDoGroupDTO);
		// Check if we need to override the comment table section
		if (!getViewMode().isCreating())
		{
			// When editing, the override box starts checked exactly when stored comments are
			// non-null. An empty string also counts as non-null.
			overrideComments.set(toDoGroupDTO.getComments() != null);
		}
		// Check if we got any comments. If so, then populate the comment table, else only create empty list
		if (toDoGroupDTO.getCommentsAsArray() != null)
		{
			log.debug("Comments: " + toDoGroupDTO.getComments());
			// Arrays.asList gives a fixed-size list. The dialog actions copy it into an ArrayList
			// before adding or removing.
			comments.set(Arrays.asList(toDoGroupDTO.getCommentsAsArray()));
		}
		else
		{
			comments.set(new ArrayList<String>());
		}
		// And also set the external id
		toDoGroupExternalId.set(toDoGroupDTO.getExternalId());
	}
}
