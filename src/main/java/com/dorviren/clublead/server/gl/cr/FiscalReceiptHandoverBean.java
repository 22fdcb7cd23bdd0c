package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.EmployeeKey;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link FiscalReceiptHandover}, so that the beans that inject it deploy. Not written yet: every
 * member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this
 * session.
 */
@Stateless
public class FiscalReceiptHandoverBean implements FiscalReceiptHandover {

	@Override
	public boolean resolve(FederatedIntegerSubKey todoId, FiscalReceiptResolution resolution, String note, EmployeeKey resolvedBy) {
		throw new EJBException("FiscalReceiptHandover.resolve is not written yet");
	}
}
