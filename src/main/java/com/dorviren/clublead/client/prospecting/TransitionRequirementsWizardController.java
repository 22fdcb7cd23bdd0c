/*
 * Runs the wizard that collects what a task transition requires before it is carried out. The
 * constructor fills the wizard model from the transition and task. createPageControllers then
 * builds five requirement pages that share the model's field objects, and registers them in order
 * as detail builders. After initialization the wizard closes at once if no page is visible. On
 * request, every builder writes into one requirement map, which is wrapped with the transition's
 * step and action keys and the task id into a cached TransitionInfoDTO.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.NewWizardController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.RequirementTypeValueDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TransitionDTO;
import com.dorviren.clublead.server.prospecting.TransitionInfoDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Main controller for transition requirements wizard. This can contain multiple pages.
 * 
 */
public class TransitionRequirementsWizardController extends NewWizardController<TransitionRequirementsWizardModel> {

	private CommonRequirementsWizardPageController commonRequirementsWizardPageController;
	private UserChoiceRequirementWizardPageController userChoiceRequirementWizardPageController;
	private MessageRequirementWizardPageController messageRequirementWizardPageController;
	private QuestionnaireRequirementWizardPageController questionnaireRequirementWizardPageController;
	private ShowupRequirementWizardPageController showupRequirementWizardPageController;

	/**
	 * Pages in creation order: user choice, questionnaire, message, showup, common. Visibility
	 * checks and value filling both walk this list, and a later page writing the same requirement
	 * type overwrites an earlier one.
	 */
	private List<TransitionInfoDetailsBuilder> transitionInfoDetailBuilders = new ArrayList<TransitionInfoDetailsBuilder>();
	/**
	 * Null until the first call to getTransitionInfoDTO, then reused.
	 */
	private TransitionInfoDTO transitionInfoDTO;

	protected TransitionRequirementsWizardController(Shell parent, TransitionDTO transition, TaskDTO taskDTO) {
		super(parent, null);
		// The model must be filled before the pages are built, because createPageControllers reads
		// the transition and person from it.
		getModel().init(transition, taskDTO);

		// at the end we triger displaying component
		initController();

		// We set initial values AFTER controller is initializzed.
		getModel().task.set(taskDTO);
		// mark the freshly created model as unchanged
		getModel().modelStatusNew.set(ModelStatus.UNCHANGED);
	}

	@Override
	protected TransitionRequirementsWizardModel createNewModel() {
		return new TransitionRequirementsWizardModel();
	}

	@Override
	protected void createPageControllers(Composite composite, TransitionRequirementsWizardModel model) {

		// Each page gets the wizard model's current page model, which is null on first build, and
		// a field import holding the wizard model's own field objects. The model the page ends up
		// using is stored back into the wizard model.
		userChoiceRequirementWizardPageController = new UserChoiceRequirementWizardPageController(composite, this, getModel().userChoiceRequirementModel,
		        getModel().getUserChoiceRequirementModelFieldImport(), getModel().transition.get().getActionName());
		getModel().userChoiceRequirementModel = userChoiceRequirementWizardPageController.getModel();
		transitionInfoDetailBuilders.add(userChoiceRequirementWizardPageController);

		// The questionnaire page also needs the person key, so person must already be set by init.
		questionnaireRequirementWizardPageController = new QuestionnaireRequirementWizardPageController(composite, this, getModel().questionnaireRequirementModel,
		        getModel().getQuestionnaireModelFieldImport(), getModel().transition.get().getActionName(), getModel().person.get().getPersonKey());
		getModel().questionnaireRequirementModel = questionnaireRequirementWizardPageController.getModel();
		transitionInfoDetailBuilders.add(questionnaireRequirementWizardPageController);

		messageRequirementWizardPageController = new MessageRequirementWizardPageController(composite, this, getModel().messageRequirementModel,
		        getModel().getMessageRequirementModelFieldImport(), getModel().transition.get().getActionName());
		getModel().messageRequirementModel = messageRequirementWizardPageController.getModel();
		transitionInfoDetailBuilders.add(messageRequirementWizardPageController);

		showupRequirementWizardPageController = new ShowupRequirementWizardPageController(composite, this, getModel().showupRequirementModel,
		        getModel().getShowupRequirementModelFieldImport(), getModel().transition.get().getActionName());
		getModel().showupRequirementModel = showupRequirementWizardPageController.getModel();
		transitionInfoDetailBuilders.add(showupRequirementWizardPageController);

		commonRequirementsWizardPageController = new CommonRequirementsWizardPageController(composite, this, getModel().commonRequirementsModel,
		        getModel().getCommonRequirementsModelFieldImport(), getModel().transition.get().getActionName());
		getModel().commonRequirementsModel = commonRequirementsWizardPageController.getModel();
		transitionInfoDetailBuilders.add(commonRequirementsWizardPageController);
	}

