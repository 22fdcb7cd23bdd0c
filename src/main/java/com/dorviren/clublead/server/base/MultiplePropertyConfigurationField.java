/*
 * Keeps one MultiplePropertyConfiguration blob column behind a BlobDAOCache. Load, persist and
 * create pass a key straight to the cache. Every write goes through store, which sets the held
 * object and then calls ejbStore. Reads never return null, because an empty configuration is
 * handed back when nothing is held.
 */
package com.dorviren.clublead.server.base;

import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.MultipleProperty2ConfigurationDAO;

public final class MultiplePropertyConfigurationField<K> {
	private final BlobDAOEJBAdapter<K, MultiplePropertyConfiguration> field;
	
	public MultiplePropertyConfigurationField(BlobColumn column) {
		checkNotNull(column);
		field = new BlobDAOCache<>(new MultipleProperty2ConfigurationDAO(column));
	}
	
	public void load(K key) {
		field.ejbLoad(key);
	}
	
	public void persist(K key) {
		field.ejbPersist(key);
	}
	
	public void create(K key, MultiplePropertyConfiguration configuration) {
		checkNotNull(key);
		field.ejbCreate(key, configuration);
	}
	
	/**
	 * The object must be set before ejbStore so the store writes the new value; clear relies on
	 * this by passing null.
	 */
	private void store(MultiplePropertyConfiguration configuration) {
		field.setObject(configuration);
		
		field.ejbStore();
	}
	
	/**
	 * The empty configuration made for a null value is not stored, so changes to it are not saved
	 * unless it is passed back to setConfiguration.
	 */
	public MultiplePropertyConfiguration getMultiplePropertyConfiguration() {
		MultiplePropertyConfiguration configuration = field.getObject();
		
		if (configuration == null) {
			return new MultiplePropertyConfiguration();
		}
		
		return configuration;
	}
	
	public void setConfiguration(String id, PropertyConfiguration properties) {
		checkNotNull(id);
		checkNotNull(properties);
		// Replaces the whole stored content with a configuration holding just this one id and its
		// properties.
		MultiplePropertyConfiguration configuration = MultiplePropertyConfiguration.of(id, properties);
		
		store(configuration);
	}
	
	public void setConfiguration(MultiplePropertyConfiguration configuration) {
		checkNotNull(configuration);
		store(configuration);
	}
	
	public void clear() {
		store(null);
	}
}
