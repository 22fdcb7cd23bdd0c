/*
 * Local EJB contract that records a clearance status on the credit note identified by the given
 * key.
 */
package com.dorviren.clublead.server.creditnote;

import com.dorviren.clublead.gl.ar.CreditNoteKey;

import dk.talnotia.eclub.gl.ar.ClearanceStatus;

import javax.ejb.Local;

@Local
public interface CreditNoteDAO {
	void setClearanceStatusOnCreditNote(CreditNoteKey creditNoteKey, ClearanceStatus status);
}
