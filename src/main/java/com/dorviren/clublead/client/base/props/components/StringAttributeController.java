/*
 * Runs the dialog for choosing one pair of key and text attribute. The constructor loads every
 * text extended attribute name for the scope from the person facade into the model, sorted by
 * displayed name, before initController runs. Callers can preset a pair with setStringAttribute,
 * then open the dialog and read the result with getStringAttribute.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.props.components.StringAttributeMapPropertyTypeComponent.StringAttributeName;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.AttributeName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class StringAttributeController extends BaseDialogController<StringAttributeModel> {

	private static final Logger	log	= Logger.getLogger(StringAttributeController.class);

	private final StringAttributeDialog	dialog;

	public StringAttributeController(Shell parent, Scope scope) {
		super(new StringAttributeModel());

		// A null scope fails here, before the dialog is built or the facade is called.
		Preconditions.checkNotNull(scope);

		dialog = new StringAttributeDialog(parent, this);

		loadAttributes(scope);

		initController();
	}

	private void loadAttributes(final Scope scope) {
		List<AttributeName<?>> attributes = FacadeCaller.callFacade(PersonFacade.class, "Loading attributes", new IFacadeCallerProvider<PersonFacade, List<AttributeName<?>>>(){
			public List<AttributeName<?>> callFacade(PersonFacade facade) throws EJBException {
				return facade.getAllTextExtendedAttributeNames(scope);
			}
		});
		
		Collections.sort(attributes, new Comparator<AttributeName<?>>(){
			public int compare(AttributeName<?> o1, AttributeName<?> o2) {
				// Sorts by the same text the dialog's combo shows, ignoring case, so the list
				// reads alphabetically; an extended name is compared by its translated text and
				// any other name by its id.
				return StringAttributeDialog.getName(o1).compareToIgnoreCase(StringAttributeDialog.getName(o2));
			}			
		});
		
		getModel().attributes.set(attributes);
	}

	@Override
	public StringAttributeDialog getDialog() {
		return dialog;
	}

	public void setStringAttribute(StringAttributeName option) {
		getModel().key.set(option.getKey());
		getModel().selectedAttribute.set(option.getAttributeName());
	}

	public StringAttributeName getStringAttribute() {
		// Builds a new pair on each call from the current key and selection.
		return new StringAttributeName(getModel().key.get(), getModel().selectedAttribute.get());
	}

	public void ok() {
		close();
	}
}
