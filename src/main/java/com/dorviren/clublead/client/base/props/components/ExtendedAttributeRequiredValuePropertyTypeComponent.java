/*
 * Edits a text extended attribute name, a yes/no choice of whether a value is required, and the
 * value itself in a nested editor built for the attribute's property type. scopeChanged loads and
 * sorts the names from the person facade, fills the yes/no combo, and keeps the scope for later
 * nested editors. Choosing a name rebuilds the nested editor, and the yes/no choice then enables
 * it, or clears and disables it. Changes in either combo or in the nested editor are reported
 * upward as value changes.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeNameValueRequired;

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

public class ExtendedAttributeRequiredValuePropertyTypeComponent<T>
		extends BasePropertyTypeComponent<ExtendedAttributeNameValueRequired<T>>
		implements IPropertyConfigurationControllerListener {

	/**
	 * Yes/no combo of Boolean elements; while its selection is empty, getValue returns null.
	 */
	private ComboViewer cvRequiredValue;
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
		new ClubLeadLabel(cmInner, getGeneralText("_eClub_REQUIRED_VALUE"));
		cvRequiredValue = ComponentFactory.getCombo(cmInner);
		cvRequiredValue.setLabelProvider(new LabelProvider() {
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
		cvRequiredValue.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent arg0) {
				// The enabling or clearing happens first, so listeners notified next see the
				// resulting value.
				valueRequiredChanged();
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
			// valueRequiredChanged unboxes the yes/no selection, so it runs only once a choice
			// exists; under no, a new editor is cleared and disabled at once.
			if (isValueRequired() != null) {
				valueRequiredChanged();
			}
			cmValue.getShell().layout(true, true);
		}
	}

	private void valueRequiredChanged() {
		Boolean isValueRequired = isValueRequired();
		// Acts on the nested editor itself rather than on cmValue: yes enables it, no clears its
		// value and disables it, and with no editor yet nothing changes.
		if (isValueRequired) {
			if (subComponent != null) {
				subComponent.setEnabled(true);
			}
		} else {
			if (subComponent != null) {
				subComponent.setValue(null);
				subComponent.setEnabled(false);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private AttributeName<T> getName() {
		return (AttributeName<T>) (((IStructuredSelection) cvName.getSelection()).getFirstElement());
	}
	
	private Boolean isValueRequired() {
		// Null until a yes/no choice is selected.
		return (Boolean) (((IStructuredSelection) cvRequiredValue.getSelection()).getFirstElement());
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
		Collections.sort(attributes, new Comparator<AttributeName<?>>() {
			@Override
			public int compare(AttributeName<?> o1, AttributeName<?> o2) {
				// Compares the labels shown in the combo and ignores case, so "Alpha" sorts before
				// "beta".
				return getName(o1).compareToIgnoreCase(getName(o2));
			}
		});
		cvName.setInput(attributes);
		// Yes is listed first, then no; the choices appear only once a scope has been set.
		cvRequiredValue.setInput(Arrays.asList(true, false));
	}

	@Override
	public void setEnabled(boolean enabled) {
	}

	@Override
	public ExtendedAttributeNameValueRequired<T> getValue() {
		// Without a yes/no choice there is no value, even when a name is selected. With a choice,
		// the name and the editor value can still be null.
		if(isValueRequired() == null) {
			return null;
		}
		T value = subComponent != null ? subComponent.getValue() : null;
		return new ExtendedAttributeNameValueRequired<T>(getName(), value, isValueRequired());
	}

	@Override
	public void setValue(ExtendedAttributeNameValueRequired<T> value) {
		if (value == null) {
			// A null stored value leaves every control as it is.
			return;
		}
		// The editor is rebuilt for the stored name before the required choice and the value are
		// applied, and the value is set last, once the editor exists.
		cvName.setSelection(new StructuredSelection(value.getName()));
		nameChanged();
		cvRequiredValue.setSelection(new StructuredSelection(value.isValueRequired()));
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
