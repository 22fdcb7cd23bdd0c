/*
 * Builds the camp booking screen: a horizontal sash whose left pane holds search filters above a
 * three-column grid of camp cards grouped by start date, and whose right pane is an order summary
 * of chosen participations grouped by participant, with a total price and a finish button.
 * bindModel ties the filter widgets and both card lists to model fields, and the camp cards are
 * fed through a free-text filter that wraps the model's camp list. Book, details, edit, remove,
 * campaign code and finish are forwarded to the controller. Dragging the sash is disabled, so the
 * split changes only in code. The summary pane is collapsed while the model's summary list is
 * empty and opened otherwise, and the expand button toggles between that default split and a
 * full-width summary.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.CardGrouping;
import com.dorviren.clublead.client.base.CardRemovedListener;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.MultiCardGroupedComposite;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ClubLeadActionTemplate;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionTemplate;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;
import dk.talnotia.eclub.util.swt.widget.SashDragToResizeDisabler;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;

public class CampOverviewView extends BaseView<CampOverviewModel, CampOverviewController> {
	/**
	 * Number of camp cards per row in the camp grid.
	 */
	private static final int NUMBER_OF_COLUMNS = 3;
	/**
	 * Sash weights are relative shares of MAX_WIDTH. MAX_DEFAULT_WIDTH is 100 - 27 = 73, so an
	 * opened summary gets 27 of 100 parts and the camp pane gets 73.
	 */
	public static final int MAX_WIDTH = 100;
	public static final int MIN_DEFAULT_WIDTH = 27;
	public static final int MAX_DEFAULT_WIDTH = MAX_WIDTH - MIN_DEFAULT_WIDTH;
	// Conditions
	private final ICondition condNotLoading = new FieldEqualsCondition<Boolean>(getModel().loading, "",
			new Boolean[] { false });
	/**
	 * Holds when the model's camp list has no entries; it is built by negating the not-empty
	 * check.
	 */
	private final ICondition condCoursesEmpty = Conditions
			.negate(new FieldListNotEmptyCondition<>(getModel().camps, ""));
	/**
	 * The no-results label needs both parts: while a search is loading, an empty camp list does
	 * not show the message.
	 */
	private final ICondition condEmptySearchResult = Conditions.condition(condNotLoading).and(condCoursesEmpty);
	/**
	 * Holds whenever the summary list has at least one item. It shows the expand and finish
	 * buttons and disables the default participant search.
	 */
	private final ICondition condOrderSummaryOpen = new FieldCollectionNotEmptyCondition<CampOrderSummaryItem>(
			getModel().campOrderSummaryItems, "");
	/**
	 * Evaluated per card value: only camps in the ACTIVE state pass.
	 */
	private final ConditionTemplate<CampViewDTO> condActive = new ConditionTemplate<CampViewDTO>() {
		@Override
		protected boolean isValid(CampViewDTO value) {
			return value.getState() == BookingProgramState.ACTIVE;
		}
	};
	/**
	 * Second per-card check; actionBook below requires both this and condActive before its inline
	 * button appears on a card.
	 */
	private final ConditionTemplate<CampViewDTO> condAvailable = new ConditionTemplate<CampViewDTO>() {
		@Override
		protected boolean isValid(CampViewDTO value) {
			return value.isAvailable();
		}
	};
	/**
	 * Reads the semester system property in the scope of the model's selected center.
	 * bindConditions uses it to enable the semester label and combo and to supply their tooltip.
	 */
	private final ICondition condSemesterEnabled = Conditions
			.condition(new ScopeFieldSystemPropertyValueCondition(getModel().center,
					getCustomText("condSemesterEnabled"), SystemPropertyKey.USE_SEMESTERS_FOR_PROGRAM_SCHEDULES,
					new Boolean[] { true }));
	// Actions
	private ClubLeadActionTemplate<CampViewDTO> actionDetails = new ClubLeadActionTemplate<CampViewDTO>(
			getGeneralText("_eClub_DETAILS"), ShockIconsImageDescriptor.INFO_30, getController()::details);
	/**
	 * Inline action on each camp card, visible only for active and available camps; the clicked
	 * card's CampViewDTO goes to the controller's bookOrEdit.
	 */
	private ClubLeadActionTemplate<CampViewDTO> actionBook = new ClubLeadActionTemplate<CampViewDTO>(
			getGeneralText("_eClub_BOOK"), ShockIconsImageDescriptor.ADD_30, getController()::bookOrEdit)
					.visibleWhen(Arrays.asList(condActive, condAvailable));
	/**
	 * Created without text or image; the button built from it gets its arrow image from
	 * setExpandSign.
	 */
	private ClubLeadAction actionExpandOrderSummary = new ClubLeadAction() {

		@Override
		public void run() {
			maximizeOrderSummary();
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condOrderSummaryOpen);
		}
	};
	/**
	 * Shares the summary-open visibility rule with the expand action, so finishing is offered only
	 * when something has been added.
	 */
	private ClubLeadAction actionFinish = new ClubLeadAction(getGeneralText("_eClub_FINISH"),
			ShockIconsImageDescriptor.CHECKMARK_16) {

		@Override
		public void run() {
			getController().finish();
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condOrderSummaryOpen);
		}

	};
	/**
	 * Checks the license against the center from DataCache, not the center selected in the model's
	 * scope field.
	 */
	private final ICondition condCampaignCodesLicenseEnabled = new LicenseCondition(DataCache.getCenter(),
			LicenseType.CAMPAIGN_CODES);
	/**
	 * Uses an enablement condition rather than a visibility one: without the campaign code license
	 * the button stays visible but disabled.
	 */
	private final ClubLeadAction actionCampaignCode = new ClubLeadAction() {
		@Override
		public String getText() {
			return getGeneralText("_eClub_CAMPAIGN_CODE");
		}

		@Override
		public void run() {
			getController().selectCampaignCode();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condCampaignCodesLicenseEnabled);
		}
	};
	/**
	 * Attached to every summary card in getNewCardComposite; removing a card forwards its item to
	 * the controller.
	 */
	private final CardRemovedListener<CampOrderSummaryItem> itemRemoveListener = new CardRemovedListener<CampOrderSummaryItem>() {

		@Override
		public void cardRemoved(CampOrderSummaryItem value) {
			getController().removeParticipation(value);
		}
	};
	// Widgets
	private SashForm shCampOrderSummary;
	private ScopeComponent scopeComponent;
	private ComboViewer cvBookingProgramType;
	private ComboViewer cvAgeGroup;
	DateIntervalComposite dateComposite;
	private ComboViewer cvParticipationState;
	private SearchComponent<PersonDTO> pscDefaultParticipant;
	private MultiCardComposite<CampViewDTO> ccCamps;
	private ClubLeadLabel lbEmptySearchResult;
	private FreeTextListFilter<CampViewDTO> freeTextFilter;
	private ClubLeadLabel lbSemester;
	private ComboViewer cvSemester;
	private MultiCardComposite<CampOrderSummaryItem> ccOrderSummary;
	private ClubLeadButton btExpand;
	private ClubLeadLabel lbCampOrderSummaryTotalPrice;
	private ClubLeadLabel lbCampOrderSummaryOwner;

	protected CampOverviewView(Composite parent, CampOverviewController controller) {
		super(parent, controller);
	}

	/**
	 * Child order matters: the camp pane is added to the sash first, so weight index 0 is the camp
	 * pane and index 1 is the summary everywhere below.
	 */
	protected void create() {
		Layouts.applyGridLayout(this);
		shCampOrderSummary = new SashForm(this, SWT.HORIZONTAL | SWT.SMOOTH);
		shCampOrderSummary.setSashWidth(1);
		shCampOrderSummary.setBackground(Colors.sashBackground());
		// With dragging disabled, setWeights is the only way the split moves.
		SashDragToResizeDisabler.disableDragToResize(shCampOrderSummary);
		Layouts.applyGridData(shCampOrderSummary).fill().grab(true, true);

		Composite cmCamps = new Composite(shCampOrderSummary, SWT.NONE);
		cmCamps.setBackground(Colors.defaultBackground());
		fillCampsComposite(cmCamps);
		Layouts.applyGridData(cmCamps).fill().grab(true, true);

		Composite cmOrderSummary = new Composite(shCampOrderSummary, SWT.NONE);
		fillOrderSummaryComposite(cmOrderSummary);

		// Applies the split for the summary items already present when the widgets are built; the
		// listener in initListeners handles later changes.
		openCloseOrderSummary(getModel().campOrderSummaryItems.get());
	}

	void openOrderSummary() {
		setWeights(MAX_DEFAULT_WIDTH, MIN_DEFAULT_WIDTH);
	}

	void closeOrderSummary() {
		setWeights(MAX_WIDTH, 0);
	}

	void maximizeOrderSummary() {
		// A camp-pane weight of 0 means the summary fills the sash. Clicking then restores 73/27;
		// from 73/27 a click gives 0/100.
		if (shCampOrderSummary.getWeights()[0] == 0) {
			setWeights(MAX_DEFAULT_WIDTH, MIN_DEFAULT_WIDTH);
		} else {
			setWeights(0, 100);
		}

		// The arrow is refreshed after every toggle so it points the way the next click will move
		// the split.
		setExpandSign();
	}

	/**
	 * Right arrow while the camp pane is hidden, left arrow otherwise; the shell orientation is
	 * handed to the image factory.
	 */
	void setExpandSign() {
		if (shCampOrderSummary.getWeights()[0] == 0) {
			btExpand.setImageDescriptor(CustomImageDescriptor.arrowRight(getShell().getOrientation()));

		} else {
			btExpand.setImageDescriptor(CustomImageDescriptor.arrowLeft(getShell().getOrientation()));
		}
	}

	private void setWeights(int courseWeight, int orderSummaryWeight) {
		int[] weights = { courseWeight, orderSummaryWeight };
		shCampOrderSummary.setWeights(weights);
		// Lays out all descendants so the card grids reflow to the new pane widths right away.
		shCampOrderSummary.layout(true, true);
	}

	private void fillCampsComposite(Composite cmCamps) {
		Layouts.applyGridLayout(cmCamps);

		Composite cmSearch = new Composite(cmCamps, SWT.NONE);
		fillSearchComposite(cmSearch);
		Layouts.applyGridData(cmSearch).grab(true, false).fill();

		Composite mainComposite = new Composite(cmCamps, SWT.NONE);
		Layouts.applyGridData(mainComposite).grab(true, true).fill();
		fillMainComposite(mainComposite);

	}

	/**
	 * Stacked top to bottom: a header (expand button, title, owner name), the grouped summary
	 * cards, the total row and the button row.
	 */
	private void fillOrderSummaryComposite(Composite cmOrderSummary) {
		Layouts.applyGridLayout(cmOrderSummary);
		cmOrderSummary.setBackground(Colors.shoppingBasketBackground());
		{
			Composite cmHeader = new Composite(cmOrderSummary, SWT.NONE);
			Layouts.applyGridLayout(cmHeader).noMargins().numColumns(2);
			Layouts.applyGridData(cmHeader).fill().grabExcessHorizontalSpace();
			{
				btExpand = new ClubLeadButton(cmHeader, actionExpandOrderSummary, SWT.NONE);
				Layouts.applyGridData(btExpand).align(SWT.LEFT, SWT.TOP);
				// Safe to read the sash weights here, because create builds the sash before this
				// method runs.
				setExpandSign();

				ClubLeadLabel header = new ClubLeadLabel(cmHeader,
						getGeneralText("_eClub_ORDER_SUMMARY"), SWT.FLAT | SWT.NO_FOCUS);
				Layouts.applyGridData(header).align(SWT.CENTER, SWT.CENTER).grabExcessHorizontalSpace();

				lbCampOrderSummaryOwner = new ClubLeadLabel(cmHeader, SWT.NONE);
				lbCampOrderSummaryOwner.setFont(Fonts.labelBold());
				Layouts.applyGridData(lbCampOrderSummaryOwner).horizontalIndent(ScalingTools.scalePixel(23))
						.horizontalSpan(2).align(SWT.CENTER, SWT.CENTER).grabExcessHorizontalSpace();

			}

			// Each summary card forwards removal through itemRemoveListener and edits to the
			// controller's edit method.
			ccOrderSummary = new MultiCardGroupedComposite<CampOrderSummaryItem, String>(cmOrderSummary,
					SWT.NONE) {

				@Override
				public CardComposite<CampOrderSummaryItem> getNewCardComposite(Composite parent,
						CampOrderSummaryItem value) {
					CampOrderSummaryItemCardComposite cardComposite = new CampOrderSummaryItemCardComposite(parent,
							value, this);
					cardComposite.addRemoveListener(itemRemoveListener);
					cardComposite.addEditListener(x -> getController().edit(x));
					return cardComposite;
				}

				@Override
				protected CardGrouping<CampOrderSummaryItem, String> getGrouping() {
					return new CampOrderSummaryItemGrouping();
				}
			};

			Layouts.applyGridData(ccOrderSummary).fill().grab(true, true);

			Composite cmTotal = new Composite(cmOrderSummary, SWT.NONE);
			Layouts.applyGridLayout(cmTotal).numColumns(2);
			Layouts.applyGridData(cmTotal).fill().grabExcessHorizontalSpace();
			{
				ClubLeadLabel lbTotal = new ClubLeadLabel(cmTotal, getGeneralText("_eClub_TOTAL"),
						SWT.DOUBLE_BUFFERED | SWT.NO_FOCUS);
				lbTotal.setFont(Fonts.labelBold());

				lbCampOrderSummaryTotalPrice = new ClubLeadLabel(cmTotal, SWT.DOUBLE_BUFFERED | SWT.NO_FOCUS);
				lbCampOrderSummaryTotalPrice.setFont(Fonts.labelBold());
				Layouts.applyGridData(lbCampOrderSummaryTotalPrice).align(SWT.RIGHT, SWT.DEFAULT)
						.grabExcessHorizontalSpace();
			}
			cmTotal.setBackground(Colors.gradientBackgroundBottom());

			Composite cmButtons = new Composite(cmOrderSummary, SWT.NONE);
			Layouts.applyGridLayout(cmButtons).numColumns(2);
			Layouts.applyGridData(cmButtons).fill().grabExcessHorizontalSpace();
			{

				ClubLeadButton btCampaignCode = new ClubLeadButton(cmButtons, actionCampaignCode, SWT.NO_FOCUS);
				btCampaignCode.setImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_STAR);

				ClubLeadButton btFinish = new ClubLeadButton(cmButtons, actionFinish, SWT.NO_FOCUS);
				// Draws finish as the highlighted button.
				btFinish.getDorvirenButton().setHighlighted(true);
				Layouts.applyGridData(btFinish).align(SWT.RIGHT, SWT.BOTTOM).grabExcessHorizontalSpace();
			}
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Fires whenever the summary list changes: the pane opens or collapses, and the controller
		// recomputes the total that the bound price label shows.
		getModel().campOrderSummaryItems.addListener((oldValue, newValue) -> {
			openCloseOrderSummary(newValue);
			getController().setCampOrderSummaryTotalPrice(newValue);
		});
	}

	private void openCloseOrderSummary(List<CampOrderSummaryItem> campOrderSummaryItems) {
		// Null is treated like an empty list and collapses the summary.
		if (campOrderSummaryItems == null || campOrderSummaryItems.isEmpty()) {
			closeOrderSummary();
		} else {
			openOrderSummary();
		}

	}

	private void fillSearchComposite(Composite composite) {
		// Controls fill an eight-column grid row by row; the blank labels and spans below pad rows
		// so the labels and inputs line up in columns.
		GridLayoutFactory.fillDefaults().numColumns(8).applyTo(composite);
		{
			lbSemester = new ClubLeadLabel(composite, getGeneralText("_eClub_SEMESTER"));
			// Combos start with the "all" dummy value; the same value is passed as the no-filter
			// entry in bindModel.
			cvSemester = ComponentFactory.getNameCombo(composite, DummyValueFactory.getAll());

			// Fixed-width gap between the semester and camp type filters.
			new ClubLeadLabel(composite)
					.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(20), -1).create());

			new ClubLeadLabel(composite, getGeneralText("_eClub_CAMP_TYPE"));
			cvBookingProgramType = ComponentFactory.getNameCombo(composite, DummyValueFactory.getAll());

			// Grabs spare width, pushing the scope picker to the right end of the row.
			new ClubLeadLabel(composite).setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

			new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
			scopeComponent = new ScopeComponent(composite, TreeType.BOOKING);
			// Only center-type scopes can be selected.
			scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

			// The date interval widgets are created one by one into grid cells. Its listeners are
			// wired in initListeners only after the from and to combos exist.
			dateComposite = DateIntervalComposite.createLazy();
			dateComposite.createDateIntervalLabel(composite);
			dateComposite.createDateIntervalFuture(composite);

			new ClubLeadLabel(composite);
			new ClubLeadLabel(composite, getGeneralText("_eClub_AGE_GROUP"));
			cvAgeGroup = ComponentFactory.getNameCombo(composite, DummyValueFactory.getAll());
			Layouts.applyGridData(cvAgeGroup.getControl()).grab(true, false).fill();
			// Age groups use their own natural order. Any other element, such as the "all" dummy,
			// compares as 0, so it gets no order relative to them.
			cvAgeGroup.setComparator(new ViewerComparator() {
				@Override
				public int compare(Viewer viewer, Object e1, Object e2) {
					if (e1 instanceof AgeGroupDTO && e2 instanceof AgeGroupDTO) {
						return ((AgeGroupDTO) e1).compareTo(((AgeGroupDTO) e2));
					}

					return 0;
				}
			});

			new ClubLeadLabel(composite);
			new ClubLeadLabel(composite, getGeneralText("_eClub_PERSON"));
			pscDefaultParticipant = ExtendedComponentFactory.getPersonSearchComponent(composite,
					new CountryScopeProvider(), true, true, false);
			dateComposite.createFromLabel(composite);
			dateComposite.createFrom(composite);

			new ClubLeadLabel(composite);
			new ClubLeadLabel(composite, getGeneralText("_eClub_PARTICIPATION"));
			cvParticipationState = ComponentFactory.getTypeCombo(composite);
			// The input is every participation state; bindModel binds only the selection, not the
			// input.
			cvParticipationState.setInput(BookingProgramParticipationState.values());

			new ClubLeadLabel(composite).setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
			dateComposite.createToLabel(composite);
			dateComposite.createTo(composite);
			dateComposite.initListeners();

			new ClubLeadLabel(composite).setLayoutData(GridDataFactory.fillDefaults().span(5, 1).create());
			// Wraps the model's camp list. bindModel feeds the camp cards from its filtered field,
			// so typed text narrows the shown camps.
			freeTextFilter = new FreeTextListFilter<CampViewDTO>(composite, getModel().camps);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).applyTo(freeTextFilter);

			// Gives the combos the same scaled width; -1 leaves the height at its default.
			GridDataFactory filterWidth = GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), -1);
			filterWidth.applyTo(cvBookingProgramType.getControl());
			filterWidth.applyTo(cvAgeGroup.getControl());
			filterWidth.applyTo(cvParticipationState.getControl());
			filterWidth.applyTo(dateComposite.getStandardIntervalsCombo().getControl());
			filterWidth.applyTo(cvSemester.getControl());
			// scalePoint sets both the width and the height hint for the from and to date combos.
			GridDataFactory dateComboHeight = GridDataFactory.fillDefaults().hint(ScalingTools.scalePoint(150, 18));
			dateComboHeight.applyTo(dateComposite.getFromCombo().getControl());
			dateComboHeight.applyTo(dateComposite.getToCombo().getControl());
			// Built from swtDefaults rather than fillDefaults, so these three lookups keep a fixed
			// hinted width instead of filling their cells.
			GridDataFactory lookupWidth = GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(250), -1);
			lookupWidth.applyTo(freeTextFilter);
			lookupWidth.applyTo(pscDefaultParticipant);
			lookupWidth.applyTo(scopeComponent);

			// Sits in the search grid and is shown or hidden through condEmptySearchResult in
			// bindConditions.
			lbEmptySearchResult = new ClubLeadLabel(composite, getCustomText("lbEmptySearchResult"));
			Layouts.applyGridData(lbEmptySearchResult).horizontalSpan(3).align(SWT.CENTER, SWT.FILL)
					.verticalIndent(ScalingTools.scalePixel(75));
			lbEmptySearchResult.setFont(Fonts.dorvirenGroupTitle());
		}
	}

	private void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		// Camp cards are grouped by start date through CampViewGrouping and laid out
		// NUMBER_OF_COLUMNS per row.
		ccCamps = new MultiCardGroupedComposite<CampViewDTO, SimpleDate>(mainComposite, SWT.TRANSPARENT, false,
				NUMBER_OF_COLUMNS) {

			@Override
			public CardComposite<CampViewDTO> getNewCardComposite(Composite parent, CampViewDTO value) {
				return new CampCardComposite(parent, value, this);
			}

			@Override
			protected CardGrouping<CampViewDTO, SimpleDate> getGrouping() {
				return new CampViewGrouping();
			}

		};
		Layouts.applyGridData(ccCamps).grab(true, true).fill();
		// Added in this order: book, then details.
		ccCamps.addInlineAction(actionBook);
		ccCamps.addInlineAction(actionDetails);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindScope(scopeComponent, getModel().center);
		binder.bindInputAndSingleSelection(cvBookingProgramType, getModel().campTypes,
				getModel().selectedCampType, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(cvAgeGroup, getModel().ageGroups, getModel().selectedAgeGroup,
				DummyValueFactory.getAll());
		binder.bindDateInterval(dateComposite, getModel().dateInterval);
		binder.bindSingleSelection(cvParticipationState, getModel().participationState,
				DummyValueFactory.getAll());
		// The camp cards are bound to the filter's output rather than to getModel().camps.
		binder.bindInput(ccCamps, freeTextFilter.getFilteredField());
		binder.bindSearchSelection(pscDefaultParticipant, getModel().defaultOwner);
		binder.bindInput(ccOrderSummary, getModel().campOrderSummaryItems);
		binder.bindInputAndSingleSelection(cvSemester, getModel().semesters, getModel().selectedSemester,
				DummyValueFactory.getAll());
		// A null owner shows as empty text; otherwise the person's full name is shown.
		binder.bindLabel(lbCampOrderSummaryOwner, getModel().defaultOwner,
				new ObjectToStringConverter(PersonDTO.class) {
					@Override
					public Object convert(Object source) {
						return source == null ? "" : ((PersonDTO) source).getFullName(); //$NON-NLS-1$
					}
				});

		// The total price, which the controller sets on each summary change, is shown through the
		// currency formatter.
		binder.bindLabel(lbCampOrderSummaryTotalPrice, getModel().campOrderSummaryTotalPrice,
				new ObjectToStringConverter(BigDecimal.class) {
					@Override
					public Object convert(Object o) {
						return CurrencyTools.amountToString((BigDecimal) o);
					}
				});
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		binder.bindVisibility(lbEmptySearchResult, this, condEmptySearchResult);
		binder.bindEnablementAndTooltip(condSemesterEnabled, lbSemester.getControl(), cvSemester.getControl());
		// The default participant cannot be changed while the summary has items; the attached
		// message explains why.
		binder.bindEnablement(pscDefaultParticipant, condOrderSummaryOpen.negate()
				.withMessage(getCustomText("condCannotEditOwnerWhenOrderSummaryOpen")));
	}

	/**
	 * Compares camp views by start date first and by key second. Static so the grouping classes can use it.
	 */
	private static int compareCampView(CampViewDTO o1, CampViewDTO o2) {
		// Example: camps starting on the same day tie here, and their keys decide the order; a
		// camp with an earlier start date always sorts first.
		int compareByStartTime = o1.getDateInterval().getFromDate().compareTo(o2.getDateInterval().getFromDate());
		if (compareByStartTime != 0) {
			return compareByStartTime;
		}
		
		return o1.getKey().get().compareTo(o2.getKey().get());
	}

	private static final class CampOrderSummaryItemGrouping extends CardGrouping<CampOrderSummaryItem, String> {
		@Override
		public String getGrouping(CampOrderSummaryItem card) {
			// Summary items are grouped by the participant's full name, and that name is also the
			// group header. Items of two participants with the same full name fall into one group.
			return card.getParticipant().getName().getFull();
		}

		@Override
		public String getGroupText(String group) {
			return group;
		}

		@Override
		public Comparator<CampOrderSummaryItem> getInGroupComparator() {
			return new Comparator<CampOrderSummaryItem>() {
				@Override
				public int compare(CampOrderSummaryItem o1, CampOrderSummaryItem o2) {
					// Within one participant's group, items are ordered by their camp's start
					// date, then by key.
					return compareCampView(o1.getCampView(), o2.getCampView());
				}
			};
		}
	}

	private static final class CampViewGrouping extends CardGrouping<CampViewDTO, SimpleDate> {
		@Override
		public SimpleDate getGrouping(CampViewDTO card) {
			// Groups camp cards by start date. Inside a group all dates are equal, so
			// compareCampView effectively orders cards by key.
			return card.getDateInterval().getFromDate();
		}

		@Override
		public String getGroupText(SimpleDate group) {
			// Group headers show the start date as a weekday string, with the year included only
			// when the helper chooses to add it.
			return DateTools.dateToWeekdayStringWithOptionalYear(group);
		}

		@Override
		public Comparator<CampViewDTO> getInGroupComparator() {
			return new Comparator<CampViewDTO>() {
				@Override
				public int compare(CampViewDTO o1, CampViewDTO o2) {
					return compareCampView(o1, o2);
				}
			};
		}
	}
}
