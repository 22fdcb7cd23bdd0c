/*
 * Holds the state shared by ZipCodeReplaceController and ZipCodeReplaceDialog. The controller sets
 * the country in its constructor and the old pair in init(), the dialog binds the new pair, and
 * ok() reads all of them.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CountryInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZipCodeReplaceModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ZipCodeReplaceModel.class);

	/**
	 * The fields are package-private so the controller, dialog and conditions in this package use
	 * them directly.
	 */
	final Field<CountryInfo> country = new Field<>(CountryInfo.class);

	final StringField oldZip = new StringField();
	final StringField oldCity = new StringField();
	final StringField newZip = new StringField();
	final StringField newCity = new StringField();

}
