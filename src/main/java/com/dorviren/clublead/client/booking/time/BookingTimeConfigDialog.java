/*
 * Builds a tabbed SWT dialog for editing one set of booking time settings: a name, two
 * misuse-service choices, many time settings, two boolean settings and a participation threshold
 * percentage with an action. The base dialog drives it through these hooks: fillMainComposite
 * builds five tabs of label/editor rows into the widget fields, bindModel connects those widgets
 * to model fields, bindConditions ties enablement, decorations and tooltips to condition objects,
 * and fillButtonComposite adds the buttons. The condition fields are built in field initialisers,
 * which run after the superclass constructor returns, so getModel() must already return the model
 * by then. The actions pass OK, Cancel and Close to the controller. OK lists six conditions as its
 * enablement conditions, and getHeaderConditions returns that same list.
 */
package com.dorviren.clublead.client.booking.time;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ShowDocumentationAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldComparisonCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.time.BooleanSettingComponent;
import com.dorviren.clublead.client.base.time.TimeSettingComponent;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.util.Integers;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view of the dialog to configure booking time settings.
 */
public final class BookingTimeConfigDialog extends BaseDialogView<BookingTimeConfigModel, BookingTimeConfigController> {
    private static final Logger log = LoggerFactory.getLogger(BookingTimeConfigDialog.class);

