/*
 * Runs an SWT booking calendar over a BookingCalendarModel. It fills the model with saved
 * searches, resources and recent persons, then builds a BookingCalendarView on it. It reruns the
 * booking search whenever the scope, date interval, view type, or selected search, resource or
 * person changes. Control passes through field listeners on the model: choosing one of search,
 * resource or person clears the other two, and the multipleChanges flag lets a batch of model
 * changes end in a single search. Bookings are fetched with blocking facade calls, while the
 * search list and resource list load asynchronously on the current display. Moves, quick menus,
 * the create-booking wizard, exports and other dialogs started from the view rerun the search
 * unless cancelled, and card reads and shortcut keys are posted to the display thread.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarColumn;
import com.dorviren.clublead.client.base.viewers.cal.IColumnPerspectiveHandler;
import com.dorviren.clublead.client.base.viewers.cal.ISubColumnEntity;
import com.dorviren.clublead.client.base.viewers.cal.SubColumnSpan;
import com.dorviren.clublead.client.booking.calendar.bookingactivation.BookingActivationController;
import com.dorviren.clublead.client.booking.quick.BookingQuickMenuAction;
import com.dorviren.clublead.client.booking.quick.BookingQuickMenuRefresher;
import com.dorviren.clublead.client.booking.quick.ChangeTimeAndResourceController;
import com.dorviren.clublead.client.booking.quick.ChangeTimeAndStaffController;
import com.dorviren.clublead.client.booking.quick.ChangeTimeController;
import com.dorviren.clublead.client.booking.staff.replace.ReplaceStaffWizardController;
import com.dorviren.clublead.client.booking.staff.substitute.SubstituteStaffWizardController;
import com.dorviren.clublead.client.booking.wizard.CreateBookingWizardController;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.booking.BookingActionResolver;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveFacade;
import com.dorviren.clublead.server.booking.search.BookingSearchGroup;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;
import com.dorviren.clublead.server.booking.search.BookingSearchType;
import com.dorviren.clublead.server.booking.search.BookingViewType;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.server.booking.search.SearchResultDTO;
import com.dorviren.clublead.server.booking.search.SearchStaffInfo;
import com.dorviren.clublead.server.booking.search.SearchViewInfo;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.CalendarKey;
import dk.talnotia.eclub.util.swt.central.CalendarList;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract base for a calendar controller whose model type is M; it also listens to hardware
 * shortcut keys while its view is alive.
 */
public abstract class BookingCalendarController<M extends BookingCalendarModel> extends BaseController<M> implements ShortcutListener {

  private static final Logger log = LoggerFactory.getLogger(BookingCalendarController.class);

  /**
   * Created in the constructor only after the model has its defaults, because the view reads
   * searches, persons and dates from the model as it is built.
   */
  private final BookingCalendarView view;

  // This boolean is used so that when multiple actions change the model, it does not spawn multiple refreshes of the GUI
  private boolean multipleChanges = false;

  /**
   * Creates a calendar controller with the given parent and model.
   * 
   * @param parent The parent SWT component.
   * @param model The model to use. If <code>null</code> a default model will be created.
   */
  protected BookingCalendarController(Composite parent, M model, BookingCalendarMode calendarMode) {
    super(model);

    // Set default data in model.
    if (model == null) {
      // These defaults are written only when no model was passed in; a supplied model keeps its
      // own settings, and only a missing scope is filled with the current center.
      getModel().calendarMode.set(calendarMode);
      getModel().scope.set(DataCache.getCenter());

      // The per-center caches start empty but must be non-null, because getResourcesInCenter and
      // getResourcePerspectivesInCenter call get and put on them directly.
      getModel().resourcesInCenter.set(new HashMap<CenterKey, List<ResourceDTO>>());
      getModel().resourcePerspectivesInCenter.set(new HashMap<CenterKey, List<ResourcePerspectiveDTO>>());

      // The calendar opens on a one-day interval holding today at the current center, with the
      // primary date set to that same day, which fits the single-day view type chosen below.
      SimpleDate date = SimpleDate.getToday(DataCache.getCenter());
      getModel().dateInterval.set(new SimpleDateInterval(date, date));
      getModel().primaryDate.set(date);
      getModel().selectedViewType.set(BookingViewType.DAY_SINGLE);
      getModel().searches.set(ArrayListMultimap.<BookingSearchGroup, SimpleBookingSearchSpecificationDTO> create());
      getModel().resources.set(new ArrayList<ResourceDTO>());
    }
    else if (getModel().scope.isNull()) {
      getModel().scope.set(DataCache.getCenter());
    }

    // Set on every construction, including with a supplied model, so every BookingViewType value
    // is offered.
    getModel().viewTypes.set(Arrays.asList(BookingViewType.values()));

    // Gui
    refreshSearches();
    // refreshSearches and refreshResources return at once and fill the model later, when their
    // asynchronous facade calls complete on this display; refreshPersons fills the persons list
    // right away.
    refreshResources();
    refreshPersons();

    view = new BookingCalendarView(parent, this);

    initController();

    // Before anything is displayed.
    view.refreshCalendarHeader();
    view.refreshCalendarDate();
  }

  /**
   * Only delegates to the base class; kept as the place for subclass-level work after
   * initialisation.
   */
  @Override
  protected void postInitController() {
    super.postInitController();
  }

  @Override
  public BookingCalendarView getView() {
    return view;
  }

  /**
   * Does nothing, so a calendar opened from the front page shows whatever the constructor defaults
   * select.
   */
  public void initialiseFromFrontpage() {
    // Nothing yet...
  }

  /**
   * The flag is held while the view type changes to WEEK, so the date interval reset that follows
   * does not search; actionPersonSearched then triggers the one search that fills the calendar.
   */
  public void initialiseFromQuickMenu(PersonDTO person) {
    multipleChanges = true;
    getModel().selectedViewType.set(BookingViewType.WEEK);
    multipleChanges = false;

    // This displays the calendar
    actionPersonSearched(person);
  }

  /**
   * The person is added to the shared recent-person list first, so the rebuilt persons field holds
   * an entry for it. Switching selectedList to the persons list and then selecting the person's
   * item lets the list listeners choose the person. fieldPersonsList must be present, since get()
   * is called on it without a check.
   */
  void actionPersonSearched(PersonDTO person) {

    // This should really be done with the serial key. But for now, displaying the person in the
    // current calendar is okay I guess.
    // This will not fire a search (which the latter selection would do)
    PCList.getInstance().addPerson(person);
    refreshPersons();

    // This will actually fire the search (through the listeners)
    getModel().selectedList.set(getModel().fieldPersonsList.get().getName());
    getModel().fieldPersonsList.get().selectItem(CalendarKey.fromPersonKey(person.getPersonKey()));
  }

  /**
   * Lazy per-center cache. The first call for a center makes a blocking ResourceFacade call and
   * stores the list in the model map; later calls for the same center return the stored list
   * without a server call.
   */
  List<ResourceDTO> getResourcesInCenter(final CenterKey centerKey) {
    List<ResourceDTO> resourcesInCenter = getModel().resourcesInCenter.get().get(centerKey);
    if (resourcesInCenter == null) {
      resourcesInCenter = FacadeCaller.callFacade(ResourceFacade.class, "Getting resources", new IFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {
        @Override
        public List<ResourceDTO> callFacade(ResourceFacade facade) throws EJBException {
          return facade.getResources(centerKey, true);
        }
      });
      getModel().resourcesInCenter.get().put(centerKey, resourcesInCenter);
    }
    return resourcesInCenter;
  }

