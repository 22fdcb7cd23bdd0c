/*
 * Lets the user pick several activity groups from a list and reports the picks as a list of group
 * root keys. The list stays empty until scopeChanged fetches the groups available in a scope
 * through the group facade. It keeps those DTOs for labelling and feeds only their root keys to
 * the viewer. The private label provider maps each key back to a group name through the kept DTOs,
 * so scopeChanged has to run before labels are asked for. Each selection change fires a value
 * change, and setValue falls back to the property type's default list when given null.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.props.ActivityGroupMultiPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ActivityGroupMultiPropertyTypeComponent extends BasePropertyTypeComponent<List<Integer>> {

    /**
     * Set in init; only its default value is used, and only by setValue when it is given null.
     */
    private ActivityGroupMultiPropertyType type;

    private ListViewer lvOptions;

    /**
     * Kept from the last scopeChanged so the label provider can look up names by key; null before
     * the first load.
     */
    private List<ActivityGroupDTO> activityGroupDTOs;
    
    @Override
    public void init(PropertyType<List<Integer>> type, ClientRef clientRef, Object input) {
        this.type = (ActivityGroupMultiPropertyType) type;
    }

    @Override
    public void create(Composite parent) {
        lvOptions = new ListViewer(parent);
        lvOptions.setContentProvider(new ArrayContentProvider());
        lvOptions.setLabelProvider(new ActivityGroupLabelProvider());
        lvOptions.getControl().setLayoutData(new GridData(SWT.DEFAULT, 100));
        // Every selection change notifies listeners of a new value, including changes made by
        // setValue through select.
        lvOptions.addSelectionChangedListener(event -> fireValueChange());
    }

    private void select(List<Integer> types) {
        // The selection is built from the keys themselves, because the viewer's input is a list of
        // keys rather than DTOs.
        lvOptions.setSelection(new StructuredSelection(types));
    }

    @Override
    public Control getControl() {
        return lvOptions.getControl();
    }

    @Override
    public void scopeChanged(Scope scope) {
        activityGroupDTOs = FacadeCaller.callFacade(GroupFacade.class, "Loading activity groups",
                new IFacadeCallerProvider<GroupFacade, List<ActivityGroupDTO>>() {

                    @Override
                    public List<ActivityGroupDTO> callFacade(GroupFacade facade) throws EJBException {
                        return facade.getAvailableActivityGroups(scope);
                    }

                });
        // The viewer holds Integer keys, so selection and getValue work in keys directly; e.g.
        // groups with root keys 4 and 9 give the input [4, 9].
        List<Integer> activityGroupIds = activityGroupDTOs.stream().map(IScopeStructureDTO::getRootKey).collect(Collectors.toList());
        lvOptions.setInput(activityGroupIds);
    }

    @Override
    public List<Integer> getValue() {
        // The selection holds the Integer keys from the input, so its list is a list of keys; with
        // nothing selected it is empty.
        return ((IStructuredSelection) lvOptions.getSelection()).toList();
    }

    @Override
    public void setValue(List<Integer> value) {
        if (value != null) {
            select(value);
        } else {
            select(type.getDefaultValue());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        lvOptions.getControl().setEnabled(enabled);
    }
    
    private class ActivityGroupLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            Integer value = (Integer) element;
            // Finds a group whose root key matches the element; a key with no matching DTO is
            // shown as "---".
            return activityGroupDTOs.stream()
                    .filter(activityGroupDTO -> activityGroupDTO.getRootKey() == value)
                    .map(ActivityGroupDTO::getName)
                    .findAny().orElse("---");
        }

    }
    
}