    // allows editing only in edit and create mode
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, //
            getCustomText("condViewing"),
            new ViewMode[] { ViewMode.EDIT, ViewMode.CREATE });
    /**
     * Fails while the model's name field is null. bindConditions uses it as a decoration on the
     * name text, and it is the first of OK's enablement conditions.
     */
    private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNoNameEntered"));
    // make sure that review threshold is greater than zero:
    private final ICondition condReviewThresholdGreaterThanZero = new FieldComparisonCondition(//
        getCustomText("condReviewThresholdGreaterThanZero"), //
        (AbstractField) getModel().participationThresholdPercentage,
                ComparisonOperator.GREATER_THAN,
                Integers.ZERO,
                false);
    // make sure that the end of the review is not before the staff showup stop:
    private final ICondition condReviewNotEarlierThenStaffStop = new FieldsComparisonCondition(
        getCustomText("condReviewNotEarlierThenStaffStop"), //
        getModel().reviewParticipationStop,
                ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().participationShowupStopStaff);
    /**
     * Keeps the program latest start on the positive side. For example, a span value of 30 passes,
     * while 0 and -30 fail. An unset setting passes, so leaving the field empty does not block OK.
     */
    private final ICondition condProgramLatestStartOnlyPositiveValue = new FieldCondition<TimeSetting>(//
        getModel().programLatestStart,
                getCustomText("condProgramLatestStartOnlyPositiveValue")) {

        @Override
        protected boolean isValid(TimeSetting value) {
            // The null test comes first, so getSpan() is read only on a setting that exists; the
            // comparison is strict, so a span of exactly 0 is rejected.
            return value == null || value.getSpan().getValue() > 0;
        }
    };

    /**
     * Mirrors the latest-start rule for the earliest start, which must lie on the negative side.
     * For example, -15 passes, while 0 and 15 fail; an unset value passes.
     */
    private final ICondition condProgramEarliestStartOnlyNegativeValue = new FieldCondition<TimeSetting>(//
        getModel().programEarliestStart,
                getCustomText("condProgramEarliestStartOnlyNegativeValue")) {

        @Override
        protected boolean isValid(TimeSetting value) {
            // Strict less-than, so 0 is rejected here just as it is for the latest start; the two
            // rules together leave no value that both fields may share.
            return value == null || value.getSpan().getValue() < 0;
        }
    };

    /**
     * Allows the stop sanction window to be zero or negative. For example, 0 and -10 pass and 5
     * fails; null passes, and whether a value is needed at all is decided by
     * condStopSanctionWindowNotNull.
     */
    private final ICondition condStopSanctionWindowOnlyNegativeValue = new FieldCondition<TimeSetting>(//
        getModel().stopSanctionWindow,
                getCustomText("condStopSanctionWindowValueBiggerThanZero")) {

        @Override
        protected boolean isValid(TimeSetting value) {
            // Non-strict comparison, unlike the two program rules above, so a window of exactly 0
            // is accepted.
            return value == null || value.getSpan().getValue() <= 0;
        }
    };

    /**
     * An OR of two parts. The first part holds whenever the selected normal misuse service is
     * unset or is any type other than NEVER_PUNISH_IF_MOVED_UP_WITHIN_STOP_SANCTION_WINDOW. Only
     * when that type is chosen does the second part decide, and it requires a stop sanction
     * window. For example, choosing that type with an empty window fails, showing the attached
     * message, while the same type with a window of -10 passes. The message is attached to the
     * non-null part only.
     */
    private final Condition condStopSanctionWindowNotNull = Conditions.or( //
        Conditions.condition(getModel().selectedNormalMisuseService,
                type -> type == null || !type.equals(MisuseServiceType.NEVER_PUNISH_IF_MOVED_UP_WITHIN_STOP_SANCTION_WINDOW)), //
        Conditions.condition(getModel().stopSanctionWindow, Objects::nonNull)
                .withMessage(() -> getCustomText("condStopSanctionWindowNotNull")));

    /**
     * Default button in the edit and create modes; fillButtonComposite adds it only when the model
     * is not in VIEW mode.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            // Saving and closing are left to the controller; the view only forwards the click.
            getController().ok();
        }

        // These conditions decide whether OK can be pressed. Because getHeaderConditions returns
        // this same list, a condition added here also reaches the dialog header.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // condNotViewing and condReviewThresholdGreaterThanZero are not in this list. They are
            // used only in bindConditions, where they drive enablement and tooltips of the
            // widgets. condReviewNotEarlierThenStaffStop compares reviewParticipationStop against
            // participationShowupStopStaff with GREATER_THAN_OR_EQUAL, so a review stop equal to
            // the staff showup stop passes.
            return Arrays.asList(condNameEntered, condReviewNotEarlierThenStaffStop, //
                condProgramLatestStartOnlyPositiveValue, //
                condProgramEarliestStartOnlyNegativeValue, //
                condStopSanctionWindowOnlyNegativeValue, //
                condStopSanctionWindowNotNull);
        }
    };

    /**
     * Shown next to OK outside VIEW mode and forwards to the controller's cancel.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * The only action on the right in VIEW mode, where nothing can be edited, so there is nothing
     * to confirm or discard.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    /**
     * The widget fields below stay null until fillMainComposite has run the fill methods.
     * bindConditions and bindModel dereference them, so both must run after the widgets are built.
     */
    private Composite cmBasic;
    private ClubLeadText txName;
    private ComboViewer cvNormalMisuseService;
    private ComboViewer cvWaitingMisuseService;
    private Composite cmBooking;
    private Composite cmParticipation;
    private Composite cmShowup;
    private Composite cmProgram;
    /**
     * Each time setting has its own component. bindConditions toggles it through
     * getBinderControls(), and bindModel links it to the model field with the matching name.
     */
    private TimeSettingComponent btscBookingStart;
    private TimeSettingComponent btscBookingStop;
    private TimeSettingComponent btscBookingCancelStop;
    private TimeSettingComponent btscWaitingListRun;
    private TimeSettingComponent btscParticipationStart;
    private TimeSettingComponent btscParticipationStopStaff;
    private TimeSettingComponent btscParticipationStopCustomer;
    private TimeSettingComponent btscParticipationCancelSanctionStart;
    private TimeSettingComponent btscParticipationCancelStopStaff;
    private TimeSettingComponent btscParticipationCancelStopCustomer;
    private TimeSettingComponent btscParticipationCommunicationStopTimeIfMovedUp;
    private TimeSettingComponent btscParticipationShowupStart;
    private TimeSettingComponent btscParticipationShowupStopStaff;
    private TimeSettingComponent btscParticipationShowupStopCustomer;
    private TimeSettingComponent btscParticipationRecurrenceInPast;
    private TimeSettingComponent btscHeadCountWindow;
    private TimeSettingComponent btscReviewParticipationStop;
    private TimeSettingComponent btscAvailableForSubstitutionStart;
    private TimeSettingComponent btscAvailableForSubstitutionStop;
    private TimeSettingComponent btscProgramCancellationStop;
    private TimeSettingComponent btscProgramSignup;
    /**
     * Boolean setting widgets; unlike the time components, they are passed to the condition binder
     * directly as controls.
     */
    private BooleanSettingComponent bbscParticipationShowUpRequireMemberCard;
    private BooleanSettingComponent bbscAutoShowup;
    /**
     * Created in fillShowup with the arguments 0 and 100. It is bound as an integer to the model
     * field that condReviewThresholdGreaterThanZero reads.
     */
    private ClubLeadNumberText participationThresholdPercentage;
    /**
     * Its items and selection come from bindInputAndSingleSelection in bindModel, not from
     * fillShowup.
     */
    private ComboViewer cvThresholdAction;
    private TimeSettingComponent btscProgramLatestStart;
    private TimeSettingComponent btscProgramEarliestStart;
    private TimeSettingComponent btscStopSanctionWindow;

    /**
     * Creates a dialog to configure the booking time settings.
     *
     * @param parent Parent shell of the dialog.
     * @param controller Controller of the dialog.
     */
    public BookingTimeConfigDialog(Shell parent, BookingTimeConfigController controller) {
       // All construction work happens in the base class, which later calls the fill and bind
       // hooks below.
       super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // fillDefaults leaves no margin around the main composite, so the tab folder can use the
        // whole area.
        Layouts.applyGridLayout(mainComposite).fillDefaults();

        DorvirenTabFolder tabFolder = new DorvirenTabFolder(mainComposite, SWT.NONE, false);
        // The tab folder grabs space both ways, so it grows with the dialog. Its width and height
        // hints of 650 and 550 go through ScalingTools.scalePixel before they are applied.
        Layouts.applyGridData(tabFolder).fillDefaults().grab(true, true).widthHint(ScalingTools.scalePixel(650))
                .heightHint(ScalingTools.scalePixel(550));

        // Each tab's content is parented to the folder's inner composite, not the folder itself,
        // and is then attached to a tab item with setControl. The two-column grid puts the label
        // in column one and the editor in column two. Each fill method therefore has to add
        // widgets in pairs, or every later row shifts by one cell.
        cmBasic = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmBasic.setLayout(new GridLayout(2, false));
        DorvirenTabItem cti = new DorvirenTabItem(tabFolder, SWT.NONE);
        cti.setText(getCustomText("cmBasic"));
        cti.setControl(cmBasic);
        // Must run after cmBasic is assigned, because fillBasicGroup creates its widgets inside
        // that field.
        fillBasicGroup();

        cmBooking = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmBooking.setLayout(new GridLayout(2, false));
        // The same local tab-item variable is reused for each tab; only its text and control
        // change.
        cti = new DorvirenTabItem(tabFolder, SWT.NONE);
        cti.setText(getCustomText("cmBooking"));
        cti.setControl(cmBooking);
        // The tabs are built in this order: basic, booking, participation, showup, program.
        fillBookingGroup();

        cmParticipation = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmParticipation.setLayout(new GridLayout(2, false));
        cti = new DorvirenTabItem(tabFolder, SWT.NONE);
        cti.setText(getCustomText("cmParticipation"));
        cti.setControl(cmParticipation);
        fillParticipationGroup();

        cmShowup = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmShowup.setLayout(new GridLayout(2, false));
        cti = new DorvirenTabItem(tabFolder, SWT.NONE);
        cti.setText(getCustomText("cmShowup"));
        cti.setControl(cmShowup);
        fillShowup();

        cmProgram = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmProgram.setLayout(new GridLayout(2, false));
        cti = new DorvirenTabItem(tabFolder, SWT.NONE);
        cti.setText(getCustomText("cmProgram"));
        cti.setControl(cmProgram);
        fillProgram();

        // Packing after all five tabs are filled lets the folder size itself from the complete
        // content.
        tabFolder.pack();
    }

    /**
     * Fills the program tab with four label/editor rows: earliest start, signup, cancellation stop
     * and latest start. Two of these rows are checked by the sign rules on the program latest and
     * earliest start.
     */
    private void fillProgram() {
        // The label grabs extra width, like the editor beside it, so both columns share spare
        // space. TOP keeps the label at the top of its row when the editor is taller.
        new ClubLeadLabel(cmProgram, getCustomText("lbProgramEarliestStart")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        // Each editor has to come straight after its label so the pair fills one row of the
        // two-column grid.
        btscProgramEarliestStart = new TimeSettingComponent(cmProgram, false, true);
        Layouts.applyGridData(btscProgramEarliestStart).fill().grab(true, false);

        new ClubLeadLabel(cmProgram, getCustomText("lbProgramSignup")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        btscProgramSignup = new TimeSettingComponent(cmProgram, false, true);
        Layouts.applyGridData(btscProgramSignup).fill().grab(true, false);

        new ClubLeadLabel(cmProgram, getCustomText("lbProgramCancellationStop")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        btscProgramCancellationStop = new TimeSettingComponent(cmProgram, false, true);
        Layouts.applyGridData(btscProgramCancellationStop).fill().grab(true, false);

        new ClubLeadLabel(cmProgram, getCustomText("lbProgramLatestStart")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        // condProgramLatestStartOnlyPositiveValue checks this component's bound value, and
        // bindConditions attaches that condition's tooltip to it.
        btscProgramLatestStart = new TimeSettingComponent(cmProgram, false, true);
        Layouts.applyGridData(btscProgramLatestStart).fill().grab(true, false);
    }

    /**
     * Fills the basic tab with the name and the two misuse-service combos. Unlike the other tabs,
     * its labels keep the default layout data.
     */
    private void fillBasicGroup() {
        new ClubLeadLabel(cmBasic, getGeneralText("_eClub_NAME"));
        // The second constructor argument, 40, is passed as given.
        txName = new ClubLeadText(cmBasic, Integer.valueOf(40));
        // FILL_HORIZONTAL stretches the text across the second column; the 10-pixel indent keeps
        // it apart from the label.
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.horizontalIndent = 10;
        txName.setLayoutData(gridData);

        // normal misuse service:
        new ClubLeadLabel(cmBasic, getCustomText("lbNormalMisuseService"));
        // Only the combo is created here; bindModel later supplies its items from
        // normalMisuseServices and its selection from selectedNormalMisuseService.
        cvNormalMisuseService = ComponentFactory.getCombo(cmBasic);
        // The label provider turns each misuse-service element into its displayed text.
        cvNormalMisuseService.setLabelProvider(new LocalizableLabelProvider());
        // A new GridData is created for every control, because SWT layout data must not be shared
        // between controls.
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.horizontalIndent = 10;
        cvNormalMisuseService.getControl().setLayoutData(gridData);

        // waiting list misuse service:
        new ClubLeadLabel(cmBasic, getCustomText("lbWaitingMisuseService"));
        // Built the same way as the normal-service combo, but bound to the waiting-list lists in
        // bindModel.
        cvWaitingMisuseService = ComponentFactory.getCombo(cmBasic);
        cvWaitingMisuseService.setLabelProvider(new LocalizableLabelProvider());
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.horizontalIndent = 10;
        cvWaitingMisuseService.getControl().setLayoutData(gridData);
    }

    /**
     * Fills the booking tab with six rows: booking start, stop, cancel stop, waiting list run, and
     * substitution start and stop.
     */
    private void fillBookingGroup() {
        // booking start
        new ClubLeadLabel(cmBooking, getCustomText("lbBookingStart")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        // The first three booking rows use the three-argument constructor with true; the last
        // three use the two-argument form.
        btscBookingStart = new TimeSettingComponent(cmBooking, false, true);
        Layouts.applyGridData(btscBookingStart).fill().grab(true, false);

        // booking stop
        new ClubLeadLabel(cmBooking, getCustomText("lbBookingStop")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        btscBookingStop = new TimeSettingComponent(cmBooking, false, true);
        Layouts.applyGridData(btscBookingStop).fill().grab(true, false);

        // booking cancel stop
        new ClubLeadLabel(cmBooking, getCustomText("lbBookingCancelStop")).setLayoutData(UITools.getGridData(//
            Boolean.TRUE, //
            Boolean.FALSE, //
            HorizontalAlignment.FILL, //
            VerticalAlignment.TOP));
        btscBookingCancelStop = new TimeSettingComponent(cmBooking, false, true);
        Layouts.applyGridData(btscBookingCancelStop).fill().grab(true, false);

        // waiting list run
        new ClubLeadLabel(cmBooking, getCustomText("lbWaitingListRun")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        // Two-argument form of the component.
        btscWaitingListRun = new TimeSettingComponent(cmBooking, false);
        Layouts.applyGridData(btscWaitingListRun).fill().grab(true, false);

        // available for substitution start
        new ClubLeadLabel(cmBooking, getCustomText("lbAvailableForSubstitutionStart")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        btscAvailableForSubstitutionStart = new TimeSettingComponent(cmBooking, false);
        Layouts.applyGridData(btscAvailableForSubstitutionStart).fill().grab(true, false);

        // available for substitution stop
        new ClubLeadLabel(cmBooking, getCustomText("lbAvailableForSubstitutionStop")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        btscAvailableForSubstitutionStop = new TimeSettingComponent(cmBooking, false);
        Layouts.applyGridData(btscAvailableForSubstitutionStop).fill().grab(true, false);
    }

    /**
     * Fills the participation tab with eight rows. The last of them is the stop sanction window,
     * which has two validation rules.
     */
    private void fillParticipationGroup() {
        // participation start
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationStart")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        btscParticipationStart = new TimeSettingComponent(cmParticipation, false, true);
        Layouts.applyGridData(btscParticipationStart).fill().grab(true, false);

        // participation stop (staff)
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationStopStaff"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.TOP));
        btscParticipationStopStaff = new TimeSettingComponent(cmParticipation, false);
        Layouts.applyGridData(btscParticipationStopStaff).fill().grab(true, false);

        // participation stop (customer)
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationStopCustomer"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.TOP));
        btscParticipationStopCustomer = new TimeSettingComponent(cmParticipation, false);
        Layouts.applyGridData(btscParticipationStopCustomer).fill().grab(true, false);

        // participation cancel sanction start
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationCancelSanctionStart"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.TOP));
        // The only component that passes false explicitly as the third argument.
        btscParticipationCancelSanctionStart = new TimeSettingComponent(cmParticipation, false, false);
        Layouts.applyGridData(btscParticipationCancelSanctionStart).fill().grab(true, false);

        // participation cancel stop (staff)
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationCancelStopStaff"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.TOP));
        btscParticipationCancelStopStaff = new TimeSettingComponent(cmParticipation, false, true);
        Layouts.applyGridData(btscParticipationCancelStopStaff).fill().grab(true, false);

        // participation cancel stop (customer)
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationCancelStopCustomer"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.TOP));
        btscParticipationCancelStopCustomer = new TimeSettingComponent(cmParticipation, false);
        Layouts.applyGridData(btscParticipationCancelStopCustomer).fill().grab(true, false);

        // participation recurrence in past
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationRecurrenceInPast"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.TOP));
        // Created before setBoundaries is called on it, since the call reaches into this
        // component's time-span part.
        btscParticipationRecurrenceInPast = new TimeSettingComponent(cmParticipation, false, true);
        Layouts.applyGridData(btscParticipationRecurrenceInPast).fill().grab(true, false);
        // Only this component gets explicit boundaries, 0 and 9999999, set on its time-span
        // composite after construction.
        btscParticipationRecurrenceInPast.getTimeSpanComposite().setBoundaries(0, 9999999);

        // communication stop time if moved up
        new ClubLeadLabel(cmParticipation, getCustomText("lbParticipationCommunicationStopTimeIfMovedUp"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.TOP));
        btscParticipationCommunicationStopTimeIfMovedUp = new TimeSettingComponent(cmParticipation, false);
        Layouts.applyGridData(btscParticipationCommunicationStopTimeIfMovedUp).fill().grab(true, false);

        // The stop sanction window row. It is validated by condStopSanctionWindowOnlyNegativeValue
        // and condStopSanctionWindowNotNull, and both are attached as tooltips in bindConditions.
        new ClubLeadLabel(cmParticipation, getCustomText("lbStopSanctionWindow"))
        .setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.TOP));
        btscStopSanctionWindow = new TimeSettingComponent(cmParticipation, false);
        Layouts.applyGridData(btscStopSanctionWindow).fill().grab(true, false);
    }

    /**
     * Fills the showup tab. Its labels are vertically centred rather than top-aligned. Besides
     * time settings it holds two boolean settings, the threshold cell and the review stop.
     */
    private void fillShowup() {
        // showup start
        new ClubLeadLabel(cmShowup, getCustomText("lbParticipationShowupStart")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.CENTER));
        btscParticipationShowupStart = new TimeSettingComponent(cmShowup, false, true);
        Layouts.applyGridData(btscParticipationShowupStart).fill().grab(true, false);

        // showup stop (staff)
        new ClubLeadLabel(cmShowup, getCustomText("lbParticipationShowupStopStaff"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.CENTER));
        btscParticipationShowupStopStaff = new TimeSettingComponent(cmShowup, false);
        Layouts.applyGridData(btscParticipationShowupStopStaff).fill().grab(true, false);

        // showup stop (customer)
        new ClubLeadLabel(cmShowup, getCustomText("lbParticipationShowupStopCustomer"))
            .setLayoutData(UITools.getGridData(
                Boolean.TRUE,
                Boolean.FALSE,
                HorizontalAlignment.FILL,
                VerticalAlignment.CENTER));
        btscParticipationShowupStopCustomer = new TimeSettingComponent(cmShowup, false);
        Layouts.applyGridData(btscParticipationShowupStopCustomer).fill().grab(true, false);

        // head count window
        new ClubLeadLabel(cmShowup, getCustomText("lbHeadCountWindow")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.CENTER));
        btscHeadCountWindow = new TimeSettingComponent(cmShowup, false);
        Layouts.applyGridData(btscHeadCountWindow).fill().grab(true, false);

        // show up requires member card
        new ClubLeadLabel(cmShowup, getCustomText("lbShowupRequiresMemberCard")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.CENTER));
        // The two boolean components are created with different flags: true here, false for auto
        // showup.
        bbscParticipationShowUpRequireMemberCard = new BooleanSettingComponent(cmShowup, true);
        Layouts.applyGridData(bbscParticipationShowUpRequireMemberCard).fill().grab(true, false);

        // auto show up
        new ClubLeadLabel(cmShowup, getCustomText("lbAutoShowUp")).setLayoutData(UITools.getGridData(Boolean.TRUE, Boolean.FALSE, HorizontalAlignment.FILL, VerticalAlignment.CENTER));
        bbscAutoShowup = new BooleanSettingComponent(cmShowup, false);
        Layouts.applyGridData(bbscAutoShowup).fill().grab(true, false);

        // Participation threshold
        new ClubLeadLabel(cmShowup, getCustomText("lbParticipationThreshold")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.CENTER));
        // The threshold row needs three widgets in the editor column, so they go into a nested
        // three-column composite that takes up one cell of the two-column grid. SWT.NULL has the
        // value 0, the same as SWT.NONE.
        Composite cmThreshold = new Composite(cmShowup, SWT.NULL);
        Layouts.applyGridLayout(cmThreshold).numColumns(3);
        Layouts.applyGridData(cmThreshold).fillDefaults().grab(true, false);

        // The number field comes first in the nested composite.
        participationThresholdPercentage = new ClubLeadNumberText(cmThreshold, Integer.valueOf(0), Integer.valueOf(
                100));
        // A fixed width hint of 50 without grab keeps the number field narrow and leaves spare
        // width to the other cells.
        Layouts.applyGridData(participationThresholdPercentage).fill().widthHint(50).grab(false, false);

        // The percent label grabs the spare horizontal space, which pushes the right-aligned
        // action combo to the far edge.
        new ClubLeadLabel(cmThreshold, "%").setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.LEFT,
            VerticalAlignment.CENTER));

        // threshold actions
        cvThresholdAction = ComponentFactory.getTypeCombo(cmThreshold);
        // No grab and RIGHT alignment keep the combo at its preferred size at the end of the row.
        cvThresholdAction.getControl().setLayoutData(UITools.getGridData(
            Boolean.FALSE,
            Boolean.FALSE,
            HorizontalAlignment.RIGHT,
            VerticalAlignment.CENTER));

        // End of Participation review
        new ClubLeadLabel(cmShowup, getCustomText("lbReviewParticipationStop")).setLayoutData(UITools.getGridData(
            Boolean.TRUE,
            Boolean.FALSE,
            HorizontalAlignment.FILL,
            VerticalAlignment.CENTER));
        // The review stop editor. bindConditions enables it through the threshold condition, and
        // condReviewNotEarlierThenStaffStop compares its model value with the staff showup stop.
        btscReviewParticipationStop = new TimeSettingComponent(cmShowup, false);
        Layouts.applyGridData(btscReviewParticipationStop).fill().grab(true, false);
    }

    /**
     * Binds conditions to controls. Every widget built in the fill methods is listed here; a new
     * widget must be added too, or its enablement will not follow the view mode.
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The superclass bindings go in first; this view only adds its own on top.
        super.bindConditions(binder);

        // A decoration, not a disabled state: the name field stays editable while it shows that
        // the name is missing.
        binder.bindDecoration(txName.getControl(), condNameEntered);

        // One call covers the name text and both combos, because ComboViewer is not a control
        // itself and needs getControl().
        binder.bindEnablement(condNotViewing, txName.getControl(), cvNormalMisuseService.getControl(),
                cvWaitingMisuseService.getControl());
        // Only these basic-tab controls also get condNotViewing as a tooltip; the time components
        // below get the viewing rule as enablement only.
        binder.bindTooltip(condNotViewing, txName.getControl(), cvNormalMisuseService.getControl(),
                cvWaitingMisuseService.getControl());

        // getBinderControls() returns the controls inside a time component, so the whole composite
        // is enabled or disabled as a unit.
        binder.bindEnablement(condNotViewing, btscBookingStart.getBinderControls());
        binder.bindEnablement(condNotViewing, btscBookingStop.getBinderControls());
        binder.bindEnablement(condNotViewing, btscBookingCancelStop.getBinderControls());
        binder.bindEnablement(condNotViewing, btscWaitingListRun.getBinderControls());
        binder.bindEnablement(condNotViewing, btscAvailableForSubstitutionStart.getBinderControls());
        binder.bindEnablement(condNotViewing, btscAvailableForSubstitutionStop.getBinderControls());

        binder.bindEnablement(condNotViewing, btscParticipationStart.getBinderControls());
        binder.bindEnablement(condNotViewing, btscParticipationStopStaff.getBinderControls());
        binder.bindEnablement(condNotViewing, btscParticipationStopCustomer.getBinderControls());

        binder.bindEnablement(condNotViewing, btscParticipationCancelSanctionStart.getBinderControls());
        binder.bindEnablement(condNotViewing, btscParticipationCancelStopStaff.getBinderControls());
        binder.bindEnablement(condNotViewing, btscParticipationCancelStopCustomer.getBinderControls());

        binder.bindEnablement(condNotViewing, btscParticipationRecurrenceInPast.getBinderControls());
        binder.bindEnablement(condNotViewing, btscParticipationCommunicationStopTimeIfMovedUp.getBinderControls());

        binder.bindEnablement(condNotViewing, btscParticipationShowupStart.getBinderControls());
        binder.bindEnablement(condNotViewing, btscParticipationShowupStopStaff.getBinderControls());
        binder.bindEnablement(condNotViewing, btscParticipationShowupStopCustomer.getBinderControls());

        binder.bindEnablement(condNotViewing, btscHeadCountWindow.getBinderControls());
        // The boolean components are passed directly, wrapped in a Control array, instead of
        // through getBinderControls().
        binder.bindEnablement(condNotViewing, new Control[] { bbscParticipationShowUpRequireMemberCard });

        binder.bindEnablement(condNotViewing, new Control[] { bbscAutoShowup });

        // The number text is passed as a ClubLeadControl array, unlike the boolean components
        // above.
        binder.bindEnablement(condNotViewing, new ClubLeadControl[] { participationThresholdPercentage });
        binder.bindEnablement(condNotViewing, cvThresholdAction.getControl());

        binder.bindEnablement(condNotViewing, btscReviewParticipationStop.getBinderControls());
        binder.bindEnablement(condNotViewing, btscProgramCancellationStop.getBinderControls());
        binder.bindEnablement(condNotViewing, btscProgramSignup.getBinderControls());
        binder.bindEnablement(condNotViewing, btscProgramLatestStart.getBinderControls());
        binder.bindEnablement(condNotViewing, btscProgramEarliestStart.getBinderControls());
        binder.bindEnablement(condNotViewing, btscStopSanctionWindow.getBinderControls());
        // A second enablement binding on the threshold action combo ties it to the percentage
        // being greater than zero. For example, with 0 the condition fails and with 1 it holds.
        // The tooltip on the next line shows that condition on the combo.
        binder.bindEnablement(condReviewThresholdGreaterThanZero, cvThresholdAction.getControl());
        binder.bindTooltip(condReviewThresholdGreaterThanZero, cvThresholdAction.getControl());

        // The review stop gets the same threshold-based enablement and tooltip as the action
        // combo, so both depend on a percentage above zero.
        binder.bindEnablement(condReviewThresholdGreaterThanZero, btscReviewParticipationStop.getBinderControls());
        binder.bindTooltip(condReviewThresholdGreaterThanZero, btscReviewParticipationStop.getBinderControls());
        // This overload takes the component first and attaches the validation message of the
        // latest-start sign rule to it.
        binder.bindTooltip(btscProgramLatestStart, condProgramLatestStartOnlyPositiveValue);

        binder.bindTooltip(btscProgramEarliestStart, condProgramEarliestStartOnlyNegativeValue);

        // Both stop-window rules are attached as tooltips, so either failure can be reported on
        // the component.
        binder.bindTooltip(btscStopSanctionWindow, //
            condStopSanctionWindowOnlyNegativeValue, //
            condStopSanctionWindowNotNull);

    }

    /**
     * Returns OK's own list, so the header and the OK button are driven by the same six
     * conditions.
     */
    @Override
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // The documentation action sits on the left; the right-hand buttons depend on the view
        // mode.
        buttonComposite
            .addLeft(ShowDocumentationAction.create("https://wiki.example/wiki/x/CIADAQ"));
        // Reads getViewMode() from the model. The condNotViewing condition reads the model's
        // viewModeNew field instead.
        if (getModel().getViewMode() == ViewMode.VIEW) {
            buttonComposite.addRightAsDefault(actionClose);
        } else {
            // OK is the default button here; Cancel comes next to it on the right.
            buttonComposite.addRightAsDefault(actionOk);
            buttonComposite.addRight(actionCancel);
        }
    }

    /**
     * Connects each widget to its model field. The condition fields read those same model fields,
     * so these bindings are what carry edits into validation.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        // Wraps the plain binder to bind time and boolean setting components. The plain binder is
        // still used for text, combos and the integer field.
        ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

        // The model's name field is the one condNameEntered checks for null.
        binder.bindText(txName, getModel().name);

        // Every time-setting component from the fill methods is bound here to the model field with
        // the matching name.
        exBinder.bindTimeSetting(btscBookingStart, getModel().bookingStart);
        exBinder.bindTimeSetting(btscBookingStop, getModel().bookingStop);
        exBinder.bindTimeSetting(btscBookingCancelStop, getModel().bookingCancelStop);
        exBinder.bindTimeSetting(btscWaitingListRun, getModel().waitingListRun);
        exBinder.bindTimeSetting(btscAvailableForSubstitutionStart, getModel().availableForSubstitutionStart);
        exBinder.bindTimeSetting(btscAvailableForSubstitutionStop, getModel().availableForSubstitutionStop);

        exBinder.bindTimeSetting(btscParticipationStart, getModel().participationStart);
        exBinder.bindTimeSetting(btscParticipationStopStaff, getModel().participationStopStaff);
        exBinder.bindTimeSetting(btscParticipationStopCustomer, getModel().participationStopCustomer);

        exBinder.bindTimeSetting(btscParticipationCancelSanctionStart, getModel().participationCancelSanctionStart);
        exBinder.bindTimeSetting(btscParticipationCancelStopStaff, getModel().participationCancelStopStaff);
        exBinder.bindTimeSetting(btscParticipationCancelStopCustomer, getModel().participationCancelStopCustomer);
        exBinder.bindTimeSetting(btscParticipationShowupStart, getModel().participationShowupStart);
        exBinder.bindTimeSetting(btscParticipationShowupStopStaff, getModel().participationShowupStopStaff);
        exBinder.bindTimeSetting(btscParticipationShowupStopCustomer, getModel().participationShowupStopCustomer);
        exBinder.bindTimeSetting(btscHeadCountWindow, getModel().headCountWindow);
        exBinder.bindTimeSetting(btscParticipationRecurrenceInPast, getModel().participationRecurrenceInPast);
        exBinder.bindTimeSetting(btscParticipationCommunicationStopTimeIfMovedUp,
            getModel().participationCommunicationStopTimeIfMovedUp);
        exBinder.bindTimeSetting(btscReviewParticipationStop, getModel().reviewParticipationStop);
        // The two boolean components are bound with bindBooleanSetting instead of bindTimeSetting.
        exBinder.bindBooleanSetting(bbscParticipationShowUpRequireMemberCard, getModel().showupRequireMemberCard);
        exBinder.bindBooleanSetting(bbscAutoShowup, getModel().autoShowup);
        exBinder.bindTimeSetting(btscProgramCancellationStop, getModel().programCancellationStop);
        exBinder.bindTimeSetting(btscProgramSignup, getModel().programSignup);
        exBinder.bindTimeSetting(btscProgramLatestStart, getModel().programLatestStart);
        exBinder.bindTimeSetting(btscProgramEarliestStart, getModel().programEarliestStart);
        // The stop sanction window is the field that condStopSanctionWindowNotNull and the sign
        // rule check.
        exBinder.bindTimeSetting(btscStopSanctionWindow, getModel().stopSanctionWindow);

        // The input is set before the selection for each combo. A JFace viewer can show a selected
        // element only when that element is in its input.
        binder.bindInput(cvNormalMisuseService, getModel().normalMisuseServices);
        // selectedNormalMisuseService is the value condStopSanctionWindowNotNull compares against
        // NEVER_PUNISH_IF_MOVED_UP_WITHIN_STOP_SANCTION_WINDOW.
        binder.bindSingleSelection(cvNormalMisuseService, getModel().selectedNormalMisuseService);
        binder.bindInput(cvWaitingMisuseService, getModel().waitingMisuseServices);
        binder.bindSingleSelection(cvWaitingMisuseService, getModel().selectedWaitingMisuseService);

        // The bound integer is the value condReviewThresholdGreaterThanZero compares with zero.
        binder.bindInteger(participationThresholdPercentage, getModel().participationThresholdPercentage);
        // Input and selection for the threshold action combo are bound in one call instead of two.
        binder.bindInputAndSingleSelection(cvThresholdAction, getModel().participationThresholdActions,
            getModel().selectedParticipationThresholdAction);
    }

    /**
     * Points the dialog's help at the time-settings page.
     */
    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_TIME_SETTINGS_PAGE;
    }
}
