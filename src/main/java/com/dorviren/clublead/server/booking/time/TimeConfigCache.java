/*
 * Resolves the TimeConfigDTO that applies to a booking, an activity, a key or an id; every path
 * that does not return null ends in a lookup by integer id in the shared cache named "TimeConfig".
 * Camp bookings take the id from their booking program's type, other bookings from their activity
 * as seen at the booking's center. One eagerly created singleton serves all callers, and flush or
 * flushAll evict entries so later lookups do not get a replaced DTO.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class TimeConfigCache implements TimeConfigProvider {

  private static final TimeConfigCache INSTANCE = new TimeConfigCache();
  /**
   * Bound once, when the single instance is created during class initialisation.
   */
  private final Cache<Integer, TimeConfigDTO> cache = CacheBinder.lookup("TimeConfig");

  private TimeConfigCache() {
  }

  public static final TimeConfigCache getInstance() {
    return INSTANCE;
  }

  @Override
  public TimeConfigDTO getTimeConfig(Integer id) {
    if (id == null) {
      return null;
    }
    return cache.get(id);
  }

  @Override
  public TimeConfigDTO getTimeConfig(final Booking booking) {
    // A null booking throws NullPointerException here, whereas the other overloads answer a null
    // argument with null.
    Preconditions.checkNotNull(booking);
    FederatedIntegerKey bookingKey = booking.getPrimaryKey_2();
    // For a camp, a booking with no program gives null; otherwise the program type is resolved in
    // the center's scope, inactive types included, and a type with no time config key yields null
    // through getTimeConfig(TimeConfigKey).
    if (booking.getActivity().isCamp()) {
      final BookingProgram bookingProgram = booking.getBookingProgram();
      if (bookingProgram == null) {
        return null;
      }

      final ParticipationService service = ServiceLookup.byType(ParticipationService.class);
      final BookingProgramTypeKey programTypeKey = bookingProgram.getProgramTypeKey().get();
      final BookingProgramTypeDTO bookingProgramTypeDTO = service.getBookingProgramTypeResolvedIncludInactive(
          programTypeKey,
          booking.getCenterInfo().getScopeKey());
      final TimeConfigKey key = bookingProgramTypeDTO.getTimeConfigKey().orNull();
      return getTimeConfig(key);
    }
    else {
      return getTimeConfig(booking.getActivity(), bookingKey.getCenterKey());
    }
  }

  @Override
  public TimeConfigDTO getTimeConfig(Activity activity, CenterKey centerId) {
    if (activity == null) {
      return null;
    }
    // The activity's primary key is cast to Integer to reach the activity-id overload below.
    return getTimeConfig((Integer) activity.getPrimaryKey_2(), centerId);
  }

  @Override
  public TimeConfigDTO getTimeConfig(Integer activityId, CenterKey centerId) {
    if (activityId == null) {
      return null;
    }
    CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
    GeneralActivityDTO activityDTO = ActivityCache.getInstance().get(activityId, center);
    return getTimeConfig(activityDTO.getTimeConfigId());
  }

  /**
   * Evicts one id so that the next getTimeConfig for it does not return the DTO cached before a
   * change.
   */
  public void flush(Integer id) {
    cache.flush(id);
  }

  public void flushAll() {
    cache.flush();
  }

  @Override
  public TimeConfigDTO getTimeConfig(TimeConfigKey timeConfigKey) {
    // A null key gives null; otherwise its integer value goes to the id lookup.
    if(timeConfigKey == null)
      return null;
    
    return getTimeConfig(timeConfigKey.get());
  }
}
