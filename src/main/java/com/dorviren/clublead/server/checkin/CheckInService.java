/*
 * Declares the local EJB contract for recording and querying check-ins and check-outs of persons
 * at a center, plus entry points for offline attendance, check-in from a data message and checkout
 * reminders. The check-in and presence methods return a CheckInDTO and declare
 * MaximumCheckedInException, while the query methods work from a center id, a center and person,
 * or a person key. Optional here is Guava's type, not java.util.Optional.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.server.base.usage.AccessPointActionResult;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.jobs.PersistentLogger;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CheckInService {

	CheckInDTO checkIn( CenterInfo center, Person person, long checkInTime, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod ) throws MaximumCheckedInException;

	boolean isCheckedIn( CenterInfo center, Person person );

	boolean isCheckedInWithCard( CenterInfo center, FederatedIntegerKey cardId, Participation participation );

	void checkOutPerson( CenterInfo center, ClientInstanceRef clientRef, Person person, long checkOutTime );

	void autoCheckOut( CenterInfo center, CheckInLog checkInData, Long checkOutTime );

	CheckInDTO registerCustomerPresence( CenterInfo center, Person person, long checkInTime, boolean overrideExistingAutomatedCheckIn, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod ) throws MaximumCheckedInException;

	/**
	 * Differs from the previous overload only by the extra customerCheckedIn flag placed before
	 * overrideExistingAutomatedCheckIn, so callers passing two literal booleans must keep their
	 * order straight.
	 */
	CheckInDTO registerCustomerPresence( CenterInfo center, Person person, long checkInTime, boolean customerCheckedIn, boolean overrideExistingAutomatedCheckIn, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod ) throws MaximumCheckedInException;

	CheckInDTO registerCustomerPresence( Person person, long checkInTime, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod ) throws MaximumCheckedInException;

	/**
	 * The limit is a boxed Integer, so callers can pass null here and in getLatestCheckIns, unlike
	 * the int limit of processOfflineAttends.
	 */
	List<CheckInDTO> getNotCheckedOutCheckIns( int centerLocalId, Integer limit );

	List<CheckInDTO> getLatestCheckIns( int centerLocalId, Integer limit );

	boolean isCheckedIn( PersonKey personKey );

	void setCheckInResult( CenterScope scope, Person person, long checkInTime, CheckInResult checkInResult, AccessPointActionResult actionResult );

	boolean isCheckedInAndGrantedAccess( Person person );
	
	void processOfflineAttends( CenterInfo center, int limit );

	Optional<Long> checkInFromMessage(PersistentLogger logger, String dataMessage);

	void triggerCheckoutReminder( CheckInLog checkInLog, CenterInfo center );
}
