/*
 * Builds a two-column form of six labelled yes/no combos, one for each search criterion for
 * deleted persons, and converts their selections to and from a SearchOptionsForDeletedPersons
 * value. create must run before any other method, because it builds the composite and the six
 * viewers that the other methods use. getValue reads each combo's Boolean selection in a fixed
 * order into the value's constructor. setValue pushes each of the value's flags back as a
 * selection. setEnabled switches all six combos together and leaves the labels untouched.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.SearchOptionsForDeletedPersons;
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

/**
 * Component using yes/no comboViewers to edit the search options for deleted persons.
 */
public class SearchOptionsDeletedPersonsPropertyTypeComponent extends BasePropertyTypeComponent<SearchOptionsForDeletedPersons> {
	/**
	 * One viewer per criterion; each viewer's input holds only Boolean elements, so its selection
	 * can be unboxed by getSelection.
	 */
	private ComboViewer cvSearchByName;
	private ComboViewer cvSearchByEmail;
	private ComboViewer cvSearchByPhoneNo;
	private ComboViewer cvSearchByExternalId;
	private ComboViewer cvSearchByPersonId;
	private ComboViewer cvSearchByDateOfBirth;
	private Composite composite;

	@Override
	public void create(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		Layouts.applyGridData(composite).fill();
		// The two columns have unequal widths, so each label created below sits left of its combo
		// and every label/combo pair fills one row.
		Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);
		
		new ClubLeadLabel(composite, getCustomText("search_by_name"));
		cvSearchByName = createComboViewer(composite);

		new ClubLeadLabel(composite, getCustomText("search_by_email"));
		cvSearchByEmail = createComboViewer(composite);
		
		new ClubLeadLabel(composite, getCustomText("search_by_phoneNo"));
		cvSearchByPhoneNo = createComboViewer(composite);
		
		new ClubLeadLabel(composite, getCustomText("search_by_externalId"));
		cvSearchByExternalId = createComboViewer(composite);
		
		new ClubLeadLabel(composite, getCustomText("search_by_personId"));
		cvSearchByPersonId = createComboViewer(composite);
		
		new ClubLeadLabel(composite, getCustomText("search_by_dateOfBirth"));
		cvSearchByDateOfBirth = createComboViewer(composite);
	}

	/**
	 * Creates a combo that offers yes and no, labelled with the general yes/no texts, and starts
	 * it on no so getSelection has an element to read even if setValue is never called.
	 */
	private ComboViewer createComboViewer(Composite parent) {
		ComboViewer comboViewer = new ComboViewer(parent);
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Boolean bValue = (Boolean) element;
				String textConstant = bValue ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO";
				return getGeneralText(textConstant);
			}
		});
		// true is listed first, so yes appears above no in the drop-down.
		comboViewer.setInput(Arrays.asList(true, false));
		comboViewer.setSelection(new StructuredSelection(Boolean.FALSE));
		return comboViewer;
	}

	@Override
	public Control getControl() {
		return composite;
	}

	@Override
	public SearchOptionsForDeletedPersons getValue() {
		// Every argument is a plain boolean, so a swapped order would compile but feed the wrong
		// flag; the order here follows the same criteria order as setValue's getters below.
		return new SearchOptionsForDeletedPersons(
			getSelection(cvSearchByName),
			getSelection(cvSearchByEmail),
			getSelection(cvSearchByPhoneNo),
			getSelection(cvSearchByExternalId),
			getSelection(cvSearchByPersonId),
			getSelection(cvSearchByDateOfBirth));
	}

	@Override
	public void setValue(SearchOptionsForDeletedPersons value) {
		// Each flag autoboxes to a Boolean equal to one of the input elements, so the matching yes
		// or no entry becomes selected.
		cvSearchByName.setSelection(new StructuredSelection(value.isSearchByNameEnabled()));
		cvSearchByEmail.setSelection(new StructuredSelection(value.isSearchByEmailEnabled()));
		cvSearchByPhoneNo.setSelection(new StructuredSelection(value.isSearchByPhoneNumberEnabled()));
		cvSearchByExternalId.setSelection(new StructuredSelection(value.isSearchByExternalIdEnabled()));
		cvSearchByPersonId.setSelection(new StructuredSelection(value.isSearchByPersonIdEnabled()));
		cvSearchByDateOfBirth.setSelection(new StructuredSelection(value.isSearchByDateOfBirthEnabled()));
	}

	@Override
	public void setEnabled(boolean enabled) {
		cvSearchByName.getControl().setEnabled(enabled);
		cvSearchByEmail.getControl().setEnabled(enabled);
		cvSearchByPhoneNo.getControl().setEnabled(enabled);
		cvSearchByExternalId.getControl().setEnabled(enabled);
		cvSearchByPersonId.getControl().setEnabled(enabled);
		cvSearchByDateOfBirth.getControl().setEnabled(enabled);
	}

	/**
	 * Casts and unboxes the first selected element; this relies on the Boolean selection that
	 * createComboViewer sets up front.
	 */
	private boolean getSelection(ComboViewer comboViewer) {
		return (Boolean) ((IStructuredSelection) comboViewer.getSelection()).getFirstElement();
	}
}
