/*
 * Searches activities by a case-insensitive substring of their name, optionally limited to a set
 * of activity types. parse lets through only non-empty text. getMatches then loads every activity
 * in the provider's scope from the activity facade, flattens the per-group lists into one list and
 * filters it in memory.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

public class ActivitySearchHandler implements ISearchHandler<String, GeneralActivityDTO> {

  private final IScopeProvider scopeProvider;
  private final List<ActivityType> activityTypes;


  public ActivitySearchHandler(IScopeProvider scopeProvider, List<ActivityType> activityTypes) {
    this.scopeProvider = scopeProvider;
    this.activityTypes = activityTypes;
  }

  @Override
  public String parse(String text) {
    // Null or empty text gives null; any other text passes unchanged, including surrounding
    // spaces.
    return text != null && !text.isEmpty() ? text : null;
  }

  @Override
  public List<GeneralActivityDTO> getMatches(final String searchString) {
    ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class);
    try {
      // A null type list means no type filter. Otherwise the set gives quick membership checks;
      // for example, types [A] keeps only activities of type A.
      HashSet<ActivityType> activityTypesSet = activityTypes == null ? null : new HashSet<>(activityTypes);

      // The facade groups activities by activity group; only the activities themselves are used,
      // so the grouping is dropped.
      final Map<ActivityGroupDTO, List<GeneralActivityDTO>> map = facade.getActivities(scopeProvider.getScope());
      final List<GeneralActivityDTO> activities = map.values().stream()
          .flatMap(Collection::stream)
          .collect(Collectors.toList());

      // Lowercasing both sides lets "yoga" match an activity named "Morning Yoga".
      final String searchStringLowerCase = searchString.toLowerCase();
      return activities.stream()
          .filter(x ->
              (activityTypesSet == null || activityTypesSet.contains(x.getActivityType()))
                  &&
                  x.getName().toLowerCase().contains(searchStringLowerCase))
          .collect(Collectors.toList());
    } catch (EJBException e) {
      // On an EJB failure the error goes to the global handler, and null rather than an empty list
      // is returned.
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    } finally {
      // The facade is released on every path, including after a failure.
      FacadeFactory.releaseFacade(facade);
    }
  }
}
