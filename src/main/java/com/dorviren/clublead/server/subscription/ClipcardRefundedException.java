/*
 * Client-side exception type used to signal that a clipcard has been refunded.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

public class ClipcardRefundedException extends ClientException
{

}
