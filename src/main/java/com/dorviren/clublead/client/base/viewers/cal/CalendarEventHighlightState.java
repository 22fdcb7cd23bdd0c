/*
 * Highlight states a calendar event can be in, one at a time.
 */
package com.dorviren.clublead.client.base.viewers.cal;

public enum CalendarEventHighlightState
{
    NONE, PARTIALLY_OVERLAPPING, HIGHLIGHTED, EXPANDED, DRAGGED
};
