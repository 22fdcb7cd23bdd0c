/*
 * Defines a closed set of three named GDPR encryption types: no data, only new data and all data.
 * The private constructor means no other instances can be created outside this class. getAll asks
 * the NamedType base for the instances registered under this class.
 */
package com.dorviren.clublead.server.encryption;

import dk.talnotia.eclub.base.NamedType;

import java.util.List;

public class GDPREncryptionType extends NamedType<GDPREncryptionType> {
	public static final GDPREncryptionType ENCRYPT_NO_DATA = new GDPREncryptionType("ENCRYPT_NO_DATA");
	public static final GDPREncryptionType ENCRYPT_ONLY_NEW_DATA = new GDPREncryptionType("ENCRYPT_ONLY_NEW_DATA");
	public static final GDPREncryptionType ENCRYPT_ALL_DATA = new GDPREncryptionType("ENCRYPT_ALL_DATA");
	
	private GDPREncryptionType(String id) {
		super(id);
	}
	
	public static List<GDPREncryptionType> getAll() {
		return getAll(GDPREncryptionType.class);
	}
}
