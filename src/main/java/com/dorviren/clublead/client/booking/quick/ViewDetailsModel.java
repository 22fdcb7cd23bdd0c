/*
 * Holds the booking details dialog's state as bindable fields. The constructor sets the calendar
 * mode, booking view and activity group once. The controller fills the participation list from the
 * server. The age-restriction-on-bookings flag starts false until the controller copies it from
 * the booking's activity.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("deprecation")
public final class ViewDetailsModel extends BaseModel {

  /** Version number for serial version id */
  private static final long serialVersionUID = 7161948054787203737L;

  private static final Logger log = LoggerFactory.getLogger(ViewDetailsModel.class);

  final Field<BookingCalendarMode> calendarMode = new Field<>(BookingCalendarMode.class);

  final Field<BookingViewDTO> booking = new Field<>(BookingViewDTO.class);

  final Field<ActivityGroupDTO> activityGroup = new Field<>(ActivityGroupDTO.class);

  /**
   * Keeps its initial value when nothing is booked on the booking or when the server load fails.
   */
  final ListField<ParticipationDTO> participations = new ListField<>(ParticipationDTO.class);

  final BooleanField ageRestrictionSetOnBookings = new BooleanField(false);

  public ViewDetailsModel(BookingCalendarMode calendarMode, BookingViewDTO booking,
      ActivityGroupDTO activityGroup) {

    this.calendarMode.set(calendarMode);
    this.booking.set(booking);
    this.activityGroup.set(activityGroup);
  }

}
