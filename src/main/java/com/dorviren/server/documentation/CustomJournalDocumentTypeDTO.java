/*
 * Immutable description of a custom journal document type, exposed through the JournalDocumentType
 * and Localizable contracts. It supplies template data and a localizable name built from the
 * external name. Its main logic works out a document's expiration date. A fixed expiration date
 * always wins; otherwise a validity period is counted from either the issue date or the creation
 * date. The static overloads let callers run the same calculation from settings held elsewhere.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.RefType;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.MissingIssueDateForExpirationDateCalcException;
import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Representation of a custom journal document type.
 */

public class CustomJournalDocumentTypeDTO implements JournalDocumentType, Localizable
{

    /**
     * Fixed serialization id; change it only when the serialized form must stop being compatible.
     */
    private static final long serialVersionUID = 3659991144118175295L;

    @NonNull
    private final CustomJournalDocumentTypeKey key;

    @NonNull
    private final CenterKey centerKey;

    @NonNull
    private final String externalName;

    private final boolean requiresAttachment;

    /**
     * Null when no role is needed for this document type.
     */
    private final @Nullable RoleKey requiredRoleKey;

    /**
     * Null means the document never expires, unless a fixed expiration date is set.
     */
    private final @Nullable TimeSpan validityPeriod;

    /**
     * Selects whether the validity period counts from the issue date or from the creation date.
     */
    private final @Nullable DocumentReferenceDate validityPeriodStart;

    /**
     * When set, this fixed date takes precedence over any period-based calculation.
     */
    private final @Nullable SimpleDate expirationDate;

    private final @Nullable
    RoleKey validityPeriodOverrideRoleKey;

    /**
     * The attachment flag arrives boxed so that callers can pass null.
     */
    public CustomJournalDocumentTypeDTO(CustomJournalDocumentTypeKey key, CenterKey centerKey, String externalName, Boolean requiresAttachment, @Nullable RoleKey requiredRoleKey
            , @Nullable TimeSpan validityPeriod, @Nullable DocumentReferenceDate validityPeriodStart
         , @Nullable SimpleDate expirationDate, @Nullable RoleKey validityPeriodOverrideRoleKey)
    {
        super();
        this.key = key;
        this.centerKey = centerKey;
        this.externalName = externalName;
        // Null counts as false here, so a missing flag means no attachment is required.
        this.requiresAttachment = Boolean.TRUE.equals(requiresAttachment);
        this.requiredRoleKey = requiredRoleKey;

        this.validityPeriod = validityPeriod;
        this.validityPeriodStart = validityPeriodStart;
        this.expirationDate = expirationDate;
        this.validityPeriodOverrideRoleKey = validityPeriodOverrideRoleKey;
    }

    /**
     * Builds the template node tree: the shared id, the localized name, the external name and this
     * type's own key.
     */
    @Override
    public Data toTemplateData()
    {
        Data data = new Data();
        data.addNode("id", getId());

        data.addLocalizable("name", this);

        data.addNode("extname", getExternalName());
        // The cast picks the addNode overload that takes a Key.
        data.addNode("customId", (Key) key);
        return data;
    }

    @Override
    public String getExternalName()
    {
        return externalName;
    }

    @Override
    public boolean requiresAttachement()
    {
        return requiresAttachment;
    }

    /**
     * A custom type always has exactly one reference.
     */
    @Override
    public boolean hasMultipleReferences()
    {
        return false;
    }

    @Override
    public CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey()
    {
        return key;
    }

    @Override
    public RoleKey getRequiredRoleKey()
    {
        return requiredRoleKey;
    }

    @Override
    public boolean isCustomType()
    {
        return true;
    }

    /**
     * Every custom type returns the same journal entry id; the per-type identity is the key, which
     * is added to template data as customId.
     */
    @Override
    public int getId()
    {
        return JournalEntryType.CUSTOM_JOURNAL_DOCUMENT_TYPE.getId();
    }

    @Override
    public RefType getReferenceType()
    {
        // A custom type has no reference type, so callers must handle null.
        return null;
    }

    @Override
    public TemplateType getTemplateType()
    {
        // A custom type has no template type, so this also returns null.
        return null;
    }

    public TimeSpan getValidityPeriod()
    {
        return validityPeriod;
    }

    public DocumentReferenceDate getValidityPeriodStart()
    {
        return validityPeriodStart;
    }

