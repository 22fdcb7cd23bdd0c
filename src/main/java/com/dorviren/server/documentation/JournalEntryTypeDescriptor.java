package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalEntryType;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Identifies a journal document type by its type id and an optional custom key. The key may be
 * null; forCustomType always pairs a key with the custom-type id.
 */
public class JournalEntryTypeDescriptor
    implements JournalDocumentTypeDescriptor {

  /** serialVersionUID. */
  private static final long serialVersionUID = -7924388145369872014L;

  /** Custom Journal Document Type Key. */
  private final @Nullable CustomJournalDocumentTypeKey customJournalDocumentTypeKey;

  /** Id. */
  private final int id;


  /**
   * Of.
   *
   * @param entry the journal entry
   * @return the JournalEntryTypeDescriptor
   */
  public static @NonNull JournalEntryTypeDescriptor of(final JournalEntryDTO entry) {

    // Copies the entry's custom key, which may be null, and its type id. A null entry type throws
    // a NullPointerException here.
    return new JournalEntryTypeDescriptor(entry.getCustomKey(), entry.getType().getId());
  }


  public JournalEntryTypeDescriptor(final @Nullable CustomJournalDocumentTypeKey customJournalDocumentTypeKey, final int id) {

    this.customJournalDocumentTypeKey = customJournalDocumentTypeKey;
    this.id = id;
  }

  /**
   * Journal Entry for Custom Type.
   *
   * @param  customJournalDocumentTypeKey the custom journal document type key
   * @return JournalEntryTypeDescriptor
   */
  public static JournalEntryTypeDescriptor forCustomType(final @NonNull CustomJournalDocumentTypeKey customJournalDocumentTypeKey) {

    // A custom descriptor always carries the fixed CUSTOM_JOURNAL_DOCUMENT_TYPE id, so its id
    // alone cannot tell custom types apart; only the key can.
    return new JournalEntryTypeDescriptor(customJournalDocumentTypeKey, JournalEntryType.CUSTOM_JOURNAL_DOCUMENT_TYPE.getId());
  }


  /**
   * Gets the custom journal document type key.
   *
   * @return the custom journal document type key
   */
  public @Nullable CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey() {

    return customJournalDocumentTypeKey;
  }

  @Override
  public int getId() {

    return id;
  }
}
