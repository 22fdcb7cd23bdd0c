/*
 * Shows one checkbox per PersonRetentionField inside a vertically scrolling box and converts the
 * checked states to and from a LimitedPersonStatusRetainFieldsDTO. create builds the widgets in a
 * fixed order: first the outer composite, then the caption and scroller, then the checkboxes,
 * because each step adds children to the composite made by the step before. The fieldButtons map
 * links building, reading and writing, since getValue and setValue look up each field's checkbox
 * there. Ticking a box fires a value change, and refreshLayout recomputes the scroll area and
 * tells an optional parent updater that the size may have changed.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.LimitedPersonStatusRetainFieldsDTO;
import dk.talnotia.eclub.base.props.PersonRetentionField;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class LimitedPersonStatusRetainFieldsComponent extends BasePropertyTypeComponent<LimitedPersonStatusRetainFieldsDTO> {

    private Composite mainComposite;
    private ScrolledComposite scrolledComposite;
    private Composite fieldsComposite;
    /**
     * Filled with one checkbox per enum constant in createFieldsComposite, so getValue and
     * setValue find a checkbox for every field only after create has run.
     */
    private final Map<PersonRetentionField, ClubLeadButton> fieldButtons = new EnumMap<>(PersonRetentionField.class);

    @Override
    public void create(final Composite parent) {
        createMainComposite(parent);
        createScrolledComposite();
        createFieldsComposite();
        refreshLayout();
    }

    private void createMainComposite(final Composite parent) {
        mainComposite = new Composite(parent, SWT.NONE);
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        mainComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    }

    private void createScrolledComposite() {
        new ClubLeadLabel(mainComposite, getCustomText("lbFieldConfiguration"));
        scrolledComposite = new ScrolledComposite(mainComposite,
                SWT.V_SCROLL | SWT.BORDER);
        // With both expand flags on, the content is stretched to the viewport, and only the
        // minimum size set in refreshLayout decides when the vertical scrollbar is needed.
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setAlwaysShowScrollBars(false);
        // Asks for a viewport 250 pixels tall; checkboxes beyond that height are reached through
        // the vertical scrollbar.
        scrolledComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true)
                .hint(SWT.DEFAULT, 250)
                .create());
    }

    private void createFieldsComposite() {
        fieldsComposite = new Composite(scrolledComposite, SWT.NONE);
        fieldsComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        for (final PersonRetentionField field : PersonRetentionField.values()) {
            final ClubLeadButton checkBox = new ClubLeadButton(fieldsComposite, getGeneralText(
                    field.getResourceKeyName()), SWT.CHECK);
            checkBox.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
            checkBox.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(final SelectionEvent e) {
                    fireValueChange();
                }
            });
            fieldButtons.put(field, checkBox);
        }
        scrolledComposite.setContent(fieldsComposite);
    }

    private void refreshLayout() {
        // These guards let refreshLayout be called from setValue before create or after disposal
        // without touching missing or dead controls.
        if (scrolledComposite == null || scrolledComposite.isDisposed()) {
            return;
        }
        if (fieldsComposite == null || fieldsComposite.isDisposed()) {
            return;
        }
        fieldsComposite.layout(true, true);
        // The checkboxes' preferred size becomes the scroller's minimum, so if the boxes need 300
        // px in total, above the 250 px hint, the scrollbar shows.
        final Point size = fieldsComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        scrolledComposite.setMinSize(size);
        scrolledComposite.setMinSize(fieldsComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        mainComposite.layout(true, true);
        // parentUpdater is an Optional from the base class; when present, it is told that
        // mainComposite changed so the enclosing form can lay itself out again.
        if (parentUpdater.isPresent()) {
            parentUpdater.get().update(mainComposite);
        }
    }

    @Override
    public Control getControl() {
        return mainComposite;
    }

    @Override
    public LimitedPersonStatusRetainFieldsDTO getValue() {
        // Every enum constant gets an entry, so the DTO never lacks a field, and an unchecked box
        // is stored as false rather than left out.
        final Map<PersonRetentionField, Boolean> fieldConfigurationMap = new EnumMap<>(PersonRetentionField.class);
        for (final PersonRetentionField field : PersonRetentionField.values()) {
            final boolean value = fieldButtons.get(field).getSelection();
            fieldConfigurationMap.put(field, value);
        }
        return new LimitedPersonStatusRetainFieldsDTO(fieldConfigurationMap);
    }

    @Override
    public void setValue(final LimitedPersonStatusRetainFieldsDTO value) {
        final Map<PersonRetentionField, Boolean> inputMap = value.getFieldConfigurationMap();
        for (final PersonRetentionField field : PersonRetentionField.values()) {
            // Boolean.TRUE.equals treats a missing key or a null value as unchecked, so a map
            // holding only one field set to true clears every other box.
            final boolean selected = Boolean.TRUE.equals(inputMap.get(field));
            // Calling setSelection from code raises no SWT selection event, so loading a value
            // does not call fireValueChange.
            fieldButtons.get(field).setSelection(selected);
        }
        refreshLayout();
    }

    @Override
    public void setEnabled(final boolean enabled) {
    }

}
