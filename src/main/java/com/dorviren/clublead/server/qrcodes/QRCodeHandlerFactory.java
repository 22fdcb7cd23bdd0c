/*
 * Enum that maps each QRCodeType to a single handler instance created when the enum is initialized
 * and shared by all callers. getHandler scans the values in declaration order and returns the
 * handler of the first entry whose type is the same instance.
 */
package com.dorviren.clublead.server.qrcodes;

import com.dorviren.clublead.util.qrcodes.QRCodeType;

/**
 * Factory that can return a handler for a specific type of QR code
 *
 */
public enum QRCodeHandlerFactory
{
    PARTICIPATION(QRCodeType.PARTICIPATION, new ParticipationQRCodeHandler()),
    MOBILE_API(QRCodeType.MOBILE_API, new MobileAppQRCodeHandler()),
    CHECKIN(QRCodeType.CHECKIN, new CheckinQRCodeHandler()),
    ACCESS(QRCodeType.ACCESS, new AccessQRCodeHandler());

    private QRCodeType type;
    /**
     * This is a raw type, so the cast in getHandler is unchecked; a caller asking for the wrong T
     * only fails with ClassCastException where the result is used.
     */
    private IQRCodeHandler handler;

    private QRCodeHandlerFactory(QRCodeType type, IQRCodeHandler handler)
    {
        this.type = type;
        this.handler = handler;
    }

    @SuppressWarnings("unchecked")
    public static <T> IQRCodeHandler<T> getHandler(QRCodeType type)
    {
        for(QRCodeHandlerFactory item : QRCodeHandlerFactory.values())
        {
            if(item.type == type)
            {
                return (IQRCodeHandler<T>) item.handler;
            }
        }

        // Reached for any type without an entry, including null.
        throw new IllegalArgumentException("No handler defined for type " + type);
    }
}
