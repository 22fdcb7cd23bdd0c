/*
 * Holds the dialog's state as bindable fields: the bundle entries shown in the table and the
 * selected entry, plus the language display names and the chosen one. The controller writes the
 * entries and languages, and the dialog binds and listens to them.
 */
package com.dorviren.clublead.client.base.bundle;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.util.general.BundleEntry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleLoggerEntryModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(BundleLoggerEntryModel.class);
	
	final CollectionField<BundleEntry> bundleEntries = new CollectionField<BundleEntry>();
	final Field<BundleEntry> selectedBundleEntry = new Field<BundleEntry>(BundleEntry.class);
	/**
	 * Holds a locale display name, not a Locale; the custom-translation column uses this string as
	 * its map key.
	 */
	public StringField selectedLanguages = new StringField();
	final CollectionField<String> languages = new CollectionField<String>();
}