  /**
   * Same lazy per-center caching as getResourcesInCenter, for resource perspectives: one blocking
   * facade call per center, then the stored list is reused.
   */
  List<ResourcePerspectiveDTO> getResourcePerspectivesInCenter(final CenterKey centerKey) {
    List<ResourcePerspectiveDTO> resourcePerspectivesInCenter = getModel().resourcePerspectivesInCenter.get().get(centerKey);
    if (resourcePerspectivesInCenter == null) {
      resourcePerspectivesInCenter = FacadeCaller.callFacade(ResourcePerspectiveFacade.class, "Getting resource perspectives",
          new IFacadeCallerProvider<ResourcePerspectiveFacade, List<ResourcePerspectiveDTO>>() {
            @Override
            public List<ResourcePerspectiveDTO> callFacade(ResourcePerspectiveFacade facade) throws EJBException {
              return facade.getResourcePerspectives(centerKey);
            }
          });
      getModel().resourcePerspectivesInCenter.get().put(centerKey, resourcePerspectivesInCenter);
    }
    return resourcePerspectivesInCenter;
  }

  private void refreshSearches() {

    // With no scope the search list is emptied, and selectedSearch is left as it is.
    if (getModel().scope.get() == null) {
      getModel().searches.set(ArrayListMultimap.<BookingSearchGroup, SimpleBookingSearchSpecificationDTO> create());
      return;
    }

    FacadeCaller.callFacadeAsync(SearchFacade.class, new IASyncFacadeCallerProvider<SearchFacade, List<SimpleBookingSearchSpecificationDTO>>() {

      @Override
      public List<SimpleBookingSearchSpecificationDTO> callFacade(SearchFacade facade) throws EJBException {
        // The query uses the scope key, the logged-in user's person key and the calendar mode.
        return facade.getAllSearches(getModel().scope.getScopeKey(), getPersonKey(), getModel().calendarMode.get());
      }

      @Override
      public void callCompleted(List<SimpleBookingSearchSpecificationDTO> result) {

        // Read before the searches field is replaced, so the previous selection can be matched
        // against the new result.
        SimpleBookingSearchSpecificationDTO selectedSearch = getModel().selectedSearch.get();

        // Update model.
        getModel().searches.set(sortSearchesByGroup(result));

        // Update selected search.
        if (selectedSearch != null && result.contains(selectedSearch)) {
          // The equal entry from the new result replaces the old object. For example, if the old
          // selection S equals entry S' in the result, S' becomes the selection, so later code
          // works on the freshly loaded copy.
          selectedSearch = result.get(result.indexOf(selectedSearch));
        }
        else if (result.isEmpty()) {
          selectedSearch = null;
        }
        else {
          // A previous selection missing from the result falls back to the first search returned.
          selectedSearch = result.get(0);
        }

        // NOTE: Currently only update calendar when a specific search is selected.
        if (getModel().selectedPerson.get() != null || getModel().selectedResource.get() != null) {
          // While a person or resource drives the calendar, only the grouped search list is
          // updated, so a refresh does not take over the current selection.
          return;
        }
        getModel().selectedSearch.forceSet(selectedSearch);
        // fieldCurrentSearchList is optional; when present, its highlighted item is kept in line
        // with the selected search, or cleared when there is none.
        if (getModel().fieldCurrentSearchList.isPresent()) {
          getModel().fieldCurrentSearchList.get().selectItem(selectedSearch == null ? null : CalendarKey.fromBookingSearchKey(selectedSearch.getKey()));
        }
      }
    }, Display.getCurrent());
  }

  /**
   * Groups searches for display. A search listing several groups is added once under each of them,
   * and a search with a null or empty group set goes under SEARCHES. ArrayListMultimap keeps
   * insertion order within each group, so the server's order is preserved.
   */
  private Multimap<BookingSearchGroup, SimpleBookingSearchSpecificationDTO> sortSearchesByGroup(List<SimpleBookingSearchSpecificationDTO> searches) {
    Multimap<BookingSearchGroup, SimpleBookingSearchSpecificationDTO> searchesByGroup = ArrayListMultimap.create();
    for (SimpleBookingSearchSpecificationDTO search : searches) {
      SortedSet<BookingSearchGroup> searchGroups = search.getSearchGroups();
      if (searchGroups == null || searchGroups.isEmpty()) {
        searchesByGroup.put(BookingSearchGroup.SEARCHES, search);
        continue;
      }
      for (BookingSearchGroup group : search.getSearchGroups()) {
        searchesByGroup.put(group, search);
      }
    }
    return searchesByGroup;
  }

  /**
   * Key of the person behind the current security handler, that is, the logged-in user.
   */
  private FederatedIntegerKey getPersonKey() {
    return SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey();
  }

  private void refreshResources() {
    // Resources are listed only for a center scope; any other scope type, or none, empties the
    // list and clears the resource selection.
    if (getModel().scope.get() == null || getModel().scope.get().getScopeType() != ScopeType.CENTER) {
      getModel().resources.set(new ArrayList<ResourceDTO>());
      getModel().selectedResource.set(null);
      return;
    }

    FacadeCaller.callFacadeAsync(ResourceFacade.class, new IASyncFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {

      @Override
      public List<ResourceDTO> callFacade(ResourceFacade facade) throws EJBException {

        // Checked again here because the facade call runs asynchronously, after the outer check,
        // and the scope may have changed in between.
        if (getModel().scope.get() == null) {
          return Collections.emptyList();
        }

        // The scope id of a center scope is used as the center id.
        CenterKey center = new CenterKey(getModel().scope.get().getScopeId());
        return facade.getResourcesForCalendar(center);
      }

      @Override
      public void callCompleted(List<ResourceDTO> result) {
        // Update model.
        getModel().resources.set(result);
        // Clearing the selection on each reload means a resource object from an earlier list is
        // never kept selected.
        getModel().selectedResource.set(null);

      }
    }, Display.getCurrent());

  }

  /**
   * Builds the persons field from at most three recently accessed persons plus the logged-in
   * employee. The employee is removed wherever it appears and added back last, so the result has
   * one to four entries with the employee at the end. For example, latest [A, Emp, B] becomes [A,
   * B, Emp]. The list from getLatestPersons must support remove and add.
   */
  private void refreshPersons() {
    // Only display the three most recently accessed persons + employee. Employee swaps.
    List<PersonDTO> persons = PCList.getInstance().getLatestPersons(3);

    // Make sure employee is in the list and at the bottom.
    PersonDTO employee = SecurityHandlerManager.getInstance().getCurrent().getPerson();
    // Iterator.remove is used so the employee's entry can be dropped during the loop without a
    // ConcurrentModificationException.
    for (Iterator<PersonDTO> iterator = persons.iterator(); iterator.hasNext();) {
      PersonDTO person = iterator.next();
      if (person.getPersonKey().equals(employee.getPersonKey())) {
        iterator.remove();
      }
    }
    persons.add(employee);

    // Update model.
    getModel().persons.set(persons);
  }

