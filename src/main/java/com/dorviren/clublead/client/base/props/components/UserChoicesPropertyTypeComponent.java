/*
 * Combo-box editor, without an "all" entry, for an Integer key choosing one user choice of a task
 * type. setContent has to be called first with the task type id. It refills userChoices from the
 * tasks facade, and getInput hands the combo a copy of the result. unwrap stores the chosen
 * entry's key, and wrap maps a stored key back to the loaded entry.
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

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

public final class UserChoicesPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, TaskUserChoiceDTO>{

    private final List<TaskUserChoiceDTO> userChoices = Lists.newArrayList();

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
        // Requires a non-null Integer task type id. Null is rejected here, and another type fails
        // the cast.
        Preconditions.checkNotNull(taskTypeId);
        // The final list is emptied and reloaded, so it holds only the current task type's
        // choices.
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
    protected TaskUserChoiceDTO wrap(Integer key) {
        // Linear search returning the first entry whose key equals the given key, or null when it
        // is not among the loaded choices.
        for(TaskUserChoiceDTO choice : userChoices){
            if (key.equals(choice.getKey())){
                return choice;
            }
        }
        return null;
    }

    @Override
    protected Collection<? extends TaskUserChoiceDTO> getInput(Scope currentScope) {
        // Copying means the combo's input is unaffected when setContent later clears the list.
        return Lists.newArrayList(userChoices);
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}
