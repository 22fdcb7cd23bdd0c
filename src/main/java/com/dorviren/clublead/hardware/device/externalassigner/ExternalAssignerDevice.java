package com.dorviren.clublead.hardware.device.externalassigner;

import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.util.ClientException;

/**
 * Typed by assignment, so each device accepts only its own assignment class. Only assign declares
 * ClientException; revoke declares no checked exception.
 */
public interface ExternalAssignerDevice<I extends IExternalAssignment> extends Device {
    /**
     * assign object within external IOT
     *
     * @param assignment
     *         the assignment
     * @throws dk.talnotia.eclub.util.ClientException
     *         exception
     */
    void assign(I assignment) throws ClientException;

    /**
     * revoke object within external IOT
     *
     * @param assignment
     *         the assignment
     */
    void revoke(I assignment);

    /**
     * @return sub-identity method which device supports
     */
    SubIdentityMethod getSubIdentityMethod();
}
