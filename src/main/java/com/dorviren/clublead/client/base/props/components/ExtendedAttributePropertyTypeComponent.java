/*
 * Lets the user pick one text extended attribute name from a combo and edit its value in a nested
 * editor built for that attribute's property type. scopeChanged loads the selectable names from
 * the person facade and sorts them, and it keeps the scope so that each new nested editor receives
 * it. Picking a name disposes the previous nested editor and builds a new one in the value area.
 * Changes in the combo or in the nested editor are reported upward as value changes of this
 * component. create must run before scopeChanged or setValue, since both use the combo.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeNameValue;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ExtendedAttributePropertyTypeComponent<T> extends BasePropertyTypeComponent<ExtendedAttributeNameValue<T>>
		implements IPropertyConfigurationControllerListener {

	private ComboViewer cvName;
	/**
	 * Editor for the selected attribute's value; null until a name has been chosen, then replaced
	 * on each name change.
	 */
	private PropertyTypeComponent<T> subComponent;
	private Composite cmValue;
	private Scope scope;

	@Override
	public void create(Composite parent) {
		parent.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create());
		parent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		new ClubLeadLabel(parent, getGeneralText("_eClub_NAME"));
		cvName = ComponentFactory.getCombo(parent);
		cvName.setLabelProvider(new LabelProvider() {
			@SuppressWarnings("unchecked")
			@Override
			public String getText(Object element) {
				return getName((AttributeName<T>) element);
			}
		});
		cvName.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent arg0) {
				// The nested editor is rebuilt before listeners are told, so a getValue made in
				// response already sees the new editor.
				nameChanged();
				fireValueChange();
			}
		});

		new ClubLeadLabel(parent, getGeneralText("_eClub_VALUE"));
		// Holds only the nested editor's controls, so nameChanged can dispose all of its children
		// without touching the labels or the combo.
		cmValue = new Composite(parent, SWT.NONE);
		cmValue.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cmValue.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());

		parent.layout(true, true);
	}

	private void nameChanged() {
		// Disposing the old controls and unsubscribing keeps the replaced editor from reporting
		// changes into this component.
		if (subComponent != null) {
			for (Control child : cmValue.getChildren()) {
				child.dispose();
			}
			subComponent.removeListener(this);
		}
		AttributeName<T> name = getName();
		if (name != null) {
			// The factory chooses the editor class from the property type. The steps then run in
			// this order: configure with the type, build in the value area, hand over the stored
			// scope, then subscribe.
			subComponent = (PropertyTypeComponent<T>) PropertyTypeComponentFactory.getComponent(name
					.getPropertyType());
			subComponent.init(name.getPropertyType(), null, null);
			subComponent.create(cmValue);
			subComponent.scopeChanged(scope);
			subComponent.addListener(this);
			// Lays out the whole shell again, since the new editor can need a different size.
			cmValue.getShell().layout(true, true);
		}
	}

	@SuppressWarnings("unchecked")
	private AttributeName<T> getName() {
		// Takes the first selected element, which is null while nothing is selected.
		return (AttributeName<T>) (((IStructuredSelection) cvName.getSelection()).getFirstElement());
	}

	@Override
	public Control getControl() {
		return cvName.getControl();
	}

	@Override
	public void scopeChanged(Scope scope) {
		// The attributes are reloaded before the scope is stored, and an existing nested editor
		// gets the new scope as well.
		loadAttributes(scope);
		this.scope = scope;
		if (subComponent != null) {
			subComponent.scopeChanged(scope);
		}
	}

	private void loadAttributes(final Scope scope) {
		List<AttributeName<?>> attributes = FacadeCaller.callFacade(PersonFacade.class, "Loading attributes",
				new IFacadeCallerProvider<PersonFacade, List<AttributeName<?>>>() {

					@Override
					public List<AttributeName<?>> callFacade(PersonFacade personFacade) throws EJBException {
						return personFacade.getAllTextExtendedAttributeNames(scope);
					}
				});
		Collections.sort(attributes, new Comparator<AttributeName<?>>() {
			@Override
			public int compare(AttributeName<?> o1, AttributeName<?> o2) {
				// Compares the same text that the combo shows and ignores case, so the labels
				// "beta" and "Alpha" sort as Alpha, beta.
				return getName(o1).compareToIgnoreCase(getName(o2));
			}
		});
		cvName.setInput(attributes);
	}

	@Override
	public void setEnabled(boolean enabled) {
		cvName.getControl().setEnabled(enabled);
		cmValue.setEnabled(enabled);
	}

	@Override
	public ExtendedAttributeNameValue<T> getValue() {
		// With no selected name there is no value at all; with a name but no editor yet, the value
		// part is null.
		if (getName() == null) {
			return null;
		}
		T value = subComponent != null ? subComponent.getValue() : null;
		return new ExtendedAttributeNameValue<T>(getName(), value);
	}

	@Override
	public void setValue(ExtendedAttributeNameValue<T> value) {
		cvName.setSelection(new StructuredSelection(value.getName()));
		// Rebuilds the editor explicitly so that subComponent matches the new name before its
		// value is assigned.
		nameChanged();
		subComponent.setValue(value.getValue());
	}

	@Override
	public void configurationChanged() {
		// Called by the nested editor; forwards its change as a change of this whole component.
		super.fireValueChange();
	}

	private String getName(AttributeName<?> element) {
		// Extended attribute names are shown with their localized text, and any other
		// AttributeName with its id.
		if (element instanceof ExtendedAttributeName) {
			return getGeneralText((ExtendedAttributeName) element);
		}
		return element.getId();
	}

}
