package com.dorviren.clublead.client.booking.quick;

/**
 * Callback used by the quick menu to reload the view after an item changes data.
 */
public interface BookingQuickMenuRefresher
{
	/*
	 * Refresh after data is manipulated in quick menu
	 */
	abstract void refresh();
}
