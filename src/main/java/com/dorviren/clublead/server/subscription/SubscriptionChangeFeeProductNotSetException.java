/*
 * Marker exception: adds no fields or methods to ClientException.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

public class SubscriptionChangeFeeProductNotSetException extends ClientException {

}
