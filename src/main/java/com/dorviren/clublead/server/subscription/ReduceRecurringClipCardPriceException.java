/*
 * Checked client exception for reducing a recurring clipcard price, with no members of its own.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

 public final class ReduceRecurringClipCardPriceException extends ClientException {

     
 }
