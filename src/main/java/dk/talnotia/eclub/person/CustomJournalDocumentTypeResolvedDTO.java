/*
 * Adapts a resolved custom journal document type, made of a definition plus a scope-specific
 * override, to the JournalDocumentType and Localizable contracts. Nearly every property is read
 * from the override data. The key comes from the definition, and scope and state come from the
 * resolved wrapper. All instances share one numeric id, so the custom type key is what tells them
 * apart.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeDefinitionDTO;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class CustomJournalDocumentTypeResolvedDTO implements JournalDocumentType, Localizable, Serializable {

	private static final long serialVersionUID = 1361864922514150828L;

	/**
	 * Only the constructor assigns this, and every getter reads through it, so a null value fails
	 * on first use.
	 */
	private ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> resolvedDTO;

	public CustomJournalDocumentTypeResolvedDTO(
			ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> resolvedDTO) {
		this.resolvedDTO = resolvedDTO;
	}

	public ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> getResolvedDTO() {
		return resolvedDTO;
	}

	public CustomJournalDocumentTypeDefinitionDTO getDefinitionDTO() {
		return resolvedDTO.getDefinitionData();
	}

	public CustomJournalDocumentTypeOverrideDTO getOverrideDTO() {
		return resolvedDTO.getOverrideData();
	}

	@Override
	public String getExternalName() {
		return getOverrideDTO().getName();
	}

	@Override
	public boolean requiresAttachement() {
		// A null mandatory-attachment flag counts as not required.
		return Boolean.TRUE.equals(getOverrideDTO().getMandatoryAttachment());
	}

	@Override
	public String getResourceKeyName() {
		// Returns the same override name as getExternalName, here serving as the localization key.
		return getOverrideDTO().getName();
	}

	@Override
	public boolean hasMultipleReferences() {
		return false;
	}

	@Override
	public CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey() {
		// Read from the wrapper's definition key, not from the override.
		return resolvedDTO.getDefinitionKey();
	}

	@Override
	public RoleKey getRequiredRoleKey() {
		return getOverrideDTO().getRequiredRoleKey();
	}

	@Override
	public boolean isCustomType() {
		return true;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("id", getId());
		// Passes this object as a Localizable, whereas extname adds the raw override name.
		data.addLocalizable("name", this);
		data.addNode("extname", getExternalName());
		return data;
	}

	@Override
	public int getId() {
		// Every custom type reports this same id, so the id alone cannot separate two custom
		// types.
		return JournalEntryType.CUSTOM_JOURNAL_DOCUMENT_TYPE.getId();
	}

	/**
	 * Returns null here and in getTemplateType, so callers must handle null.
	 */
	@Override
	public RefType getReferenceType() {
		return null;
	}

	@Override
	public TemplateType getTemplateType() {
		return null;
	}

	public SimpleDate calculateExpirationDate(SimpleDate issueDate, SimpleDate creationDate) {
		// Delegates to the shared static calculation, passing this override's validity start,
		// validity period and fixed expiration date.
		return CustomJournalDocumentTypeDTO.calculateExpirationDate(
				issueDate,
				creationDate,
				getOverrideDTO().getValidityPeriodStart(),
				getOverrideDTO().getValidityPeriod(),
				getOverrideDTO().getFixedExpirationDate()
		);
	}

	@Override
	public Scope getScope() {
		return resolvedDTO.getScope();
	}

	public DefinitionState getState() {
		return resolvedDTO.getState();
	}
}
