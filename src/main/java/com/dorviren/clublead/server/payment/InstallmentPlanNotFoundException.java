/*
 * Unchecked client error for a missing installment plan. When thrown from an EJB, it rolls back
 * the transaction and reaches the caller unwrapped; subclasses do not inherit this setting.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class InstallmentPlanNotFoundException extends ClientRuntimeException
{
   private static final long serialVersionUID = 4835366292432717779L;
}
