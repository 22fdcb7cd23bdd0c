/*
 * Builds the questionnaire-answers tab of a person's journal: a date interval picker and an
 * answer-state combo at the top, a table of answers in the middle and a row of create, edit, view,
 * sign and replace buttons below. A change to the interval or the state first updates the
 * controller's cache, then reloads the table through updateQuestionnairesTable. That method also
 * refreshes the cached campaigns and re-evaluates every button condition. Button and double-click
 * handlers read the selected row and pass it to the controller; sign and replace reload the table
 * afterwards. createUI must run before initData, because initData reads widgets that createUI
 * builds.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerViewStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements ShortcutListener as well, so hardware shortcut keys reach eventOccurred while this UI
 * is registered with HardwareUtil.
 */
public class PersonJournalQuestionnairesUI extends UIComposer implements ShortcutListener {

    private static final Logger log = LoggerFactory.getLogger( PersonJournalQuestionnairesUI.class );
    /**
     * The controller owns data access, the cached interval and view status, and the actions; this
     * class only reads from it and forwards user actions to it.
     */
    private PersonJournalQuestionnairesCTR control;
    private DateIntervalComponent dateIntervalComponent;
    private ComboViewer cvQuestionnaireAnswerState;
    private TableViewer tvQuestionnaires;
    private ClubLeadButton btEdit;
    private ClubLeadButton btView;
    private ClubLeadButton btCreate;
    private ClubLeadButton btSign;
    private ClubLeadButton btReplace;

    public PersonJournalQuestionnairesUI( Composite composite, PersonJournalQuestionnairesCTR control ) {
        super(composite);
        this.control = control;
    }

    @Override protected void createUI() {
        // The top row is anchored to the form's top-left; the table composite below attaches to it
        // with a 10-pixel offset.
        Composite topComposite = new Composite( composite, SWT.NONE );
        topComposite.setLayoutData( UITools.getFormDataLeftTop( UITools.ZERO, UITools.ZERO ) );
        topComposite.setLayout( UITools.getGridLayout( 5, 5, 5, 10, 0, false ) );

        dateIntervalComponent = new DateIntervalComponent( topComposite );
        // The picker starts from the controller's initial interval, and its latest date is set to
        // today.
        dateIntervalComponent.setDateInterval( control.getInitialInterval() );
        dateIntervalComponent.setLatestDate( DateTools.today() );

        Composite cmQuestionnaireAnswerState = new Composite( topComposite, SWT.NONE );
        Layouts.applyGridLayout( cmQuestionnaireAnswerState ).numColumns( 2 ).noMargins();
        new ClubLeadLabel( cmQuestionnaireAnswerState, getGeneralText( "_eClub_STATE" ) );
        cvQuestionnaireAnswerState = ComponentFactory.getTypeCombo( cmQuestionnaireAnswerState );
        // The input is every QuestionnaireAnswerViewStatus value, so the post-selection listener's
        // cast of the first element always gets one of these values. The selection is restored
        // from the controller's cached status, so the combo shows the filter that
        // updateQuestionnairesTable will apply.
        cvQuestionnaireAnswerState.setInput( QuestionnaireAnswerViewStatus.values() );
        cvQuestionnaireAnswerState.setSelection( new StructuredSelection( control.getCachedViewStatus() ) );

        // The buttons are children of the outer composite rather than topComposite, so RowBuilder
        // can lay them out and the table's FormAttachment can refer to btEdit.
        btEdit = new ClubLeadButton( composite, getGeneralText( "_eClub_EDIT" ), ShockIconsImageDescriptor.GEAR_16 );
        btView = new ClubLeadButton( composite, getGeneralText( "_eClub_VIEW" ), ShockIconsImageDescriptor.INFO_16 );
        btCreate = new ClubLeadButton( composite, getGeneralText( "_eClub_CREATE" ), ShockIconsImageDescriptor.ADD_16 );
        btSign = new ClubLeadButton( composite, getGeneralText( "_eClub_SIGN" ), CustomImageDescriptor.BUTTON_ICON_SIGN_16 );
        btReplace = new ClubLeadButton( composite, getGeneralText( "_eClub_REPLACE" ), ShockIconsImageDescriptor.REPLACE_16 );

        // btCreate leads the row and is aligned to the bottom; each following button gets its own
        // start/end pair that does not overlap its neighbours'.
        RowBuilder rb = new RowBuilder( 0, 0, 5, 0 );
        rb.addVerticalAlignedLeadingControl( btCreate.getControl(), 0, 10, SWT.BOTTOM );
        rb.addControl( btEdit.getControl(), 11, 21 );
        rb.addControl( btView.getControl(), 22, 32 );
        rb.addControl( btSign.getControl(), 33, 43 );
        rb.addControl( btReplace.getControl(), 44, 54 );

        Composite questionnairesComposite = new Composite( composite, SWT.NONE );
        // The table area is stretched between the top row (10 pixels below it) and the button row
        // (10 pixels above btEdit), so it fills the space between them.
        questionnairesComposite.setLayoutData( UITools.getFormData(
                new FormAttachment( topComposite, 10 ), new FormAttachment( btEdit.getControl(), -10 ) ) );
        // The column layout comes from a blocking facade call for an empty QUESTIONNAIREANSWER
        // journal table, made once while the UI is built.
        TableComposer tcQuestionnaires = new TableComposer( questionnairesComposite, SWT.FULL_SELECTION | SWT.BORDER,
                FacadeClient.blocking( JournalFacade.class ).getEmptyTable( HackJournalEntryType.QUESTIONNAIREANSWER ) );
        tvQuestionnaires = tcQuestionnaires.getTableViewer();
        // Sorts on the first column at start; the false flag is passed to TableTools unchanged.
        TableTools.sortTableByColumn( tvQuestionnaires, 0, false );

        // Listeners are wired last because they refer to every widget created above.
        initListeners();
    }