	@Override
	protected void initListeners() {
		getModel().task.addListener(new IFieldListener<TaskDTO>() {

			@Override
			public void valueChanged(TaskDTO oldValue, TaskDTO newValue) {
				// The assignee is looked up in the person cache and reduced to its simple form,
				// while the owner keeps the full PersonDTO. A task without assignee or owner sets
				// that field to null.
				getModel().fieldAsignee.set((newValue.getAssignee() != null) ? PersonDataCache.getInstance().getPersonDTO(newValue.getAssignee().getKey()).toSimple()
				        : null);
				getModel().fieldOwner.set((newValue.getOwner() != null) ? PersonDataCache.getInstance().getPersonDTO(newValue.getOwner().getKey()) : null);
				getModel().person.set(newValue.getPerson());
				getModel().fieldCategory.set(newValue.getCategory());

				// NOTE: the task's follow up date is only taken over if it lies after today
				if (newValue.getFollowUp() != null && DateTools.today().before(newValue.getFollowUp())) {
					// Because before is strict, a follow-up falling on today itself is not copied,
					// and the field keeps its previous value.
					getModel().fieldFollowUp.set(newValue.getFollowUp());

					// NOTE: only set the followup time if a followup date was found
					if (newValue.getFollowUpTime() != null) {
						// The time is stored as text because the follow-up time field is a
						// StringField.
						getModel().fieldFollowUpTime.set(newValue.getFollowUpTime().toString());
					}
				}
			}
		});
	}

	@Override
	protected boolean finish() {
		// Finishing only closes the wizard and reports success; it does not build the transition
		// info.
		close();
		return true;
	}

	TimeSpan getTimeSpan(Integer taskUserChoiceKey) {
		TimeSpan result = null;
		// An unknown user choice key falls back to the entry stored under the null key. Example:
		// with intervals {null: 7 days, 3: 14 days}, key 3 gives 14 days and key 5 gives 7 days;
		// without a null entry, key 5 gives null.
		if (!getModel().transition.get().getUserChoiceKeyFollowUpIntervalMap().containsKey(taskUserChoiceKey)) {
			taskUserChoiceKey = null;
		}
		result = getModel().transition.get().getUserChoiceKeyFollowUpIntervalMap().get(taskUserChoiceKey);
		return result;
	}

	CenterInfo getCenter() {
		// Center of the task held in the model, used to work out today's date for the follow-up
		// default.
		return getModel().task.get().getCenter();
	}

	/**
	 * @param type
	 * @return true if the given requirement type exists.
	 */
	public boolean contains(RequirementType type) {
		// Reads the shared requirements field, so a FOLLOW_UP added or removed by the user choice
		// page changes the answer for that type.
		return getModel().requirements.get().contains(type);
	}

	private void buildUpTransitionInfo() {
		// All builders add to this one map; a builder may leave it unchanged, as the user choice
		// page does when USER_CHOICE is not required.
		Map<RequirementType, RequirementTypeValueDTO> typeValues = new HashMap<RequirementType, RequirementTypeValueDTO>();
		// Loop over all wizard pages (InputPages) and fill in requirement info
		for (TransitionInfoDetailsBuilder infoBuilder : transitionInfoDetailBuilders) {
			infoBuilder.fillRequirementValues(typeValues);
		}
		transitionInfoDTO = new TransitionInfoDTO(getModel().transition.get().getTaskStepKey(), getModel().transition.get().getTaskActionKey(),
		        getModel().task.get().getId(), typeValues);
	}

	protected Point getSizeHint() {
		return new Point(850, 700);
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// Verifying if at least ONE transitioninfo builder is visible.
		boolean anyPageIsVisible = false;
		for (TransitionInfoDetailsBuilder infoBuilder : transitionInfoDetailBuilders) {
			// The non-short-circuit |= calls isVisible on every builder, even after one has
			// returned true.
			anyPageIsVisible |= infoBuilder.isVisible();
		}
		if (!anyPageIsVisible) {
			// With no visible page there is nothing to ask, so the wizard is finished and closed
			// right away.
			finish();
		} else {
			// refresh layout otherwise some elements are not displayed properly
			getView().layout(true, true);
		}
	}

	/**
	 * Retrieves the transitionInfo dto, building it up the first time it is needed.
	 * 
	 * @return the transitionInfo dto
	 */
	public TransitionInfoDTO getTransitionInfoDTO() {
		// Edits made to the pages after this first build do not show in the returned DTO.
		if (transitionInfoDTO == null) {
			buildUpTransitionInfo();
		}
		return transitionInfoDTO;
	}
}
