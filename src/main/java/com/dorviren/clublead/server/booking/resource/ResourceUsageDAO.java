/*
 * Reads and updates booking resource usage rows: which resources a booking uses, whether a
 * configuration or resource is in use, and which bookings sit on a resource. Each method builds
 * its own SQLQuery or SQLUpdate, adds columns, joins and filters, then runs it with an extractor
 * that turns each row into a key, name or DTO. No state is shared beyond the static logger. Time
 * filters compare against ServerTimeSource.getMillis(), which is read again at each use rather
 * than once per call.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationKey;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryKeyValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResourceUsageDAO {
  
  private static final Logger log = LoggerFactory.getLogger(ResourceUsageDAO.class);
  
  /**
   * Returns one SimpleResourceDTO per non-cancelled usage row of the booking. The inverse join
   * reaches the resource through the usage's foreign key, and no distinct is applied. A booking
   * without such usages gives an empty list.
   */
  public List<SimpleResourceDTO> findResources(FederatedIntegerKey bookingKey) {
    Util.checkAgainstNull(bookingKey, "bookingKey");
    
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.NAME);
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.CENTER);
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.ID);
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.EXTERNAL_ID);
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.WEBNAME);
    
    query.joinInverse(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.JOIN.BRU_TO_BOOK_RES_FK);
    // The booking key is matched as a center and id pair against the usage's booking columns.
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_ID, bookingKey);
    query.whereNot(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
    
    return query.executeList(new SQLQueryValueExtractor<SimpleResourceDTO>() {
      @Override
      public SimpleResourceDTO extract(SQLQueryRow row) {
        String resourceName = row.get(ClubLeadDataModel.BOOKING_RESOURCE.NAME);
        String externalId = row.get(ClubLeadDataModel.BOOKING_RESOURCE.EXTERNAL_ID);
        String webResourceName = row.get(ClubLeadDataModel.BOOKING_RESOURCE.WEBNAME);
        // The resource key is built from the resource's own center and id, not from the booking's.
        FederatedIntegerKey resourceKey = row.getFederatedIntegerKey(ClubLeadDataModel.BOOKING_RESOURCE.CENTER, ClubLeadDataModel.BOOKING_RESOURCE.ID);
        return new SimpleResourceDTO(resourceKey, resourceName, externalId, webResourceName);
      }
    });
  }

  /**
   * Uses the same join and filters as findResources but returns only the resource names, one per
   * matching usage row.
   */
  public List<String> findNames(FederatedIntegerKey bookingKey) {
    Util.checkAgainstNull(bookingKey, "bookingKey");
    
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.NAME);

    query.joinInverse(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.JOIN.BRU_TO_BOOK_RES_FK);
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_ID, bookingKey);
    query.whereNot(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
    
    return query.executeList(new SQLQueryValueExtractor<String>() {
      @Override
      public String extract(SQLQueryRow row) {
        return row.get(ClubLeadDataModel.BOOKING_RESOURCE.NAME);
      }
    });
  }
  
  /**
   * Maps each resource of the booking's non-cancelled usages to its web name, with the key built
   * in extractKey and the value in extract.
   */
  public Map<FederatedIntegerKey, String> findResourceKeyToWebNames(FederatedIntegerKey bookingKey) {
    Util.checkAgainstNull(bookingKey, "bookingKey");
    
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.ID);
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.CENTER);
    query.select(ClubLeadDataModel.BOOKING_RESOURCE.WEBNAME);
    
    query.joinInverse(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.JOIN.BRU_TO_BOOK_RES_FK);
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_ID, bookingKey);
    query.whereNot(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
    
    return query.executeMap(new SQLQueryKeyValueExtractor<FederatedIntegerKey, String>() {
      @Override
      public String extract(SQLQueryRow row) {
        return row.get(ClubLeadDataModel.BOOKING_RESOURCE.WEBNAME);
      }
      
      @Override
      public FederatedIntegerKey extractKey(SQLQueryRow row) {
        Integer id = row.get(ClubLeadDataModel.BOOKING_RESOURCE.ID);
        Integer center = row.get(ClubLeadDataModel.BOOKING_RESOURCE.CENTER);
        // FederatedIntegerKey takes the center first and the id second.
        return new FederatedIntegerKey(center,id);
      }
    });
  }


  /**
   * Counts usages with this configuration id in every state, so cancelled and past usages also
   * make it count as used.
   */
  public boolean isConfigurationUsed(int configuration) {
    SQLQuery query = new SQLQuery();
    query.count(ClubLeadDataModel.BOOKING_RESOURCE_USAGE, "c");
    
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.CONFIGURATION, configuration);
    
    Integer count = query.executeSingle(new AliasedIntegerExtractor("c"));
    // A null or zero count means unused, so the result is true only when at least one row matched.
    return !(count == null || count <= 0);
  }
  
  /**
   * True when a non-cancelled usage of the resource stops at or after now, which includes usages
   * already under way. A usage whose stop equals the current millisecond still counts because the
   * comparison is GREATER_EQUAL.
   */
  public boolean isResourceUsedInFuture(FederatedIntegerKey resourceKey) {
    Util.checkAgainstNull(resourceKey, "resourceKey");
    
    SQLQuery query = new SQLQuery();
    query.count(ClubLeadDataModel.BOOKING_RESOURCE_USAGE, "c");
    
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, resourceKey);
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STOPTIME, SQLOperator.GREATER_EQUAL, ServerTimeSource.getMillis());
    query.whereNot(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
    
    Integer count = query.executeSingle(new AliasedIntegerExtractor("c"));
    
    return !(count == null || count <= 0);
    
  }
  
  /**
   * Sets the new start and stop on every non-cancelled usage row that matches both the resource
   * and the booking. newTime is dereferenced without a check, so it must not be null.
   */
  public void move(FederatedIntegerKey resourceKey, FederatedIntegerKey bookingKey, TimeInterval newTime) {
    Util.checkAgainstNull(resourceKey, "resourceKey");
    Util.checkAgainstNull(bookingKey, "bookingKey");
    
    SQLUpdate update = new SQLUpdate(ClubLeadDataModel.BOOKING_RESOURCE_USAGE);
    
    update.add(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STARTTIME, newTime.getStart());
    update.add(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STOPTIME, newTime.getStop());
    
    update.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, resourceKey);
    update.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_ID, bookingKey);
    update.whereNot(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
    
    update.execute();
  }
  
  /**
   * Finds active bookings that reach the resource through activity, activity resource
   * configuration and resource group configuration. It keeps bookings at the resource's center
   * that have not ended and start within six hours, ordered by start time. Rows are then filtered
   * in Java by the activity's participation and show-up windows, and the list is cut to fetchSize.
   */
  public List<FederatedIntegerKey> getBookingsByResource(FederatedIntegerKey resourceKey, final Integer fetchSize) {
    Util.checkAgainstNull(resourceKey, "resourceKey");
   
    SQLQuery query = new SQLQuery();
    
    // The join chain can give several rows for one booking, one per matching configuration, so
    // distinct collapses them before extraction.
    query.selectDistinct();
    query.select(new ClubLeadColumn[] { 
                              ClubLeadDataModel.BOOKINGS.CENTER, 
                              ClubLeadDataModel.BOOKINGS.ID, 
                              ClubLeadDataModel.BOOKINGS.STARTTIME});
    // The activity is selected because the extractor needs it to look up the time configuration.
    query.select(ClubLeadDataModel.BOOKINGS.ACTIVITY);
    query.join(ClubLeadDataModel.BOOKINGS.JOIN.ACTIVITY);
    query.joinInverse(ClubLeadDataModel.ACTIVITY_RESOURCE_CONFIGURATIONS.JOIN.ACTIVITY);
    query.join(ClubLeadDataModel.ACTIVITY_RESOURCE_CONFIGURATIONS.JOIN.BOOKING_RESOURCE);
    query.joinInverse(ClubLeadDataModel.BOOKING_RESOURCE_GROUP_CONFIGURATION.JOIN.BOOK_RES_CONF_TO_GROUP_FK);
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_GROUP_CONFIGURATION.BOOKING_RESOURCE_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_GROUP_CONFIGURATION.BOOKING_RESOURCE_ID, resourceKey);
    query.where(ClubLeadDataModel.BOOKINGS.STATE, BookingState.ACTIVE);
    query.where(ClubLeadDataModel.BOOKINGS.CENTER, resourceKey.getCenter() );
    // With now = T, a booking passes when its stop is after T and its start is at or before T +
    // 21600000 ms, which is 6 × 3600 × 1000. A booking already running also passes.
    query.where(Expressions.greater(ClubLeadDataModel.BOOKINGS.STOPTIME, ServerTimeSource.getMillis()));
    // Bookings starting within the next 6 hours
    query.where(Expressions.lessOrEqual(ClubLeadDataModel.BOOKINGS.STARTTIME, ServerTimeSource.getMillis() + 21600000L));
    query.orderBy(ClubLeadDataModel.BOOKINGS.STARTTIME);
    
    List<FederatedIntegerKey> bookings = query.executeList(new SQLQueryValueExtractor<FederatedIntegerKey>() {
      @Override
      public FederatedIntegerKey extract(SQLQueryRow row) {
        // Time settings are resolved in the time zone of the booking's center.
        TimeZone timeZone = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.BOOKINGS.CENTER)).getTimeZone();
        Integer centerId = row.get(ClubLeadDataModel.BOOKINGS.CENTER);
        Integer bookingID = row.get(ClubLeadDataModel.BOOKINGS.ID);
        Integer activityKey = row.get(ClubLeadDataModel.BOOKINGS.ACTIVITY);
   

        // Look up TimeConfiguration for activity
        TimeConfigDTO timeConfig = TimeConfigCache.getInstance().getTimeConfig(activityKey, CenterKey.of(centerId));
        // Returning null marks the row as rejected; such entries are removed after the query.
        if (timeConfig == null) {
          log.debug("Rejecting particpate-and-showup because time configuration is missing.");
          return null;
        }
        
        TimeSetting participationStartTimeSetting = timeConfig.getParticipationStart();
        TimeSetting participationStopCustomerTimeSetting = timeConfig.getParticipationStopCustomer();
        TimeSetting participationShowupStartTimeSetting = timeConfig.getParticipationShowupStart();
        TimeSetting participationShowupStopCustomerTimeSetting = timeConfig.getParticipationShowupStopCustomer();
        
        // All four settings are needed, because each one bounds one side of one of the two windows
        // checked below.
        if (participationStartTimeSetting == null ||
            participationStopCustomerTimeSetting == null ||
            participationShowupStartTimeSetting == null ||
            participationShowupStopCustomerTimeSetting == null) {
          log.debug("Rejecting particpate-and-showup because time configuration values are missing. " + 
                   "The following must have a value: participation start, participation customer stop, participation showup start and participation showup customer stop.");

          return null;
        }
        
        // Keep the booking only while both the participation and the show-up windows are open
        
        long participationStart = participationStartTimeSetting.transform(row.get(ClubLeadDataModel.BOOKINGS.STARTTIME), true, timeZone);
        // Each transform turns the booking start into an absolute instant. The booking survives
        // only if participationStart < now < participationStop and showUpStart < now < showUpStop,
        // so a bound equal to now rejects it. For example, with a show-up start of 15:00 and now
        // exactly 15:00, the booking is dropped.
        if (participationStart >= ServerTimeSource.getMillis()) return null; 

        long participationStop = participationStopCustomerTimeSetting.transform(row.get(ClubLeadDataModel.BOOKINGS.STARTTIME), true, timeZone);
        if (participationStop <= ServerTimeSource.getMillis()) return null;
        
        long showUpStart = participationShowupStartTimeSetting.transform(row.get(ClubLeadDataModel.BOOKINGS.STARTTIME), true, timeZone);
        if (showUpStart >= ServerTimeSource.getMillis()) return null;

        long showUpStop = participationShowupStopCustomerTimeSetting.transform(row.get(ClubLeadDataModel.BOOKINGS.STARTTIME), true, timeZone);
        if (showUpStop <= ServerTimeSource.getMillis()) return null;
   
        return new FederatedIntegerKey(centerId, bookingID);
      }
    });
    
    // Drops every null left by rejected rows and keeps the start-time order of the rest.
    bookings.removeAll(Collections.singleton(null));
    
    // fetchSize is unboxed here, so null throws. For example, with 5 kept bookings and fetchSize
    // 3, the 3 earliest-starting ones come back as a subList view of the list.
    return bookings.size() > fetchSize ? bookings.subList(0, fetchSize) : bookings;
  }
  
  
  /**
   * Returns active, not-yet-ended bookings at the resource's center that hold an ACTIVE usage of
   * the resource and whose activity supports seat booking. Unlike getBookingsByResource, there is
   * no time-window check and no fetch limit.
   */
  public List<FederatedIntegerKey> getFutureSeatBookingsForResource(FederatedIntegerKey resourceKey) {
    Util.checkAgainstNull(resourceKey, "resourceKey");
   
    SQLQuery query = new SQLQuery();
    
    query.select(new ClubLeadColumn[] { 
                              ClubLeadDataModel.BOOKINGS.CENTER, 
                              ClubLeadDataModel.BOOKINGS.ID});
    query.join(ClubLeadDataModel.BOOKINGS.JOIN.ACTIVITY);
    // The usage table is joined explicitly on the booking's center and id because the join carries
    // its own state condition.
    SQLJoinFragment joinToResource = new SQLJoinFragment(ClubLeadDataModel.BOOKING_RESOURCE_USAGE, SQLJoinType.INNER);
    joinToResource.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_CENTER, ClubLeadDataModel.BOOKINGS.CENTER);
    joinToResource.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_ID, ClubLeadDataModel.BOOKINGS.ID);
    // The state condition sits in an inner join, so usages in any other state remove the booking
    // just as a where clause would.
    joinToResource.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.ACTIVE);
    query.join(joinToResource);
    
    query.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, resourceKey);
    query.where(ClubLeadDataModel.BOOKINGS.STATE, BookingState.ACTIVE);
    query.where(ClubLeadDataModel.BOOKINGS.CENTER, resourceKey.getCenter() );
    query.where(Expressions.greater(ClubLeadDataModel.BOOKINGS.STOPTIME, ServerTimeSource.getMillis()));
    // Only activities with seat booking support
    query.whereNot(ClubLeadDataModel.ACTIVITY.SEAT_BOOKING_SUPPORT_TYPE, 0); 
 
    
    // No distinct is applied, so a booking with more than one active usage of the resource appears
    // once per usage.
    List<FederatedIntegerKey> bookings = query.executeList(new SQLQueryValueExtractor<FederatedIntegerKey>() {
      @Override
      public FederatedIntegerKey extract(SQLQueryRow row) {
        Integer centerId = row.get(ClubLeadDataModel.BOOKINGS.CENTER);
        Integer bookingID = row.get(ClubLeadDataModel.BOOKINGS.ID);

        return new FederatedIntegerKey(centerId, bookingID);
      }
    });
    

    return bookings;
  }
  
  /**
   * Points the usage rows that match both the resource and the booking at another activity
   * resource configuration. No state filter is applied, so cancelled usages are updated as well.
   */
  public void changeConfiguration(BookingKey bookingKey, FederatedIntegerKey resourceKey, ActivityResourceConfigurationKey activityResourceConfigurationKey) {
    
    // Only the booking and configuration keys are checked; resourceKey is passed on as given.
    Preconditions.checkNotNull(bookingKey);
    Preconditions.checkNotNull(activityResourceConfigurationKey);
    
    SQLUpdate update = new SQLUpdate(ClubLeadDataModel.BOOKING_RESOURCE_USAGE);
    update.add(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.CONFIGURATION, activityResourceConfigurationKey.get());
    update.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, resourceKey);
    update.where(ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_CENTER, ClubLeadDataModel.BOOKING_RESOURCE_USAGE.BOOKING_ID, bookingKey.toFederatedIntegerKey());  
    update.execute();
    
  }
}
