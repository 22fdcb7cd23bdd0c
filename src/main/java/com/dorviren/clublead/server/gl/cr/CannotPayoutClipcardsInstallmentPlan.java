/*
 * Client-facing runtime exception that makes the EJB container roll back the current transaction
 * when thrown.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class CannotPayoutClipcardsInstallmentPlan extends ClientRuntimeException {

    private static final long serialVersionUID = 1254142490449756884L;

}
