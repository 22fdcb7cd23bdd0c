/*
 * Status holding the journal entries of documents still unsigned. Severity is chosen by the caller
 * or defaults to MAJOR. The message shows only how many entries there are, while
 * getUnsignedDocuments returns the collection itself.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

/**
 * Status that indicate the user has unsigned documentation.
 */
public class UnsignedDocumentStatus extends BaseClientStatus {
    private final ClientStatusSeverity severity;
    /**
     * The caller's collection is kept as the same reference, so later changes made through it show
     * up in the count and in getUnsignedDocuments.
     */
    private final Collection<JournalEntryDTO> unsignedDocuments;

    public UnsignedDocumentStatus(Collection<JournalEntryDTO> unsignedDocuments, ClientStatusSeverity severity) {
        this.severity = severity;
        this.unsignedDocuments = unsignedDocuments;
    }

    public UnsignedDocumentStatus(Collection<JournalEntryDTO> unsignedDocuments) {
        this(unsignedDocuments, ClientStatusSeverity.MAJOR);
    }

    public String getStatusText() {
        return null;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The one argument is the collection's size at the time of the call. For example, three
        // entries give Integer 3, an empty collection gives 0, and a null collection fails here.
        return new Object[]{this.unsignedDocuments.size()};
    }

    public ClientStatusSeverity getSeverity() {
        return this.severity;
    }

    public String getResourceKeyName() {
        return "ClientStatus.UnsignedDocuments";
    }

    public Collection<JournalEntryDTO> getUnsignedDocuments() {
        return unsignedDocuments;
    }
}
