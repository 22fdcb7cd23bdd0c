/*
 * Search view row for one resource. It keeps center availability, the resource's own availability
 * and its start times as three separate collections. Unlike the day and week rows it is never
 * highlighted and never asks for right empty space. Rows sort by resource name, ignoring case.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Locale;

public class SearchResourceInfo implements Comparable<SearchResourceInfo>, SearchViewInfo {

  private final ResourceDTO resource;
  private final Collection<SimpleTimeInterval> centerAvailability;
  private final Collection<SimpleTimeInterval> resourceAvailability;
  private final Collection<SimpleTime> startTimes;

  public SearchResourceInfo(ResourceDTO resource,
      Collection<SimpleTimeInterval> centerAvailability, Collection<SimpleTimeInterval> resourceAvailability,
      Collection<SimpleTime> startTimes) {
    this.resource = resource;
    this.centerAvailability = centerAvailability;
    this.resourceAvailability = resourceAvailability;
    this.startTimes = startTimes;
  }

  public ResourceDTO getResource() {
    return resource;
  }

  @Override
  public Object getKey() {
    // The row key is the resource's key, not the row's name.
    return resource.getKey();
  }

  @Override
  public String getName(Locale locale, BundleHandle bundleHandle) {
    // Uses the resource name directly; the locale and bundle arguments play no part.
    return resource.getName();
  }

  @Override
  public Collection<SimpleTimeInterval> getCenterAvailability() {
    return centerAvailability;
  }

  @Override
  public Collection<SimpleTimeInterval> getEntityAvailability() {
    return resourceAvailability;
  }

  @Override
  public Collection<SimpleTime> getStartTimes() {
    return startTimes;
  }

  @Override
  public boolean isHighlighted() {
    return false;
  }

  @Override
  public boolean hasRightEmptySpace() {
    return false;
  }

  @Override
  public int compareTo(SearchResourceInfo other) {
    // Ignores case, so "gym" sorts before "Pool", and two names that differ only in case compare
    // as 0.
    return resource.getName().compareToIgnoreCase(other.resource.getName());
  }

  @Override
  public String toString() {
    return "[SearchResourceInfo: resource=" + resource + " centerAvailability=" + centerAvailability
        + " resourceAvailability=" + resourceAvailability + " startTimes=" + startTimes + "]";
  }

}
