/*
 * Lazily created single encrypter for journal entries, keyed either by the journal notes alias or
 * by a supplied secret key.
 */
package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.security.SecretKeyAlias;

import javax.crypto.SecretKey;

public class JournalEntryEncrypter extends AbstractStringEncrypter {
	private static JournalEntryEncrypter instance;

	private JournalEntryEncrypter() {
		super(SecretKeyAlias.DORVIREN_JOURNAL_NOTES);
	}

	private JournalEntryEncrypter(final SecretKey secretKey) {
		super(secretKey);
	}

	public static JournalEntryEncrypter getInstance() {
		if (instance == null) {
			instance = new JournalEntryEncrypter();
		}
		return instance;
	}

	/**
	 * Only the first getInstance call creates the instance; later calls return it and ignore any
	 * key they pass.
	 */
	public static JournalEntryEncrypter getInstance(final SecretKey secretKey) {
		if (instance == null) {
			instance = new JournalEntryEncrypter(secretKey);
		}
		return instance;
	}
}