  /**
   * Chooses a source for the bookings in priority order: the selected search, then the selected
   * resource, then the selected person. With none of them set, or a STANDARD search whose scope
   * does not contain the current scope, it returns and leaves the model unchanged. When
   * updateScrollTime is true, the scroll position is recomputed after the bookings change.
   */
  private void search(boolean updateScrollTime) {
    // An outer search is used, if the search is of show bookings in overlapping resources, and it is DAY_STAFF view type.
    SearchResultDTO searchOnlyBookingsInTheSearch = null;

    SearchResultDTO searchResult;
    SimpleBookingSearchSpecificationDTO selectedSearch = getModel().selectedSearch.get();
    if (selectedSearch != null) {
      if (selectedSearch.getKey().getType() == BookingSearchType.STANDARD && !selectedSearch.getKey().getScope().contains(getModel().scope.get())) {
        // Selected search is not valid for selected scope. Could be done in a better way.
        return;
      }
      // In DAY_STAFF view, an overlapping search makes two calls. The first gets the search's own
      // bookings and columns, and the second asks the server for all bookings in those columns, so
      // the calendar shows overlapping bookings next to the ones really in the search.
      if (selectedSearch.isShowOverlapping() && getModel().selectedViewType.get() == BookingViewType.DAY_STAFF) {
        searchOnlyBookingsInTheSearch = searchBySearch();
        searchResult = searchByViews(searchOnlyBookingsInTheSearch);
      }
      else {
        searchResult = searchBySearch();
      }
    }
    else if (getModel().selectedResource.get() != null) {
      searchResult = searchByResource();
    }
    else if (getModel().selectedPerson.get() != null) {
      searchResult = searchByPerson();
    }
    else {
      return;
    }

    if (searchOnlyBookingsInTheSearch != null) {
      // The bookings of the search itself are stored separately from the displayed bookings, so
      // the view can tell them apart.
      getModel().bookingsReallyInTheSearch.set(searchOnlyBookingsInTheSearch.getBookings());

      // The view information from the outer search is used, to display the booking.
      getModel().viewInfos.set(new TreeSet<SearchViewInfo>(searchOnlyBookingsInTheSearch.getViewInfos()));
    }
    else {

      // Cleared for every other kind of search, so the marking from an earlier overlapping search
      // does not carry over.
      getModel().bookingsReallyInTheSearch.set(null);

      // The search helpers return null when the scope is null inside the facade call; the calendar
      // is then emptied rather than keeping old columns.
      if (searchResult == null) {
        // TODO: It is not certain, that this should be the way to handle this.
        getModel().viewInfos.set(new TreeSet<SearchViewInfo>());
        getModel().unfilteredBookings.set(Collections.<BookingViewDTO> emptyList());
        return;
      }

      // Update model.
      getModel().viewInfos.set(new TreeSet<SearchViewInfo>(searchResult.getViewInfos()));
    }
    getModel().unfilteredBookings.set(searchResult.getBookings());

    // Keep the selected booking only if it is still among the bookings.
    BookingViewDTO selectedBooking = getModel().selectedBooking.get();
    // The check uses the model's bookings field, not the unfiltered list just set, so a selection
    // that is no longer shown is dropped.
    getModel().selectedBooking.set(getModel().bookings.get().contains(selectedBooking) ? selectedBooking : null);

    // Navigation and person selection pass false, so the user's scroll position is kept; a changed
    // search, resource, scope or view type passes true.
    if (updateScrollTime) {
      updateScrollTime();
    }
  }

  /**
   * Runs the selected search over the current scope, date interval and view type. It is only
   * called when selectedSearch is non-null, so getKey() has a target. The trailing null argument
   * is passed to the facade as it stands.
   */
  private SearchResultDTO searchBySearch() {
    return FacadeCaller.callFacade(SearchFacade.class, "Getting bookings by search", new IFacadeCallerProvider<SearchFacade, SearchResultDTO>() {
      @Override
      public SearchResultDTO callFacade(SearchFacade facade) throws EJBException {
        if (getModel().scope.get() == null) {
          return null;
        }
        return facade.search(
            Collections.singleton(getModel().scope.get()), getModel().dateInterval.get(), getModel().selectedSearch.get().getKey(),
            getModel().selectedViewType.get(), new CenterKey(DataCache.getCenter().getId()), null);
      }
    });
  }

  /**
   * Second step of the overlapping search: the first result is sent back so the server can collect
   * every booking shown in that result's columns for the same scope, interval and view type.
   */
  private SearchResultDTO searchByViews(final SearchResultDTO resultForViews) {
    return FacadeCaller.callFacade(SearchFacade.class, "Getting bookings by search", new IFacadeCallerProvider<SearchFacade, SearchResultDTO>() {
      @Override
      public SearchResultDTO callFacade(SearchFacade facade) throws EJBException {
        if (getModel().scope.get() == null) {
          return null;
        }
        return facade.searchInViews(
            resultForViews, Collections.singleton(getModel().scope.get()), getModel().dateInterval.get(),
            getModel().selectedViewType.get(), new CenterKey(DataCache.getCenter().getId()));
      }
    });
  }

  /**
   * Needs a non-null selectedResource. Unlike the other helpers, it does not check the scope, and
   * it passes the calendar mode instead of a scope set.
   */
  private SearchResultDTO searchByResource() {
    return FacadeCaller.callFacade(SearchFacade.class, "Getting bookings by resource", new IFacadeCallerProvider<SearchFacade, SearchResultDTO>() {
      @Override
      public SearchResultDTO callFacade(SearchFacade facade) throws EJBException {
        return facade.search(
            getModel().selectedResource.get().getKey(), getModel().dateInterval.get(), getModel().calendarMode.get(),
            getModel().selectedViewType.get(), DataCache.getCenter().getKey());
      }
    });
  }

  /**
   * Searches the bookings of the selected person within the current scope; selectedPerson must be
   * non-null when this runs.
   */
  private SearchResultDTO searchByPerson() {
    return FacadeCaller.callFacade(SearchFacade.class, "Getting bookings by person", new IFacadeCallerProvider<SearchFacade, SearchResultDTO>() {
      @Override
      public SearchResultDTO callFacade(SearchFacade facade) throws EJBException {
        if (getModel().scope.get() == null) {
          return null;
        }
        return facade.search(
            Collections.singleton(getModel().scope.get()), getModel().dateInterval.get(), getModel().selectedPerson.get().getFederatedIntegerKey(),
            getModel().selectedViewType.get(), DataCache.getCenter().getKey());
      }
    });
  }

