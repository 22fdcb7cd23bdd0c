package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * The to-do work behind ToDoFacade: reading, creating and acting on to-dos.
 */
@Local
public interface TodoService {

	Collection<ToDoDTO> getPersonToDoList(FederatedIntegerKey person);

	ToDoDTO updateToDo(ToDoUpdateDTO dto);

	ToDoDTO createToDo(ToDoCreateDTO dto);

	/**
	 * createdBy is a person login name; when it is not null it becomes the creator key.
	 */
	ToDoDTO createToDo(ToDoCreateDTO dto, String createdBy);

	ToDoDTO createToDoFromAPI(ToDoCreateDTO dto);

	void createToDoFromApply(ToDoCreateDTO dto);

	ToDoDTO getToDoDTO(FederatedIntegerKey key);

	/**
	 * Counts only the open to-dos assigned to the calling person, so the caller must be a person.
	 */
	int getCallersCountOfOpenTodos();

	Collection<ToDoDTO> getToDosAssignedToCaller();

	void rejectAll(List<FederatedIntegerKey> keys, String comment);

	void reject(FederatedIntegerKey key, String comment);

	void cancel(FederatedIntegerKey key, String comment);

	ToDoDTO reassign(FederatedIntegerKey key, FederatedIntegerKey target, String comment);

	void reassignAll(List<FederatedIntegerKey> keys, FederatedIntegerKey target, String comment);

	void halt(FederatedIntegerKey todoId, String comment);

	void haltAll(List<FederatedIntegerKey> todoIds, String comment);

	void markAsComplete(ToDoUpdateDTO dto);

	void reopenTodo(ToDoUpdateDTO dto);

	void markAllAsComplete(List<FederatedIntegerKey> todoIds, String comment);

	void addCommentToAll(List<FederatedIntegerKey> todoIds, String comment);

	ToDoDTO addComment(FederatedIntegerKey todoId, String comment);

	ToDoDTO addComments(FederatedIntegerKey key, List<String> comments);

	List<ToDoListDTO> findToDos(ToDoFindDTO findDTO);

	ToDoDTO logNoteCreated(FederatedIntegerKey key, String subject);

	ToDoDTO logMessageSent(FederatedIntegerKey key, String subject);

	ToDoDTO logQuestionnaireCreated(FederatedIntegerKey key, String subject);
}
