/*
 * Lets the user either create a new booking program or link the booking to one or more existing
 * programs, using a radio pair bound to useExistingBookingProgram and a multi-select table bound
 * to the model's program list and selection. Condition fields built over model values drive
 * whether the page appears, which controls are enabled or visible, and what gates the Next step.
 * Listeners reset the radio whenever the selected activity changes and clear the program selection
 * when switching to creating a program.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view for the select booking program step of the booking wizard
 */
public final class SelectBookingProgramWizardPageView extends BaseWizardPageView<BookingWizardModel, SelectBookingProgramWizardPageController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SelectBookingProgramWizardPageView.class);

    // Appear condition

    private final ICondition condCourseLicense =
            new LicenseCondition(getModel().center.get(), LicenseType.COURSES_AND_LEVELS);

    /**
     * Holds for courses, camp programs, and camp electives that do not allow multiple camps; other
     * camp electives, other activity types and a null activity fail it.
     */
    private final ICondition condCourseOrCampActivityType =
            new FieldCondition<SimpleActivityDTO>(getModel().selectedSimpleActivity, "") {
                @Override
                protected boolean isValid(SimpleActivityDTO value) {
                    return value != null && (value.getType().isCourse() || value.getType().isCampProgram() || isCampElectiveNotAllowedForMultipleCamps(value));
                }
            };

    // Other conditions
    private final ICondition condUseExisting =
            new FieldEqualsCondition(getModel().useExistingBookingProgram, "", true);

    /**
     * Passes only when the create-program radio is chosen, that is when useExistingBookingProgram
     * is false.
     */
    private final ICondition condCreateProgram =
            new FieldEqualsCondition(getModel().useExistingBookingProgram,
                    getCustomText("condCreateProgramNotSelected"), false);

    /**
     * Passes when the camp system property is enabled for the model's center; getAppearConditions
     * pairs it with the courses licence check so that either one lets the page appear.
     */
    private final ICondition condCampEnabled =
            new FieldCondition<CenterInfo>(getModel().center, getCustomText("campsNotEnabled")) {
                @Override
                protected boolean isValid(CenterInfo center) {
                    return DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, center);
                }
            };

    /**
     * Fails for a camp elective that does not allow multiple camps, which disables the
     * create-program radio so such an elective must join an existing program.
     */
    private final ICondition condNotElectiveCampRequiringProgram =
            Conditions.condition(getCustomText("condCampElectiveMustbeIncluded"),
                    getModel().selectedSimpleActivity, (activity) -> !isCampElectiveNotAllowedForMultipleCamps(activity));

    private final ICondition condExistingBookingPrograms =
            new FieldListNotEmptyCondition(getModel().bookingPrograms, getCustomText("condExistingBookingProgram"));

    /**
     * Passes when at least one program is selected in the table.
     */
    private final ICondition condBookingProgramSelected = Conditions.fieldNotEmpty(getModel().selectedBookingPrograms)
            .withMessage(getCustomText("condBookingProgramNotSelected"));

    /**
     * Multiple program selection is allowed only for camps or camp electives, and only when the
     * center uses semesters for program schedules; a course activity never passes, whatever the
     * property says.
     */
    private final ICondition condMultipleProgramsSelectable = Conditions.condition(getModel().selectedSimpleActivity, (simpleActivity) -> simpleActivity != null && (simpleActivity.isCamp() || getModel().selectedSimpleActivity.get().isCampElective())
            && DataCache.getSystemPropertyValue(SystemPropertyKey.USE_SEMESTERS_FOR_PROGRAM_SCHEDULES, getModel().center.get()));

    /**
     * Passes with zero or one selected program, so it only blocks once two or more are selected.
     */
    private final ICondition condMultipleProgramsNotSelected = Conditions.condition(getModel().selectedBookingPrograms, (bp) -> bp.size() < 2);

    // Controls
    private ClubLeadRadioGroup rgBookingProgram;

    private ClubLeadButton btUseExistingBookingProgram;
    private TableComposite<BookingProgramDTO> bookingProgramsTable;
    private ClubLeadButton btCreateBookingProgram;
    private ClubLeadLabel lbMultipleProgramsSelection;

    public SelectBookingProgramWizardPageView(Composite parent, SelectBookingProgramWizardPageController controller) {
        super(parent, controller);
    }

    /**
     * Package-private so the page controller can return it as its appear conditions: the page
     * needs either the courses licence or camps enabled, plus a suitable activity type.
     */
    Collection<ICondition> getAppearConditions() {
        return Arrays.asList(
                Conditions.or(condCourseLicense, condCampEnabled),
                condCourseOrCampActivityType);
    }

    @Override
    protected void initListeners() {
        // Each activity change resets the radio: a camp elective that does not allow multiple
        // camps switches to "use existing", and any other activity switches to "create program".
        getModel().selectedSimpleActivity.addListener((oldValue, newValue) -> useExistingBookingProgramSet(newValue));
        getModel().useExistingBookingProgram.addListener((oldValue, newValue) -> {
            // Leaving "use existing" empties the program selection, so rows picked earlier are not
            // kept while a new program is to be created, and any multiple selection that the Next
            // check would reject is cleared too.
            if (!newValue)
                getModel().selectedBookingPrograms.set(Collections.emptyList());
        });
    }

    private boolean isCampElectiveNotAllowedForMultipleCamps(SimpleActivityDTO activity) {
        return activity != null && activity.getType() == ActivityType.CAMP_ELECTIVE && !activity.isAllowMultipleCamps();
    }

    @Override
    protected void create() {
        Layouts.applyGridLayout(this).margins(50, 30);

        final ClubLeadLabel txLinkToBookingProgram = new ClubLeadLabel(this,
                getCustomText("txLinkToBookingProgram"));

        Layouts.applyGridData(txLinkToBookingProgram).horizontalSpan(2);

        rgBookingProgram = new ClubLeadRadioGroup();
        btCreateBookingProgram = new ClubLeadButton(this, getCustomText("rgCreateBookingProgram"), SWT.RADIO);
        // Each radio button is registered with the boolean it stands for, which bindRadio in
        // bindModel writes into useExistingBookingProgram: false for create, true for use
        // existing.
        rgBookingProgram.add(btCreateBookingProgram, false);
        btUseExistingBookingProgram = new ClubLeadButton(this, getCustomText("rgExistingBookingProgram"),
                SWT.RADIO);

        rgBookingProgram.add(btUseExistingBookingProgram, true);

        lbMultipleProgramsSelection = new ClubLeadLabel(this, getCustomText("lbMultipleProgramsSelection"));

        createBookingProgramsTable();

    }

    private void createBookingProgramsTable() {
        // SWT.MULTI lets the user pick several rows; whether more than one may be kept is decided
        // by the Next conditions, not by the table.
        bookingProgramsTable = new TableComposite<>(this, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.FULL_SELECTION);

        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL | GridData.FILL_VERTICAL);
        gridData.horizontalSpan = 3;
        bookingProgramsTable.setLayoutData(gridData);

        TableViewerColumnFactory.addColumn(bookingProgramsTable.getTableViewer(),
                getCustomText("rgBookingProgramName"), new SimpleColumnContentProvider<BookingProgramDTO, String>(String.class) {
                    @Override
                    public String getContent(BookingProgramDTO bookingProgram) {
                        return bookingProgram.getName();
                    }
                });
        TableViewerColumnFactory.addColumn(bookingProgramsTable.getTableViewer(),
                getCustomText("rgStartDateBookingProgram"), new SimpleColumnContentProvider<BookingProgramDTO, SimpleDate>(SimpleDate.class) {
                    @Override
                    public SimpleDate getContent(BookingProgramDTO bookingProgram) {
                        return bookingProgram.getStartDate();
                    }
                });
        TableViewerColumnFactory.addColumn(bookingProgramsTable.getTableViewer(),
                getCustomText("rgStopDateBookingProgram"), new SimpleColumnContentProvider<BookingProgramDTO, SimpleDate>(SimpleDate.class) {
                    @Override
                    public SimpleDate getContent(BookingProgramDTO bookingProgram) {
                        return bookingProgram.getStopDate();
                    }
                });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Creating a new program is disabled for camp electives that require an existing program;
        // using an existing program is only enabled when existing programs are available.
        binder.bindEnablement(btCreateBookingProgram, condNotElectiveCampRequiringProgram);
        binder.bindEnablement(btUseExistingBookingProgram, condExistingBookingPrograms);

        // The table is shown only while "use existing" is chosen, and the multiple-selection hint
        // label additionally needs condMultipleProgramsSelectable.
        binder.bindVisibility(bookingProgramsTable, this, condUseExisting);
        binder.bindVisibility(lbMultipleProgramsSelection.getControl(), this, Conditions.and(condUseExisting, condMultipleProgramsSelectable));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindRadio(rgBookingProgram, getModel().useExistingBookingProgram);
        // The table rows come from bookingPrograms, which the page controller fills on entry, and
        // the rows the user selects are written to selectedBookingPrograms.
        binder.bindInputAndMultipleSelection(bookingProgramsTable.getTableViewer(),
                getModel().bookingPrograms, getModel().selectedBookingPrograms);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Next requires a selected program or the create option, and allows more than one selected
        // program only where multiple selection is permitted. Example: a course activity with
        // three programs selected fails the second check, because condMultipleProgramsSelectable
        // is false and three is not below two, so the custom message is shown.
        return Arrays.asList(
                Conditions.or(condBookingProgramSelected, condCreateProgram),
                Conditions.or(condMultipleProgramsSelectable, condMultipleProgramsNotSelected)
                        .withMessage(getCustomText("condMultipleProgramsSelectedWithoutCampAndSystemProperty"))
        );
    }

    /**
     * Example: selecting a camp elective whose isAllowMultipleCamps is false sets the flag to
     * true, while selecting a course sets it to false.
     */
    private void useExistingBookingProgramSet(SimpleActivityDTO activity) {
        getModel().useExistingBookingProgram.set(isCampElectiveNotAllowedForMultipleCamps(activity));
    }

}
