/*
 * Keeps one reference to the event type configuration entity service, looked up through
 * LegacyEjbLookupUtil the first time it is needed.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.util.LegacyEjbLookupUtil;

public class EventTypeConfigurationUtil {

  private static EventTypeConfigurationEntityService cachedLocalHome = null;

  public static EventTypeConfigurationEntityService getLocalHome()
  {
      // The lookup runs only while the cache is empty; later calls get the stored reference back.
      if( cachedLocalHome == null )
      {
          cachedLocalHome = LegacyEjbLookupUtil.lookupHome(EventTypeConfigurationEntityService.class);
      }

      return cachedLocalHome;
  }
}
