/*
 * Holds the state for the clipcard modification dialog. The transfer DTO and person supply the
 * label text and must be set before the dialog builds. modificationType carries the user's choice.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.subscription.ClipcardTransferDTO;
import dk.talnotia.eclub.subscription.ModifyClipcardChoice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class holding data model for {@link TransferClipcardModificationDialog}.
 */
public final class TransferClipcardModificationModel extends BaseModel {
	
	private static final Logger		log			= LoggerFactory
			.getLogger(TransferClipcardModificationModel.class);
	final Field<ClipcardTransferDTO>		clipcardTransferDTO	= new Field<ClipcardTransferDTO>(
																		ClipcardTransferDTO.class);
	final Field<PersonDTO>			personDTO	= new Field<PersonDTO>(
																		PersonDTO.class);
	/**
	 * Stays null until a radio button is picked, which keeps OK disabled.
	 */
	final Field<ModifyClipcardChoice> modificationType = new Field<ModifyClipcardChoice>(
			ModifyClipcardChoice.class);
}
