package com.dorviren.clublead.client.todo;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PhoneNumberToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.DefaultCreateHandler;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.client.booking.calendar.PersonalCalendarAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.AppVisibilityConditions;
import com.dorviren.clublead.client.person.questionnaire.QuestionnaireAnswerAction;
import com.dorviren.clublead.client.person.quick.BookClassesAction;
import com.dorviren.clublead.client.person.quick.PersonFrontDeskAction;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.todo.TodoRules;

import dk.talnotia.eclub.base.ClubLeadExpandComponent;
import dk.talnotia.eclub.base.IClubExpandItem;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.JournalDocumentController;
import dk.talnotia.eclub.person.JournalDocumentControllerBuilder;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SelectQuestionnaireController;
import dk.talnotia.eclub.person.ToDoCommentDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.person.messaging.SendMessageController;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionGlobalKeyAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view used to give a graphical representation of a {@link ToDoModel}.
 * Implements the view in the MVC pattern for the to do dialog. The to do dialog
 * enables the user to edit/view an existing to do or create/enter a new one.
 */
public final class ToDoDialog extends BaseDialogView<ToDoModel, ToDoController> {

	private static final Logger log = LoggerFactory.getLogger(ToDoDialog.class);

	/**
	 * The condition used to check if the dialog is in editing mode or not.
	 */
	private final ICondition							condEditing					= new FieldViewModeCondition(
			getModel().viewModeNew, getCustomText("condNotEditing"),
			new ViewMode[] { ViewMode.EDIT });

	/**
	 * Holds only when isCompany equals Boolean.FALSE. The regarding listener in initListeners sets
	 * it to false for a non-company and to null when nothing is chosen, so "no regarding" is null,
	 * not false, and is not among the accepted values.
	 */
	private final ICondition							condIsPerson				= new FieldEqualsCondition<Boolean>(
			getModel().isCompany, getCustomText("condNotPerson"),
			new Boolean[] { Boolean.FALSE });

	/**
	 * The condition used to check if the chosen to do state is done.
	 */
	private final ICondition							condNotCompleted			= new FieldNotEqualsCondition<ToDoState>(
			getModel().status, getCustomText("condCompleted"), new ToDoState[] { ToDoState.COMPLETED });

	/**
	 * The condition used to check if there is a "assigned to" value.
	 */
	private final ICondition							condAssignedToSelected		= new FieldNotNullCondition<Object>(
			getModel().assignedTo, getCustomText("condNotAssignedToAnyone"));

	/**
	 * Actions whose run calls regarding.get() and dereferences the result list this condition
	 * among their enablement conditions. That keeps them from running with no regarding person or
	 * company chosen.
	 */
	private final ICondition							condRegardingSet			= new FieldNotNullCondition<Object>(
			getModel().regarding, getCustomText("condRegardingSet"));

	/**
	 * Checks to see if the subject has been entered
	 */
	private final ICondition							condSubjectEntered			= new FieldNotNullCondition<String>(
			getModel().subject, getCustomText("condNoSubject"));

	/**
	 * Checks to see if the deadline has been entered
	 */
	private final ICondition							condDeadlineEntered			= new FieldNotNullCondition<SimpleDate>(
			getModel().deadline, getCustomText("condDeadlineNotEntered"));

	/**
	 * The condition used to check if the to do can be halted.
	 */
	private final ICondition							condCanBeHalted				= new BaseFieldCondition<ToDoState>(
			getModel().status, getCustomText("condCannotBeHalted")) {

		@Override
		protected boolean isValid(ToDoState value) {
			return TodoRules.canBeHalted(value);
		}
	};

	/**
	 * The condition used to check if a comment has been entered.
	 */
	private final ICondition							condCommentRequired			= new BaseFieldCondition<String>(
			getModel().comment, getCustomText("condCommentRequired")) {

		@Override
		protected boolean isValid(String value) {
			// Rejects null and the empty string, but accepts whitespace: a comment of " " passes.
			// The state-changing actions (halt, delete, reject, complete, reopen) all require this
			// condition, so each of them needs a comment first.
			return value != null && !value.isEmpty();
		}
	};

