package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method without its own RolesAllowed inherits this pair of roles.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ToDoFacadeBean extends FacadeBeanBase implements ToDoFacade {
    private static final Logger log = LoggerFactory.getLogger(ToDoFacadeBean.class);

    // All behaviour lives in this service; the facade holds no state of its own.
    @EJB
    private TodoService service;

    @FlushControl
    public Collection<ToDoDTO> getPersonToDoList(FederatedIntegerKey person) {
        return service.getPersonToDoList(person);
    }

    // --------------- CRUD Methods -----------------------------------------------------------------------------------

    public ToDoDTO updateToDo(ToDoUpdateDTO dto) {
        return service.updateToDo(dto);
    }

    // Uses the class-level roles, unlike the overload below, which passes an explicit creator
    // name.
    public ToDoDTO createToDo(ToDoCreateDTO dto) {
        return service.createToDo(dto);
    }

    // The widest-access create path, open also to WEB and REST_API callers, with the creator given
    // by the caller.
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    public ToDoDTO createToDo(ToDoCreateDTO dto, String createdBy) {
        return service.createToDo(dto, createdBy);
    }

    // Despite its name, this method carries no extra roles, so only STAFF and SYSTEM may call it.
    public ToDoDTO createToDoFromAPI(ToDoCreateDTO dto) {
        return service.createToDoFromAPI(dto);
    }

    // Returns nothing, unlike the other create methods.
    public void createToDoFromApply(ToDoCreateDTO dto) {
        service.createToDoFromApply(dto);
    }

    @FlushControl
    public ToDoDTO getToDoDTO(FederatedIntegerKey key) {
        return service.getToDoDTO(key);
    }

    // --------------- Filter Methods ---------------------------------------------------------------------------------

    @FlushControl
    public int getCallersCountOfOpenTodos() {
        return service.getCallersCountOfOpenTodos();
    }

    @FlushControl
    public Collection<ToDoDTO> getToDosAssignedToCaller() {
        return service.getToDosAssignedToCaller();
    }

    // --------------- Action Methods ---------------------------------------------------------------------------------

    public void rejectAll(List<FederatedIntegerKey> keys, String comment) {
        service.rejectAll(keys, comment);
    }

    public void reject(FederatedIntegerKey key, String comment) {
        service.reject(key, comment);
    }

    public void cancel(FederatedIntegerKey key, String comment) {
        service.cancel(key, comment);
    }

    // Returns the updated DTO, whereas reassignAll returns nothing.
    public ToDoDTO reassign(FederatedIntegerKey key, FederatedIntegerKey target, String comment) {
        return service.reassign(key, target, comment);
    }

    public void reassignAll(List<FederatedIntegerKey> keys, FederatedIntegerKey target, String comment) {
        service.reassignAll(keys, target, comment);
    }

    public void halt(FederatedIntegerKey todoId, String comment) {
        service.halt(todoId, comment);
    }

    public void haltAll(List<FederatedIntegerKey> todoIds, String comment) {
        service.haltAll(todoIds, comment);
    }

    public void markAsComplete(ToDoUpdateDTO dto) {
        service.markAsComplete(dto);
    }

    public void reopenTodo(ToDoUpdateDTO dto) {
        service.reopenTodo(dto);
    }

    // Applies one completion comment to the whole list, unlike markAsComplete, which takes a full
    // update DTO.
    public void markAllAsComplete(List<FederatedIntegerKey> todoIds, String comment) {
        service.markAllAsComplete(todoIds, comment);
    }

    public void addCommentToAll(List<FederatedIntegerKey> todoIds, String comment) {
        service.addCommentToAll(todoIds, comment);
    }

    // --------------- Comment Methods --------------------------------------------------------------------------------

    public ToDoDTO addComment(FederatedIntegerKey todoId, String comment) {
        return service.addComment(todoId, comment);
    }

    // Adds several comments to one to-do in a single call and returns its updated DTO.
    public ToDoDTO addComments(FederatedIntegerKey key, List<String> comments) {
        return service.addComments(key, comments);
    }

    // --------------- Search Method ----------------------------------------------------------------------------------

    @RolesAllowed({"STAFF", "SYSTEM", "START"})
    @FlushControl
    public List<ToDoListDTO> findToDos(ToDoFindDTO findDTO) {
        return service.findToDos(findDTO);
    }

    // The three log methods record an event with a subject on a to-do and return its updated DTO.
    public ToDoDTO logNoteCreated(FederatedIntegerKey key, String subject) {
        return service.logNoteCreated(key, subject);
    }

    public ToDoDTO logMessageSent(FederatedIntegerKey key, String subject) {
        return service.logMessageSent(key, subject);
    }

    public ToDoDTO logQuestionnaireCreated(FederatedIntegerKey key, String subject) {
        return service.logQuestionnaireCreated(key, subject);
    }
}
