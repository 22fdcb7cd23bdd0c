/*
 * Local contract taking a set of bounce reports; because it is a Set, equal reports (same address,
 * reason and detail) arrive only once.
 */
package com.dorviren.clublead.server.person;

import java.util.Set;

import javax.ejb.Local;

/**
 * Records the e-mail addresses the mail provider reported as bouncing on the persons using them.
 */
@Local
public interface EmailBounceNotificationService {

    void notifyEmailBounce(Set<EmailBounce> bouncedEmails);
}
