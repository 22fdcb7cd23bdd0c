package com.dorviren.clublead.server.person;

import java.util.List;

import javax.ejb.Remote;

/**
 * Facade for the service methods used to notify systems about a bounced email.
 */
@Remote
public interface EmailBounceNotificationFacade {
	
	/**
	 * Notifies about bounced emails.
	 * @param emailBounces list of bounced emails and their bounced type
	 */
	public void notifyEmailBounce(List<EmailBounceDTO> emailBounces) throws NotifyEmailBounceException;
	
}
