package com.dorviren.clublead.server.booking.search;

/**
 * BookingSearchKey
 */
public class BookingSearchKey implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
