/*
 * Drives the page where the user picks a user choice, and keeps the FOLLOW_UP requirement and its
 * default date in line with that choice. On build and on every change of choice, the parent's
 * interval for the choice decides whether FOLLOW_UP is required and which date is proposed. As a
 * detail builder, it adds the selection when USER_CHOICE is required.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.RequirementTypeValueDTO;
import com.dorviren.clublead.server.prospecting.TaskSelectedUserChoiceDTO;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;
import com.dorviren.clublead.server.prospecting.TransitionDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Map;
import java.util.Set;

import org.eclipse.swt.widgets.Composite;

/**
 * 
 * Controller class handling the wizard page for TaskUserChoiceDTO requirements.
 * 
 */
public class UserChoiceRequirementWizardPageController extends BaseWizardPageNewController<UserChoiceRequirementWizardPageModel> implements TransitionInfoDetailsBuilder {

	private UserChoiceRequirementWizardPageView view;
	final TransitionRequirementsWizardController parentController;

	protected UserChoiceRequirementWizardPageController(Composite parent, TransitionRequirementsWizardController parentController, UserChoiceRequirementWizardPageModel model,
	        UserChoiceRequirementModelFieldImport importFields, String actionName) {
		super(parentController.getWizardController(), model);
		this.parentController = parentController;
		// Only a freshly created model is initialized, binding it to the wizard model's fields; a
		// model passed in is used as it is.
		if (model == null) {
			getModel().init(importFields, actionName);
		}
		this.view = new UserChoiceRequirementWizardPageView(parent, this);
		// Runs with null before any choice exists, so the interval stored under the null key sets
		// the initial follow-up state.
		handleFollowUpRequirement(null);
		initController();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().fieldUserChoiceType.addListener(new IFieldListener<TaskUserChoiceDTO>() {

			@Override
			public void valueChanged(TaskUserChoiceDTO oldValue, TaskUserChoiceDTO newValue) {
				// Each new selection reruns the follow-up check with the chosen key.
				handleFollowUpRequirement(newValue.getKey());
			};
		});
	}

	@Override
	public UserChoiceRequirementWizardPageView getView() {
		return view;
	}

	@Override
	protected UserChoiceRequirementWizardPageModel createNewModel() {
		return new UserChoiceRequirementWizardPageModel();
	}

	@Override
	public void fillRequirementValues(Map<RequirementType, RequirementTypeValueDTO> typeValues) {
		// If the requirement for a user choice exists, we add the selected user choice.
		if (parentController.contains(RequirementType.USER_CHOICE)) {
			// The current selection is wrapped as it is, including null when nothing has been
			// selected.
			typeValues.put(RequirementType.USER_CHOICE,
			        RequirementType.createValue(RequirementType.USER_CHOICE, new TaskSelectedUserChoiceDTO(getModel().fieldUserChoiceType.get())));
		}
	}

	@Override
	public boolean isVisible() {
		// A disposed view counts as hidden.
		if (getView().isDisposed()) {
			return false;
		}
		return ConditionUtil.getStatus(getView().getVisibleConditions()).isOK();
	}

	/**
	 * Add or remove requriement for follow up when userchoise changed.
	 * 
	 * @param taskUserChoiceKey
	 */
	private void handleFollowUpRequirement(Integer taskUserChoiceKey) {
		TimeSpan followUpTimeSpan = parentController.getTimeSpan(taskUserChoiceKey);
		TransitionDTO transition = parentController.getModel().transition.get();
		// Works on a set copy, so duplicates collapse and the order of requirement types may
		// change when written back.
		Set<RequirementType> requirements = Sets.newHashSet(getModel().requirements.get());
		if (transition.getRequirements().contains(RequirementType.FOLLOW_UP)) {
			// FOLLOW_UP is only changed when the transition itself lists it. Example: a 14-day
			// interval makes FOLLOW_UP required and replaces any entered date with the date 14
			// days after the center's today; no interval removes the requirement.
			if (followUpTimeSpan != null) {
				requirements.add(RequirementType.FOLLOW_UP);
				// default follow up date is today plus the follow up interval
				SimpleDate defaultFollowUp = SimpleDate.getToday(parentController.getCenter()).add(followUpTimeSpan);
				getModel().fieldFollowUp.set(defaultFollowUp);
			} else {
				requirements.remove(RequirementType.FOLLOW_UP);
			}
		}
		getModel().requirements.forceSet(Lists.newArrayList(requirements));
	}

}
