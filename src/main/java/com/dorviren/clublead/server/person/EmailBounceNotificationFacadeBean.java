/*
 * Takes a batch of bounced e-mail reports from system callers, turns them into a set of
 * EmailBounce values and hands the whole set to EmailBounceNotificationService in one call. Any
 * exception from the service is logged and rethrown as NotifyEmailBounceException.
 */
package com.dorviren.clublead.server.person;

import com.google.common.base.Strings;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"SYSTEM"})
public class EmailBounceNotificationFacadeBean implements EmailBounceNotificationFacade {

    private Logger log = LoggerFactory.getLogger(EmailBounceNotificationFacadeBean.class);
    private @EJB EmailBounceNotificationService service;

    @Override
    public void notifyEmailBounce(List<EmailBounceDTO> bouncedEmails) throws NotifyEmailBounceException {

        // Null entries and entries with a null or empty address are dropped before conversion;
        // each reason string is parsed with a null default.
        Set<EmailBounce> emailsBouncedSet = bouncedEmails.stream()
            .filter(Objects::nonNull)
            .filter(x -> !Strings.isNullOrEmpty(x.getEmail()))
            .map(bounced ->
                new EmailBounce(bounced.getEmail(),
                        EmailBounceReason.fromExternalFormOrDefault(bounced.getReason(), null),
                        bounced.getDetail()))
                .collect(Collectors.toSet());

        try {
            service.notifyEmailBounce(emailsBouncedSet);
        } catch (Exception e) {
            String message = "Failure while notifiying email bouncer";
            log.error(message, e);
            throw new NotifyEmailBounceException(message, e);
        }

    }
}
