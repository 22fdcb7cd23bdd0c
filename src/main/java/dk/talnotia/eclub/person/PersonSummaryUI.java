/*
 * Builds and fills the SWT summary page for one person, taking its data from a PersonSummaryCTR
 * controller. createUI must run first: it creates a scrolled two-column form and a row of buttons
 * below it. The left column holds the info, messages, notes, to-do and task groups; the right
 * column holds the photo and the static identifiers. initData then fills each group. Every fill
 * method collects LinkRowsContainer rows and hands them to addRowsToGroup, which disposes the
 * group's old children and draws the rows as label/link pairs. Actions open dialogs, then ask the
 * controller to reload and refill only the group they changed. Empty groups are hidden through
 * GridData.exclude.
 */
package dk.talnotia.eclub.person;

import com.dorviren.client.documentation.DocumentationRequirementNavigationInfo;
import com.dorviren.client.person.journal.DocumentationRequirementNavigationAction;
import com.dorviren.client.person.journal.QuestionnaireAnswerNavigationAction;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.client.base.bind.conv.BirthdateToMaskableStringConverter;
import com.dorviren.clublead.client.base.bind.conv.EmailToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PhoneNumberToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.group.DorvirenGroupGraphics;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.FamilyLabelProvider;
import com.dorviren.clublead.client.family.OpenFamilyAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.AnonymizePersonAction;
import com.dorviren.clublead.client.person.DeletePersonAction;
import com.dorviren.clublead.client.person.UndeletePersonAction;
import com.dorviren.clublead.client.person.WebCamCondition;
import com.dorviren.clublead.client.prospecting.CreateTaskAction;
import com.dorviren.clublead.client.todo.ToDoController;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.booking.PersonalBookingType;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.util.ObjectListener;
import com.dorviren.family.FamilyDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.OpenPersonAction;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.template.DocumentViewerController;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsAction;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.messaging.SendMessageController;
import dk.talnotia.eclub.person.status.BaseCashCollectionCaseClientStatus;
import dk.talnotia.eclub.person.status.BlockingCashAccountDebitClientStatus;
import dk.talnotia.eclub.person.status.DocumentationExpiredClientStatus;
import dk.talnotia.eclub.person.status.DocumentationGoingToExpireClientStatus;
import dk.talnotia.eclub.person.status.InDebtClientStatus;
import dk.talnotia.eclub.person.status.MissingAgreementClientStatus;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.DateUtils;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.editor.PreviewDocument;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.PersonEditableCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The "summary tab/page" for a person.  Includes new messages, information about the person and so on.
 */
public class PersonSummaryUI extends UIComposer implements ShortcutListener {

    /**
     * Used only by eventOccurred to trace shortcut events at debug level.
     */
    private static final Logger log = LoggerFactory.getLogger(PersonSummaryUI.class);

    /**
     * The photo box limits also size the right column, so both depend on the display scaling done
     * by ScalingTools.
     */
    private static final int MAX_PHOTO_HEIGHT = ScalingTools.scalePixel(200);
    private static final int MAX_PHOTO_WIDTH = ScalingTools.scalePixel(250);
    /**
     * Number of entries shown in the to-do, task, message and info sub-lists before a "view all"
     * row takes over.
     */
    public static final int SUMMARY_GROUP_ROWS = 3;
    /**
     * Threshold for adding the "view all" row to the recent notes group; the controller decides
     * how many notes are loaded.
     */
    public static final int RECENT_GROUP_ROWS = 3;
    /**
     * Family member names longer than this many characters are cut and given a trailing "..." in
     * getFamilyRow.
     */
    private static final int MAX_FAMILY_NAME_LENGTH = 25;

    // Lager informationsgrupper etc.
    private DorvirenGroup gpGeneralInfo;
    /**
     * Created only when the displayed person is not a guest, so it stays null for guests; every
     * caller of fillNewMessagesGroup checks isGuest first.
     */
    private DorvirenGroup gpNewMessages;
    /**
     * This group and the two below are created only when isAllowedToViewSummery holds, and are
     * filled only under the same check.
     */
    private DorvirenGroup gpRecentNotes;
    private DorvirenGroup gpNewToDos;
    private DorvirenGroup gpActiveTasks;
    /**
     * Created lazily by fillStaticPart inside the static identifier panel, not in createUI, so it
     * exists only after initData has run fillStaticPart.
     */
    private DorvirenGroup gpFamilyProfiles;
    /**
     * Right-column panel under the photo that holds the identifier rows and the two family groups;
     * it is created only for users allowed to view the summary.
     */
    private Composite staticInfo;

    /**
     * Source of all displayed data and target of all reload requests; the UI keeps no data copy of
     * its own apart from the widgets.
     */
    private final PersonSummaryCTR control;

