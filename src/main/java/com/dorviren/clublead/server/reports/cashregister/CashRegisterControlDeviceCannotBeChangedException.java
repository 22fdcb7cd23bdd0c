/*
 * A client error raised when a cash register's control device ID would be replaced. For example,
 * "a" to "b" gives: Cannot update control device id from "a" to "b".
 */
package com.dorviren.clublead.server.reports.cashregister;

import dk.talnotia.eclub.util.ClientException;

public class CashRegisterControlDeviceCannotBeChangedException extends ClientException {
    public CashRegisterControlDeviceCannotBeChangedException(final String currentControlDeviceId,
                                                             final String updatedControlDeviceId) {
        super("Cannot update control device id from \"" + currentControlDeviceId + "\" to \"" +
                updatedControlDeviceId + "\".");
    }
}
