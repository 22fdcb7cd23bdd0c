/*
 * Holds the clip card transfer dialog's state: the country that scopes the person search and the
 * person picked as recipient. Both fields are package-private, so the controller and the dialog in
 * this package read and write them directly.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferClipCardModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(TransferClipCardModel.class);
	
	final Field<CountryInfo> country = new Field<CountryInfo>(CountryInfo.class);
	final Field<PersonDTO> selectedPerson = new Field<PersonDTO>(PersonDTO.class);
}
