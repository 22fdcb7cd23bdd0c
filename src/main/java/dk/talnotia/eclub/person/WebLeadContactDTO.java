package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * A DTO for Web-leads.
 */
public class WebLeadContactDTO implements Serializable, Formattable {
    
    private PersonDTO personDTO;
    private String comment;
    private CenterInfo centerInfo;
    private SimpleDate deadLine;
    private String subject;
    /**
     * regardingKey and createdByKey have no getters and are read only in toToDoCreateDTO; a key
     * that was never set is passed on as null.
     */
    private FederatedIntegerKey webLeadKey, regardingKey, createdByKey;
    /**
     * Being a primitive, this stays 0 when setTodoGroupKey is never called, and that 0 is then
     * passed on as the to-do's group key.
     */
    private int todoGroupKey;
    
    public WebLeadContactDTO() {
        
    }

    public PersonDTO getPersonDTO() {
        return personDTO;
    }

    public void setPersonDTO(PersonDTO personDTO) {
        this.personDTO = personDTO;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public CenterInfo getCenterInfo() {
        return centerInfo;
    }

    public void setCenterInfo(CenterInfo centerInfo) {
        this.centerInfo = centerInfo;
    }

    public SimpleDate getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(SimpleDate deadLine) {
        this.deadLine = deadLine;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWebLeadKey(FederatedIntegerKey key) {
        this.webLeadKey = key;
    }
    
    public FederatedIntegerKey getWebLeadKey() {
        return webLeadKey;
    }
    
    public void setRegardingKey(FederatedIntegerKey key) {
        this.regardingKey = key;
    }

    public void setTodoGroupKey(int todoGroupKey) {
        this.todoGroupKey = todoGroupKey;
    }

    public void setCreatedByKey(FederatedIntegerKey createdByKey) {
        this.createdByKey = createdByKey;
    }
    
    public ToDoCreateDTO toToDoCreateDTO() {
        ToDoCreateDTO todoCreateDTO = new ToDoCreateDTO();
        todoCreateDTO.setCenter(centerInfo.getId());
        todoCreateDTO.setDeadline(deadLine);
        todoCreateDTO.setSubject(subject);
        // The web lead key becomes the person the to-do is assigned to. It is not the regarding
        // key, which comes from its own field on the next line.
        todoCreateDTO.setAssignedToKey(getWebLeadKey());
        todoCreateDTO.setRegardingKey(regardingKey);
        todoCreateDTO.setComment(comment);
        todoCreateDTO.setGroupKey(todoGroupKey);
        todoCreateDTO.setCreatedByKey(createdByKey);
        return todoCreateDTO;
    }

    @Override
    public Data toTemplateData() {
        return null;
    }
}
