/*
 * Tracks which journal entries the user has picked for batch signing, as a map from each offered
 * entry to a BooleanField that starts as false.
 */
package com.dorviren.clublead.client.journal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.person.JournalEntryDTO;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignBatchMissingDocumentJournalEntriesModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(SignBatchMissingDocumentJournalEntriesModel.class);

    /**
     * Keys are the entries offered in the dialog; the values are the check states bound to its
     * checkboxes.
     */
    final Field<Map<JournalEntryDTO, BooleanField>> mapJournalEntrySelection = new Field(Map.class);

    /**
     * Constructs a model with an unselected entry for each of the given journal entries.
     * 
     * @param unsignedJornalEntries
     *            the journal entries to choose from
     */
    public SignBatchMissingDocumentJournalEntriesModel(Collection<JournalEntryDTO> unsignedJornalEntries) {
        // The map is set before it is filled, so the field is never null; for an empty collection
        // it stays empty and the dialog shows no checkboxes.
        mapJournalEntrySelection.set(Maps.<JournalEntryDTO, BooleanField> newHashMap());
        for (JournalEntryDTO document : unsignedJornalEntries) {
            // An entry appearing twice in the collection yields one key, according to
            // JournalEntryDTO equality.
            mapJournalEntrySelection.get().put(document, new BooleanField(false));
        }
    }
}
