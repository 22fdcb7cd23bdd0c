/*
 * Lists the client profiles under one scope for one client type, and refreshes that list after a
 * profile is added or edited. The constructor builds the model and view, then seeds the model with
 * the global CLIENT scope tree, the two types CLIENT and KIOSK, and CLIENT as the chosen type.
 * Listeners on the scope and type fields call initClientProfiles, which fetches matching profiles
 * from the BaseFacade into the model's clientProfiles field that the view's table is bound to.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientProfileDTO;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("nls")
public final class ClientProfileListController extends BaseController<ClientProfileListModel> {

	private final ClientProfileListView view;

	public ClientProfileListController(Composite parent) {
		super(new ClientProfileListModel());
		view = new ClientProfileListView(parent, this);
		initController();

		getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.CLIENT));
		getModel().clientTypes.set(Arrays.asList(new ClientType[] { ClientType.CLIENT, ClientType.KIOSK }));
		getModel().selectedClientType.set(ClientType.CLIENT);
		// Loads once both scope and type are set; until then the guard in initClientProfiles turns
		// any earlier call into a no-op.
		initClientProfiles();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				initClientProfiles();
			}
		});
		getModel().selectedClientType.addListener(new IFieldListener<ClientType>() {
			@Override
			public void valueChanged(ClientType oldValue, ClientType newValue) {
				initClientProfiles();
			}
		});
	}

	@Override
	public ClientProfileListView getView() {
		return view;
	}

	/**
	 * Returns without a server call while scope or type is null. The collection fetched through
	 * FacadeCaller replaces the whole clientProfiles field rather than being merged into it.
	 */
	private void initClientProfiles() {
		if (getModel().selectedClientType.get() == null || getModel().scope.get() == null) {
			return;
		}
		Collection<ClientProfileDTO> clientProfiles = FacadeCaller.callFacade(BaseFacade.class, "Loading client profiles", new IFacadeCallerProvider<BaseFacade, Collection<ClientProfileDTO>>() {
			@Override
			public Collection<ClientProfileDTO> callFacade(BaseFacade facade) throws EJBException {
				return facade.getClientProfiles(getModel().scope.get(), getModel().selectedClientType.get());
			}
		});
		getModel().clientProfiles.set(clientProfiles);
	}

	public void actionAdd() {
		// Passes null as the profile id, where actionEdit passes the selected profile's id; the
		// list is reloaded once open() returns.
		ClientProfileEditController controller = new ClientProfileEditController(view.getShell(), null);
		controller.open();
		initClientProfiles();
	}

	public void actionEdit() {
		// Dereferences the selection, so a profile must be selected; the view ties the Edit
		// button's enablement to that selection.
		ClientProfileEditController controller = new ClientProfileEditController(view.getShell(), getModel().selectedClientProfile.get().getId());
		controller.open();
		initClientProfiles();
	}
}
