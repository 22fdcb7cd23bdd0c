/*
 * Lets the user pick a client profile of a fixed client type from a combo and exposes the chosen
 * profile's id as the Integer value. Each scopeChanged call fetches the profiles for that scope
 * from the BaseFacade and keeps them in a field. setValue searches that field to turn an id back
 * into a combo entry. create must run before scopeChanged, and scopeChanged before setValue,
 * because each uses what the one before it sets.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientProfileDTO;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Component using comboViewer to allow to change the value of client profile.
 */
public class SelectClientProfilePropertyTypeComponent extends BasePropertyTypeComponent<Integer> {
	
	private ComboViewer cvClientProfiles;
	private Collection<ClientProfileDTO> clientProfiles;
	/**
	 * Sent with every profile query, together with the scope.
	 */
	private final ClientType clientType;
	
	public SelectClientProfilePropertyTypeComponent(ClientType clientType) {
		this.clientType = clientType;
	}

	@Override
	public void create(Composite parent) {
		cvClientProfiles = ComponentFactory.getCombo(parent);
		cvClientProfiles.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				ClientProfileDTO clientProfile = (ClientProfileDTO) element;
				return clientProfile.getProfileName();
			}
		});
		// Any selection change, including one made through setValue, notifies listeners.
		cvClientProfiles.addSelectionChangedListener(event -> fireValueChange());
	}
	
	/**
	 * Runs the query through FacadeCaller with a progress text; the anonymous provider captures
	 * the scope parameter.
	 */
	private Collection<ClientProfileDTO> getClientProfiles(final Scope scope) {
		return FacadeCaller.callFacade(BaseFacade.class, "Loading client profiles", new IFacadeCallerProvider<BaseFacade, Collection<ClientProfileDTO>>() {
			@Override
			public Collection<ClientProfileDTO> callFacade(BaseFacade facade) throws EJBException {
				return facade.getClientProfiles(scope, clientType);
			}
		});
	}

	@Override
	public Control getControl() {
		return cvClientProfiles.getControl();
	}

	@Override
	public Integer getValue() {
		// With no selection the result is null instead of an id.
		ClientProfileDTO clientProfile = getSelected();
		if(clientProfile == null)
			return null;
		return clientProfile.getId();
	}

	private ClientProfileDTO getSelected() {
		StructuredSelection selection = (StructuredSelection) cvClientProfiles.getSelection();
		ClientProfileDTO clientProfile = (ClientProfileDTO) selection.getFirstElement();
		return clientProfile;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		cvClientProfiles.getControl().setEnabled(enabled);
	}

	@Override
	public void setValue(Integer value) {
		// Matches by equals on the id, so a null value or an id missing from the list selects
		// nothing and keeps the previous selection; with duplicate ids, the last match stays
		// selected.
		for(ClientProfileDTO clientProfile : clientProfiles) {
			if(clientProfile.getId().equals(value)) {
				cvClientProfiles.setSelection(new StructuredSelection(clientProfile));
			}
		}
	}
	
	@Override
	public void scopeChanged(Scope scope) {
		// Fetches again for the new scope and keeps the result, so setValue searches the same
		// entries the combo shows.
		clientProfiles = getClientProfiles(scope);
		cvClientProfiles.setInput(clientProfiles);
		cvClientProfiles.getControl().getParent().layout(true, true);
	}
	
}
