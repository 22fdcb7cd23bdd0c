/*
 * Shows a scrolled dialog that embeds a PropertyConfigurationController in edit mode, with OK and
 * Cancel on the right. fillScrolledComposite creates that embedded controller and seeds it with
 * the model's configuration. bindModel then wraps the embedded controller in an observable bound
 * to model.propertyConfiguration, so edits flow back into the model. OK calls the controller's ok
 * and Cancel calls its cancel. The dialog is capped at a width of 600.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.ScrolledBaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.PropertyType;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditPropertiesConfigurationDialog extends ScrolledBaseDialogView<EditPropertiesConfigurationModel, EditPropertiesConfigurationController> {

	private static final Logger log = LoggerFactory.getLogger(EditPropertiesConfigurationDialog.class);

	/**
	 * May be null, since the two-argument constructor passes null. It is given unchanged to
	 * PropertyConfigurationController.
	 */
	private Map<PropertyType, Object> inputMap;

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private PropertyConfigurationController propertyConfigurationController;

	/**
	 * 
	 * @param parent
	 * @param controller
	 */
	public EditPropertiesConfigurationDialog(Shell parent, EditPropertiesConfigurationController controller) {
		this(parent, controller, null);
	}

	/**
	 * 
	 * @param parent
	 * @param controller
	 * @param inputMap all property types that is key, has to have packages that defines what is possible to choose
	 */
	public EditPropertiesConfigurationDialog(Shell parent, EditPropertiesConfigurationController controller, Map<PropertyType, Object> inputMap) {
		super(parent, controller);
		this.inputMap = inputMap;
	}

	@Override
	protected void fillScrolledComposite(Composite composite) {
		Layouts.applyGridLayout(composite).fillDefaults();

		// Uses the model's holder and scope. The embedded controller is stored in a field because
		// bindModel wraps it, so that binding needs this method to have run first.
		propertyConfigurationController = new PropertyConfigurationController(composite, ViewMode.EDIT, getModel().getPropertyHolder(), getModel().getScope(), false, inputMap);
		// Seeds the editor with the configuration the model was built with, before any binding
		// exists.
		propertyConfigurationController.setConfiguration(getModel().propertyConfiguration.get());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added before Cancel.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The observable over the embedded controller keeps model.propertyConfiguration updated
		// with the edited configuration.
		binder.bindCustom(new PropertyConfigurationConfigurationObservableValue(propertyConfigurationController), getModel().propertyConfiguration);
	}

	@Override
	public DialogSizeLimit getDialogSizeLimit() {
		return DialogSizeLimit.withMaxWidth(600);
	}
	
}
