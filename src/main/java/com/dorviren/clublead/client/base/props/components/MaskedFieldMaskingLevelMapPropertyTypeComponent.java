/*
 * Edits a map from each MaskedField to a MaskingLevel, with one labelled combo per field that
 * lists every MaskingLevel and preselects NONE. The comboes map, filled in create, links fields to
 * their combos for getValue, setValue and setEnabled. A field absent from that map, or from an
 * input map, falls back to NONE.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MaskedFieldMaskingLevelMapPropertyTypeComponent extends BasePropertyTypeComponent<Map<MaskedField, MaskingLevel>> {

    /**
     * Keyed by MaskedField; it holds no entries until create runs.
     */
    private Map<MaskedField, ComboViewer> comboes = new HashMap<>();
    private Composite composite;

    @Override
    public void create(final Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        Layouts.applyGridData(composite).fill();
        Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);
        for (final MaskedField field: MaskedField.values()) {
            // The field caption comes from the general texts keyed by the field, while the level
            // names below come from the custom texts.
            new ClubLeadLabel(composite, getGeneralText(field));
            final ComboViewer comboViewer = new ComboViewer(composite);
            comboViewer.setContentProvider(new ArrayContentProvider());
            comboViewer.setLabelProvider(new LabelProvider() {

                @Override
                public String getText(final Object element) {
                    final MaskingLevel level = (MaskingLevel)element;
                    return getCustomText(level);
                }
            });
            comboViewer.setInput(Arrays.asList(MaskingLevel.values()));
            // NONE is preselected so every combo has a selection before setValue runs.
            comboViewer.setSelection(new StructuredSelection(MaskingLevel.NONE));
            comboes.put(field, comboViewer);
        }
    }

    @Override
    public Control getControl() {
        return composite;
    }

    @Override
    public Map<MaskedField, MaskingLevel> getValue() {
        final Map<MaskedField, MaskingLevel> configuration = new HashMap<>();
        for (final MaskedField field: MaskedField.values()) {
            // Every field gets an entry; before create the map is empty, so every field reads as
            // NONE.
            configuration.put(field, (comboes.get(field) == null) ? MaskingLevel.NONE : getSelectedConfiguration(comboes.get(field)));
        }
        return configuration;
    }

    private MaskingLevel getSelectedConfiguration(final ComboViewer comboViewer) {
        final StructuredSelection selection = (StructuredSelection)comboViewer.getSelection();
        return (MaskingLevel)selection.getFirstElement();
    }

    @Override
    public void setValue(final Map<MaskedField, MaskingLevel> value) {
        for (final MaskedField field: MaskedField.values()) {
            if (comboes.get(field) != null) {
                // A field missing from the input map is reset to NONE rather than keeping its
                // previous choice, so an empty map sets every combo to NONE.
                if (value.get(field) == null) {
                    comboes.get(field).setSelection(new StructuredSelection(MaskingLevel.NONE));
                } else {
                    comboes.get(field).setSelection(new StructuredSelection(value.get(field)));
                }
            }
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        for (final ComboViewer c: comboes.values()) {
            c.getControl().setEnabled(enabled);
        }
    }
}