    /**
     * Masking level for names, read once when the object is built using the center current in
     * DataCache at that moment.
     */
    private final MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
    /**
     * Converts the company name shown in the info group, masking it with FieldMasker when the name
     * masking level asks for it and otherwise passing it through unchanged.
     */
    private final AbstractToMaskableStringConverter<String> nameConverter = new AbstractToMaskableStringConverter<String>(String.class, nameMaskingLevel) {
        @Override
        protected String convertToMaskedString(String object) {
            return FieldMasker.maskPersonFullName(object);
        }

        @Override
        protected String convertToClearString(String object) {
            return object;
        }
    };
    /**
     * Birthdate masking level, read at construction; getMaskingLevelCondition compares against
     * this value whatever field it is used for.
     */
    private final MaskingLevel dobMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.BIRTHDATE);

    /**
     * Returns a condition that is valid only while the birthdate masking level equals the given
     * level; it is re-evaluated on each validate call, not fixed at creation.
     */
    private ICondition getMaskingLevelCondition(final MaskingLevel level) {
        return new SimpleCondition("") {
            /** {@inheritDoc} */
            @Override
            protected boolean isValid() {
                return level == dobMaskingLevel;
            }
        };
    }

    /**
     * Personal data may be shown when birthdate masking is NONE, or when it is NORMAL and the user
     * holds a full or limited personal data action. getBirthDayText uses this to choose between a
     * relative text and the converter output.
     */
    private final ICondition condViewPersonalData = new OrCondition(
            getMaskingLevelCondition(MaskingLevel.NONE),
            new MergeCondition(
                    new OrCondition(new ActionSecurityCondition(Actions.VIEW_PERSONAL_DATA), new ActionSecurityCondition(Actions.VIEW_LIMITED_PERSONAL_DATA)),
                    getMaskingLevelCondition(MaskingLevel.NORMAL)),
            new MergeCondition(new ActionSecurityCondition(Actions.VIEW_LIMITED_PERSONAL_DATA), getMaskingLevelCondition(MaskingLevel.NORMAL)));


    /**
     * Valid when a webcam is available or the user may upload person pictures in the current
     * center.
     */
    private final ICondition condPhoto = new OrCondition(new WebCamCondition(),
            new ActionSecurityCondition(Actions.UPLOAD_PERSON_PICTURE, DataCache.getCenter()));

    /**
     * Opens the sales list through the controller; it has no enablement conditions of its own and
     * its button is shown to every user who can view the summary.
     */
    private final ClubLeadAction actionSalesList = new ClubLeadAction(getGeneralText("_eClub_SALES_LIST"), ShockIconsImageDescriptor.WHITE_LIST_16) {
        @Override
        public void run() {
            control.actionSalesList();
        }
    };

    /**
     * Opens the send-message dialog for the person as loaded from PersonDataCache, then shows the
     * new message at once without a server reload.
     */
    private final ClubLeadAction actionMessage = new ClubLeadAction(getCustomText("LB_CreateMessage"), ShockIconsImageDescriptor.ENVELOPE_16) {

        @Override
        public void run() {
            // The third argument is passed as null, and the dialog is opened only when canOpen
            // allows it.
            SendMessageController controller = new SendMessageController(parent.getShell(), PersonDataCache.getInstance().getPersonDTO(control.getPersonDTO().getPersonKey()), null);
            if (controller.canOpen()) {
                controller.open();
                MessageTO messageTO = controller.getMessageTO();
                // A null message means nothing was sent, so the list and group are left as they
                // were.
                if (messageTO != null) {
                    control.getPersonSummaryDTO().getUnreadMessages().add(0, messageTO); // add to the top of the list
                    fillNewMessagesGroup();
                }
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enabled only while the person's status allows editing.
            return Collections.singletonList(new PersonEditableCondition(control.getPersonDTO().getStatus()));
        }

    };

    /**
     * Opens the journal dialog in create mode; after it closes, the recent notes are reloaded and
     * redrawn whether or not a note was saved.
     */
    private final ClubLeadAction actionCreateNote = new ClubLeadAction(getCustomText("LB_CreateNote"), ShockIconsImageDescriptor.ADD_16) {

        @Override
        public void run() {
            PersonDTO personDTO = control.getPersonDTO();
            JournalDocumentControllerBuilder journalDocumentControllerBuilder = new JournalDocumentControllerBuilder(composite.getShell(),
                    control.getPersonDTO().getPersonKey());
            // Doctor notes can be created only for suspended persons, and company persons get the
            // company variant of the dialog.
            JournalDocumentController controller = journalDocumentControllerBuilder.withCanCreateDoctorNote(control.getPersonDTO().isSuspended())
                    .withIsCompany(personDTO.isCompany())
                    .withPostAction((enterQuestionnairesDTO, personKey) -> {
                        // The post action refreshes the whole person. It flushes the cached entry
                        // before fillInfoGroup, because fillInfoGroup reads the summary and
                        // dashboard from PersonDataCache.
                        control.getParent().setPersonDTO(personKey);
                        control.getParent().reloadPerson();
                        PersonDataCache.getInstance().flush(personKey);
                        fillInfoGroup();
                    })
                    .withViewMode(ViewMode.CREATE)
                    .build();

            controller.open();

            // Suspended persons trigger an extra person reload after the dialog, since a note
            // written for them can change the suspension data shown in the info group.
            if (control.getPersonDTO().isSuspended()) {
                control.getParent().reloadPerson();
            }

            control.reloadRecentNotes();
            fillNotesGroup();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Collections.singletonList(new PersonEditableCondition(control.getPersonDTO().getStatus()));
        }
    };

    /**
     * Creates a to-do; the dialog may also produce a message, which then goes to the top of the
     * unread messages.
     */
    private final ClubLeadAction actionCreateToDo = new ClubLeadAction(getGeneralText("LB_CreateToDo"), ShockIconsImageDescriptor.ADD_16) {

        @Override
        public void run() {
            ToDoController controller = new ToDoController(composite.getShell(), ViewMode.CREATE);
            controller.init(control.getPersonDTO());
            controller.open();

            // The to-do group is reloaded only when the dialog was not cancelled, which avoids a
            // server round trip.
            if (!controller.wasCancelled()) {
                control.reloadNewToDos();
                fillToDoGroup();
            }
            MessageTO messageTO = controller.getMessageTO();
            // Guests have no messages group, so the guest check keeps fillNewMessagesGroup off the
            // null gpNewMessages.
            if (messageTO != null && !isGuest()) {
                control.getPersonSummaryDTO().getUnreadMessages().add(0, messageTO); // add to the top of the list
                fillNewMessagesGroup();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Needs both an editable person status and the task management license in the person's
            // scope.
            return Arrays.asList(
                    new PersonEditableCondition(control.getPersonDTO().getStatus()),
                    new LicenseCondition(control.getPersonDTO().getScope(), LicenseType.TASK_MANAGEMENT));
        }
    };

    /**
     * Delegates task creation to CreateTaskAction and refreshes the task group only on success.
     */
    private final ClubLeadAction actionCreateTask = new ClubLeadAction(getGeneralText("LB_CreateTask"), ShockIconsImageDescriptor.ADD_16) {

        @Override
        public void run() {
            CreateTaskAction createTaskAction = new CreateTaskAction(composite.getShell(), null, control.getPersonDTO());
            createTaskAction.run();
            if (createTaskAction.isSuccessful()) {
                control.reloadActiveTasks();
                fillActiveTasks();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enabled only with an editable person and the CRM license in the person's scope;
            // createUI also hides the button when CRM is off.
            return Arrays.asList(
                    new PersonEditableCondition(control.getPersonDTO().getStatus()),
                    new LicenseCondition(control.getPersonDTO().getScope(), LicenseType.CRM));
        }
    };

    /**
     * "View all" target of the recent notes group; it opens the journal and documents view on the
     * parent window controller.
     */
    private final ClubLeadAction openJournalAndDocuments = new ClubLeadAction() {
        @Override
        public void run() {
            control.parent.openJournalAndDocuments();
        }
    };

    private ClubLeadPhotoCanvas photoCanvas;
    private DorvirenGroup gpFamilyRelations;

    /**
     * Passed to the delete, undelete and anonymize actions; when the person window is a dialog it
     * closes it, because the shown person is no longer valid.
     */
    private final ObjectListener<PersonDTO> personDeletedListener = new ObjectListener<PersonDTO>() {
        @Override
        public void notify(PersonDTO person) {
            if (control.getParent().isDialog()) {
                control.getParent().closeDialog();
            }
        }
    };

    /**
     * The composite given to the constructor; actionMessage uses its shell as the owner of the
     * message dialog.
     */
    private final Composite parent;
    /**
     * Sized explicitly in initData to the width left beside the photo column.
     */
    private Composite leftPanel;
    /**
     * Scroll container of the whole page; initData sets its minimum size so a vertical scrollbar
     * appears when the content is taller.
     */
    private ScrolledComposite scComposite;
    /**
     * Content of the scroll container, laid out with a form layout; addRowsToGroup re-lays it out
     * after each group change.
     */
    private Composite cmContent;

    /**
     * Only stores the arguments; widgets are built later by createUI through the UIComposer base
     * class.
     */
    public PersonSummaryUI(Composite parent, PersonSummaryCTR personSummaryControl) {
        super(parent);
        this.parent = parent;
        this.control = personSummaryControl;
    }

    /**
     * Creates the GUI.
     *
     */
    @Override
    protected void createUI() {
        // Build the top level component
        composite.setLayout(UITools.getGridLayout(1));
        // Only vertical scrolling is enabled; the left panel width is fixed in initData, so the
        // content never needs horizontal scrolling.
        scComposite = ComponentFactory.getScrolledComposite(composite, SWT.V_SCROLL);
        scComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        scComposite.setLayout(UITools.getFillLayout());
        cmContent = new Composite(scComposite, SWT.NONE);
        cmContent.setLayout(UITools.getFormLayout(10));
        scComposite.setContent(cmContent);

        // The right panel is attached to the right edge with a fixed width, and the left panel's
        // right edge is attached to the right panel with a 5 pixel gap, so the left panel takes
        // the remaining width.
        leftPanel = new Composite(cmContent, SWT.NONE);
        Composite rightPanel = new Composite(cmContent, SWT.NONE);

        // The vertical row layout stacks the photo above the static information; its top margin is
        // cleared so the photo lines up with the top of the info group.
        RowLayout rowLayout = UITools.getVerticalRowLayout();
        rowLayout.marginTop = 0;
        rightPanel.setLayout(rowLayout);

        FormData formData = UITools.getFormData(null, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED);
        formData.width = MAX_PHOTO_WIDTH;
        rightPanel.setLayoutData(formData);

        leftPanel.setLayout(GridLayoutFactory.fillDefaults().spacing(10, 10).create());
        leftPanel.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(rightPanel, -5), UITools.ZERO, null));

        // The photo canvas gets both the name and the picture masking levels, so it can mask what
        // it shows.
        photoCanvas = new ClubLeadPhotoCanvas(rightPanel, SWT.NONE, MAX_PHOTO_WIDTH, MAX_PHOTO_HEIGHT, getMaskingLevel(MaskedField.NAME), getMaskingLevel(MaskedField.PICTURE));

        // Create person information group
        gpGeneralInfo = new DorvirenGroup(leftPanel, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
        // The info group is always created; the other groups depend on the summary permission.
        gpGeneralInfo.setText(getCustomText("LB_Info"));
        gpGeneralInfo.setLayout(UITools.getFormLayout());
        gpGeneralInfo.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // check if can see summary
        if (isAllowedToViewSummery()) {

            // Guests do not get a new-messages group.
            if (!isGuest()) {
                // Create new messages groups
                gpNewMessages = new DorvirenGroup(leftPanel, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
                gpNewMessages.setText(getCustomText("LB_NewMessages"));
                gpNewMessages.setLayout(UITools.getFormLayout());
                gpNewMessages.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
            }

            // Create the recent notes group
            gpRecentNotes = new DorvirenGroup(leftPanel, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
            gpRecentNotes.setText(getCustomText("gpRecentNotes"));
            gpRecentNotes.setLayout(UITools.getFormLayout());
            gpRecentNotes.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

            // Create the latest new TODO group
            gpNewToDos = new DorvirenGroup(leftPanel, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
            gpNewToDos.setText(getGeneralText("_eClub_TODOS"));
            gpNewToDos.setLayout(UITools.getFormLayout());
            gpNewToDos.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

            gpActiveTasks = new DorvirenGroup(leftPanel, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
            gpActiveTasks.setText(getGeneralText("_eClub_TASKS"));
            gpActiveTasks.setLayout(UITools.getFormLayout());
            gpActiveTasks.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());


            // The button row is added to the outer composite rather than to the scrolled content,
            // so it stays below the scroll area and does not scroll away.
            Composite buttonCreateComposite = new Composite(composite, SWT.NONE);
            buttonCreateComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
            buttonCreateComposite.setLayout(UITools.getRowLayout(10, 5));

            // Add the "Create Message" button, but hide it if only a guest
            if (!isGuest()) {
                // Role checks use the person's own center; company persons need the company edit
                // action, all others the journal edit action.
                ClubLeadButton btCreateMessage = new ClubLeadButton(buttonCreateComposite, actionMessage);
                btCreateMessage.setText(getCustomText("LB_CreateMessage"));
                btCreateMessage.setRole(PersonSex.isCompany(control.getPersonDTO().getSex())? Actions.EDIT_COMPANY : Actions.EDIT_PERSON_JOURNALS,
                        control.getPersonDTO().getPersonKey().getCenterId());
            }

            // The buttons
            ClubLeadButton btCreateNote = new ClubLeadButton(buttonCreateComposite, actionCreateNote);
            btCreateNote.setText(getCustomText("LB_CreateNote"));
            btCreateNote.setRole(PersonSex.isCompany(control.getPersonDTO().getSex())? Actions.EDIT_COMPANY : Actions.EDIT_PERSON_JOURNALS,
                    control.getPersonDTO().getPersonKey().getCenterId());

            ClubLeadButton btCreateToDo = new ClubLeadButton(buttonCreateComposite, actionCreateToDo);
            btCreateToDo.setText(getCustomText("LB_CreateToDo"));
            btCreateToDo.setRole(PersonSex.isCompany(control.getPersonDTO().getSex())? Actions.EDIT_COMPANY : Actions.EDIT_PERSON_JOURNALS,
                    control.getPersonDTO().getPersonKey().getCenterId());

            // The task button gets no role; its action's conditions and the CRM license check
            // below control it.
            ClubLeadButton btCreateTask = new ClubLeadButton(buttonCreateComposite, actionCreateTask);
            btCreateTask.setText(getCustomText("LB_CreateTask"));

            // Hide the "Active tasks" group if CRM is deactivated when opening the center
            if (! FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.CRM, control.getPersonDTO().getScope())) {
                gpActiveTasks.setVisible(false);
                btCreateTask.setVisible(false);
            }

            // Tasks cannot be created when the controller reports no active task types, so the
            // button stays visible but disabled.
            if (!control.hasActiveTaskTypes()) {
                btCreateTask.setEnabled(false);
            }

            // Delete, undelete and anonymize
            if (isGuest()) {
                new ClubLeadButton(buttonCreateComposite, new DeletePersonAction(control.getPersonDTO(), personDeletedListener));
                new ClubLeadButton(buttonCreateComposite, new UndeletePersonAction(control.getPersonDTO(), personDeletedListener));
                new ClubLeadButton(buttonCreateComposite, new AnonymizePersonAction(control.getPersonDTO(), personDeletedListener));
            }
            new ClubLeadButton(buttonCreateComposite, actionSalesList);
            // The static part is filled by fillStaticPart, which also creates the two family
            // groups inside it.
            staticInfo = new Composite(rightPanel, SWT.NONE);
            staticInfo.setLayout(new FormLayout());
        }
    }


    /** Returns the GUI config setting for the given "masking zone". */
    private MaskingLevel getMaskingLevel(MaskedField maskedField) {
        // Reads the masking levels for the current center on every call, unlike the two fields
        // that cache name and birthdate levels.
        return SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(maskedField);
    }


    /**
     * Is the displayed person only a guest?
     *
     * @return Is the person a guest?
     */
    private boolean isGuest() {
        // Several places branch on this: guests get no messages group, no birthday countdown, and
        // extra contact rows.
        return control.getPersonDTO().getPersonType() == PersonType.GUEST;
    }

    /**
     * Does the customer has unhandled todos?
     *
     * @return <code>true</code> if there's availible todos; <code>false</code> otherwise
     */
    private boolean hasNewTodos() {
        // Null and empty lists both count as no to-dos.
        return control.getPersonSummaryDTO().getNewToDos() != null && !control.getPersonSummaryDTO().getNewToDos().isEmpty();
    }

    /**
     * Does the customer has active tasks?
     * 
     * @return <code>true</code> if there's availible active tasks; <code>false</code> otherwise
     */
    private boolean hasActiveTasks() {
        // Null and empty lists both count as no active tasks.
        return control.getPersonSummaryDTO().getActiveTasks() != null && !control.getPersonSummaryDTO().getActiveTasks().isEmpty();
    }

    /**
     * Init method
     */
    public void initData() {
        // The order matters: fillStaticPart creates gpFamilyProfiles and gpFamilyRelations, so it
        // must run before the two family fill calls. Those two fill calls run again here after
        // fillStaticPart has already filled the groups once.
        updatePicture();
        fillInfoGroup();
        if (isAllowedToViewSummery()) {
            if (!isGuest()) {
                fillNewMessagesGroup();
            }
            fillNotesGroup();
            fillStaticPart();
            fillFamilyRelationsGroup();
            fillFamilyProfilesGroup();
            fillToDoGroup();
            fillActiveTasks();
        }
        // The left panel width is the client width minus the photo column and the 10 pixel form
        // spacing; for example a 1000 pixel client area and a 250 pixel photo column leave 740
        // pixels.
        leftPanel.setSize(leftPanel.computeSize(composite.getClientArea().width - MAX_PHOTO_WIDTH - 10, SWT.DEFAULT));
        // The minimum size taken from the full content lets the scrolled composite show a
        // scrollbar once the groups grow taller than the view.
        scComposite.setMinSize(cmContent.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

    /**
     * Wrapping label; null text becomes an empty string, and only value cells (isValue) grab extra
     * horizontal space in the two-column grid.
     */
    private Control createStyledLabel(Composite composite, String text, int widthHint, boolean isValue) {
        Label label = new Label(composite, SWT.WRAP);
        label.setText(StringUtils.defaultString(text));
        GridData labelGridData = new GridData(SWT.FILL, SWT.TOP, isValue, false);
        labelGridData.widthHint = widthHint;
        label.setLayoutData(labelGridData);
        return label;
    }

    /**
     * Colors both cells of a warning row in the shared warning color.
     */
    private void addWarningColor(Control control) {
        Color warningColor = Colors.warning();
        control.setForeground(warningColor);
    }

    /**
     * Hyperlink that runs the action through runIfValid, so the action's own conditions are
     * checked at click time, not only when the row is drawn.
     */
    private Hyperlink createLink(Composite composite, String text, final ClubLeadAction action, boolean isValue) {
        Hyperlink link = new Hyperlink(composite, SWT.NONE);
        link.addHyperlinkListener(new HyperlinkAdapter() {

            @Override
            public void linkActivated(HyperlinkEvent e) {
                action.runIfValid();
            }

        });
        link.setText(text);
        link.setForeground(Colors.link());
        link.setUnderlined(true);
        GridData linkGridData = new GridData(SWT.FILL, SWT.TOP, isValue, false);
        link.setLayoutData(linkGridData);
        return link;
    }

    /**
     * Fills the identifier panel under the photo. Clicking an identifier copies it to the
     * clipboard, and clicking the current id jumps to that person. All link actions share one
     * Clipboard created here.
     */
    private void fillStaticPart() {
        PersonDTO personDTO = control.getPersonDTO();
        Composite composite = staticInfo;
        List<LinkRowsContainer> rows = new ArrayList<LinkRowsContainer>();
        Clipboard cb = new Clipboard(Display.getCurrent());

        // Each copy action reads the value again from the controller at click time, so the
        // clipboard gets the person shown then, not the one shown when the row was built.
        if (personDTO.getPersonKey() != null) {
            rows.add(new LinkRowsContainer("id", personDTO.getPersonKey().toLoginName(), false,
                    new ClubLeadAction() {
                        @Override
                        public void run() {
                            PersonDTO viewPerson = control.getPersonDTO();
                            TextTransfer textTransfer = TextTransfer.getInstance();
                            String personKey = viewPerson.getPersonKey().toLoginName();
                            cb.setContents(new Object[] { personKey }, new Transfer[] { textTransfer });
                        }
                    }, true, true));
        }

        // Present when the shown person has a current person id; clicking it adds that person to
        // PCList, switches the window to them and opens their summary.
        if (personDTO.getCurrentPersonId() != null) {
            rows.add(new LinkRowsContainer("currentId", personDTO.getCurrentPersonId().toLoginName(), false,
                    new ClubLeadAction() {
                        @Override
                        public void run() {
                            PersonDTO viewPerson = control.parent.getCurrentPersonDTO();
                            PCList.getInstance().addPerson(viewPerson);
                            control.parent.setPersonDTO(viewPerson.getPersonKey());
                            control.parent.openSummary();
                            control.parent.flushAll();
                        }
                    }, true, true));
        }

        // The external id row is added without a null check, unlike the other identifiers.
        rows.add(new LinkRowsContainer("externalId", personDTO.getExternalId(), false,
                new ClubLeadAction() {
                    @Override
                    public void run() {
                        PersonDTO viewPerson = control.getPersonDTO();
                        TextTransfer textTransfer = TextTransfer.getInstance();
                        String personKey = viewPerson.getExternalId();
                        cb.setContents(new Object[] { personKey }, new Transfer[] { textTransfer });
                    }
                }, true, true));

        String oldSystemPersonId = personDTO.getOldSystemPersonId();
        if (oldSystemPersonId != null) {
            rows.add(new LinkRowsContainer("LB_OldSystemPersonId", oldSystemPersonId, false, new ClubLeadAction() {
                @Override
                public void run() {
                    PersonDTO viewPerson = control.getPersonDTO();
                    TextTransfer textTransfer = TextTransfer.getInstance();
                    String personKey = viewPerson.getOldSystemPersonId();
                    cb.setContents(new Object[] { personKey }, new Transfer[] { textTransfer });
                }
            }, true, true));
        }

        // Label cells get half the photo width. A null result means the panel is missing or
        // disposed, so the family groups cannot be created.
        Composite rowsComposize = addRowsToGroup(rows, composite, MAX_PHOTO_WIDTH / 2);
        if (rowsComposize == null) {
            return;
        }
        createFamilyProfileGroup(rowsComposize);
        createFamilyRelationGroup(rowsComposize);
        // Lays out the parent of the static panel, which is the right panel, so the new rows and
        // groups are sized.
        refresh(composite);
    }

    private void refresh(Composite composite) {
        // Lays out all descendants, so widgets created deep inside the given composite are sized
        // too.
        composite.getParent().layout(true, true);
    }

    /**
     * The group spans both columns of the identifier grid, is limited to the photo width, and is
     * filled at once.
     */
    private void createFamilyRelationGroup(Composite rowsComposize) {
        gpFamilyRelations = new DorvirenGroup(rowsComposize, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
        gpFamilyRelations.setText(getGeneralText("_eClub_FAMILY"));
        gpFamilyRelations.setLayout(UITools.getFormLayout());
        gpFamilyRelations.setLayoutData(GridDataFactory.swtDefaults().indent(ScalingTools.scalePoint(1, 10)).span(2, 1).hint(MAX_PHOTO_WIDTH, -1).create());
        fillFamilyRelationsGroup();
    }

    /**
     * Same placement as the family relation group: it spans both grid columns, is limited to the
     * photo width, and is filled right after creation.
     */
    private void createFamilyProfileGroup(Composite rowsComposize) {
        gpFamilyProfiles = new DorvirenGroup(rowsComposize, SWT.NONE, DorvirenGroupGraphics.BIG_GROUP);
        gpFamilyProfiles.setText(getGeneralText("_eClub_FAMILY_PROFILE"));
        gpFamilyProfiles.setLayout(UITools.getFormLayout());
        gpFamilyProfiles.setLayoutData(GridDataFactory.swtDefaults().indent(ScalingTools.scalePoint(1, 10)).span(2, 1).hint(MAX_PHOTO_WIDTH, -1).create());
        fillFamilyProfilesGroup();
    }

    /**
     * Fills note groups
     */
    private void fillNotesGroup() {
        // An empty list hides the group by excluding it from the grid layout, so it takes no
        // space.
        List<NoteDTO> latestNotes = control.getRecentNotes();
        // disable and hide group if list is empty
        if (latestNotes.isEmpty()) {
            gpRecentNotes.setLayoutData(GridDataFactory.fillDefaults().exclude(true).create());
            return;
        }

        List<LinkRowsContainer> rows = new ArrayList<LinkRowsContainer>();
        for (final NoteDTO note : latestNotes) {
            // Each row starts from the note's truncated text; access checks below may replace it
            // with an explanation and remove the open action.
            String text = note.getTruncatedText();
            boolean textItalic = false;

            ClubLeadAction openNoteAction = new ClubLeadAction() {

                @Override
                public void run() {
                    openNoteView(note);
                }
            };

            // If the user lacks any of the note's access roles, the note is unavailable.
            List<String> namesOfMissingAccessRoles = getNamesOfMissingAccessRoles(note);
            if (!namesOfMissingAccessRoles.isEmpty()) {
                text = getCustomText("lbRequiresRoles", String.join(", ", namesOfMissingAccessRoles));
                textItalic = true;
                // With a null action, addRowsToGroup draws the row as two plain labels, so the
                // note cannot be opened.
                openNoteAction = null;
            }

            // Missing VIEW_PERSONAL_DATA in the center where the person is located?
            final CenterInfo center = ScopeProvider.getGlobal().getCenter(note.getPersonKey());
            // This check runs after the role check, so when both fail the missing-action text is
            // the one shown.
            if (!SecurityConditionUtil.validate(Actions.VIEW_PERSONAL_DATA, center).isOK()) {
                text = getCustomText("lbRequiresAction", getCustomText("name" + Actions.VIEW_PERSONAL_DATA.getResourceKeyName()));
                textItalic = true;
                openNoteAction = null;
            }

            // Used more or less to show the subject or start of the note text.
            if (text != null) {
                // Only the text before the first newline or period is kept. The room left is 80
                // minus the subject length, with a floor of 4 because StringUtils.abbreviate
                // rejects widths below 4. For a 30-character subject the text is cut to 50
                // characters with the ellipsis included; a 78-character subject still gets 4.
                text = StringUtils.substringBefore(StringUtils.replace(text, "\n", "."), ".");
                int maxWidth = 80 - note.getSubject().length();
                if (maxWidth < 4)
                    maxWidth = 4;
                text = StringUtils.abbreviate(text, maxWidth);
            }

            // The label is the note date, and the value is the subject followed by ": " and the
            // shortened text when there is one.
            LinkRowsContainer row = new LinkRowsContainer(DateTools.dateToPrettyString(note.getDate()),
                    note.getSubject() + (text == null ? "" : ": " + text),
                    textItalic, false, openNoteAction, false, false);
            rows.add(row);
        }

        // activate the group
        GridData gridData = (GridData) gpRecentNotes.getLayoutData();
        gridData.exclude = false;
        gpRecentNotes.setLayoutData(gridData);

        // The count is taken before the "view all" row is appended, so at least three notes add
        // it.
        if (rows.size() >= RECENT_GROUP_ROWS) {
            rows.add(new LinkRowsContainer("lbViewAll", "", false, openJournalAndDocuments));
        }

        addRowsToGroup(rows, gpRecentNotes, -1);
    }

    /** Returns a list of role names that could be lacking for making the given note available. */
    private List<String> getNamesOfMissingAccessRoles(NoteDTO note) {
        // Each access role of the note is checked in the center of the note's person; every role
        // the user lacks is collected, and an empty list means the note is readable.
        List<String> namesOfMissingAccessRoles = new ArrayList<>();
        final Scope scope = ScopeProvider.getGlobal().getCenter(note.getPersonKey());
        for (RoleDTO accessRole : note.getAccessRoles()) {
            // Missing access to the access role?
            if (!SecurityConditionUtil.validate(new String[] { accessRole.getName() }, scope).isOK()) {
                namesOfMissingAccessRoles.add(accessRole.getName());
            }
        }
        return namesOfMissingAccessRoles;
    }

    /**
     * Fill up family profile relations
     */
    void fillFamilyProfilesGroup() {
        // With no family profiles the group is hidden and keeps its old rows.
        List<FamilyDTO> families = control.getPersonSummaryDTO().getFamilyProfiles();
        if (families.isEmpty()) {
            gpFamilyProfiles.setVisible(false);
            return;
        }
        Collection<LinkRowsContainer> rows = families.stream().map(this::getFamilyProfileRow).collect(Collectors.toList());
        addRowsToGroup(rows, gpFamilyProfiles, -1);
    }

    private LinkRowsContainer getFamilyProfileRow(@NonNull FamilyDTO family) {
        // A family link is enabled only with the family profile license, the VIEW_FAMILY action in
        // general, and that action in the center of the family's primary person.
        boolean hasFeature = DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.FAMILY_PROFILE, DataCache.getCenter());
        boolean hasActionOnFamilyCenter = new ActionSecurityCondition(Actions.VIEW_FAMILY, family.getPrimaryPerson().getPersonKey().getCenterKey()).validate().isOK();
        boolean hasAction = new ActionSecurityCondition(Actions.VIEW_FAMILY).validate().isOK();
        boolean enableLink = hasFeature && hasAction && hasActionOnFamilyCenter;
        // A disabled row gets a null action, so addRowsToGroup draws it as plain labels instead of
        // a link.
        return new LinkRowsContainer(new FamilyLabelProvider().getFamilyLinkText(family), "", false, enableLink ? new OpenFamilyAction(family) : null, false, !enableLink);
    }


    /**
     * Fill up family relations
     */
    void fillFamilyRelationsGroup() {
        // Unlike the profile group, this group is made visible again when members exist, so it can
        // reappear after being hidden.
        PersonSummaryDTO summary = control.getPersonSummaryDTO();

        if (summary.getFamilyPersons().isEmpty()) {
            gpFamilyRelations.setVisible(false);
            return;
        }

        gpFamilyRelations.setVisible(true);
        Collection<FamilyPersonForSummaryDTO> familyPersons = summary.getFamilyPersons();
        Collection<LinkRowsContainer> rows = familyPersons.stream()
                .map(this::getFamilyRow)
                .collect(Collectors.toList());
        addRowsToGroup(rows, gpFamilyRelations, -1);
    }

    /**
     * Builds an untranslated row: the member's name is the link, and the age in parentheses is
     * shown only when the age is present.
     */
    private LinkRowsContainer getFamilyRow(final FamilyPersonForSummaryDTO person) {
        String age = "";
        if (person.getAge().isPresent()) {
            age = "(" + person.getAge().get() + ")";
        }
        String name = person.getName();
        // For example a 30-character name becomes its first 25 characters followed by "...".
        if (name.length() > MAX_FAMILY_NAME_LENGTH) {
            name = name.substring(0, MAX_FAMILY_NAME_LENGTH) + "...";
        }
        LinkRowsContainer row = new LinkRowsContainer(name, age, false, new OpenPersonAction(person.getKey()));
        row.setTranslateLabel(false);
        return row;
    }

    /**
     * Fill todo group
     */
    private void fillToDoGroup() {
        // Rows stay empty when there are no new to-dos, and the group is then excluded below.
        List<LinkRowsContainer> rows = new ArrayList<LinkRowsContainer>();
        if (hasNewTodos()) {// disable and hide group if list is empty
            List<ToDoDTO> newToDos = control.getPersonSummaryDTO().getNewToDos();
            for (final ToDoDTO todo : newToDos) {
                // The label is the creation date, and the value is the to-do group name and
                // subject.
                LinkRowsContainer row = new LinkRowsContainer(DateTools.dateToPrettyString(todo.getCreationTime()),
                        todo.getGroup().getName() + ": " + todo.getSubject(), false,
                        new ClubLeadAction() {
                            @Override
                            public void run() {
                                openToDoView(todo);
                                // need to refresh all todos after update, so that no duplicates exist.
                                control.reloadNewToDos();
                                fillToDoGroup();
                            }
                        });

                row.setTranslateLabel(false); // do not translate the todo group name, subject or message
                rows.add(row);
                if (rows.size() >= SUMMARY_GROUP_ROWS) {
                    break; // only show at most 3 todos
                }
            }

            // The full list size is checked, so exactly three to-dos already add the "view all"
            // row that opens the journal's to-do view.
            if (newToDos.size() >= SUMMARY_GROUP_ROWS)
                rows.add(new LinkRowsContainer("lbViewAll", "", false, new ClubLeadAction() {

                    @Override
                    public void run() {
                        control.parent.openJournalAndTodos();
                    }
                }));

            // activate group
            GridData gridData = (GridData) gpNewToDos.getLayoutData();
            gridData.exclude = false;
            gpNewToDos.setLayoutData(gridData);
        }

        if (rows.isEmpty()) {
            gpNewToDos.setLayoutData(GridDataFactory.fillDefaults().exclude(true).create());
            return;
        }

        addRowsToGroup(rows, gpNewToDos, -1);
    }

    /**
     * Fill in CRM's active tasks.
     */
    private void fillActiveTasks() {
        // Rows stay empty when there are no active tasks, which hides the group below.
        List<LinkRowsContainer> rows = new ArrayList<LinkRowsContainer>();
        if (hasActiveTasks()) {
            List<TaskListItemDTO> activeTasks = control.getPersonSummaryDTO().getActiveTasks();
            for (final TaskListItemDTO task : activeTasks) {
                // Get the task type
                TaskTypeDTO taskTypeDTO = DataCache.getTaskTypeDataCache().getTaskTypeDTO(
                        ScopeProvider.getGlobal().getCenter(task.getCenterId()),
                        task.getTypeKey());
                //ignore missing task types, otherwise the summary page will crash
                if (taskTypeDTO == null)
                    continue;

                // The label uses the creation time, or the last record time when no creation time
                // is set.
                LinkRowsContainer row = new LinkRowsContainer(task.getCreationTime() != null
                        ? DateTools.dateToPrettyString(task.getCreationTime())
                        : DateTools.dateToPrettyString(task.getLastRecordTime()),
                        taskTypeDTO.getName() + ": " + task.getTitle(), false,
                        new ClubLeadAction() {
                            @Override
                            public void run() {
                                // Clicking a task opens it in the main window's CRM application.
                                Main.getInstance().getMainWindow().getCRMApp().showFor(task);
                            }
                        });

                row.setTranslateLabel(false);
                rows.add(row);
                // Tasks skipped for a missing type do not count toward the three shown rows.
                if (rows.size() >= SUMMARY_GROUP_ROWS) // only show at most 3 tasks
                    break;
            }

            // The check uses the full task list, skipped tasks included, so "view all" can appear
            // with fewer than three visible rows.
            if (activeTasks.size() >= SUMMARY_GROUP_ROWS)
                rows.add(new LinkRowsContainer("lbViewAll", "", false, new ClubLeadAction() {
                    @Override
                    public void run() {
                        Main.getInstance().getMainWindow().switchToApp(Main.getInstance().getMainWindow().getCRMApp());
                    }
                }));

            // Activate group
            GridData gridData = (GridData) gpActiveTasks .getLayoutData();
            gridData.exclude = false;
            gpActiveTasks.setLayoutData(gridData);
        }

        if (rows.isEmpty()) { // Hide group
            gpActiveTasks.setLayoutData(GridDataFactory.fillDefaults().exclude(true).create());
            return;
        }

        addRowsToGroup(rows, gpActiveTasks, -1);
    }
    
    /**
     * Show new received messages for the person
     */
    private void fillNewMessagesGroup() {
        // A null list means no messages were loaded; the rows then stay empty and the group is
        // excluded.
        final List<MessageTO> unreadMessages = control.getUnreadMessages();
        List<LinkRowsContainer> rows = new ArrayList<LinkRowsContainer>();
        if (unreadMessages != null) {
            // "View all" opens the journal's message view, and each row opens its own message in a
            // preview.
            ClubLeadAction viewAllAction = new LambdaClubLeadAction(() -> control.parent.openJournalAndMessages());
            Function<MessageTO, String> getLabelText = (messageTO) -> DateTools.dateToPrettyString(messageTO.getSentTime());
            Function<MessageTO, String>getValueText = MessageTO::getSubject;
            Function<MessageTO, ClubLeadAction>getViewElementAction = (messageTO) -> new LambdaClubLeadAction(() -> openMessageView(messageTO));

            addSeveralRows(unreadMessages, rows, false, viewAllAction, getLabelText, getValueText, getViewElementAction);

            // activate this group
            GridData gridData = (GridData) gpNewMessages.getLayoutData();
            gridData.exclude = false;
            gpNewMessages.setLayoutData(gridData);
        }

        if (rows.isEmpty()) {
            // disable and hide this group
            gpNewMessages.setLayoutData(GridDataFactory.fillDefaults().exclude(true).create());
            return;
        }
        addRowsToGroup(rows, gpNewMessages, -1);
    }

    /**
     * Adds at most SUMMARY_GROUP_ROWS untranslated rows built by the three functions. A "view all"
     * row using viewAllAction follows only when the list is longer than that. For example five
     * entries give three rows plus "view all", and exactly three give three rows alone. The
     * warning flag colors every added row.
     */
    protected <T> void addSeveralRows(@Nullable List<T> list, List<LinkRowsContainer> rows, boolean warning, ClubLeadAction viewAllAction,
                                      Function<T, String> getLabelText, Function<T, String> getValueText, Function<T, ClubLeadAction> getViewElementAction) {
        if (list == null) {
            return;
        }
        list.stream()
                .limit(PersonSummaryUI.SUMMARY_GROUP_ROWS)
                .forEach(element ->
                {
                    LinkRowsContainer row =
                            new LinkRowsContainer(getLabelText.apply(element), getValueText.apply(element),
                                    warning, getViewElementAction.apply(element));
                    row.setTranslateLabel(false);
                    rows.add(row);
                });


        if (list.size() > PersonSummaryUI.SUMMARY_GROUP_ROWS) {
            rows.add(new LinkRowsContainer("lbViewAll", "", warning, viewAllAction));
        }
    }

    /**
     * Calculate what to display in birthday information.
     * If the user may not view personal data, the (masked) birthdate is shown instead.
     *
     * @param date     birthday
     * @param daysDiff days from today to the birthday
     * @return result string about birthday information person has
     */
    private String getBirthDayText(SimpleDate date, int daysDiff) {
        // low level person information
        if (!condViewPersonalData.validate().isOK()) {
            // Without the right to see personal data, the birthdate is shown through the masking
            // converter instead of a relative day text.
            return (String) new BirthdateToMaskableStringConverter().convert(date);
        }

        // The cases map as follows: 0 is today, -1 yesterday, below -1 days ago (for example -3
        // shows 3 days ago), 1 tomorrow, and anything above 1 in that many days.
        if (daysDiff == 0)
            // birthday is today
            return getGeneralText("_eClub_TODAY");

        if (daysDiff == -1)
            // Birthday was yesterday
            return getGeneralText("_eClub_YESTERDAY");

        if (daysDiff < -1) {
            // Birthday was x days ago
            return getCustomText("X_DAYS_AGO", -daysDiff);
        }
        if (daysDiff == 1)
            // Birthday is tomorrow
            return getGeneralText("_eClub_TOMORROW");

        // Birthday is coming in in x days
        return getCustomText("IN_X_DAYS", daysDiff);
    }

    /**
     * Returns the signed day distance between today (in the current center) and this year's
     * birthday, or null for a null date.
     */
    private Integer getDaysFromNow(SimpleDate date) {
        if (date != null) {
            int centerId = DataCache.getCenter().getId();
            SimpleDate now = SimpleDate.getToday(centerId);

            int day = date.getDay();
            int month = date.getMonth();
            // A 29 February birthday is treated as 1 March in non-leap years, so the date stays
            // valid.
            if (date.getMonth() == 2 && date.getDay() == 29 && !SimpleDate.isLeapYear(now.getYear())) {
                day = 1;
                month = 3;
            }

            // Only this year's birthday is compared; a birthday earlier in the year always gives a
            // negative result, even when next year's birthday is close.
            SimpleDate birthDayThisYear = new SimpleDate(now.getYear(), month, day);
            if (birthDayThisYear.compareTo(now) < 0) {
                SimpleDateInterval interval = new SimpleDateInterval(birthDayThisYear, now);
                // If the interval reports n days, the result is 1 - n; the opposite branch returns
                // n - 1.
                return -interval.getDays() + 1; // number of days since the birthday has occurred
            } else if (birthDayThisYear.compareTo(now) == 0) {
                return 0; // birthdate is today
            } else {
                SimpleDateInterval interval = new SimpleDateInterval(now, birthDayThisYear);
                return interval.getDays() - 1; // number of days to go
            }
        }
        return null;
    }


    /**
     * Rebuilds the person information block from scratch; each call first disposes everything in
     * the info group.
     */
    private void fillInfoGroup() {
        // One clipboard is created per fill and used by the PIN copy action.
        final Clipboard cb = new Clipboard(Display.getCurrent());
        Control[] children = gpGeneralInfo.getChildren();

        for (Control child : children) {
            if (!child.isDisposed()) {
                child.dispose();
            }
        }
        PersonDTO personDTO = control.getPersonDTO();
        // Summary and dashboard come from PersonDataCache, not from the controller's summary, so a
        // flush there is needed to see fresh values.
        PersonSummaryDTO summaryDTO = PersonDataCache.getInstance().getPersonSummaryDTO(PersonKey.orNull(personDTO.getPersonKey()));
        PersonDashBoardDTO dashboardDTO = PersonDataCache.getInstance().getPersonDashBoardDTO(PersonKey.orNull(personDTO.getPersonKey()));
        // The country of the person's center supplies the currency symbol for debt and price
        // amounts.
        String countryId = ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey()).getCountryInfo().getId();
        // A composite to contain the information. GridLayout must be used to keep track of width.

        Composite composite = new Composite(gpGeneralInfo, SWT.NONE);
        composite.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

        composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        List<LinkRowsContainer> rows = new ArrayList<LinkRowsContainer>();
        BundleHandle generalBundle = CommonBundleHandleFactory.getGeneral();

        PersonActiveInfoDTO activeInfo = summaryDTO.getActiveInfo();
        SimpleDate statusSince = summaryDTO.getStatusSince();

        // Person information goes here.
        if (activeInfo.getCurrentMemberdays() > 0) {
            rows.add(new LinkRowsContainer("status", getCustomText("activePersonStatus",
                    generalBundle.getText(personDTO.getStatus().getResourceKeyName()),
                    activeInfo.getCurrentMemberdays(),
                    ScopeProvider.getGlobal().getCenter(personDTO.getHomeClubId()).getName())));
        } else {
            if ((activeInfo.getLastActiveEndDate() != null) && (statusSince != null)){
                rows.add(new LinkRowsContainer("status", getCustomText("personStatusSince",
                        generalBundle.getText(personDTO.getStatus().getResourceKeyName()),
                        DateTools.dateToString(statusSince),
                        ScopeProvider.getGlobal().getCenter(personDTO.getHomeClubId()).getName())));
            } else {
                rows.add(new LinkRowsContainer("status", getCustomText("personStatus",
                        generalBundle.getText(personDTO.getStatus().getResourceKeyName()),
                        ScopeProvider.getGlobal().getCenter(personDTO.getHomeClubId()).getName())));
            }
        }
        rows.add(new LinkRowsContainer("LB_AccumulatedMembership", getCustomText("accumulatedMemberDays", activeInfo.getAccumulatedMemberdays())));

        rows.add(new LinkRowsContainer("personType",
                generalBundle.getText(personDTO.getPersonType().getResourceKeyName())));

        SimpleDate birthDate = summaryDTO.getBirthDate();
        if (birthDate != null) {
            // The birthday row is shown only for non-guests within three days either side of the
            // birthday, for example two days ago or in three days.
            Integer daysFromNow = getDaysFromNow(birthDate);
            if ((personDTO.getPersonType() != PersonType.GUEST) && (daysFromNow >= -3) && (daysFromNow <= 3)) {
                String birthdayText = getBirthDayText(birthDate, daysFromNow);
                rows.add(new LinkRowsContainer(getGeneralText("_eClub_BIRTH_DATE"), birthdayText, false, null, false));
            }
        }

        // Guests, who lack the fuller personal pages, get SSN, e-mail and birthdate here; the SSN
        // needs the VIEW_SSN_NUMBERS role in the person's center.
        if (personDTO.getPersonType() == PersonType.GUEST) {
            if (personDTO.getSocialSecurityNumber() != null && SecurityHandlerManager.getInstance().getCurrent()
                    .hasRoleInScope(Actions.VIEW_SSN_NUMBERS, personDTO.getPersonKey().getCenterKey())) {
                rows.add(new LinkRowsContainer(getGeneralText("_eClub_SSN"),
                        personDTO.getSocialSecurityNumber().getSSN(), false, null, false));
            }
            if (personDTO.getEmail() != null) {
                LinkRowsContainer container = new LinkRowsContainer(getGeneralText("_eClub_E_MAIL"),
                        (String) new EmailToStringConverter(true).convert(personDTO.getEmail()), false, null, false);
                rows.add(container);
            }

            if (birthDate != null) {
                rows.add(new LinkRowsContainer(getGeneralText("_eClub_BIRTH_DATE"),
                        (String) new BirthdateToMaskableStringConverter().convert(birthDate), false, null, false));
            }
        }

        // Phone rows use the value as the link; when calling is not allowed createCallAction
        // returns null, and the row is drawn as plain labels.
        if (personDTO.getHomePhoneNumber() != null) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_HOME_PHONE"),
                    (String) new PhoneNumberToStringConverter(true).convert(personDTO.getHomePhoneNumber()),
                    false, createCallAction(personDTO.getHomePhoneNumber()), false, true));
        }

        if (personDTO.getWorkPhoneNumber() != null) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_WORK_PHONE"),
                    (String) new PhoneNumberToStringConverter(true).convert(personDTO.getWorkPhoneNumber()),
                    false, createCallAction(personDTO.getWorkPhoneNumber()), false, true));
        }

        if (personDTO.getMobilePhone() != null) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_MOBILE_PHONE"),
                    (String) new PhoneNumberToStringConverter(true).convert(personDTO.getMobilePhoneNumber()),
                    false, createCallAction(personDTO.getMobilePhoneNumber()), false, true));
        }

        if (personDTO.getTemporaryPincode() != null) {
            // The PIN is masked by its own masking level, showing only the first letter when
            // masked.
            MaskingLevel pinMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.PIN);

            final String pin = personDTO.getTemporaryPincode().getIdentification();

            rows.add(new LinkRowsContainer(getGeneralText("_eClub_PIN"),
                    (String) new AbstractToMaskableStringConverter<String>(String.class, pinMaskingLevel) {
                        @Override
                        protected String convertToMaskedString(String object) {
                            return FieldMasker.maskShowFirstLetter(object);
                        }

                        @Override
                        protected String convertToClearString(String object) {
                            return object;
                        }
                    }.convert(pin),
                    false, new ClubLeadAction() {
                @Override
                public void run() {
                    TextTransfer textTransfer = TextTransfer.getInstance();
                    cb.setContents(new Object[]{pin}, new Transfer[]{textTransfer});
                }
            }, false));

        }
        // Each dashboard status below adds a row only when the dashboard holds that status type.
        DocumentationGoingToExpireClientStatus docGoingToExpire = dashboardDTO.getStatus(DocumentationGoingToExpireClientStatus.class);
        if (docGoingToExpire != null) {
            rows.add(new LinkRowsContainer("LB_Documentation_will_expire",
                    DateTools.dateToString(docGoingToExpire.getExpirationDate())));
        }

        DocumentationExpiredClientStatus docExpired = dashboardDTO.getStatus(DocumentationExpiredClientStatus.class);
        if (docExpired != null) {
            rows.add(new LinkRowsContainer("LB_Documentation_overdue",
                    DateTools.dateToString(docExpired.getExpirationDate()), true, null));
        }

        String blacklistDetails = summaryDTO.getBlackListedDetails();
        if (blacklistDetails != null) {
            PersonBlacklistedStatus status = personDTO.getBlacklisted();
            // The label key follows the blacklist status: BLACKLISTED and BLOCKED have their own
            // keys, and any other status uses the suspended key.
            String blacklistedKey = status == PersonBlacklistedStatus.BLACKLISTED ? "_eClub_BLACKLISTED" : status == PersonBlacklistedStatus.BLOCKED ? "_eClub_BLOCKED" : "_eClub_SUSPENDED";
            rows.add(new LinkRowsContainer(getGeneralText(blacklistedKey), blacklistDetails, true, null, false));
        }

        InDebtClientStatus inDebt = dashboardDTO.getStatus(InDebtClientStatus.class);
        if (inDebt != null) {
            // The amount is formatted without a symbol, and the symbol of the center's country is
            // appended after a space.
            String debtAmount = CurrencyTools.amountToStringWithoutCurrencySymbol(inDebt.getAmount()) + " " + CurrencyTools.getCurrencySymbol(countryId);
            ClubLeadAction actionOverdueDebt = new ClubLeadAction() {

                @Override
                public void run() {
                    control.getParent().openAccounts(inDebt.getAccountKey());
                }
            };

            rows.add(new LinkRowsContainer("LB_OverdueDebt", debtAmount, true, actionOverdueDebt));
        }

        BaseCashCollectionCaseClientStatus cashCollectionCase = dashboardDTO.getStatus(BaseCashCollectionCaseClientStatus.class);
        if (cashCollectionCase != null) {
            // Both cash collection rows open the case details dialog on the main window shell for
            // the case key of their status.
            CashCollectionCaseDetailsAction action = new CashCollectionCaseDetailsAction(Main.getInstance().getMainWindow().getShell(), cashCollectionCase.getCaseKey());
            rows.add(new LinkRowsContainer("LB_active_cash_collection_case", CurrencyTools.amountToString(cashCollectionCase.getAmount()), true, action));
        }

        MissingAgreementClientStatus missingAgreement = dashboardDTO.getStatus(MissingAgreementClientStatus.class);
        if (missingAgreement != null) {
            String reminderProcValue = missingAgreement.getCaseKey().toLoginName(LoginNameType.CASHCOLLECTIONCASE);
            CashCollectionCaseDetailsAction action = new CashCollectionCaseDetailsAction(Main.getInstance().getMainWindow().getShell(), missingAgreement.getCaseKey());

            rows.add(new LinkRowsContainer("LB_active_reminder_procedure", reminderProcValue, true, action));
        }


        BlockingCashAccountDebitClientStatus debitOnCashAccount = dashboardDTO.getStatus(BlockingCashAccountDebitClientStatus.class);
        if (debitOnCashAccount != null) {
            rows.add(new LinkRowsContainer("LB_Cash_Account_Balance", debitOnCashAccount.getCashAccountBalance().toString()));
        }

        if (summaryDTO.isInBindingPeriod()) {
            rows.add(new LinkRowsContainer("LB_BindingPeriod", getCustomText("LB_Person_is_within_binding_period")));
        }

        String frozenMembership = summaryDTO.getFrozenDetails();
        if (frozenMembership != null) {
            // Frozen details are followed by the freeze interval, for example "details (from -
            // to)", and bundle references in the text are resolved before display.
            String freezeStart = DateTools.dateToString(summaryDTO.getFreezeInterval().getFromDate());
            String freezeEnd = DateTools.dateToString(summaryDTO.getFreezeInterval().getToDate());
            String text = frozenMembership + " (" + freezeStart + " - " + freezeEnd + ")";
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_FROZEN"),
                    TextTools.replaceBundleReferencesInText(text),
                    true,
                    new ClubLeadAction() {

                        @Override
                        public void run() {
                            control.getParent().openSubscriptions();
                        }
                    },
                    false));
        }

        if (summaryDTO.getLastAttendance() != null) {
            rows.add(new LinkRowsContainer("LB_LastAttendance", DateTools.dateToString(summaryDTO.getLastAttendance()), false,
                    new ClubLeadAction() {

                        @Override
                        public void run() {
                            control.getParent().openAttends();
                        }
                    }));
        }

        final SimpleDate lastParticipation = summaryDTO.getLastParticipation();
        if (lastParticipation != null) {
            rows.add(new LinkRowsContainer("LB_LastParticipation", DateTools.dateToString(lastParticipation), false,
                    new ClubLeadAction() {

                        @Override
                        public void run() {
                            // Opens the person's show-up bookings positioned at the last
                            // participation date.
                            MainPersonWindowCTR mainPersonWindowCTR = control.getParent();
                            mainPersonWindowCTR.openBooking(PersonalBookingType.SHOW_UPS, lastParticipation);
                        }
                    }));
        }

        String comment = dashboardDTO.getComment();
        if (comment != null) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_COMMENTS"), comment, false, null, false));
        }

        if (personDTO.getFamilyMemberName() != null) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_FAMILY_RELATION"), (String) new PersonNameToStringConverter(true).convert(personDTO.getFamilyMemberName()), false, null, false));
        }

        if (personDTO.getFriendName() != null) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_FRIEND_RELATION"), (String) new PersonNameToStringConverter(true).convert(personDTO.getFriendName()), false, null, false));
        }

        if (personDTO.getCompanyName() != null) {
            // The company name goes through nameConverter, so it follows the name masking level.
            rows.add(new LinkRowsContainer("LB_CompanyRelation", (String) nameConverter.convert(personDTO.getCompanyName())));
        }


        if (personDTO.getCompanyAgreementName() != null) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_COMPANY_AGREEMENT"), personDTO.getCompanyAgreementName(), false, null, false));
        }

        Collection<SubscriptionPriceChangeDTO> priceChanges = summaryDTO.getSubscriptionPriceChanges();
        if (!priceChanges.isEmpty()) {
            // Only the first price change carries the header label; later ones get an empty label
            // with translation turned off, so no lookup is done for the empty key.
            boolean first = true;
            for (SubscriptionPriceChangeDTO priceChange : priceChanges) {
                Object[] parameters = {
                        priceChange.getSubscriptionTypeName(), CurrencyTools.amountToStringWithoutCurrencySymbol(priceChange.getNewPrice()) + " " + CurrencyTools.getCurrencySymbol(countryId),
                        DateTools.dateToString(priceChange.getDate())};
                if (first) {
                    rows.add(new LinkRowsContainer("LB_Future_price_Header", getCustomText("LB_Future_price_Linie", parameters)));
                    first = false;
                } else {
                    LinkRowsContainer row = new LinkRowsContainer("", getCustomText("LB_Future_price_Linie", parameters));
                    row.setTranslateLabel(false);
                    rows.add(row);
                }
            }
        }

        // Incomplete documentation requirements are listed as warning rows; "view all" opens the
        // requirements without picking a specific one.
        addSeveralRows(summaryDTO.getIncompleteDocumentationRequirements(), rows, true,
                new DocumentationRequirementNavigationAction("", DocumentationRequirementNavigationInfo.nonSpecific(summaryDTO.getPersonKey())),
                dto -> getCustomText("documentationRequirement", dto.getName()),
                dto -> getCustomText("personIncompleteDocumentationRequirement"),
                dto -> new DocumentationRequirementNavigationAction("", DocumentationRequirementNavigationInfo.from(dto))
        );

        // Pending questionnaires use the same three-row limit but are not colored as warnings.
        addSeveralRows(summaryDTO.getPendingQuestionnaires(), rows, false, QuestionnaireAnswerNavigationAction.nonSpecific(summaryDTO.getPersonKey()),
                dto -> getCustomText("Questionnaires"),
                dto -> getCustomText("questionnaireIsIncomplete"),
                QuestionnaireAnswerNavigationAction::from);

        if (personDTO.isSuspended()) {
            rows.add(new LinkRowsContainer(getGeneralText("_eClub_SUSPENDED"), "", true, null, false));
            if (personDTO.getSuspensionNoteInternal() != null) {
                // The suspension note comes from the controller and may be null even when the
                // person has a suspension note reference.
                JournalEntryDTO note = control.getSuspensionNoteInternal();
                if (note != null) {
                    if (note.getCreatorName() != null)
                        rows.add(new LinkRowsContainer(getGeneralText("_eClub_BY"), note.getCreatorName().getFull(), true, null, false));
                    rows.add(new LinkRowsContainer("LB_SuspensionDate", DateUtils.dateAndTimeToString(note.getCreationTime()), true, null));
                    rows.add(new LinkRowsContainer("LB_SuspensionNote", note.getText(), true, null));
                }
            }
        }

        // This triggers a server request for the default payment agreement on each fill.
        String deductionDay = getIndividualDeductionDay();
        if (deductionDay != null) {
            rows.add(new LinkRowsContainer("LB_IndividualDeductionDay", deductionDay, false, null));
        }
        // Extended attributes are sorted by rank, with a missing rank treated as
        // Integer.MAX_VALUE, and ties are broken by attribute name. For example ranks 2, none and
        // 1 come out as 1, 2, then none.
        control.getPersonExtAttributes()
                .stream()
                .sorted(Comparator.comparing((DynamicExtendedAttributeTextDTO dto) -> Optional.fromNullable(dto.getRank()).or(Integer.MAX_VALUE)).thenComparing(DynamicExtendedAttributeTextDTO::getAttributeTypeName))
                .forEach(extAttr ->
                        rows.add(new LinkRowsContainer(extAttr.getAttributeTypeName(), extAttr.getValue(), false, null, false))
                );

        // Both info columns get a scaled width hint of 210, so long values wrap.
        addRowsToGroup(rows, composite, ScalingTools.scalePixel(210));
    }

    private String getIndividualDeductionDay() {
        FederatedIntegerKey key = control.getPersonDTO().getFederatedIntegerKey();
        // The agreement is requested through FacadeClient.blocking, with the given text as the
        // loading message.
        Optional<PaymentAgreementDTO> defaultPaymentAgreement = FacadeClient.blocking(AccountReceivableFacade.class, "Loading agreement").getDefaultPaymentAgreement(key);
        if (defaultPaymentAgreement.isPresent()) {
            IndividualDeductionDay day = defaultPaymentAgreement.get().getIndividualDeductionDay();
            // The deduction day is translated through the general bundle; no agreement or no day
            // gives null, and then no row is shown.
            if (day != null)
                return CommonBundleHandleFactory.getGeneral().getText(day);
        }
        return null;
    }

    /**
     * Replaces the content of a group with a two-column grid of rows and returns the new grid, or
     * null when the target is missing or disposed.
     */
    private Composite addRowsToGroup(Collection<LinkRowsContainer> rows, Composite composite, int widthHint) {

        if (composite == null || composite.isDisposed()) {
            return null;
        }
        Control[] children = composite.getChildren();
        // destroy all children of the composite
        for (Control child : children) {
            child.dispose();
        }

        Composite rowComposite = new Composite(composite, SWT.NONE);
        // Each row fills the two columns in order, so every row must add exactly two controls or
        // later rows shift columns.
        rowComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(0, 5).spacing(10, 5).create());

        // set the layout data to be similar to the composite object, take into account if parent is using FormLayout
        if (composite.getLayout() instanceof FormLayout) {
            rowComposite.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
        } else if (composite.getLayout() instanceof GridLayout) {
            rowComposite.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        }

        Control beginItem;
        Control endItem;
        for (LinkRowsContainer row : rows) {
            // Rows without an action are two labels, both using the caller's width hint.
            if (row.getAction() == null) {
                beginItem = createStyledLabel(rowComposite, getRowLabelText(row), widthHint, false);
                beginItem.setForeground(Colors.labelInfo());
                endItem = createStyledLabel(rowComposite, row.getValueText(), widthHint, true);

            } else if (row.isLabelAsLink()) {
                beginItem = createStyledLabel(rowComposite, getRowLabelText(row), ScalingTools.scalePixel(100), false);
                beginItem.setForeground(Colors.labelInfo());
                endItem = createLink(rowComposite, row.getValueText(), row.getAction(), true);
            } else {
                // Otherwise the label is the link and the value is a plain label with a 100 pixel
                // hint.
                beginItem = createLink(rowComposite, getRowLabelText(row), row.getAction(), false);
                endItem = createStyledLabel(rowComposite, row.getValueText(), ScalingTools.scalePixel(100), true);
            }
            // Italic is applied only to the value cell, for example the access-role notice in the
            // notes group.
            if (row.isValueTextItalic()) {
                endItem.setFont(FontFactory.changeFontStyle(endItem.getFont(), SWT.ITALIC));
            }
            if (row.isWarning()) {
                addWarningColor(beginItem);
                addWarningColor(endItem);
            }
        }

        // The whole scrolled content is laid out again, because a group's height may change.
        cmContent.layout(true, true);
        return rowComposite;
    }

    private String getRowLabelText(LinkRowsContainer row) {
        // Labels are resource keys unless a row turned translation off, as is done for dates,
        // names and extended attribute names.
        return row.isTranslateLabel() ? getCustomText(row.getLabelText()) : row.getLabelText();
    }

    private void openMessageView(MessageTO messageTO) {
        // The message content is fetched from the controller when the preview opens, not when the
        // row is built.
        MIMEDocument messageContent = control.getMessageContent(messageTO.getId());
        PreviewDocument previewDocument = new PreviewDocument(messageContent);
        // Only undelivered messages offer the "mark as delivered" choice in the viewer.
        boolean canBeMarkedAsDelivered = messageTO.getDeliveryCode() == MessageDeliveryCode.UNDELIVERED;
        DocumentViewerController viewerController = new DocumentViewerController(getComposite().getShell(), previewDocument, messageTO.getSubject(), canBeMarkedAsDelivered);
        viewerController.open();

        // A message marked as delivered is stored as read, and the unread list is reloaded and
        // redrawn so it drops out.
        if (viewerController.wasMarkedAsDelivered()) {
            DocumentViewerController.markMessageAsRead(messageTO.getId());
            control.reloadUnreadMessages();
            fillNewMessagesGroup();
        }
    }

    /**
     * Opens an existing note in view mode; the post action refreshes the person window, including
     * which tabs are visible.
     */
    private void openNoteView(NoteDTO note) {
        JournalDocumentControllerBuilder journalDocumentControllerBuilder = new JournalDocumentControllerBuilder(composite.getShell(), control.getPersonDTO().getPersonKey());

        JournalDocumentController controller = journalDocumentControllerBuilder.withJournalEntryKey(note.getKey())
                .withCanCreateDoctorNote(control.getPersonDTO().isSuspended())
                .withIsCompany(control.getPersonDTO().isCompany())
                .withPostAction((dto, personKey) -> {
                    control.getParent().setPersonDTO(personKey);
                    control.getParent().flushDetails();
                    control.getParent().reloadPerson();
                    control.getParent().updateTabVisibility();
                })
                .withViewMode(ViewMode.VIEW)
                .build();

        controller.open();
    }

    /**
     * Opens the to-do for editing by key and redraws the group only when the dialog was not
     * cancelled.
     */
    private void openToDoView(ToDoDTO todo) {
        ToDoController controller = new ToDoController(composite.getShell(), ViewMode.EDIT);
        controller.init(todo.getKey());
        controller.open();

        if (!controller.wasCancelled()) {
            control.reloadNewToDos();
            fillToDoGroup();
        }
    }

    private void updatePicture() {
        photoCanvas.setPhoto(control.getPersonDTO().getFederatedIntegerKey(), control.getPersonDTO().getPersonName());
        // Clicking the photo is disabled when no photo is set.
        photoCanvas.setDisableClick(!photoCanvas.hasPhoto());
    }


    /** {@inheritDoc} */
    public void eventOccurred(ShortcutEvent event) {
        // Shortcut events are logged and passed to the default shortcut listener.
        log.debug("adminKeyboardEvent: event= {}", event);
        DefaultShortcutListener.getInstance().eventOccurred(event);
    }
    
    private boolean isAllowedToViewSummery() {
        // The journal viewing role is checked in the current DataCache center, not in the
        // displayed person's center.
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_PERSON_JOURNALS, DataCache.getCenter().getId());
    }
    
    private ClubLeadAction createCallAction(PhoneNumber phoneNumber) {
        // The call action exists only when the system property allows calling from the client;
        // otherwise null is returned, and the phone row is plain text.
        boolean allowMobileCall = DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_CALLING_PERSON_FROM_CLIENT, DataCache.getCenter());
        ClubLeadAction callAction = null;
        if (allowMobileCall) {
            // The number is formatted into a tel: URI, and spaces are removed when launched, so
            // "12 34 56 78" becomes "tel:12345678". Program.launch passes it to the platform's
            // registered handler.
            final String formattedPhoneNumber = String.format("tel:%s", phoneNumber.getFormatted());
            callAction = new ClubLeadAction() {
                @Override
                public void run() {
                    Program.launch(StringUtils.remove(formattedPhoneNumber, ' '));
                }
            };
        }
        return callAction;
    }
}
