package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * ToDo facade
 *
 */
@Remote
public interface ToDoFacade {
	
	/**
	 * @param personKey the person key
	 * @return the todos of the person
	 */
	public Collection<ToDoDTO> getPersonToDoList(FederatedIntegerKey personKey);
	
	/**
	 * Update to do item.
	 * @param toDo the to do item to be updated.
	 * @return the updated todo data transport object
	 */
	public ToDoDTO updateToDo(ToDoUpdateDTO toDo);
	
	/**
	 * Create new to do item.
	 * @param toDo the to do item to be created.
	 * @return the newly created todo data transport object
	 */
	public ToDoDTO createToDo(ToDoCreateDTO toDo);
	
	/**
	 * @param toDoKey the to do item key
	 * @return todo data transport object
	 */
	public ToDoDTO getToDoDTO(FederatedIntegerKey toDoKey);
	
	/**
	 * Returns the number of open to dos for the principal.
	 * @return number of open todos
	 */
	public int getCallersCountOfOpenTodos();
	
	/**
	 * @return the todos assigned to the caller
	 */
	public Collection<ToDoDTO> getToDosAssignedToCaller();
	
	/**
	 * Rejects all todo items with the given keys
	 */
	public void rejectAll(final List<FederatedIntegerKey> ids, final String comment);
	
	/**
	 * Reject todo item
	 * @param todoId to do item key
	 */
	public void reject(FederatedIntegerKey todoId, String comment);
	
	/**
	 * Reassigns the given todo
	 * @param id the todo id
	 * @param newAssignee the user to assign the todo to
	 */
	public ToDoDTO reassign(FederatedIntegerKey id, final FederatedIntegerKey newAssignee, final String comment);
	
	/**
	 * Reassigns the given todos to a new assignee
	 * @param ids the todo ids
	 * @param newAssignee the user to assign the todos to
	 */
	public void reassignAll(final List<FederatedIntegerKey> ids, final FederatedIntegerKey newAssignee, final String comment);
	
	/**
	 * Puts to do item on hold
	 * @param todoId to do item key
	 */
	public void halt(FederatedIntegerKey todoId, String comment);
	
	/**
	 * Takes the full update object, unlike halt and reject, which take only a key and a comment.
	 * Like every method here it is remote, so arguments and results are passed by value and must
	 * be serializable.
	 */
	void reopenTodo(ToDoUpdateDTO toDo);
	
	/**
	 * Puts all todo items with the given keys on hold
	 */
	public void haltAll(final List<FederatedIntegerKey> ids, final String comment);
	
	/**
	 * Completes the given todo
	 * @param toDto ToDo
	 */
	public void markAsComplete(ToDoUpdateDTO toDto);
	
	/**
	 * Completes all todos with the given keys
	 * @param ids the todo keys
	 */
	public void markAllAsComplete(final List<FederatedIntegerKey> ids, final String comment);
	
	/**
	 * Adds a comment to todos with the given keys
	 * @param ids the todo keys
	 */
	public void addCommentToAll(final List<FederatedIntegerKey> ids, final String comment);
	
	/**
	 * Add a comment to the given todo
	 * @param id the todo key
	 * @param comment the comment
	 */
	public ToDoDTO addComment(FederatedIntegerKey id, String comment);
	
	/**
	 * Add multiple comments to the given todo
	 * @param id the todo key
	 * @param comments the comments
	 */
	public ToDoDTO addComments(final FederatedIntegerKey id, final List<String> comments);
	
	/**
	 * Returns a todolist search result containing todos matching the given filter.
	 */
	public List<ToDoListDTO> findToDos(ToDoFindDTO filter);
	
	public void createToDoFromApply(ToDoCreateDTO toDo);
	
	/**
	 * Log that a note with subject and comment was created
	 */
	public ToDoDTO logNoteCreated(FederatedIntegerKey personKey, String subject);
	
	/**
	 * Log that a message with the given topic was sent to a person.
	 * @param personKey the personKey
	 * @param topic message topic to save in log
	 */
	public ToDoDTO logMessageSent(FederatedIntegerKey personKey, String topic);
	
	/**
	 * Creates a todo with the given comment
	 * 
	 * @param todo
	 * @param comment
	 * @return the created todo
	 */
	public ToDoDTO createToDo(ToDoCreateDTO todo, String comment);
	
	/**
	 * Cancels the todo.
	 *
	 * @param id Todo id
	 */
	public void cancel(final FederatedIntegerKey id, final String remark);
	
	/**
	 * Logs that a questionnaire was opened. Credited to the subject of the
	 * questionnaire.
	 *
	 * @return todo was the comment were added.
	 */
	public ToDoDTO logQuestionnaireCreated(FederatedIntegerKey personKey, String name);
	
	public ToDoDTO createToDoFromAPI(ToDoCreateDTO createDTO);
}