    public RoleKey getValidityPeriodOverrideRoleKey()
    {
        return validityPeriodOverrideRoleKey;
    }

    public SimpleDate getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * Distinguishes between fixed expiration date and relative expiration date, and calculates the final expiration date.
     *
     * @param issueDate
     * @param creationDate
     */
    public @Nullable SimpleDate calculateExpirationDate(SimpleDate issueDate, SimpleDate creationDate)
    {
        // The instance's own fixed date has priority; only when it is null is the date derived
        // from the stored period settings.
        return expirationDate != null ? expirationDate : calculateExpirationDate(issueDate, creationDate, getValidityPeriodStart(), getValidityPeriod());
    }

    /**
     * Calculates the expiration date relative to the given validity period start.
     * @param issueDate
     * @param creationDate
     * @param validityPeriodStart
     * @param validityPeriod
     * @return the formal expiration date (valid through), or null if the document has unlimited validity.
     */
    public static SimpleDate calculateExpirationDate(SimpleDate issueDate, SimpleDate creationDate, DocumentReferenceDate validityPeriodStart, TimeSpan validityPeriod)
    {
        // Delegates with no fixed date, so the result depends only on the period and its start.
        return calculateExpirationDate(issueDate, creationDate, validityPeriodStart, validityPeriod, null);
    }

    /**
     * Checks run in this order: a fixed date, then a null period meaning unlimited validity, then
     * the reference start. For example, with no fixed date, a start from the issue date and an
     * issue date present, the result is issueDate.add(validityPeriod). If the start is the
     * creation date instead, the period is added to creationDate.
     */
    public static @Nullable SimpleDate calculateExpirationDate(@Nullable SimpleDate issueDate, @NonNull SimpleDate creationDate, @NonNull DocumentReferenceDate validityPeriodStart, @Nullable TimeSpan validityPeriod, @Nullable SimpleDate fixedExpirationDate)
    {
        if (fixedExpirationDate != null)
        {
            return fixedExpirationDate;
        }

        var expiresIn = validityPeriod;

        if (expiresIn == null)
        {
            return null;
        }

        if (validityPeriodStart.isFromIssueDate())
        {
            // A period counted from the issue date cannot be resolved without that date, so this
            // fails rather than returning null.
            if (issueDate == null)
            {
                throw new MissingIssueDateForExpirationDateCalcException();
            }
            return issueDate.add(expiresIn);
        }
        if (validityPeriodStart.isFromCreationDate())
        {
            return creationDate.add(expiresIn);
        }

        // Reached for any reference date kind that is neither the issue date nor the creation
        // date.
        throw new IllegalStateException("Type of " + DocumentReferenceDate.class.getSimpleName() + " not supported for Expiration Date calculation: " + validityPeriodStart);
    }

    @Override
    public String getResourceKeyName()
    {
        // The external name serves as the resource key, so the localized name comes from the
        // external name.
        return getExternalName();
    }

    /**
     * Uses the same fields as equals; expirationDate is in neither method.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(externalName, requiresAttachment, requiredRoleKey, key, centerKey, validityPeriod, validityPeriodStart, validityPeriodOverrideRoleKey);
    }

    @Override
    public boolean equals(Object object)
    {
        // Non-instances and null fail this test and fall through to false.
        if (object instanceof CustomJournalDocumentTypeDTO)
        {
            CustomJournalDocumentTypeDTO that = (CustomJournalDocumentTypeDTO) object;
            return Objects.equals(externalName, that.externalName)
                    && requiresAttachment == that.requiresAttachment
                    && Objects.equals(requiredRoleKey, that.requiredRoleKey)
                    && Objects.equals(key, that.key)
                    && Objects.equals(centerKey, that.centerKey)
                    && Objects.equals(validityPeriod, that.validityPeriod)
                    && Objects.equals(validityPeriodStart, that.validityPeriodStart)
                    && Objects.equals(validityPeriodOverrideRoleKey, that.validityPeriodOverrideRoleKey);
        }
        else
        {
            return false;
        }
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("externalName", externalName)
                .add("requiresAttachment", requiresAttachment)
                .add("requiredRoleKey", requiredRoleKey)
                .add("key", key)
                .add("centerKey", centerKey)
                .add("validityPeriod", validityPeriod)
                .add("validityPeriodStart", validityPeriodStart)
                .add("validityPeriodOverrideRoleKey", validityPeriodOverrideRoleKey)
                .toString();
    }
}
