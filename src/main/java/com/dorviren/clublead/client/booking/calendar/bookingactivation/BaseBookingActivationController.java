/*
 * Drives a tab for activating planned bookings. It searches bookings for the model's scope and
 * date interval, lets the user pick which planned ones to activate, and shows minute and salary
 * totals grouped by a chosen column. Subclasses supply the search specification and may narrow the
 * result list. Data flows from updateBookings into the model's bookings field. Listeners on the
 * bookings, the selected column and the selection recompute the accumulation rows, and the
 * selection listener keeps only PLANNED bookings. activate sends the chosen keys to the booking
 * facade and then closes the parent controller.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.server.booking.search.SearchResultDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseBookingActivationController<M extends BaseBookingActivationModel> extends BaseController<M> implements TabCTR {

    private static final Logger log = LoggerFactory.getLogger(BaseBookingActivationController.class);

    /**
     * Owning controller; close, cancel and a successful activate all delegate to it.
     */
    private BookingActivationController parentController;

    public BaseBookingActivationController(BookingActivationController parentController, M model) {
        super(model);
        this.parentController = parentController;
    }

    /**
     * @deprecated Use public BaseBookingActivationController(BookingActivationController parentController, M model) instead.
     * @param parentController The parent controller.
     */
    @Deprecated
    public BaseBookingActivationController(BookingActivationController parentController) {
        // Relies on an implicit call to BaseController's no-argument constructor, so no model is
        // passed up from here.
        this.parentController = parentController;
    }


    /**
     * Prepares the model and runs the first search, and the passed booking, if any, becomes the
     * initial selection. A null dateInterval falls back to today through six months later, with
     * today taken in the scope's earliest time zone, so scope must then be non-null. The search
     * itself reads the model's scope field, not this parameter.
     */
    protected void init(SimpleDateInterval dateInterval, Scope scope, BookingViewDTO bookingViewDTO) {
        Set<BookingViewDTO> activations = new HashSet<>();
        if (bookingViewDTO != null){
            activations.add(bookingViewDTO);
        }

        getModel().activations.set(activations);
        if (dateInterval != null) {
            getModel().dateInterval.set(dateInterval);
        } else {
            SimpleDate today = SimpleDate.getToday(scope.getEarliestTimeZone());
            getModel().dateInterval.set(new SimpleDateInterval(today, today.add(TimeUnit.MONTH, 6)));
        }
        // Every column is offered, and TOTAL is selected before the search, so the accumulations
        // built from the new bookings have a column to group by.
        getModel().accumulationColumns.set(Arrays.asList(BaseBookingActivationModel.AccumulationColumn.values()));
        getModel().selectedAccumulationColumn.set(BaseBookingActivationModel.AccumulationColumn.TOTAL);
        // updateBookings clears the selection, so the initial selection is stored again
        // afterwards.
        updateBookings();
        getModel().activations.set(activations);
        resetModelStatus();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any change to the bookings, the grouping column or the selection recomputes the
        // accumulation rows.
        getModel().bookings.addListener((oldValue, newValue) -> updateAccumulations());
        getModel().selectedAccumulationColumn.addListener((oldValue, newValue) -> updateAccumulations());
        // Narrows the selection to PLANNED bookings. When something was dropped, the narrowed set
        // is stored instead, and the next notification finds nothing to drop and recomputes. For
        // example, selecting a planned A and an active B stores {A}.
        getModel().activations.addListener((oldValue, newValue) -> {
            Set<BookingViewDTO> activations = new HashSet<>();
            //remove not planned
            for (BookingViewDTO activation : getActivations()) {
                if (activation.getBookingDTO().getState() == BookingState.PLANNED){
                    activations.add(activation);
                }
            }
            // getActivations also leaves out bookings whose state is null, so such entries never
            // force a reset here.
            if (activations.equals(getActivations())) {
                updateAccumulations();
            } else {
                getModel().activations.set(activations);
            }
        });
    }

    /**
     * Copies the current selection without bookings whose state is null, and yields an empty set
     * when the field holds null.
     */
    private Set<BookingViewDTO> getActivations() {
        Set<BookingViewDTO> bookingActivations = new HashSet<>();
        if (getModel().activations.get() != null){
            for (BookingViewDTO activation : getModel().activations.get()) {
                if (activation.getBookingDTO().getState() != null){
                    bookingActivations.add(activation);
                }
            }
        }
        return bookingActivations;
    }

    /**
     * Supplies the search criteria; it is called on every refresh.
     */
    protected abstract BookingSearchSpecification createBookingSearchSpecification();

    /**
     * Replaces the bookings with a fresh search result and then clears the selection. An
     * EJBException from the search goes to the system handler and leaves the model unchanged. The
     * facade is released in every case.
     */
    protected final void updateBookings() {
        BookingSearchSpecification specification = createBookingSearchSpecification();
        SearchFacade facade = FacadeFactory.getFacade(SearchFacade.class);
        try {
            // Searches the single scope held by the model, within its date interval, for the
            // center held in DataCache.
            SearchResultDTO searchResultDTO = facade.search(
                    Collections.singleton(getModel().scope.get()),
                    getModel().dateInterval.get(),
                    specification,
                    null,
                    new CenterKey(DataCache.getCenter().getId()),
                    null
            );

            log.trace("updateBookings: {}", searchResultDTO.getBookings());
            // Copied into a new list, so sorting by time interval does not reorder the list
            // returned by the search or by the filter hook.
            List<BookingViewDTO> bookings = new ArrayList<>(filterAcitivityList(searchResultDTO.getBookings()));
            bookings.sort(Comparator.comparing(dto -> dto.getBookingDTO().getTimeInterval()));
            getModel().bookings.set(bookings);
            getModel().activations.set(new HashSet<>());
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Hook for subclasses to narrow the search result; by default it returns the list unchanged.
     */
    protected List<BookingViewDTO> filterAcitivityList(List<BookingViewDTO> bookings) {
        return bookings;
    }

    /**
     * Groups the bookings by the selected column's key and builds one result row per group. The
     * rows follow HashMap iteration order, which is not fixed.
     */
    private void updateAccumulations() {
        Map<Object, List<BookingViewDTO>> accumulationMap = new HashMap<>();
        BaseBookingActivationModel.AccumulationColumn accumulationColumn = getModel().selectedAccumulationColumn.get();

        for (BookingViewDTO bookingViewDTO : getModel().bookings.get()) {
            Object accumulation = accumulationColumn.getAccumulation(bookingViewDTO);
            // Bookings without a key share the empty-string group, for example ones without an
            // activity under ACTIVITY_GROUP.
            if (accumulation == null) {
                accumulation = "";
            }

            List<BookingViewDTO> accumulations = accumulationMap.get(accumulation);
            if (accumulations == null) {
                accumulations = new ArrayList<>();
                accumulationMap.put(accumulation, accumulations);
            }

            accumulations.add(bookingViewDTO);
        }

        List<BaseBookingActivationModel.AccumulationResult> accumulationResults = new ArrayList<>();

        for (Map.Entry<Object, List<BookingViewDTO>> accumulationEntry : accumulationMap.entrySet()) {
            int minutesActive = 0;
            int minutesPlanned = 0;
            int minutesToActivate = 0;
            int totalMinutes = 0;
            BigDecimal salaryActive = BigDecimal.ZERO;
            BigDecimal salaryPlanned = BigDecimal.ZERO;
            BigDecimal salaryToActivate = BigDecimal.ZERO;
            BigDecimal totalSalary = BigDecimal.ZERO;
            for (BookingViewDTO bookingViewDTO : accumulationEntry.getValue()) {
                boolean toActivate = activationsContainBooking(bookingViewDTO);

                int minutes = bookingViewDTO.getBookingDTO().getTimeInterval().getMinutes();
                BigDecimal salary = getSalary(bookingViewDTO);
                // Each booking counts in exactly one bucket: ACTIVE first, else selected, else
                // planned. The planned bucket takes every other unselected booking, whatever its
                // state, so the totals equal the three parts added. For example, an active
                // 60-minute, a selected 30-minute and an unselected 45-minute booking give 60, 30,
                // 45 and 135 minutes.
                if (bookingViewDTO.getBookingDTO().getState() == BookingState.ACTIVE) {
                    minutesActive += minutes;
                    salaryActive = salaryActive.add(salary);
                } else if (toActivate){
                    minutesToActivate += minutes;
                    salaryToActivate = salaryToActivate.add(salary);
                } else {
                    minutesPlanned += minutes;
                    salaryPlanned = salaryPlanned.add(salary);
                }
                totalMinutes += minutes;
                totalSalary = totalSalary.add(salary);
            }

            accumulationResults.add(new BaseBookingActivationModel.AccumulationResult(
                    accumulationEntry.getKey(),
                    minutesActive,
                    minutesPlanned,
                    minutesToActivate,
                    totalMinutes,
                    salaryActive,
                    salaryPlanned,
                    salaryToActivate,
                    totalSalary
            ));
        }

        getModel().accumulationResults.set(accumulationResults);
    }

    /**
     * Membership depends on BookingViewDTO equality; subclasses may override this to change which
     * bookings count as to activate.
     */
    protected boolean activationsContainBooking(BookingViewDTO bookingViewDTO) {
        return getModel().activations.get().contains(bookingViewDTO);
    }

    /**
     * Sums the salaries of every person on every staff usage of the booking, skipping null
     * salaries; a booking without staff yields zero.
     */
    private BigDecimal getSalary(BookingViewDTO bookingViewDTO) {
        BigDecimal salary = BigDecimal.ZERO;
        for (StaffUsageViewDTO staffUsageViewDTO : bookingViewDTO.getStaffs()) {
            for (StaffUsagePersonViewDTO staffUsagePersonViewDTO : staffUsageViewDTO.getPersons()) {
                if (staffUsagePersonViewDTO.getSalary() != null) {
                    salary = salary.add(staffUsagePersonViewDTO.getSalary());
                }
            }
        }

        return salary;
    }

    /**
     * Activates the selected bookings by key, with the set dropping duplicate keys. The parent
     * closes only after the facade call returns. On an EJBException or ClientException the handler
     * reports it and the parent stays open. The facade is released in every case.
     */
    protected void activate() {
        Set<BookingViewDTO> activations = getModel().activations.get();

        Set<FederatedIntegerKey> bookingKeys = new HashSet<>();
        for (BookingViewDTO activation : activations) {
            bookingKeys.add(activation.getBookingDTO().getKey());
        }

        BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        try {
            facade.activateBookings(bookingKeys);
            parentController.close();
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } catch (ClientException cx) {
            SystemExceptionHandler.getSingleton().handle(cx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    protected void close() {
        parentController.close();
    }

    /**
     * Empties the selection, which recomputes the accumulations through the listener.
     */
    public void selectNone() {
        getModel().activations.set(Collections.emptySet());
    }

    /**
     * Selects every booking; the selection listener then drops all that are not PLANNED.
     */
    public void selectAll() {
        getModel().activations.set(new HashSet<>( (Collection<? extends BookingViewDTO>) getModel().bookings.get()));
    }

    /**
     * Switching to this tab is always allowed.
     */
    @Override
    public boolean selectingTab() {
        return true;
    }

    @Override
    public void initTab() {
    }

    /**
     * Leaving this tab is always allowed.
     */
    @Override
    public boolean leavingTab() {
        return true;
    }

    /**
     * No help context is offered.
     */
    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

    /**
     * Cancelling is handed to the parent controller.
     */
    public void cancel() {
        parentController.cancel();
    }
}
