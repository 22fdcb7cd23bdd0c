package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * A stored to-do: a task about a person or a company, assigned to a staff member, with its
 * status and its comments.
 */
public interface ToDo extends KeyedEntity<FederatedIntegerKey> {

	ToDoType getType();

	void setType(ToDoType type);

	ToDoState getState();

	void setState(ToDoState state);

	String getSubject();

	/**
	 * @return the person or company the to-do is about
	 */
	FederatedIntegerKey getRegardingKey();

	void setRegardingKey(FederatedIntegerKey regardingKey);

	FederatedIntegerKey getCreatorKey();

	FederatedIntegerKey getAssignedToKey();

	void setAssignedTo(FederatedIntegerKey assignedTo);

	void update(ToDoUpdateDTO dto);

	/**
	 * Adds a comment written by the caller.
	 */
	void addComment(String comment, ToDoAction action);

	/**
	 * Like the two-argument form, but with the writer's key given explicitly instead of taken from
	 * the caller.
	 */
	void addComment(String comment, FederatedIntegerKey createdBy, ToDoAction action);

	/**
	 * @param withComments whether the comments are loaded into the DTO
	 */
	ToDoDTO getDTO(boolean withComments);

	ToDoListDTO getListDTO();
}
