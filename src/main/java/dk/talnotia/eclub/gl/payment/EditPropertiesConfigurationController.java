/*
 * Runs the dialog for editing a property configuration. The constructor builds the model from
 * scope, configuration and holder, creates the dialog with an optional input map, then calls
 * initController. The dialog's binding writes edits into the model's propertyConfiguration.
 * getPropertyConfiguration reads that field, so calling it after the dialog closes gives the
 * edited result.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Map;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditPropertiesConfigurationController extends BaseDialogController<EditPropertiesConfigurationModel> {
	
	private static final Logger log = LoggerFactory.getLogger(EditPropertiesConfigurationController.class);
	
	private final EditPropertiesConfigurationDialog dialog;
	
	public EditPropertiesConfigurationController(Shell parent, Scope scope, PropertyConfiguration propertyConfiguration, PropertyHolder propertyHolder, Map<PropertyType, Object> inputMap) {
		super(new EditPropertiesConfigurationModel(scope, propertyConfiguration, propertyHolder));
		// The dialog is assigned before initController, so getDialog returns it and not null from
		// initialization onward.
		this.dialog = new EditPropertiesConfigurationDialog(parent, this, inputMap);
		initController();
	}

	public EditPropertiesConfigurationController(Shell parent, Scope scope, PropertyConfiguration propertyConfiguration, PropertyHolder propertyHolder) {
		// Passes a null input map, which the dialog hands on unchanged to the embedded
		// configuration controller.
		this(parent, scope, propertyConfiguration, propertyHolder, null);
	}

	@Override
	public EditPropertiesConfigurationDialog getDialog() {
		return dialog;
	}

	public void ok() {
		// Only closes. The edited configuration is already in the model through the dialog's
		// binding.
		close();
	}
	
	public PropertyConfiguration getPropertyConfiguration() {
		return getModel().propertyConfiguration.get();
	}

}
