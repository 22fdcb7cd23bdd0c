/*
 * Stateless facade over JournalEntryEntityService that builds journal entries and turns them into
 * DTOs. Documents and receipts share format(), which loads the center's template for the entry
 * type and formats the data twice, first the center copy and then the customer copy, flipping the
 * formattable's center-copy flag in between. Only the center copy is stored in the journal, and
 * both copies go back to the caller. createDocumentationEntry builds a receipt through
 * createPersonReceipt, then reloads the stored entry to set its issue and expiry dates. The health
 * certificate checks pick the entry with the greatest creation time.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.DualFormattable;
import com.dorviren.common.person.JournalEntryKey;
import com.google.common.base.Optional;
import com.dorviren.clublead.server.security.SecurityUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.receipts.ReceiptDTO;
import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.person.status.ExpiredHealthCertificateStatus;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Journal entries of persons over {@link JournalEntryEntityService}: notes and documents, their DTOs and the health
 * certificates; a document or a person's receipt made from the center's template of its type and filed in the person's
 * journal; documentation shown filed as a documentation entry with its expiry date; the entries of a type by their
 * reference. Not written yet (it refuses): documents signed automatically, which no caller asks for (every caller of
 * createDocument passes autoSign false).
 */
@Stateless
public class JournalServiceBean implements JournalService {

	@EJB
	private JournalEntryEntityService journalEntryEntityService;

	@EJB
	private TemplateEntityService templateEntityService;

	@EJB
	private DocumentationService documentationService;

	/**
	 * Files the receipt of the entry type's template for the person's center in the person's journal, named by the
	 * entry type, with the note as its text and the reference: the center copy, signable as the template says; both
	 * copies go back to be printed and signed. Without such a template the entry has no receipt and there is nothing to
	 * print or sign.
	 */
	@Override
	public <T> SignableReceiptDTO createPersonReceipt(@NonNull PersonKey personKey, TemplateLayout layout, DualFormattable formattable, String note, JournalEntryType<T> type, T ref) {
		// Slot 0 holds the center copy and slot 1 the customer copy; both stay null when the
		// center has no such template.
		FormattedDocument[] copies = format(personKey.getCenterKey(), layout, formattable, type);
		FormattedDocument centerReceipt = copies[0];
		// The entry is signable only when a center copy exists and the template made it signable.
		boolean signable = centerReceipt != null && centerReceipt.isSignable();
		// The entry is created even without a template, in which case it has no document, and it
		// is named by the type's external name.
		JournalEntry entry = journalEntryEntityService.create(JournalEntryCreateDTO.getReceipt(personKey, type, type.getExternalName(), note, layout,
				centerReceipt, signable, ref));
		// With no center copy, or no signature configuration on it, the list is empty and new;
		// otherwise the configurations pass through filterConfigurations.
		List<SignatureConfigurationData> signatures = centerReceipt == null || centerReceipt.getSignaturesConfigurationData() == null
				? new ArrayList<>() : filterConfigurations(centerReceipt.getSignaturesConfigurationData(), personKey);
		// Each copy is handed back as its MIME value as a string, or null where that copy is
		// missing.
		return new SignableReceiptDTO(entry.getJournalEntryKey(), personKey, type.getExternalName(),
				centerReceipt == null ? null : centerReceipt.getDocument().getValueAsString(),
				copies[1] == null ? null : copies[1].getDocument().getValueAsString(), personKey.getCenterKey(), type.getTemplateType(), layout,
				formattable, signatures);
	}

	@Override
	public <T> SignableReceiptDTO createCashRegisterReceipt(@NonNull CenterKey centerKey, @Nullable PersonKey personKey, CashRegisterTransactionPrintMode printMode, DualFormattable formattable, String note, JournalEntryType<T> type, T ref) {
		return null;
	}

