/*
 * List-viewer editor for Integer values that name user choices of a single task type. setContent
 * loads the choices for a task type id from the tasks facade into userChoices. getInput then
 * offers the viewer a copy of that list. unwrap turns a selected choice into its key, and wrap
 * looks a key up in the loaded choices.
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

public final class UserChoicesListPropertyTypeComponent extends BaseListViewerPropertyTypeComponent<Integer, TaskUserChoiceDTO>{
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
        // The id must be a non-null Integer: null throws NullPointerException here, and any other
        // type fails the cast.
        Preconditions.checkNotNull(taskTypeId);
        // Clearing before addAll replaces the old task type's choices rather than adding to them.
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
    protected TaskUserChoiceDTO wrap(Integer value) {
        // The first choice with an equal key wins. A key not among the loaded choices gives null.
        for(TaskUserChoiceDTO choice : userChoices){
            if (value.equals(choice.getKey())){
                return choice;
            }
        }
        return null;
    }

    @Override
    protected Collection<? extends TaskUserChoiceDTO> getInput(Scope currentScope) {
        // Returns a fresh copy, so a later setContent does not change what the viewer already
        // holds.
        return Lists.newArrayList(userChoices);
    }
}
