/*
 * Connects a recurrence model to one of two views and turns the user's recurrence choices into a
 * Recurrence for a booking. Listeners registered in initListeners send each relevant field change
 * either to end-date recalculation or to change notification, which tells the parent controller,
 * recounts occurrences through a schedule-availability filter and refreshes the summary text.
 * After construction, init(TimeInterval, CenterInfo) supplies the start date, booking interval and
 * center, and init(SimpleActivityDTO) loads the activity group's schedule; the availability filter
 * reads all of these. The rollback flag selects the deprecated view and skips the automatic radio
 * selections.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingStateResolver;
import com.dorviren.clublead.server.booking.BookingStateResolverImpl;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.recurrence.BaseRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.DailyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.MonthlyRecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceData;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;
import com.dorviren.clublead.server.booking.recurrence.WeeklyRecurrenceData;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

import org.eclipse.swt.widgets.Composite;

/**
 * This is the controller of the recurrence selection, it is where the gui and
 * the model is connected.
 */
public final class RecurrenceController extends BaseController<RecurrenceModel> {

    /**
     * Chosen once in the constructor from the rollback flag; getView returns it and getConditions
     * delegates to it.
     */
    private final AbstractRecurrenceView view;
    /**
     * Notified through fireRecurrenceChanged before the occurrence count is recomputed.
     */
    private final IRecurrenceSelectionController parentController;

    /**
     * Builds a day filter from one shared resolver: each candidate day gets the booking's start
     * and stop wall-clock times on that day in the given zone, and the day is kept unless the
     * resolver reports CANCELLED for that interval. For example, with times 18:00 and 19:00, every
     * tested day is checked for 18:00 to 19:00 local time on that day.
     */
    public static Predicate<SimpleDate> getBookingStateResolverByScheduleAvailabilityPredicate(final Boolean requiresPlanning, final Schedule schedule, final SimpleTime startBookingTime, final SimpleTime stopBookingTime, final TimeZone timeZone)
    {
        final BookingStateResolver bookingStateResolver = new BookingStateResolverImpl(requiresPlanning, schedule, timeZone);
        return bookingDay -> {
            final TimeInterval bookingRealTimeInterval = new TimeInterval(new SimpleDateTime(bookingDay, startBookingTime), new SimpleDateTime(bookingDay, stopBookingTime), timeZone);
            final BookingState resolve = bookingStateResolver.resolve(bookingRealTimeInterval);
            // Every state other than CANCELLED counts as bookable, so the day stays in the count.
            return resolve != BookingState.CANCELLED;
        };
    }