	/**
	 * The condition used to check if the to do can be deleted.
	 */
	private final ICondition							condCanBeDeleted			= new BaseFieldCondition<ToDoState>(
			getModel().status, getCustomText("condCannotBeDeleted")) {

		@Override
		protected boolean isValid(ToDoState value) {
			return TodoRules.canBeDeleted(value);
		}
	};

	/**
	 * The condition used to check if the to do state can be set to open.
	 */
	private final ICondition							condCanBeReopened			= new BaseFieldCondition<ToDoState>(
			getModel().status, getCustomText("condCannotBeReopened")) {

		@Override
		protected boolean isValid(ToDoState value) {
			return TodoRules.canBeReopened(value);
		}
	};

	/**
	 * The condition used to check if the to do state can be rejected.
	 */
	private final ICondition							condCanBeRejected			= new FieldEqualsCondition<Boolean>(
			getModel().canBeRejected, getCustomText("condCannotBeRejected"), new Boolean[] { true });

	/**
	 * The condition used to check if the to do can be completed.
	 */
	private final ICondition							condCanBeCompleted			= new BaseFieldCondition<ToDoState>(
			getModel().status, getCustomText("condCannotBeCompleted")) {

		@Override
		protected boolean isValid(ToDoState value) {
			return TodoRules.canBeCompleted(value);
		}
	};

	/**
	 * The condition used to check if the "assigned to" can be changed.
	 */
	private final ICondition							condCanBeReassigned			= new BaseFieldCondition<ToDoState>(
			getModel().status, getCustomText("condCannotBeReassigned")) {

		@Override
		protected boolean isValid(ToDoState value) {
			return TodoRules.canBeReassigned(value);
		}
	};

