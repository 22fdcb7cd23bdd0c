/*
 * State shared by every page of the opening wizard, as package-private final fields that the
 * controllers and views read and set directly. The wizard controller fills cashRegister and the
 * registered amounts, the count page writes the counted amounts, and the difference page writes
 * differenceReason. finish() reads them all.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

public class CashRegisterOpenWizardModel extends BaseWizardModel  {
	// ///////////////////////////////////////////////////// FIELDS

    final Field<CashRegisterDTO> cashRegister = new Field<CashRegisterDTO>(CashRegisterDTO.class);
    /**
     * Set once from the facade in the wizard controller's constructor, then compared against
     * countedCashAmount by the difference page.
     */
    final BigDecimalField registredCashAmount = new BigDecimalField();
    final BigDecimalField registredCreditCardAmount = new BigDecimalField();
    final BigDecimalField countedCashAmount = new BigDecimalField();
    final BigDecimalField countedCreditCardAmount = new BigDecimalField();
    final Field<CashRegisterAmountsByCreditCardTypes> countedCreditCardAmountsByCardType = new Field<CashRegisterAmountsByCreditCardTypes>(CashRegisterAmountsByCreditCardTypes.class);
    final BigDecimalField amountLeft = new BigDecimalField();
    final BigDecimalField countedNotesAmount = new BigDecimalField();
    final BigDecimalField countedCoinsAmount = new BigDecimalField();
    /**
     * Copied from the difference component whenever the difference page is left in either
     * direction.
     */
    final StringField differenceReason = new StringField();

    // ///////////////////////////////////////////////////// CONSTRUCTORS

	public CashRegisterOpenWizardModel(ViewMode viewMode) {
        super(viewMode);
    }

}
