/*
 * Holds the postal list screen's shared state as fields the view binds to: search criteria, chosen
 * country, result rows and selected row.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.person.postal.PostalConfigMatchDTO;

import dk.talnotia.eclub.util.CountryCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the model class for the {@link PostalListView class}.
 */
public final class PostalListModel extends BaseModel
{
	/** The log. */
	private static final Logger log = LoggerFactory.getLogger(PostalListModel.class);

	/**
	 * These are bound to the text boxes; actionSearch skips the server when both are null.
	 */
	final StringField searchPostalArea = new StringField();
	final StringField searchPostalCode = new StringField();

	/*
	 * View model bindings
	 */
	final Field<CountryCode> selectedCountry = new Field<>(CountryCode.class);

	final CollectionField<PostalConfigMatchDTO> postalInfos = new CollectionField<>(true);
	
	/**
	 * Edit and remove need this to be non-null, and they use its mapping key.
	 */
	final Field<PostalConfigMatchDTO> selectedPostalInfo = new Field<>(PostalConfigMatchDTO.class);
}
