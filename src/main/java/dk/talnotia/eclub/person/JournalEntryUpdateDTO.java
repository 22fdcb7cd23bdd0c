/*
 * Immutable holder for the editable fields of an existing journal entry, in the form
 * JournalService.updateJournalEntry takes them; each getter returns its value exactly as the
 * constructor received it.
 */
package dk.talnotia.eclub.person;

import com.dorviren.server.documentation.DocumentationRequirementItemKey;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public final class JournalEntryUpdateDTO implements Serializable {

    /**
     * An Integer, not an int, so a null key passes through unchanged; the constructor checks none
     * of its arguments.
     */
    private final Integer key;
    private final String name;
    private final String text;
    /**
     * The caller's Set is stored by reference, not copied, so later changes to it show through
     * getAccessRoleKeys.
     */
    private final Set<Integer> accessRoleKeys;
    private final SimpleDate issueDate;
    private final SimpleDate expirationDate;
    private final PersonKey personKey;
    /**
     * This is the only field annotated nullable; no other field declares whether it may be null.
     */
    @Nullable
    private final DocumentationRequirementItemKey selectedDocumentationRequirementItemKey;

    public JournalEntryUpdateDTO(Integer key, String name, String text, Set<Integer> accessRoleKeys, SimpleDate issueDate, SimpleDate expirationDate, PersonKey personKey, @Nullable DocumentationRequirementItemKey selectedDocumentationRequirementItemKey) {
        this.key = key;
        this.name = name;
        this.text = text;
        this.accessRoleKeys = accessRoleKeys;
        this.issueDate = issueDate;
        this.expirationDate = expirationDate;
        this.personKey = personKey;
        this.selectedDocumentationRequirementItemKey = selectedDocumentationRequirementItemKey;
    }

    public Integer getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public Set<Integer> getAccessRoleKeys() {
        return accessRoleKeys;
    }

    public SimpleDate getIssueDate() {
        return issueDate;
    }

    public SimpleDate getExpirationDate() {
        return expirationDate;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    @Nullable
    public DocumentationRequirementItemKey getSelectedDocumentationRequirementItemKey() {
        return selectedDocumentationRequirementItemKey;
    }
}
