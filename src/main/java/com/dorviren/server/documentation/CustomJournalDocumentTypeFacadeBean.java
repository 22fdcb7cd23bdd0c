/*
 * Manages custom journal document types, whose settings are resolved per scope from a definition
 * and its overrides, and uses the resolved type to create document entries in a person's journal.
 * The generic definition/override handling comes from DefinitionOrOverrideFacadeBeanBase, which
 * this bean supplies with the type-specific service and entity service. Entry creation resolves
 * the type at the person's center scope and checks three things: that the type is active, that a
 * required attachment is present, and that any changed expiration date is allowed by role. It then
 * hands a journal entry to JournalFacade. The read methods turn resolved override data into
 * center-specific DTOs.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.server.scope.DefinitionOrOverrideEntityService;
import com.dorviren.server.scope.DefinitionOrOverrideFacadeBeanBase;
import com.dorviren.server.scope.DefinitionOrOverrideService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CustomJournalDocumentMissingAttachmentException;
import dk.talnotia.eclub.person.CustomJournalDocumentTypeNotActiveException;
import dk.talnotia.eclub.person.CustomJournalDocumentTypeResolvedDTO;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.OverrideExpirationDateNotAllowedException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
public class CustomJournalDocumentTypeFacadeBean
    extends
	DefinitionOrOverrideFacadeBeanBase<CustomJournalDocumentType, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFullDTO>
    implements CustomJournalDocumentTypeFacade {

    private static final Logger log = LoggerFactory.getLogger(CustomJournalDocumentTypeFacadeBean.class);

    /**
     * Session context that checkAllowOverrideExpirationDate uses to check the caller's scoped
     * role.
     */
    @Resource
    protected SessionContext ctx;

    @EJB
    private CustomJournalDocumentTypeService customJournalDocumentTypeService;
    @EJB
    private CustomJournalDocumentTypeEntityService customJournalDocumentTypeEntityService;
    @EJB
    private ScopeProviderService scopeProviderService;
    @EJB
    private JournalFacade journalFacade;
    @EJB
    private RoleFacade roleFacade;

    /**
     * Both accessors give the base class the collaborators it works with, and the
     * super.getResolved calls in this class rely on them.
     */
    @SuppressWarnings("null")
    @Override
    protected @NonNull
	    DefinitionOrOverrideService<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFullDTO>
    getDefinitionOrOverrideService() {
	return customJournalDocumentTypeService;
    }

    @SuppressWarnings("null")
    @Override
    protected @NonNull
	    DefinitionOrOverrideEntityService<CustomJournalDocumentType, CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>
    getDefinitionOrOverrideEntityService() {
	return customJournalDocumentTypeEntityService;
    }

    @Override
    public CustomJournalDocumentTypeResolvedDTO getCustomJournalDocumentTypeResolvedDTO(
	    final CustomJournalDocumentTypeKey customJournalDocumentTypeKey,
	    final ScopeKey scopeKey) {
	Scope scope = scopeProviderService.getScope(scopeKey);
	// Resolution happens in the base class against a full Scope, so the key is first turned into a
	// Scope through ScopeProviderService.
	return new CustomJournalDocumentTypeResolvedDTO(super.getResolved(customJournalDocumentTypeKey, scope));
    }

    @Override
    public JournalEntryDTO createCustomJournalDocumentEntry(
	    final PersonKey personKey,
	    final CustomJournalDocumentTypeKey customJournalDocumentTypeKey,
	    final MIMEDocument document,
	    final @Nullable String subject,
	    final @Nullable String note,
	    final SimpleDate issueDate,
	    @Nullable SimpleDate expirationDate)
	    throws ClientException {

	// The caller's employee key is recorded on the entry. The type is resolved at the scope of the
	// person's own center, so center-level overrides apply.
	final FederatedIntegerKey employeeKey = SecurityUtil.get().getCallerEmployeeKey();
	final ScopeKey scopeKey = personKey.getCenterKey().getScopeKey();
	final CustomJournalDocumentTypeResolvedDTO documentTypeDTO =
		getCustomJournalDocumentTypeResolvedDTO(customJournalDocumentTypeKey, scopeKey);

	// The active check runs first, so an inactive type is rejected even when the attachment is
	// also missing.
	checkCustomDocumentTypeIsActive(documentTypeDTO);
	checkMandatoryAttachment(documentTypeDTO, document);

	// A null, empty or whitespace-only subject falls back to the type's external name.
	final String name = StringUtils.isBlank(subject) ? documentTypeDTO.getExternalName() : subject;
	final String filename = getAttachmentFilename(document, documentTypeDTO);

	// Today's date is taken in the person's center, and the type computes the default expiration
	// from the issue date and that creation date.
	SimpleDate creationDate = SimpleDate.getToday(personKey.getCenterKey());
	SimpleDate calculatedExpirationDate = documentTypeDTO.calculateExpirationDate(issueDate, creationDate);

	// A caller-supplied date equal to the computed one needs no permission. Only a differing date
	// triggers the role check, which throws if the change is not allowed.
	if (expirationDate == null) {
	    expirationDate = calculatedExpirationDate;
	} else if (!expirationDate.equals(calculatedExpirationDate)) {
	    checkAllowOverrideExpirationDate(documentTypeDTO);
	}

	JournalEntryCreateDTO createDTO =
		JournalEntryCreateDTO.getJournalEntryDocument(personKey.toFederatedIntegerKey(), documentTypeDTO, name, note, filename, document, employeeKey, issueDate, expirationDate, null);

	return journalFacade.createJournalEntry(createDTO);
    }

    private String getAttachmentFilename(MIMEDocument document, CustomJournalDocumentTypeResolvedDTO documentTypeDTO) {
	// A null document gets this far only when the type does not demand an attachment, and the
	// entry then has no filename.
	if (document == null) {
	    return null;
	}

	// Only spaces are replaced. For example, the external name "Medical Certificate" with a
	// document type whose default extension is "pdf" gives "Medical_Certificate.pdf".
	return documentTypeDTO.getExternalName().replace(" ", "_") + "." + document.getType().getDefaultExtension();
    }

    private void checkMandatoryAttachment(final CustomJournalDocumentTypeResolvedDTO documentTypeDTO, final MIMEDocument document) {
	// Boolean.TRUE.equals treats a null mandatory flag as not mandatory.
	if (Boolean.TRUE.equals(documentTypeDTO.getOverrideDTO().getMandatoryAttachment()) && document == null) {
	    throw new CustomJournalDocumentMissingAttachmentException(documentTypeDTO.getCustomJournalDocumentTypeKey());
	}
    }

    private void checkCustomDocumentTypeIsActive(final CustomJournalDocumentTypeResolvedDTO documentTypeDTO) {
	if (DefinitionState.ACTIVE != documentTypeDTO.getState()) {
	    throw new CustomJournalDocumentTypeNotActiveException(documentTypeDTO.getCustomJournalDocumentTypeKey());
	}
    }

    private void checkAllowOverrideExpirationDate(final CustomJournalDocumentTypeResolvedDTO documentTypeDTO) {
	final RoleKey validityPeriodOverrideRoleKey = documentTypeDTO.getOverrideDTO().getValidityPeriodOverrideRoleKey();
	// Without a configured override role, no caller may change the expiration date.
	if (validityPeriodOverrideRoleKey == null) {
	    throw new OverrideExpirationDateNotAllowedException();
	}

	final Scope scope = documentTypeDTO.getScope();
	final String roleName = roleFacade.getRole(validityPeriodOverrideRoleKey.get(), false).getName();

	log.debug("Checking caller has role {} in scope {}", roleName, scope);
	// The role key was mapped to its name because this security check works by role name, within
	// the document type's resolved scope.
	SecurityChecker.getInstance(ctx).checkCallerInScopedRole(roleName, scope);
    }

    @Override
    public @NonNull JournalDocumentType getCustomJournalDocumentType(@NonNull final CustomJournalDocumentTypeKey customTypeKey, @NonNull final CenterKey centerKey) {
	final CenterInfo center = scopeProviderService.getCenter(centerKey);
	return getDTO(centerKey, super.getResolved(customTypeKey, center));
    }

    @Override
    public List<JournalDocumentType> getCustomJournalDocumentTypes(@NonNull final CenterKey centerKey) {
	final CenterInfo center = scopeProviderService.getCenter(centerKey);
	// The cast selects the (scope, key) overload of getResolved for a null key, and each resolved
	// entry it returns is mapped to a DTO.
	return super.getResolved(center, (CustomJournalDocumentTypeKey) null).stream()
	    .map(resolved -> getDTO(centerKey, resolved))
	    .collect(Collectors.toList());
    }

    private @NonNull CustomJournalDocumentTypeDTO getDTO(@NonNull final CenterKey centerKey,
	    @NonNull final ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> resolved) {
	// Every field except the definition key and the center key comes from the override data, not
	// from the definition.
	CustomJournalDocumentTypeOverrideDTO overrideData = resolved.getOverrideData();
	return new CustomJournalDocumentTypeDTO(resolved.getDefinitionKey(), centerKey, overrideData.getName(), overrideData.getMandatoryAttachment(),
		overrideData.getRequiredRoleKey(), overrideData.getValidityPeriod(), overrideData.getValidityPeriodStart(), overrideData.getFixedExpirationDate(),
		overrideData.getValidityPeriodOverrideRoleKey());
    }
}
