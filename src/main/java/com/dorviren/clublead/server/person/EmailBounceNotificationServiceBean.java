/*
 * Turns each bounce report into a journal note on every person the person service returns for the
 * address. The note text is the address, the reason and, when present, the detail in brackets.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;

import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * A bounced e-mail address is noted in the journal of each person using it as main e-mail address.
 */
@Stateless
public class EmailBounceNotificationServiceBean implements EmailBounceNotificationService {

	@EJB
	private PersonEntityService personEntityService;

	@Override
	public void notifyEmailBounce(Set<EmailBounce> bouncedEmails) {
		for (EmailBounce bounce : bouncedEmails) {
			// One address may belong to several persons, and each one gets its own note; an
			// address with no person is skipped without notice. A null reason is written as "null"
			// by string concatenation.
			for (Person person : personEntityService.getByEmailAddress(bounce.getEmail())) {
				person.addJournalNote("E-mail bounced", bounce.getEmail() + ": " + bounce.getReason()
						+ (bounce.getDetail() == null ? "" : " (" + bounce.getDetail() + ")"));
			}
		}
	}
}
