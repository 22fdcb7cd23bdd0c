/*
 * Remote EJB interface that fetches an existing credit note as a MIME document by its
 * CreditNoteKey.
 */
package dk.talnotia.eclub.creditnote;

import com.dorviren.clublead.gl.ar.CreditNoteKey;

import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;

import javax.ejb.Remote;

@Remote
public interface CustomerCreditNoteFacade {

	CreditNoteMIMEDocument getExistingCreditNoteDocument(CreditNoteKey creditnoteKey);

}
