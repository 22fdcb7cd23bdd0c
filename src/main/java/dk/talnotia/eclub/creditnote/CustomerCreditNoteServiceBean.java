/*
 * Reads the document stored with a customer credit note by looking up the entity for the credit
 * note key and returning its document. Returns null when nothing is found.
 */
package dk.talnotia.eclub.creditnote;

import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.server.core.entities.CustomerCreditNoteEntity;
import com.dorviren.clublead.server.creditnote.CustomerCreditNoteEntityService;

import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The documents stored with customer credit notes.
 */
@Stateless
public class CustomerCreditNoteServiceBean implements CustomerCreditNoteService {

	/**
	 * The container injects the entity service that this bean delegates to.
	 */
	@EJB
	private CustomerCreditNoteEntityService customerCreditNoteEntityService;

	@Override
	public CreditNoteMIMEDocument getExistingCreditNoteDocument(CreditNoteKey creditNoteKey) {
		// Optional.map yields empty when getDocument returns null, so a missing entity and an
		// entity without a document both end as null.
		return customerCreditNoteEntityService.getByCreditNoteKey(creditNoteKey)
				.map(CustomerCreditNoteEntity::getDocument)
				.orElse(null);
	}
}
