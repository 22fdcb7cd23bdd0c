/*
 * Local EJB contract for resolving the TimeConfigDTO that applies to an id, a time config key, a
 * booking, or an activity at a center; TimeConfigCache implements it.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.activity.Activity;

import javax.ejb.Local;

@Local
public interface TimeConfigProvider {

  public TimeConfigDTO getTimeConfig(Integer id);

  public TimeConfigDTO getTimeConfig(Booking booking);

  /**
   * In TimeConfigCache the Integer here is an activity id, not a time config id.
   */
  public TimeConfigDTO getTimeConfig(Integer id, CenterKey centerId);

  public TimeConfigDTO getTimeConfig(Activity activity, CenterKey centerId);

  public TimeConfigDTO getTimeConfig(TimeConfigKey timeConfigKey);

}
