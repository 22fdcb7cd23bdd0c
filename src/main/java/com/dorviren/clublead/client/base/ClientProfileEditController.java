package com.dorviren.clublead.client.base;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.base.ClientProfileEditDTO;
import com.dorviren.clublead.server.base.ProfileButtonConfigurationDTO;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the client profile dialog. A null id means a new profile; any other id loads and
 * edits an existing one.
 */
public final class ClientProfileEditController extends BaseDialogController<ClientProfileEditModel> {

	private static final Logger log = LoggerFactory.getLogger(ClientProfileEditController.class);

	private final ClientProfileEditDialog dialog;

	private final Integer clientProfileId;

	private ButtonConfigurationClientController buttonConfigurationClient;

	private ButtonConfigurationKioskController buttonConfigurationKiosk;

	/**
	 * Class constructor initializing model and dialog. Also initializes listeners.
	 * 
	 * @param parent
	 */
	public ClientProfileEditController(Shell parent, Integer clientProfileId) {
		super(new ClientProfileEditModel());
		this.clientProfileId = clientProfileId;
		// The dialog's view creation calls the lazy getters below. init dereferences the button
		// configuration controllers, so the view must already have created them by then.
		this.dialog = new ClientProfileEditDialog(parent, this);

		// Get all client type options.
		this.getModel().clientTypes.set(Arrays.asList(ClientType.CLIENT, ClientType.KIOSK));

		initController();

		// A new profile starts in create mode with the global CLIENT scope tree.
		if (clientProfileId == null) {
			//  Profile is new, set view mode to create
			getModel().setViewMode(ViewMode.CREATE);
			// Set the scope to the global TreeType of type CLIENT;
			getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.CLIENT));
		} else {
			// Profile already exists. Load profile and set view mode to edit.
			init(clientProfileId); 
			// The view mode and status reset come after the fields are filled from the loaded
			// profile.
			getModel().setViewMode(ViewMode.EDIT);
			getModel().resetModelStatus();
		}

	}

	/**
	 * Loads an existing ClientProfile from database and sets the configurations for behaviour and appearance.
	 * 
	 * @param clientProfileId
	 */
	private void init(final Integer clientProfileId) {
		ClientProfileDTO clientProfile = FacadeCaller.callFacade(BaseFacade.class, "Loading client profile",
				new IFacadeCallerProvider<BaseFacade, ClientProfileDTO>() {

					@Override
					public ClientProfileDTO callFacade(BaseFacade facade) throws EJBException {
						return facade.getClientProfile(clientProfileId);
					}

				});

		// Show correct buttons for selected client type. Client -> buttons that can be shown in e!Club client.
		if (clientProfile.getClientType() == ClientType.CLIENT) {
			buttonConfigurationClient.init(clientProfile);
		} else {
			buttonConfigurationKiosk.init(clientProfile);
		}

		// Set attributes for behaviour and appearance for frontend model.
		getModel().scope.set(clientProfile.getScope());
		getModel().profileName.set(clientProfile.getProfileName());
		getModel().selectedClientType.set(clientProfile.getClientType());

	}

	/**
	 * Method provides access to the client profile dialog view.
	 */
	@Override
	public ClientProfileEditDialog getDialog() {
		return dialog;
	}

	/**
	 * Saves the client profile and closes the dialog, when ok button is clicked.
	 */
	public void ok() {
		// close runs only after saving returns.
		saveClientProfileConfiguration();
		close();
	}

	/**
	 * Gets the buttons to be shown for selected client type and sets them as configurations. Creates a
	 * client profile edit DTO and sends over facade to do the update of a new/existing client profile.
	 */
	private void saveClientProfileConfiguration() {
		final List<ProfileButtonConfigurationDTO> buttonConfigurations;

		// Get buttons and dropdowns for appearance and behaviour settings.
		if (getModel().selectedClientType.get() == ClientType.CLIENT) {
			buttonConfigurations = buttonConfigurationClient.getButtonConfigurations();
		} else {
			buttonConfigurations = buttonConfigurationKiosk.getButtonConfigurations();
		}

		final ProfileConfigurationDTO configuration = new ProfileConfigurationDTO(buttonConfigurations,
				clientProfileId);
		// For a new profile, the id is passed on as null.
		final ClientProfileEditDTO clientProfileEditDTO = new ClientProfileEditDTO(clientProfileId,
				getModel().profileName.get(), getModel().scope.get(), configuration,
				getModel().selectedClientType.get());

		// Save profile.
		FacadeCaller.callFacade(BaseFacade.class, "Updating client profile", new IFacadeCaller<BaseFacade>() {

			@Override
			public void callFacade(BaseFacade facade) throws EJBException {
				facade.updateClientProfile(clientProfileEditDTO);				
			}

		});
	}

	/**
	 * Lazily creates the button configuration controller for client type 'CLIENT'.
	 * 
	 * @param composite
	 */
	public ButtonConfigurationClientController getButtonConfigurationClient(final Composite composite) {
		// The composite is used only on the first call. Later calls return the existing controller
		// and ignore it.
		if (buttonConfigurationClient == null) {
			this.buttonConfigurationClient = new ButtonConfigurationClientController(composite);
		}
		return this.buttonConfigurationClient;
	}

	/**
	 * Lazily creates the button configuration controller for client type 'KIOSK'.
	 * 
	 * @param composite
	 */
	public ButtonConfigurationKioskController getButtonConfigurationKiosk(final Composite composite) {
		if (buttonConfigurationKiosk == null) {
			this.buttonConfigurationKiosk = new ButtonConfigurationKioskController(composite);
		}
		return this.buttonConfigurationKiosk;
	}

}