	/**
	 * The action to halt the to do.
	 */
	private final ClubLeadAction							actionHalt					= new ClubLeadAction(
			getCustomText("actionHalt"), ShockIconsImageDescriptor.STOP_16) {

		@Override
		public void run() {
			getController().actionHalt();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanBeHalted, condCommentRequired);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condEditing);
		}
	};

	/**
	 * The action to delete the to do.
	 */
	private final ClubLeadAction							actionDelete				= new ClubLeadAction(
			getCustomText("actionDelete"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			// When the user declines the confirmation, the controller is never called and the to
			// do stays as it is.
			boolean continueDialog = SimpleDialogFactory.openConfirmDialog(getShell(), "DeleteTodo", "DeleteTodo"); //$NON-NLS-1$
			if (continueDialog) {
				getController().actionDelete();
			}

		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanBeDeleted, condCommentRequired);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condEditing);
		}
	};

	/**
	 * The action to reject the to do.
	 */
	private final ClubLeadAction							actionReject				= new ClubLeadAction(
			getCustomText("actionReject"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionReject();

		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Unlike the status-based actions, rejection is gated by the model's own canBeRejected
			// flag, which must be exactly true.
			return Arrays.asList(condCanBeRejected, condCommentRequired);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condEditing);
		}
	};

	/**
	 * The action to complete the to do. The user has to be able to complete a
	 * to do when creating it, therefore the visibility conditions are empty.
	 */
	private final ClubLeadAction							actionComplete				= new ClubLeadAction(
			getCustomText("actionComplete"), ShockIconsImageDescriptor.CHECKMARK_16) {

		@Override
		public void run() {
			getController().actionComplete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanBeCompleted, condCommentRequired);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList();
		}
	};

	/**
	 * The action to reopen the to do.
	 */
	private final ClubLeadAction							actionReopen				= new ClubLeadAction(
			getCustomText("actionReopen"), ShockIconsImageDescriptor.CHECKMARK_16) {

		@Override
		public void run() {
			getController().actionReopen();

		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanBeReopened, condCommentRequired);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condEditing);
		}
	};

	/**
	 * The action to save the to do.
	 */
	private final ClubLeadAction							actionOk					= new ClubLeadAction(
			getGeneralText("_eClub_SAVE_AND_CLOSE")) {
		@Override
		public void run() {
			// Save and close passes true to the controller's ok method. Its enablement is also
			// what getHeaderConditions returns.
			getController().ok(true);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Save needs an assignee, a subject and a deadline. getHeaderConditions returns this
			// same list, so changing it also changes the dialog header's conditions.
			return Arrays.asList(condAssignedToSelected, condSubjectEntered, condDeadlineEntered);
		}
	};

	/**
	 * The action to cancel the to do.
	 */
	private final ClubLeadAction							actionCancel				= new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/**
	 * The action to open the front desk.
	 */
	private final ClubLeadAction							actionQuickMenu				= new ClubLeadAction(
			getCustomText("OpenQuickMenu"), SupervistaImageDescriptor.WIZARD_16) {

		@Override
		public void run() {
			// The regarding value is non-null here only because condRegardingSet gates enablement.
			// condIsPerson keeps companies out before the person key is passed to the front desk
			// action.
			new PersonFrontDeskAction(getModel().regarding.get().getPersonKey()).runIfValid();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRegardingSet, condIsPerson);
		}
	};

	/**
	 * The action to send a message.
	 */
	private final ClubLeadAction							actionMessage				= new ClubLeadAction(
			getCustomText("CreateMessage"), ShockIconsImageDescriptor.ENVELOPE_16) {

		@Override
		public void run() {
			// The message dialog opens only if the controller reports it can open. Only when it is
			// not cancelled is the subject reported to the to do controller, followed by the whole
			// message object.
			SendMessageController controller = new SendMessageController(getShell(), getModel().regarding.get()
					.getFederatedIntegerKey(), null);
			if (controller.canOpen()) {
				controller.open();
				if (!controller.wasCancelled()) {
					getController().actionMessageSent(controller.getMessageTO().getSubject());
					getController().setMessageTO(controller.getMessageTO());
				}
			}

		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRegardingSet, condIsPerson, condSubjectEntered);
		}
	};

	/**
	 * The action to create a note.
	 */
	private final ClubLeadAction							actionCreateNote			= new ClubLeadAction(
			getCustomText("CreateNote"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			JournalDocumentController controller = new JournalDocumentControllerBuilder(getShell(),
					getModel().regarding.get().getPersonKey()).build();
			controller.open();

			// The note dialog is opened and waited on before this check. The isDisposed test stops
			// the note name from being sent to the controller of a dialog that has been disposed
			// meanwhile.
			if (!controller.wasCancelled() && !isDisposed()) {
				getController().actionNoteCreated(controller.getJournalEntry().getName());
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRegardingSet, condSubjectEntered);
		}
	};

	/**
	 * The action to open the regarding person in a new main window.
	 */
	private final ClubLeadAction							actionViewPersonInMainWindow = new ClubLeadAction(
			getCustomText("OpenRegardingExternal"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionViewExternally();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEditing, condRegardingSet);
		}
	};

	/**
	 * The action to see the messages sent to a person.
	 */
	private final ClubLeadAction							actionViewMessages			= new ClubLeadAction(
			getCustomText("ViewMessages"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionViewMessages();

		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRegardingSet, condIsPerson);
		}
	};

	/**
	 * The action to fill in a questionnaire.
	 */
	private final ClubLeadAction							actionQuestionnaire			= new ClubLeadAction(
			getCustomText("Questionnaire"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			// The flow has two steps: pick a questionnaire campaign for the regarding person, then
			// answer it in EDIT mode. The controller hears of it only when neither step was
			// cancelled and a campaign was actually selected.
			SelectQuestionnaireController controller = new SelectQuestionnaireController(getShell(), getModel().regarding.get().getFederatedIntegerKey());
			controller.open();
			QuestionnaireCampaignDTO selectedQuestionnaire = controller.getSelectedQuestionnaire();
			if(!controller.wasCancelled() && selectedQuestionnaire != null ) {
				QuestionnaireAnswerAction action = QuestionnaireAnswerAction.getActionToCreateFromCampaign(getShell(), ViewMode.EDIT, selectedQuestionnaire, getModel().regarding.get().getPersonKey(), null);
				action.run();
				
				if (!action.wasCancelled()) {
					getController().actionQuestionnaireCreated(selectedQuestionnaire.getName());
				}
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRegardingSet, condIsPerson, condSubjectEntered);
		}
	};

	/**
	 * Opens the personal calendar of the regarding person. The button is visible only when
	 * AppVisibilityConditions allow the calendar app, and enabled only for a chosen regarding that
	 * is not a company.
	 */
	private ClubLeadAction							actionCalender				= new ClubLeadAction(
			getCustomText( "BookCalendar"), ShockIconsImageDescriptor.CALENDAR_16) {

		@Override
		public void run() {
			PersonalCalendarAction calendarAction = new PersonalCalendarAction(getModel().regarding.get().getFederatedIntegerKey());
			calendarAction.runIfValid();
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return AppVisibilityConditions.forApp(AppName.CALENDAR);
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRegardingSet, condIsPerson);
		}
	};
	/**
	 * The action to book classes.
	 */
	private ClubLeadAction							actionClass					= new ClubLeadAction(
			getCustomText("BookClass"), ShockIconsImageDescriptor.CALENDAR_16) {
		@Override
		public void run() {
			// The full PersonDTO is fetched from PersonDataCache by the regarding person's key,
			// because the regarding field itself holds only a PersonBasedDTO.
			BookClassesAction bookClassesAction = new BookClassesAction(PersonDataCache.getInstance().getPersonDTO(getModel().regarding.get().getPersonKey()));
			bookClassesAction.runIfValid();
			
			// Give the focus back to the main window.
			Main.getInstance().getMainWindow().getShell().setFocus();
		}
		
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return AppVisibilityConditions.forApp(AppName.CLASSES);
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRegardingSet, condIsPerson);
		}
	};

	/** The component used to search for and display the regarding person */
	private SearchComponent<PersonBasedDTO>					scRegarding;
	/** The component used to search for and display the employee assigned. */
	private SearchComponent<PersonDTO>						scAssignedTo;

	/** Text field for to do subject. */
	private ClubLeadText								txSubject;

	/** Text field for to do status. */
	private ClubLeadText								txStatus;

	/**
	 * The text field used to allow for entering or viewing the time limit for
	 * the to do.
	 */
	private DateComboBox								dcbDeadline;

	/** Combo for group. */
	private ComboViewer									cvGroup;
	/** Text field for email. */
	private ClubLeadText								txEmail;

	/** Text field for home phone. */
	private ClubLeadText								txHomePhone;

	/** Text field for mobile phone. */
	private ClubLeadText								txMobilePhone;

	/** Text field for work phone. */
	private ClubLeadText								txWorkPhone;

	/** Combo for standard comments. */
	private ComboViewer									cvStandardComment;

	/** Text field for comments. */
	private ClubLeadText								txComment;

	/** Checkbox showing whether e-mail is allowed. */
	private ClubLeadButton								chAllowEmail;

	/** Checkbox showing whether phone calls are allowed. */
	private ClubLeadButton								chAllowPhone;

	/** Group for adding new comments */
	private DorvirenGroup									grAddComments;

	/** Expandbar for the comments. */
	private ClubLeadExpandComponent									ebComments;

	/** The group for the comments part. */
	private DorvirenGroup									grComments;

	/**
	 * Public constructor used to instantiate a new to do dialog.
	 * 
	 * @param parent
	 *            the parent shell of the window.
	 * @param controller
	 *            the controller that should control this view.
	 * @param styles
	 *            style options as defined in {@link SWT}.
	 */
	public ToDoDialog(Shell parent, ToDoController controller, int styles) {
		super(parent, controller, styles);
	}

	protected String getDescription() {
		// The description is the subject as entered, so it can be null while a new to do has no
		// subject yet.
		return getModel().subject.get();
	}

	@Override
	protected String getTitle() {

		// When the model key is null the current center from DataCache is used. Otherwise the
		// center is looked up from the key through the global scope provider. Either way the title
		// reads as the to do text followed by the center's short name in parentheses.
		CenterInfo center = DataCache.getCenter();
		FederatedIntegerKey centerKey = getModel().key.get();
		if (centerKey != null) {
			center = ScopeProvider.getGlobal().getCenter(centerKey);
		}

		return getGeneralText("_eClub_TODO") + " (" + center.getShortName() + ")";
	}

	protected void fillMainComposite(Composite mainComposite) {
		// Layout settings for this composite.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).equalWidth(false).create());

		DorvirenGroup grBasis = new DorvirenGroup(mainComposite, SWT.NONE);
		grBasis.setText(getCustomText("grBasis"));
		grBasis.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).create());
		grBasis.setLayoutData(GridDataFactory.fillDefaults().create());
		{

			new ClubLeadLabel(grBasis, getGeneralText("_eClub_GROUP"));
			cvGroup = ComponentFactory.getCombo(grBasis);
			cvGroup.setLabelProvider(new LabelProvider() {
				@Override
				public String getText(Object element) {
					return ((ToDoGroupDTO) element).getName();
				}
			});

			new ClubLeadLabel(grBasis, getGeneralText("_eClub_SUBJECT"));
			txSubject = new ClubLeadText(grBasis, 150);
			txSubject.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

			new ClubLeadLabel(grBasis, getGeneralText("_eClub_DEADLINE"));
			dcbDeadline = new DateComboBox(grBasis);

			new ClubLeadLabel(grBasis, getGeneralText("_eClub_STATUS"));
			txStatus = new ClubLeadText(grBasis);
			// Only the width is fixed (scaled from 150) and the height stays the default.
			txStatus.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(150), SWT.DEFAULT).create());
			txStatus.setEditable(false);

			new ClubLeadLabel(grBasis, getGeneralText("_eClub_ASSIGNED_TO"));
			scAssignedTo = ExtendedComponentFactory.getPersonEmployeeSearchComponent(grBasis, new GlobalScopeProvider(),
					false, true, null);
			scAssignedTo.setLayoutData(GridDataFactory.fillDefaults().create());
		}

		grAddComments = new DorvirenGroup(mainComposite, SWT.NONE);
		grAddComments.setText(getCustomText("lbAddNewComment"));
		grAddComments.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		grAddComments.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
				.minSize(ScalingTools.scalePixel(400), ScalingTools.scalePixel(150)).create());
		{
			// The same standardCommentDummyValue is passed again in bindModel when the combo is
			// bound, so the combo and the binding agree on the dummy entry.
			cvStandardComment = ComponentFactory.getCombo(grAddComments, getModel().standardCommentDummyValue);
			cvStandardComment.getControl().setLayoutData(
					GridDataFactory.swtDefaults().grab(true, false).align(SWT.RIGHT, SWT.TOP).create());

			txComment = new ClubLeadText(grAddComments, 2000, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
			// The comment box spans both columns of its group, under the standard comment combo.
			// Its height hint is scaled from 50, while its minimum height is an unscaled 50.
			txComment.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).span(2, 1)
					.hint(SWT.DEFAULT, ScalingTools.scalePixel(50)).minSize(SWT.DEFAULT, 50).create());

		}

		DorvirenGroup grRegarding = new DorvirenGroup(mainComposite, SWT.NONE);
		grRegarding.setText(getGeneralText("_eClub_REGARDING"));
		grRegarding.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		grRegarding.setLayoutData(GridDataFactory.fillDefaults().create());
		{
			scRegarding = ExtendedComponentFactory.getPersonAndCompanySearchComponent(grRegarding,
					new GlobalScopeProvider(), new DefaultCreateHandler(grRegarding.getShell(), null,
							LeadCreationSource.TODO), true, true);
			scRegarding.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

			// In the two-column regarding group the search component fills row one. This composite
			// takes column one of rows two and three. The flags composite takes column two of row
			// two, and the profile composite starts in column two of row three.
			Composite cmCommunication = new Composite(grRegarding, SWT.NONE);
			cmCommunication.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
			cmCommunication.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(1, 2).create());
			{
				new ClubLeadLabel(cmCommunication, getGeneralText("_eClub_E_MAIL"));
				txEmail = new ClubLeadText(cmCommunication);
				// All contact fields are read-only and only display the regarding person's data
				// that bindModel connects to the model.
				txEmail.setEditable(false);
				txEmail.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(130), -1).create());

				new ClubLeadLabel(cmCommunication, getGeneralText("_eClub_HOME_PHONE"));
				txHomePhone = new ClubLeadText(cmCommunication);
				txHomePhone.setEditable(false);
				txHomePhone
						.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());

				new ClubLeadLabel(cmCommunication, getGeneralText("_eClub_WORK_PHONE"));
				txWorkPhone = new ClubLeadText(cmCommunication);
				txWorkPhone.setEditable(false);
				txWorkPhone
						.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).create());

				new ClubLeadLabel(cmCommunication, getGeneralText("_eClub_MOBILE_PHONE"));
				txMobilePhone = new ClubLeadText(cmCommunication);
				txMobilePhone.setEditable(false);
				txMobilePhone.setLayoutData(GridDataFactory.swtDefaults().grab(true, false)
						.hint(ScalingTools.scalePixel(100), -1).create());
			}

			Composite cmCommunicationFlags = new Composite(grRegarding, SWT.NONE);
			cmCommunicationFlags.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(1).create());
			cmCommunicationFlags.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(1, 1).create());
			{
				chAllowEmail = new ClubLeadButton(cmCommunicationFlags, getGeneralText("_eClub_ALLOW_EMAIL"), SWT.CHECK);
				// The checkboxes are disabled, so they only show allowEmail and allowPhone and the
				// user cannot toggle them here.
				chAllowEmail.setEnabled(false);
				chAllowEmail.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).create());

				chAllowPhone = new ClubLeadButton(cmCommunicationFlags, getGeneralText("_eClub_ALLOW_PHONE"),
						SWT.CHECK);
				chAllowPhone.setEnabled(false);
				chAllowPhone.setLayoutData(GridDataFactory.swtDefaults().span(1, 1).create());
			}

			Composite cmProfile = new Composite(grRegarding, SWT.NONE);
			cmProfile.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(1).create());
			cmProfile.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(1, 2).create());
			{

				// The quick menu and open profile buttons are built from actions. Their enablement
				// follows those actions' conditions, including the need for a chosen regarding
				// value.
				ClubLeadButton btQuickMenu = new ClubLeadButton(cmProfile, actionQuickMenu);
				btQuickMenu.setLayoutData(GridDataFactory.fillDefaults().grab(false, true)
						.align(SWT.CENTER, SWT.BOTTOM).create());

				ClubLeadButton btOpenProfile = new ClubLeadButton(cmProfile, actionViewPersonInMainWindow);
				btOpenProfile.setLayoutData(GridDataFactory.fillDefaults().grab(false, true)
						.align(SWT.CENTER, SWT.BOTTOM).create());
			}
		}

		grComments = new DorvirenGroup(mainComposite, SWT.NONE);
		grComments.setText(getGeneralText("_eClub_COMMENTS"));
		grComments.setLayout(GridLayoutFactory.fillDefaults().create());
		grComments.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(1, 2)
				.hint(SWT.DEFAULT, ScalingTools.scalePixel(300)).create());
		{
			// Comment items are added to this component by createCommentComponents whenever the
			// model's comments change.
			ebComments = new ClubLeadExpandComponent(grComments, SWT.V_SCROLL);
			ebComments.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
			ebComments.setSpacing(10);
		}

		DorvirenGroup grActions = new DorvirenGroup(mainComposite, SWT.NONE);
		grActions.setText(getGeneralText("_eClub_ACTIONS"));
		// With two equal columns, the six buttons form three rows: note and message, class and
		// calendar, then view messages and questionnaire.
		grActions.setLayout(GridLayoutFactory.swtDefaults().margins(5, 5).numColumns(2).equalWidth(true).create());
		grActions.setLayoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).create());
		{
			ClubLeadButton btNote = new ClubLeadButton(grActions, actionCreateNote);
			btNote.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

			ClubLeadButton btMessage = new ClubLeadButton(grActions, actionMessage);
			btMessage.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

			ClubLeadButton btClass = new ClubLeadButton(grActions, actionClass);
			btClass.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

			ClubLeadButton btCalendar = new ClubLeadButton(grActions, actionCalender);
			btCalendar.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

			ClubLeadButton btViewMessages = new ClubLeadButton(grActions, actionViewMessages);
			btViewMessages.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			
			ClubLeadButton btViewLog = new ClubLeadButton(grActions, actionQuestionnaire);
			btViewLog.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		}

        // Initial focus goes to the group combo; setDefaultFocus uses a different target for an
        // existing to do.
        cvGroup.getControl().setFocus();
	}

	private void createCommentComponents(Collection<ToDoCommentDTO> comments) {
		// The comments are copied before sorting so the collection the model holds is not
		// reordered. A null collection would throw at this copy.
		ArrayList<ToDoCommentDTO> list = new ArrayList<ToDoCommentDTO>(comments);
		// Collections.reverseOrder needs the comment DTOs to be Comparable and sorts them in
		// reverse of their natural order.
		Collections.sort(list, Collections.reverseOrder());
		// Existing items are cleared first, so each model change replaces the list instead of
		// appending to it.
		ebComments.clearItems();
		for (ToDoCommentDTO comment : list) {
			createCommentItem(comment);
		}

		// The layout is redone for all descendants because the number of expand items, and so
		// their sizes, may have changed.
		layout(true, true);
	}

	private void createCommentItem(final ToDoCommentDTO commentDTO) {
		ebComments.createItem(new IClubExpandItem() {

			@Override
			public String getHeader() {
				// The header is built as "<full name> (<login name>)", using the person behind the
				// comment's creator.
				return commentDTO.getCreationBy().getPerson().getName().getFull() + " ("
						+ commentDTO.getCreationBy().getPerson().getKey().toLoginName(LoginNameType.PERSON) + ")";
			}

			@Override
			public String getDetails() {
				return null;
			}

			@Override
			public ClubLeadAction getAction() {
				return null;
			}

			@Override
			public SimpleDateTime getTimeStamp() {
				// The timestamp is tied to the cmpCenter of the creator's key, not to the current
				// center from DataCache.
				return new SimpleDateTime(commentDTO.getCreationTime(), commentDTO.getCreationBy().getKey().cmpCenter);
			}

			@Override
			public String getText() {
				return commentDTO.getComment();
			}

			@Override
			public String getEmployee() {
				return null;
			}
		});
	}

	private String getDateAsString(long creationTime) {
		int center = DataCache.getCenter().getId();
		SimpleDateTime simpleDateTime = new SimpleDateTime(creationTime, center);
		if (simpleDateTime.getDate().isToday(center)) {
			return getGeneralText("_eClub_TODAY") + " " + simpleDateTime.getTime();
		} 
		else if (simpleDateTime.getDate().equals(SimpleDate.getToday(center).getPreviousDay())) {
			return getGeneralText("_eClub_YESTERDAY") + " " + simpleDateTime.getTime();
		} 
		else {
			return DateTools.dateAndTimeToString(creationTime);
		}
	}

	@Override
	protected void initListeners() {
		// The base listeners are set up first. Pressing ESC then runs the controller's cancel,
		// like the cancel button.
		super.initListeners();
		new ActionGlobalKeyAdapter(new ClubLeadAction() {
			@Override
			public void run() {
				getController().cancel();
			}
		}, this, SWT.ESC);

		getModel().comments.addListener(new IFieldListener<Collection<ToDoCommentDTO>>() {

			@Override
			public void valueChanged(Collection<ToDoCommentDTO> oldValue, Collection<ToDoCommentDTO> newValue) {
				// Every change rebuilds all comment items from the new collection.
				createCommentComponents(newValue);

			}
		});

		getModel().subject.addListener(new IFieldListener<String>() {

			@Override
			public void valueChanged(String oldValue, String newValue) {
				// A null subject leaves the title and description unchanged, so clearing the
				// subject does not blank them.
				if (newValue != null) {
					updateTitleAndDescription();
				}
			}
		});

		getModel().regarding.addListener(new IFieldListener<PersonBasedDTO>() {

			@Override
			public void valueChanged(PersonBasedDTO oldValue, PersonBasedDTO newValue) {
				// isCompany is three-valued: true for a CompanyDTO, false for any other regarding
				// value, and null when the regarding value is cleared. condIsPerson relies on
				// this.
				if (newValue != null) {
					if (newValue instanceof CompanyDTO) {
						getModel().isCompany.set(true);
					} else {
						getModel().isCompany.set(false);
					}
				} else {
					getModel().isCompany.set(null);
				}
			}
		});
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Buttons on the left side.
		buttonComposite.addLeft(actionHalt);
		// Left-side buttons appear in this order: halt, reject, delete, complete, reopen. Their
		// own conditions decide which of them are visible and enabled.
		buttonComposite.addLeft(actionReject);
		buttonComposite.addLeft(actionDelete);
		buttonComposite.addLeft(actionComplete);
		buttonComposite.addLeft(actionReopen);

		// Buttons on the right side.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	protected Collection<ICondition> getHeaderConditions() {
		// The header shows the same conditions that enable save: assignee, subject and deadline.
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Bind components to the values in the model.
		binder.bindSearchSelection(scRegarding, getModel().regarding);
		// Search components are bound by selection, so choosing a person or company writes the DTO
		// into the model field.
		binder.bindSearchSelection(scAssignedTo, getModel().assignedTo);
		binder.bindText(txSubject, getModel().subject);
		// The status is shown through LocalizableToStringConverter; txStatus is read-only, so this
		// binding only displays it.
		binder.bindText(txStatus, getModel().status, new LocalizableToStringConverter());
		binder.bindDate(dcbDeadline, getModel().deadline);

		// The combo's input comes from the groups field and its selection writes to the group
		// field.
		binder.bindInputAndSingleSelection(cvGroup, getModel().groups, getModel().group);
		binder.bindInputAndSingleSelection(cvStandardComment, getModel().standardComments, getModel().standardComment,
				getModel().standardCommentDummyValue);
		binder.bindText(txComment, getModel().comment);
		binder.bindText(txEmail, getModel().email);
		// Phone numbers are displayed as text through PhoneNumberToStringConverter.
		binder.bindText(txHomePhone, getModel().homePhone, new PhoneNumberToStringConverter());
		binder.bindText(txWorkPhone, getModel().workPhone, new PhoneNumberToStringConverter());
		binder.bindText(txMobilePhone, getModel().mobilePhone, new PhoneNumberToStringConverter());
		binder.bindCheck(chAllowEmail, getModel().allowEmail);
		binder.bindCheck(chAllowPhone, getModel().allowPhone);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The base class binds its conditions first, then the bindings below are added.
		super.bindConditions(binder);

		// All components that must have another color when disabled must be
		// added in this list.
		binder.bindEnablementAndTooltip(scAssignedTo, condCanBeReassigned);
		binder.bindDecoration(scAssignedTo, condAssignedToSelected);
		binder.bindDecoration(txSubject, condSubjectEntered);
		binder.bindDecoration(dcbDeadline, condDeadlineEntered);

		// All components that must be disabled when the to do is done must be
		// added in this list.
		binder.bindEnablementAndTooltip(txSubject.getControl(), condNotCompleted);
		binder.bindEnablementAndTooltip(dcbDeadline.getControl(), condNotCompleted);
		binder.bindEnablementAndTooltip(cvGroup.getControl(), condNotCompleted);

		// All components that must not change color when the dialog is disabled
		// must be added in this list.
		binder.bindEnablementAndTooltip(condNotCompleted, cvStandardComment.getControl(), scRegarding);
		// The comment history is shown only in EDIT view mode, so it is hidden while a new to do
		// is being created.
		binder.bindVisibility(grComments, this, condEditing);
	}

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.TODO_OVERVIEW_PAGE;
	}

	public void setDefaultFocus() {
		// A null key marks a new to do, so focus goes to the group combo. For an existing to do it
		// goes to the comment box, which the state-changing actions require.
		if (getModel().key.get() == null) {
			cvGroup.getControl().setFocus();
		} else {
			txComment.setFocus();
		}
	}

}
