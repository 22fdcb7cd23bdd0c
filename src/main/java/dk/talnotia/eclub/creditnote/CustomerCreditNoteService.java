package dk.talnotia.eclub.creditnote;

import com.dorviren.clublead.gl.ar.CreditNoteKey;

import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;

import javax.ejb.Local;

/**
 * Stored documents of customer credit notes.
 */
@Local
public interface CustomerCreditNoteService {

	/**
	 * @return the stored document, or null when none was stored
	 */
	CreditNoteMIMEDocument getExistingCreditNoteDocument(CreditNoteKey creditNoteKey);
}
