/*
 * Hosts a PropertiesController inside a dialog. The constructor builds the dialog view and
 * initialises the controller. postInitController then creates the inner PropertiesController on
 * the dialog's properties composite. getConfiguration and update delegate to that inner
 * controller, so they need the hook to have run.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.util.client.ClientRef;

import org.eclipse.swt.widgets.Shell;

public class PropertiesDialogController extends BaseDialogController<PropertiesDialogModel> {

	private final PropertiesDialogDialog dialog;
	
	private PropertiesController composedController;
	
	private final boolean useRemotePossibleValues;
	private final boolean updatePropertyConfigurationFieldValueDirectly;
	
	public PropertiesDialogController(final Shell parent, final String titleKey, 
			final boolean useRemotePossibleValues, final boolean updatePropertyConfigurationFieldValueDirectly) {
		super(new PropertiesDialogModel());
		// Assigned before initController, because postInitController reads them to build the inner
		// controller.
		this.useRemotePossibleValues = useRemotePossibleValues;
		this.updatePropertyConfigurationFieldValueDirectly = updatePropertyConfigurationFieldValueDirectly;
		dialog = new PropertiesDialogDialog(parent, this, titleKey);
		initController();
	}
	
	public PropertiesDialogController(final Shell parent, final String titleKey, final boolean useRemotePossibleValues) {
		this(parent, titleKey, useRemotePossibleValues, true);
	}
	
	@Override
	protected void postInitController() {
		super.postInitController();
		composedController = new PropertiesController(getDialog().getCmProperties(),
				useRemotePossibleValues, updatePropertyConfigurationFieldValueDirectly);
	}
	
	public PropertyConfiguration getConfiguration() {
		return composedController.getConfiguration();
	}
	
	/**
	 * No scope is passed, so the inner controller's selected scope becomes null.
	 */
	public void update(final ClientRef clientRef, final PropertyHolder holder, final PropertyConfiguration configuration) {
		composedController.update(clientRef, holder, configuration);
	}
	
	@Override
	protected PropertiesDialogModel createNewModel() {
		return new PropertiesDialogModel();
	}

	@Override
	public PropertiesDialogDialog getDialog() {
		return dialog;
	}

	/**
	 * Only closes the dialog; callers read the result afterwards through getConfiguration.
	 */
	public void ok() {
		close();
	}
	
}
