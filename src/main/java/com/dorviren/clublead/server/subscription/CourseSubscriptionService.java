package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Subscriptions and clip cards used to pay for course participations.
 */
@Local
public interface CourseSubscriptionService {

    /**
     * The end dates a participation in the course starting at the time may have when the person
     * signs up with the subscription (ending at subscriptionEndDate) or with the clip card (with
     * the given number of clips).
     */
    CourseParticipationAvailableEndDates getAvailableEndDatesAtSignup(BookingProgramKey courseKey, SimpleDateTime startTime,
            PersonKey personKey, @Nullable SubscriptionTypeKey subscriptionTypeKey, @Nullable ClipcardTypeKey clipcardTypeKey,
            @Nullable SimpleDate subscriptionEndDate, int clips) throws ClientException;
}
