/*
 * Shows a person's questionnaires inside a QuestionnaireFillOutController embedded in the main
 * area, with Show document, Finish, Save and Cancel buttons. Each button's enablement comes from
 * conditions over the model's questionnaire, status and document fields, plus the view mode passed
 * in. Save stores the answers itself and then closes, while Finish hands them to the controller's
 * finishQuestionnaires. When the embedded form reports answers, the questionnaire field notifies
 * its listeners so that the conditions built on it are checked again.
 */
package com.dorviren.clublead.client.person.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.person.DocumentImageFactory;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DocumentUtil;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnterQuestionnaireDialog extends BaseDialogView<EnterQuestionnaireModel, EnterQuestionnaireController> {

	private static final Logger log = LoggerFactory.getLogger(EnterQuestionnaireDialog.class);
	
	private final ICondition condQuestionnairesFilledCompletely = new FieldCondition<EnterQuestionnairesDTO>(this.getModel().questionnaire, getCustomText("condQuestionnairesFilledCompletely")) {

		@Override
		protected boolean isValid(EnterQuestionnairesDTO enterQuestionnairesDTO) {
			// Asks the DTO whether the answers for the model's person are complete; the person is
			// read each time the check runs.
			return enterQuestionnairesDTO.computeCampaignAnswerCompletion(getModel().person.get());
		}
	};

	private final ICondition condSingleQuestionnaire = new FieldCondition<EnterQuestionnairesDTO>(this.getModel().questionnaire, 
			getCustomText("condSingleQuestionnaire")) {

		@Override
		protected boolean isValid(EnterQuestionnairesDTO enterQuestionnairesDTO) {
			// Finish needs exactly one questionnaire; with two in the map, this condition fails.
			return enterQuestionnairesDTO.getQuestionnaireMap().size() == 1;
		}
	};	

	private final ICondition condOnlyEditMode = new SimpleCondition(getCustomText("condOnlyEditMode")) {

		@Override
		protected boolean isValid() {
			// Reads the viewMode field, which the constructor sets after the base constructor
			// returns; it is read only when the condition is evaluated.
			return viewMode == ViewMode.EDIT;
		}
	};
	
	private final ICondition condChangesMade = new FieldCondition<ModelStatus>(this.getModel().modelStatusNew, 
			getCustomText("condChangesMade")) {
		@Override
		protected boolean isValid(ModelStatus value) {
			// Only CHANGED passes; any other status, null included, fails.
			return ModelStatus.CHANGED == value;
		}
	};
	
	private final ICondition condMissingSignature = new FieldCondition<EnterQuestionnairesDTO>(this.getModel().questionnaire, 
			getCustomText("")) {
		
		@Override
		protected boolean isValid(EnterQuestionnairesDTO enterQuestionnairesDTO) {
			// Holds only for exactly one questionnaire with exactly one campaign answer whose
			// status is missing a signature. The null check comes before size() to avoid a null
			// dereference. For example, one questionnaire with two answers fails at the size test,
			// and the status is never read.
			return	enterQuestionnairesDTO.getQuestionnaireMap().size() == 1 &&
					enterQuestionnairesDTO.getCampaignAnswerMap() != null &&
					enterQuestionnairesDTO.getCampaignAnswerMap().size() == 1 &&
					enterQuestionnairesDTO.getCampaignAnswerMap().values().iterator().next().getStatus().isMissingSignature();
		}
	};	
	
	/**
	 * Built from the missing-signature and changes-made conditions, and required by both Save and
	 * Finish.
	 */
	private final ICondition condSaveFinishAllowed = new GateCondition( condMissingSignature, condChangesMade);
	
	private final ICondition condHasDocument = new FieldNotNullCondition(this.getModel().document, getCustomText("condHasDocument"));

	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) {

		@Override
		public void run() {
			try {
				// Reads the answers from the embedded form, so fillMainComposite must already have
				// created it.
				EnterQuestionnairesDTO enterQuestionnairesDTO = questionnaireFillOutController.getAnsweredQuestionnaires();
				if (enterQuestionnairesDTO != null) {
					// A null DTO skips the save but still closes the dialog.
					QuestionnaireFillOutController.saveQuestionnaire(enterQuestionnairesDTO, getModel().person.get(), false);
				}
				// Reached only if the save did not throw. On a ClientRuntimeException, the handler
				// reports it and the dialog stays open.
				getController().close();
			} catch (ClientRuntimeException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condOnlyEditMode, condSaveFinishAllowed);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.CROSS_16) {

		@Override
		public void run() {
			getController().cancel();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Returns an empty list, so Cancel has no enablement conditions.
			return Arrays.asList();
		}
	};

	private final ClubLeadAction actionFinish = new ClubLeadAction(getGeneralText("_eClub_FINISH"), ShockIconsImageDescriptor.CHECKMARK_16) {

		@Override
		public void run() {
			try {
				EnterQuestionnairesDTO enterQuestionnairesDTO = questionnaireFillOutController.getAnsweredQuestionnaires();
				// The controller closes the dialog after finishing, and does so even when the DTO
				// is null.
				getController().finishQuestionnaires(enterQuestionnairesDTO);
			} catch (ClientRuntimeException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condOnlyEditMode, condSingleQuestionnaire, condQuestionnairesFilledCompletely, condSaveFinishAllowed);
		}
	};

	private final ClubLeadAction actionShowDocument = new ClubLeadAction(getCustomText("viewDocument"), 
			DocumentImageFactory.getImageDescriptor(getModel().document.mapToNullable(JournalEntryDTO::getDocumentName))) {

		@Override
		public void run() {
			// The document content is read from the model at click time, not when the action is
			// built.
			DocumentUtil.view(getModel().document.mapToNullable(JournalEntryDTO::getDocument));
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condHasDocument);
		}

		@Override
		public String getToolTip() {
			return EnterQuestionnaireDialog.this.getCustomText("actionShowDocument.tooltip");
		}
	};

	private QuestionnaireFillOutController questionnaireFillOutController;
	private ViewMode viewMode;

	@Override
	protected String getTitle() {
		return getCustomText("EnterQuestionnaire");
	}
	
	@Override
	public Point getSizeHint() {
		// Fixed size hint of 600 by 650.
		return new Point(600, 650);
	}
	
	public EnterQuestionnaireDialog(Shell shell, EnterQuestionnaireController controller, ViewMode viewMode) {
		super(shell, controller);
		this.viewMode = viewMode;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// The callback notifies listeners only when the DTO reports at least one answer, which
		// rechecks the questionnaire-based conditions.
		this.questionnaireFillOutController = new QuestionnaireFillOutController(mainComposite, viewMode, enterQuestionnairesDTO -> {
			if (enterQuestionnairesDTO.anyAnswers()) {
				this.getModel().questionnaire.notifyListeners();
			}
		});
		// The form is filled from the DTO the model was created with.
		this.questionnaireFillOutController.initialize(this.getModel().questionnaire.get());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// The buttons are added from left to right in this order: Show document, Finish, Save,
		// Cancel.
		buttonComposite.addRight(actionShowDocument);
		buttonComposite.addRight(actionFinish);
		buttonComposite.addRight(actionSave);
		buttonComposite.addRight(actionCancel);
	}
}
