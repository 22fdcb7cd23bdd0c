/*
 * Builds the screen for searching courses and collecting bookings in a basket, split by a vertical
 * sash into a search-and-results area above and a basket area below. Model fields are tied to the
 * filter widgets and card lists in bindModel, and the conditions declared as fields drive
 * visibility, enablement and tooltips in bindConditions. Actions and card listeners hand the real
 * work to the controller: searching, booking, standby entries, details, cancelling basket items
 * and finishing. The basket opens or closes by changing the sash weights whenever
 * courseBasketItems becomes empty or non-empty. initListeners, bindModel and bindConditions use
 * widgets created in create, so create has to run before them.
 */
package com.dorviren.clublead.client.booking.course;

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
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionTemplate;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.course.CourseBasketItemDTO;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseSearchBoundedResultDTO;
import com.dorviren.clublead.server.booking.course.CourseSearchBoundedResultState;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.search.SearchTime;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;
import dk.talnotia.eclub.util.swt.widget.SashDragToResizeDisabler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The model supplies the bound fields and the controller performs every user action.
 */
public class CourseOverviewView extends BaseView<CourseOverviewModel, CourseOverviewController> {

	/**
	 * Width hint for the filter combos, scaled per display before use; it is also the width part
	 * of the date combo size hint.
	 */
	public static final int FILTER_WIDGET_WIDTH = 150;
	public static final int LOOKUP_WIDGET_WIDTH = 250;
	public static final int SPACER_WIDTH = 20;
	/**
	 * Sash weight used for a fully shown pane: closeBasket gives the courses 100 against 0, and
	 * maximizeBasket gives the basket 100 against 0.
	 */
	public static final int MAX_HEIGHT = 100;
	/**
	 * The basket's weight when it is open normally. Together with MAX_DEFAULT_HEIGHT it sums to
	 * 100, so an open basket takes 27 percent of the height.
	 */
	public static final int MIN_DEFAULT_HEIGHT = 27;
	public static final int MAX_DEFAULT_HEIGHT = 73;

	/* condition */
	private final ICondition condCourseTypeSelected = Conditions.fieldNotNull(getModel().selectedBookingProgramType,
			getCustomText("condBookingProgramTypeNotSelected"));

	// Condition to determine if shopping basket is open
	private final ICondition condShoppingBasketOpen = new FieldCollectionNotEmptyCondition(
			getModel().courseBasketItems, "");

	// Condition to check if the search for courses is currently running
	private final ICondition condNotLoadingCourses = new FieldEqualsCondition(getModel().loadingCourses, "",
			Boolean.valueOf(false));

	// Condition to check if a search for courses was fetched already
	private final ICondition condNoResultFetched = new FieldNullCondition(getModel().result, "");

	// condition to check if a search returned an empty result
	private final ICondition condCoursesEmpty = new LambdaFieldCondition<>(
			getModel().result, "",
			result -> Optional.ofNullable(result)
					.map(r -> CourseSearchBoundedResultState.EMPTY.equals(r.getState()))
					.orElse(false));

	// condition to check if a search returned a full result
	private final ICondition condCoursesFull = new LambdaFieldCondition<>(
			getModel().result, "",
			result -> Optional.ofNullable(result)
					.map(r -> CourseSearchBoundedResultState.FULL_TRUNCATED.equals(r.getState()))
					.orElse(false));

	// composed conditions
	private final ICondition condEmptySearchResult = Conditions.condition(condNotLoadingCourses).and(condCoursesEmpty);
	private final ICondition condFullSearchResult = Conditions.condition(condNotLoadingCourses).and(condCoursesFull);
	/**
	 * The three composed conditions all require the search to be idle, so the exceptional result
	 * label stays hidden while a search is running. This one is true when no result has arrived
	 * yet.
	 */
	private final ICondition condNoResultFetchedYet = Conditions.condition(condNotLoadingCourses).and(condNoResultFetched);

