package com.dorviren.clublead.server.qrcodes;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Interface to define methods for generating QR code
 * and reading an old QR code
 */
public interface IQRCodeHandler<T>
{
    /**
     * Getting object from clear(human readable) code
     *
     * @param dateToCheckAgainst if specified, result is calculated from this date, in other case from current moment
     */
    public T getFromCode(String code, @Nullable Long dateToCheckAgainst) throws CantFindObjectFromQRCodeException, QRCodeOutdatedException;


    /**
     * Getting self-encoded(constructed) string
     * which can be used for QR code generation
     */
    public String getStringToEncode(T object);
}
