/*
 * Describes a subscription together with the courses attached to it. It holds the subscription's
 * key, name and end date, plus a list of course keys and a list of course names.
 * CourseBasketItemDTO holds one, optionally, as the subscription a participation is moved from.
 * equals and hashCode both cover all five fields.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class SubscriptionCourseWrapper implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final SubscriptionKey subscriptionKey;
	private final String subscriptionName;
	private final SimpleDate subscriptionEndDate;
	private final List<BookingProgramKey> courseKeys;
	private final List<String> courseNames;

	public SubscriptionCourseWrapper( SubscriptionKey subscriptionKey,
			String subscriptionName,
			SimpleDate subscriptionEndDate,
			List<BookingProgramKey> courseKeys,
			List<String> courseNames )
	{
		// The lists are stored as given, not copied. Changes the caller makes to them afterwards
		// show through the getters and change equals and hashCode.
		this.subscriptionKey = subscriptionKey;
		this.courseKeys = courseKeys;
		this.subscriptionName = subscriptionName;
		this.courseNames = courseNames;
		this.subscriptionEndDate = subscriptionEndDate;
	}

	public SubscriptionKey getSubscriptionKey()
	{
		return subscriptionKey;
	}

	public List<BookingProgramKey> getCourseKeys()
	{
		return courseKeys;
	}

	public String getSubscriptionName()
	{
		return subscriptionName;
	}

	public List<String> getCourseNames()
	{
		return courseNames;
	}

	public String getCourseNamesString()
	{
		// Joins the names with a comma and a space; for example, names "A" and "B" give "A, B". An
		// empty list gives an empty string, and a null list throws NullPointerException here.
		return courseNames.stream()
			.collect( Collectors.joining( ", " ) );
	}

	public SimpleDate getSubscriptionEndDate()
	{
		return subscriptionEndDate;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper( this ).add( "subscriptionKey", subscriptionKey )
			.add( "subscriptionName", subscriptionName )
			.add( "courseKeys", courseKeys )
			.add( "courseNames", courseNames )
			.add( "subscriptionEndDate", subscriptionEndDate ).toString();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same five fields that equals compares, so objects that are equal always have
		// equal hashes.
		return Objects.hash( subscriptionKey, subscriptionName, courseKeys, courseNames, subscriptionEndDate );
	}

	@Override
	public boolean equals( Object object )
	{
		// A null argument fails the instanceof test and yields false.
		if( object instanceof SubscriptionCourseWrapper )
		{
			SubscriptionCourseWrapper that = ( SubscriptionCourseWrapper )object;
			return Objects.equals( this.subscriptionKey, that.subscriptionKey ) &&
				Objects.equals( this.subscriptionName, that.subscriptionName ) &&
				Objects.equals( this.courseKeys, that.courseKeys ) &&
				Objects.equals( this.courseNames, that.courseNames ) &&
				Objects.equals( this.subscriptionEndDate, that.subscriptionEndDate );
		}
		else
		{
			return false;
		}
	}
}
