package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.fields.RowCallback;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import java.util.Collection;
import java.util.Map;

/**
 * Fast file imports for entity services.
 */
public interface MassiveImport {

  /**
   * The TO would usually contain only primitives in order to efficiently be assigned to SQL inserts.
   * 
   * @param <TO> Data TO
   * @param valueReader Reader
   * @param fileProgressListener The listener
   * @return The data TO collection
   */
  public <TO> Collection<TO> parseFile(final MassiveImportReader<TO> valueReader, final ExchangedFileProgressListener fileProgressListener);

  /**
   * Providing the ability to map between somewhat relational entities.
   * 
   * @param <K> Key
   * @param <V> Value
   * @param extractor Extractor
   * @param fileProgressListener The listener
   * @return The map
   */
  public <K, V> Map<K, V> parseFile(final MassiveImportExtractor<K, V> extractor, final ExchangedFileProgressListener fileProgressListener);

  /**
   * Parses the file, passing each row to the callback.
   * 
   * @param rowCallback Callback
   * @param fileProgressListener The listener
   */
  public void parseFile(RowCallback rowCallback, final ExchangedFileProgressListener fileProgressListener);

  /**
   * Multiple batch inserts of information integrated in the collection.
   * 
   * @param <T> TO type
   * @param collection Collection of items to insert
   * @param insert To execute
   * @param assigner Assignment delegate
   */
  public <T> void insertMassiveCollection(Collection<T> collection, SQLInsert insert, MassiveImportInsertAssigner<T> assigner);

  /**
   * Similarly to {@link #insertMassiveCollection}, but with batch updates.
   * 
   * @param <T> TO type
   * @param collection Collection of items to update
   * @param update Update
   * @param assigner Assignment delegate
   */
  public <T> void updateMassiveCollection(Collection<T> collection, SQLUpdate update, MassiveImportUpdateAssigner<T> assigner);

}
