/*
 * Lets the user choose one text extended attribute name from a combo and wraps the choice as the
 * property value. The combo is empty until scopeChanged loads the names for a scope through
 * PersonFacade, sorting them case-insensitively by id. Selection changes and configuration changes
 * both fire a value change to the owning property editor.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeName;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.AttributeName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ExtendedAttributeNamePropertyTypeComponent<T> extends BasePropertyTypeComponent<ExtendedAttributeName<T>> implements IPropertyConfigurationControllerListener {
	private ComboViewer cvName;
	
	@Override
	public void create(Composite parent) {
		
		cvName = ComponentFactory.getCombo(parent);
		cvName.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Options are labelled by their id, the same key used for sorting.
				return getName((AttributeName<?>) element);
			}
		});
		cvName.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				fireValueChange();
			}
		});
		
		// Lays out the parent and all descendants so the new combo gets its size.
		parent.layout(true, true);
	}
	
	/**
	 * Returns the first selected element, or null when nothing is selected.
	 */
	@SuppressWarnings("unchecked")
	private AttributeName<T> getName() {
		return (AttributeName<T>) ((IStructuredSelection) cvName.getSelection()).getFirstElement();
	}

	@Override
	public Control getControl() {
		return cvName.getControl();
	}

	@Override
	public void scopeChanged(Scope scope) {
		loadAttributes(scope);
	}
	
	private void loadAttributes(final Scope scope) {
		// Goes through FacadeCaller, which receives a description of the call along with it.
		List<AttributeName<?>> attributes = FacadeCaller.callFacade(PersonFacade.class, "Loading attributes", new IFacadeCallerProvider<PersonFacade, List<AttributeName<?>>>() {
			@Override
			public List<AttributeName<?>> callFacade(PersonFacade facade) throws EJBException {
				return facade.getAllTextExtendedAttributeNames(scope);
			}
		});
		
		// Case-insensitive by id, so names differing only in case end up next to each other.
		Collections.sort(attributes, new Comparator<AttributeName<?>>() {
			@Override
			public int compare(AttributeName<?> o1, AttributeName<?> o2) {
				return getName(o1).compareToIgnoreCase(getName(o2));
			}
		});
		// Replacing the input discards the previous options, so the choice should be set again
		// after a scope change.
		cvName.setInput(attributes);
	}


	@Override
	public void setEnabled(boolean enabled) {
		cvName.getCombo().setEnabled(enabled);
	}


	@Override
	public ExtendedAttributeName<T> getValue() {
		// No selection means no value, rather than a wrapper around null.
		if (getName() == null) {
			return null;
		}
		return new ExtendedAttributeName<T>(getName());
	}


	@Override
	public void setValue(ExtendedAttributeName<T> value) {
		// value is dereferenced, so passing null fails here; its name must be one of the loaded
		// options for the selection to show.
		cvName.setSelection(new StructuredSelection(value.getName()));
	}

	@Override
	public void configurationChanged() {
		super.fireValueChange();
	}

	private String getName(AttributeName<?> element) {
		return element.getId();
	}
	
	
}
