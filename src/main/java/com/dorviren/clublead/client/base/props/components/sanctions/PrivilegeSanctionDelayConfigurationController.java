/*
 * Controls one access-group override row. It owns a model of selectable access groups, the chosen
 * group, and a delay value and unit, and it builds its view on the given parent. The constructor
 * rejects null arguments, creates the view, sets the view mode and loads the group choices;
 * init(key, delay) then preselects a group and a delay. Results are read back only through
 * getValidAccessGroupKey and getValidSelectedDelay, which throw unless the row is complete. A
 * removal request is passed to the listener rather than carried out here.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

final class PrivilegeSanctionDelayConfigurationController extends BaseController<PrivilegeSanctionDelayConfigurationModel> {

    private final PrivilegeSanctionDelayConfigurationView view;

    private final PrivilegeSanctionDelayConfigurationListener listener;

    public PrivilegeSanctionDelayConfigurationController(Composite parent, ViewMode viewMode, List<AccessGroupDTO> accessGroups, PrivilegeSanctionDelayConfigurationListener listener) {

        super(new PrivilegeSanctionDelayConfigurationModel());

        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(viewMode);
        Preconditions.checkNotNull(accessGroups);
        Preconditions.checkNotNull(listener);

        // The view is created before the model is filled. listener is assigned only after init, so
        // nothing reached from init may use it.
        view = new PrivilegeSanctionDelayConfigurationView(parent, this);

        getModel().setViewMode(viewMode);
        init(accessGroups);

        this.listener = listener;

        initController();
    }

    public void init(List<AccessGroupDTO> accessGroups) {

        // One decorator per DTO plus a trailing dummy. For example, three groups give four
        // entries, with the dummy last.
        List<AccessGroupDecorator> decorators = new ArrayList<>(accessGroups.size());

        for (final AccessGroupDTO accessGroup : accessGroups) {
            decorators.add(new AccessGroupDecoratorImpl(accessGroup));
        }
        decorators.add(new AccessGroupDecoratorDummy());

        getModel().accessGroups.set(decorators);
    }

    public void init(AccessGroupKey accessGroupKey, TimeSpan delay) {

        // Group before delay. delay must not be null, since its value and unit are read directly.
        initAccessGroup(accessGroupKey);
        initDelay(delay);
    }

    private void initAccessGroup(AccessGroupKey accessGroupKey) {
        final AccessGroupDecorator group = findAccessGroupOrDummy(accessGroupKey);
        getModel().selectedAccessGroup.set(group);
    }

    private void initDelay(TimeSpan delay) {
        getModel().selectedDelayValue.set(delay.getValue());
        getModel().selectedDelayUnit .set(delay.getUnit());
    }

    /**
     * A null key, or a key that matches no listed group, yields a new dummy rather than the dummy
     * already in the list. This way the selection is never set to null.
     */
    private AccessGroupDecorator findAccessGroupOrDummy(AccessGroupKey key) {

        if(key == null) {
            return new AccessGroupDecoratorDummy();
        }

        for (AccessGroupDecorator group : getModel().accessGroups.get()) {
            // equals is called on the non-null key, so a decorator with a null key simply never
            // matches.
            if(key.equals(group.getAccessGroupKey())) {
                return group;
            }
        }
        return new AccessGroupDecoratorDummy();
    }

    void actionRemoveThisOption() {
        // Only reports the request; removal and disposal are left to the listener.
        listener.remove(this);
    }

    void disposeView() {
        disposing();
        // disposing() runs first, then the view's parent composite is disposed rather than just
        // the view, so the container holding this row goes with it.
        getView().getParent().dispose();
    }

    AccessGroupKey getValidAccessGroupKey() {
        // Throws IllegalStateException when no group is selected or when the selected decorator
        // reports itself invalid.
        Preconditions.checkState(isAccessGroupValid());
        return getModel().selectedAccessGroup.get().getAccessGroupKey();
    }

    private boolean isAccessGroupValid() {
        return getModel().selectedAccessGroup.isPresent() && getModel().selectedAccessGroup.get().isValid();
    }

    TimeSpan getValidSelectedDelay() {

        // Throws IllegalStateException unless both value and unit are set. For example, value 3
        // with a unit set yields new TimeSpan(3, unit).
        Preconditions.checkState(isDelayValid());
        return new TimeSpan(getModel().selectedDelayValue.get(), getModel().selectedDelayUnit.get());
    }

    private boolean isDelayValid() {
        return getModel().selectedDelayValue.isPresent() && getModel().selectedDelayUnit.isPresent();
    }

    public Collection<ICondition> getSaveConditions() {
        // Wraps the view's single merged condition in a new one-element list. That condition
        // covers group validity and the presence of both value and unit.
        return Lists.newArrayList(view.condCanSave);
    }

    @Override
    public PrivilegeSanctionDelayConfigurationView getView() {
        return view;
    }

    public boolean isEditOrCreateViewMode() {
        // Any other view mode fails the views' edit-or-create condition, which disables the row's
        // controls.
        return getModel().getViewMode() == ViewMode.EDIT || getModel().getViewMode() == ViewMode.CREATE;
    }

    public Field<AccessGroupDecorator> getSelectedAccessGroupModelField() {
        return getModel().selectedAccessGroup;
    }

    /**
     * -- CALLBACK INTERFACE --
     */
    public interface PrivilegeSanctionDelayConfigurationListener {

        void remove(PrivilegeSanctionDelayConfigurationController controller);
    }
}
