/*
 * Holds a LoginNameType and a key list as text. It converts between that text and a list of
 * FederatedIntegerKey through a converter built for the current type.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.props.FederatedIntegerKeyListPropertyValueConverter;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FederatedIntegerKeyListModel extends BaseModel {

	private final static Logger log = LoggerFactory.getLogger(FederatedIntegerKeyListModel.class);
	
	public final Field<LoginNameType> type = Field.createDefaultPersisted(LoginNameType.class);
	public StringField keyList = new StringField();
	
	public List<FederatedIntegerKey> getValue() {
		try {
			// Parses with the current type. A PropertyParseException is logged and turned into
			// null, so callers must handle null for text that cannot be parsed.
			return new FederatedIntegerKeyListPropertyValueConverter(type.get()).parse(new PropertyValue(keyList.get()));
		} catch (PropertyParseException e) {
			log.error(e.toString(), e);
			return null;
		}
	}
	
	public void setValue(final List<FederatedIntegerKey> list) {
		// Formats with the current type, so when both change, set type before the list.
		this.keyList.set(new FederatedIntegerKeyListPropertyValueConverter(type.get()).format(list).getTextValue());
	}
	
}