	/* condition to disable default-participant field */
	private final ICondition condDefaultParticipantDisabled = Conditions.condition(
			new FieldListEmptyCondition<>(getModel().courseBasketItems,
					getCustomText("condBasketNotEmpty")));

	/**
	 * Card-level condition that passes only for bookings whose program state is ACTIVE.
	 */
	private final ConditionTemplate<CourseBookingDTO> condActive = new ConditionTemplate<CourseBookingDTO>() {

		@Override
		protected boolean isValid(CourseBookingDTO booking) {
			return booking.getState() == BookingProgramState.ACTIVE;
		}

	};

	/**
	 * Card-level condition that passes when the participation status reports a next availability.
	 */
	private final ConditionTemplate<CourseBookingDTO> condAvailable = new ConditionTemplate<CourseBookingDTO>() {

		@Override
		protected boolean isValid(CourseBookingDTO booking) {
			return booking.getParticipationStatus().hasNextAvailability();
		}
	};

	/**
	 * Enables the semester filter only when the center selected in the model has the system
	 * property for semester-based program schedules set to true.
	 */
	private final ICondition condSemesterEnabled = Conditions.condition(
			new ScopeFieldSystemPropertyValueCondition<>(getModel().center,
					getCustomText("condSemesterEnabled"), SystemPropertyKey.USE_SEMESTERS_FOR_PROGRAM_SCHEDULES, true));
	
	/**
	 * A course counts as standby-active when its main list is full and standby slots remain. A
	 * missing capacity is treated as 0. Example: capacity 12, booked 12, 3 standby slots left
	 * gives true; booked 11 gives false; no capacity, 0 booked and 2 slots left gives true.
	 */
	private final Predicate<CourseBookingDTO> predicateStandByListActive = course -> {
		boolean isMainListFullyBooked = course.getParticipationStatus().getBooked() == course
				.getParticipationStatus().getCapacity().or(0);
		boolean isStandByListActive = isMainListFullyBooked
				&& course.getParticipationStatus().getStandByListRemainingSlots() > 0;
		return isStandByListActive;
	};
	
	/**
	 * This condition and the next are built from one predicate and its negation, so for any
	 * booking exactly one of them passes.
	 */
	private final ConditionTemplate<CourseBookingDTO> condIsStandbyListActive = ConditionTemplate
			.fromPredicate(predicateStandByListActive);
	
	private final ConditionTemplate<CourseBookingDTO> condStandbyListNotActive = ConditionTemplate
			.fromPredicate(predicateStandByListActive.negate());

	/**
	 * When a card is removed from the basket, the participation is cancelled through the
	 * controller. Cards get this listener as they are created in fillBasketComposite.
	 */
	private final CardRemovedListener<CourseBasketItemDTO> itemRemoveListener = new CardRemovedListener<CourseBasketItemDTO>() {

		@Override
		public void cardRemoved(CourseBasketItemDTO item) {
			getController().cancelCourseParticipation(item);
		}
	};
	/* actions */

	// course card actions
	private ClubLeadActionTemplate<CourseBookingDTO> actionDetails = new ClubLeadActionTemplate<CourseBookingDTO>(
			getGeneralText("_eClub_DETAILS"), ShockIconsImageDescriptor.INFO_30, getController()::details);

	/**
	 * Shown only if the booking is active, has availability and its standby list is not active. A
	 * course whose standby list is active gets actionAddStandByList instead.
	 */
	private ClubLeadActionTemplate<CourseBookingDTO> actionBook = new ClubLeadActionTemplate<CourseBookingDTO>(
			getGeneralText("_eClub_BOOK"), ShockIconsImageDescriptor.ADD_30, getController()::book)
					.visibleWhen(Arrays.asList(condActive, condAvailable, condStandbyListNotActive));
	