  /**
   * This will update the internal model field: scrollTime
   * <p>
   * <ul>
   * <li>If the current date is displayed then scroll to the relevant current time.
   * <li>Else if there is no bookings to display - scroll to the start of the total availability.
   * <li>Else scroll to the earliest booking.
   * </ul>
   */
  private void updateScrollTime() {
    if (getModel().dateInterval.get().includes(SimpleDate.getToday(DataCache.getCenter()))) {
      scrollToCurrentTime();
    }
    else if (getModel().bookings.get().isEmpty()) {
      // Without bookings, the scroll target is the start of the span of all column availability;
      // if no column reports availability, scrollTime keeps its previous value.
      SimpleTimeInterval totalAvailability = getEntityAvailability();
      if (totalAvailability != null) {
        getModel().scrollTime.set(totalAvailability.getFrom());
      }
    }
    else {
      // Only the time of day is compared, so in a multi-day interval the earliest start time on
      // any day wins. For example, bookings at 10:00 Monday and 08:30 Friday scroll to 08:30.
      SimpleTime earliest = null;
      for (BookingViewDTO booking : getModel().bookings.get()) {
        SimpleTime startTime = booking.getBookingDTO().getStartTime();
        if (earliest == null || startTime.before(earliest)) {
          earliest = startTime;
        }
      }
      getModel().scrollTime.set(earliest);
    }
  }

  /**
   * Uses the current center's clock and sets scrollTime directly, whatever the bookings are. At
   * 14:47, rounding down in 30-minute steps gives 14:30, and the calendar is then scrolled to
   * 13:30.
   */
  private void scrollToCurrentTime() {
    SimpleTime currentTime = new SimpleTime(DateTools.currentTimeMillis(), DataCache.getCenter().getId());
    currentTime = currentTime.roundDown(30);
    // Show the hour before the current time, unless already in the first hour of the day.
    if (currentTime.getHour() != 0) {
      currentTime = currentTime.getPreviousHour();
    }
    getModel().scrollTime.set(currentTime);
  }

