/*
 * Reports a formula rejected by validation; the container rolls back the transaction when it is
 * thrown, and subclasses do not inherit that rule.
 */
package com.dorviren.clublead.server.kpi.formula;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true, inherited=false) 
public class InvalidFormulaException extends ClientRuntimeException {
	// Intentionally left blank	
}
