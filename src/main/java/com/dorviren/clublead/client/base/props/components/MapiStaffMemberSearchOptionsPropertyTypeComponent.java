/*
 * Edits five yes/no search options of a MapiStaffMemberSearchOptions, with a labelled combo for
 * each laid out in a two-column grid of caption and combo. Every combo offers true and false,
 * shows them through the general yes/no texts and starts on false. getValue reads the five
 * selections into a new options object in a fixed order, and setValue selects each combo from the
 * matching getter.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.MapiStaffMemberSearchOptions;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MapiStaffMemberSearchOptionsPropertyTypeComponent extends BasePropertyTypeComponent<MapiStaffMemberSearchOptions> {

    private ComboViewer cvSearchByName;
    private ComboViewer cvSearchByEmail;
    private ComboViewer cvSearchByPhoneNo;
    private ComboViewer cvSearchByExternalId;
    private ComboViewer cvSearchByPersonId;
    private Composite composite;

    @Override
    public void create(final Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        Layouts.applyGridData(composite).fill();
        // Two columns put each label and its combo on one row, in the order they are created
        // below.
        Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);

        new ClubLeadLabel(composite, getCustomText("search_by_name"));
        cvSearchByName = createComboViewer(composite);
        new ClubLeadLabel(composite, getCustomText("search_by_email"));
        cvSearchByEmail = createComboViewer(composite);
        new ClubLeadLabel(composite, getCustomText("search_by_phoneno"));
        cvSearchByPhoneNo = createComboViewer(composite);
        new ClubLeadLabel(composite, getCustomText("search_by_externalId"));
        cvSearchByExternalId = createComboViewer(composite);
        new ClubLeadLabel(composite, getCustomText("search_by_personId"));
        cvSearchByPersonId = createComboViewer(composite);
    }

    private ComboViewer createComboViewer(final Composite parent) {
        final ComboViewer comboViewer = new ComboViewer(parent);
        comboViewer.setContentProvider(new ArrayContentProvider());
        comboViewer.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                // The elements are the Boolean values set as input below, so the cast holds; true
                // maps to the yes text key and false to the no key.
                final Boolean bValue = (Boolean) element;
                final String textConstant = bValue ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO";
                return getGeneralText(textConstant);
            }
        });
        comboViewer.setInput(Arrays.asList(true, false));
        // Starting on false gives every combo a selection, which getSelection relies on, because
        // an empty selection would yield null and fail when unboxed.
        comboViewer.setSelection(new StructuredSelection(false));
        return comboViewer;
    }

    @Override
    public Control getControl() {
        return composite;
    }

    @Override
    public MapiStaffMemberSearchOptions getValue() {
        // Arguments are passed in the order name, email, phone number, external id, person id;
        // reordering them would swap the options.
        return new MapiStaffMemberSearchOptions(getSelection(cvSearchByName), getSelection(cvSearchByEmail), getSelection(cvSearchByPhoneNo), getSelection(cvSearchByExternalId), getSelection(cvSearchByPersonId));
    }

    private boolean getSelection(final ComboViewer comboViewer) {
        return (Boolean) ((IStructuredSelection) comboViewer.getSelection()).getFirstElement();
    }

    @Override
    public void setValue(final MapiStaffMemberSearchOptions value) {
        // Wrapping the boolean in a StructuredSelection selects the equal element of the
        // true/false input.
        cvSearchByName.setSelection(new StructuredSelection(value.isSearchByNameEnabled()));
        cvSearchByEmail.setSelection(new StructuredSelection(value.isSearchByEmailEnabled()));
        cvSearchByPhoneNo.setSelection(new StructuredSelection(value.isSearchByPhoneNumberEnabled()));
        cvSearchByExternalId.setSelection(new StructuredSelection(value.isSearchByExternalIdEnabled()));
        cvSearchByPersonId.setSelection(new StructuredSelection(value.isSearchByPersonIdEnabled()));
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Each combo's underlying SWT control is toggled; the labels stay as they are.
        cvSearchByName.getControl().setEnabled(enabled);
        cvSearchByEmail.getControl().setEnabled(enabled);
        cvSearchByPhoneNo.getControl().setEnabled(enabled);
        cvSearchByExternalId.getControl().setEnabled(enabled);
        cvSearchByPersonId.getControl().setEnabled(enabled);
    }
}