    /**
     * 
     * @param parent
     *            the parent composite in which to render the main view
     * @param parentController
     *            a controller which must handle when changes are made to the
     *            recurrence.
     * @param activity
     *            the activity field model
     * @param accessProductTypeUsed
     *            the useAccessProductTypes field model
     */
    public RecurrenceController(final Composite parent, final IRecurrenceSelectionController parentController, final Field<SimpleActivityDTO> activity, final Field<Boolean> accessProductTypeUsed, final CenterField center) {
        super(new RecurrenceModel());

        // assign default values:
        getModel().recur.set(false);
        // Defaults are assigned before the view is created, so a new view starts with recurrence
        // off, weekly frequency, day-of-month repeat and weeks offered and selected as the
        // duration unit.
        getModel().selectedRecurrenceFrequencyType.set(RecurrenceType.WEEKLY);
        getModel().repeatBy.set(MonthlyRecurrenceData.RepeatBy.DAY_OF_MONTH);
        getModel().durationTypes.set(Lists.newArrayList(TimeUnit.WEEK, TimeUnit.MONTH));
        getModel().durationType.set(TimeUnit.WEEK);
        // The caller's Field references are stored, not copied, so this model and the caller see
        // the same activity, access-product flag and center values.
        getModel().activity = activity;
        getModel().accessProductTypeUsed = accessProductTypeUsed;
        getModel().center = center;

        // create the appropriate view
        if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_RECURRENCE_PAGE)) {
            view = new RecurrenceViewDeprecated(parent, this);
        }
        else {
            view = new RecurrenceView(parent, this);
        }
        this.parentController = parentController;

        // Runs last, once the model defaults, the view and the parent controller are all assigned.
        initController();
    }

    /**
     * Looks up the activity's group in DataCache for the center and, when the group has an
     * availability period, stores that period's schedule in the model. If the group has none, the
     * schedule field keeps whatever it held before. A null activity or center does nothing.
     */
    private void initScheduleField(final SimpleActivityDTO newValue, final CenterInfo centerInfo) {
        if (newValue == null || centerInfo == null) {
            return;
        }

        final ActivityGroupDTO activityGroup = DataCache.getActivityGroup(newValue.getActivityGroupKey(), centerInfo);

        if (activityGroup.getAvailabilityPeriodKey() != null) {
            final Schedule schedule = DataCache.getAvailablePeriodSchedule(activityGroup.getAvailabilityPeriodKey());
            getModel().schedule.set(schedule);
        }
    }

    public Collection<ICondition> getConditions() {
        return view.getConditions();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Changing the frequency type goes through refreshRecurrenceType, which may also change
        // durationType and so recompute the end date.
        getModel().selectedRecurrenceFrequencyType.addListener((oldValue, newValue) -> refreshRecurrenceType(newValue));
        getModel().every.addListener((oldValue, newValue) -> fireRecurrenceChanged());
        // One listener instance is shared by the recur flag and all seven weekday flags.
        final IFieldListener<Boolean> booleanFieldListener = (oldValue, newValue) -> fireRecurrenceChanged();
        getModel().recur.addListener(booleanFieldListener);
        getModel().monday.addListener(booleanFieldListener);
        getModel().tuesday.addListener(booleanFieldListener);
        getModel().wednesday.addListener(booleanFieldListener);
        getModel().thursday.addListener(booleanFieldListener);
        getModel().friday.addListener(booleanFieldListener);
        getModel().saturday.addListener(booleanFieldListener);
        getModel().sunday.addListener(booleanFieldListener);
        getModel().repeatBy.addListener((oldValue, newValue) -> fireRecurrenceChanged());
        getModel().recurrenceEndDate.addListener((oldValue, newValue) -> fireRecurrenceChanged());

        // These four fields do not notify the parent directly: calculateNewEndDate writes
        // recurrenceEndDate, and that field's listener above then fires the change.
        getModel().duration.addListener((oldValue, newValue) -> calculateNewEndDate());
        getModel().durationType.addListener((oldValue, newValue) -> calculateNewEndDate());
        getModel().startDate.addListener((oldValue, newValue) -> calculateNewEndDate());
        getModel().selectedEndDate.addListener((oldValue, newValue) -> calculateNewEndDate());

        // Uses the center held at the time of the change; while no center is set,
        // initScheduleField returns without loading anything.
        getModel().activity.addListener((oldValue, newValue) -> initScheduleField(newValue, getModel().center.get()));
    }

    /**
     * Any type change switches recurrence on. A MONTH-based type offers only months and forces the
     * unit to MONTH. Any other type offers weeks and months but keeps the current unit, so going
     * from MONTHLY back to WEEKLY leaves MONTH selected. A null type only sets recur.
     */
    private void refreshRecurrenceType(final RecurrenceType recurrentType) {
        getModel().recur.set(true);
        // when changing the recurrence type, the durationType options may have
        // to be limited:
        if (recurrentType != null) {
            List<TimeUnit> allowedDurationTypes = Lists.newArrayList(TimeUnit.WEEK, TimeUnit.MONTH);
            TimeUnit selectedDurationType = getModel().durationType.get();
            // monthly recurrence, only monthly duration must be possible:
            if (recurrentType.getTimeUnit().equals(TimeUnit.MONTH)) {
                allowedDurationTypes = Lists.newArrayList(TimeUnit.MONTH);
                selectedDurationType = TimeUnit.MONTH;
            }
            getModel().durationTypes.set(allowedDurationTypes);
            getModel().durationType.set(selectedDurationType);

        }
    }

    /**
     * In end-date mode the picked date is copied. In repetition mode the end is the start plus
     * duration units minus one day, so the range covers exactly that many units counting the start
     * day. Example: start on a Monday, duration 2, unit WEEK gives the Sunday 13 days later. The
     * mode must be set before these fields change; a null mode falls into the else branch and
     * throws.
     */
    void calculateNewEndDate() {
        final RecurrenceMode mode = getModel().selectedRecurrenceMode.get();
        if (mode == RecurrenceMode.BY_END_DATE) {
            // set the selected date
            getModel().recurrenceEndDate.set(getModel().selectedEndDate.get());
            updateSummary();
        }
        else if (mode == RecurrenceMode.BY_NUMBER_OF_REPETITIONS) {
            // Clearing the end date makes getRecurrence return null through its listener chain, so
            // an incomplete entry means no recurrence.
            if (getModel().duration.isNull() || getModel().startDate.isNull()) {
                getModel().recurrenceEndDate.set(null);
                updateSummary();
                return;
            }
            final int repeat = getModel().duration.get();
            final TimeUnit repeatType = getModel().durationType.get();
            final SimpleDate endDate = getModel().startDate.get().add(repeatType, repeat).remove(TimeUnit.DAY, 1);
            getModel().recurrenceEndDate.set(endDate);
            updateSummary();
        }
        else {
            throw new IllegalArgumentException(String.format("Unknown mode: %s", mode));
        }
    }

    /**
     * Builds the summary from the lbNumberBookings text with the stored count, or 0 if none, and
     * the formatted end date, or "-" if none.
     */
    private void updateSummary() {
        // recurrenceQuantity is written only in fireRecurrenceChanged and only when a recurrence
        // exists, so this shows the last count computed.
        final int numberBookings = getModel().recurrenceQuantity.getOptional().or(0);
        final String until = getModel().recurrenceEndDate.getOptional().transform(endDate -> DateTools.dateToString(endDate)).or("-");
        // Triggers the displayed change of summary
        getModel().summary.set(getCustomText("lbNumberBookings", numberBookings, until));

    }

    /**
     * The parent is told first. A parent that reads getRecurrenceQuantity inside its callback
     * therefore still sees the previous count.
     */
    private void fireRecurrenceChanged() {
        parentController.recurrenceChanged();
        final Recurrence recurrence = getRecurrence();
        if (recurrence != null) {
            // Counts occurrences from the start date, leaving out days the availability filter
            // rejects as cancelled.
            getModel().recurrenceQuantity.set(recurrence.getRecurrences(getModel().startDate.get(), getFilterDateByScheduleAvailabilityPredicate()));
        }
        updateSummary();
    }

    /**
     * Needs center, bookingTimeInterval and activity to be set. It converts the booking interval's
     * start and stop to local times in the center's zone, so they line up with the days the
     * predicate builds in that same zone.
     */
    private Predicate<SimpleDate> getFilterDateByScheduleAvailabilityPredicate()
    {
        getModel().center.get().getCountryInfo().getId();
        final TimeZone timeZone = getModel().center.get().getTimeZone();
        final SimpleTime startBookingTime = new SimpleTime(getModel().bookingTimeInterval.get().getStart(), timeZone);
        final SimpleTime stopBookingTime = new SimpleTime(getModel().bookingTimeInterval.get().getStop(), timeZone);
        return getBookingStateResolverByScheduleAvailabilityPredicate(getModel().activity.get().getRequiresPlanning(), getModel().schedule.get(), startBookingTime, stopBookingTime, timeZone);
    }

    /**
     * Initialize the controller to the given booking time interval and center.
     * 
     * @param bookingTimeInterval
     *            the current booking time interval
     * @param center
     *            the center info
     */
    public void init(final TimeInterval bookingTimeInterval, final CenterInfo center) {

        // The start date is taken in the center's calendar, so the weekday below is the local
        // weekday.
        final SimpleDate date = new SimpleDate(bookingTimeInterval.getStart(), center);

        getModel().startDate.set(date);
        getModel().bookingTimeInterval.set(bookingTimeInterval);

        // Only the deprecated view gets a default end date equal to the start date; otherwise the
        // end date comes from the selected mode.
        if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_RECURRENCE_PAGE)) {
            getModel().recurrenceEndDate.set(date);
        }

        getModel().every.set(1);
        // Preselects only the start date's weekday; a booking on a Thursday leaves just thursday
        // true.
        getModel().monday.set(date.getWeekday() == Weekday.MONDAY);
        getModel().tuesday.set(date.getWeekday() == Weekday.TUESDAY);
        getModel().wednesday.set(date.getWeekday() == Weekday.WEDNESDAY);
        getModel().thursday.set(date.getWeekday() == Weekday.THURSDAY);
        getModel().friday.set(date.getWeekday() == Weekday.FRIDAY);
        getModel().saturday.set(date.getWeekday() == Weekday.SATURDAY);
        getModel().sunday.set(date.getWeekday() == Weekday.SUNDAY);
        getModel().center.set(center);

        // pick a reasonable default action if the user alters any of the
        // recurrence parameters in the view.
        if (!BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ROLLBACK_RECURRENCE_PAGE)) {
            // Registered after the defaults above are assigned, so those assignments do not switch
            // recurrence on or change the mode; only later edits do. Each call to this init adds
            // another set of these listeners.
            ensureRadioSelections();
        }
    }

    /**
     * Editing any recurrence parameter switches recurrence on. Editing duration or its unit
     * selects repetition mode, and editing the picked end date selects end-date mode, so the radio
     * buttons follow the last field touched.
     */
    private void ensureRadioSelections() {
        final IFieldListener<Object> selectRecurring = (o, n) -> getModel().recur.set(true);
        final IFieldListener<Object> selectByNumberOfRepetitions = (o, n) -> getModel().selectedRecurrenceMode.set(RecurrenceMode.BY_NUMBER_OF_REPETITIONS);
        final IFieldListener<Object> selectByEndDate = (o, n) -> getModel().selectedRecurrenceMode.set(RecurrenceMode.BY_END_DATE);

        getModel().every.addListener(selectRecurring);
        getModel().monday.addListener(selectRecurring);
        getModel().tuesday.addListener(selectRecurring);
        getModel().wednesday.addListener(selectRecurring);
        getModel().thursday.addListener(selectRecurring);
        getModel().friday.addListener(selectRecurring);
        getModel().saturday.addListener(selectRecurring);
        getModel().sunday.addListener(selectRecurring);
        getModel().selectedRecurrenceMode.addListener(selectRecurring);
        getModel().repeatBy.addListener(selectRecurring);

        getModel().duration.addListener(selectRecurring);
        getModel().duration.addListener(selectByNumberOfRepetitions);

        getModel().durationType.addListener(selectRecurring);
        getModel().durationType.addListener(selectByNumberOfRepetitions);

        getModel().selectedEndDate.addListener(selectRecurring);
        getModel().selectedEndDate.addListener(selectByEndDate);
    }

    /**
     * this method sets the selected activity
     * 
     * @param activity
     *            The activity in question
     */
    public void init(final SimpleActivityDTO activity) {
        // Creates the field when the constructor received null, otherwise updates the shared
        // field. The explicit initScheduleField call below loads the schedule in both cases,
        // including a new field that has no listeners.
        if (getModel().activity == null) {
            getModel().activity = Field.create(SimpleActivityDTO.class, activity);
        }
        else {
            getModel().activity.set(activity);
        }
        initScheduleField(activity, getModel().center.get());
    }

    /**
     * initialize this controller to the values of the given recurrence.
     * 
     * @param recurrence
     *            the recurrence to initialize the controller to.
     */
    public void init(final Recurrence recurrence) {
        // A null recurrence leaves the model unchanged. The type is set first, so the frequency
        // listener switches recurrence on and limits the duration units before the remaining
        // fields are restored.
        if (recurrence != null) {
            getModel().selectedRecurrenceFrequencyType.set(recurrence.getType());
            // Every recurrence's data must extend BaseRecurrenceData, or this cast throws.
            final BaseRecurrenceData baseData = (BaseRecurrenceData) recurrence.getData();
            getModel().every.set(baseData.getRepeatEvery());

            if (recurrence.getType() == RecurrenceType.WEEKLY) {
                final WeeklyRecurrenceData data = (WeeklyRecurrenceData) recurrence.getData();
                getModel().monday.set(data.getRepeatOn().contains(Weekday.MONDAY));
                getModel().tuesday.set(data.getRepeatOn().contains(Weekday.TUESDAY));
                getModel().wednesday.set(data.getRepeatOn().contains(Weekday.WEDNESDAY));
                getModel().thursday.set(data.getRepeatOn().contains(Weekday.THURSDAY));
                getModel().friday.set(data.getRepeatOn().contains(Weekday.FRIDAY));
                getModel().saturday.set(data.getRepeatOn().contains(Weekday.SATURDAY));
                getModel().sunday.set(data.getRepeatOn().contains(Weekday.SUNDAY));
            }
            else if (recurrence.getType() == RecurrenceType.MONTHLY) {
                final MonthlyRecurrenceData data = (MonthlyRecurrenceData) recurrence.getData();
                getModel().repeatBy.set(data.getRepeatBy());
            }
            // Writes recurrenceEndDate directly, not selectedEndDate, so the selected recurrence
            // mode is not changed by loading.
            getModel().recurrenceEndDate.set(recurrence.getEndDate());
            getModel().recur.set(true);
        }
    }

    /**
     * returns the currently assigned view.
     */
    @Override
    public AbstractRecurrenceView getView() {
        return view;
    }

    /**
     * tells us whether any of the week days are selected.
     * 
     * @return true if at least one is selected
     */
    boolean isDaySelected() {
        return getModel().monday.get() || getModel().tuesday.get() || getModel().wednesday.get() || getModel().thursday.get() || getModel().friday.get() || getModel().saturday.get() || getModel().sunday.get();
    }

    /**
     * converts all data into a recurrence object. If any of these is not
     * present (EG. no end date or not repeating) it will return null instead.
     * 
     * @return a recurrence object describing the options selected in the view,
     *         or null if there is no recurrence.
     */
    public Recurrence getRecurrence() {
        // if not recurring null must be interpreted as non-recurring.
        if (!Boolean.TRUE.equals(getModel().recur.get())) {
            return null;
        }

        // no end date means no recurrence data either.
        if (getModel().recurrenceEndDate.isNull()) {
            return null;
        }
        // A missing repeat interval is treated as 1.
        final RecurrenceType recurrenceType = getModel().selectedRecurrenceFrequencyType.get();
        Integer every = getModel().every.get();
        if (every == null) {
            every = 1;
        }
        RecurrenceData recurrenceData = null;
        if (recurrenceType == RecurrenceType.DAILY) {
            recurrenceData = new DailyRecurrenceData(every);
        }
        else if (recurrenceType == RecurrenceType.WEEKLY) {
            recurrenceData = getWeeklyRecurrence(every);
        }
        else if (recurrenceType == RecurrenceType.MONTHLY) {
            recurrenceData = new MonthlyRecurrenceData(every, getModel().repeatBy.get());
        }
        else {
            // A null frequency type also lands here.
            throw new IllegalStateException("Unknown recurrence type!");
        }
        return new Recurrence(getModel().selectedRecurrenceFrequencyType.get(), recurrenceData, getModel().recurrenceEndDate.get());
    }

    /**
     * Collects the checked weekday flags in a set; with no day checked the set is empty and is
     * passed on as it is.
     */
    private RecurrenceData getWeeklyRecurrence(final Integer every) {
        final Set<Weekday> weekdays = new HashSet<Weekday>();
        if (getModel().monday.get()) {
            weekdays.add(Weekday.MONDAY);
        }
        if (getModel().tuesday.get()) {
            weekdays.add(Weekday.TUESDAY);
        }
        if (getModel().wednesday.get()) {
            weekdays.add(Weekday.WEDNESDAY);
        }
        if (getModel().thursday.get()) {
            weekdays.add(Weekday.THURSDAY);
        }
        if (getModel().friday.get()) {
            weekdays.add(Weekday.FRIDAY);
        }
        if (getModel().saturday.get()) {
            weekdays.add(Weekday.SATURDAY);
        }
        if (getModel().sunday.get()) {
            weekdays.add(Weekday.SUNDAY);
        }
        return new WeeklyRecurrenceData(every, weekdays);
    }

    public void setLatestAllowedDate(final SimpleDate latestDate) {
        // Only stored on the model; this controller does not read it back.
        getModel().latestAllowedDate.set(latestDate);
    }

    public Optional<Integer> getRecurrenceQuantity() {
        // Absent until a change notification has produced a recurrence; after that it holds the
        // last count computed.
        return getModel().recurrenceQuantity.getOptional();
    }
}
