/*
 * Builds and runs the booking calendar screen. The left pane holds a scope tree, a date chooser
 * with previous, today and next buttons, and an accordion of selectable lists. These lists are
 * saved searches grouped by search group, rooms and, in DAILY mode, persons. The main pane holds a
 * header (title, free-text filter, date-range label and view-type combo), a calendar host and a
 * row of action buttons. The host shows either a CalendarViewer (day and week views) or a
 * TableComposite (month view). Model-field listeners rebuild the lists, header and host as the
 * controller updates the model. The free-text filter reads unfilteredBookings and writes bookings,
 * and its filtered output is what the viewer or table is bound to; actions delegate to the
 * controller and are gated by conditions.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldAndActionCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.base.viewers.cal.CalendarColumn;
import com.dorviren.clublead.client.base.viewers.cal.CalendarDoubleClickEvent;
import com.dorviren.clublead.client.base.viewers.cal.CalendarDropEvent;
import com.dorviren.clublead.client.base.viewers.cal.CalendarViewer;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarColumn;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarContentProvider;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarDragDropListener;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarEventDecorator;
import com.dorviren.clublead.client.base.viewers.cal.ResourceEntity;
import com.dorviren.clublead.client.base.viewers.cal.ResourcePerspectiveHandler;
import com.dorviren.clublead.client.base.viewers.cal.StaffAvailabilityHandler;
import com.dorviren.clublead.client.base.viewers.cal.SubColumnSpan;
import com.dorviren.clublead.client.main.ICentralListChangeListener;
import com.dorviren.clublead.client.main.IItemSelectionListener;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchGroup;
import com.dorviren.clublead.server.booking.search.BookingViewType;
import com.dorviren.clublead.server.booking.search.SearchResourceInfo;
import com.dorviren.clublead.server.booking.search.SearchStaffInfo;
import com.dorviren.clublead.server.booking.search.SearchViewInfo;
import com.dorviren.clublead.server.booking.search.SearchWeekInfo;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;
import com.dorviren.clublead.util.Maps;
import com.dorviren.common.client.uitest.TestAutomationFlag;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.CalendarLocales;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.util.appframework.resources.images.BookingImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.CalendarEntry;
import dk.talnotia.eclub.util.swt.central.CalendarInfo;
import dk.talnotia.eclub.util.swt.central.CalendarKey;
import dk.talnotia.eclub.util.swt.central.CalendarList;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterExecutor;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.nebula.widgets.datechooser.DateChooser;
import org.eclipse.nebula.widgets.datechooser.DateChooserTheme;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookingCalendarView<M extends BookingCalendarModel, C extends BookingCalendarController<M>> extends BaseView<M, C> implements UIControlIDDeviceListener {
	private static final Logger log = LoggerFactory.getLogger(BookingCalendarView.class);

	/**
	 * True only while the calendar is in PLANNING mode; it gates the planning-only actions, and
	 * its negation hides the my-calendar link in bindConditions.
	 */
	private final ICondition condPlanning = new FieldEqualsCondition(getModel().calendarMode, "", BookingCalendarMode.PLANNING);
	/**
	 * Valid only for a non-null scope whose type is CENTER, so actions that need a concrete center
	 * stay disabled while a region or other tree node is selected.
	 */
	private final ICondition condCenter = new FieldCondition<Scope>(getModel().scope, getCustomText("condCenter")) {

		@Override
		public boolean isValid(Scope object) {
			return object != null && object.getScopeType() == ScopeType.CENTER;
		}
	};

	/**
	 * Valid when the bookings field, which holds the free-text filter's output, is not empty.
	 */
	private final ICondition condBookings = new FieldListNotEmptyCondition(getModel().bookings, getCustomText("condBookings"));
	/**
	 * Unlike the scope-based conditions, this checks the right against the center held by
	 * DataCache when the view is constructed, not against the scope currently selected in the
	 * tree.
	 */
	private final ICondition condCanChangeRecurrences = new ActionSecurityCondition(Actions.CHANGE_RECURRENCE, DataCache.getCenter().getId());
	private final ICondition condCreateCampAction = new ScopeFieldAndActionCondition(getModel().scope, Actions.CREATE_CAMP);
	/**
	 * Reads the camp-activity system property for the selected scope; a null scope fails without
	 * the property being read.
	 */
	private final ICondition condCampEnabled = new FieldCondition<Scope>(getModel().scope, getCustomText("campsNotEnabled")) {
		@Override
		protected boolean isValid(Scope scope) {
			return scope != null && DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, scope);
		}
	};
	
	/**
	 * Holding either the public or the private booking-creation right in the selected scope is
	 * enough to pass.
	 */
	private final ICondition condBookingActions = new OrCondition(new FieldSecurityCondition(getModel().scope, Actions.CREATE_PUBLIC_BOOKING),
			new FieldSecurityCondition(getModel().scope, Actions.CREATE_PRIVATE_BOOKING));

	/**
	 * Month view is the only view backed by the table, so the summary toggle that works on the
	 * table's filter composite is gated by this.
	 */
	private final ICondition condMonthView = new FieldEqualsCondition(getModel().selectedViewType, getCustomText("condMonthView"),
			BookingViewType.MONTH);

	/**
	 * The arrow image is chosen from the shell's orientation, so the previous and next buttons
	 * point the right way in right-to-left layouts.
	 */
	private final ClubLeadAction actionPrevious = new ClubLeadAction(ImageButtonType.previous(getShell().getOrientation())) {

		@Override
		public void run() {
			getController().previous();
		}
	};

	private final ClubLeadAction actionToday = new ClubLeadAction(getGeneralText("_eClub_TODAY"), ShockIconsImageDescriptor.CALENDAR_16) {

		@Override
		public void run() {
			getController().today();
		}
	};

	private final ClubLeadAction actionNext = new ClubLeadAction(ImageButtonType.next(getShell().getOrientation())) {

		@Override
		public void run() {
			getController().next();
		}
	};

	/**
	 * Enabled only for a center scope where the user may create public or private bookings.
	 */
	private final ClubLeadAction actionCreateBooking = new ClubLeadAction(getCustomText("btCreateBooking"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().createBooking();
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condCenter, condBookingActions);
		}
	};

	/**
	 * Shown only in planning mode when camps are enabled for the scope, and enabled only when the
	 * booking rights and the camp-creation right both hold for a center scope.
	 */
	private final ClubLeadAction actionCreateCamp = new ClubLeadAction(getCustomText("btCreateCamp"), ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().createCamp();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCenter, condBookingActions, condCreateCampAction);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condCampEnabled, condPlanning);
		}
	};

	private final ClubLeadAction actionExportBookings = new ClubLeadAction(getGeneralText("_eClub_EXPORT"), ShockIconsImageDescriptor.FILE_TRANSFER_16) {

		@Override
		public void run() {
			getController().exportBookings();
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condCenter);
		}
	};

	/**
	 * Needs a center scope and at least one booking left after free-text filtering.
	 */
	private final ClubLeadAction actionViewBookings = new ClubLeadAction(getCustomText("btViewWeekBookings"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCenter, condBookings);
		}

		@Override
		public void run() {
			getController().viewWeekBookings();
		}
	};

	/**
	 * Both visible and enabled only in planning mode, and enablement also requires a center scope.
	 */
	private final ClubLeadAction actionActivateBookings = new ClubLeadAction(getCustomText("btActivateBookings")) {

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condPlanning);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condPlanning, condCenter);
		}

		@Override
		public void run() {
			getController().activateBookings();
		}
	};

	private final ClubLeadAction actionChangeRecurrences = new ClubLeadAction(getCustomText("btChangeRecurrences")) {

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condPlanning);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condPlanning, condCenter, condCanChangeRecurrences);
		}

		@Override
		public void run() {
			getController().changeRecurrences();
		}
	};

	/**
	 * A new security condition object is built on each call, and it is given no scope, unlike the
	 * field-based security conditions above.
	 */
	private final ClubLeadAction actionSubstituteStaff = new ClubLeadAction(getCustomText("btSubstituteStaff"), ShockIconsImageDescriptor.USER_16) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ActionSecurityCondition(Actions.SUBSTITUTE_STAFF), condCenter);
		}

		@Override
		public void run() {
			getController().substituteStaff();
		}
	};

	private final ClubLeadAction actionReplaceStaff = new ClubLeadAction(getCustomText("btReplaceStaff"), ShockIconsImageDescriptor.USER_16) {

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condPlanning);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ActionSecurityCondition(Actions.REPLACE_STAFF), condCenter);
		}

		@Override
		public void run() {
			getController().replaceStaff();
		}
	};

	/**
	 * Toggles the table's filter composite open or closed; while the calendar viewer is shown
	 * tcBookings is null and the action does nothing.
	 */
	private final ClubLeadAction actionShowSummary = new ClubLeadAction(getCustomText("btShowSummary")) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condMonthView);
		}

		@Override
		public void run() {
			if (tcBookings != null) {
				if (tcBookings.isFilterCompositeShowing()) {
					tcBookings.closeFilterComposite();
				} else {
					tcBookings.showFilterComposite(true);
				}
			}

		}
	};
	
	/**
	 * Selects the logged-in user as the calendar person, marks that person's entry in the persons
	 * list and moves focus to the accordion. It relies on fieldPersonsList, which createPersonList
	 * sets only in DAILY mode; bindConditions hides the link in planning mode.
	 */
	private ClubLeadAction actionMyCalendar = new ClubLeadAction(getCustomText("linkMyCalendar")) {

		@Override
		public void run() {
			PersonDTO employee = SecurityHandlerManager.getInstance().getCurrent().getPerson();
			getModel().selectedPerson.set(employee);
			getModel().fieldPersonsList.get().selectItem(CalendarKey.fromPersonKey(employee.getPersonKey()));
			pageCentral.setFocus();
		}

	};
	
	/**
	 * Accordion of calendar lists in the left pane. Every search, room and person list is added
	 * here, and its selected list name is mirrored in the model's selectedList.
	 */
	private PageCentralComponent<CalendarEntry, CalendarInfo, CalendarKey, CalendarList> pageCentral;
	private ScopeComponent scopeComponent;
	private DateChooser dateChooser;
	private SearchComponent<PersonDTO> personSearchComponent;
	private ClubLeadLabel lbCalendarHeader;

	private ClubLeadLabel lbCalendarDate;
	private Composite cmCalendar;

	/**
	 * At most one of cvBookings and tcBookings is non-null, because recreateCalendar disposes both
	 * and then creates only the one matching the view type; both are null until the first rebuild.
	 */
	private CalendarViewer cvBookings;
	private TableComposite<BookingViewDTO> tcBookings;
	private ComboViewer cbViewType;
	
	// Width hint of the left-hand composite
	private static final int H_HINT_LEFT_COMP = ScalingTools.scalePixel(190);
	
	/**
	 * A booking matches when the text occurs in its name, its owner's full name, any staff
	 * person's full name, any resource name or its program name, all lowercased first. It also
	 * matches when the text equals the formatted booking key exactly. The text itself is not
	 * lowercased here, so case-insensitive matching holds only when the caller passes lowercase
	 * text.
	 */
	private final FreeTextFilterExecutor<BookingViewDTO> filterExecutor = (element, text) ->
			element.getBookingDTO().getName().toLowerCase().contains(text) ||
			(element.getBookingDTO().getOwner() != null && element.getBookingDTO().getOwner().getName().getFull().toLowerCase().contains(text)) ||
			(element.getStaffs() != null && element.getStaffs().stream().flatMap(s -> s.getPersons().stream()).anyMatch(p -> p.getPersonName().getFull().toLowerCase().contains(text))) ||
			(element.getResources() != null &&  element.getResources().stream().anyMatch(p -> p.getResourceName().toLowerCase().contains(text))) ||
			(element.getBookingDTO().getBookingProgram().isPresent() && element.getBookingDTO().getBookingProgram().get().getName().toLowerCase()
			.contains(text)) || text.equals(element.getBookingDTO().getBookingKeyUseMe().format());
	
	/**
	 * Sits between the model's unfilteredBookings and bookings; its filtered field is the input of
	 * whichever viewer or table is shown.
	 */
	FreeTextListFilter<BookingViewDTO> freeTextFilter;

	private Composite cmCalendarHeader;

	private ClubLeadLink linkMyCalendar;

	public BookingCalendarView(Composite parent, C controller) {
		super(parent, controller);
	}

	/**
	 * Delegates to the calendar viewer, so it can be used only while the calendar viewer exists,
	 * that is, not in month view.
	 */
	ICalendarColumn getCalendarColumn(Object columnKey) {
		return cvBookings.getCalendarColumn(columnKey);
	}

	@Override
	protected void create() {
		// Three-column row: left pane, one-pixel separator, main pane that grabs the remaining
		// space.
		setLayout(UITools.getGridLayout(1, 0, 0, 0, 0));

		Composite shBooking = new Composite(this, SWT.NONE);
		shBooking.setLayout(GridLayoutFactory.fillDefaults().equalWidth(false).margins(0, 0).spacing(0, 0).numColumns(3).create());
		shBooking.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		Composite cmLeft = new Composite(shBooking, SWT.NONE);
		cmLeft.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(0, 0).spacing(0, 0).create());
		cmLeft.setBackground(Colors.defaultBackground());
		cmLeft.setLayoutData(UITools.getGridData(H_HINT_LEFT_COMP + 1, null, false, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

		Separator lb = new Separator(shBooking, 513, Colors.separator());
		lb.setLayoutData(GridDataFactory.fillDefaults().hint(1, SWT.DEFAULT).grab(false, true).create());

		Composite cmMain = new Composite(shBooking, SWT.NONE);
		Layouts.applyGridLayout(cmMain).margins(10, 10);
		cmMain.setBackground(Colors.dialogBackground());
		cmMain.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

		// The left pane creates pageCentral and the lists, and the main pane creates
		// freeTextFilter. Both must exist before initListeners runs, because it dereferences them
		// without null checks.
		fillLeftComposite(cmLeft);
		fillMainComposite(cmMain);
		// The view receives ID reads from the shared virtual device; the dispose listener below
		// unregisters it so the singleton stops calling a disposed view.
		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);

		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent arg0) {
				DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(BookingCalendarView.this);
			}
		});
		
		// Key listeners are attached to every composite that exists at this point. The calendar or
		// table created later by recreateCalendar gets its listeners there.
		addShortcutForViewTypes(shBooking);

	}

	private void fillLeftComposite(Composite cmLeft) {
		Composite cmLeftTop = new Composite(cmLeft, SWT.NONE);
		cmLeftTop.setLayout(
				GridLayoutFactory.fillDefaults().margins(ScalingTools.scalePixel(10), ScalingTools.scalePixel(5)).numColumns(1).create());
		cmLeftTop.setLayoutData(GridDataFactory.fillDefaults().hint(H_HINT_LEFT_COMP, SWT.DEFAULT).grab(true, false).align(SWT.FILL, SWT.BEGINNING).create());
		
		scopeComponent = new ScopeComponent(cmLeftTop, TreeType.BOOKING);
		// Only in planning mode is the scope tree narrowed by a security filter built from the
		// listed planning and booking-edit actions.
		if(getModel().calendarMode.get() == BookingCalendarMode.PLANNING) {
			scopeComponent.addViewFilter(new SecurityScopeFilter(SecurityHandlerManager.getInstance().getSecurityResolver(), false,
					new Actions[] { Actions.PLAN_BOOKING , Actions.EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS , Actions.EDIT_BOOKING_BASIC , Actions.EDIT_BOOKING_COMMENT , Actions.EDIT_BOOKING_ADDITIONAL_INFO ,
							Actions.EDIT_BOOKING_TIME , Actions.EDIT_STAFF_BOOKING_TIME , Actions.EDIT_BOOKING_RECURRENCE , Actions.EDIT_BOOKING_RESOURCES , Actions.EDIT_BOOKING_INSTRUCTOR ,
							Actions.EDIT_BOOKING_CAPACITY , Actions.EDIT_BOOKING_PARTICIPANTS}));
		}
		scopeComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(H_HINT_LEFT_COMP, SWT.DEFAULT).create());
		addDateOptions(cmLeftTop);

		Composite cmLeftBar = new Composite(cmLeft, SWT.NONE);
		cmLeftBar.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		cmLeftBar.setLayoutData(GridDataFactory.fillDefaults().hint(H_HINT_LEFT_COMP, SWT.DEFAULT).grab(true, true).align(SWT.FILL, SWT.FILL).create());
		linkMyCalendar = new ClubLeadLink(cmLeftBar, actionMyCalendar);
		linkMyCalendar.setLayoutData(GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(10), ScalingTools.scalePixel(4)).create());
		
		// The accordion fills the rest of the left bar below the my-calendar link.
		pageCentral = PageCentralFactory.getInstance().createComponent(PageCentralFactory.CentralListType.ACCORDEON, cmLeftBar, SWT.NONE);
		pageCentral.setLabelMinimumHeight(true);
		pageCentral.setLayoutData(
				GridDataFactory.fillDefaults().grab(true, true).indent(SWT.DEFAULT, ScalingTools.scalePixel(5)).create());
		pageCentral.setLayout(UITools.getGridLayout(1));
		
		TestAutomationIDs.setAutomationID(() -> pageCentral, "standardsearches");

		// Each list builder reads model data and returns early or builds nothing when its data is
		// absent. The same builders run again from the model listeners in initListeners when
		// searches, resources or persons change. createSearchLists reads the searches multimap
		// without a null check, so that field must be set before the view is created.
		createSearchLists();
		createResourceList();
		createPersonList();
	}

	private void fillMainComposite(Composite cmMain) {
		// Header row of three equal-width columns: title label, free-text filter, and the date
		// label with the view-type combo.
		cmCalendarHeader = new Composite(cmMain, SWT.NONE);
		cmCalendarHeader.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));
		Layouts.applyGridLayout(cmCalendarHeader).numColumns(3).margins(0, 0).marginBottom(ScalingTools.scalePixel(5)).spacing(0, 0).makeColumnsEqualWidth(true);
		fillCalendarHeaderComposite(cmCalendarHeader);

		cmCalendar = new Composite(cmMain, SWT.NONE);
		cmCalendar.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		// A fill layout, so the single viewer or table that recreateCalendar places here takes the
		// whole area.
		cmCalendar.setLayout(UITools.getFillLayout());

		ButtonComposite buttonComposite = new ButtonComposite(cmMain);
		Layouts.applyGridLayout(buttonComposite).numColumns(3).margins(0, 0).marginTop(5).spacing(0, 0);

		fillButtonComposite(buttonComposite);
	}

	private void fillCalendarHeaderComposite(Composite cmCalendarHeader) {

		lbCalendarHeader = new ClubLeadLabel(cmCalendarHeader, 524352);
		lbCalendarHeader.setFont(Fonts.calendarViewHeader());
		lbCalendarHeader.setForeground(Colors.calendarHeaderForeground());
		lbCalendarHeader.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(250), SWT.DEFAULT).create());
		
		freeTextFilter =  new FreeTextListFilter<>(cmCalendarHeader, ((BookingCalendarModel)getModel()).unfilteredBookings, ((BookingCalendarModel)getModel()).bookings, filterExecutor);
		freeTextFilter.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT).grab(true, false).align(SWT.CENTER, SWT.CENTER).create());



		Composite cmCalendarHeaderRight = new Composite(cmCalendarHeader, SWT.NONE);
		cmCalendarHeaderRight.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		cmCalendarHeaderRight.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

		lbCalendarDate = new ClubLeadLabel(cmCalendarHeaderRight, 655424);
		lbCalendarDate.setFont(Fonts.calendarViewHeader());
		lbCalendarDate.setForeground(Colors.calendarHeaderForeground());

		// Its input and selection are bound in bindModel to viewTypes and selectedViewType.
		cbViewType = ComponentFactory.getNameCombo(cmCalendarHeaderRight);
		cbViewType.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());
	}

	private void addDateOptions(Composite cmParent) {

		Composite cmDates = new Composite(cmParent, SWT.NONE);
		cmDates.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(0, 0).create());
		cmDates.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());

		// Three-column row for previous, today and next; only the today button grabs extra width.
		Composite cmButtons = UITools.getGridLayoutComposite(cmDates, 3, 2, 0);
		cmButtons.setLayoutData(UITools.getGridData(H_HINT_LEFT_COMP - 1, null, true, null, HorizontalAlignment.LEFT, null));

		new ClubLeadButton(cmButtons, actionPrevious);
		ClubLeadButton btToday = new ClubLeadButton(cmButtons, actionToday);
		btToday.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));
		new ClubLeadButton(cmButtons, actionNext);

		DateChooserTheme theme = new DateChooserTheme();
		theme.setFocusColor(Colors.dateChooserSelected());
		theme.setSelectedBackground(Colors.dateChooserSelected());
		theme.setSelectedForeground(Colors.dateChooserSelectedTextColor());
		theme.setCellPadding(4);

		Locale displayLocale = Locale.getDefault();

		// For European locales a rules-aware chooser is used. It keeps the user's display locale
		// for text but takes first day of week and minimal days in the first week from a calendar
		// built with the country's default locale and the center-info time zone.
		if (CalendarLocales.isEuropeanCountry(displayLocale)) {
			Locale calendarLocale = CalendarLocales.defaultForCountry(displayLocale);
			Calendar calendar = Calendar.getInstance(DataCache.getCenterInfo().getTimeZone(), calendarLocale);
			CalendarRulesDateChooser rulesChooser = new CalendarRulesDateChooser(cmDates, 2);
			rulesChooser.setLocale(displayLocale);
			rulesChooser.setTheme(theme);
			rulesChooser.setWeeksVisible(true);
			rulesChooser.setCalendarRules(calendar.getFirstDayOfWeek(), calendar.getMinimalDaysInFirstWeek());
			dateChooser = rulesChooser;

		} else {
			// For other locales the week rules come from the display locale itself, with the time
			// zone taken from DataCache's center rather than its center info.
			Calendar calendar = Calendar.getInstance(DataCache.getCenter().getTimeZone(), displayLocale);
			dateChooser = new DateChooser(cmDates, 2);
			dateChooser.setLocale(displayLocale);
			dateChooser.setTheme(theme);
			dateChooser.setWeeksVisible(true);
			dateChooser.setFirstDayOfWeek(calendar.getFirstDayOfWeek());
			dateChooser.setMinimalDaysInFirstWeek(calendar.getMinimalDaysInFirstWeek());
		}

		dateChooser.setLayoutData(GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.BEGINNING).grab(true, false).create());
	}

	private void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionCreateBooking);
		// The automation ID is resolved through the first child of the left button area, so
		// create-booking must stay the first left-hand button added.
		TestAutomationIDs.setAutomationID(() -> buttonComposite.getLeftComposite().getChildren()[0], "CreateBookingBtn");
		buttonComposite.addLeft(actionCreateCamp);
		buttonComposite.addLeft(actionExportBookings);
		buttonComposite.addLeft(actionViewBookings);
		buttonComposite.addLeft(actionActivateBookings);
		buttonComposite.addLeft(actionChangeRecurrences);
		buttonComposite.addLeft(actionSubstituteStaff);
		buttonComposite.addLeft(actionReplaceStaff);
		buttonComposite.addRight(actionShowSummary);
	}

	@Override
	public void dispose() {
		// Listener cleanup on the accordion runs after the superclass dispose.
		super.dispose();
		pageCentral.clearListeners();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// On choosing an entry, the free-text filter is cleared first so the new calendar is not
		// narrowed by text typed for the previous one. The list name is then recorded and the
		// entry's updateView runs. That sets selectedSearch, selectedResource or selectedPerson,
		// depending on the list builder that made the entry.
		pageCentral.addSelectionListener(new IItemSelectionListener<CalendarInfo>() {
			@Override
			public void selectionChanged(CalendarInfo calendar) {
				freeTextFilter.clear();
				getModel().selectedList.set(pageCentral.getSelectedList().getName());
				calendar.updateView();
			}
		});

		pageCentral.addListSelectionListener(new ICentralListChangeListener() {

			@Override
			public void onSelectionListChanged(CentralList oldList, CentralList newList) {
				getModel().selectedList.set(newList.getName());
			}
		});

		// Two listeners watch dateInterval: this one redraws the date label, and the one further
		// down re-applies the table's filters.
		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {

			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				refreshCalendarDate();
			}
		});

		// A chosen search brings the accordion to the model's selectedList. The header is
		// refreshed even when the search is cleared, so it falls back to a resource, a person or
		// an empty title.
		getModel().selectedSearch.addListener(new IFieldListener<SimpleBookingSearchSpecificationDTO>() {

			@Override
			public void valueChanged(SimpleBookingSearchSpecificationDTO oldValue, SimpleBookingSearchSpecificationDTO newValue) {
				if (newValue != null) {
					selectList(getModel().selectedList.get());
				}
				refreshCalendarHeader();
			}
		});

		// A chosen resource switches the accordion to the rooms list.
		getModel().selectedResource.addListener(new IFieldListener<ResourceDTO>() {

			@Override
			public void valueChanged(ResourceDTO oldValue, ResourceDTO newValue) {
				if (newValue != null) {
					selectList(getModel().fieldResourceList.get());
				}
				refreshCalendarHeader();
			}
		});

		// A chosen person switches the accordion to the persons list, which requires
		// fieldPersonsList to have been created.
		getModel().selectedPerson.addListener(new IFieldListener<PersonDTO>() {

			@Override
			public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
				if (newValue != null) {
					selectList(getModel().fieldPersonsList.get());
				}
				refreshCalendarHeader();
			}
		});

		if (personSearchComponent != null) {
			// A selected match is passed to the controller and the search box is cleared straight
			// away, ready for the next search.
			personSearchComponent.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {

				public void matchCleared() {
				}

				@Override
				public void matchSelected(PersonDTO match) {
					getController().actionPersonSearched(match);
					personSearchComponent.clear();
				}
			});
		}

		// New view infos rebuild the whole calendar area; a null value leaves the current widget
		// in place.
		getModel().viewInfos.addListener(new IFieldListener<SortedSet<SearchViewInfo>>() {

			@Override
			public void valueChanged(SortedSet<SearchViewInfo> oldValue, SortedSet<SearchViewInfo> newValue) {
				if (newValue != null) {
					recreateCalendar();
				}
			}
		});

		// Only the table is scrolled to reveal the new selection; the calendar viewer is not
		// touched here.
		getModel().selectedBooking.addListener(new IFieldListener<BookingViewDTO>() {

			@Override
			public void valueChanged(BookingViewDTO oldValue, BookingViewDTO newValue) {
				if (tcBookings != null && newValue != null) {
					tcBookings.getTableViewer().reveal(newValue);
				}
			}
		});

		// After each filtering pass the calendar's visible time range is recomputed from the
		// controller's booking availability. The area is laid out again so column widths match the
		// filtered events; a null list is ignored.
		freeTextFilter.getFilteredField().addListener(new IFieldListener<List<BookingViewDTO>>() {

			@Override
			public void valueChanged(List<BookingViewDTO> oldValue, List<BookingViewDTO> newValue) {

				if (newValue == null) {
					return;
				}
				SimpleTimeInterval timeInterval = getController().getBookingAvailability();
				setBookingTimeInterval(timeInterval);
				// Force calendar to update
				cmCalendar.layout(true, true);
				if (cvBookings != null) {
					cvBookings.updateColumnLayout();
				}

			}

		});

		getModel().searches.addListener(new IFieldListener<Multimap<BookingSearchGroup, SimpleBookingSearchSpecificationDTO>>() {

			@Override
			public void valueChanged(Multimap<BookingSearchGroup, SimpleBookingSearchSpecificationDTO> oldValue,
					Multimap<BookingSearchGroup, SimpleBookingSearchSpecificationDTO> newValue) {

				createSearchLists();
			}
		});

		// After rebuilding the persons list this selects it and copies the accordion's actual
		// selected list name back into the model, keeping both in step.
		getModel().persons.addListener(new IFieldListener<List<PersonDTO>>() {

			@Override
			public void valueChanged(List<PersonDTO> oldValue, List<PersonDTO> newValue) {
				createPersonList();
				selectList(getModel().fieldPersonsList.get());
				getModel().selectedList.set(pageCentral.getSelectedList().getName());
			}
		});

		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {

			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				if (tcBookings != null) {
					tcBookings.updateFiltersKeepingSelections();
				}
			}
		});

		getModel().resources.addListener(new IFieldListener<List<ResourceDTO>>() {

			@Override
			public void valueChanged(List<ResourceDTO> oldValue, List<ResourceDTO> newValue) {
				createResourceList();
			}
		});
		
		// A display-wide filter sees every KeyDown in the display while this view lives, whichever
		// widget has focus. Paging, arrow, Home and End keys scroll the calendar viewer; the event
		// is not cancelled, so the focused widget still gets the key. The handler does nothing in
		// month view.
		Listener listener = new Listener() {
			@Override
			public void handleEvent(Event e) {
				if (cvBookings != null) {
					if (e.keyCode == SWT.PAGE_UP) {
						cvBookings.scrollPageUp();
					} else if (e.keyCode == SWT.PAGE_DOWN) {
						cvBookings.scrollPageDown();
					} else if (e.keyCode == SWT.ARROW_UP) {
						cvBookings.scrollArrowUp();
					} else if (e.keyCode == SWT.ARROW_DOWN) {
						cvBookings.scrollArrowDown();
					} else if (e.keyCode == SWT.ARROW_LEFT) {
						cvBookings.scrollArrowLeft();
					} else if (e.keyCode == SWT.ARROW_RIGHT) {
						cvBookings.scrollArrowRight();
					} else if (e.keyCode == SWT.HOME) {
						cvBookings.scrollHome();
					} else if (e.keyCode == SWT.END) {
						cvBookings.scrollEnd();
					}				
				}
			}
		};
		this.getDisplay().addFilter(SWT.KeyDown, listener);
		// The filter is registered on the Display, not on this widget, so it must be removed when
		// the view is disposed.
		addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent event) {
				BookingCalendarView.this.getDisplay().removeFilter(SWT.KeyDown, listener);
				
			}
		});


	}
	
	/**
	 * Walks the control tree recursively and adds a shortcut key listener to each composite, leaf
	 * controls excluded. The listener receives the model, the free-text filter and the
	 * test-automation flag read once per call.
	 */
	private void addShortcutForViewTypes(Control control) {
			if (control instanceof Composite) {
				final boolean isAutomationEnabled = TestAutomationFlag.get().isTestAutomationEnabled();
				control.addKeyListener(new BookingCalendarShortcutKeyListener(getModel(), freeTextFilter, isAutomationEnabled));
				for (Control child : ((Composite)control).getChildren()) {
					addShortcutForViewTypes(child);
				}
			}
	}

	/**
	 * Title precedence is search, then resource, then person, else empty. For example, with both a
	 * search and a person selected, the search name is shown in upper case. The parent is laid out
	 * again because the label's text width changes.
	 */
	void refreshCalendarHeader() {
		SimpleBookingSearchSpecificationDTO search = getModel().selectedSearch.get();
		PersonDTO person = getModel().selectedPerson.get();
		ResourceDTO resource = getModel().selectedResource.get();
		String header;
		if (search != null)
			header = search.getName();
		else if (resource != null)
			header = resource.getName();
		else if (person != null)
			header = person.getPersonName().getFull();
		else
			header = "";
		lbCalendarHeader.setText(StringUtils.upperCase(header));

		lbCalendarHeader.getControl().getParent().layout(true);

	}

	private void selectList(CalendarList list) {
		selectList(list.getName());
	}

	/**
	 * Selects a list only when its name differs from the current one. selectedList listeners call
	 * back into this method, so re-selecting the current list is avoided.
	 */
	private void selectList(String list) {

		if (!pageCentral.getSelectedList().getName().equals(list)) {
			pageCentral.selectList(list);
		}

	}

	/**
	 * Builds the date label from the locale's long date pattern with every month run collapsed to
	 * MMM. A one-day interval prefixes the weekday, giving a pattern like "EEE MMM d, yyyy". For a
	 * longer interval within one year, every y and comma is removed and the year is appended once.
	 * For instance "MMMM d, yyyy" becomes "MMM d" and yields "FROM - TO, YEAR".
	 */
	void refreshCalendarDate() {

		SimpleDateInterval dateInterval = getModel().dateInterval.get();

		SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormatterFactory.getDateFormat(DataCache.getLocale(), DateStyle.LONG);
		String pattern = dateFormat.toPattern();
		pattern = pattern.replaceAll("M+","MMM");
		
		if (dateInterval.getDays() == 1) {
			pattern = "EEE " + pattern;
			log.debug(pattern);
			dateFormat = new SimpleDateFormat(pattern);
			String text = dateFormat.format(dateInterval.getFromDate().getDateForDisplay());
			lbCalendarDate.setText(StringUtils.upperCase(text));
		} else {
			// Years are compared on the interval's from and to dates; when they differ the full
			// pattern, year included, is applied to both ends.
			boolean isSameYear = dateInterval.getFromDate().getYear() == dateInterval.getToDate().getYear();
			if (isSameYear) {
				pattern = pattern.replaceAll("y", "").replaceAll(",", "");
			}
			dateFormat.applyPattern(pattern.trim());
			
			String from = dateFormat.format(dateInterval.getFromDate().getDateForDisplay());
			String to = dateFormat.format(dateInterval.getToDate().getDateForDisplay());
			lbCalendarDate.setText(StringUtils.upperCase(from + " - " + to + (isSameYear ? ", " + dateInterval.getFromDate().getYear() : "")));
		}

		// The header is laid out again because the new text can change the label's width.
		cmCalendarHeader.layout(true, true);

	}

	/**
	 * Disposes whichever widget is shown and builds the table for MONTH or the calendar for any
	 * other view type. Shortcut listeners are then added to the new widgets and focus is forced
	 * onto the host so keys reach it. rebind is needed because bindModel binds only whichever of
	 * cvBookings and tcBookings exists when it runs.
	 */
	private void recreateCalendar() {

		if (cvBookings != null) {
			cvBookings.dispose();
			cvBookings = null;
		}

		if (tcBookings != null) {
			tcBookings.dispose();
			tcBookings = null;
		}

		if (getModel().selectedViewType.get() == BookingViewType.MONTH) {
			createBookingsTable();
		} else {
			createBookingsCalendar();
		}
		
		addShortcutForViewTypes(cmCalendar);
		cmCalendar.forceFocus();
		cmCalendar.layout(true, true);
	
		

		rebind();

	}

	private void createBookingsTable() {

		tcBookings = new TableComposite<BookingViewDTO>(cmCalendar);

		// Rows take the booking colour, but a booking with tentative participations uses the
		// configured tentative colour when that system property is set for the booking's center. A
		// null colour leaves the default background.
		IColumnColorProvider<BookingViewDTO> colorProvider = new BaseColumnColorProvider<BookingViewDTO>() {
			@Override
			public Color getBackground(BookingViewDTO element) {
				BookingDTO booking = element.getBookingDTO();
				Colour colour = booking.getColour();
				if (element.hasTentativeParticipations()) {
					ColourGroupDTO colorOverride = SystemPropertyProviderUtil.getValue(
							SystemPropertyKey.COLOR_FOR_BOOKING_WITH_TENTATIVE_IN_CALENDAR, booking.getCenter());
					if (colorOverride != null) {
						colour = colorOverride.getColour();
					}
				}
				if (colour != null) {
					return ColorMap.getInstance().getColor(colour);
				}
				return null;
			}
		};
		// A narrow 20-pixel column with an empty formatter, so it shows only the colour provider's
		// background.
		TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_COLOR"), "bookingDTO",
				new AbstractColumnFormatter<BookingDTO>() {
				}, colorProvider);
		tcBookings.setColumnLayoutPixel(column, 20);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_DAY"), "bookingDTO",
				new AbstractColumnFormatter<BookingDTO>() {
					@Override
					public String getText(BookingDTO object) {
						return getGeneralText(object.getStartDate().getWeekday());
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 2, 60);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_DATE"), "bookingDTO",
				new AbstractColumnFormatter<BookingDTO>() {
					@Override
					public String getText(BookingDTO object) {
						return DateTools.dateToString(object.getStartDate());
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 2, 60);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_TIME"), "bookingDTO",
				new AbstractColumnFormatter<BookingDTO>() {
					@Override
					public String getText(BookingDTO object) {
						return DateTools.timeToString(object.getTimeInterval().getStart()) + " - "
								+ DateTools.timeToString(object.getTimeInterval().getStop());
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 2, 80);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getCustomText("clBookingName"), "bookingDTO", "name");
		tcBookings.setColumnLayoutWeighted(column, 3, 80);

		// Joins the full names of every person across all staff usages with ", ", giving for
		// example "A, B, C" for two usages holding A and B, and C.
		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_STAFF"), "staffs",
				new AbstractColumnFormatter<List<StaffUsageViewDTO>>() {
					@Override
					public String getText(List<StaffUsageViewDTO> object) {
						StringBuffer staffs = new StringBuffer();
						for (StaffUsageViewDTO staffUsageView : object) {
							for (StaffUsagePersonViewDTO staff : staffUsageView.getPersons()) {
								if (staffs.length() > 0) {
									staffs.append(", ");
								}
								staffs.append(staff.getPersonName().getFull());
							}
						}
						return staffs.toString();
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 3, 80);

		// Shows "Last, First" for a single staff-booking participant. It shows the
		// multiple-participants text when the participation count is above one, and an empty cell
		// otherwise.
		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getCustomText("clParticipantName"), "bookingDTO",
				new AbstractColumnFormatter<BookingDTO>() {
					@Override
					public String getText(BookingDTO bookingDTO) {
						String participantName = "";
						if (bookingDTO.getStaffBookingSingleParticipant().isPresent()) {
							participantName = bookingDTO.getStaffBookingSingleParticipant().get().getName().getLastNameCommaFirstName();
						} else if (bookingDTO.getParticipationStatus().getParticipationCount() > 1) {
							participantName = getCustomText("multipleParticipants");
						}
						return participantName;
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 2, 80);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_RESOURCE"), "resources",
				new AbstractColumnFormatter<List<ResourceUsageViewDTO>>() {
					@Override
					public String getText(List<ResourceUsageViewDTO> object) {
						StringBuffer resources = new StringBuffer();
						for (ResourceUsageViewDTO resourceUsage : object) {
							if (resources.length() > 0) {
								resources.append(", ");
							}
							resources.append(resourceUsage.getResourceName());
						}
						return resources.toString();
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 2, 40);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_DESCRIPTION"), "bookingDTO", "description");
		tcBookings.setColumnLayoutWeighted(column, 3, 40);

		// An active booking that has tentative participations is labelled with the TENTATIVE
		// participation state instead of its booking state.
		column = TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(), getCustomText("clBookingState"),
				new SimpleColumnContentProvider<BookingViewDTO, String>(String.class) {

					@Override
					public String getContent(BookingViewDTO element) {
						return getGeneralText(element.getBookingDTO().getState().isActive() && element.hasTentativeParticipations()
								? ParticipationState.TENTATIVE : element.getBookingDTO().getState());
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 3, 60);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getCustomText("clCancellationReason"), "bookingDTO",
				"cancellationReason");
		tcBookings.setColumnLayoutWeighted(column, 2);

		column = TableViewerColumnFactory.addFieldColumn(tcBookings.getTableViewer(), getGeneralText("_eClub_CENTER"), "bookingDTO",
				new AbstractColumnFormatter<BookingDTO>() {

					@Override
					public String getText(BookingDTO object) {
						return object.getCenter().getShortName();
					}
				});
		tcBookings.setColumnLayoutWeighted(column, 3, 60);

		
		tcBookings.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				getController().quickMenu();
			}
		});
		
		// Without the view-summary-for-all right in the selected scope, the table gets a fixed
		// filter on the staff column set to the user's full name.
		ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
		boolean viewSummaryForAll = securityHandler.hasRoleInScope(Actions.VIEW_SUMMARY_FOR_ALL_BOOKINGS_IN_CALENDAR,
				getModel().scope.get());
		if (!viewSummaryForAll) {
			String userName = securityHandler.getPerson().getFullName();
			tcBookings.setUnmodifiableFilter(getGeneralText("_eClub_STAFF"), userName);
		}

	}

	/**
	 * The date chooser is bound with the time unit of the view type current at bind time, so it
	 * follows a new view type only when binding runs again. The viewer and the table are bound to
	 * the filter's output, not to the model's bookings directly, and selection flows both ways
	 * through selectedBooking.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// Creating automatic and extended binders
		ExtendedModelBinder extendedModelBinder = new ExtendedModelBinder(binder);

		// Top left
		binder.bindScope(scopeComponent, getModel().scope);

		// Bind date chooser
		binder.bindDateInterval(dateChooser, getModel().selectedViewType.get().getTimeUnit(), getModel().dateInterval);

		// Calendar header
		binder.bindInputAndSingleSelection(cbViewType, getModel().viewTypes, getModel().selectedViewType);

		// Main calendar area
		if (cvBookings != null) {
			binder.bindInput(cvBookings, freeTextFilter.getFilteredField());
			binder.bindSingleSelection(cvBookings, getModel().selectedBooking);
			extendedModelBinder.bindScrollTime(cvBookings, getModel().scrollTime);

		}
		if (tcBookings != null) {
			binder.bindInput(tcBookings.getTableViewer(), freeTextFilter.getFilteredField());
			binder.bindSingleSelection(tcBookings.getTableViewer(), getModel().selectedBooking);
		}

		// Changes to the model's selectedList drive the accordion through the guarded selectList.
		getModel().selectedList.addListener(new IFieldListener<String>() {

			@Override
			public void valueChanged(String oldValue, String newValue) {
				selectList(newValue);
			}
		});

	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The my-calendar link is shown only outside planning mode.
		binder.bindVisibility(linkMyCalendar, Conditions.negate(condPlanning));

	}

	@Override
	public IDReadEventResult eventOccurred(IDReadEvent event) {
		// we delegate the handling of the event to the controller
		return getController().idEvent(event);
	}

	@Override
	public IHelpContext getHelpContext() {
		// We differentiate the help context according to whether we are in booking mode or
		// in Planning mode.
		if(getModel().calendarMode.get() == BookingCalendarMode.PLANNING) {
			return ClubLeadHelpPage.ACTIVITY_SCHEDULING_PAGE;
		}
		return ClubLeadHelpPage.CALENDAR_OVERVIEW_PAGE;
	}

	@Override
	protected String getTitle() {

		// The localized calendar mode is appended to the base title, giving "Title - Mode".
		String title = super.getTitle();

		// Append the calender mode to the title.
		String mode = getGeneralText(getModel().calendarMode.get());
		return title + " - " + mode;
	}

	@Override
	protected String getTitleKey() {
		return null;
	}

	// #################################################################
	// Creating the calendar
	// #################################################################

	private void createBookingsCalendar() {

		// The content provider, label, colour and font providers, decorators and listeners are set
		// before the columns are built from viewInfos.
		cvBookings = new CalendarViewer(cmCalendar);
		cvBookings.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CALENDAR_24));

		cvBookings.setContentProvider(new ICalendarContentProvider<BookingViewDTO>() {

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

			}

			@Override
			public void dispose() {

			}

			// Splits the bookings among columns by view type. DAY_RESOURCE keys columns by
			// resource and also matches bookings on overlapping resources; DAY_STAFF matches any
			// staff person key. DAY_SINGLE matches the booking's center and WEEK matches the start
			// date. Any other view type matches nothing, so such columns stay empty.
			@SuppressWarnings("unchecked")
			@Override
			public List<BookingViewDTO> getEvents(Object input, Object columnKey) {

				List<BookingViewDTO> bookingEvents = new ArrayList<BookingViewDTO>();
				BookingViewType viewType = getModel().selectedViewType.get();
				for (BookingViewDTO booking : (List<BookingViewDTO>) input) {
					boolean match = false;
					if (viewType == BookingViewType.DAY_RESOURCE) {
						ResourceDTO resource = getResource((FederatedIntegerKey) columnKey);
						for (ResourceUsageViewDTO resourceUsage : booking.getResources()) {
							// A column for a resource whose overlapping keys contain a resource
							// used by the booking shows that booking too, not only bookings on the
							// column's own resource.
							match |= resource.getOverlappingResourceKeys().contains(resourceUsage.getResourceKey());
							match |= resource.getKey().equals(resourceUsage.getResourceKey());
						}
					} else if (viewType == BookingViewType.DAY_STAFF) {
						for (StaffUsageViewDTO staff : booking.getStaffs()) {
							for (StaffUsagePersonViewDTO person : staff.getPersons()) {
								match |= person.getPersonKey().equals(columnKey);
							}
						}
					} else if (viewType == BookingViewType.DAY_SINGLE) {
						match |= columnKey.equals(booking.getBookingDTO().getKey().getCenter());
					} else if (viewType == BookingViewType.WEEK) {
						match |= booking.getBookingDTO().getStartDate().equals(columnKey);
					}

					if (match) {
						bookingEvents.add(booking);
					}
				}
				return bookingEvents;
			}

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Comparable getEventKey(BookingViewDTO event) {
				return event.getBookingDTO().getKey();
			}

			@Override
			public SimpleTimeInterval getTimeInterval(BookingViewDTO event, Object columnKey) {
				BookingDTO bookingDTO = event.getBookingDTO();
				// The booking's time of day is combined with its start date and center to give the
				// interval placed in the column.
				return SimpleTimeInterval.get(
						bookingDTO.getTimeInterval(), bookingDTO.getStartDate(),
						bookingDTO.getKey().getCenter());
			}

			// Finds the view info for the column, with the last match winning. Resource columns
			// with a perspective handler get spans from each resource the booking uses. Columns
			// with neither handler get one full-width span from sub-column 0 of width 1. Spans
			// from an availability handler are appended.
			@Override
			public List<SubColumnSpan> getSubColumnSpans(BookingViewDTO event, ICalendarColumn calendarColumn) {
				SearchViewInfo viewInfo = null;
				for (SearchViewInfo info : getModel().viewInfos.get()) {
					if (info.getKey().equals(calendarColumn.getColumnKey())) {
						viewInfo = info;
					}
				}

				FederatedIntegerKey resourceKey = null;
				if (viewInfo instanceof SearchResourceInfo) {
					resourceKey = ((SearchResourceInfo) viewInfo).getResource().getKey();
				}

				List<SubColumnSpan> subColumnSpans = new ArrayList<SubColumnSpan>();
				if (resourceKey != null && calendarColumn.getColumnPerspectiveHandler() != null) {
					// Take care of the perspectives
					// Add the sub column
					for (ResourceUsageViewDTO resourceUsage : event.getResources()) {
						ResourceDTO resource = getResource(resourceUsage.getResourceKey());
						subColumnSpans.addAll(calendarColumn.getColumnPerspectiveHandler().getSubColumnSpans(new ResourceEntity(
								resource)));
					}
				} else if (calendarColumn.getColumnAvailabilityHandler() == null) {
					subColumnSpans.add(new SubColumnSpan(0, 1, false));
				}

				if (calendarColumn.getColumnAvailabilityHandler() != null) {
					subColumnSpans.addAll(calendarColumn.getColumnAvailabilityHandler().getSubColumnSpans(event));
				}
				return subColumnSpans;
			}

			// Searches the controller's resources for the key's center linearly and throws when
			// the key is absent, so every resource key passed in must belong to that list.
			private ResourceDTO getResource(FederatedIntegerKey resourceKey) {
				for (ResourceDTO resource : getController().getResourcesInCenter(new CenterKey(resourceKey.cmpCenter))) {
					if (resource.getKey().equals(resourceKey))
						return resource;
				}
				throw new RuntimeException();
			}
		});

		cvBookings.setEventLabelProvider(new DefaultCalendarEventLabelProvider(getModel().scope.get(), getModel().selectedViewType.get()));
		cvBookings.setEventColorProvider(new DefaultCalendarEventColorProvider<>());
		cvBookings.setEventFontProvider(new DefaultCalendarEventFontProvider());

		// Setting the image decorators
		cvBookings.addEventDecorator(new BaseImageEventDecorator() {
			@Override
			protected ImageDescriptor decorate(BookingViewDTO bookingView, boolean whiteContrasting) {
				BookingDTO booking = bookingView.getBookingDTO();
				// Cancelled and planned bookings each get a state icon; the white or black variant
				// follows the contrast against the event background.
				if (booking.getState() == BookingState.CANCELLED) {
					if (whiteContrasting) {
						return BookingImageDescriptor.CANCELED_WHITE;
					} else {
						return BookingImageDescriptor.CANCELED_BLACK;
					}
				} else if (booking.getState() == BookingState.PLANNED) {
					if (whiteContrasting) {
						return BookingImageDescriptor.PLANNED_WHITE;
					} else {
						return BookingImageDescriptor.PLANNED_BLACK;
					}
				}
				return null;
			}
		});

		cvBookings.addEventDecorator(new BaseImageEventDecorator() {
			@Override
			protected ImageDescriptor decorate(BookingViewDTO bookingView, boolean whiteContrasting) {
				BookingDTO booking = bookingView.getBookingDTO();
				// Cancelled bookings get no participation icon; NONE, PARTLY, FULLY and
				// OVER_BOOKED each map to an icon, and any other status gets none.
				if (booking.getState() == BookingState.CANCELLED) {
					return null;
				}

				BookingParticipationStatus status = booking.getParticipationStatus().getStatus();

				if (status == BookingParticipationStatus.NONE_BOOKED) {
					if (whiteContrasting) {
						return BookingImageDescriptor.NONE_BOOKED_WHITE;
					} else {
						return BookingImageDescriptor.NONE_BOOKED_BLACK;
					}
				} else if (status == BookingParticipationStatus.PARTLY_BOOKED) {
					if (whiteContrasting) {
						return BookingImageDescriptor.PARTLY_BOOKED_WHITE;
					} else {
						return BookingImageDescriptor.PARTLY_BOOKED_BLACK;
					}
				} else if (status == BookingParticipationStatus.FULLY_BOOKED) {
					if (whiteContrasting) {
						return BookingImageDescriptor.FULLY_BOOKED_WHITE;
					} else {
						return BookingImageDescriptor.FULLY_BOOKED_BLACK;
					}
				} else if (status == BookingParticipationStatus.OVER_BOOKED) {
					if (whiteContrasting) {
						return BookingImageDescriptor.OVER_BOOKED_WHITE;
					} else {
						return BookingImageDescriptor.OVER_BOOKED_BLACK;
					}
				}
				return null;
			}
		});

		cvBookings.addEventDecorator(new BaseImageEventDecorator() {
			@Override
			protected ImageDescriptor decorate(BookingViewDTO bookingView, boolean whiteContrasting) {
				BookingDTO booking = bookingView.getBookingDTO();
				// Main bookings show the repeat icon. Sub-bookings show it only when they still
				// fall at the planned recurrence time, and the broken-repeat icon otherwise.
				if (booking.isMainBooking()) {
					if (whiteContrasting) {
						return BookingImageDescriptor.REPEAT_WHITE;
					} else {
						return BookingImageDescriptor.REPEAT_BLACK;
					}
				} else if (booking.isSubBooking()) {
					if (booking.isRecurrenceAtPlannedTime()) {
						if (whiteContrasting) {
							return BookingImageDescriptor.REPEAT_WHITE;
						} else {
							return BookingImageDescriptor.REPEAT_BLACK;
						}
					} else {
						if (whiteContrasting) {
							return BookingImageDescriptor.REPEAT_BROKEN_WHITE;
						} else {
							return BookingImageDescriptor.REPEAT_BROKEN_BLACK;
						}
					}
				}
				return null;
			}
		});

		cvBookings.addEventDecorator(new BaseImageEventDecorator() {
			@Override
			protected ImageDescriptor decorate(BookingViewDTO bookingView, boolean whiteContrasting) {
				BookingDTO booking = bookingView.getBookingDTO();
				if (booking.isConflict()) {
					return BookingImageDescriptor.WARNING;
				}
				return null;
			}
		});

		cvBookings.addEventDecorator(new BaseImageEventDecorator() {
			@Override
			protected ImageDescriptor decorate(BookingViewDTO bookingView, boolean whiteContrasting) {
				BookingDTO booking = bookingView.getBookingDTO();
				ActivityType activityType = booking.getActivity().getType();
				// Only resource and staff bookings get a dot. It is red when no one participates
				// and green when participation equals the total count, so 5 of 5 is green and 3 of
				// 5 is yellow. A zero count is checked first, so it is red even when the total is
				// also zero.
				if (activityType == ActivityType.RESOURCE_BOOKING || activityType == ActivityType.STAFF_BOOKING) {
					BookingParticipationStatusDTO status = booking.getParticipationStatus();

					if (status.getParticipationCount() == 0) {
						return BookingImageDescriptor.RED_DOT;
					} else if (status.getParticipationCount() == status.getTotalCount()) {
						return BookingImageDescriptor.GREEN_DOT;
					} else {
						return BookingImageDescriptor.YELLOW_DOT;
					}
				} else {
					return null;
				}
			}
		});

		cvBookings.addEventDecorator(new BaseImageEventDecorator() {
			@Override
			protected ImageDescriptor decorate(BookingViewDTO bookingView, boolean whiteContrasting) {

				// Marks bookings where at least one staff member is flagged available for
				// substitution.
				boolean flaggedAvailableForSustitution = bookingView.isSomeStaffFlaggedAvailableForSubstitution();

				if (flaggedAvailableForSustitution) {
					if (whiteContrasting) {
						return BookingImageDescriptor.SUBSTITUTE_WHITE;
					} else {
						return BookingImageDescriptor.SUBSTITUTE_BLACK;
					}
				} else {
					return null;
				}

			}
		});

		cvBookings.addDoubleClickListener(new IDoubleClickListener() {
			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public void doubleClick(DoubleClickEvent dce) {
				CalendarDoubleClickEvent cdce = (CalendarDoubleClickEvent) dce;
				// The first selected booking, the clicked column, sub-column and time, and the
				// optional selected person go to the controller's quick menu.
				BookingViewDTO booking = (BookingViewDTO) ((StructuredSelection) cdce.getSelection()).getFirstElement();
				getController().quickMenu(booking, cdce.getColumnKey(), cdce.getSubColumnIndex(), cdce.getTime(),
						getModel().selectedPerson.getOptional());
			}
		});

		// Dragging is allowed per booking by the controller; copy drops are always refused, and
		// move drops pass the source column, target column and target time interval to the
		// controller, whose result is returned.
		cvBookings.addDragDropListener(new ICalendarDragDropListener() {
			@Override
			public boolean isDragAllowed(Object event) {
				return getController().canMove((BookingViewDTO) event);
			}

			@Override
			public boolean copy(CalendarDropEvent calendarDropEvent) {
				return false;
			}

			@Override
			public boolean move(CalendarDropEvent calendarDropEvent) {
				BookingViewDTO booking = (BookingViewDTO) calendarDropEvent.getEvent();

				return getController().move(booking, calendarDropEvent.getFromColumnKey(), calendarDropEvent.getToColumnKey(),
						calendarDropEvent.getToTimeInterval());
			}
		});

		cvBookings.setDefaultFocus();

		SortedSet<SearchViewInfo> viewInfos = getModel().viewInfos.get();

		if (viewInfos != null) {
			for (SearchViewInfo viewInfo : viewInfos) {

				// One column per view info, in the sorted set's order, keyed by the info's key,
				// which is the columnKey that getEvents and getSubColumnSpans receive.
				CalendarColumn column = new CalendarColumn(cvBookings, viewInfo.getKey());
				column.setRightEmptySpace(viewInfo.hasRightEmptySpace());
				column.setBackgroundHighlighted(viewInfo.isHighlighted());
				column.setHeaderText(viewInfo.getName(DataCache.getLocale(), ClientBundleHandleFactory.getGeneral()));

				if (viewInfo.getEntityAvailability() != null) {
					// Starts from an all-day unavailable interval and removes each available one,
					// and what remains is shaded. For example, availability from 08:00 to 12:00
					// and 13:00 to 17:00 leaves early morning, the noon hour and the evening
					// shaded.
					SmartSimpleTimeIntervalList unavailable = new SmartSimpleTimeIntervalList();
					unavailable.add(SimpleTimeInterval.getAllDay());
					for (SimpleTimeInterval available : viewInfo.getEntityAvailability()) {
						unavailable.remove(available);
					}
					column.setShadedIntervals(unavailable.getAll());
				}

				column.setStartTimes(viewInfo.getStartTimes());

				// Check if time should be added
				TimeZone timeZone = getModel().scope.get().getEarliestTimeZone();
				// Week columns show the current-time line only in the highlighted column. Day
				// views show it in every column when the interval's start date is today in the
				// scope's earliest time zone.
				boolean displayCurrentTime = false;
				if (viewInfo instanceof SearchWeekInfo) {
					// We have week view and both rooms and persons here, display a line in the highlighted column (the
					// one corresponding to today)
					displayCurrentTime = viewInfo.isHighlighted();
				} else if (getModel().dateInterval.get().getFromDate().isToday(timeZone)) {
					// We have some kind of day view. Display the line if we have today's date.
					displayCurrentTime = true;
				}

				// The perspective handler is set before the availability handler;
				// getSubColumnSpans checks both.
				createResourcePerspectiveIfNeeded(viewInfo, column);
				createAvailabilityHandlerIfNeeded(viewInfo, column);

				if (displayCurrentTime) {
					column.setTimeLines(Collections.singleton(new SimpleTime(DateTools.currentTimeMillis(), timeZone)));
				}

			}
		}
		// The visible time range starts from the center's availability; the filter listener later
		// replaces it with the controller's booking availability.
		SimpleTimeInterval centerAvailability = getController().getCenterAvailability();
		setBookingTimeInterval(centerAvailability);

		// Force calendar to update
		cmCalendar.layout(true, true);

		cvBookings.updateColumnLayout();
	}

	private void createResourcePerspectiveIfNeeded(SearchViewInfo viewInfo,
			CalendarColumn column) {
		// For a resource column, keeps each perspective in the column's center whose top level,
		// the last list returned, is exactly this one resource. A perspective topped by a hall
		// thus attaches to the hall's column but not to columns of resources below it. When any
		// perspective is kept, the column gets a perspective handler and no right empty space.
		if (viewInfo instanceof SearchResourceInfo) {
			// Show resource perspectives if any.
			FederatedIntegerKey resourceKey = ((SearchResourceInfo) viewInfo).getResource()
					.getKey();

			List<ResourcePerspectiveDTO> resourcePerspectives = new ArrayList<ResourcePerspectiveDTO>();
			List<ResourceDTO> resourcesInCenter = getController()
					.getResourcesInCenter(new CenterKey(resourceKey.cmpCenter));
			for (ResourcePerspectiveDTO resourcePerspective : getController()
					.getResourcePerspectivesInCenter(new CenterKey(resourceKey.cmpCenter))) {

				// Test to see if the resource is in the top list
				List<List<ResourceDTO>> allResources = ResourcePerspectiveDTO
						.getAllResourcesInPerspective(resourcesInCenter, resourcePerspective.getResourceKeys());
				List<ResourceDTO> topResources = allResources.get(allResources.size() - 1);
				if (topResources.size() == 1 && topResources.get(0).getKey().equals(resourceKey)) {
					resourcePerspectives.add(resourcePerspective);
				}

			}

			if (!resourcePerspectives.isEmpty()) {
				column.setColumnPerspectiveHandler(new ResourcePerspectiveHandler(resourcesInCenter, resourcePerspectives));
				column.setRightEmptySpace(false);
			}
		}
	}

	private void createAvailabilityHandlerIfNeeded(SearchViewInfo viewInfo,
			CalendarColumn column) {
		// Staff columns get an availability handler only when bookingsReallyInTheSearch is set;
		// the handler is keyed by the column's key.
		if (getModel().bookingsReallyInTheSearch.get() != null && viewInfo instanceof SearchStaffInfo) {
			column.setColumnAvailabilityHandler(new StaffAvailabilityHandler((FederatedIntegerKey) column
					.getColumnKey(), getModel().bookingsReallyInTheSearch.get()));

		}
	}

	/**
	 * Builds the rooms list from the model's resources, doing nothing when they are null. Each
	 * entry's key comes from CalendarKey.fromPersonKey on the resource key, and choosing it sets
	 * selectedResource. The list is created and added to the accordion once, then cleared and
	 * refilled on later calls. It is reselected along with the selected resource when the rooms
	 * list is the model's selected list.
	 */
	public void createResourceList() {

		if (getModel().resources.get() == null) {
			return;
		}

		List<CalendarEntry> searchEntries = new ArrayList<CalendarEntry>();
		for (ResourceDTO dto : getModel().resources.get()) {
			searchEntries.add(new CalendarEntry(dto.getName(), CalendarKey.fromPersonKey(dto.getKey()), dto) {

				@Override
				public void updateView() {
					getModel().selectedResource.set((ResourceDTO) getData());
				}

			});
		}

		if (getModel().fieldResourceList.get() == null) {
			getModel().fieldResourceList.set(new CalendarList(getCustomText("lbRooms")));
			pageCentral.addList(getModel().fieldResourceList.get());
		}
		getModel().fieldResourceList.get().clear();
		getModel().fieldResourceList.get().addAll(searchEntries, false);

		if (getCustomText("lbRooms").equals(getModel().selectedList.get())) {
			pageCentral.selectList(getModel().fieldResourceList.get());
			if (getModel().selectedResource.get() != null) {
				getModel().fieldResourceList.get().selectItem(CalendarKey.fromPersonKey(getModel().selectedResource.get().getKey()));
			}
		}

	}

	/**
	 * Builds person entries whose selection sets selectedPerson, but they reach the accordion only
	 * in DAILY mode. There the list is created on first use, cleared and refilled, and added to
	 * the accordion on every call. It is reselected along with the current person when the model's
	 * selected list is the persons list.
	 */
	public void createPersonList() {

		if (getModel().persons.get() == null) {
			return;
		}

		List<CalendarEntry> personEntries = new ArrayList<CalendarEntry>();
		for (PersonDTO dto : getModel().persons.get()) {
			personEntries.add(new CalendarEntry(dto.getFullName(), CalendarKey.fromPersonKey(dto.getPersonKey()), dto) {

				@Override
				public void updateView() {
					getModel().selectedPerson.set((PersonDTO) getData());
				}

			});

		}
		if (getModel().calendarMode.get() == BookingCalendarMode.DAILY) {
			if (getModel().fieldPersonsList.get() == null) {
				getModel().fieldPersonsList.set(new CalendarList(getCustomText("lbPersons")));
			}

			getModel().fieldPersonsList.get().clear();
			getModel().fieldPersonsList.get().addAll(personEntries, true);
			pageCentral.addList(getModel().fieldPersonsList.get());

			if (getCustomText("lbPersons").equals(getModel().selectedList.get())) {
				pageCentral.selectList(getModel().fieldPersonsList.get());
				if (getModel().selectedPerson.get() != null) {
					getModel().fieldPersonsList.get().selectItem(CalendarKey.fromPersonKey(getModel().selectedPerson.get().getPersonKey()));
				}
			}
		}
	}

	/**
	 * Keeps one accordion list per search group that has searches, keyed in the model's map. A
	 * group with no searches has its list removed. An existing list is cleared and refilled, and
	 * becomes the current search list when its label matches the model's selected list. If no
	 * group has searches, an empty list for the SEARCHES group is added and made current.
	 */
	public void createSearchLists() {

		if (getModel().fieldSearchLists.isNull()) {
			getModel().fieldSearchLists.set(Maps.<BookingSearchGroup, CalendarList> newHashMap());
		}
		Map<BookingSearchGroup, CalendarList> fieldSearchLists = getModel().fieldSearchLists.get();

		for (BookingSearchGroup searchGroup : BookingSearchGroup.getAll()) {

			Collection<SimpleBookingSearchSpecificationDTO> searchDTOs = getModel().searches.get().get(searchGroup);

			String localText = getGeneralText(searchGroup);
			if (searchDTOs == null || searchDTOs.isEmpty()) {
				removeListFromModelAndView(searchGroup, fieldSearchLists);
			} else {
				CalendarList calendarList = fieldSearchLists.get(searchGroup);
				if (calendarList == null) {
					CalendarList searchList = new CalendarList(localText);
					fieldSearchLists.put(searchGroup, searchList);
					pageCentral.addList(searchList);
				}

				List<CalendarEntry> searchEntries = new ArrayList<CalendarEntry>();
				for (SimpleBookingSearchSpecificationDTO dto : searchDTOs) {
					searchEntries.add(new CalendarEntry(dto.getName(), CalendarKey.fromBookingSearchKey(dto.getKey()), dto) {

						@Override
						public void updateView() {
							getModel().selectedSearch.set((SimpleBookingSearchSpecificationDTO) getData());
						}

					});

				}
				fieldSearchLists.get(searchGroup).clear();
				fieldSearchLists.get(searchGroup).addAll(searchEntries, false);

				if (localText.equals(getModel().selectedList.get())) {
					pageCentral.selectList(localText);
					getModel().fieldCurrentSearchList.set(fieldSearchLists.get(searchGroup));
				}
			}
		}

		if (fieldSearchLists.isEmpty()) {
			// Create new and empty list and then select it
			CalendarList searchList = new CalendarList(getGeneralText(BookingSearchGroup.SEARCHES));
			fieldSearchLists.put(BookingSearchGroup.SEARCHES, searchList);
			pageCentral.addList(searchList);

			getModel().fieldCurrentSearchList.set(searchList);
		}
	}

	/**
	 * Acts only when the accordion holds a list with the group's label. If that list was selected
	 * and others remain, the first value of the HashMap is selected, so which list follows is not
	 * fixed.
	 */
	private void removeListFromModelAndView(BookingSearchGroup searchGroup, Map<BookingSearchGroup, CalendarList> fieldSearchLists) {

		String localText = getGeneralText(searchGroup);
		CalendarList list = pageCentral.getList(localText);
		if (list != null) {
			pageCentral.removeList(list);
			fieldSearchLists.remove(searchGroup);

			if (localText.equals(getModel().selectedList.get()) && !fieldSearchLists.isEmpty()) {
				CalendarList next = fieldSearchLists.values().iterator().next();
				pageCentral.selectList(next);
				getModel().fieldCurrentSearchList.set(next);
			}

		}
	}

	public PageCentralComponent<CalendarEntry, CalendarInfo, CalendarKey, CalendarList> getPageCentral() {
		return this.pageCentral;
	}

	/**
	 * Does nothing for a null interval or in month view, where no calendar viewer exists.
	 */
	private void setBookingTimeInterval(SimpleTimeInterval timeAvailability) {
		if (timeAvailability != null && cvBookings != null) {
			cvBookings.setTimeInterval(timeAvailability);
		}
	}

	/**
	 * Each decorator reads the booking's default background colour, decides whether it contrasts
	 * with white and asks the subclass for an icon. A true flag makes subclasses pick the white
	 * icon variant, and a null descriptor adds no image. Images come from the shared
	 * ImageContainer.
	 */
	private static abstract class BaseImageEventDecorator implements ICalendarEventDecorator {
		@Override
		public final Image decorate(Object event) {
			BookingViewDTO bookingView = (BookingViewDTO) event;
			Colour backgroundColour = BookingColourUtil.getBackgroundColor(bookingView, BookingColourUtil.ColorType.DEFAULT);
			boolean whiteContrasting = backgroundColour.isContrast(Colour.WHITE);
			ImageDescriptor imageDescriptor = decorate(bookingView, whiteContrasting);
			return imageDescriptor == null ? null : ImageContainer.getInstance().getImage(imageDescriptor);
		}

		protected abstract ImageDescriptor decorate(BookingViewDTO bookingView, boolean whiteContrasting);
	}
}
