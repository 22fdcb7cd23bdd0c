/*
 * Edits a map from base type to label through an options controller built over the list of all
 * selectable types. create wires the controller's option changes to fireValueChange, and getValue
 * and setValue convert between map entries and option objects in order. setAll must be called
 * before create, because the controller receives the list when it is built.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.BaseTypeStringOption;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Allows selecting a collection of string options, where each selectable option has an associated BaseType through an
 * instance of {@link BaseTypeStringOption}.
 */
public class BaseTypeStringMapPropertyTypeComponent<T extends BaseType> extends
        BasePropertyTypeComponent<Map<T, String>> {

    /**
     * The controller handling the main workflows for this component.
     */
    private BaseTypeStringOptionsController<T> controller;

    /**
     * The list of all selectable base types that map onto string options.
     */
    private List<T> all = new ArrayList<>();

    @Override
    public void init(PropertyType<Map<T, String>> propertyType, ClientRef ref, Object input) {
    }

    @Override
    public void create(Composite parent) {
        controller = new BaseTypeStringOptionsController<>(parent, all);
        controller.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        controller.getModel().options.addListener(new IFieldListener<Collection<BaseTypeStringOption<T>>>() {

            @Override
            public void valueChanged(Collection<BaseTypeStringOption<T>> oldValue, Collection<BaseTypeStringOption<T>> newValue) {
                fireValueChange();
            }
        });
    }

    @Override
    public Control getControl() {
        return controller.getView();
    }

    @Override
    public Map<T, String> getValue() {
        // The linked map keeps the controller's option order; duplicate types keep the last label,
        // so options (A,"x") then (A,"y") give {A="y"}.
        Map<T, String> map = new LinkedHashMap<>(controller.getOptions().size());

        for (BaseTypeStringOption<T> entry : controller.getOptions()) {
            map.put(entry.getType(), entry.getLabel());
        }

        return map;
    }

    @Override
    public void setValue(Map<T, String> value) {
        // A null map becomes an empty option list, which clears the controller.
        List<BaseTypeStringOption<T>> options = new ArrayList<>();

        if (value != null) {
            for (Map.Entry<T, String> entry : value.entrySet()) {
                options.add(new BaseTypeStringOption<T>(entry.getKey(), entry.getValue()));
            }
        }

        controller.setOptions(options);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling switches the controller to view mode instead of disabling individual widgets.
        controller.setViewMode(enabled ? ViewMode.EDIT : ViewMode.VIEW);
    }

    /**
     * The controller keeps the list it received at create time, so calling this afterwards does
     * not change the types it offers.
     */
    public void setAll(List<T> all) {
        this.all = all;
    }
}
