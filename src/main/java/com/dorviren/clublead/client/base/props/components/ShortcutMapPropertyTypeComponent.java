/*
 * Edits a map from context strings to client shortcuts through a ShortcutOptionsController, which
 * holds the map as a list of ShortcutOption entries. setValue turns map entries into options, and
 * getValue rebuilds the map from the controller's options. Any change to the model's options
 * collection is reported through fireValueChange. create must run before the other methods, since
 * it builds the controller they use.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.shortcut.ClientShortcut;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.ShortcutOption;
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
 * Edit a shortcut map.
 */
public class ShortcutMapPropertyTypeComponent extends BasePropertyTypeComponent<Map<String, ClientShortcut>> {

    private ShortcutOptionsController controller;

    /**
     * Nothing to prepare; neither the property type nor the input is used.
     */
    @Override
    public void init(PropertyType<Map<String, ClientShortcut>> type, ClientRef ref, Object input) {
    }

    @Override
    public void create(Composite parent) {
        controller = new ShortcutOptionsController(parent);
        controller.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        controller.getModel().options.addListener(new IFieldListener<Collection<ShortcutOption>>() {

            @Override
            public void valueChanged(Collection<ShortcutOption> oldValue, Collection<ShortcutOption> newValue) {
                fireValueChange();
            }
        });
    }

    @Override
    public Control getControl() {
        return controller.getView();
    }

    @Override
    public Map<String, ClientShortcut> getValue() {
        // A LinkedHashMap keeps the options' order. If two options share a context, the later
        // shortcut wins but stays at the earlier entry's position.
        Map<String, ClientShortcut> map = new LinkedHashMap<String, ClientShortcut>(controller.getOptions().size());
        for (ShortcutOption entry : controller.getOptions()) {
            map.put(entry.getContext(), entry.getShortcut());
        }
        return map;
    }

    @Override
    public void setValue(Map<String, ClientShortcut> value) {
        List<ShortcutOption> options = new ArrayList<ShortcutOption>();
        // A null map is treated as empty, which clears the controller's options.
        if (value != null) {
            for (Map.Entry<String, ClientShortcut> entry : value.entrySet()) {
                options.add(new ShortcutOption(entry.getKey(), entry.getValue()));
            }
        }
        controller.setOptions(options);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling switches to view mode rather than greying out the control.
        controller.setViewMode(enabled ? ViewMode.EDIT : ViewMode.VIEW);
    }

}