    public void initListeners() {
        dateIntervalComponent.addListener( new IDateIntervalComponentListener() {

            @Override
            public void dateIntervalChanged() {
                actionDateIntervalUpdated();
            }
        } );

        // A row selection changes only which buttons are enabled; no data is reloaded.
        tvQuestionnaires.getTable().addSelectionListener( new SelectionAdapter() {

            @Override
            public void widgetSelected( SelectionEvent e ) {
                updateEnablements();
            }
        } );

        // Double-clicking a row does the same as pressing View, and does nothing when no row is
        // selected.
        tvQuestionnaires.getTable().addMouseListener( new MouseAdapter() {
            @Override
            public void mouseDoubleClick( MouseEvent e ) {
                viewPressed();
            }
        } );

        btCreate.addSelectionListener( new SelectionAdapter() {

            @Override
            public void widgetSelected( SelectionEvent e ) {
                createPressed();
            }
        } );

        btEdit.addSelectionListener( new SelectionAdapter() {

            @Override
            public void widgetSelected( SelectionEvent e ) {
                editPressed();
            }
        } );

        btView.addSelectionListener( new SelectionAdapter() {

            @Override
            public void widgetSelected( SelectionEvent e ) {
                viewPressed();
            }
        } );

        btSign.addSelectionListener( new SelectionAdapter() {

            @Override
            public void widgetSelected( SelectionEvent e ) {
                // The null check stops a click from reaching the controller without a selection.
                // The reload afterwards brings in the answer's new state and recomputes the button
                // conditions.
                if ( getSelectedAnswerDTO() != null ) {
                    control.signQuestionnaireJournalDocument( getSelectedAnswerDTO() );
                    updateQuestionnairesTable();
                }
            }
        } );

        btReplace.addSelectionListener( new SelectionAdapter() {

            @Override
            public void widgetSelected( SelectionEvent e ) {
                // Replace follows the same pattern as Sign: it acts only on a selected answer,
                // then reloads so the table and conditions reflect the result.
                if ( getSelectedAnswerDTO() != null ) {
                    control.replaceQuestionnaireAnswer( getSelectedAnswerDTO() );
                    updateQuestionnairesTable();
                }
            }
        } );

        // The controller removes this registration after create and adds it only while the tab is
        // selected. The dispose listener unregisters it so the shortcut registry does not keep a
        // disposed UI.
        HardwareUtil.addShortcutListener( this );
        // Disposing the tab's composite unregisters the listener, so HardwareUtil holds no
        // reference to a disposed UI.
        composite.addDisposeListener( new DisposeListener() {

            @Override
            public void widgetDisposed( DisposeEvent e ) {
                HardwareUtil.removeShortcutListener( PersonJournalQuestionnairesUI.this );
            }
        } );

        // Reacts through the post-selection event rather than every selection change, and passes
        // the chosen status on to the controller.
        cvQuestionnaireAnswerState.addPostSelectionChangedListener( ( SelectionChangedEvent selectionChangedEvent ) -> {
            StructuredSelection selection = (StructuredSelection) selectionChangedEvent.getSelection();
            QuestionnaireAnswerViewStatus status = (QuestionnaireAnswerViewStatus) selection.getFirstElement();
            this.questionnaireAnswerStateUpdated( status );
        } );
    }

    /**
     * The controller's cached interval is updated before the reload, which itself reads the dates
     * straight from the picker.
     */
    private void actionDateIntervalUpdated() {
        control.updateCachedDate( dateIntervalComponent.getDateInterval() );
        updateQuestionnairesTable();
    }

    /**
     * The current interval is sent along with the new status, so the controller caches both
     * together.
     */
    private void questionnaireAnswerStateUpdated( QuestionnaireAnswerViewStatus status ) {
        log.trace( "Questionnaire Answer State ComboBox updated. New value={}", status );
        control.updateCachedAnswerViewStatus( status, dateIntervalComponent.getDateInterval() );
        updateQuestionnairesTable();
    }

