package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * The to-do work behind ToDoFacade, on the {@link ToDo} entities. Each action moves the to-do to the state the
 * action names (the legal moves are those of {@link ToDoState}, as {@code TodoRules} offers them to the client) and
 * logs the given text as a comment with the action. A rejected to-do goes back to its creator, which is why
 * {@code TodoRules.canBeRejected} requires a creator other than the assignee.
 */
@Stateless
public class TodoServiceBean implements TodoService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Resource
	private SessionContext context;

	@EJB
	private ToDoEntityService toDoEntityService;

	@EJB
	private ToDoGroupEntityService toDoGroupEntityService;

	@Override
	public Collection<ToDoDTO> getPersonToDoList(FederatedIntegerKey person) {
		List<ToDoDTO> dtos = new ArrayList<>();
		// person must not be null; its center and id are passed separately because the entity
		// finders take the two parts of the key.
		for (ToDo todo : toDoEntityService.findByRelatedPerson(person.getCenter(), person.getId())) {
			dtos.add(todo.getDTO(true));
		}
		return dtos;
	}

	@Override
	public ToDoDTO updateToDo(ToDoUpdateDTO dto) {
		ToDo todo = find(dto.getKey());
		// The fields change first, and the text is then logged with the COMMENT action, the same
		// as for a plain comment.
		todo.update(dto);
		todo.addComment(dto.getComment(), ToDoAction.COMMENT);
		return todo.getDTO(true);
	}

	@Override
	public ToDoDTO createToDo(ToDoCreateDTO dto) {
		ToDo todo = toDoEntityService.create(dto);
		todo.addComment(dto.getComment(), ToDoAction.CREATED);
		return todo.getDTO(true);
	}

	/**
	 * @param createdBy the login name of the creating person (e.g. "100p7"), for callers (web, REST API) that are
	 *            not a person themselves
	 */
	@Override
	public ToDoDTO createToDo(ToDoCreateDTO dto, String createdBy) {
		// With a null createdBy the creator key already in dto is left as it is; e.g. "100p7" is
		// parsed as a person key.
		if (createdBy != null) {
			dto.setCreatedByKey(FederatedIntegerKey.parse(createdBy, LoginNameType.PERSON));
		}
		return createToDo(dto);
	}

	/**
	 * The group may be given by its external id; it then names the top node of a to-do group tree.
	 */
	@Override
	public ToDoDTO createToDoFromAPI(ToDoCreateDTO dto) {
		// The group key is replaced only when an external id is given, and the lookup throws when
		// no top node has that id.
		if (dto.getToDoGroupExternalId() != null) {
			dto.setGroupKey(findTopGroupByExternalId(dto.getToDoGroupExternalId()).getPrimaryKey());
		}
		return createToDo(dto);
	}

	@Override
	public void createToDoFromApply(ToDoCreateDTO dto) {
		// Takes the same path as the API, so an external group id is resolved before the to-do is
		// created.
		createToDoFromAPI(dto);
	}

	@Override
	public ToDoDTO getToDoDTO(FederatedIntegerKey key) {
		return find(key).getDTO(true);
	}

	@Override
	public int getCallersCountOfOpenTodos() {
		FederatedIntegerKey caller = getCallerPersonKey();
		// Counts the same open to-dos that getToDosAssignedToCaller lists.
		return toDoEntityService.findOpenAssignedToEmployee(caller.getCenter(), caller.getId()).size();
	}

	@Override
	public Collection<ToDoDTO> getToDosAssignedToCaller() {
		FederatedIntegerKey caller = getCallerPersonKey();
		List<ToDoDTO> dtos = new ArrayList<>();
		for (ToDo todo : toDoEntityService.findOpenAssignedToEmployee(caller.getCenter(), caller.getId())) {
			// Passes false here, unlike the single-to-do reads, which all pass true.
			dtos.add(todo.getDTO(false));
		}
		return dtos;
	}

	@Override
	public void rejectAll(List<FederatedIntegerKey> keys, String comment) {
		for (FederatedIntegerKey key : keys) {
			reject(key, comment);
		}
	}

	@Override
	public void reject(FederatedIntegerKey key, String comment) {
		ToDo todo = find(key);
		// The to-do is handed back to its creator; with no creator it keeps its assignee but is
		// still rejected.
		todo.setState(ToDoState.REJECTED);
		if (todo.getCreatorKey() != null) {
			todo.setAssignedTo(todo.getCreatorKey());
		}
		todo.addComment(comment, ToDoAction.REJECTED);
	}

	@Override
	public void cancel(FederatedIntegerKey key, String comment) {
		ToDo todo = find(key);
		// Cancelling does not remove the row; it sets DELETED, which findToDos always excludes.
		todo.setState(ToDoState.DELETED);
		todo.addComment(comment, ToDoAction.DELETED);
	}

	@Override
	public ToDoDTO reassign(FederatedIntegerKey key, FederatedIntegerKey target, String comment) {
		ToDo todo = find(key);
		// The state is left unchanged; only the assignee moves.
		todo.setAssignedTo(target);
		todo.addComment(comment, ToDoAction.REASSIGNED);
		return todo.getDTO(true);
	}

	@Override
	public void reassignAll(List<FederatedIntegerKey> keys, FederatedIntegerKey target, String comment) {
		for (FederatedIntegerKey key : keys) {
			reassign(key, target, comment);
		}
	}

	@Override
	public void halt(FederatedIntegerKey todoId, String comment) {
		ToDo todo = find(todoId);
		// Halting means awaiting external input; reopenTodo is what sets IN_PROGRESS again.
		todo.setState(ToDoState.AWAITS_EXT_INPUT);
		todo.addComment(comment, ToDoAction.HALTED);
	}

	@Override
	public void haltAll(List<FederatedIntegerKey> todoIds, String comment) {
		for (FederatedIntegerKey key : todoIds) {
			halt(key, comment);
		}
	}

	/**
	 * The dialog's pending edits are stored along with the completion.
	 */
	@Override
	public void markAsComplete(ToDoUpdateDTO dto) {
		ToDo todo = find(dto.getKey());
		todo.update(dto);
		todo.setState(ToDoState.COMPLETED);
		todo.addComment(dto.getComment(), ToDoAction.COMPLETED);
	}

	@Override
	public void reopenTodo(ToDoUpdateDTO dto) {
		ToDo todo = find(dto.getKey());
		// Here the state is set before update, the reverse of the order in markAsComplete.
		todo.setState(ToDoState.IN_PROGRESS);
		todo.update(dto);
		todo.addComment(dto.getComment(), ToDoAction.REOPENED);
	}

	@Override
	public void markAllAsComplete(List<FederatedIntegerKey> todoIds, String comment) {
		for (FederatedIntegerKey key : todoIds) {
			ToDo todo = find(key);
			todo.setState(ToDoState.COMPLETED);
			todo.addComment(comment, ToDoAction.COMPLETED);
		}
	}

	@Override
	public void addCommentToAll(List<FederatedIntegerKey> todoIds, String comment) {
		for (FederatedIntegerKey key : todoIds) {
			find(key).addComment(comment, ToDoAction.COMMENT);
		}
	}

	@Override
	public ToDoDTO addComment(FederatedIntegerKey todoId, String comment) {
		ToDo todo = find(todoId);
		todo.addComment(comment, ToDoAction.COMMENT);
		return todo.getDTO(true);
	}

	@Override
	public ToDoDTO addComments(FederatedIntegerKey key, List<String> comments) {
		ToDo todo = find(key);
		// Each text becomes its own COMMENT entry, in list order, before one DTO is built.
		for (String comment : comments) {
			todo.addComment(comment, ToDoAction.COMMENT);
		}
		return todo.getDTO(true);
	}

	/**
	 * Every criterion set in the DTO must hold; deleted to-dos are never found (as by the entity finders), completed
	 * ones only when asked for. The date interval, when given, holds the deadline.
	 */
	@Override
	public List<ToDoListDTO> findToDos(ToDoFindDTO findDTO) {
		// Criteria are appended as AND clauses, with their named parameters collected in a map so
		// the text and the bindings stay in step; every DTO field left null adds nothing.
		StringBuilder jpql = new StringBuilder("SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpStatus <> :deleted");
		Map<String, Object> parameters = new HashMap<>();
		// States are compared by their ids, which is what the cmpStatus column is matched against.
		parameters.put("deleted", ToDoState.DELETED.getId());
		if (!findDTO.isIncludeCompleted()) {
			jpql.append(" AND t.cmpStatus <> :completed");
			parameters.put("completed", ToDoState.COMPLETED.getId());
		}
		if (findDTO.getKey() != null) {
			jpql.append(" AND t.cmpCenter = :center AND t.cmpId = :id");
			parameters.put("center", findDTO.getKey().getCenter());
			parameters.put("id", findDTO.getKey().getId());
		}
		if (findDTO.getAssignedTo() != null) {
			jpql.append(" AND t.cmpAssignedToCenter = :assignedToCenter AND t.cmpAssignedToId = :assignedToId");
			parameters.put("assignedToCenter", findDTO.getAssignedTo().getCenter());
			parameters.put("assignedToId", findDTO.getAssignedTo().getId());
		}
		if (findDTO.getCreatedBy() != null) {
			jpql.append(" AND t.cmpCreatorCenter = :creatorCenter AND t.cmpCreatorId = :creatorId");
			parameters.put("creatorCenter", findDTO.getCreatedBy().getCenter());
			parameters.put("creatorId", findDTO.getCreatedBy().getId());
		}
		if (findDTO.getRegarding() != null) {
			jpql.append(" AND t.cmpPersonCenter = :personCenter AND t.cmpPersonId = :personId");
			parameters.put("personCenter", findDTO.getRegarding().getCenter());
			parameters.put("personId", findDTO.getRegarding().getId());
		}
		if (findDTO.getTodoGroupId() != null) {
			jpql.append(" AND t.cmpToDoGroupId = :groupId");
			parameters.put("groupId", findDTO.getTodoGroupId());
		}
		if (findDTO.getType() != null) {
			jpql.append(" AND t.cmpToDoType = :type");
			parameters.put("type", findDTO.getType().getId());
		}
		if (findDTO.getSelectedScope() != null) {
			List<Integer> centers = new ArrayList<>();
			for (CenterInfo center : findDTO.getSelectedScope().getAllChildCenters()) {
				centers.add(center.getId());
			}
			// An empty IN list is not valid JPQL, and a scope with no centers can match nothing,
			// so the query is skipped and an empty list returned.
			if (centers.isEmpty()) {
				return new ArrayList<>();
			}
			jpql.append(" AND t.cmpCenter IN :centers");
			parameters.put("centers", centers);
		}
		TypedQuery<ToDoEntity> query = em.createQuery(jpql.toString(), ToDoEntity.class);
		for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
			query.setParameter(parameter.getKey(), parameter.getValue());
		}
		List<ToDoListDTO> found = new ArrayList<>();
		for (ToDoEntity todo : query.getResultList()) {
			ToDoListDTO dto = todo.getListDTO();
			// The deadline interval is applied in memory after loading, so every row that passes
			// the other criteria is loaded first; with no interval all of them are kept.
			if (findDTO.getDateInterval() == null || findDTO.getDateInterval().includes(dto.getDeadline())) {
				found.add(dto);
			}
		}
		return found;
	}

	@Override
	public ToDoDTO logNoteCreated(FederatedIntegerKey key, String subject) {
		return log(key, subject, ToDoAction.NOTE);
	}

	@Override
	public ToDoDTO logMessageSent(FederatedIntegerKey key, String subject) {
		return log(key, subject, ToDoAction.MESSAGE);
	}

	@Override
	public ToDoDTO logQuestionnaireCreated(FederatedIntegerKey key, String subject) {
		return log(key, subject, ToDoAction.QUESTIONNAIRE);
	}

	/**
	 * Shared by the three log methods: the subject is stored as a comment under the given action,
	 * and the state is left unchanged.
	 */
	private ToDoDTO log(FederatedIntegerKey key, String subject, ToDoAction action) {
		ToDo todo = find(key);
		todo.addComment(subject, action);
		return todo.getDTO(true);
	}

	/**
	 * Turns the checked not-found exception into an EJBException, so callers of this bean see a
	 * runtime failure for an unknown or null key.
	 */
	private ToDo find(FederatedIntegerKey key) {
		try {
			return toDoEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private ToDoGroup findTopGroupByExternalId(String externalId) {
		for (ToDoGroup group : toDoGroupEntityService.findByToDoGroupExternalId(externalId)) {
			// Overrides can carry the same external id, so only a node without a top node is
			// accepted, and the first one found wins.
			if (group.getTopNode() == null) {
				return group;
			}
		}
		throw new EJBException("No to-do group with the external id " + externalId);
	}

	private FederatedIntegerKey getCallerPersonKey() {
		// A caller that is not a person fails here instead of querying with a null key.
		FederatedIntegerKey caller = PersonSecurityChecker.getInstance(context).getCallerPersonKey();
		if (caller == null) {
			throw new EJBException("The caller is not a person");
		}
		return caller;
	}
}
