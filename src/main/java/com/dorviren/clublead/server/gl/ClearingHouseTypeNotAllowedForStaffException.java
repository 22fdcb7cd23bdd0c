/*
 * Carries a clearing house type and a center number into a client runtime exception that the EJB
 * container treats as an application exception rolling back the transaction, with the annotation
 * not applying to subclasses.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class ClearingHouseTypeNotAllowedForStaffException extends ClientRuntimeException {
    private ClearingHouseType clearingHouseType;
    private int center;

    public ClearingHouseTypeNotAllowedForStaffException(ClearingHouseType clearingHouseType, int center) {
        super();
        this.clearingHouseType = clearingHouseType;
        this.center = center;
    }

    /**
     * Supplies the type's toString and the center as a decimal string; a null clearingHouseType
     * makes this throw NullPointerException.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { clearingHouseType.toString(), String.valueOf(center) };
    }
}
