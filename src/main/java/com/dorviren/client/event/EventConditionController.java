/*
 * Hosts one event condition: a type combo from the view, plus a sub-controller for the chosen type
 * that is built into the view's hook composite. A change to the model's type field disposes the
 * old sub-controller's widgets and builds a new one through the builder factory. A change to scope
 * is pushed to the current sub-controller. Both kinds of change end with loadData. Validity
 * combines the view's type-selected check with a delegate that is repointed at each new
 * sub-controller's conditions.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConditionTO;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class EventConditionController  extends BaseController<EventConditionModel> implements ValidityConditionsProvider {

    private final EventConditionView view;
    /**
     * Null while no type is selected, and replaced on every type change.
     */
    private EventConditionCommonInterfaceController eventConditionController;
    /**
     * One instance for the controller's lifetime; only its wrapped condition changes, so the entry
     * returned by getValidityConditions stays the same object across type changes.
     */
    private final DelegateCondition delegateCondition = new DelegateCondition();

    public EventConditionController(Composite parent, EventConditionModel model, int style) {
        super(model);
        this.view = new EventConditionView(parent, this, style);
        initController();
    }

    @Override
    public EventConditionView getView() {
        return view;
    }

    @Override
    protected void postInitController() {
        // Rebuilds for the new type, then sets the scope again and loads data, the same steps the
        // initial setup below performs.
        IFieldListener<Object> refreshOnTypeChange = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                createNewEventTypeEventConditionController();
                if(eventConditionController != null) {
                    eventConditionController.setScope(getModel().scope.get());
                }
                refreshModel();
            }
        };

        IFieldListener<Scope> refreshOnScopeChange = new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                if(eventConditionController != null) {
                    eventConditionController.setScope(newValue);
                }
                refreshModel();
            }
        };

        // Listeners are registered before the first build, so later type or scope changes from the
        // combo or from setEventCondition are picked up.
        getModel().scope.addListener(refreshOnScopeChange);
        getModel().type.addListener(refreshOnTypeChange);
        createNewEventTypeEventConditionController();
        refreshModel();
    }

    private void createNewEventTypeEventConditionController() {
        // Disposes the previous sub-controller's widgets, so the hook composite holds only the
        // newly built sub-editor.
        for(Control c : view.getHookEventConditionComposite().getChildren()) {
            if(!c.isDisposed()) {
                c.dispose();
            }
        }
        if(getModel().type.get() == null) {
            eventConditionController = null;
            // With no type there are no sub-controller conditions, so the delegate wraps a
            // FirstInvalidCondition over an empty array.
            delegateCondition.setCondition(new FirstInvalidCondition(new ICondition[0]));
            getView().layoutChanged(getView().getHookEventConditionComposite());
            return;
        }
        EventConditionCommonInterfaceControllerBuilderFactory.EventConditionCommonInterfaceControllerBuilder controllerBuilder = EventConditionCommonInterfaceControllerBuilderFactory.getInstance().getControllerBuilder(getModel().type.get());
        eventConditionController =  controllerBuilder.build(view.getHookEventConditionComposite());
        eventConditionController.setScope(getModel().scope.get());
        // Each build copies the new sub-controller's conditions into the delegate. layoutChanged
        // then lays out the hook composite again for its new children.
        delegateCondition.setCondition(new FirstInvalidCondition(eventConditionController.getValidityConditions().toArray(new ICondition[0])));
        getView().layoutChanged(getView().getHookEventConditionComposite());
    }

    private void refreshModel() {
        if(eventConditionController != null) {
            eventConditionController.loadData();
        }
    }
    
    @Override
    public Collection<ICondition> getValidityConditions() {
        // Copies the view's list, so adding the delegate leaves the view's collection untouched.
        Collection<ICondition> conditionList = new ArrayList<>(view.getValidityConditions());
        conditionList.add(delegateCondition);
        return conditionList;
    }

    public boolean isValidEventCondition() {
        IStatus status = ConditionUtil.getStatus(getValidityConditions());
        return status.isOK();
    }

    public EventConditionTO getEventCondition() {
        // Throws IllegalStateException when any condition fails, for example when no type is
        // selected. Callers must check isValidEventCondition first or be ready for the exception.
        Preconditions.checkState(isValidEventCondition());
        return eventConditionController.getEventCondition();
    }

    public void setEventCondition(EventConditionTO eventCondition) {
        Preconditions.checkNotNull(eventCondition);
        // Setting the type goes through the field whose listener rebuilds
        // eventConditionController. The next line therefore hands the condition to the controller
        // built for this condition's type.
        getModel().type.set(eventCondition.getType());
        eventConditionController.setEventCondition(eventCondition);
    }
}
