/*
 * Defines the contract for a stored journal entry that belongs to a person. It exposes the entry's
 * content, attached document, creator, dates, access roles and signing flag. It also carries its
 * lifecycle state and the entry that replaced it. Only the issue date, signing flag, state,
 * replacement link and last-modified time can be changed one at a time; broader changes go through
 * update with a JournalEntryUpdateDTO. The entry is keyed by an Integer primary key, has a
 * last-modified timestamp and supplies the purge information declared by S3DocumentPurgeInfo.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.mime.S3DocumentPurgeInfo;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public interface JournalEntry extends KeyedEntity<Integer>, LastModifiedTimestamped, S3DocumentPurgeInfo {

    @Override
    Integer getPk();

    @NonNull
    JournalEntryKey getJournalEntryKey();

    void update(JournalEntryUpdateDTO updateDTO);

    MIMEDocument getDocument();

    long getCreationTime();

    String getText();

    JournalEntryType getType();

    FederatedIntegerKey getPersonKey();

    /**
     * Implementations only need to supply the federated key; this default converts it to a
     * PersonKey through PersonKey.orNull on each call.
     */
    default PersonKey getPersonPersonKey() {
        return PersonKey.orNull(getPersonKey());
    }

    <R> R getReference(RefType<R> refType);

    @Nullable
    SimpleDate getExpirationDate();

    FederatedIntegerKey getCreatorKey();

    PersonName getCreatorName();

    String getName();

    boolean isSignable();

    String getDocumentName();

    TemplateLayout getDocumentLayout();

    Collection<Role> getRoles();

    boolean isEncrypted();

    void setLastModifiedNow();

    void setSignable(boolean isSignable);

    SimpleDate getIssueSimpleDate();

    void setIssueSimpleDate(SimpleDate issueDate);

    CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey();

    @NonNull
    JournalEntryState getState();

    void setState(@NonNull JournalEntryState state);

    JournalEntry getReplacedByEntry();

    void setReplacedByEntry(JournalEntry replacedBy);

    JournalEntry getCurrent();
}
