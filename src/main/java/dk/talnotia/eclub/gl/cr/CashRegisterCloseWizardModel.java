/*
 * Holds the state shared by the close wizard controller and its pages as bindable fields. The
 * controller fills the register, balances and transfer candidates at open, the pages bind widgets
 * to the remaining fields, and finish() reads them all into the close request. The constructor
 * loads the bank slip identifier pattern for the current center; a blank pattern turns the
 * transfer page's format check off.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class CashRegisterCloseWizardModel extends BaseWizardModel {

    /**
     * Set once by the wizard controller before any other loading, since those loads read its key.
     */
    final Field<CashRegisterDTO> cashRegister = new Field<CashRegisterDTO>(CashRegisterDTO.class);
    /**
     * Balance as loaded when the wizard opened; it is sent back unchanged on close.
     */
    final BigDecimalField registredCashAmount = new BigDecimalField();
    final BigDecimalField registredCreditCardAmount = new BigDecimalField();
    final BigDecimalField countedCashAmount = new BigDecimalField();
    final BigDecimalField countedCreditCardAmount = new BigDecimalField();
    final BigDecimalField transferAmountNotes = new BigDecimalField();
    final BigDecimalField transferAmountCoins = new BigDecimalField();
    final BigDecimalField transferAmountTotal = new BigDecimalField();
    /**
     * Registers a transfer can go to, loaded from the same center as cashRegister.
     */
    final CollectionField<CashRegisterDTO> transferCashRegisters = new CollectionField<CashRegisterDTO>();
    /**
     * May remain null, in which case the close request carries a null transfer key.
     */
    final Field<CashRegisterDTO> selectedTransferCashRegister = new Field<CashRegisterDTO>(CashRegisterDTO.class);
    /**
     * Can become negative; the transfer page's condition blocks moving on while it is below zero.
     */
    final BigDecimalField amountLeft = new BigDecimalField();
    final BigDecimalField countedNotesAmount = new BigDecimalField();
    final BigDecimalField countedCoinsAmount = new BigDecimalField();
    final StringField differenceReason = new StringField();
    /**
     * Per-unit counts with element type CashRegisterUnitCount.
     */
    final ListField<CashRegisterUnitCount> unitCounts = new ListField<CashRegisterUnitCount>(CashRegisterUnitCount.class);
    final Field<CashRegisterAmountsByCreditCardTypes> countedCreditCardAmountsByCardType = new Field<CashRegisterAmountsByCreditCardTypes>(CashRegisterAmountsByCreditCardTypes.class);
	final StringField bankSlipIdentifier = new StringField();
    /**
     * Regular expression that bankSlipIdentifier must fully match; when blank no format check
     * applies.
     */
    final StringField bankSlipIdentifierRegExp = new StringField();

    public CashRegisterCloseWizardModel(ViewMode viewMode) {
        super(viewMode);

        this.bankSlipIdentifierRegExp.set(DataCache.getSystemPropertyValue(SystemPropertyKey.BANK_SLIP_IDENTIFIER_FORMAT_REG_EX,
                DataCache.getCenter()));
    }

}