	private ClubLeadActionTemplate<CourseBookingDTO> actionAddStandByList = new ClubLeadActionTemplate<CourseBookingDTO>(
			getGeneralText("_eClub_ADD"),ShockIconsImageDescriptor.ADD_STANDBY_30, getController()::addStandByEntry)
					.visibleWhen(condIsStandbyListActive);

	// basket actions
	private ClubLeadAction actionFinish = new ClubLeadAction(getGeneralText("_eClub_FINISH"),
			ShockIconsImageDescriptor.CHECKMARK_16) {

		@Override
		public void run() {
			CourseOverviewView.this.getController().finish();
		}

		// The finish action is visible only while the basket holds at least one item.
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condShoppingBasketOpen);
		}

	};

	/* components */

	// base composites
	private SashForm shCourseBasket;

	// search composite
	private ScopeComponent scopeComponent;
	private ComboViewer cvBookingProgramType;
	private ComboViewer cvBookingProgramLevel;
	private ComboViewer cvAgeGroup;
	private ComboViewer cvActivities;
	private ClubLeadLabel lbSemester;
	private ComboViewer cvSemester;
	private DateIntervalComposite dateComposite;
	private ComboViewer cvWeekday;
	private ComboViewer cvSearchTime;
	private ComboViewer cvParticipationState;
	/**
	 * Starts the course search through the controller, using whatever filter values are bound into
	 * the model.
	 */
	private ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH")) {

		@Override
		public void run() {
			CourseOverviewView.this.getController().searchCouses();
		}
	};
	private SearchComponent<PersonDTO> pscInstructor;
	private SearchComponent<PersonDTO> pscDefaultParticipant;

	// course composite
	private MultiCardComposite<CourseBookingDTO> ccCourses;

	// basket composite
	private MultiCardComposite<CourseBasketItemDTO> ccBasket;
	private ClubLeadButton btExpand;
	/**
	 * Toggles the basket between maximized and normal through maximizeBasket. It is visible only
	 * while the basket has items.
	 */
	private ClubLeadAction actionExpandBasket = new ClubLeadAction() {

		@Override
		public void run() {
			maximizeBasket();
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condShoppingBasketOpen);
		}
	};

	/**
	 * Shows the message from getSearchResultExceptionalMessage. It is visible only in the states
	 * named in bindConditions.
	 */
	private ClubLeadLabel lbShowExceptionalSearchResult;
	/**
	 * Filters the model's course list by free text. Its filtered field, not the raw courses, feeds
	 * ccCourses.
	 */
	private FreeTextListFilter<CourseBookingDTO> freeTextFilter;

	protected CourseOverviewView(Composite parent, CourseOverviewController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		Layouts.applyGridLayout(this);

		// The sash's two children get weights by creation order: index 0 is the course area and
		// index 1 is the basket. setWeights and the weight checks rely on this order.
		shCourseBasket = new SashForm(this, SWT.VERTICAL | SWT.SMOOTH);
		shCourseBasket.setSashWidth(1);
		shCourseBasket.setBackground(Colors.sashBackground());
		// Dragging is disabled, so the split only changes through openBasket, closeBasket and
		// maximizeBasket.
		SashDragToResizeDisabler.disableDragToResize(shCourseBasket);
		
		Layouts.applyGridData(shCourseBasket).fill().grab(true, true);

		Composite cmCourses = new Composite(shCourseBasket, SWT.NONE);
		cmCourses.setBackground(Colors.defaultBackground());
		fillCoursesComposite(cmCourses);

		Composite cmBasket = new Composite(shCourseBasket, SWT.NONE);
		fillBasketComposite(cmBasket);

		// if basket is not empty open it directly
		if (getModel().courseBasketItems.isNull() || getModel().courseBasketItems.get().isEmpty()) {
			closeBasket();
		} else {
			openBasket();
		}
	}

	/**
	 * Stacks the search filters, which take only the height they need, above the course card list,
	 * which takes the rest of the space.
	 */
	private void fillCoursesComposite(Composite cmCourses) {
		Layouts.applyGridLayout(cmCourses);

		Composite cmSearch = new Composite(cmCourses, SWT.NONE);
		fillSearchComposite(cmSearch);
		Layouts.applyGridData(cmSearch).grab(true, false).fill();

		Composite mainComposite = new Composite(cmCourses, SWT.NONE);
		Layouts.applyGridData(mainComposite).grab(true, true).fill();
		fillMainComposite(mainComposite);
	}

	/**
	 * Lays out the basket as a header row with a title and expand button, the grouped basket
	 * cards, and a finish button at the bottom right.
	 */
	private void fillBasketComposite(Composite cmBasket) {
		Layouts.applyGridLayout(cmBasket);
		cmBasket.setBackground(Colors.shoppingBasketBackground());

		// composite needed to put the header label and the expand button in a row
		Composite cmHeader = new Composite(cmBasket, SWT.NONE);
		Layouts.applyGridLayout(cmHeader).noMargins().numColumns(2);
		Layouts.applyGridData(cmHeader).fill().grabExcessHorizontalSpace();

		new ClubLeadLabel(cmHeader, getCustomText("lbBookings"), 8912896);
		btExpand = new ClubLeadButton(cmHeader, actionExpandBasket, SWT.NONE);
		Layouts.applyGridData(btExpand).align(SWT.END, SWT.TOP).grabExcessHorizontalSpace();
		// Has to come after btExpand is assigned, because setExpandSign sets its image from the
		// current sash weights.
		setExpandSign();

		// Basket cards are grouped by participant name. Each card created gets itemRemoveListener,
		// so removing it cancels the participation.
		ccBasket = new MultiCardGroupedComposite<CourseBasketItemDTO, String>(cmBasket, SWT.NONE) {

			@Override
			public CardComposite<CourseBasketItemDTO> getNewCardComposite(Composite parent,
					CourseBasketItemDTO book) {
				CourseBasketItemCardComposite cardComposite = new CourseBasketItemCardComposite(parent, book, this);
				cardComposite.addRemoveListener(itemRemoveListener);
				return cardComposite;
			}

			@Override
			protected CardGrouping<CourseBasketItemDTO, String> getGrouping() {
				return new CourseBasketItemGrouping();
			}
		};
		Layouts.applyGridData(ccBasket).fill().grab(true, true);

		ClubLeadButton btFinish = new ClubLeadButton(cmBasket, actionFinish, 524288);
		btFinish.getDorvirenButton().setHighlighted(true);
		Layouts.applyGridData(btFinish).align(SWT.END, SWT.BOTTOM);
	}

	/**
	 * Normal open split: 73 for courses and 27 for the basket.
	 */
	void openBasket() {
		setWeights(MAX_DEFAULT_HEIGHT, MIN_DEFAULT_HEIGHT);
	}

	/**
	 * A basket weight of 0 collapses the basket pane completely.
	 */
	void closeBasket() {
		setWeights(MAX_HEIGHT, 0);
	}

	/**
	 * A course weight of 0 means the basket is maximized, so this returns to the normal 73/27
	 * split. Any other state, including a closed basket at 100/0, maximizes the basket to 0/100.
	 */
	void maximizeBasket() {
		if (shCourseBasket.getWeights()[0] == 0) {
			setWeights(MAX_DEFAULT_HEIGHT, MIN_DEFAULT_HEIGHT);
		} else {
			setWeights(0, MAX_HEIGHT);
		}

		setExpandSign();
	}

	/**
	 * Shows the bottom chevron while the basket is maximized (course weight 0) and the top chevron
	 * otherwise.
	 */
	void setExpandSign() {
		// change sign
		if (shCourseBasket.getWeights()[0] == 0) {
			btExpand.setImageDescriptor(CustomImageDescriptor.BUTTON_CHEVRON_BOTTOM);
		} else {
			btExpand.setImageDescriptor(CustomImageDescriptor.BUTTON_CHEVRON_TOP);
		}
	}

	/**
	 * SashForm weights are relative and must match the two children. The layout call with all and
	 * deep flags set makes the new split take effect on all nested content at once.
	 */
	private void setWeights(int courseWeight, int basketWeight) {
		int[] weights = { courseWeight, basketWeight };
		shCourseBasket.setWeights(weights);
		shCourseBasket.layout(true, true);
	}

	/**
	 * Depends on pscDefaultParticipant, which fillSearchComposite creates during create.
	 */
	@Override
	protected void initListeners() {
		super.initListeners();

		final IFieldListener<List<CourseBasketItemDTO>> basketListener = new IFieldListener<List<CourseBasketItemDTO>>() {

			@Override
			public void valueChanged(List<CourseBasketItemDTO> oldValue, List<CourseBasketItemDTO> newValue) {
				// A null list is treated the same as an empty one and closes the basket.
				if (newValue == null || newValue.isEmpty()) {
					closeBasket();
				} else {
					openBasket();
				}
			}
		};
		
		// add a listener to the basket to open it, when something is in there
		getModel().courseBasketItems.addListener(basketListener);
		
		// If the controller reports the selected person as below the minimum age, the selection is
		// cleared right away, so that person never stays as the default participant.
		pscDefaultParticipant.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {
			
			@Override
			public void matchSelected(PersonDTO person) {
				if (CourseOverviewView.this.getController().isOwnerBelowMinimumAge(person)) {
					pscDefaultParticipant.clear();
				}
			}
			
			@Override
			public void matchCleared() {}
		});
	}

	/**
	 * Cells fill left to right in rows of eight columns. The empty labels are spacers that keep
	 * the columns aligned, so adding or removing any widget shifts every cell after it.
	 */
	private void fillSearchComposite(Composite composite) {
		GridLayoutFactory.fillDefaults().numColumns(8).applyTo(composite);

		new ClubLeadLabel(composite, getGeneralText("_eClub_COURSE_TYPE"));
		cvBookingProgramType = ComponentFactory.getNameCombo(composite,
				DummyValueFactory.getAll());

		new ClubLeadLabel(composite).setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(SPACER_WIDTH), -1).create());

		// Kept as a field so bindConditions can enable or disable it together with cvSemester.
		lbSemester = new ClubLeadLabel(composite, getGeneralText("_eClub_SEMESTER"));
		
		cvSemester = ComponentFactory.getNameCombo(composite,
				DummyValueFactory.getAll());

		// make it as wide as possible
		new ClubLeadLabel(composite).setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(composite, TreeType.BOOKING);
		// Only scopes of type CENTER can be selected. The chosen scope is bound to the model's
		// center field.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

		new ClubLeadLabel(composite, getGeneralText("_eClub_COURSE_LEVEL"));
		cvBookingProgramLevel = ComponentFactory.getNameCombo(composite,
				DummyValueFactory.getAll());

		// space
		new ClubLeadLabel(composite);

		// The date interval is created lazily so its label, interval combo, from field and to
		// field can be placed in different grid cells. initListeners is called only after all of
		// its parts exist.
		dateComposite = DateIntervalComposite.createLazy();
		dateComposite.createDateIntervalLabel(composite);
		dateComposite.createDateIntervalFuture(composite);

		// put space in between
		new ClubLeadLabel(composite);

		new ClubLeadLabel(composite, getGeneralText("_eClub_INSTRUCTOR"));
		pscInstructor = ExtendedComponentFactory.getPersonSearchComponent(composite, new CountryScopeProvider(), true, true, false);


		new ClubLeadLabel(composite, getGeneralText("_eClub_ACTIVITY"));
		cvActivities = ComponentFactory.getNameCombo(composite, DummyValueFactory.getAll());


		// space
		new ClubLeadLabel(composite);
		dateComposite.createFromLabel(composite);
		dateComposite.createFrom(composite);

		// put space in between
		new ClubLeadLabel(composite);

		new ClubLeadLabel(composite, getGeneralText("_eClub_PERSON"));
		pscDefaultParticipant = ExtendedComponentFactory.getPersonSearchComponent(composite, new CountryScopeProvider(), true, true, false);

		new ClubLeadLabel(composite, getGeneralText("_eClub_AGE_GROUP"));
		cvAgeGroup = ComponentFactory.getNameCombo(composite, DummyValueFactory.getAll());
		// Sorts age groups by their own ordering. Any pair involving a non-AgeGroupDTO entry, such
		// as the "all" placeholder, compares as equal.
		cvAgeGroup.setComparator(new ViewerComparator() {
			
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				if(e1 instanceof AgeGroupDTO && e2 instanceof AgeGroupDTO) {
					return ((AgeGroupDTO) e1).compareTo((AgeGroupDTO) e2);
				}
				return 0;
			}
		});

		new ClubLeadLabel(composite);
		dateComposite.createToLabel(composite);
		dateComposite.createTo(composite);
		dateComposite.initListeners();

		new ClubLeadLabel(composite);
		new ClubLeadLabel(composite).setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		new ClubLeadLabel(composite, getGeneralText("_eClub_PARTICIPATION"));
		cvParticipationState = ComponentFactory.getTypeCombo(composite);
		cvParticipationState.setInput(BookingProgramParticipationState.values());

		new ClubLeadLabel(composite);
		new ClubLeadLabel(composite, getCustomText("txWeekday"));
		cvWeekday = ComponentFactory.getTypeCombo(composite, DummyValueFactory.getAll());
		cvWeekday.setInput(Weekday.getWeekdays());

		new ClubLeadLabel(composite);
		new ClubLeadLabel(composite);
		// Wraps the model's course list. Typed text narrows the list shown in ccCourses without
		// changing the model's courses.
		freeTextFilter = new FreeTextListFilter<>(composite,
				getModel().courses);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).applyTo(freeTextFilter);

		new ClubLeadLabel(composite).setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		new ClubLeadLabel(composite, getGeneralText("_eClub_TIME"));
		cvSearchTime = ComponentFactory.getTypeCombo(composite);
		cvSearchTime.setInput(SearchTime.getSearchTimes());

		new ClubLeadButton(composite, actionSearch);

		/* style all width widgets */
		GridDataFactory filterWidth = GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(FILTER_WIDGET_WIDTH), -1);
		filterWidth.applyTo(cvBookingProgramType.getControl());
		filterWidth.applyTo(cvBookingProgramLevel.getControl());
		filterWidth.applyTo(cvActivities.getControl());
		filterWidth.applyTo(cvAgeGroup.getControl());
		filterWidth.applyTo(cvParticipationState.getControl());
		filterWidth.applyTo(dateComposite.getStandardIntervalsCombo().getControl());
		filterWidth.applyTo(cvWeekday.getControl());
		filterWidth.applyTo(cvSearchTime.getControl());
		filterWidth.applyTo(cvSemester.getControl());

		// scalePoint gives both a width and a height hint (150 by 18 before scaling) for the from
		// and to date combos.
		GridDataFactory dateComboHeight = GridDataFactory.fillDefaults().hint(ScalingTools.scalePoint(FILTER_WIDGET_WIDTH, 18));
		dateComboHeight.applyTo(dateComposite.getFromCombo().getControl());
		dateComboHeight.applyTo(dateComposite.getToCombo().getControl());

		// Uses swtDefaults rather than fillDefaults, so these wider lookup widgets keep their
		// default alignment instead of filling their cells.
		GridDataFactory lookupWidth = GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(LOOKUP_WIDGET_WIDTH),
				-1);
		lookupWidth.applyTo(freeTextFilter);
		lookupWidth.applyTo(pscInstructor);
		lookupWidth.applyTo(pscDefaultParticipant);
		lookupWidth.applyTo(scopeComponent);
		lookupWidth.applyTo(actionSearch.getClubleadControl().getControl());

		// Spans all eight columns so it starts on a row of its own below the filters, pushed down
		// by a scaled indent of 75 pixels.
		lbShowExceptionalSearchResult = new ClubLeadLabel(composite, "",
				SWT.WRAP | SWT.BOLD);
		Layouts.applyGridData(lbShowExceptionalSearchResult)
				.horizontalSpan(8)
				.align(SWT.CENTER, SWT.TOP)
				.grabExcessHorizontalSpace()
				.verticalIndent(ScalingTools.scalePixel(75));
		lbShowExceptionalSearchResult.setFont(Fonts.labelBold());
	}

	private void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		// Course cards are grouped by the date of their start time. The card class is chosen per
		// card from the backwards compatibility flag.
		ccCourses = new MultiCardGroupedComposite<CourseBookingDTO, SimpleDate>(mainComposite, 1073741824) {

			@Override
			public CardComposite<CourseBookingDTO> getNewCardComposite(Composite parent,
					CourseBookingDTO courseBookingDTO) {
				if (BackwardsCompatibilityFlags.instance()
						.isSet(BackwardsCompatibilityFlag.USE_OLD_COURSE_CARD_LAYOUT)) {
					return new CourseCardComposite(parent, courseBookingDTO, this);
				} else {
					return new CourseCardCanvasComposite(parent, courseBookingDTO, this);
				}
			}

			@Override
			protected CardGrouping<CourseBookingDTO, SimpleDate> getGrouping() {
				return new CourseBookingGrouping();
			}

			@Override
			protected void addFooter(Composite mainComposite, List<CourseBookingDTO> inputs) {
				// The footer showing the total course count appears only with the new card layout
				// and only when there is at least one course.
				if (!BackwardsCompatibilityFlags.instance().
						isSet(BackwardsCompatibilityFlag.USE_OLD_COURSE_CARD_LAYOUT)) {
					if (inputs != null && !inputs.isEmpty()) {
						Label footer = new Label(mainComposite, SWT.NONE);
						footer.setText(CourseOverviewView.this.getCustomText("totalCourseFooter", inputs.size()));
						footer.setFont(Fonts.smallText());
						Layouts.applyGridData(footer).verticalSpan(10).align(SWT.LEFT, SWT.BOTTOM);
					}
				}
			}
		};
		Layouts.applyGridData(ccCourses).grab(true, true).fill();
		// Inline actions are added in this order: book, add to standby, details. The first two are
		// never visible on the same card.
		ccCourses.addInlineAction(actionBook);
		ccCourses.addInlineAction(actionAddStandByList);
		ccCourses.addInlineAction(actionDetails);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindScope(scopeComponent, getModel().center);
		// The label text is worked out from the search result each time the result field changes.
		binder.bindLabel(lbShowExceptionalSearchResult, getModel().result, this::getSearchResultExceptionalMessage);
		binder.bindInputAndSingleSelection(cvBookingProgramType, getModel().bookingProgramTypes,
				getModel().selectedBookingProgramType, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(cvBookingProgramLevel, getModel().bookingProgramLevels,
				getModel().selectedBookingProgramLevel, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(cvAgeGroup, getModel().ageGroups, getModel().selectedAgeGroup, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(cvActivities, getModel().activities, getModel().selectedActivity, DummyValueFactory.getAll());
		binder.bindDateInterval(dateComposite, getModel().dateInterval);
		binder.bindSingleSelection(cvWeekday, getModel().selectedWeekday, DummyValueFactory.getAll());
		binder.bindSingleSelection(cvSearchTime, getModel().selectedSearchTime);
		binder.bindSingleSelection(cvParticipationState, getModel().participationState, DummyValueFactory.getAll());
		binder.bindSearchSelection(pscInstructor, getModel().selectedInstructor);
		binder.bindInputAndSingleSelection(cvSemester, getModel().semesters, getModel().selectedSemester, DummyValueFactory.getAll());
		// The course cards show the free-text filter's output, so the cards reflect both the
		// server search and the typed filter.
		binder.bindInput(ccCourses, freeTextFilter.getFilteredField());
		binder.bindInput(ccBasket, getModel().courseBasketItems);
		binder.bindSearchSelection(pscDefaultParticipant, getModel().defaultParticipant);
	}

	/**
	 * Visibility, enablement and tooltips are wired here, so they follow the model instead of
	 * being set by hand.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The message label is visible when the result is empty, truncated, or not yet fetched,
		// and only while no search is running.
		binder.bindVisibility(lbShowExceptionalSearchResult, this, Conditions.or(condEmptySearchResult,
				condFullSearchResult, condNoResultFetchedYet));
		// Activity and level filters can be used only once a course type is selected. Otherwise
		// the condition's text is shown as a tooltip.
		binder.bindEnablementAndTooltip(condCourseTypeSelected, cvActivities.getControl(),
				cvBookingProgramLevel.getControl());
		binder.bindEnablementAndTooltip(condSemesterEnabled, lbSemester.getControl(), cvSemester.getControl());
		// The default participant can be edited only while the basket is empty, since the
		// condition checks that the basket list is empty.
		binder.bindEnablementAndTooltip(pscDefaultParticipant, condDefaultParticipantDisabled);
	}

	/**
	 * A null result means no search has run yet. EMPTY and FULL_TRUNCATED get their own texts, and
	 * the truncated text includes the boundary that was applied. Any other state gives an empty
	 * string. A result with a null state throws a NullPointerException.
	 */
	private String getSearchResultExceptionalMessage(CourseSearchBoundedResultDTO<CourseBookingDTO> searchResult) {
		if (searchResult != null) {
			CourseSearchBoundedResultState state = searchResult.getState();
			if (Objects.requireNonNull(state) == CourseSearchBoundedResultState.EMPTY) {
				return getCustomText("lbEmptySearchResult");
			}
			if (state == CourseSearchBoundedResultState.FULL_TRUNCATED) {
				return getCustomText("lbFullTruncatedResult", searchResult.getAppliedResultBoundary());
			}
			return "";

		} else {
			return getCustomText("lbNoSearchPerformedYet");
		}
	}

	/**
	 * Groups course cards by start date, with a weekday heading for each group. Within a day,
	 * cards sort by start time, and ties are broken by booking key so the order is stable.
	 */
	private final static class CourseBookingGrouping extends CardGrouping<CourseBookingDTO, SimpleDate> {

		@Override
		public SimpleDate getGrouping(CourseBookingDTO booking) {
			return booking.getStartTime().getDate();
		}

		@Override
		public String getGroupText(SimpleDate group) {
			return DateTools.dateToWeekdayStringWithOptionalYear(group);
		}

		@Override
		public Comparator<CourseBookingDTO> getInGroupComparator() {
			return (o1, o2) -> {
				int compareByStartTime = o1.getStartTime().compareTo(o2.getStartTime());

				if (compareByStartTime == 0) {
					return o1.getBookingKey().compareTo(o2.getBookingKey());
				}

				return compareByStartTime;
			};
		}

	}

	/**
	 * Groups basket items by the participant's full name, so two people with the same name share
	 * one group. Items within a group sort by course start time.
	 */
	private final static class CourseBasketItemGrouping extends CardGrouping<CourseBasketItemDTO, String> {

		@Override
		public String getGrouping(CourseBasketItemDTO item) {
			return item.getParticipant().getFullName();
		}

		@Override
		public String getGroupText(String group) {
			return group;
		}

		@Override
		public Comparator<CourseBasketItemDTO> getInGroupComparator() {
			return Comparator.comparing(o -> o.getCourseBooking().getStartTime());
		}

	}
}
