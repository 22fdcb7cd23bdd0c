/*
 * Keeps a booking's start date and time, duration, and end date and time consistent inside a
 * TimeModel, with a TimeView built on the given SWT parent. Callers use init to supply the center,
 * durations and start-times factory, then one of the initSelection overloads. From there,
 * listeners added in initListeners propagate changes. A new start date reloads the valid start
 * times. Start date, start time and duration changes recompute the end, while end changes
 * recompute the duration. getTimeInterval turns the four fields into epoch milliseconds in the
 * center's time zone.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.booking.StartTimesFactory;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TimeController extends BaseController<TimeModel> {
   @SuppressWarnings("all")
   private static final Logger log = LoggerFactory.getLogger(TimeController.class);
   
   private final TimeView view;
   
   /**
    * True only while updateEndTime writes endTime and endDate, so the end listeners'
    * updateDuration calls return early instead of writing a derived duration back into
    * selectedDuration.
    */
   private boolean updatingEnd;
   
   public TimeController(Composite parent) {
      super(new TimeModel());
      view = new TimeView(parent, this);
      initController();
   }
   
   public void init(CenterInfo center, DurationList durations, StartTimesFactory startTimesFactory) {
      init(center, durations, startTimesFactory, null);
   }
   
   /**
    * The center is set first because listeners fired by the following sets can reach setStartTime,
    * which reads the center's id. A null durations argument stores null, which isFreeDuration
    * treats as "any length allowed".
    */
   public void init(CenterInfo center, DurationList durations, StartTimesFactory startTimesFactory, Set<Schedule> resourceSchedules) {
      getModel().center.set(center);
      getModel().startTimesFactory.set(startTimesFactory);
      getModel().resourceSchedules.set(resourceSchedules);
      
      if(durations != null) {
         getModel().durations.set(durations.getPossibleDurations(5));
      } else {
         getModel().durations.set(null);
      }
   }
   
   /**
    * Needs init first, since a null startDate falls back to today at the center. Setting startDate
    * fires its listener, which reloads valid start times before setStartTime snaps the time to
    * them. A fixed duration list selects its first entry. A free duration gets a default end 60
    * minutes after the start on the same date.
    */
   public void initSelection(SimpleDate startDate, SimpleTime startTime) {
      if(startDate == null) {
         startDate = SimpleDate.getToday(getModel().center.get().getId());
      }
      
      getModel().startDate.set(startDate);
      setStartTime(startTime, true);
      
      if(getModel().durations.get() != null && !getModel().durations.get().isEmpty()) {
         Integer duration = getModel().durations.get().iterator().next();
         getModel().selectedDuration.set(duration);
      } else {
         getModel().endDate.set(startDate);
         getModel().endTime.set(getModel().startTime.get().add(60));
      }
   }
   
   /**
    * Unlike the other overload, the start time is not rounded, only snapped when valid start times
    * exist. The end is then written explicitly from the interval's stop.
    */
   public void initSelection(TimeInterval timeInterval) {
      getModel().startDate.set(new SimpleDate(timeInterval.getStart(), getModel().center.get().getId()));

      SimpleTime startTime = new SimpleTime(timeInterval.getStart(), getModel().center.get().getId());
      setStartTime(startTime, false);

      getModel().selectedDuration.set(timeInterval.getMinutes());
      getModel().endDate.set(new SimpleDate(timeInterval.getStop(), getModel().center.get().getId()));
      getModel().endTime.set(new SimpleTime(timeInterval.getStop(), getModel().center.get().getId()));
   }

   public void setEarliestDate(SimpleDate earliestDate) {
      getModel().earliestDate.set(earliestDate);
   }

   public void setLatestDate(SimpleDate latestDate) {
      getModel().latestDate.set(latestDate);
   }
   
   /**
    * A null time means now at the center. A known set of valid start times always wins via
    * findNearest. Rounding with roundDown(15) happens only when round is true and no valid start
    * times are loaded.
    */
   private void setStartTime(SimpleTime startTime, boolean round) {
      if(startTime == null) {
         startTime = new SimpleTime(DateTools.currentTimeMillis(), getModel().center.get().getId());
      }
      
      SortedSet<SimpleTime> startTimes = getModel().validStartTimes.get();
      
      if(startTimes != null && !startTimes.isEmpty()) {
         startTime = startTime.findNearest(startTimes);
      } else if(round) {
         startTime = startTime.roundDown(15);
      }
      
      getModel().startTime.set(startTime);
   }
   
   @Override
   public TimeView getView() {
      return view;
   }
   
   /**
    * Re-snaps the current start time to the newly loaded set without rounding, so a time valid on
    * the old date moves to the nearest valid one on the new date.
    */
   private void initValidStartTimes() {
      SimpleDate startDate = getModel().startDate.get();

      if(startDate != null) {
         SortedSet<SimpleTime> startTimes = getModel().startTimesFactory.get().getStartTimes(startDate);
         getModel().validStartTimes.set(startTimes);
         setStartTime(getModel().startTime.get(), false);
      }
   }
   
   @Override
   protected void initListeners() {
      super.initListeners();

      getModel().startTimesFactory.addListener((oldValue, newValue) -> {
         initValidStartTimes();
      });
      
      getModel().startDate.addListener((oldValue, newValue) -> {
         initValidStartTimes();
         updateEndTime();
      });
      
      getModel().startTime.addListener((oldValue, newValue) -> {
         updateEndTime();
      });
      
      getModel().selectedDuration.addListener((oldValue, newValue) -> {
         updateEndTime();
      });
      
      getModel().endDate.addListener((oldValue, newValue) -> {
         updateDuration();
      });
      
      getModel().endTime.addListener((oldValue, newValue) -> {
         updateDuration();
      });
   }
   
   /**
    * Free duration means no fixed list, so any minute count derived from the end fields is
    * accepted.
    */
   private boolean isFreeDuration() {
      return getModel().durations.get() == null
            || getModel().durations.get().isEmpty();
   }
   
   private boolean isValidFixedDuration(int duration) {
      return getModel().durations.get() != null
            && getModel().durations.get().stream().anyMatch(d -> d.intValue() == duration);
   }
   
   /**
    * Example: a 22:00 start with 180 minutes gives an end time of 01:00 and 180 / 1440 = 0 whole
    * days. Because 01:00 is before 22:00, the end date moves to the next day. Does nothing while
    * no duration is selected.
    */
   private void updateEndTime() {
      SimpleDate startDate = getModel().startDate.get();
      SimpleTime startTime = getModel().startTime.get();
      
      if(startDate != null && startTime != null) {
         if(getModel().selectedDuration.get() != null) {
            final int minutesPerDay = 1440;
            SimpleTime endTime = startTime.add(getModel().selectedDuration.get());
            
            int durationDays = getModel().selectedDuration.get() / minutesPerDay;
            SimpleDate endDate = startDate.add(TimeUnit.DAY, durationDays);
            // end time wrapped past midnight
            if(endTime.before(startTime)) {
               endDate = endDate.getNextDay();
            }
            updatingEnd = true;
            try {
               getModel().endTime.set(endTime);
               getModel().endDate.set(endDate);
            } finally {
               updatingEnd = false;
            }
         }
      }
   }

   /**
    * Example: 09:00 to 10:30 on the same date gives 5,400,000 ms, which is 90 minutes. That value
    * is stored only if durations are free or 90 is in the fixed list; otherwise selectedDuration
    * keeps its old value while the end fields keep what was entered.
    */
   private void updateDuration() {
      if(updatingEnd) {
         return;
      }
      if(getModel().startDate.get() != null && getModel().startTime.get() != null && getModel().endDate.get() != null && getModel().endTime.get() != null) {
         long diff = getEnd() - getStart();
         int duration = (int)(diff / 60000L);
         if(isFreeDuration() || isValidFixedDuration(duration)) {
            getModel().selectedDuration.set(duration);
         }
      }
   }
   
   /**
    * All four date and time fields and the center must be set, since getStart and getEnd
    * dereference them without checks.
    */
   public TimeInterval getTimeInterval() {
      return new TimeInterval(getStart(), getEnd());
   }
   
   private long getStart() {
      return new SimpleDateTime(getModel().startDate.get(), getModel().startTime.get()).getLong(getModel().center.get().getTimeZone());
   }
   
   private long getEnd() {
      return new SimpleDateTime(getModel().endDate.get(), getModel().endTime.get()).getLong(getModel().center.get().getTimeZone());
   }
}
