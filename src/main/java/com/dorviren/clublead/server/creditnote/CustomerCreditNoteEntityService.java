package com.dorviren.clublead.server.creditnote;

import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.server.core.entities.CustomerCreditNoteEntity;

import dk.talnotia.eclub.gl.ar.CustomerCreditNoteData;
import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;

import java.util.Optional;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Entity service for retrieving and updating credit note entities
 *
 */
@Local
public interface CustomerCreditNoteEntityService {

	/**
	 * Get CreditNoteEntity by credit note key
	 * @param key key for which to retrieve credit note entity
	 * @return {@link Optional} Optional credit note entity
	 */
	Optional<CustomerCreditNoteEntity> getByCreditNoteKey(@NonNull final CreditNoteKey key);

	/**
	 * The entity may be null according to its annotation; the PDF document and credit note data
	 * carry no null annotation.
	 */
	void update(@Nullable final CustomerCreditNoteEntity entity, final CreditNoteMIMEDocument pdf, final CustomerCreditNoteData creditNoteData);
}
