/*
 * Builds one combo per person editing field, each offering every field configuration, and converts
 * the combos' selections into a map of field to configuration and back. create fills the shared
 * comboes map, keyed by field. getValue and setValue both walk every field and look up its combo
 * in that map, so create is expected to run before setValue. A field with no combo, or with no
 * configuration in the incoming value, falls back to OPTIONAL.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PersonEditingField;
import dk.talnotia.eclub.base.props.PersonEditingFieldConfiguration;
import dk.talnotia.eclub.base.props.PersonEditingFieldsDTO;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class PersonEditingFieldsTypeComponent 
        extends BasePropertyTypeComponent<PersonEditingFieldsDTO>{

    private static final int COMPONENT_MARGIN = 5;
    /**
     * One combo viewer per field, filled in create and empty until then.
     */
    private Map<PersonEditingField, ComboViewer> comboes;
    private Composite group;

    public PersonEditingFieldsTypeComponent(){
        comboes = new HashMap<>();
    }

    @Override
    public void create(Composite parent) {
        group = new Composite(parent, SWT.NONE);
        group.setLayout(UITools.getFormLayout(COMPONENT_MARGIN));
        FormBuilder builder = new FormBuilder(group);
        for (PersonEditingField personEditingField : PersonEditingField.values()) {
            ComboViewer combo = ComponentFactory.getTypeCombo(group);
            combo.setInput(PersonEditingFieldConfiguration.values());
            // A freshly created form starts with every field set to REQUIRED, unlike the OPTIONAL
            // fallback used by getValue and setValue.
            combo.setSelection(new StructuredSelection(PersonEditingFieldConfiguration.REQUIRED));
            builder.addDynamicRow(getGeneralText(personEditingField), combo.getControl());
            comboes.put(personEditingField, combo);
        }
        // Re-lays out the parent and all its descendants so the newly added rows get their size.
        parent.layout(true, true);
    }

    @Override
    public Control getControl() {
        return group;
    }

    @Override
    public PersonEditingFieldsDTO getValue() {
        Map<PersonEditingField, PersonEditingFieldConfiguration> configuration = new HashMap<>();
        for (PersonEditingField personEditingField : PersonEditingField.values()){
            // Before create has run no combos exist, so a DTO built at that point maps every field
            // to OPTIONAL.
            configuration.put(personEditingField,
                    comboes.get(personEditingField) == null
                            ? PersonEditingFieldConfiguration.OPTIONAL
                            : getSelectedConfiguration(comboes.get(personEditingField)));
        }
        return new PersonEditingFieldsDTO(configuration);
    }

    private PersonEditingFieldConfiguration getSelectedConfiguration(ComboViewer combo) {
        // The combo's input is the configuration values, so the first selected element can be cast
        // straight back to a configuration; with nothing selected it is null.
        StructuredSelection selection = (StructuredSelection) combo.getSelection();
        return (PersonEditingFieldConfiguration) selection.getFirstElement();
    }

    @Override
    public void init(PropertyType<PersonEditingFieldsDTO> type, ClientRef clientRef, Object input) {
        // do nothing
    }

    @Override
    public void setEnabled(boolean enabled) {
        // do nothing
    }

    @Override
    public void setValue(PersonEditingFieldsDTO value) {
        Arrays.stream(PersonEditingField.values())
                .filter(Objects::nonNull)
                .forEach(field -> comboes.get(field).setSelection(mapToSelection(value, field)));
    }

    /**
     * A field that the value has no configuration for is shown as OPTIONAL rather than leaving its
     * combo empty.
     */
    private StructuredSelection mapToSelection(PersonEditingFieldsDTO value, PersonEditingField field) {
        return new StructuredSelection(
                Optional.fromNullable(
                        value.getConfiguration(field))
                        .or(PersonEditingFieldConfiguration.OPTIONAL));
    }
}
