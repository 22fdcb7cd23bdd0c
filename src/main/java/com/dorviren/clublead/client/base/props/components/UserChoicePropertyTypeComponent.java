/*
 * Combo-box editor for an Integer property whose options are the user choices of one task type.
 * setContent must run with the task type id before the viewer asks for input. It reloads
 * userChoices from the tasks facade, and getInput then returns a copy of that list. unwrap stores
 * a choice's key and wrap finds the choice for a key. The class is its own LabelHolder, with label
 * and title taken from custom texts.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;
import com.dorviren.clublead.server.prospecting.TasksFacade;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.EJBException;

public final class UserChoicePropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, TaskUserChoiceDTO> implements BaseListOptionsSelectionController.LabelHolder{
    private final List<TaskUserChoiceDTO> userChoices = Lists.newArrayList();

    @Override
    public String getTitle() {
        return getCustomText("userChoiceSelectionTitle");
    }

    @Override
    public String getLabel(){
        return getCustomText("userChoicesSelection");
    }

    @Override
    protected String getLabel(TaskUserChoiceDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(TaskUserChoiceDTO value) {
        return value.getKey();
    }

    @Override
    public void setContent(Scope currentScope, Object taskTypeId) {
        // taskTypeId must be a non-null Integer. Null fails this check with NullPointerException,
        // and any other type fails the cast below.
        Preconditions.checkNotNull(taskTypeId);
        // The final list is cleared and refilled in place, so the previous task type's choices are
        // dropped.
        userChoices.clear();
        userChoices.addAll(getTaskUserChoices(currentScope, new TaskTypeKey((Integer)taskTypeId)));
    }

    private List<TaskUserChoiceDTO> getTaskUserChoices(final Scope currentScope, final TaskTypeKey taskTypeKey) {
        Preconditions.checkNotNull(taskTypeKey);
        return FacadeCaller.callFacade(TasksFacade.class, "Getting task actions", new IFacadeCallerProvider<TasksFacade, List<TaskUserChoiceDTO>>() {
            @Override
            public List<TaskUserChoiceDTO> callFacade(TasksFacade taskFacade) throws EJBException {
                return taskFacade.getUserChoices(taskTypeKey);
            }
        });
    }

    @Override
    protected TaskUserChoiceDTO wrap(Integer type) {
        // Returns the first choice whose key equals the given key, or null if none matches.
        for(TaskUserChoiceDTO choice : userChoices){
            if (type.equals(choice.getKey())){
                return choice;
            }
        }
        return null;
    }

    @Override
    protected Object getInput(Scope currentScope) {
        // A copy keeps the viewer from holding the list that setContent clears.
        return Lists.newArrayList(userChoices);
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}
