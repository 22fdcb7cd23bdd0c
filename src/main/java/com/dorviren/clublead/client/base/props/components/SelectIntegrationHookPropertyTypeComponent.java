/*
 * Lets the user pick a configured integration hook from a combo and exposes the chosen hook's
 * numeric id as the Integer value. Each scope change loads the hook list items for the scope's key
 * from the IntegrationFacade, shows them and keeps them for setValue, which turns an id back into
 * an entry. create must run before scopeChanged, and scopeChanged before setValue.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.hook.IntegrationHookListItemDTO;
import com.dorviren.server.integration.IntegrationFacade;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Component using comboViewer to allow to change the value of integration hook.
 */
public class SelectIntegrationHookPropertyTypeComponent extends BasePropertyTypeComponent<Integer> {
	
	private ComboViewer cvIntegrationHooks;
	private Collection<IntegrationHookListItemDTO> integrationHooks;
	
	@Override
	public void create(Composite parent) {
		cvIntegrationHooks = ComponentFactory.getCombo(parent);
		cvIntegrationHooks.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				IntegrationHookListItemDTO integrationHook = (IntegrationHookListItemDTO) element;
				return integrationHook.getName();
			}
		});
		cvIntegrationHooks.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				fireValueChange();
			}
		});
	}
	
	/**
	 * Queries by the scope's key rather than the Scope object and returns the facade's collection
	 * as it is.
	 */
	private Collection<IntegrationHookListItemDTO> getIntegrationHooks(final Scope scope) {
		return FacadeClient.blocking(IntegrationFacade.class, "Loading configured integration hooks").getIntegrationHookListItems(scope.getScopeKey(), false);
	}

	@Override
	public Control getControl() {
		return cvIntegrationHooks.getControl();
	}

	@Override
	public Integer getValue() {
		IntegrationHookListItemDTO integrationHook = getSelected();
		if(integrationHook == null)
			return null;
		// Unwraps the IntegrationHookId to its plain id, so callers get an Integer and not the id
		// object.
		IntegrationHookId id = integrationHook.getId();
		return id.getId();
	}

	private IntegrationHookListItemDTO getSelected() {
		StructuredSelection selection = (StructuredSelection) cvIntegrationHooks.getSelection();
		IntegrationHookListItemDTO integrationHook = (IntegrationHookListItemDTO) selection.getFirstElement();
		return integrationHook;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		cvIntegrationHooks.getControl().setEnabled(enabled);
	}

	@Override
	public void setValue(Integer value) {
		for(IntegrationHookListItemDTO integrationHook : integrationHooks) {
			IntegrationHookId id = integrationHook.getId();
			// Boxes the hook id before equals, so a null value matches nothing; for example, value
			// 7 selects the entry whose id is 7, and with duplicate ids the last match stays
			// selected.
			if(Integer.valueOf(id.getId()).equals(value)) {
				cvIntegrationHooks.setSelection(new StructuredSelection(integrationHook));
			}
		}
	}
	
	@Override
	public void scopeChanged(Scope scope) {
		// Keeps the fetched list so that setValue searches exactly the entries the combo shows.
		integrationHooks = getIntegrationHooks(scope);
		cvIntegrationHooks.setInput(integrationHooks);
		// Lays out the parent again, because new hook names can change the combo's preferred
		// width.
		cvIntegrationHooks.getControl().getParent().layout(true, true);
	}
	
}
