/*
 * Runs the message step of a requirement wizard: it wires the shared requirement and
 * event-configuration fields into its model, builds the view, and later turns the user's input
 * into a message requirement value. When asked to fill values it contributes nothing unless the
 * parent controller holds the message requirement. The page counts as visible only while its view
 * is alive and the view's visibility conditions pass.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.server.prospecting.MessageSelectedDTO;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.RequirementTypeValueDTO;


import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * Implements the builder callback through which the parent wizard collects requirement values from
 * each page.
 */
public class MessageRequirementWizardPageController extends BaseWizardPageNewController<MessageRequirementWizardPageModel> implements TransitionInfoDetailsBuilder {
	private final MessageRequirementWizardPageView view;
	private final TransitionRequirementsWizardController parentController;

	protected MessageRequirementWizardPageController(Composite parent, TransitionRequirementsWizardController parentController, MessageRequirementWizardPageModel model, MessageRequirementModelFieldImport importFields, String actionName) {
		super(parentController.getWizardController(), model);
		this.parentController = parentController;
		// Imported fields and the action name are wired only when no model was passed in; a
		// supplied model keeps its existing links.
		if (model == null) {
			getModel().init(importFields, actionName);
		}

		// The view is built after init because its condition fields read the model's imported
		// fields while it is constructed.
		view = new MessageRequirementWizardPageView(parent, this);

		initController();
	}

	@Override
	public MessageRequirementWizardPageView getView() {
		return view;
	}

	@Override
	protected MessageRequirementWizardPageModel createNewModel() {
		return new MessageRequirementWizardPageModel();
	}


	@SuppressWarnings("unchecked")
	@Override
	public void fillRequirementValues(Map<RequirementType, RequirementTypeValueDTO> values) {
		// Without a message requirement the map is left untouched, so no message entry appears.
		if (!parentController.contains(RequirementType.MESSAGE)) {
			return;
		}

		MessageSelectedDTO message = null;
		// A null selection means the free-text branch: the title and message typed by the user
		// become the message; otherwise the chosen event configurations do.
		if (getModel().selectedEventConfigurations.isNull()) {
			message = new MessageSelectedDTO(getModel().title.get(), getModel().message.get());
		} else {
			message = new MessageSelectedDTO(getModel().selectedEventConfigurations.get());
		}
		
		// Any existing message entry in the map is replaced.
		values.put(RequirementType.MESSAGE, RequirementType.createValue(RequirementType.MESSAGE, message));

	}

	@Override
	public boolean isVisible() {
		// A disposed view cannot be checked, so the page reports itself hidden.
		if (getView().isDisposed())
			return false;

		return ConditionUtil.getStatus(getView().getVisibleConditions()).isOK();
	}

}
