package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.List;

public class ToDoAction extends Type<ToDoAction> implements Serializable
{

	public static final ToDoAction CREATED = new ToDoAction(1, "todo_action_created", "CREATED");
	public static final ToDoAction REASSIGNED = new ToDoAction(2,"todo_action_reassigned", "REASSIGNED");
	public static final ToDoAction REJECTED = new ToDoAction(3, "todo_action_rejected", "REJECTED");
	public static final ToDoAction REGARDING = new ToDoAction(4, "todo_action_regarding", "REGARDING");
	public static final ToDoAction HALTED = new ToDoAction(5, "todo_action_halted", "HALTED");
	public static final ToDoAction NOTE = new ToDoAction(6, "todo_action_note", "NOTE");
	public static final ToDoAction MESSAGE = new ToDoAction(7, "todo_action_message", "MESSAGE");
	public static final ToDoAction COMMENT = new ToDoAction(8, "todo_action_comment", "COMMENT");
	public static final ToDoAction REOPENED = new ToDoAction(9, "todo_action_reopened", "REOPENED");
	public static final ToDoAction COMPLETED = new ToDoAction(10, "todo_action_completed", "COMPLETED");
	public static final ToDoAction DELETED = new ToDoAction(11, "todo_action_deleted", "DELETED");
	public static final ToDoAction QUESTIONNAIRE = new ToDoAction(12, "todo_action_questionnaire", "QUESTIONNAIRE");

	/**
	 * Private, so the twelve constants above are the only instances.
	 */
	private ToDoAction(int id, String resourceKey, String externalName)
	{
		super(id, resourceKey, externalName);
	}

	public static ToDoAction get(int key)
	{
		// Boxes the int for the base class lookup; for example get(6) asks for id 6, which the
		// constants above assign to NOTE.
		return getById(ToDoAction.class, Integer.valueOf(key));
	}

	public static ToDoAction get(String name)
	{
		return getByExternalName(ToDoAction.class, name);
	}


	@Override
	public String toString()
	{
		// Prints the external name, for example "COMPLETED", rather than the resource key.
		return getExternalName();
	}


	public static List<ToDoAction> getAll()
	{
		return getAll(ToDoAction.class);
	}
}