    public void initData() {
        updateQuestionnairesTable();
    }

    /**
     * The table is filled with answers for the picker's dates and the controller's cached status.
     * The campaign cache is refreshed next, and updateEnablements runs last, because it asks the
     * controller whether the selected answer's campaign is active.
     */
    private void updateQuestionnairesTable() {
        tvQuestionnaires.setInput( control.getQuestionnaires(
                dateIntervalComponent.getFromDate(),
                dateIntervalComponent.getToDate(),
                control.getCachedViewStatus() ) );

        control.updateCachedQuestionnaireCampaigns();
        updateEnablements();
    }

    /**
     * Each button starts with setRole or setCondition and then adds conditions with addCondition.
     * Every check that dereferences the selection tests it for null first, so an empty table only
     * disables buttons. Edit needs the role for the person's home club, an editable person, a
     * selected answer that is not completed and an active campaign. View needs a selection. Sign
     * needs status MISSING_SIGNATURE and a default signature device. Replace needs a completed
     * answer and an active campaign.
     */
    private void updateEnablements() {
        boolean isEditable = control.getPersonDTO().isEditable();

        btEdit.setRole( Actions.EDIT_PERSON_JOURNALS, control.getPersonDTO().getHomeClubId() );
        btEdit.setCondition( isEditable, "condUneditablePersonStatus" );
        btEdit.addCondition( getSelectedAnswerDTO() != null, "condNoQuestionnaireSelected" );
        btEdit.addCondition( getSelectedAnswerDTO() != null && !getSelectedAnswerDTO().isCompleted(), "condCantEditCompletedQuestionnaires" );

        //Check if the questionnaire campaign is still active
        btEdit.addCondition( getSelectedAnswerDTO() != null && control.isQuestionnaireCampaignActive( getSelectedAnswerDTO().getQuestionnaireCampaignKey() ), "condQuestionnaireCampaignActive" );

        btView.setCondition( getSelectedAnswerDTO() != null, "condNoQuestionnaireSelected" );
        btSign.setCondition( getSelectedAnswerDTO() != null && getSelectedAnswerDTO().getStatus().equals( QuestionnaireAnswerStatus.MISSING_SIGNATURE ), "condDocumentRequiresSignature" );
        btSign.addCondition( HardwareUtil.getDefaultSignatureDevice() != null, "condSignatureDeviceAvailable" );

        btReplace.setCondition( getSelectedAnswerDTO() != null && getSelectedAnswerDTO().isCompleted(), "condQuestionnaireAnswerCompleted" );

        //Check if the questionnaire campaign is still active
        btReplace.addCondition( getSelectedAnswerDTO() != null && control.isQuestionnaireCampaignActive( getSelectedAnswerDTO().getQuestionnaireCampaignKey() ), "condQuestionnaireCampaignActive" );

    }

    /**
     * Returns the table's selected row as an answer DTO; callers treat null as "nothing selected".
     */
    private QuestionnaireCampaignAnswerDTO getSelectedAnswerDTO() {
        return (QuestionnaireCampaignAnswerDTO) TableTools.getSelectedObjectFromTable( tvQuestionnaires );
    }

    private void editPressed() {
        if ( getSelectedAnswerDTO() != null ) {
            control.editQuestionnaire( getSelectedAnswerDTO() );
        }
    }

    private void viewPressed() {
        if ( getSelectedAnswerDTO() != null ) {
            control.viewQuestionnaire( getSelectedAnswerDTO() );
        }
    }

    private void createPressed() {
        control.createQuestionnaire();
    }

    /**
     * Listening follows whether the tab's composite is enabled.
     */
    public boolean isListening() {
        return composite.isEnabled();
    }

    /**
     * JOURNAL_BUTTON moves the parent journal to its next tab. The move is queued with asyncExec,
     * so it runs on the UI thread after this event returns. The listed navigation keys go to the
     * application-wide DefaultShortcutListener; any other key is ignored.
     */
    @Override public void eventOccurred( ShortcutEvent event ) {

        if ( event.getButton() == ShortcutKey.JOURNAL_BUTTON ) {
            Display.getDefault().asyncExec( new Runnable() {

                @Override
                public void run() {
                    control.getParent().nextTab();
                }
            } );
        } else if ( event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON || event.getButton() == ShortcutKey.ACCOUNT_BUTTON
                || event.getButton() == ShortcutKey.RELATIONS_BUTTON || event.getButton() == ShortcutKey.BOOKING_BUTTON
                || event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON || event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON
                || event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON || event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON
                || event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON ) {
            DefaultShortcutListener.getInstance().eventOccurred( event );
        }
    }

}
