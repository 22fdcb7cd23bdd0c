/*
 * Holds the state shared by the change-center controller and view: the client, its original and
 * chosen centers, whether a cash register is used, the registers available for the chosen center,
 * and the selected one.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.client.ClientRef;

/**
 * Model for {@link ClientChangeCenterDialogView}.
 */
public final class ClientChangeCenterModel extends BaseModel {

	final Field<ClientRef> clientRef = new Field<ClientRef>(ClientRef.class);

	/**
	 * Set once by the controller's constructor and used as the baseline that the chosen center
	 * must differ from.
	 */
	final CenterField originalCenter = new CenterField();
	final CenterField newCenter = new CenterField();

	/**
	 * Stays false unless the controller finds a current register for the client.
	 */
	final BooleanField useCashRegister = new BooleanField(false);

	final ListField<CashRegisterDTO> possibleCashRegisters = new ListField<CashRegisterDTO>(CashRegisterDTO.class);
	/**
	 * May be null; a null value blocks OK only while useCashRegister is true.
	 */
	final Field<CashRegisterDTO> selectedCashRegister = new Field<CashRegisterDTO>(CashRegisterDTO.class);

}
