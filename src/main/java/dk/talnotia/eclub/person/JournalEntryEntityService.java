package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Entity service for JournalEntry.
 * 
 */
@Local
public interface JournalEntryEntityService {

    /**
     * Create a new JournalEntry.
     * @param createDTO JournalEntryCreateDTO.
     * @return JournalEntry.
     * @param <T> The entity type that the journal entry is related to.
     */
    <T>
    JournalEntry create(JournalEntryCreateDTO<T> createDTO);


    /**
     * Create a conversion entry.
     * @param createDTO JournalEntryCreateDTO.
     * @param time The creation time.
     * @return JournalEntry.
     */
    JournalEntry createConversion(JournalEntryCreateDTO<?> createDTO, long time);

    /**
     * Find by person and type<br>
     * in a interval.
     * 
     * @param createCenter The createCenter.
     * @param createId The createId.
     * @param typeId The typeId.
     * @param since timestamp.
     * @param until timestamp.
     * @return List of JournalEntryEntity.
     */
    List<JournalEntry> findByPersonAndTypeInInterval(int createCenter, int createId, short typeId, long since, long until);

    /**
     * Find by person and time.
     * 
     * @param createCenter The createCenter.
     * @param createId the createId.
     * @param from timestamp
     * @param until timestamp.
     * @return List of JournalEntryEntity.
     */
    List<JournalEntry> findByPersonInInterval(int createCenter, int createId, long from, long until);

    /**
     * Find by person and type.
     * @param personKey {@link PersonKey}.
     * @param type {@link JournalEntryType}.
     * @return List of JournalEntryEntity.
     */
    List<JournalEntry> findByPersonAndType(PersonKey personKey, JournalEntryType<?> type);
    
    /**
     * Find by person, type and name
     * @param createCenter The createCenter.
     * @param createId The createId.
     * @param typeId The typeId.
     * @param name The name.
     * @return List of JournalEntryEntity.
     */  
    List<JournalEntry> findByPersonTypeAndName(int createCenter, int createId, short typeId, String name);

    /**
     * Find by person, type and text
     * @param createCenter The createCenter.
     * @param createId The createId.
     * @param typeId The typeId.
     * @param text The text.
     * @return List of JournalEntryEntity.
     */    
    List<JournalEntry> findByPersonTypeAndText(int createCenter, int createId, short typeId, String text);
    
    /**
     * Find health certificates.
     * 
     * @param createCenter The createCenter.
     * @param createId The createId.
     * @return List<JournalEntryEntity>
     */
    List<JournalEntry> findHealthCertificates(int createCenter, int createId);
    
    /**
     * Find a single JournalEntryEntity by primary key
     * @param key JournalEntryEntity primary key.
     * @return JournalEntryEntity.
     * @throws ObjectNotFoundException if object key is not found.
     */
    JournalEntry findByPrimaryKey(Integer key)
            throws ObjectNotFoundException;
    
    /**
     * Find a single JournalEntry by key.
     * 
     * @param key JournalEntryKey.
     * @return The object representing the journal entry.
     */
    @NonNull 
    JournalEntry get(@NonNull JournalEntryKey key);
    
    /**
     * Find all JournalEntries.
     * @return List<JournalEntryEntity>
     */
    List<JournalEntry> findAll();
    
    /**
     * Remove a journal entry.
     * @param journalEntry JournalEntryEntity
     */
    void remove(JournalEntry journalEntry);

    /**
     * Create a reference to reference.
     * @param journalEntryId journal entry id.
     * @param refCenter refCenter.
     * @param refId refId.
     * @return JournalEntryMultipleReferenceEntity.
     */
    JournalEntryMultipleReferenceEntity createMultipleRef(int journalEntryId, Integer refCenter, Integer refId);

    /**
     * Find multiple references.
     * @param journalEntryId The entity id of journalentry.
     * @param refType The RefType.
     * @param <R> Class representing collection type <code>refType</code> references.
     * @return List<R>
     */
    <R> List<R> findMultipleReferences(Integer journalEntryId, RefType<R> refType);

	/**
	 * Set a journal entry to not signable.
	 * 
	 * @param journalEntry JournalEntry.
	 */
	void setNotSignable(JournalEntry journalEntry);

	/**
	 * Delete journal entry with given key.
	 * @param key {@link JournalEntryKey}
	 */
	void delete(@NonNull JournalEntryKey key);

    /**
	 * Find entries that were recently expired and are not in the EXPIRED state.
	 * 
	 * @param operatingCenterKey {@link CenterKey}
	 * @param referenceDate {@link SimpleDate}
	 * @return List<JournalEntryEntity>
	 */
    @NonNull 
    List<JournalEntry> findRecentlyExpiredNotInStateExpired(@NonNull CenterKey operatingCenterKey, @NonNull SimpleDate referenceDate);

	/**
	 * Find health certificates that have expired.
	 * 
	 * @param operatingCenterKey {@link CenterKey}
	 * @param referenceDate {@link SimpleDate} The rule reference date.
	 * @return List<JournalEntryEntity>
	 */
    @NonNull 
    List<JournalEntry> findExpiredHealthCertificates(@NonNull CenterKey operatingCenterKey, @NonNull SimpleDate referenceDate);


	/**
	 * The entries of the type with the given reference (all entries of the type when it is null).
	 */
	<R> List<JournalEntry> findByTypeAndReference(JournalEntryType<R> type, R reference);
}
