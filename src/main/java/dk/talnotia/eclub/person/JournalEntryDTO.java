package dk.talnotia.eclub.person;

import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Data transfer object for JournalEntry.
 * 
 */
public final class JournalEntryDTO implements Serializable, Comparable<JournalEntryDTO> {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1641349030927937751L;

    /**
     * The key.
     */
    private final Integer key;

    /**
     * The creators {@link Person} key.
     * 
     * The {@link FederatedIntegerKey} is used to reference the {@link Person}
     * creator on this entry.
     */
    private final FederatedIntegerKey creatorKey;

    /**
     * The creators name.
     */
    private final PersonName creatorName;

    /**
     * Type.
     */
    private final JournalEntryType type;
    
    /**
     * The key of the Custom Journal Document Type.
     */
    private final CustomJournalDocumentTypeKey customKey;

    /**
     * The name.
     */
    private final String name;

    /**
     * The text.
     */
    private final String text;

    /**
     * The creationTime.
     */
    private final long creationTime;

    /**
     * The documentName.
     */
    private final String documentName;

    /**
     * The document.
     */
    private final MIMEDocument document;

    /**
     * If this entry is signable.
     */
    private final boolean signable;

    /**
     * The signatures.
     */
    private final List<JournalEntrySignatureDTO> signatures;

    /**
     * The current document layout.
     */
    private final TemplateLayout documentLayout;

    /**
     * The person key.
     */
    private final FederatedIntegerKey personKey;

    /**
     * The person external id.
     */
    private final String personExternalId;
    
    /**
     * The expiration date.
     */
    private final SimpleDate expirationDate;
    
    /**
     * The issue date.
     */
    private final SimpleDate issueDate;
    
    /**
     * The access roles.
     */
    private final Set<RoleDTO> accessRoles;
    
    /**
     * The signed document.
     */
    private final Optional<MIMEDocument> signedDocument;

	/**
	 * Declared non-null, but the constructor stores the argument without a check, so callers must
	 * always pass a state.
	 */
	private final @NonNull JournalEntryState state;
    
    /**
     * The constructor.
     * @param key The key.
     * @param personKey The personKey.
     * @param personExternalId The personExternalId.
     * @param creatorKey The creatorKey.
     * @param creatorName The creatorName.
     * @param type The type.
     * @param name The name.
     * @param text The text.
     * @param creationTime The creationTime.
     * @param documentName The documentName.
     * @param documentLayout The documentLayout.
     * @param document The document.
     * @param signable If this entry is signable.
     * @param signatures The signatures.
     * @param expirationDate The expirationDate.
     * @param issueDate The issueDate.
     * @param accessRoles The accessRoles.
     * @param signedDocument the signedDocument.  
     * @param customKey The key of a custom template.
     * @param state The state.
     */
    public JournalEntryDTO(
            final Integer key,
            final FederatedIntegerKey personKey,
            final String personExternalId,
            final FederatedIntegerKey creatorKey,
            final PersonName creatorName,
            final JournalEntryType type,
            final String name,
            final String text,
            final long creationTime,
            final String documentName,
            final TemplateLayout documentLayout,
            final MIMEDocument document,
            final boolean signable,
            final List<JournalEntrySignatureDTO> signatures,
            final SimpleDate expirationDate,
            final SimpleDate issueDate,
            final Set<RoleDTO> accessRoles,
            final Optional<MIMEDocument> signedDocument,
            final CustomJournalDocumentTypeKey customKey,
            @NonNull JournalEntryState state) {
        this.key = key;
        this.personKey = personKey;
        this.creatorKey = creatorKey;
        this.creatorName = creatorName;
        this.personExternalId = personExternalId;
        this.type = type;
        this.name = name;
        this.text = text;
        this.creationTime = creationTime;
        this.documentName = documentName;
        this.documentLayout = documentLayout;
        this.document = document;
        this.signable = signable;
        // The list is stored as passed, not copied, and may be null; requiresSignatures and
        // isFullySigned treat null the same as an empty list.
        this.signatures = signatures;
        this.expirationDate = expirationDate;
        this.issueDate = issueDate;
        this.accessRoles = accessRoles;
        // The only argument checked here: pass Optional.absent() when there is no signed document,
        // since null throws NullPointerException and no DTO is built.
        this.signedDocument = Preconditions.checkNotNull(signedDocument);
        this.customKey = customKey;
		this.state = state;
    }

