package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link CourseSubscriptionService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class CourseSubscriptionServiceBean implements CourseSubscriptionService {

	@Override
	public CourseParticipationAvailableEndDates getAvailableEndDatesAtSignup(BookingProgramKey courseKey, SimpleDateTime startTime, PersonKey personKey, @Nullable SubscriptionTypeKey subscriptionTypeKey, @Nullable ClipcardTypeKey clipcardTypeKey, @Nullable SimpleDate subscriptionEndDate, int clips) throws ClientException {
		throw new EJBException("CourseSubscriptionService.getAvailableEndDatesAtSignup is not written yet");
	}

}
