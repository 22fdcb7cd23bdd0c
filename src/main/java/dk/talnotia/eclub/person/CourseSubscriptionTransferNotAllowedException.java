/*
 * Client exception that signals by its type alone and adds nothing to ClientException.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

public class CourseSubscriptionTransferNotAllowedException extends ClientException {
	private static final long serialVersionUID = 1L;

}
