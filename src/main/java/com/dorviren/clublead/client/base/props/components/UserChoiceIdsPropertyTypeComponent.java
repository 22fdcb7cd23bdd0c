/*
 * List-selection editor for a property that holds a list of Integer ids, each id picking a
 * TaskUserChoice. The choices are not fetched here: init takes them from the content argument
 * sorted by WorkflowSorters, and getInput gives the viewer a copy. unwrap and wrap convert between
 * a choice and its id. The class acts as its own LabelHolder, so the selection dialog's label and
 * title come from custom texts.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.crm.WorkflowSorters;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;

public class UserChoiceIdsPropertyTypeComponent extends BaseListSelectionPropertyTypeComponent<Integer, TaskUserChoice> implements BaseListOptionsSelectionController.LabelHolder {

    /**
     * Starts empty, so getInput offers nothing until init receives a list.
     */
    private List<TaskUserChoice> userChoices = Lists.newArrayList();

    public UserChoiceIdsPropertyTypeComponent() {
        super(TaskUserChoice.class);
    }

    @Override
    public void init(PropertyType<List<Integer>> type, ClientRef clientRef,
            Object content){
        super.init(type, clientRef, content);
        // If content is null or not a List, userChoices keeps its earlier value.
        if (content != null && content instanceof List){
            userChoices = WorkflowSorters.sortUserChoices((List<TaskUserChoice>)content);
        }
    }

    @Override
    protected String getLabel(TaskUserChoice value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(TaskUserChoice value) {
        return value.getId();
    }

    @Override
    protected TaskUserChoice wrap(Integer type) {
        // Iterates a copy and does not break on a match. With duplicate ids the last matching
        // choice is returned, and no match gives null.
        List<TaskUserChoice> userChoices = Lists.newArrayList(this.userChoices);
        TaskUserChoice selectedChoice = null;
        for(TaskUserChoice choice : userChoices){
            if (type.equals(choice.getId())){
                selectedChoice = choice;
            }
        }
        return selectedChoice;
    }

    @Override
    protected Collection<? extends TaskUserChoice> getInput(Scope currentScope) {
        return Lists.newArrayList(userChoices);
    }

    @Override
    public String getLabel() {
        return getCustomText("userChoicesSelection");
    }

    @Override
    public String getTitle() {
        return getCustomText("userChoiceSelectionTitle");
    }

    @Override
    protected BaseListOptionsSelectionController.LabelHolder getHolder() {
        return this;
    }

}
