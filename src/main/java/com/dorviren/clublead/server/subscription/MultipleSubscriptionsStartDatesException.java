package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

/**
 * The exception to be thrown when subscriptions to add have different start date.
 */
public class MultipleSubscriptionsStartDatesException extends ClientException {

}
