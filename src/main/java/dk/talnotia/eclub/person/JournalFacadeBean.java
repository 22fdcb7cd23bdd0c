/*
 * Stateless EJB facade over person journal entries: it reads, creates, updates and deletes
 * entries, signs their documents and builds journal history tables. Most read methods run a
 * member-or-role check on the owning person and then delegate to JournalService, the entity
 * services or JournalDAO. History and entry lists are gathered across the PersonInterval pieces
 * that PersonIntervalFactory returns for a person and date range, which defaults to the last five
 * years. The private getJournalEntries takes a per-interval fetch function, turns each entry into
 * a DTO, caps and sorts the list, and then filters it by custom type key when one is given.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.MissingDocumentSignatureException;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.JournalDocumentType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.NoSuchJournalEntryException;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowMark;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.journal.HackJournalHistoryBuilder;
import dk.talnotia.eclub.person.journal.HackJournalHistoryBuilderFactory;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.signature.SignatureService;
import dk.talnotia.eclub.person.signature.SignatureTemplateData;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class JournalFacadeBean extends FacadeBeanBase implements JournalFacade {
	private final static Logger log = LoggerFactory.getLogger( JournalFacadeBean.class );

	@EJB
	private JournalService journalService;

	@EJB
	private JournalEntryEntityService journalEntryEntityService;

	@EJB
	private SignatureService signatureService;

	@EJB
	private JournalEntrySignatureService journalEntrySignatureService;

	@EJB
	private MessageService messageService;

	@EJB
	private PersonEntityService personEntityService;

	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
	@FlushControl
	public JournalEntryDTO getJournalEntry ( int journalKey ) {
		// Wraps the raw int in a JournalEntryKey, so MEMBER callers get the same check as the key
		// overload.
		return getJournalEntry ( JournalEntryKey.of( journalKey ) );
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
	@FlushControl
	public JournalEntryDTO getJournalEntry ( @NonNull JournalEntryKey journalKey ) {
		// The entry is loaded before the check because the person key that the check needs comes
		// from the entry itself.
		JournalEntryDTO journalEntry = journalService.getJournalEntry( journalKey );
		SecurityUtil.getSecurityChecker().checkMemberOrRole( Actions.VIEW_PERSONAL_DOCUMENTS, journalEntry.getPersonKey() );
		return journalEntry;
	}

	@Override
	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
	public JournalEntryDTO createJournalEntry ( JournalEntryCreateDTO dto ) throws ClientException {
		// The facade adds no member-or-role check of its own here beyond the annotation's roles.
		return journalService.createJournalEntry( dto, true );
	}

	public DocumentationShowResultDTO createDocumentationEntry ( FederatedIntegerKey cashRegisterKey, DocumentationShowDTO dto, boolean updatePrices ) throws ClientException {
		return journalService.createDocumentationEntry( cashRegisterKey, dto, updatePrices );
	}

	public JournalEntryDTO updateJournalEntry ( JournalEntryUpdateDTO dto ) {
		Integer journalKey = dto.getKey();
		// The owning person is read from the stored entry, not from the DTO, so the permission
		// check applies to the entry's current owner.
		FederatedIntegerKey personKey = journalService.getJournalEntry( journalKey ).getPersonKey();
		SecurityUtil.get().checkMemberOrRole( Actions.EDIT_PERSON_JOURNALS, personKey );
		return journalService.updateJournalEntry( dto );
	}

	// This needs checkCallerIsDorviren to pass. A key with no entry is reported as
	// NoSuchJournalEntryException.
	public void deleteJournalEntry ( Integer journalKey ) throws NoSuchJournalEntryException {
		try {
			SecurityUtil.getSecurityChecker().checkCallerIsDorviren();
			JournalEntry journalEntry = journalEntryEntityService.findByPrimaryKey( journalKey );
			log.info("Deleting journal entry with key: {}", journalKey);
			journalEntryEntityService.remove( journalEntry );
		} catch (ObjectNotFoundException e) {
			throw new NoSuchJournalEntryException();
		}
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "KIOSK", "WEB", "REST_API" })
	@FlushControl
	public boolean hasBlockedPersonalInterface ( FederatedIntegerKey personKey ) {
		// Clients with no staff login and public web or REST API callers skip the
		// VIEW_PERSON_JOURNALS check; every other caller must pass it for this person.
		if ( !SecurityUtil.getSecurityChecker().isClientNoStaffLoggedIn() && !SecurityUtil.getSecurityChecker().isPublicWebOrRestAPI() ) {
			SecurityUtil.getSecurityChecker().checkMemberOrRole( Actions.VIEW_PERSON_JOURNALS, personKey );
		}
		return messageService.isPersonalInterfaceBlocked( personKey );
	}

	public TableDataDTO getEmptyTable ( HackJournalEntryType journalEntryType ) {
		// Gives the column layout for a journal type with no rows, and no security check is made.
		return HackJournalHistoryBuilderFactory.getEmptyTable( journalEntryType );
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "KIOSK", "MEMBER" })
	@FlushControl
	@Override
	public TableDataDTO getJournalHistory ( FederatedIntegerKey personKey, JournalFilterDTO filter ) {
		SecurityUtil.getSecurityChecker().checkMemberOrRole( Actions.VIEW_PERSON_JOURNALS, personKey );

		try {
			Person person = personEntityService.findByPrimaryKey( personKey );

			// Use the last five years as default date interval
			if ( !filter.isIntervalFilter() ) {
				SimpleDateInterval newInterval = getDefaultInterval( personKey );
				// copyWith yields a filter with the new interval, and the parameter is rebound to
				// it so the loop below sees the default range.
				filter = filter.copyWith( newInterval );
			}
			TableDataDTO fullData = null;
			// The person's range can be split into pieces that belong to other person records,
			// marked DUPLICATE or TRANSFERRED, and each piece is queried on its own.
			Collection<PersonInterval> intervals = PersonIntervalFactory.getIntervals( person, filter.getInterval() );

			for ( PersonInterval interval : intervals ) {
				// Each piece is queried for its own person, with the filter narrowed to that
				// piece's dates.
				TableDataDTO data = getJournalHistorySimple( interval.getPerson(), filter.copyWith( interval.getInterval() ) );
				// Rows from duplicate records are marked DUPLICATE and rows from transferred
				// records OLD, so the merged table still shows where each row came from.
				if ( interval.getType() == PersonIntervalType.DUPLICATE ) {
					data.markAll( TableRowMark.DUPLICATE );
				} else if ( interval.getType() == PersonIntervalType.TRANSFERRED ) {
					data.markAll( TableRowMark.OLD );
				}

				// The first piece's table becomes the accumulator and later tables are appended to
				// it; if there are no pieces, null is returned.
				if ( fullData == null ) {
					fullData = data;
				} else {
					// assume headers in data is the same as in fullData
					fullData.addTable( data );
				}
			}

			return fullData;
		} catch ( ObjectNotFoundException e ) {
			// A missing person is rethrown as an unchecked EJBException, not as a client error.
			throw new EJBException( e );
		}
	}

	private SimpleDateInterval getDefaultInterval ( FederatedIntegerKey personKey ) {
		// Today is taken in the person's center, so the range runs from five years before that
		// date up to that date.
		SimpleDate toDate = SimpleDate.getToday( personKey.getCenter() );
		SimpleDate fromDate = toDate.remove( TimeUnit.YEAR, 5 );
		return new SimpleDateInterval( fromDate, toDate );
	}

	/**
	 * Get journal history for the given filter, using a hackish way of showing journal history.
	 */
	@FlushControl
	private <T> TableDataDTO getJournalHistorySimple ( Person person, JournalFilterDTO filter ) {
		// The builder is picked by the filter's journal type and gets the current security
		// checker; T is the entry type that builder produces.
		HackJournalHistoryBuilder<T> builder = HackJournalHistoryBuilderFactory.getBuilder( filter.getJournalType(), SecurityUtil.getSecurityChecker() );
		// Types and headers come from the builder, so every table built for one journal type has
		// the same columns, which getJournalHistory relies on when merging.
		TableDataDTO table = new TableDataDTO( builder.getTableTypes(), builder.getTableHeaders() );
		Collection<T> entries = builder.getEntries( person, filter );
		for ( T entry : entries ) {
			builder.addToTable( table, entry );
		}
		return table;
	}

	public SignatureTemplateData addSignedDocumentToJournalNote ( SignedDocumentDTO dto ) throws MissingDocumentSignatureException {
		// Server side validation that all signatures are signed
		List<JournalEntrySignatureDTO> journalEntrySignatures = journalEntrySignatureService.getJournalEntrySignatures( JournalEntryKey.of( dto.getJournalEntryKey() ) );
		// The stored signature rows set the expected count. With 3 rows and 2 signature datas it
		// throws (3, 2); 3 datas with one null value also throws; extra datas pass.
		int expectedSignatures = journalEntrySignatures.size();
		if ( expectedSignatures > dto.getSignatureDatas().size() || dto.getSignatureDatas().values().stream().anyMatch( Objects::isNull ) ) {
			throw new MissingDocumentSignatureException( expectedSignatures, dto.getSignatureDatas().size() );
		}

		// A null center makes the template use the center of the entry's person.
		return signDocument( dto, null  );
	}
	
	public SignatureTemplateData signDocument(SignedDocumentDTO dto, @Nullable Integer centerId ) {
		JournalEntry journalEntry = journalEntryEntityService.get( JournalEntryKey.of( dto.getJournalEntryKey() ) );
		// The center of the entry's own person is always used to verify the signature, even when
		// centerId overrides the template center below.
		CenterInfo journalPersonCenter = ScopeProvider.getGlobal().getCenter( journalEntry.getPersonKey() );
		
		log.debug("Sign document: {}", dto);

		// Verify and update the journal-entry with the signature
		signatureService.signReceipt( journalPersonCenter, journalEntry, dto.getSignatureDatas() );

		// centerId only changes the center put into the returned template data.
		CenterInfo center = centerId != null ? ScopeProvider.getGlobal().getCenter( centerId.intValue() ) : journalPersonCenter;
		// A person key on the DTO takes precedence over the entry's person for the template
		// record.
		FederatedIntegerKey personKey = dto.getPersonKey() != null ? dto.getPersonKey() : journalEntry.getPersonKey(); 
		Person person = personEntityService.get( PersonKey.orNull( personKey ) );
		return new SignatureTemplateData( dto.getSignatureDatas(), person.getRecord(), center );
	}

	/**
	 * Returns the person's non-note journal entries that have a document, from the last five years.
	 */
	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
	@FlushControl
	public Collection<JournalEntryDTO> getDocuments ( FederatedIntegerKey personKey ) {
		SecurityUtil.getSecurityChecker().checkMemberOrRole( Actions.VIEW_PERSON_JOURNALS, personKey );
		List<JournalEntryDTO> dtos = new ArrayList<JournalEntryDTO>();

		try {
			Person person = personEntityService.findByPrimaryKey( personKey );
			SimpleDate today = SimpleDate.getToday( personKey.getCenter() );
			// The window is fixed at five years up to today in the person's center, and no caller
			// filter applies.
			SimpleDateInterval fullInterval = new SimpleDateInterval( today.remove( TimeUnit.YEAR, 5 ), today );
			// Get all intervals without filtering
			Collection<PersonInterval> intervals = PersonIntervalFactory.getIntervals( person, fullInterval );

			for ( PersonInterval interval : intervals ) {
				FederatedIntegerKey cPersonKey = interval.getPerson().getPrimaryKey();
				// Each piece is fetched from the start of its first day to the end of its last
				// day, both in that person record's center.
				Collection<JournalEntry> entries = journalEntryEntityService.findByPersonInInterval( cPersonKey.getCenter(), cPersonKey.getId(), interval.getInterval().getFromDate().getStartOfDay( cPersonKey.getCenter() ), interval.getInterval().getToDate().getEndOfDay( cPersonKey.getCenter() ) );
				for ( JournalEntry entry : entries ) {
					JournalEntryDTO dto = journalService.getDTO( entry, false );

					// Notes and entries with no document are dropped.
					if ( dto.getType() != JournalEntryType.NOTE && dto.getDocument() != null) {
						dtos.add( dto );
					}
				}
			}
			// Sorted by the DTOs' natural order after all pieces are collected.
			Collections.sort( dtos );

			return dtos;
		} catch ( ObjectNotFoundException e ) {
			throw new EJBException( e );
		}
	}

	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
	@FlushControl
	public Collection<JournalEntryDTO> getJournalEntries ( FederatedIntegerKey personKey, SimpleDateInterval dateInterval, JournalDocumentType type ) {
		// A null maxEntries means no cap.
		return getJournalEntries( personKey, dateInterval, type, null );
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
	@FlushControl
	public Collection<JournalEntryDTO> getJournalEntries ( FederatedIntegerKey personKey, SimpleDateInterval dateInterval, JournalDocumentType type, Integer maxEntries ) {

		return getJournalEntriesForType( personKey, dateInterval, type, maxEntries );
	}
	
	/**
	 * Filters journal entries by the given types (all types when null) and, for custom types, by the custom type key.
	 */
	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
	@FlushControl
	public Collection<JournalEntryDTO> getJournalEntries ( 
			FederatedIntegerKey personKey, 
			SimpleDateInterval dateInterval, 
			JournalEntryType[] types, 
			@Nullable CustomJournalDocumentTypeKey customTypeKey,
			Integer maxEntries
	) {
		// A null types array returns entries of every type.
		return getJournalEntriesLocalForTypeList( personKey, dateInterval, types, customTypeKey, maxEntries );
	}

	private Collection<JournalEntryDTO> getJournalEntriesForType ( FederatedIntegerKey personKey, SimpleDateInterval dateInterval, JournalDocumentType type, Integer maxEntries ) {
		Function<PersonInterval, Collection<JournalEntry>> getEntries = 
				( PersonInterval interval ) -> {
			FederatedIntegerKey cPersonKey = interval.getPerson().getPrimaryKey();
			// The DAO query here is restricted to the single document type.
			return JournalDAO.getJournalEntries( cPersonKey.getCenter(), cPersonKey.getId(), interval.getInterval().getFromDate().getStartOfDay( cPersonKey.getCenter() ), interval.getInterval().getToDate().getEndOfDay( cPersonKey.getCenter() ), type );
		};
		
		return getJournalEntries( personKey, dateInterval, maxEntries, getEntries, null );
	}

	private Collection<JournalEntryDTO> getJournalEntriesLocalForTypeList ( 
			FederatedIntegerKey personKey, 
			SimpleDateInterval dateInterval, 
			JournalEntryType[] types, 
			@Nullable CustomJournalDocumentTypeKey customTypeKey,
			Integer maxEntries 
	) {
		Function<PersonInterval, Collection<JournalEntry>> getEntries = 
			( PersonInterval interval ) -> { 
				FederatedIntegerKey cPersonKey = interval.getPerson().getPrimaryKey();
				// With no type list, every entry in the piece's range is taken from the entity
				// service.
				if (types == null) {
					return findAllEntriesForPerson( interval, cPersonKey );
				} else {
					return findEntriesForPersonAndTypeList( types, interval, cPersonKey );
				}
			};
		
		return getJournalEntries( personKey, dateInterval, maxEntries, getEntries, customTypeKey );
	}
	
	private List<JournalEntryDTO> getJournalEntries ( 
			FederatedIntegerKey personKey, 
			SimpleDateInterval dateInterval, 
			Integer maxEntries, 
			Function<PersonInterval, Collection<JournalEntry>> getEntries,
			@Nullable CustomJournalDocumentTypeKey customTypeKey
			)
	{
		// The check runs before any lookup for all list variants, since each of them ends here.
		SecurityUtil.getSecurityChecker().checkMemberOrRole( Actions.VIEW_PERSON_JOURNALS, personKey );
		List<JournalEntryDTO> dtos = new ArrayList<JournalEntryDTO>();
		
		try {
			Collection<PersonInterval> intervals = getPersonIntervals( personKey, dateInterval );

			for ( PersonInterval interval : intervals ) {
				Collection<JournalEntry> entries = getEntries.apply( interval );
				for ( JournalEntry entry : entries ) {
					dtos.add( journalService.getDTO( entry, true ) );
				}
			}
			
			// The cap is applied before the custom-type filter, so the result can be shorter than
			// maxEntries. With a cap of 10 and 15 matches, if 4 of the first 10 are custom entries
			// with another key, 6 are returned.
			dtos = limitJournalEntriesToMaximum( maxEntries, dtos );
		
		} catch ( ObjectNotFoundException e ) {
			throw new EJBException( e );
		}
		
		// A null key keeps every entry, custom ones included.
		if (customTypeKey != null) {
			dtos = filterCustomJournalDocumentsOnType( dtos, customTypeKey );
		}
		
		return dtos;
	}

	private List<JournalEntryDTO> filterCustomJournalDocumentsOnType ( List<JournalEntryDTO> dtos, CustomJournalDocumentTypeKey customTypeKey ) {
		
		// Entries of non-custom types always pass; custom entries pass only when their custom key
		// equals the requested one.
		return dtos.stream()
				   .filter( entry -> !entry.getType().isCustomType() 
						   				|| customTypeKey.equals( entry.getCustomKey() ) 
						   )
				   .collect( Collectors.toList() );
	}

	private List<JournalEntryDTO> limitJournalEntriesToMaximum ( Integer maxEntries, List<JournalEntryDTO> dtos ) {
		// A null or non-positive cap leaves the list whole.
		if (maxEntries != null && maxEntries > 0 ) {
			if (dtos.size() > maxEntries) {
				// The cap keeps the first maxEntries in collection order (piece order, then fetch
				// order) and sorts only those. For example, with 15 entries and a cap of 10, the
				// first 10 collected are kept and then sorted, not the first 10 after sorting.
				return dtos.subList( 0, maxEntries ).stream().sorted().collect( Collectors.toList() );
			}
		} 

		// When no cap cuts the list, it is sorted in place and the same list is returned.
		Collections.sort( dtos );
		
		return dtos;
	}

	private Collection<PersonInterval> getPersonIntervals ( FederatedIntegerKey personKey, SimpleDateInterval dateInterval ) throws ObjectNotFoundException
	{
		Person person = personEntityService.findByPrimaryKey( personKey );
		// A null range falls back to the five-year default.
		return PersonIntervalFactory.getIntervals( person, dateInterval != null ? dateInterval : getDefaultInterval( personKey ) );
	}

	private Collection<JournalEntry> findEntriesForPersonAndTypeList ( JournalEntryType[] types, PersonInterval interval, FederatedIntegerKey cPersonKey )
	{
		return JournalDAO.getJournalEntries( cPersonKey.getCenter(), cPersonKey.getId(), interval.getInterval().getFromDate().getStartOfDay( cPersonKey.getCenter() ), interval.getInterval().getToDate().getEndOfDay( cPersonKey.getCenter() ), types );
	}

	private Collection<JournalEntry> findAllEntriesForPerson ( PersonInterval interval, FederatedIntegerKey cPersonKey )
	{
		return journalEntryEntityService.findByPersonInInterval( cPersonKey.getCenter(), cPersonKey.getId(), interval.getInterval().getFromDate().getStartOfDay( cPersonKey.getCenter() ), interval.getInterval().getToDate().getEndOfDay( cPersonKey.getCenter() ) );
	}

	@FlushControl
	public Integer getJournalEntryKeyByRef ( JournalEntryType journalEntryType, JournalEntryType journalEntryMultipleType, Object reference ) {

		// The fallback type must be null or one that allows several references.
		Preconditions.checkArgument( journalEntryMultipleType == null || journalEntryMultipleType.hasMultipleReferences() );

		// The single-reference type is tried first; only a miss falls back to the
		// multiple-reference type.
		Integer entryId = JournalDAO.getJournalEntryKeyByRef( journalEntryType, reference );
		if ( entryId == null ) {
			entryId = JournalDAO.getJournalEntryKeyByRef( journalEntryMultipleType, reference );
		}
		return entryId;
	}

	@FlushControl
	public JournalEntryCreateDTO getSubscriptionContract ( PersonKey personKey, FormattedDocument contract, Map<Integer, FederatedIntegerKey> signatureKeys, FederatedIntegerKey subscriptionKey, boolean isAggregated ) {
		// Only delegates to the static factory on JournalEntryCreateDTO.
		return JournalEntryCreateDTO.getSubscriptionContract( personKey, contract, signatureKeys, subscriptionKey, isAggregated );
	}

	@FlushControl
	@Override
	public JournalEntryCreateDTO getAddonContract ( PersonKey personKey, FormattedDocument contract, Map<Integer, FederatedIntegerKey> signatureKeys, FederatedIntegerKey subscriptionKey ) {
		return JournalEntryCreateDTO.getAddonContract( personKey, contract, signatureKeys, subscriptionKey );
	}
	
	public Collection<JournalEntryDTO> getUnsignedJournalNoteDocuments(PersonKey personKey ) {
		// Differs from getUnsignedJournalNotes only in the extra true argument passed to the
		// service overload.
		return journalService.getUnsignedDocuments( personKey );
	}

	public Collection<JournalEntryDTO> getUnsignedJournalNotes(PersonKey personKey ) {
		return journalService.getUnsignedDocuments( personKey, true );
	}
}
