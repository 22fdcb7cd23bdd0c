/*
 * Holds the observable fields that TimeController reads, writes and listens to. These are the
 * center, the start-times factory and the valid start times it yields, the start and end dates and
 * times, the allowed and selected durations, the date bounds, and the resource schedules.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.server.booking.StartTimesFactory;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Set;
import java.util.SortedSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TimeModel extends BaseModel {
   @SuppressWarnings("all")
   private static final Logger log = LoggerFactory.getLogger(TimeModel.class);

   final CenterField center = new CenterField();
   public final Field<StartTimesFactory> startTimesFactory = new Field<>(StartTimesFactory.class);
   /**
    * A raw Field is built because SortedSet.class cannot carry the element type. The set stays
    * null until a start date and factory are both present.
    */
   final Field<SortedSet<SimpleTime>> validStartTimes = new Field(SortedSet.class);
   public final DateField startDate = new DateField();
   public final TimeField startTime = new TimeField();
   /**
    * Null or empty means free duration. Otherwise, a duration derived from the end fields is only
    * stored when it appears here.
    */
   final CollectionField<Integer> durations = new CollectionField<>();
   /**
    * Length in minutes. Setting it recomputes the end fields, which may span days.
    */
   final IntegerField selectedDuration = new IntegerField();
   final DateField endDate = new DateField();
   final TimeField endTime = new TimeField();
   final DateField earliestDate = new DateField();
   final DateField latestDate = new DateField();
   /**
    * Raw Field for the same reason as validStartTimes, since Set.class carries no type argument.
    */
   final Field<Set<Schedule>> resourceSchedules = new Field(Set.class);
}
