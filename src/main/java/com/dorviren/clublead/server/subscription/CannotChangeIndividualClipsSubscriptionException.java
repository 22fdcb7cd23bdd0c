package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

/**
 * Exception to be thrown when adding clips subscription to precondition failed.
 */
public class CannotChangeIndividualClipsSubscriptionException extends ClientException {

}