  /**
   * Adds every column's entity availability to one interval list and returns the single interval
   * spanning all of it. For example, 08:00-12:00 and 14:00-20:00 give 08:00-20:00. It returns null
   * when no column has availability.
   */
  private SimpleTimeInterval getEntityAvailability() {
    SmartSimpleTimeIntervalList fullCenterAvailability = new SmartSimpleTimeIntervalList();
    SortedSet<SearchViewInfo> viewInfos = getModel().viewInfos.get();
    for (SearchViewInfo viewInfo : viewInfos) {
      Collection<SimpleTimeInterval> availability = viewInfo.getEntityAvailability();
      if (availability != null) {
        fullCenterAvailability.addAll(availability);
      }
    }
    return fullCenterAvailability.getSpanningInterval();
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    // The shortcut listener is registered globally and removed when the view is disposed, so
    // hardware keys stop reaching a calendar that is gone.
    HardwareUtil.addShortcutListener(this);
    view.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent e) {
        HardwareUtil.removeShortcutListener(BookingCalendarController.this);
      }
    });
    getModel().scope.addListener(new IFieldListener<Scope>() {

      @Override
      public void valueChanged(Scope oldValue, Scope newValue) {
        // A null scope is ignored, so clearing the scope leaves the calendar as it is.
        if (newValue == null) {
          return;
        }

        multipleChanges = true;
        // Changing scope refreshes the searches and resources, followed by a single search.
        refreshSearches();
        // Both refreshes complete asynchronously, so the search below runs straight away with the
        // current selection; their results arrive later and update the search and resource lists.
        refreshResources();
        multipleChanges = false;

        search(true);
      }
    });
    getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {

      @Override
      public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
        // Keeps the primary date inside the visible interval. For example, if the interval becomes
        // the 10th to the 16th and the primary date was the 3rd, it moves to the 10th.
        if (!newValue.includes(getModel().primaryDate.get())) {
          getModel().primaryDate.set(newValue.getFromDate());
        }
        // Date changes search without recomputing the scroll time, so browsing keeps the current
        // scroll position; inside a batch they do not search at all.
        if (!multipleChanges) {
          search(false);
        }
      }
    });
    getModel().selectedSearch.addListener(new IFieldListener<SimpleBookingSearchSpecificationDTO>() {

      @Override
      public void valueChanged(SimpleBookingSearchSpecificationDTO oldValue, SimpleBookingSearchSpecificationDTO newValue) {

        // Keeps the list widget in line with the model, including clearing its highlight when the
        // selection is null.
        if (getModel().fieldCurrentSearchList.isPresent()) {
          getModel().fieldCurrentSearchList.get().selectItem(newValue == null ? null : CalendarKey.fromBookingSearchKey(newValue.getKey()));
        }

        // A non-null search clears the resource and person selections, whose listeners ignore
        // null. It then applies the search's default view type without searching, and finally runs
        // one search.
        if (newValue != null) {
          getModel().selectedResource.set(null);
          getModel().selectedPerson.set(null);
          updateViewType(newValue);
          if (!multipleChanges) {
            search(true);
          }
        }
      }
    });
    getModel().selectedResource.addListener(new IFieldListener<ResourceDTO>() {

      @Override
      public void valueChanged(ResourceDTO oldValue, ResourceDTO newValue) {

        // Selecting a resource clears the search and person selections, so the resource alone
        // decides which bookings search() fetches.
        if (newValue != null) {

          getModel().selectedSearch.set(null);
          getModel().selectedPerson.set(null);

          if (!multipleChanges) {
            search(true);
          }
        }
      }
    });
    getModel().selectedPerson.addListener(new IFieldListener<PersonDTO>() {

      @Override
      public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {

        // Selecting a person clears the other two selections. The search keeps the scroll
        // position, because updateScrollTime is passed false.
        if (newValue != null) {
          getModel().selectedSearch.set(null);

          getModel().selectedResource.set(null);

          if (!multipleChanges) {
            search(false);
          }

        }
      }
    });
    getModel().outSelectedPerson.addListener(new IFieldListener<PersonDTO>() {

      @Override
      public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
        // outSelectedPerson acts as a one-shot input: it is handled and then reset to null, so the
        // same person can be sent again, and the null write is ignored by this listener.
        if (newValue != null) {
          actionPersonSearched(newValue);
          getModel().outSelectedPerson.set(null);
        }
      }

    });
    getModel().selectedViewType.addListener(new IFieldListener<BookingViewType>() {

      @Override
      public void valueChanged(BookingViewType oldValue, BookingViewType newValue) {

        // Always reset date when view type change, so date is rounded off to view interval.
        setDateInterval(newValue.getTimeUnit(), getModel().primaryDate.get());

        if (!multipleChanges) {
          search(true);
        }
      }
    });
    getModel().selectedList.addListener(new IFieldListener<String>() {

      @Override
      public void valueChanged(String oldValue, String newValue) {
        // Without search lists there is nothing to switch; when no group's translated name matches
        // the new value, the current list stays as it is.
        if (getModel().fieldSearchLists.isNull()) {
          return;
        }
        for (Map.Entry<BookingSearchGroup, CalendarList> search : getModel().fieldSearchLists.get().entrySet()) {
          if (getGeneralText(search.getKey().getResourceKeyName()).equals(newValue)) {
            getModel().fieldCurrentSearchList.set(search.getValue());
          }
        }
      }
    });
  }

  /**
   * The previous flag value is restored instead of being set to false, so a caller that is already
   * batching changes stays batched. A search with no default view type leaves the view type alone.
   */
  private void updateViewType(SimpleBookingSearchSpecificationDTO search) {
    boolean oldMultipleChanges = this.multipleChanges;
    this.multipleChanges = true;
    if (search.getDefaultViewType() != null) {
      getModel().selectedViewType.set(search.getDefaultViewType());
    }
    this.multipleChanges = oldMultipleChanges;
  }

  /**
   * Starts from a one-day interval on baseDate and widens it to the given unit: DAY keeps the
   * single date, while WEEK expands it to the week that contains it.
   */
  private void setDateInterval(TimeUnit unit, SimpleDate baseDate) {
    getModel().dateInterval.set(new SimpleDateInterval(baseDate, baseDate).roundTo(unit));
  }

  /**
   * Steps back by taking the day before the visible interval and rounding it to the view's unit.
   * For example, a week interval from the 10th to the 16th goes to the 9th, which rounds to the
   * week ending on the 9th.
   */
  void previous() {
    setDateInterval(getModel().selectedViewType.get().getTimeUnit(),
        getModel().dateInterval.get().getFromDate().getPreviousDay());
  }

  /**
   * Mirror of previous: takes the day after the interval's last date and rounds it to the view's
   * unit, so the interval moves one day or one whole period ahead.
   */
  void next() {
    setDateInterval(getModel().selectedViewType.get().getTimeUnit(),
        getModel().dateInterval.get().getToDate().getNextDay());
  }

  void today() {
    // Besides jumping to the period containing today, the view is scrolled to the current time
    // right away.
    setDateInterval(getModel().selectedViewType.get().getTimeUnit(), SimpleDate.getToday(DataCache.getCenter()));
    scrollToCurrentTime();
  }

  /**
   * Same merge as getEntityAvailability, but over each column's center availability; returns null
   * when no column reports any.
   */
  SimpleTimeInterval getCenterAvailability() {
    SmartSimpleTimeIntervalList fullCenterAvailability = new SmartSimpleTimeIntervalList();
    SortedSet<SearchViewInfo> viewInfos = getModel().viewInfos.get();
    for (SearchViewInfo viewInfo : viewInfos) {
      Collection<SimpleTimeInterval> availability = viewInfo.getCenterAvailability();
      if (availability != null) {
        fullCenterAvailability.addAll(availability);
      }
    }
    return fullCenterAvailability.getSpanningInterval();
  }

  /**
   * Returns the span covering both the center availability and all booking times, so no booking
   * falls outside the drawn hours. For example, center 08:00-20:00 and a booking 21:00-22:00 give
   * 08:00-22:00. With no bookings, the center availability is returned, which may be null.
   */
  SimpleTimeInterval getBookingAvailability() {
    SimpleTimeInterval fullCenterAvailability = getCenterAvailability();
    if (getModel().bookings.get() != null) {
      SmartSimpleTimeIntervalList bookingDates = new SmartSimpleTimeIntervalList();
      for (BookingViewDTO bookingViewDTO : getModel().bookings.get()) {
        // A booking whose start is not before its end, such as one crossing midnight or of zero
        // length, counts as the whole day 00:00-23:59.
        if (bookingViewDTO.getBookingDTO().getStartTime().before(bookingViewDTO.getBookingDTO().getEndTime())) {
          bookingDates.add(new SimpleTimeInterval(bookingViewDTO.getBookingDTO().getStartTime(), bookingViewDTO.getBookingDTO().getEndTime()));
        }
        else {
          bookingDates.add(new SimpleTimeInterval("00:00-23:59"));
        }
      }

      // if no booking time's lets use center.
      if (bookingDates.getSpanningInterval() != null) {
        if (fullCenterAvailability != null) {
          bookingDates.add(fullCenterAvailability);
        }
        return bookingDates.getSpanningInterval();
      }
    }
    return fullCenterAvailability;
  }

  /**
   * Opens the quick menu without a click position: it uses the selected booking, no column, no
   * sub-column and no time.
   */
  void quickMenu() {
    quickMenu(getModel().selectedBooking.get(), null, null, null, getModel().selectedPerson.getOptional());
  }

  /**
   * With a booking, opens the booking's quick menu; its refresher reruns the search only while the
   * view still exists. Without a booking, opens the create-booking wizard, prefilled from the
   * clicked column according to the view type. The search reruns only if the wizard is not
   * cancelled.
   */
  void quickMenu(BookingViewDTO booking, Object columnKey, Integer subColumnIndex, SimpleTime time, Optional<PersonDTO> selectedPerson) {
    if (booking != null) {
      log.debug("selected booking {}", booking.getBookingDTO().getKey());
      BookingQuickMenuAction quickMenuAction = new BookingQuickMenuAction(
          booking, getModel().calendarMode.get(), selectedPerson, new BookingQuickMenuRefresher() {
            @Override
            public void refresh() {
              if (!view.isDisposed()) {
                search(false);
              }
            }
          });
      quickMenuAction.runIfValid();
      return;
    }
    SimpleDate date = null;
    SimplePersonDTO staffPerson = getSuggestedStaff();
    boolean forcedStaff = false;
    List<ResourceDTO> resources = null;
    if (getModel().selectedViewType.get() == BookingViewType.DAY_RESOURCE) {
      ICalendarColumn calendarColumn = view.getCalendarColumn(columnKey);

      IColumnPerspectiveHandler columnPerspectiveHandler = calendarColumn.getColumnPerspectiveHandler();
      // A column without a perspective handler stands for one resource, whose key is the column
      // key itself.
      if (columnPerspectiveHandler == null) {
        resources = Collections.singletonList(getResource((FederatedIntegerKey) columnKey));
      }
      else {
        resources = new ArrayList<ResourceDTO>();
        List<List<ISubColumnEntity>> subColumnEntities = calendarColumn.getColumnPerspectiveHandler().getAllSubColumnEntities();
        for (List<ISubColumnEntity> entities : subColumnEntities) {
          for (ISubColumnEntity entity : entities) {
            // Find the resources that are allocated to the column where the selection happened.
            List<SubColumnSpan> subColumnSpans = columnPerspectiveHandler.getSubColumnSpans(entity);
            for (SubColumnSpan subColumnSpan : subColumnSpans) {
              // Sub-column spans are half-open. For example, a span with begin 1 and end 3 covers
              // sub-columns 1 and 2, so a click in sub-column 3 does not add that resource.
              if (subColumnSpan.getSubColumnBeginIndex() <= subColumnIndex && subColumnIndex < subColumnSpan.getSubColumnEndIndex()) {
                resources.add(getResource((FederatedIntegerKey) entity.getKey()));
              }
            }
          }
        }
      }
      date = getModel().dateInterval.get().getFromDate();
    }
    else if (getModel().selectedViewType.get() == BookingViewType.DAY_STAFF) {
      SortedSet<SearchViewInfo> viewInfos = getModel().viewInfos.get();
      for (SearchViewInfo viewInfo : viewInfos) {
        if (viewInfo.getKey().equals(columnKey)) {
          // In DAY_STAFF view, each column's view info is expected to be a SearchStaffInfo; the
          // staff of the clicked column is forced in the wizard.
          SearchStaffInfo staffInfo = (SearchStaffInfo) viewInfo;
          staffPerson = staffInfo.getPerson();
          forcedStaff = true;
        }
      }
      date = getModel().dateInterval.get().getFromDate();
    }
    else if (getModel().selectedViewType.get() == BookingViewType.DAY_SINGLE) {
      date = getModel().dateInterval.get().getFromDate();
    }
    else if (getModel().selectedViewType.get() == BookingViewType.WEEK) {
      // In WEEK view, each column key is the date of that column.
      date = (SimpleDate) columnKey;
    }
    boolean forcedCalendarPerson = getModel().selectedPerson.get() != null;
    PersonDTO suggestedPerson = getSuggestedPerson();

    // A staff member selected as the person becomes the forced staff of the new booking. The
    // suggested customer then becomes the first non-staff person, and it is not forced.
    if (selectedPerson.isPresent() && selectedPerson.get().isStaff()) {
      forcedStaff = true;
      staffPerson = selectedPerson.get().toSimple();
      suggestedPerson = getSuggestedNonStaffPerson().orNull();
      forcedCalendarPerson = false;

    }
    CreateBookingWizardController bookingWizardController = new CreateBookingWizardController(
        getView().getShell(), getSelectedSearchKey(), null, null, suggestedPerson,
        forcedCalendarPerson, staffPerson, forcedStaff, resources, getModel().calendarMode.get(),
        date, time, getModel().scope.get(), null, false);
    bookingWizardController.open();
    if (!bookingWizardController.wasCancelled()) {
      search(false);
    }

  }

  /**
   * Resolves the resource through the cached list of the key's own center. An unknown key throws
   * IllegalStateException rather than returning null.
   */
  private ResourceDTO getResource(FederatedIntegerKey resourceKey) {
    for (ResourceDTO resource : getResourcesInCenter(new CenterKey(resourceKey.cmpCenter))) {
      if (resource.getKey().equals(resourceKey)) {
        return resource;
      }
    }

    throw new IllegalStateException("No resource with key " + resourceKey + "!");
  }

  /**
   * Cancelled bookings never move. Activities that require planning move only in state PLANNED,
   * and all other bookings may move.
   */
  boolean canMove(BookingViewDTO booking) {
    // If cancelled, do not allow a move, makes no sense.
    if (booking.getBookingDTO().getState() == BookingState.CANCELLED) {
      return false;
    }
    // If it requires planning, we must check that state.
    if (booking.getBookingDTO().getActivity().getRequiresPlanning()) {
      return booking.getBookingDTO().getState() == BookingState.PLANNED;
    }
    return true;
  }

  /**
   * Dispatches a drag by view type. In DAY_RESOURCE and DAY_STAFF, dropping on the same column key
   * object changes only the time on the booking's own date; another column also changes the
   * resource or staff. In DAY_SINGLE, the column key is an Integer center id, and drops into
   * another center are refused. In WEEK, the target column key is the new date. Any other view
   * type throws. The search reruns only after a confirmed move.
   */
  boolean move(BookingViewDTO booking, Object fromColumnKey, Object toColumnKey, SimpleTimeInterval toTimeInterval) {
    boolean moved = false;
    // If view type not matching column key, throw illegal argument
    if (getModel().selectedViewType.get() == BookingViewType.DAY_RESOURCE) {
      if (fromColumnKey == toColumnKey) {
        moved = moveByTime(booking, booking.getBookingDTO().getStartDate(), toTimeInterval);
      }
      else {
        moved = moveByTimeAndResource(booking, fromColumnKey, toColumnKey, toTimeInterval);
      }
    }
    else if (getModel().selectedViewType.get() == BookingViewType.DAY_STAFF) {
      if (fromColumnKey == toColumnKey) {
        moved = moveByTime(booking, booking.getBookingDTO().getStartDate(), toTimeInterval);
      }
      else {
        moved = moveByTimeAndStaff(booking, fromColumnKey, toColumnKey, toTimeInterval);
      }
    }
    else if (getModel().selectedViewType.get() == BookingViewType.DAY_SINGLE) {
      SimpleDate date = getModel().dateInterval.get().getFromDate();

      // A booking can only be moved within its own center.
      int centerKey = (Integer) toColumnKey;
      if (centerKey != booking.getBookingDTO().getKey().getCenter()) {
        return false;
      }
      moved = moveByTime(booking, date, toTimeInterval);
    }
    else if (getModel().selectedViewType.get() == BookingViewType.WEEK) {
      moved = moveByTime(booking, (SimpleDate) toColumnKey, toTimeInterval);
    }
    else {
      throw new IllegalArgumentException("BookingViewType " + getModel().selectedViewType.get() + " not supported!");
    }
    if (moved) {
      search(false);
    }
    return moved;
  }

  /**
   * Checks the edit-time action for the activity type, then the activity group's role. Then it
   * builds the absolute interval from the date, the time interval and the booking's center. It
   * returns true only if the user confirms the ChangeTimeController dialog.
   */
  private boolean moveByTime(BookingViewDTO bookingView, SimpleDate date, SimpleTimeInterval timeInterval) {
    BookingDTO booking = bookingView.getBookingDTO();
    if (!checkActionsForBooking(booking, BookingActionResolver.getEditBookingTimeAction(booking.getActivity().getType()))) {
      return false;
    }
    if (!hasRoleInScope(booking)) {
      return false;
    }

    TimeInterval newTimeInterval = timeInterval.getTimeInterval(date, booking.getCenter());
    ChangeTimeController changeTimeController = new ChangeTimeController(getView().getShell());
    changeTimeController.initData(booking, newTimeInterval);
    changeTimeController.open();
    return !changeTimeController.wasCancelled();
  }

  /**
   * This is called from the view, when the user has moved a booking from one resource to another, in the booking calendar. The user is asked to
   * confirm the change.
   */
  private boolean moveByTimeAndResource(BookingViewDTO bookingView, Object fromColumnKey, Object toColumnKey, SimpleTimeInterval toTimeInterval) {
    BookingDTO booking = bookingView.getBookingDTO();
    // Both the edit-time action and EDIT_BOOKING_RESOURCES must be granted in the booking's center
    // before the dialog opens.
    if (!checkActionsForBooking(booking, BookingActionResolver.getEditBookingTimeAction(booking.getActivity().getType()), Actions.EDIT_BOOKING_RESOURCES)) {
      return false;
    }
    if (!hasRoleInScope(booking)) {
      return false;
    }

    FederatedIntegerKey fromResourceKey = (FederatedIntegerKey) fromColumnKey;
    // Only the key and the column header name of these ResourceDTOs carry values; all other
    // constructor arguments are null or false.
    ResourceDTO fromResource = new ResourceDTO(fromResourceKey, getColumnName(fromColumnKey), null, null, null, null, false, false, null, null, false, false, null, null, null, null);
    FederatedIntegerKey toResourceKey = (FederatedIntegerKey) toColumnKey;
    ResourceDTO toResource = new ResourceDTO(toResourceKey, getColumnName(toColumnKey), null, null, null, null, false, false, null, null, false, false, null, null, null, null);
    TimeInterval newTimeInterval = toTimeInterval.getTimeInterval(booking.getStartDate(), booking.getCenter());
    ChangeTimeAndResourceController changeTimeAndResourceController
    = new ChangeTimeAndResourceController(getView().getShell());
    changeTimeAndResourceController.initData(booking, newTimeInterval, fromResource, toResource);
    changeTimeAndResourceController.open();
    return !changeTimeAndResourceController.wasCancelled();
  }

  /**
   * This is called from the view, when the user has moved a booking from one instructor to another, in the booking calendar. The user is asked to
   * confirm the change.
   */
  private boolean moveByTimeAndStaff(BookingViewDTO bookingView, Object fromColumnKey, Object toColumnKey, SimpleTimeInterval toTimeInterval) {
    BookingDTO booking = bookingView.getBookingDTO();
    // Both the edit-time action and EDIT_BOOKING_INSTRUCTOR must be granted in the booking's
    // center before the dialog opens.
    if (!checkActionsForBooking(booking, BookingActionResolver.getEditBookingTimeAction(booking.getActivity().getType()), Actions.EDIT_BOOKING_INSTRUCTOR)) {
      return false;
    }
    if (!hasRoleInScope(booking)) {
      return false;
    }

    FederatedIntegerKey fromStaffKey = (FederatedIntegerKey) fromColumnKey;
    // The staff DTOs carry only the key and the column header name, placed in the third PersonName
    // argument.
    SimplePersonDTO fromStaff = new SimplePersonDTO(fromStaffKey, new PersonName(null, null, getColumnName(fromColumnKey)), null);
    FederatedIntegerKey toStaffKey = (FederatedIntegerKey) toColumnKey;
    SimplePersonDTO toStaff = new SimplePersonDTO(toStaffKey, new PersonName(null, null, getColumnName(toColumnKey)), null);
    TimeInterval newTimeInterval = toTimeInterval.getTimeInterval(booking.getStartDate(), booking.getCenter());
    ChangeTimeAndStaffController changeTimeAndStaffController = new ChangeTimeAndStaffController(getView().getShell());
    changeTimeAndStaffController.initData(booking, newTimeInterval, fromStaff, toStaff);
    changeTimeAndStaffController.open();
    return !changeTimeAndStaffController.wasCancelled();
  }

  /**
   * Every required action must be granted in the booking's center. At the first missing one, an
   * error naming that action is shown and false is returned, so at most one dialog appears.
   */
  private boolean checkActionsForBooking(BookingDTO booking, Actions... requiredActions) {
    ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
    Scope scope = booking.getCenter();
    for (Actions action : requiredActions) {
      if (!securityHandler.hasRoleInScope(action, scope)) {
        SimpleDialogFactory.openErrorDialog("EditBookingNotAllowed", action.getExternalName(), scope);
        return false;
      }
    }
    return true;
  }

  /**
   * An activity group with a null or empty create-booking role name allows the edit. Otherwise the
   * user must hold that role in the booking's center, and a refusal shows an error naming the role
   * and the center.
   */
  private boolean hasRoleInScope(BookingDTO booking) {
    boolean hasRole = true;
    Scope scope = booking.getCenter();
    ActivityGroupDTO activityGroupDTO = DataCache.getActivityGroup(booking.getActivity().getActivityGroupKey(), scope);
    if (!Strings.isNullOrEmpty(activityGroupDTO.getCreateBookingRoleName())) {
      hasRole = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(activityGroupDTO.getCreateBookingRoleName(), scope);
      if (!hasRole) {
        SimpleDialogFactory.openErrorDialog("EditBookingNotAllowedRole", activityGroupDTO.getCreateBookingRoleName(), scope.getName());
      }
    }
    return hasRole;
  }

  /**
   * Returns the localized name of the column whose view info key equals the given key, or null
   * when no column matches.
   */
  private String getColumnName(Object columnKey) {
    SortedSet<SearchViewInfo> viewInfos = getModel().viewInfos.get();
    for (SearchViewInfo viewInfo : viewInfos) {
      if (viewInfo.getKey().equals(columnKey)) {
        return viewInfo.getName(DataCache.getLocale(), ClientBundleHandleFactory.getGeneral());
      }
    }
    return null;
  }

  /**
   * Opens the create-booking wizard from a menu action. It has no column, time or resources, and
   * starts on the primary date; createCamp is passed through to the wizard. The person rules match
   * those of quickMenu.
   */
  private void createBooking(boolean createCamp) {
    boolean forcedCalendarPerson = getModel().selectedPerson.get() != null;
    boolean forcedStaff = false;
    PersonDTO suggestedPerson = getSuggestedPerson();
    SimplePersonDTO staffPerson = null;
    if (getModel().selectedPerson.isPresent() && getModel().selectedPerson.get().isStaff()) {
      forcedStaff = true;
      staffPerson = getModel().selectedPerson.get().toSimple();
      suggestedPerson = getSuggestedNonStaffPerson().orNull();
      forcedCalendarPerson = false;

    }
    CreateBookingWizardController controller = new CreateBookingWizardController(
        getView().getShell(), getSelectedSearchKey(), null, null, suggestedPerson,
        forcedCalendarPerson, staffPerson, forcedStaff, null, getModel().calendarMode.get(),
        getModel().primaryDate.get(), null, getModel().scope.get(), null, createCamp);
    controller.open();
    if (!controller.wasCancelled()) {
      search(false);
    }
  }

  private BookingSearchKey getSelectedSearchKey() {
    return getModel().selectedSearch.get() == null ? null : getModel().selectedSearch.get().getKey();
  }

  /**
   * Prefers the selected person; otherwise it takes the first entry of the persons list, which is
   * the logged-in employee only when no recent persons are listed.
   */
  private PersonDTO getSuggestedPerson() {
    if (getModel().selectedPerson.get() != null) {
      return getModel().selectedPerson.get();
    }
    return getModel().persons.get().isEmpty() ? null : getModel().persons.get().get(0);
  }

  /**
   * Prefers the selected person when it is not staff; otherwise it returns the first non-staff
   * entry in the persons list, wrapped as a Guava Optional, or absent when there is none.
   */
  private Optional<PersonDTO> getSuggestedNonStaffPerson() {
    if (getModel().selectedPerson.get() != null && !getModel().selectedPerson.get().isStaff()) {
      return getModel().selectedPerson.getOptional();
    }
    return getModel().persons.get().isEmpty() ? null
        : getModel().persons.get().stream().filter(person -> !person.isStaff())
            .findFirst().map(nullyPerson -> Optional.fromNullable(nullyPerson))
            .orElse(Optional.<PersonDTO> absent());
  }

  /**
   * Prefers the selected person when it is of type STAFF; otherwise it returns the first STAFF
   * entry in the persons list, or null. The result is copied into a SimplePersonDTO with the key,
   * name and external id.
   */
  private SimplePersonDTO getSuggestedStaff() {
    PersonDTO selectedPerson = getModel().selectedPerson.get();
    if (selectedPerson != null && selectedPerson.getPersonType() == PersonType.STAFF) {
      return new SimplePersonDTO(selectedPerson.getPersonKey(), selectedPerson.getPersonName(), selectedPerson.getExternalId());
    }
    List<PersonDTO> persons = getModel().persons.get();
    for (PersonDTO person : persons) {
      if (person.getPersonType() == PersonType.STAFF) {
        return new SimplePersonDTO(person.getPersonKey(), person.getPersonName(), person.getExternalId());
      }
    }
    return null;
  }

  /**
   * Writes the displayed bookings to a CSV document and opens it with the platform viewer.
   */
  void exportBookings() {
    MIMEDocument exportFile = getExportFile();
    if (exportFile != null) {
      DocumentUtil.view(exportFile);
    }
  }

  private MIMEDocument getExportFile() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    try {
      RowStreamWriter rowWriter = null;
      try {
        // Rows end in CRLF. The platform default charset is used for writing, and the same charset
        // is declared on the resulting document, so the two always match.
        rowWriter = new RowStreamWriter(new OutputStreamWriter(out, Charset.defaultCharset()), "\r\n");
        BookingCalendarExportFileInserter inserter = new BookingCalendarExportFileInserter();

        for (BookingViewDTO bookingViewDTO : getModel().bookings.get()) {
          rowWriter.write(inserter.insertRecord(bookingViewDTO.getBookingDTO(), bookingViewDTO.getStaffs(), bookingViewDTO.getResources()));
        }
      }
      finally {
        if (rowWriter != null) {
          // Flushing in finally pushes the rows written so far into the byte buffer even if a
          // write fails, so a partial export still produces a document.
          rowWriter.flush();
        }
      }
    }
    catch (IOException e) {
      // An IOException is reported, and the document is still built from whatever bytes were
      // written.
      SystemExceptionHandler.getSingleton().handle(e);
    }

    log.debug("default charset: " + Charset.defaultCharset());
    return MIMEDocument.getFromBytes(MIMEType.CSV, Charset.defaultCharset(), out.toByteArray());
  }

  void viewWeekBookings() {
    DocumentUtil.view(getWeekSchedulePDF());
  }

  /**
   * The server renders the PDF from the displayed bookings, the scope's center and the visible
   * interval; a non-center scope id is still used as a center key.
   */
  private MIMEDocument getWeekSchedulePDF() {
    return FacadeCaller.callFacade(BookingFacade.class, "Getting schedule", new IFacadeCallerProvider<BookingFacade, MIMEDocument>() {
      @Override
      public MIMEDocument callFacade(BookingFacade facade) throws EJBException {
        return facade.getSchedulePDF(
            getModel().bookings.get(), new CenterKey(getModel().scope.get().getScopeId()), getModel().dateInterval.get());
      }
    });
  }

  /**
   * Opens the activation dialog for the visible interval and scope; the calendar searches again
   * only if the dialog was not cancelled.
   */
  void activateBookings() {
    BookingActivationController controller = new BookingActivationController(
        getView().getShell(), getModel().dateInterval.get(), getModel().scope.get(), null);
    controller.open();
    if (!controller.wasCancelled()) {
      search(false);
    }
  }

  /**
   * Opens the recurrence dialog for the visible interval and searches again unless it was
   * cancelled.
   */
  void changeRecurrences() {
    BookingRecurrenceController controller = new BookingRecurrenceController(
        getView().getShell(), getModel().dateInterval.get(), null);
    controller.open();
    if (!controller.wasCancelled()) {
      search(false);
    }
  }

  /**
   * Opens the substitute-staff wizard for the calendar mode and scope, then searches again unless
   * it was cancelled.
   */
  void substituteStaff() {
    SubstituteStaffWizardController controller = new SubstituteStaffWizardController(
        getView().getShell(), getModel().calendarMode.get(), getModel().scope.get());
    controller.open();
    if (!controller.wasCancelled()) {
      search(false);
    }
  }

  /**
   * Opens the replace-staff wizard for the calendar mode, then searches again unless it was
   * cancelled.
   */
  void replaceStaff() {
    ReplaceStaffWizardController controller = new ReplaceStaffWizardController(
        getView().getShell(), getModel().calendarMode.get());
    controller.open();
    if (!controller.wasCancelled()) {
      search(false);
    }
  }

  /**
   * A member card read is claimed at once as HANDLED, and the person lookup is deferred to the UI
   * thread; every other read is NOT_HANDLED and left to other listeners.
   */
  IDReadEventResult idEvent(final IDReadEvent event) {
    if (IDReadEventUtil.isMemberCard(event)) {
      Display.getDefault().asyncExec(new Runnable() {
        @Override
        public void run() {
          // Only the calendar whose shell is active reacts, so a card read does not change
          // calendars in the background.
          if (getView().getShell().getDisplay().getActiveShell() != getView().getShell()) {
            return;
          }

          PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
          if (person != null) {
            actionPersonSearched(person);
          }
        }
      });
      return IDReadEventResult.HANDLED;
    }
    return IDReadEventResult.NOT_HANDLED;
  }

  /**
   * The controller reports itself alive until its view is disposed.
   */
  public boolean isAlive() {
    return !view.isDisposed();
  }

  public boolean isListeningForShortcuts() {
    return true;
  }

  public boolean isContextDependent() {
    return true;
  }

  /**
   * Runs on the view's display thread. The day buttons first switch to DAY_SINGLE inside a batch,
   * so that switch does not search, then move one day from the primary date, which does search.
   * The week buttons keep the current unit: in a day view from the 10th, plus-week lands on the
   * 17th, and in a week view they land in the following or previous week. Other keys are ignored.
   */
  public void eventOccurred(final ShortcutEvent event) {
    view.getDisplay().asyncExec(new Runnable() {

      @Override
      public void run() {
        if (event.getButton() == ShortcutKey.PLUS_DAY_BUTTON) {
          multipleChanges = true;
          if (getModel().selectedViewType.get().getTimeUnit() != TimeUnit.DAY) {
            getModel().selectedViewType.set(BookingViewType.DAY_SINGLE);
          }
          multipleChanges = false;
          setDateInterval(TimeUnit.DAY, getModel().primaryDate.get().getNext(TimeUnit.DAY));

        }
        else if (event.getButton() == ShortcutKey.MINUS_DAY_BUTTON) {
          multipleChanges = true;
          if (getModel().selectedViewType.get().getTimeUnit() != TimeUnit.DAY) {
            getModel().selectedViewType.set(BookingViewType.DAY_SINGLE);
          }
          multipleChanges = false;
          setDateInterval(TimeUnit.DAY, getModel().primaryDate.get().getPrevious(TimeUnit.DAY));

        }
        else if (event.getButton() == ShortcutKey.PLUS_WEEK_BUTTON) {

          SimpleDate nextDate = getModel().dateInterval.get().getToDate().getNext(TimeUnit.WEEK);
          setDateInterval(getModel().selectedViewType.get().getTimeUnit(), nextDate);
        }
        else if (event.getButton() == ShortcutKey.MINUS_WEEK_BUTTON) {

          SimpleDate previousDate = getModel().dateInterval.get().getFromDate().getPrevious(TimeUnit.WEEK);
          setDateInterval(getModel().selectedViewType.get().getTimeUnit(), previousDate);
        }
        else if (event.getButton() == ShortcutKey.TODAY_BUTTON) {
          // The today button rounds today's date to the current view's unit; unlike today(), it
          // does not change the scroll position.
          setDateInterval(getModel().selectedViewType.get().getTimeUnit(), DateTools.today());
        }
        else {
          // Not a calendar button, does not care.
        }
      }
    });
  }

  /**
   * Opens the create-booking wizard with the camp flag set.
   */
  void createCamp() {
    createBooking(true);
  }

  /**
   * Opens the create-booking wizard for an ordinary booking, with the camp flag cleared.
   */
  void createBooking() {
    createBooking(false);
  }

}
