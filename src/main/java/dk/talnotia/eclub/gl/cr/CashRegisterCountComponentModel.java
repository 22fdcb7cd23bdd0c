/*
 * Holds the state that the count controller fills and the count view binds to: the register, the
 * loaded denominations, the entered subtotals and totals, and the per-unit counts. It also holds
 * the credit-card amounts, whose per-type object is set only when amounts are counted per card
 * type.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashRegisterCountComponentModel extends BaseModel {

	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(CashRegisterCountComponentModel.class);
	
	final Field<CashRegisterDTO> cashRegister = new Field<CashRegisterDTO>(CashRegisterDTO.class);
	
	/**
	 * Set by the controller when credit-card amounts must be counted in either form; the view
	 * reads null as false.
	 */
	final BooleanField mustCountCreditCardAmounts = new BooleanField();

	final CollectionField<CashMoneyUnitDTO> coins = new CollectionField<CashMoneyUnitDTO>();
	
	final CollectionField<CashMoneyUnitDTO> notes = new CollectionField<CashMoneyUnitDTO>();
	
	/**
	 * Bound to the read-only grand total, the sum of the notes and coins subtotals.
	 */
	final BigDecimalField countedCashAmount = new BigDecimalField();
	
	final BigDecimalField countedCreditCardAmount = new BigDecimalField();
	
	final BigDecimalField countedNotesAmount = new BigDecimalField();

	final BigDecimalField countedCoinsAmount = new BigDecimalField();
	
	//allow cash register credit card count by amounts per credit card type
	final Field<CashRegisterAmountsByCreditCardTypes> cashRegisterAmountsByCreditCardTypes = new Field<CashRegisterAmountsByCreditCardTypes>(CashRegisterAmountsByCreditCardTypes.class);

	/**
	 * The view keeps one entry per edited unit, replacing it on each key release.
	 */
	final ListField<CashRegisterUnitCount> unitCounts = new ListField<CashRegisterUnitCount>(CashRegisterUnitCount.class); //cash amounts counted

}
