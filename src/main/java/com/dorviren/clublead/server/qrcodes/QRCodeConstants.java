/*
 * Holds the delimiter that separates the fields inside every handler's encoded payload.
 */
package com.dorviren.clublead.server.qrcodes;

public final class QRCodeConstants
{
    private QRCodeConstants()
    {
       // Private constructor.
    }

    public static final String DELIMITER = "-";
}
