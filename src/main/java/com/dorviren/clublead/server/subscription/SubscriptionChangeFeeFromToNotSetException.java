package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

/**
 * Non-default change fees MUST have both from and to subscription types set.
 */
public class SubscriptionChangeFeeFromToNotSetException extends ClientException
{

}
