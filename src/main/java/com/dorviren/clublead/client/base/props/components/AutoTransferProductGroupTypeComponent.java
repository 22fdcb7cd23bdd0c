/*
 * Edits which product groups take part in automatic person transfer: a combo chooses include or
 * exclude, and a check list picks the groups. init loads both option lists from the property type
 * for the client's scope, or for the global scope when there is no client ref, and create's final
 * setInput shows them. scopeChanged reloads the lists for a new scope and refreshes both viewers.
 * getValue and setValue convert between the widgets and an
 * AutoTransferPersonProductGroupConfiguration, and any combo selection or check toggle fires a
 * value change.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.props.AutoTransferProductGroupType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.AutoTransferPersonProductGroupConfiguration;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AutoTransferProductGroupTypeComponent extends BasePropertyTypeComponent<AutoTransferPersonProductGroupConfiguration> {

	/**
	 * Its items are the Boolean values held in include.
	 */
	private ComboViewer cbIncludeExclude;

	private CheckboxTableViewer cbProductGroupsValues;

	private Composite composite;

	/**
	 * Groups offered in the check list, reloaded by init and by scopeChanged.
	 */
	private List<ProductGroupDTO> selectableValues;

	/**
	 * Boolean options for the include/exclude combo, as given by the property type.
	 */
	private List<Boolean> include;

	/**
	 * Set by init; scopeChanged does nothing while it is still null.
	 */
	private AutoTransferProductGroupType stType;

	@Override
	public void create(Composite parent) {
		this.composite = new Composite(parent, SWT.NONE);
		Layouts.applyGridData(composite).fill();
		Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);

		new ClubLeadLabel(composite, getCustomText("IncludeExclude"));
		this.cbIncludeExclude = new ComboViewer(composite, SWT.NONE);

		cbIncludeExclude.setContentProvider(new ArrayContentProvider());
		cbIncludeExclude.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if (element == null) {
					return null;
				}

				// TRUE shows as "Include"; any other non-null element, FALSE included, shows as
				// "Exclude".
				return Boolean.TRUE.equals((Boolean) element) ? "Include" : "Exclude";
			}
		});

		new ClubLeadLabel(composite).setText("Select product groups");

		this.cbProductGroupsValues = CheckboxTableViewer.newCheckList(composite, SWT.BORDER | SWT.V_SCROLL);
		this.cbProductGroupsValues.setContentProvider(new ArrayContentProvider());
		this.cbProductGroupsValues.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				if (element == null) {
					return null;
				}
				ProductGroupDTO productGroup = (ProductGroupDTO) element;
				return productGroup.getName();
			}

		});
		// A preferred size of 300 by 300 pixels, scaled for the display, bounds the list; the
		// V_SCROLL style lets longer lists scroll.
		GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(300), ScalingTools.scalePixel(300)).applyTo(this.cbProductGroupsValues.getControl());

		// The include/exclude combo and checking or unchecking a product group both fire value
		// changes.
		cbIncludeExclude.addSelectionChangedListener(evt -> fireValueChange());
		cbProductGroupsValues.addCheckStateListener(evt -> fireValueChange());

		// Fills both viewers with whatever lists init has loaded at this point.
		setInput();
	}

	@Override
	public Control getControl() {
		return composite;
	}

	@Override
	public AutoTransferPersonProductGroupConfiguration getValue() {
		// Include is true only when the selection's string form equals "[true]"; any other
		// selection, an empty one included, yields exclude.
		boolean isInclude = cbIncludeExclude.getSelection().toString().equals("[true]");
		Object[] selectedValues = this.cbProductGroupsValues.getCheckedElements();
		// Checked groups become the selected list, and a null or empty result becomes an empty
		// list.
		List<Object>selectedProductGroups = (selectedValues != null && selectedValues.length > 0) ? Arrays.asList(selectedValues) : Collections.emptyList();
		return new AutoTransferPersonProductGroupConfiguration(isInclude, (List) selectedProductGroups);
	}

	@Override
	public void setValue(AutoTransferPersonProductGroupConfiguration value) {
		// Both viewers get their inputs again before anything is selected, so the value's flag and
		// groups are matched against the current lists.
		this.cbIncludeExclude.setInput(this.include);
		this.cbIncludeExclude.setSelection(new StructuredSelection(value.getInclude()));
		this.cbProductGroupsValues.setInput(this.selectableValues);
		
		// Checks each selectable group whose key equals the key of one of the value's selected
		// groups. The loop only sets checks and never clears them, and selected groups not present
		// in selectableValues are skipped.
		for (ProductGroupDTO group : this.selectableValues) {
			for (ProductGroupDTO selectedGroup : value.getSelectedProductGroupDTOs()) {
				if (selectedGroup.getKey() == group.getKey()) {
					cbProductGroupsValues.setChecked(group, true);
				}
			}
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.cbIncludeExclude.getControl().setEnabled(enabled);
		this.cbProductGroupsValues.getControl().setEnabled(enabled);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void init(PropertyType<AutoTransferPersonProductGroupConfiguration> type, ClientRef clientRef, Object input) {
		this.stType = (AutoTransferProductGroupType) type;
		// Uses the scope of the client's centre when a client ref is given, else the global scope
		// key.
		this.selectableValues = (List<ProductGroupDTO>) this.stType.getSelectableProductGroupValues(
				ScopeProvider.getGlobal().getScope(clientRef != null ? clientRef.getCenterInfo().getScopeKey() : ScopeProvider.getGlobal().getScopeKey()));
		this.include = (List<Boolean>) this.stType.getSelectableIncludeValues();
	}

	@Override
	public final void scopeChanged(Scope scope) {
		if (this.stType != null) {
			// Uses the scope passed in, whereas init derives the scope from the client ref.
			this.selectableValues = (List<ProductGroupDTO>) this.stType.getSelectableProductGroupValues(scope);
			this.include = (List<Boolean>) this.stType.getSelectableIncludeValues();
			setInput();
		}
	}

	/**
	 * Pushes the current lists into both viewers, then lays out their parents again so the
	 * refilled controls fit.
	 */
	private void setInput() {
		this.cbProductGroupsValues.setInput(this.selectableValues);
		this.cbIncludeExclude.setInput(this.include);
		this.cbProductGroupsValues.getControl().getParent().layout(true, true);
		this.cbIncludeExclude.getControl().getParent().layout(true, true);
	}
}