    public Integer getKey() {
        return key;
    }
    
    /**
     * Get journal entry key.
     * @return {@link JournalEntryKey}
     */
    @NonNull
    public JournalEntryKey getJournalEntryKey() {
        // A new JournalEntryKey is built from the Integer key on every call.
        return JournalEntryKey.of(key);
    }

    public FederatedIntegerKey getCreatorKey() {
        return creatorKey;
    }

    public PersonName getCreatorName() {
        return creatorName;
    }

    public JournalEntryType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getDocumentName() {
        return documentName;
    }

    public MIMEDocument getDocument() {
        return this.document;
    }
    
    public boolean isSignable() {
        return this.signable;
    }
    
    public List<JournalEntrySignatureDTO> getSignatures() {
        return this.signatures;
    }
    
    public TemplateLayout getDocumentLayout() {
        return this.documentLayout;
    }

    public FederatedIntegerKey getPersonKey() {
        return this.personKey;
    }

    public SimpleDate getExpirationDate() {
        return this.expirationDate;
    }

    public SimpleDate getIssueDate() {
        return this.issueDate;
    }
    
    public Set<RoleDTO> getAccessRoles() {
        return this.accessRoles;
    }

    public Optional<MIMEDocument> getSignedDocument() {
        return this.signedDocument;
    }
    
    public String getPersonExternalId() {
        return this.personExternalId;
    }

    /**
     * Get key of Custom Journal Document Type.
     * @return the key, may be null.
     */
    public CustomJournalDocumentTypeKey getCustomKey() {
        return customKey;
    }
    
    /**
     * False whenever no signatures are required, so an entry with a null or empty list is never
     * fully signed. Otherwise every slot must carry a signature key: with three slots of which two
     * are keyed, the result is false. The isSignaturePresent flag of each slot is not consulted.
     */
    public boolean isFullySigned(){
        return this.requiresSignatures() && this.signatures
                .stream()
                .allMatch(signature -> signature.getSignatureKey().isPresent());
    }

    /**
     * Depends only on the signature list. The signable flag plays no part, so an entry can be
     * signable yet require no signatures.
     */
    public boolean requiresSignatures() {
        return signatures != null && !signatures.isEmpty();
    }
 
    /**
     * Get the current state of the Journal Entry.
     * @return {@link JournalEntryState}
     */
    public @NonNull JournalEntryState getState() {
		return state;
	}
    
    /**
	 * Natural order is on creationtime descending.
	 */
	@Override
	public int compareTo(JournalEntryDTO o) {
	    // Arguments are swapped to sort newest first: entries created at 100 and 200 order as 200,
	    // 100. Long.compare avoids the overflow a subtraction could give. Entries with equal
	    // creation times compare as 0, so a sorted set or map keeps only one of them.
	    return Long.compare(o.creationTime, creationTime);
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Prints every field, including the full text, the document and all signatures.
        return MoreObjects.toStringHelper(this)
            .add("key", key)
            .add("creatorKey", creatorKey)
            .add("creatorName", creatorName)
            .add("type", type)
            .add("customKey", customKey)
            .add("name", name)
            .add("text", text)
            .add("creationTime", creationTime)
            .add("documentName", documentName)
            .add("document", document)
            .add("signable", signable)
            .add("signatures", signatures)
            .add("documentLayout", documentLayout)
            .add("personKey", personKey)
            .add("personExternalId", personExternalId)
            .add("expirationDate", expirationDate)
            .add("issueDate", issueDate)
            .add("accessRoles", accessRoles)
            .add("signedDocument", signedDocument)
        	.add("state", state)
            .toString();
    }
}
