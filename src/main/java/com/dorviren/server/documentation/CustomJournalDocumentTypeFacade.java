package com.dorviren.server.documentation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.server.scope.DefinitionOrOverrideFacadeBase;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.CustomJournalDocumentTypeResolvedDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote EJB interface, so arguments and results are passed by value and must be serializable. The
 * base facade is typed by key, definition DTO, override DTO and full DTO, in that order.
 */
@Remote
public interface CustomJournalDocumentTypeFacade extends DefinitionOrOverrideFacadeBase<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFullDTO> {

	/**
	 * Resolves against any ScopeKey, while getCustomJournalDocumentType below takes only a
	 * CenterKey.
	 */
	public CustomJournalDocumentTypeResolvedDTO getCustomJournalDocumentTypeResolvedDTO(CustomJournalDocumentTypeKey customJournalDocumentTypeKey, ScopeKey scopeKey);

	/**
	 * Only the person and type keys are required. The document, text, subject and both dates may
	 * each be null.
	 */
	public JournalEntryDTO createCustomJournalDocumentEntry(PersonKey personKey, CustomJournalDocumentTypeKey journalDocumentTypeKey, @Nullable MIMEDocument mimeDocument, @Nullable String text, @Nullable String subject, @Nullable SimpleDate fromDate, @Nullable SimpleDate toDate) throws ClientException;

	/**
	 * Gets a custom journal document type
	 * @param customJournalDocumentTypeKey The key of the custom journal document type
	 * @param centerKey The center key for which the custom journal document type is resolved.
	 * @return A "light" document type
	 */
	public @NonNull JournalDocumentType getCustomJournalDocumentType(@NonNull CustomJournalDocumentTypeKey customJournalDocumentTypeKey, @NonNull CenterKey centerKey);
	
	/** 
	 * @param centerKey The center key for which to get the available custom journal document types
	 * @return The collection of available journal document types for the center
	 */
	public List<JournalDocumentType> getCustomJournalDocumentTypes(@NonNull CenterKey centerKey);

}
