/*
 * Drives a dialog in which the user picks one deduction-day validation plugin from a list and
 * edits that plugin's property configuration. The model holds the available list and the current
 * selection. The configuration field holds the configuration of the current plugin. It is written
 * back onto a plugin whenever the selection moves away from that plugin or ok is pressed, so each
 * plugin keeps its own edits. The dialog supplies the properties controller when it builds its
 * properties group.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class AddDeductionDayValidationPluginController
		extends
		BaseDialogController<AddDeductionDayValidationPluginModel> {

	private static final Logger LOG = Logger
			.getLogger(AddDeductionDayValidationPluginController.class);
	private final AddDeductionDayValidationPluginDialog dialog;

	private PropertiesController propertiesController;
	private PropertyConfiguration configuration;

	public AddDeductionDayValidationPluginController(final Shell parent) {
		super(new AddDeductionDayValidationPluginModel());
		dialog = new AddDeductionDayValidationPluginDialog(parent, this);
		initController();
	}

	/**
	 * A null or empty list leaves nothing selected; otherwise the first plugin becomes the
	 * selection.
	 */
	public void init(
			final List<DeductionDayValidationPluginDTO> availablePlugins) {
		getModel().availablePlugins.set(availablePlugins);
		if ((availablePlugins != null) && !availablePlugins.isEmpty()) {
			getModel().selectedPlugin.set(availablePlugins.get(0));
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().selectedPlugin
				.addListener(new IFieldListener<DeductionDayValidationPluginDTO>() {

					@Override
					public void valueChanged(
							final DeductionDayValidationPluginDTO oldValue,
							final DeductionDayValidationPluginDTO newValue) {
						// Before switching, the configuration shown so far is stored on the plugin
						// being left. On the first selection oldValue is null, so nothing is
						// stored.
						if (oldValue != null) {
							assignConfigurationToPlugin(oldValue);
						}

						configuration = newValue.getConfiguration();
						getDialog().updateProperties(newValue, configuration);
					}
				});
	}

	private void assignConfigurationToPlugin(
			final DeductionDayValidationPluginDTO plugin) {
		plugin.setConfiguration(configuration);
	}

	@Override
	public AddDeductionDayValidationPluginDialog getDialog() {
		return dialog;
	}

	public void ok() {
		// Stores the configuration on the chosen plugin before closing, so getConfiguredPlugin
		// returns the plugin carrying it.
		assignConfigurationToPlugin(getModel().selectedPlugin.get());
		close();
	}

	public PropertiesController getPropertiesController() {
		return propertiesController;
	}

	public void setPropertiesController(
			final PropertiesController propertiesController) {
		this.propertiesController = propertiesController;
	}

	public DeductionDayValidationPluginDTO getConfiguredPlugin() {
		return getModel().selectedPlugin.get();
	}
}
