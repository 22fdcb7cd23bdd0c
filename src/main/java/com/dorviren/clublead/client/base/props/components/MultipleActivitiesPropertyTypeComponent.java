/*
 * Shows a scrollable, multi-select list of activities and turns the selection into a list of
 * activity keys. setContent loads the activities of an activity group through the activity facade,
 * optionally puts the "all" dummy first, and sets them as viewer input. setValue selects entries
 * by matching keys against those loaded activities, so it only finds them after setContent. Every
 * selection change fires a value change, and getValue reads the keys back, returning null when the
 * "all" dummy is selected.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.MultipleActivitiesPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Activity selection where multiple activities may be specified.
 * 
 *
 */
public class MultipleActivitiesPropertyTypeComponent extends BasePropertyTypeComponent<List<Integer>> {
    
    /**
     * Activities from the last load; select matches keys against this list, and it also holds the
     * "all" dummy when that was added.
     */
    private List<SimpleActivityDTO> activities = new ArrayList<>();
    /**
     * Rows shown before the list scrolls; a longer input gets a height hint of this many item
     * heights.
     */
    private static final int MAX_ITEMS = 5;
    
    private ListViewer lvOptions;
    private MultipleActivitiesPropertyType type;
    
    @Override
    public void init(PropertyType<List<Integer>> type, ClientRef clientRef, Object input) {
        // Kept for hasIncludeAll and for the default value used when setValue gets null.
        this.type = (MultipleActivitiesPropertyType) type;
    }
    
    @Override
    public void create(Composite parent) {
        lvOptions = new ListViewer(parent, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
        lvOptions.setContentProvider(new ArrayContentProvider());
        lvOptions.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Any element that is not an activity gets an empty label.
                if (element != null && element instanceof SimpleActivityDTO) {
                    SimpleActivityDTO activity = (SimpleActivityDTO) element;
                    return activity.getName();
                }
                return "";
            }
        });
        lvOptions.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        lvOptions.addSelectionChangedListener(new ISelectionChangedListener() {
            
            @Override
            public void selectionChanged(SelectionChangedEvent evt) {
                // Fires on every selection change, including the ones setValue makes through
                // select.
                fireValueChange();
            }
        });
        
    }
    
    /**
     * Maps each key, in key order, to the first loaded activity with that key, then replaces the
     * whole selection; a null list leaves the selection unchanged.
     */
    private void select(final List<Integer> activityKeys) {
        
        if (activityKeys != null) {
            // Guava's transform returns a lazy view, so newArrayList copies it and runs each
            // lookup once.
            List<SimpleActivityDTO> selectedActivities = Lists.newArrayList(Lists.transform(activityKeys, new Function<Integer, SimpleActivityDTO>() {
                
                @Override
                public SimpleActivityDTO apply(Integer activityKey) {
                    for (SimpleActivityDTO activity : activities) {
                        // Compares as int, so key values are compared rather than Integer
                        // identity.
                        if (activity.getKey() == activityKey.intValue()) {
                            return activity;
                        }
                    }
                    return null;
                }
            }));
            lvOptions.setSelection(new StructuredSelection(selectedActivities));
        }
        
    }
    
    @Override
    public void setContent(final Scope scope, Object obj) {
        
        // Only an Integer input reloads; any other input reuses the activities from the last load,
        // which is an empty list at first.
        if (obj instanceof Integer) {
            final Integer activityGroupKey = (Integer) obj;
            List<SimpleActivityDTO> activities = FacadeCaller.callFacade(ActivityFacade.class, "Loading activities",
                            new IFacadeCallerProvider<ActivityFacade, List<SimpleActivityDTO>>() {
                                
                                @Override
                                public List<SimpleActivityDTO> callFacade(ActivityFacade facade) throws EJBException {
                                    // Fetches the activities available in the given scope for that
                                    // group; the other four arguments are passed as null.
                                    return facade.getAvailableSimpleActivities(scope, activityGroupKey, null,
                                                    null, null, null);
                                }
                            });
            // The field and the local now refer to the same list, so the dummy inserted next also
            // appears in the field.
            this.activities = activities;
            
            if (type.hasIncludeAll()) {
                activities.add(0, DummyValueFactory.getActivityAll());
            }
        }

        lvOptions.setInput(activities);
        // Example: 8 activities with MAX_ITEMS 5 set a height of 5 item heights and the rest
        // scroll; 3 activities set no hint, so a hint from an earlier larger load stays.
        if (activities.size() > MAX_ITEMS) {
            lvOptions.getList().setLayoutData(
                            GridDataFactory.swtDefaults().hint(SWT.DEFAULT, lvOptions.getList().getItemHeight() * MAX_ITEMS).create());
        }
        // Lays out the whole shell again so the changed list height takes effect.
        getControl().getShell().layout(true, true);
    }
    
    @Override
    public Control getControl() {
        return lvOptions.getControl();
    }
    
    @Override
    public List<Integer> getValue() {
        
        List<SimpleActivityDTO> listActivities = ((IStructuredSelection) lvOptions.getSelection()).toList();
        // Selecting the "all" dummy yields null instead of a key list, whatever else is selected;
        // the contains check depends on the dummy's equals.
        if (listActivities.contains(DummyValueFactory.getActivityAll())) {
            listActivities = activities;
            return null;
        } else {
            // A live transformed view over the selection list, with one key per selected activity.
            List<Integer> keysList = Lists.transform(listActivities, new Function<SimpleActivityDTO, Integer>() {
                
                @Override
                public Integer apply(SimpleActivityDTO activity) {
                    return activity.getKey();
                }
            });
            return keysList;
        }
    }
    
    @Override
    public void setValue(List<Integer> value) {
        if (value != null) {
            select(value);
        } else {
            // A null value selects the type's default keys instead.
            select(type.getDefaultValue());
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        lvOptions.getControl().setEnabled(enabled);
    }
}
