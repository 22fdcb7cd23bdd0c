/*
 * Provides an event plugin that limits course-sold messages to configured course program types.
 * Its single property holds a list of BookingProgramTypeKey values. getEventFilter returns a
 * filter that reads this list on each validation and matches it against the course type of the
 * sold booking's activity.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.activity.CourseProgramTypeListPropertyType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CourseSoldEventPlugin extends BaseEventPlugin<CourseSoldEventData, Void> {
   private static final long serialVersionUID = -1904101992575050925L;
   private static final Logger log = LoggerFactory.getLogger(CourseSoldEventPlugin.class);
   private static final Property<List<BookingProgramTypeKey>> BOOKING_PROGRAM_TYPE = new SimpleProperty("bookingProgramTypeList", new CourseProgramTypeListPropertyType(), true);

   @Override
   public EventFilter<CourseSoldEventData, Void> getEventFilter(final PropertyConfiguration configuration) {
      return new BaseEventFilter<CourseSoldEventData, Void>() {
         @Override
         public boolean validateEventData(CourseSoldEventData eventData) {
            List<BookingProgramTypeKey> eventConfiguredBookings = configuration.getValue(BOOKING_PROGRAM_TYPE);
            // A null or empty list means no restriction, so every course sale passes.
            if (eventConfiguredBookings != null && !eventConfiguredBookings.isEmpty()) {
               if (eventData.getBooking().getActivity().isPresent()) {
                  SimpleActivityDTO activity = eventData.getBooking().getActivity().get();
                  if (activity.getCourseConfiguration().isPresent()) {
                     BookingProgramTypeKey activityKey = activity.getCourseConfiguration().get().getCourseType().getKey();
                     // Passes when the activity's course type key equals any configured key; for
                     // example, configured keys [A, B] and course type B give true.
                     return eventConfiguredBookings.stream().anyMatch(c -> c.equals(activityKey));
                  }
               }

               // Reached when the booking has no activity or the activity has no course
               // configuration. While a restriction is configured, such sales are rejected and
               // only logged at debug level.
               CourseSoldEventPlugin.log.debug("Unable to fetch course type from event data : {}", eventData);
               return false;
            } else {
               return true;
            }
         }
      };
   }

   @Override
   public Collection<? extends Property<?>> getProperties() {
      return Collections.singleton(BOOKING_PROGRAM_TYPE);
   }
}