	/**
	 * Files the document of the entry type's template for the center in the person's journal, named by the note and
	 * with the reference: the center copy, signable as the template says; the customer copy goes along to be printed.
	 * Without such a template the entry has no document and there is nothing to print or sign.
	 */
	@Override
	public <T> SignableDocumentDTO createDocument(@NonNull CenterKey centerKey, @NonNull PersonKey personKey, boolean isTerminal, boolean autoSign, TemplateLayout layout, DualFormattable formattable, String note, JournalEntryType<T> type, T ref) {
		// Rejects autoSign before anything is formatted or stored.
		if (autoSign) {
			throw new EJBException("JournalService.createDocument is not written yet for documents signed automatically");
		}
		FormattedDocument[] copies = format(centerKey, layout, formattable, type);
		FormattedDocument centerDocument = copies[0];
		// Only the MIME document of the customer copy is passed on.
		MIMEDocument customerDocument = copies[1] == null ? null : copies[1].getDocument();
		JournalEntry entry = journalEntryEntityService.create(JournalEntryCreateDTO.getDocument(personKey, type, note, null, layout, centerDocument, ref));
		return new SignableDocumentDTO(entry.getPk(), personKey, note, centerDocument, customerDocument);
	}

	/**
	 * The center copy and the customer copy the center's template of the entry type makes of the data in the layout;
	 * none without such a template.
	 */
	private FormattedDocument[] format(@NonNull CenterKey centerKey, TemplateLayout layout, DualFormattable formattable, JournalEntryType<?> type) {
		// Callers rely on this fixed order: index 0 is the center copy and index 1 the customer
		// copy.
		FormattedDocument[] copies = new FormattedDocument[2];
		try {
			TemplateEngine engine = new TemplateEngine(
					templateEntityService.getTemplate(ScopeProvider.getGlobal().getCenter(centerKey), layout, type.getTemplateType()).getData(true));
			// The same formattable object serves both copies, so the flag is set before each
			// format call, and it is left false afterwards.
			formattable.setCenterCopy(true);
			copies[0] = engine.format(formattable);
			formattable.setCenterCopy(false);
			copies[1] = engine.format(formattable);
		} catch (TemplateNotDefinedException e) {
			// no document to file
		} catch (BadTemplateFormatException | BadDataFormatException e) {
			// Template and data format errors become EJBException, which rolls back a
			// container-managed transaction.
			throw new EJBException(e);
		}
		return copies;
	}

	@Override
	public <T> SignableReceiptDTO createReceipt(@NonNull CenterKey centerKey, @NonNull PersonKey personKey, boolean isFirstPayment, boolean printOnly, DualFormattable formattable, String note, JournalEntryType<T> type, T ref) {
		return null;
	}

