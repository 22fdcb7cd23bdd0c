/*
 * Edits a choice of text extended attribute together with a yes/no delete flag and a value in a
 * nested editor built for the attribute's property type. scopeChanged loads and sorts the names
 * from the person facade, fills the delete combo with yes and no, and keeps the scope for each new
 * nested editor. A name change rebuilds the nested editor and then reapplies the delete choice, so
 * a yes choice leaves the value cleared and the value area disabled. Changes in either combo or in
 * the nested editor are reported upward as value changes.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeRUDValue;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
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

public class ExtendedAttributeRUDPropertyTypeComponent<T>
		extends BasePropertyTypeComponent<ExtendedAttributeRUDValue<T>>
		implements IPropertyConfigurationControllerListener {

	/**
	 * Yes/no combo whose elements are Boolean values; its selection stays empty until a choice is
	 * made or setValue selects one.
	 */
	private ComboViewer cvDeleteAttribute;
	private ComboViewer cvName;
	private PropertyTypeComponent<T> subComponent;
	private Composite cmValue;
	private Scope scope;

	@Override
	public void create(Composite parent) {
		// All rows go into an inner two-column composite rather than onto the parent, so the
		// parent's own layout is not replaced.
		Composite cmInner = new Composite(parent, SWT.NONE);
		cmInner.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create());
		cmInner.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		new ClubLeadLabel(cmInner, getCustomText("lbDeleteAttribute"));
		cvDeleteAttribute = ComponentFactory.getCombo(cmInner);
		cvDeleteAttribute.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Boolean value = (Boolean) element;
				if (value) {
					return getGeneralText("_eClub_BOOL_YES");
				} else {
					return getGeneralText("_eClub_BOOL_NO");
				}
			}
		});
		cvDeleteAttribute.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent arg0) {
				// The clearing or enabling is applied first, so listeners notified next see the
				// resulting value.
				attributeToDeleteChanged();
				fireValueChange();
			}
		});
		
		new ClubLeadLabel(cmInner, getGeneralText("_eClub_NAME"));
		cvName = ComponentFactory.getCombo(cmInner);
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
				nameChanged();
				fireValueChange();
			}
		});

		new ClubLeadLabel(cmInner, getGeneralText("_eClub_VALUE"));
		cmValue = new Composite(cmInner, SWT.NONE);
		cmValue.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cmValue.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());

		parent.layout(true, true);
	}

	private void nameChanged() {
		if (subComponent != null) {
			// Disposing the old controls and unsubscribing keeps the replaced editor from
			// reporting changes into this component.
			for (Control child : cmValue.getChildren()) {
				child.dispose();
			}
			subComponent.removeListener(this);
		}
		AttributeName<T> name = getName();
		if (name != null) {
			// The factory chooses the editor class by property type; it is then configured, built
			// in the value area, given the stored scope and subscribed, in that order.
			subComponent = (PropertyTypeComponent<T>) PropertyTypeComponentFactory.getComponent(name
					.getPropertyType());
			subComponent.init(name.getPropertyType(), null, null);
			subComponent.create(cmValue);
			subComponent.scopeChanged(scope);
			subComponent.addListener(this);
			cmValue.getShell().layout(true, true);
			// Reapplies the delete choice so that a new editor built while yes is selected is
			// cleared at once.
			attributeToDeleteChanged();
		}
	}
	
	/**
	 * When deletion is selected, the value is cleared and the value area disabled. Otherwise the
	 * area is enabled again, also when no delete choice is selected.
	 */
	private void attributeToDeleteChanged() {
		Boolean isAttributeToDelete = isAttributeToDelete();
		if (Boolean.TRUE.equals(isAttributeToDelete)) {
			if (subComponent != null) {
				subComponent.setValue(null);
				cmValue.setEnabled(false);
			}
		} else {
			// cmValue is null only until create has built it.
			if(cmValue != null) {cmValue.setEnabled(true);}
		}
	}

	@SuppressWarnings("unchecked")
	private AttributeName<T> getName() {
		return (AttributeName<T>) (((IStructuredSelection) cvName.getSelection()).getFirstElement());
	}
	
	private Boolean isAttributeToDelete() {
		// Returns null while no delete choice is selected; attributeToDeleteChanged treats that
		// the same as no.
		return (Boolean) (((IStructuredSelection) cvDeleteAttribute.getSelection()).getFirstElement());
	}

	@Override
	public Control getControl() {
		return cvName.getControl();
	}

	@Override
	public void scopeChanged(Scope scope) {
		// The attributes are reloaded before the scope is stored, and an existing nested editor
		// gets the new scope too.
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
		
		// Sort attributes
		Collections.sort(attributes, new Comparator<AttributeName<?>>() {
			@Override
			public int compare(AttributeName<?> o1, AttributeName<?> o2) {
				// Compares the labels shown in the combo and ignores case, so "Alpha" sorts before
				// "beta".
				return getName(o1).compareToIgnoreCase(getName(o2));
			}
		});
		cvName.setInput(attributes);
		// The delete choices are listed with yes first, and they only appear once a scope has been
		// set.
		cvDeleteAttribute.setInput(Arrays.asList(true, false));
	}

	@Override
	public void setEnabled(boolean enabled) {
	}

	@Override
	public ExtendedAttributeRUDValue<T> getValue() {
		// A value is built even when no name is selected; the name and the delete flag can then be
		// null.
		T value = subComponent != null ? subComponent.getValue() : null;
		return new ExtendedAttributeRUDValue<T>(getName(), value, isAttributeToDelete());
	}

	@Override
	public void setValue(ExtendedAttributeRUDValue<T> value) {
		if (value != null) {
			// The name is selected and the editor rebuilt before the stored value goes in. The
			// delete choice comes last, so for a stored yes the value just set is cleared again
			// and the area is disabled.
			cvName.setSelection(new StructuredSelection(value.getName()));
			nameChanged();
			subComponent.setValue(value.getValue());
			cvDeleteAttribute.setSelection(new StructuredSelection(value.isAttributeToDelete()));
			attributeToDeleteChanged();
		}
		else {
			// With no stored value the delete choice defaults to no, and the name and value
			// controls are left as they are.
			cvDeleteAttribute.setSelection(new StructuredSelection(false));
		}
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
