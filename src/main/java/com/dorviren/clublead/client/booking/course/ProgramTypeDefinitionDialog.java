/*
 * Edits a booking program type definition in an SWT/JFace dialog. Widgets are built into grid
 * layouts and bound to fields of ProgramTypeDefinitionModel, and enablement, visibility,
 * validation decorations and OK-enablement all come from conditions over those same fields.
 * bindModel and bindConditions use widgets created in fillMainComposite, so they must run after
 * it. The camp section is shown only for CAMP types; it holds documentation, time config, age
 * group, single-days booking, the full-camp product and the activity table. Four actions change
 * that table: adding goes through the controller, while deleting, activating and inactivating edit
 * the model's list directly.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ShowDocumentationAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionAnyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.scope.DefinitionDialog;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.booking.course.ProgramTypeDefinitionModel.SingleDaysBookingSelection;
import com.dorviren.clublead.client.booking.program.ProgramTypeDialogHelper;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityViewDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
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
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

class ProgramTypeDefinitionDialog
		extends
		DefinitionDialog<ProgramTypeDefinitionModel, ProgramTypeDefinitionController, BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO, BookingProgramTypeFacade> {

	/**
	 * Sizes are scaled once here through ScalingTools, so layout hints follow the display scaling.
	 */
	private static final int DEFAULT_WIDTH = ScalingTools.scalePixel(450);
	private static final int DEFAULT_TEXTAREA_HEIGHT = ScalingTools.scalePixel(50);
	private static final int DEFAULT_TABLE_AREA_HEIGHT = ScalingTools.scalePixel(200);

	private ComboViewer cvProgramType;
	private ClubLeadLabel lbProgramType;
	private ClubLeadText txDescription;
	private Composite tcCampComposite;
	private ComboViewer cvDocumentationSettings;
	private ComboViewer cvTimeConfig;
	private ComboViewer cvAgeGroup;
	private TableComposite<BookingProgramTypeActivityViewDTO> tcCampItems;
	private TimeSpanComposite tsAllowSingleDaysFrom;
	private Composite comSingleDays;
	private ClubLeadButton btEnableSingleDaysBooking;
	private ClubLeadRadioGroup grSingleDaysBookingSelection;
	private ClubLeadButton btAlways;
	private ClubLeadButton btTimeSpan;
	private SearchComponent<MasterProductInterface> scFullCampGlobalProduct;
	private ClubLeadNumberText txStandbyListSize;
	private Composite tcCampItemsComposite;
	private ClubLeadButton chIncludeInactive;
	private ClubLeadButton chAvailableOnWeb;

	/**
	 * Field initializers run after the super constructor returns, so each condition below relies
	 * on getModel() already returning the model at that point.
	 */
	private final ICondition condValidIndividualSpan = new FieldNotNullCondition(getModel().allowSingleDaysFrom,
			getCustomText("condAllowFromNotValid"));
	/**
	 * Holds when the selected program type is CAMP; it drives the camp section's visibility and is
	 * negated in the camp-only OK checks.
	 */
	private final ICondition condIsCamp = new FieldEqualsCondition(getModel().programType, "", ProgramType.CAMP);
	private final ICondition condSingleDaysEnabled = Conditions.condition(getModel().singleDaysBookingEnabled,
			Boolean.TRUE::equals);
	/**
	 * Gates the not-in-use check with the EDIT_BOOKING_PROGRAM_LEVELS_IN_USE security action;
	 * isInUse is passed through a raw ObservableField cast.
	 */
	private final ICondition condCanEditInUse = new GateCondition(
			new FieldEqualsCondition((ObservableField) getModel().isInUse, getCustomText("condTypeInUse"), Boolean.FALSE),
			new ActionSecurityCondition(Actions.EDIT_BOOKING_PROGRAM_LEVELS_IN_USE));
	private final ICondition condIndividualSpanSelected = new FieldEqualsCondition(getModel().singleDaysBookingSelection,
			"", SingleDaysBookingSelection.TIMESPAN);
	private final ICondition condCampItemNotSelected = new FieldNotNullCondition(getModel().selectedCampItem,
			getCustomText("condCampItemNotSelected"));
	private final ICondition condCreate = new FieldViewModeCondition(this.getModel().viewModeNew,
			getCustomText("condCreating"), ViewMode.CREATE);
	/**
	 * The selection check comes first so that the lambda, which calls getState() on the selected
	 * item, is not the one reporting when nothing is selected; the item must be ACTIVE to be
	 * inactivated.
	 */
	private final ICondition condForInActivateActivityItem = new FirstInvalidCondition(condCampItemNotSelected,
			new LambdaFieldCondition(getModel().selectedCampItem, getCustomText("condForInActivateActivityItem"),
					() -> getModel().selectedCampItem.get().getState() == BookingProgramTypeActivityState.ACTIVE));
	/**
	 * Mirror of the previous condition: the selected item must be INACTIVE, so at most one of the
	 * two state actions is enabled for any selection.
	 */
	private final ICondition condForActivateActivityItem = new FirstInvalidCondition(condCampItemNotSelected,
			new LambdaFieldCondition(getModel().selectedCampItem, getCustomText("condForActivateActivityItem"),
					() -> getModel().selectedCampItem.get().getState() == BookingProgramTypeActivityState.INACTIVE));
	/**
	 * True for a stored DRAFT definition or while creating a new one; the two withMessage copies
	 * below reuse this test with different messages.
	 */
	private final Condition condDraft = Conditions.or(
			new FieldEqualsCondition(getModel().state, "", DefinitionState.DRAFT), condCreate);
	private final Condition condDraftForDelete = condDraft.withMessage(getCustomText("condDelete"));
	private final Condition condDraftForFullProduct = condDraft
			.withMessage(getCustomText("condDraftForFullProduct"));
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
			getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE);

	/**
	 * The span-validity check applies only when single-days booking is enabled and TIMESPAN is
	 * chosen; with ALWAYS selected or the checkbox cleared, an empty span does not block OK.
	 */
	private ICondition condAllowSingleDaysFromValidOrUnused = new GateCondition(
			Conditions.and(condSingleDaysEnabled, condIndividualSpanSelected), condValidIndividualSpan);
	private final ICondition condTypeEntered = new FieldNotNullCondition(getModel().programType,
			getCustomText("condTypeEntered"));
	private final ICondition condActivityEntered = new FieldListNotEmptyCondition(getModel().campItems, "");
	/**
	 * Non-camp types pass through the negated branch; a CAMP type with an empty campItems list
	 * fails both branches and reports condActivityEntered.
	 */
	private final ICondition condActivityForCamp = Conditions.or(condIsCamp.negate(), condActivityEntered)
			.withMessage(getCustomText("condActivityEntered"));
	/**
	 * For camps at least one item must be ACTIVE; a camp whose items are all INACTIVE fails, even
	 * though condActivityForCamp passes for it.
	 */
	private final ICondition condAtLeastOneActiveActivity = Conditions.or(condIsCamp.negate(),
			new FieldCollectionAnyCondition<>(getModel().campItems,
					item -> item.getState() == BookingProgramTypeActivityState.ACTIVE, ""))
			.withMessage(getCustomText("condAtLeastOneActiveActivity"));

	/**
	 * Action to add a new item to the {@link ProgramTypeDefinitionModel#campItems} {@link ListField}.
	 *
	 */
	private final ClubLeadAction actionAddCampItem = new ClubLeadAction(getGeneralText("_eClub_ADD")) {

		@Override
		public void run() {
			// Item creation is left to the controller; the button is enabled only in EDIT or
			// CREATE mode.
			getController().addCampItem();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condNotViewing);
		}
	};

	/**
	 * Action to delete a selected item from the {@link ProgramTypeDefinitionModel#campItems} {@link ListField}.
	 *
	 */
	private final ClubLeadAction actionDeleteCampItem = new ClubLeadAction(getGeneralText("_eClub_DELETE")) {

		@Override
		public void run() {
			// The selection is cleared after removal so it never points at an item no longer in
			// the list. This also disables delete and the state actions until another row is
			// chosen.
			getModel().campItems.remove(getModel().selectedCampItem.get());
			getModel().selectedCampItem.set(null);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Deletion needs a selected row, a draft or newly created definition, and an editing
			// view mode.
			return Arrays.asList(condCampItemNotSelected, condDraftForDelete, condNotViewing);
		}
	};

	/**
	 * Action to inactivate activity item from the {@link ProgramTypeDefinitionModel#campItems} {@link AbstractField}.
	 *
	 */
	private final ClubLeadAction actionInactivateCampItem = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE")) {

		@Override
		public void run() {
			changeCampItemState(BookingProgramTypeActivityState.INACTIVE);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condForInActivateActivityItem);
		}
	};

	/**
	 * Action to activate activity item from the {@link ProgramTypeDefinitionModel#campItems} {@link AbstractField}.
	 *
	 */
	private final ClubLeadAction actionActivateCampItem = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE")) {

		@Override
		public void run() {
			changeCampItemState(BookingProgramTypeActivityState.ACTIVE);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condForActivateActivityItem);
		}
	};

	/**
	 * Constructor.
	 * 
	 * @param parent     The parent shell.
	 * @param controller The controller.
	 */
	ProgramTypeDefinitionDialog(Shell parent, ProgramTypeDefinitionController controller) {
		super(parent, controller);
	}

	/**
	 * Change selected item state
	 * 
	 * @param state {@link BookingProgramTypeActivityState}
	 */
	private void changeCampItemState(BookingProgramTypeActivityState state) {
		// The DTO is changed in place, so the fields keep the same object. Listeners are notified
		// by hand so that dependent conditions re-evaluate, such as the activate/inactivate
		// enablement and condAtLeastOneActiveActivity. The refresh re-runs the table filter, so a
		// row just inactivated disappears unless includeInactive is set.
		getModel().selectedCampItem.get().setState(state);
		getModel().selectedCampItem.notifyListeners();
		getModel().campItems.notifyListeners();
		tcCampItems.refresh();
	}

	/**
	 * Define the {@link ICondition}s for the OK action
	 */
	@Override
	protected Collection<ICondition> getConditionsForOK() {
		// OK is enabled only when every listed condition holds. condNameEntered comes from the
		// base dialog, and the rest are defined above.
		return Arrays.asList(condNameEntered, condCanEditInUse, condTypeEntered, condActivityForCamp,
				condAllowSingleDaysFromValidOrUnused, condAtLeastOneActiveActivity);
	}

	/**
	 * Init needed listeners
	 */
	@Override
	protected void initListeners() {		
		// The table filter reads includeInactive only when rows are selected, so toggling the
		// checkbox must refresh the viewer to show or hide inactive rows.
		getModel().includeInactive.addListener((oldValue, newValue) -> tcCampItems.getTableViewer().refresh());	
	}

	/**
	 * Fill the main composite with all UI elements to edit the model.
	 * 
	 * @param mainComposite The main composite to fill.
	 */
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: each row is a caption label followed by its control.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"));
		// Both an editable combo and a read-only label are created for the type. bindConditions
		// shows the combo only while creating and the label otherwise, so the type cannot change
		// after creation.
		cvProgramType = ComponentFactory.getTypeCombo(mainComposite);
		lbProgramType = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		Layouts.applyGridData(txName).grabExcessHorizontalSpace(true).widthHint(DEFAULT_WIDTH).fill();

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));

		txDescription = new ClubLeadText(mainComposite, 2000, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		Layouts.applyGridData(txDescription).verticalAlignment(SWT.TOP).grabExcessHorizontalSpace(true)
				.widthHint(DEFAULT_WIDTH).heightHint(DEFAULT_TEXTAREA_HEIGHT).fill();

		new ClubLeadLabel(mainComposite, getCustomText("lbStandbyListSize"));
		txStandbyListSize = new ClubLeadNumberText(mainComposite, null, null, 0, false, SWT.LEFT | SWT.BORDER);
		Layouts.applyGridData(txStandbyListSize).grabExcessHorizontalSpace(true).widthHint(DEFAULT_WIDTH).fill();

		fillAvailableOnWeb(mainComposite);  
		  
		// Spans both columns of the main grid; bindConditions hides the whole section unless the
		// type is CAMP.
		tcCampComposite = new Composite(mainComposite, SWT.NONE);
		tcCampComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		tcCampComposite.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		new ClubLeadLabel(tcCampComposite, getGeneralText("_eClub_DOCUMENTATION"));
		cvDocumentationSettings = ComponentFactory.getCombo(tcCampComposite, DummyValueFactory.getNone());
		// Elements are either the Localizable none placeholder or resolved documentation settings.
		// An inactive setting is shown as its override name, a space and the localized inactive
		// suffix.
		cvDocumentationSettings.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Localizable) {
					return getGeneralText((Localizable) element);
				} else {
					@SuppressWarnings("unchecked")
					ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> documentationSetting = (ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>) element;
					// The unchecked cast assumes every non-Localizable element is such a
					// ResolvedDTO; any other element type would throw ClassCastException here.
					boolean isInactive = documentationSetting.getState().isInactive();
					String name = documentationSetting.getOverrideData().getName();
					return isInactive ? name + " " + getGeneralText("_eClub_SUFFIX_INACTIVE") : name;
				}

			}
		});

		new ClubLeadLabel(tcCampComposite, getGeneralText("_eClub_TIME_CONFIG"));
		cvTimeConfig = ComponentFactory.getCombo(tcCampComposite, DummyValueFactory.getNone());
		cvTimeConfig.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Localizable) {
					return getGeneralText((Localizable) element);
				} else {
					// As with documentation settings, every non-Localizable element must be a
					// TimeConfigDTO.
					TimeConfigDTO timeConfig = (TimeConfigDTO) element;
					return timeConfig.getName();
				}
			}
		});

		new ClubLeadLabel(tcCampComposite, getGeneralText("_eClub_AGE_GROUP"));
		cvAgeGroup = ComponentFactory.getNameCombo(tcCampComposite, DummyValueFactory.getNone());
		cvAgeGroup.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Only pairs of age groups are ordered, using AgeGroupDTO.compareTo. Any pair
				// involving the placeholder compares as 0, so this comparator does not place the
				// placeholder.
				if (e1 instanceof AgeGroupDTO && e2 instanceof AgeGroupDTO) {
					return ((AgeGroupDTO) e1).compareTo((AgeGroupDTO) e2);
				} else {
					return 0;
				}
			}
		});

		// Called here so the single-days rows sit between the age group row and the full-camp
		// product row in tcCampComposite.
		fillSingleDaysBookingConfiguration();

		new ClubLeadLabel(tcCampComposite, getCustomText("lbFullCampGlobalProduct"));
		scFullCampGlobalProduct = ExtendedComponentFactory
				.getCampClipcardSearchComponent(tcCampComposite, new FieldScopeProvider(getModel().scope));
		Layouts.applyGridData(scFullCampGlobalProduct).fill().grabExcessHorizontalSpace();

		// Holds the table caption, the include-inactive checkbox, the table and the action
		// buttons; the conditions also use it as the target for disabling and decoration.
		tcCampItemsComposite = new Composite(tcCampComposite, SWT.NONE);
		tcCampItemsComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true)
				.hint(ScalingTools.scalePixel(DEFAULT_WIDTH), ScalingTools.scalePixel(DEFAULT_TABLE_AREA_HEIGHT))
				.create());
		tcCampItemsComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		new ClubLeadLabel(tcCampItemsComposite, getCustomText("lbTcCampItemsComposite"));

		chIncludeInactive = new ClubLeadButton(tcCampItemsComposite, SWT.CHECK);
		chIncludeInactive.setText(getCustomText("chIncludeInactive"));
		tcCampItems = new TableComposite<>(tcCampItemsComposite);
		tcCampItems.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Hide inactive activities based on the include inactive field 
		tcCampItems.getTableViewer().addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parent, Object element) {
				BookingProgramTypeActivityViewDTO dto = (BookingProgramTypeActivityViewDTO) element;
				// A row is shown if it is ACTIVE; when includeInactive is true, every row passes.
				return dto.getState() == BookingProgramTypeActivityState.ACTIVE || getModel().includeInactive.get();
			}
		});
		// The string names the property this column reads from BookingProgramTypeActivityViewDTO;
		// the type and state columns format their values through helper formatters.
		TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(), getGeneralText("_eClub_ACTIVITY"),
				"activityName");
		TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(), getGeneralText("_eClub_PRODUCT"),
				"productName");
		TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(), getGeneralText("_eClub_PRICE"),
				"productPrice");
		TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(), getGeneralText("_eClub_TYPE"),
				"activityType", new ProgramTypeDialogHelper.ActivityItemsTypeColumnFormatter(getCustomBundle()));
		TableViewerColumnFactory.addFieldColumn(tcCampItems.getTableViewer(), getGeneralText("_eClub_STATE"), "state",
				new ProgramTypeDialogHelper.TypeActivityStateColumnFormatter(getCustomBundle()));
		Layouts.applyGridData(tcCampItems).horizontalSpan(2).fill();

		// The buttons are built from the actions, so each one's enablement follows that action's
		// getEnablementConditions.
		Composite tcLinksButtonsComposite = new Composite(tcCampItemsComposite, SWT.NONE);
		tcLinksButtonsComposite
				.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.TOP).create());
		tcLinksButtonsComposite.setLayout(RowLayoutFactory.fillDefaults().wrap(false).pack(true).create());
		new ClubLeadButton(tcLinksButtonsComposite, actionAddCampItem);
		new ClubLeadButton(tcLinksButtonsComposite, actionDeleteCampItem);
		new ClubLeadButton(tcLinksButtonsComposite, actionInactivateCampItem);
		new ClubLeadButton(tcLinksButtonsComposite, actionActivateCampItem); 

	} 

	/**
	 * Fill the available on web checkbox
	 *
	 * @param mainComposite composite where the element is shown
	 */
	private void fillAvailableOnWeb(Composite mainComposite) {
		// Adds one caption and checkbox row to the main two-column grid; the checkbox is bound to
		// availableOnWeb in bindModel.
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AVAILABLE_ON_WEB"));
		chAvailableOnWeb = new ClubLeadButton(mainComposite, SWT.CHECK);
	}

	/**
	 * Adds the documentation button to the button composite.
	 */
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// The base buttons are kept first, and then a documentation button is added on the left.
		super.fillButtonComposite(buttonComposite);

		buttonComposite.addLeft(ShowDocumentationAction.create("https://wiki.example/x/AQC4F"));
	}

	/**
	 * Bind the view to the model.
	 * 
	 * @param binder
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		// The base bindings are kept by calling super first, and the bindings below add this
		// dialog's fields.
		super.bindModel(binder);

		binder.bindText(txDescription, getModel().description);
		binder.bindLabel(lbProgramType, getModel().programType);
		// The chosen type is written to programType, which drives condIsCamp and so the camp
		// section's visibility.
		binder.bindInputAndSingleSelection(cvProgramType, getModel().availableProgramTypes, getModel().programType);
		// The same none placeholder the combo was created with is passed as the value for no
		// selection; the label providers above render it as Localizable text.
		binder.bindInputAndSingleSelection(cvDocumentationSettings, getModel().documentationSettings,
				getModel().selectedDocumentationSetting, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvTimeConfig, getModel().timeConfigs, getModel().selectedTimeConfig,
				DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvAgeGroup, getModel().ageGroups, getModel().selectedAgeGroup,
				DummyValueFactory.getNone());
		binder.bindInteger(txStandbyListSize, getModel().standbyListSize);
		// The table's selection feeds selectedCampItem, which the delete, activate and inactivate
		// conditions test.
		binder.bindInputAndSingleSelection(tcCampItems.getTableViewer(), getModel().campItems,
				getModel().selectedCampItem);
		binder.bindTimeSpan(tsAllowSingleDaysFrom, getModel().allowSingleDaysFrom);
		binder.bindCheck(btEnableSingleDaysBooking, getModel().singleDaysBookingEnabled);
		// The radio group maps its buttons to the ALWAYS and TIMESPAN values registered in
		// fillSingleDaysBookingConfiguration.
		binder.bindRadio(grSingleDaysBookingSelection, getModel().singleDaysBookingSelection);
		binder.bindSearchSelection(scFullCampGlobalProduct, getModel().selectedFullCampGlobalProduct);
		binder.bindCheck(chIncludeInactive, getModel().includeInactive); 
		binder.bindCheck(chAvailableOnWeb, getModel().availableOnWeb);
	}

	/**
	 * Fill single days booking configuration UI elements into {@link #tcCampComposite}
	 */
	private void fillSingleDaysBookingConfiguration() {
		// The checkbox sits in the two-column camp grid. Below it, an indented composite spans
		// both columns.
		new ClubLeadLabel(tcCampComposite, getCustomText("lbEnableSingleDaysBooking"));
		btEnableSingleDaysBooking = new ClubLeadButton(tcCampComposite, SWT.CHECK);

		comSingleDays = new Composite(tcCampComposite, SWT.NONE);
		comSingleDays
				.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).indent(ScalingTools.scalePixel(20), 0).create());
		// Four columns: the ALWAYS row is a radio plus a label spanning 3 cells. The TIMESPAN row
		// is a radio, the caption, the time span input and the trailing label, four cells in all.
		comSingleDays.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).create());

		// Not a widget; it groups the radio buttons so that a single model value can be bound to
		// them.
		grSingleDaysBookingSelection = new ClubLeadRadioGroup();

		btAlways = new ClubLeadButton(comSingleDays, SWT.RADIO);
		grSingleDaysBookingSelection.add(btAlways, SingleDaysBookingSelection.ALWAYS);
		new ClubLeadLabel(comSingleDays, getGeneralText("_eClub_ALWAYS"))
				.setLayoutData(GridDataFactory.swtDefaults().span(3, 1).create());

		btTimeSpan = new ClubLeadButton(comSingleDays, SWT.RADIO);
		grSingleDaysBookingSelection.add(btTimeSpan, SingleDaysBookingSelection.TIMESPAN);
		new ClubLeadLabel(comSingleDays, getCustomText("lbAllowFrom"));

		tsAllowSingleDaysFrom = new TimeSpanComposite(comSingleDays, SWT.NONE);
		// Limits the span input to the range 0 to 99.
		tsAllowSingleDaysFrom.setBoundaries(0, 99);
		new ClubLeadLabel(comSingleDays, getCustomText("lbBeforeCampStart"));
	}

	/**
	 * Override bind conditions to update the state of the elements.
	 * 
	 * @param binder The condition binder.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Every editing control is disabled unless the view mode is EDIT or CREATE. Disabling
		// tcCampItemsComposite covers the table and its action buttons.
		binder.bindEnablement(condNotViewing, txName.getControl(), txDescription.getControl(),
				cvAgeGroup.getControl(), cvTimeConfig.getControl(), tsAllowSingleDaysFrom, btAlways.getControl(),
				btTimeSpan.getControl(), btEnableSingleDaysBooking.getControl(),
				scFullCampGlobalProduct, tcCampItemsComposite, cvDocumentationSettings.getControl(),
				txStandbyListSize.getControl(), chAvailableOnWeb.getControl());

		// The span input is also tied to TIMESPAN being the selected radio, and the full-camp
		// product to a draft or new definition.
		binder.bindEnablement(tsAllowSingleDaysFrom, condIndividualSpanSelected);
		binder.bindEnablement(scFullCampGlobalProduct, condDraftForFullProduct);

		// The combo and the label are complementary, so only one type control is visible at a
		// time.
		binder.bindVisibility(cvProgramType.getControl(), condCreate);
		binder.bindVisibility(lbProgramType, new NegateCondition(condCreate));
		binder.bindVisibility(tcCampComposite, condIsCamp);
		// The single-days options are shown only while single-days booking is checked.
		binder.bindVisibility(condSingleDaysEnabled, this, comSingleDays);

		// Decorations show a condition's message when it fails. For example, the span is flagged
		// only when TIMESPAN is chosen with no span entered, and the activity area is flagged when
		// a camp has no active activity.
		binder.bindDecoration(tsAllowSingleDaysFrom, condAllowSingleDaysFromValidOrUnused);
		binder.bindDecoration(tcCampItemsComposite, condAtLeastOneActiveActivity);
	}

	/**
	 * Rebinds the view to the model.
	 */
	public void rebindView() {
		// Exposes the inherited rebind() as a public method.
		rebind();
	}
}
