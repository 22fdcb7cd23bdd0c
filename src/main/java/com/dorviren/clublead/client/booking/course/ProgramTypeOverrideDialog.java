/*
 * Shows a program type's definition values and lets the user override some of them for a scope.
 * fillMainComposite and its two helpers build the controls, bindModel ties each control to a model
 * field, and bindConditions drives enablement, tooltips and visibility from the condition fields
 * declared below. Most values are shown read-only. Age group, single-day booking and web
 * availability each get an override checkbox that gates editing. The camp section is shown only
 * when the program type is CAMP, and OK needs the conditions listed in getConditionsForOK.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.action.ShowDocumentationAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.scope.OverrideDialog;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.booking.program.ProgramTypeDialogHelper;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityViewDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 *
 * Override dialog for program type
 *
 */
class ProgramTypeOverrideDialog
        extends OverrideDialog<ProgramTypeOverrideModel, ProgramTypeOverrideController, BookingProgramTypeKey, ProgramTypeOverrideDTO, BookingProgramTypeFacade> {

    /**
     * The condition fields below are initialized after this super call returns and each one calls
     * getModel(), so the superclass constructor must already have made the model available.
     */
    protected ProgramTypeOverrideDialog(Shell parent, ProgramTypeOverrideController controller) {
        super(parent, controller);
    }

    /**
     * Sizes are given in unscaled pixels and passed through ScalingTools.scalePixel, so they grow
     * with the display's scaling instead of staying fixed.
     */
    private static final int DEFAULT_WIDTH = ScalingTools.scalePixel(450);
    private static final int DEFAULT_TEXTAREA_HEIGHT = ScalingTools.scalePixel(50);
    private static final int DEFAULT_TABLE_AREA_HEIGHT = ScalingTools.scalePixel(200);

    private ClubLeadLabel lbProgramType;
    private ClubLeadText txDescription;

    private Composite tcCampComposite;

    private ComboViewer cvDocumentationSettings;

    private ComboViewer cvTimeConfig;
    private ComboViewer cvAgeGroup;
    private ClubLeadButton chOverrideAgeGroup;
    private TableComposite<BookingProgramTypeActivityViewDTO> tcCampItems;

    private TimeSpanComposite tsAllowSingleDaysFrom;
    /**
     * Holds the ALWAYS/TIMESPAN radio rows and the time span input; its visibility is driven by
     * the single-day booking conditions in bindConditions.
     */
    private Composite comSingleDays;
    private ClubLeadButton btEnableSingleDaysBooking;
    private ClubLeadButton chOverrideEnableSingleDaysBooking;
    private ClubLeadRadioGroup grSingleDaysBookingSelection;

    /**
     * Search field for the full-camp product; it is bound to the model but disabled, so it only
     * displays the value.
     */
    private SearchComponent<MasterProductInterface> scFullCampGlobalProduct;

    private ClubLeadNumberText txStandbyListSize;

    private ClubLeadButton chAvailableOnWeb;
    private ClubLeadButton chOverrideAvailableOnWeb;

    /**
     * Built from the overrideAgeGroup flag, with the age group label as its text; bindConditions
     * uses it to enable the age group combo and set its tooltip.
     */
    private final ICondition condAgeGroup = getOverrideCondition(getModel().overrideAgeGroup,
            getGeneralText("_eClub_AGE_GROUP"));
    private final ICondition condOverrideSingleDaysBooking = getOverrideCondition(
            getModel().overrideSingleDaysBookingEnabled,
            getCustomText("lbEnableSingleDaysBooking"));
    /**
     * Fails whenever allowSingleDaysFrom is null; on its own it does not depend on which radio
     * option is chosen.
     */
    private final ICondition condValidIndividualSpan = new FieldNotNullCondition(getModel().allowSingleDaysFrom,
            getCustomText("condAllowFromNotValid"));
    /**
     * True only when programType equals ProgramType.CAMP. It has no message because it is used for
     * visibility and, negated, inside condActivityForCamp.
     */
    private final ICondition condIsCamp = new FieldEqualsCondition(getModel().programType, "",
            ProgramType.CAMP);
    /**
     * Uses Boolean.TRUE::equals, so a null singleDaysBookingEnabled counts the same as false.
     */
    private final ICondition condSingleDaysEnabled = Conditions.condition(getModel().singleDaysBookingEnabled,
            Boolean.TRUE::equals);
    /**
     * Pairs "program type not in use" with the permission to edit program levels that are in use.
     * The pair is one of the OK conditions.
     */
    private final ICondition condCanEditInUse = new GateCondition(
            new FieldEqualsCondition(getModel().isInUse, getCustomText("condTypeInUse"), false),
            new ActionSecurityCondition(Actions.EDIT_BOOKING_PROGRAM_LEVELS_IN_USE));
    /**
     * Compares the radio selection with TIMESPAN, the value the second radio button is registered
     * with in fillSingleDaysBookingConfiguration.
     */
    private final ICondition condIndividualSpanSelected = new FieldEqualsCondition(
            getModel().singleDaysBookingSelection, "",
            ProgramTypeDefinitionModel.SingleDaysBookingSelection.TIMESPAN);
    /**
     * Wraps the not-null check on allowSingleDaysFrom in a GateCondition. Its other input is
     * "single-day booking enabled AND TIMESPAN selected", so the time span value is tied to the
     * one case where it is read.
     */
    private ICondition condAllowSingleDaysFromValidOrUnused = new GateCondition(
            Conditions.and(condSingleDaysEnabled, condIndividualSpanSelected),
            condValidIndividualSpan);
    private final ICondition condActivityEntered = new FieldListNotEmptyCondition(getModel().campItems, "");
    /**
     * Passes for any non-camp type. For a camp it needs at least one entry in campItems: a CAMP
     * with an empty list fails with the condActivityEntered text, and a CAMP with one activity
     * passes.
     */
    private final ICondition condActivityForCamp = Conditions.or(condIsCamp.negate(), condActivityEntered)
            .withMessage(getCustomText("condActivityEntered"));

    /**
     * Built from the overrideAvailableOnWeb flag; bindConditions uses it to enable the
     * available-on-web checkbox.
     */
    private final ICondition condOverrideAvailableOnWeb = getOverrideCondition(getModel().overrideAvailableOnWeb,
            getGeneralText("_eClub_AVAILABLE_ON_WEB"));

    /**
     * OK stays blocked until all four hold. condNameEntered comes from the superclass, and the
     * other three are the field conditions above.
     */
    @Override
    protected Collection<ICondition> getConditionsForOK() {
        return Arrays.asList(condNameEntered, condCanEditInUse, condActivityForCamp,
                condAllowSingleDaysFromValidOrUnused);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        super.fillMainComposite(mainComposite);
        // This single GridData, spanning two columns, is set on several controls below so each one
        // fills the cells to the right of its label.
        GridData gridData = new GridData();
        gridData.horizontalSpan = 2;

        // programType
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"));
        lbProgramType = new ClubLeadLabel(mainComposite);
        lbProgramType.setLayoutData(gridData);

        // description
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
        txDescription = new ClubLeadText(mainComposite, 2000, SWT.WRAP | SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
        Layouts.applyGridData(txDescription)
                .verticalAlignment(SWT.TOP)
                .grabExcessHorizontalSpace(true)
                .widthHint(DEFAULT_WIDTH)
                .heightHint(DEFAULT_TEXTAREA_HEIGHT)
                .fill();
        // The description is bound to the model but disabled, so it is shown and cannot be edited
        // in this dialog.
        txDescription.setEnabled(false);

        // standby list size
        new ClubLeadLabel(mainComposite, SWT.LEFT); // to shift it right
        // The empty label created just before this one takes the first cell, which pushes this
        // caption and its field one column to the right.
        new ClubLeadLabel(mainComposite, getCustomText("lbStandbyListSize"));
        txStandbyListSize = new ClubLeadNumberText(mainComposite, null, null, 0, false, SWT.LEFT | SWT.BORDER);
        Layouts.applyGridData(txStandbyListSize)
                .grabExcessHorizontalSpace(true)
                .widthHint(DEFAULT_WIDTH)
                .fill();
        // The number field is disabled on its underlying control, so the standby list size is
        // display-only here.
        txStandbyListSize.getControl().setEnabled(false);

        // available on web
        fillAvailableOnWeb(mainComposite);

        // config Composite - only visible for camp program types
        tcCampComposite = new Composite(mainComposite, SWT.NONE);
        // Three columns per row: the caption, the value control, and an optional override
        // checkbox. Rows without a checkbox use the two-column gridData for the value.
        tcCampComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
        // Spans three columns of the main composite and grabs extra space, so the camp section
        // stretches with the dialog.
        tcCampComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

        // documentation setting
        new ClubLeadLabel(tcCampComposite, getGeneralText("_eClub_DOCUMENTATION"));
        cvDocumentationSettings = ComponentFactory.getCombo(tcCampComposite, DummyValueFactory.getNone());
        // The "none" entry from DummyValueFactory is rendered through its localized text. Every
        // other element is cast to a resolved documentation setting, so the combo's input must
        // hold only those two kinds.
        cvDocumentationSettings.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof Localizable) {
                    return getGeneralText((Localizable) element);
                } else {
                    @SuppressWarnings("unchecked")
                    ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> documentationSetting = (ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>) element;
                    // An inactive setting gets the inactive suffix appended after a space; for
                    // example, an inactive setting named Basic shows as "Basic" followed by the
                    // localized suffix.
                    boolean isInactive = documentationSetting.getState().isInactive();
                    String name = documentationSetting.getOverrideData().getName();
                    return isInactive ? name + " " + getGeneralText("_eClub_SUFFIX_INACTIVE") : name;
                }
            }
        });
        // Documentation setting and time config have no override checkbox and are disabled; they
        // only show the resolved values.
        cvDocumentationSettings.getCombo().setEnabled(false);
        cvDocumentationSettings.getCombo().setLayoutData(gridData);

        // time config
        new ClubLeadLabel(tcCampComposite, getGeneralText("_eClub_TIME_CONFIG"));
        cvTimeConfig = ComponentFactory.getCombo(tcCampComposite, DummyValueFactory.getNone());
        cvTimeConfig.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof Localizable) {
                    return getGeneralText((Localizable) element);
                } else {
                    // Every non-Localizable element is assumed to be a TimeConfigDTO and is shown
                    // by its name.
                    return ((TimeConfigDTO) element).getName();
                }
            }
        });
        cvTimeConfig.getCombo().setEnabled(false);
        cvTimeConfig.getCombo().setLayoutData(gridData);

        // age group + override checkbox
        new ClubLeadLabel(tcCampComposite, getGeneralText("_eClub_AGE_GROUP"));
        cvAgeGroup = ComponentFactory.getNameCombo(tcCampComposite, DummyValueFactory.getNone());
        // Two age groups are sorted by their own compareTo. Any pair that includes a
        // non-AgeGroupDTO, such as the "none" entry, compares as equal and is left unordered.
        cvAgeGroup.setComparator(new ViewerComparator() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                if (e1 instanceof AgeGroupDTO && e2 instanceof AgeGroupDTO) {
                    return ((AgeGroupDTO) e1).compareTo((AgeGroupDTO) e2);
                }
                return 0;
            }
        });
        cvAgeGroup.getCombo()
                .setLayoutData(UITools.getGridData(200, null, true, null));
        // The override checkbox fills the third column of the age group row; checking it sets
        // overrideAgeGroup, which enables the combo through condAgeGroup.
        chOverrideAgeGroup = createOverrideCheckbox(tcCampComposite);

        // Called at this point because the grid layout places children in creation order, so the
        // single-day rows appear after the age group row and before the product row.
        fillSingleDaysBookingConfiguration();

        // global product
        new ClubLeadLabel(tcCampComposite, getCustomText("lbFullCampGlobalProduct"));
        // FieldScopeProvider hands the model's scope field to the search component, tying product
        // lookup to the dialog's current scope.
        scFullCampGlobalProduct = ExtendedComponentFactory.getCampClipcardSearchComponent(tcCampComposite,
                new FieldScopeProvider(getModel().scope));
        Layouts.applyGridData(scFullCampGlobalProduct).fill().grabExcessHorizontalSpace();
        scFullCampGlobalProduct.setEnabled(false);
        scFullCampGlobalProduct.setLayoutData(gridData);

        // camp list config
        Composite tcCampItemsComposite = new Composite(tcCampComposite, SWT.NONE);
        // The table area spans all three columns and has a height hint, so the table keeps a
        // usable size even when the list is empty.
        tcCampItemsComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true)
                .hint(DEFAULT_WIDTH, DEFAULT_TABLE_AREA_HEIGHT).create());
        tcCampItemsComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        new ClubLeadLabel(tcCampItemsComposite, getCustomText("lbTcCampItemsComposite"));

        tcCampItems = new TableComposite<>(tcCampItemsComposite);
        tcCampItems.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // Columns read bean properties by name, so these strings must match the getters on
        // BookingProgramTypeActivityViewDTO.
        TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(),
                getGeneralText("_eClub_ACTIVITY"), "activityName");
        TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(),
                getGeneralText("_eClub_PRODUCT"), "productName");
        TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(),
                getGeneralText("_eClub_PRICE"), "productPrice");

        // Type and state are raw values, so formatters from ProgramTypeDialogHelper turn them into
        // text using the custom bundle.
        TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(),
                getGeneralText("_eClub_TYPE"), "activityType",
                new ProgramTypeDialogHelper.ActivityItemsTypeColumnFormatter(getCustomBundle()));
        TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(),
                getGeneralText("_eClub_STATE"), "state",
                new ProgramTypeDialogHelper.TypeActivityStateColumnFormatter(getCustomBundle()));
    }

    /**
     * Builds one row in the main composite: a blank alignment cell, the caption, the value
     * checkbox and its override checkbox.
     */
    private void fillAvailableOnWeb(Composite mainComposite) {
        new ClubLeadLabel(mainComposite, ""); // empty cell for alignment
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AVAILABLE_ON_WEB"));
        chAvailableOnWeb = new ClubLeadButton(mainComposite, SWT.CHECK);
        // Checking this box sets overrideAvailableOnWeb; only then does condOverrideAvailableOnWeb
        // enable chAvailableOnWeb.
        chOverrideAvailableOnWeb = createOverrideCheckbox(mainComposite);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        super.fillButtonComposite(buttonComposite);
        // Adds a help button on the left side of the button bar, next to the buttons the
        // superclass provides.
        buttonComposite.addLeft(ShowDocumentationAction.create("https://docs.example/wiki/x/AQC4F"));
    }

    private void fillSingleDaysBookingConfiguration() {
        // enable single days booking
        new ClubLeadLabel(tcCampComposite, getCustomText("lbEnableSingleDaysBooking"));
        // The value checkbox fills the second column and the override checkbox created next fills
        // the third.
        btEnableSingleDaysBooking = new ClubLeadButton(tcCampComposite, SWT.CHECK);

        // override checkbox for the enable booking field
        chOverrideEnableSingleDaysBooking = createOverrideCheckbox(tcCampComposite);

        // single days options composite
        comSingleDays = new Composite(tcCampComposite, SWT.NONE);
        // Spans all three parent columns and is indented by a scaled 20 pixels, so the options
        // read as belonging to the checkbox above. Inside are four columns: radio, caption, time
        // span, trailing caption.
        comSingleDays.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).indent(ScalingTools.scalePixel(20), 0)
                .create());
        comSingleDays.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).create());

        // The group maps each radio button to a SingleDaysBookingSelection value, so selecting a
        // button writes that enum value to the bound model field.
        grSingleDaysBookingSelection = new ClubLeadRadioGroup();

        // always
        ClubLeadButton btAlways = new ClubLeadButton(comSingleDays, SWT.RADIO);
        grSingleDaysBookingSelection.add(btAlways, ProgramTypeDefinitionModel.SingleDaysBookingSelection.ALWAYS);
        // The ALWAYS caption spans the three remaining columns so that row lines up with the
        // four-cell TIMESPAN row below it.
        new ClubLeadLabel(comSingleDays, getGeneralText("_eClub_ALWAYS"))
                .setLayoutData(GridDataFactory.swtDefaults().span(3, 1).create());

        // allow from timespan before boundary
        ClubLeadButton btTimeSpan = new ClubLeadButton(comSingleDays, SWT.RADIO);
        grSingleDaysBookingSelection.add(btTimeSpan, ProgramTypeDefinitionModel.SingleDaysBookingSelection.TIMESPAN);

        new ClubLeadLabel(comSingleDays, getCustomText("lbAllowFrom"));

        tsAllowSingleDaysFrom = new TimeSpanComposite(comSingleDays, SWT.NONE);
        // Limits the time span input to values from 0 to 99.
        tsAllowSingleDaysFrom.setBoundaries(0, 99);

        new ClubLeadLabel(comSingleDays, getCustomText("lbBeforeCampStart"));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The superclass binds its own fields first, such as the name that condNameEntered checks.
        super.bindModel(binder);

        // program type
        binder.bindLabel(lbProgramType, getModel().programType);

        // description
        binder.bindText(txDescription, getModel().description);

        // documentation setting
        binder.bindInputAndSingleSelection(cvDocumentationSettings, getModel().documentationSettings,
                getModel().selectedDocumentationSetting, DummyValueFactory.getNone());

        // time config
        binder.bindInputAndSingleSelection(cvTimeConfig, getModel().timeConfigs,
                getModel().selectedTimeConfig, DummyValueFactory.getNone());

        // age group
        binder.bindCheck(chOverrideAgeGroup, getModel().overrideAgeGroup);
        // The combo lists ageGroups plus the "none" entry, and the single selection writes to
        // selectedAgeGroup; it is editable only while condAgeGroup allows.
        binder.bindInputAndSingleSelection(cvAgeGroup, getModel().ageGroups,
                getModel().selectedAgeGroup, DummyValueFactory.getNone());

        // individual span
        binder.bindTimeSpan(tsAllowSingleDaysFrom, getModel().allowSingleDaysFrom);

        // single days booking enablement
        binder.bindCheck(btEnableSingleDaysBooking, getModel().singleDaysBookingEnabled);
        // Binds the radio group to singleDaysBookingSelection, the field
        // condIndividualSpanSelected reads.
        binder.bindRadio(grSingleDaysBookingSelection, getModel().singleDaysBookingSelection);
        // The override flag set here drives condOverrideSingleDaysBooking, which enables the
        // booking checkbox and also feeds the visibility of comSingleDays.
        binder.bindCheck(chOverrideEnableSingleDaysBooking, getModel().overrideSingleDaysBookingEnabled);

        // camp items
        binder.bindInputAndSingleSelection(tcCampItems.getTableViewer(), getModel().campItems,
                getModel().selectedCampItem);

        // global product
        binder.bindSearchSelection(scFullCampGlobalProduct, getModel().selectedFullCampGlobalProduct);

        // standby list size
        binder.bindInteger(txStandbyListSize, getModel().standbyListSize);

        // available on web
        binder.bindCheck(chOverrideAvailableOnWeb, getModel().overrideAvailableOnWeb);
        // The value is bound after its override flag; the checkbox is enabled only while
        // overrideAvailableOnWeb satisfies condOverrideAvailableOnWeb.
        binder.bindCheck(chAvailableOnWeb, getModel().availableOnWeb);

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The superclass bindings run first, then the enablement and visibility rules for the
        // controls this dialog adds.
        super.bindConditions(binder);

        // age group
        binder.bindEnablementAndTooltip(cvAgeGroup.getControl(), condAgeGroup);

        // single days booking
        binder.bindEnablementAndTooltip(btEnableSingleDaysBooking.getControl(), condOverrideSingleDaysBooking);
        // The time span input is enabled by the TIMESPAN radio choice alone. Hiding comSingleDays
        // is what keeps it out of reach when booking is off.
        binder.bindEnablement(tsAllowSingleDaysFrom, condIndividualSpanSelected);

        // available on web
        binder.bindEnablement(chAvailableOnWeb.getControl(), condOverrideAvailableOnWeb);

        // conditional visibility
        binder.bindVisibility(new MergeCondition(condOverrideSingleDaysBooking, condSingleDaysEnabled), this,
                new Control[]{comSingleDays});
        // The whole camp section, including single-day booking, product and activity table, is
        // hidden for any program type other than CAMP.
        binder.bindVisibility(tcCampComposite, condIsCamp);
    }

    /**
     * Public entry point that lets callers outside the class hierarchy re-run the inherited
     * rebind, for example after the model's lists have been reloaded.
     */
    public void rebindView() {
        rebind();
    }
}