	/**
	 * Documentation shown by a person for its person type: the receipt of the documentation template filed in the
	 * person's journal as its documentation entry, issued on the day it is valid from (today when none is given) and
	 * expiring on the date given, else when the person type's documentation interval in the center ends (never for a
	 * documentation that is not periodically required).
	 */
	@Override
	public DocumentationShowResultDTO createDocumentationEntry(FederatedIntegerKey federatedIntegerKey, DocumentationShowDTO documentationShowDTO, boolean canSign) throws ClientException {
		PersonKey personKey = documentationShowDTO.getCustomerKey();
		// Without a valid-from date, today in the center's day is used.
		SimpleDate validFrom = documentationShowDTO.getValidFrom() != null ? documentationShowDTO.getValidFrom()
				: SimpleDate.getToday(documentationShowDTO.getCenterId());
		SimpleDate expireDate = documentationShowDTO.getExpireDateOverride();
		// The person type's documentation interval is read only when no expiry date is given.
		if (expireDate == null) {
			DocumentationIntervalDTO interval = documentationService.getPersonInfo(personKey.toFederatedIntegerKey(), documentationShowDTO.getPersonType())
					.getDocumentationInterval();
			expireDate = documentationService.getNextExpireDate(documentationShowDTO.getCenterId(), interval, false, validFrom);
		}
		// The caller's employee key may be null, and then the receipt carries no employee name.
		FederatedIntegerKey employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		ReceiptDTO receipt = new ReceiptDTO(ServerTimeSource.getMillis(), PersonFullNameCache.getInstance().getPersonName(personKey), personKey,
				ScopeProvider.getGlobal().getCenter(documentationShowDTO.getCenterId()),
				employeeKey == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employeeKey));
		// The receipt uses the RECEIPT layout, with no note and no reference.
		SignableReceiptDTO signable = createPersonReceipt(personKey, TemplateLayout.RECEIPT,
				new PersonTypeDocumentationReceiptDTO(receipt, documentationShowDTO.getPersonType(), expireDate), null, JournalEntryType.DOCUMENTATION, null);
		// The receipt entry is created without dates, so it is reloaded by its key and updated
		// with validFrom as issue date and the computed expiry. Its current name and text are
		// passed back unchanged.
		JournalEntry entry = journalEntryEntityService.get(signable.getJournalEntryKey());
		entry.update(new JournalEntryUpdateDTO(entry.getPk(), entry.getName(), entry.getText(), Collections.<Integer> emptySet(), validFrom, expireDate,
				personKey, null));
		return new DocumentationShowResultDTO(expireDate, signable);
	}

	@Override
	public JournalEntryDTO createJournalEntry(JournalEntryCreateDTO journalEntryDTO, boolean addToHistory) {
		return createJournalEntry(journalEntryDTO, null, addToHistory);
	}

	@Override
	public JournalEntryDTO createJournalEntry(JournalEntryCreateDTO journalEntryCreateDTO, @Nullable EntityChangeContext changeContext, boolean addToHistory) {
		// The new entity is turned into a DTO that includes its document.
		return getDTO(journalEntryEntityService.create(journalEntryCreateDTO), false);
	}

	@Override
	public JournalEntryDTO createJournalEntryConversion(JournalEntryCreateDTO journalEntryDTO, long credentialKey) {
		return getDTO(journalEntryEntityService.createConversion(journalEntryDTO, credentialKey), false);
	}

	@Override
	public JournalEntryDTO updateJournalEntry(JournalEntryUpdateDTO journalEntryUpdateDTO) {
		// The int key from the update DTO is wrapped as a JournalEntryKey; a missing entry makes
		// get throw EJBException.
		JournalEntry entry = journalEntryEntityService.get(JournalEntryKey.of(journalEntryUpdateDTO.getKey()));
		// The update is applied to the managed entity before the DTO is built, so the DTO shows
		// the new values.
		entry.update(journalEntryUpdateDTO);
		return getDTO(entry, false);
	}

	@Override
	public JournalEntryDTO getJournalEntry(int id) {
		return getJournalEntry(JournalEntryKey.of(id));
	}

	@Override
	public JournalEntryDTO getJournalEntry(@NonNull JournalEntryKey id) {
		return getDTO(journalEntryEntityService.get(id), false);
	}

	@Override
	public Collection<JournalEntryDTO> getUnsignedDocuments(PersonKey personKey) {
		return getUnsignedDocuments(personKey, false);
	}

	@Override
	public Collection<JournalEntryDTO> getUnsignedDocuments(PersonKey personKey, boolean includeAwaitingSignature) {
		List<JournalEntryDTO> result = new ArrayList<>();
		// The interval from 0 to Long.MAX_VALUE covers every creation time, so all of the person's
		// entries are read. Only signable ACTIVE ones are then turned into DTOs and checked for
		// full signing.
		for (JournalEntry entry : journalEntryEntityService.findByPersonInInterval(personKey.getCenter(), personKey.getId(), 0, Long.MAX_VALUE)) {
			if (entry.isSignable() && entry.getState() == JournalEntryState.ACTIVE) {
				JournalEntryDTO dto = getDTO(entry, false);
				if (!dto.isFullySigned()) {
					result.add(dto);
				}
			}
		}
		return result;
	}

	@Override
	public <R> List<JournalEntry> getEntries(JournalEntryType<R> type, R ref) {
		return journalEntryEntityService.findByTypeAndReference(type, ref);
	}

	@Override
	public Optional<JournalEntryDTO> getLatestHealthCertificate(FederatedIntegerKey personidcenter) {
		JournalEntry latest = null;
		for (JournalEntry entry : journalEntryEntityService.findHealthCertificates(personidcenter.getCenter(), personidcenter.getId())) {
			// The comparison is strict, so on equal creation times the first entry found is kept.
			if (latest == null || entry.getCreationTime() > latest.getCreationTime()) {
				latest = entry;
			}
		}
		// Absent when the person has no health certificate at all.
		return latest == null ? Optional.<JournalEntryDTO> absent() : Optional.of(getDTO(latest, false));
	}

	@Override
	public List<SignatureConfigurationData> filterConfigurations(List<SignatureConfigurationData> templates, @NonNull PersonKey personKey) {
		// Returns the given list itself, unchanged.
		return templates;
	}

	@Override
	public JournalEntryDTO getDTO(JournalEntry journalEntry, boolean asTerminal) {
		// Roles go into a set, so roles whose RoleDTOs are equal appear once.
		Set<RoleDTO> roles = new HashSet<>();
		for (Role role : journalEntry.getRoles()) {
			roles.add(role.getIdAndNameInRoleDTO());
		}
		// The external id is looked up only when the entry has a person. asTerminal true leaves
		// the document out, and the signature list always starts empty.
		return new JournalEntryDTO(journalEntry.getPk(), journalEntry.getPersonKey(),
				journalEntry.getPersonKey() == null ? null : PersonExternalIdCache.getInstance().getExternalId(journalEntry.getPersonKey()).getExternalId(),
				journalEntry.getCreatorKey(), journalEntry.getCreatorName(), journalEntry.getType(), journalEntry.getName(), journalEntry.getText(),
				journalEntry.getCreationTime(), journalEntry.getDocumentName(), journalEntry.getDocumentLayout(), asTerminal ? null : journalEntry.getDocument(),
				journalEntry.isSignable(), new ArrayList<>(), journalEntry.getExpirationDate(), journalEntry.getIssueSimpleDate(), roles,
				Optional.<MIMEDocument> absent(), journalEntry.getCustomJournalDocumentTypeKey(), journalEntry.getState());
	}

	@Override
	public boolean isMissingOrExpiredHealthCertificate(FederatedIntegerKey personidcenter) {
		Optional<JournalEntryDTO> latest = getLatestHealthCertificate(personidcenter);
		// No certificate gives true, and a certificate without an expiration date gives false.
		// Otherwise it is true only when the expiry is strictly before today in the person's
		// center, so one expiring today gives false.
		return !latest.isPresent() || (latest.get().getExpirationDate() != null
				&& latest.get().getExpirationDate().before(SimpleDate.getToday(personidcenter.getCenter())));
	}

	@Override
	public ExpiredHealthCertificateStatus getHealthCertificateDashboardStatus(PersonKey personKey) {
		return null;
	}

	@Override
	public void deleteJournalEntry(JournalEntryKey journalEntryKey) {
		// get inside delete throws EJBException when no entry has the key.
		journalEntryEntityService.delete(journalEntryKey);
	}

	@Override
	public List<JournalEntry> getExpiredHealthCertificates(@NonNull CenterKey centerKey, @NonNull SimpleDate basisDate) {
		// Passes the basis date through as the query's expiredOnOrBefore bound.
		return journalEntryEntityService.findExpiredHealthCertificates(centerKey, basisDate);
	}

	@Override
	public void deleteJournalEntryAndSchedulePurge(JournalEntry journalEntry) {
		journalEntryEntityService.remove(journalEntry);
	}
}
