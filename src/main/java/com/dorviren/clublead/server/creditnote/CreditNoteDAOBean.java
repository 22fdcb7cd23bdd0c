/*
 * Sets the clearance status of one credit note with a direct SQL UPDATE on the credit note table,
 * matching the row by the key's center and id.
 */
package com.dorviren.clublead.server.creditnote;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_NOTES;

import com.dorviren.clublead.gl.ar.CreditNoteKey;

import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import javax.ejb.Stateless;

/**
 * Writes the clearance status of credit notes.
 */
@Stateless
public class CreditNoteDAOBean implements CreditNoteDAO {

	@Override
	public void setClearanceStatusOnCreditNote(CreditNoteKey creditNoteKey, ClearanceStatus status) {
		SQLUpdate update = new SQLUpdate(CREDIT_NOTES);
		// Written as the enum constant's name, so a null status fails here.
		update.add(CREDIT_NOTES.CLEARANCE_STATUS, status.name());
		update.where(CREDIT_NOTES.CENTER, CREDIT_NOTES.ID, creditNoteKey.toFederatedIntegerKey());
		update.execute();
	}
}
