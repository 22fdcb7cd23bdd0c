package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the model part of the 'Difference' page for the cash register open process.
 * See {@link CashRegisterDifferenceComponentView} for more details about the purpose of the component.
 */
public final class CashRegisterDifferenceComponentModel extends BaseModel {
    /**
     * The logger.
     */
    private final static Logger log = LoggerFactory.getLogger(CashRegisterDifferenceComponentModel.class);

    /**
     * The cash register to be used.
     */
    final Field<CashRegisterDTO> cashRegister = new Field<CashRegisterDTO>(CashRegisterDTO.class);

    /**
     * The reason for the difference.
     */
    final StringField differenceReason = new StringField();

    /**
     * The total amount of cash registred.
     */
    final BigDecimalField registredCashAmount = new BigDecimalField();

    /**
     * The total amount of cash counted.
     */
    final BigDecimalField countedCashAmount = new BigDecimalField();

    /**
     * The total amount difference between counted and registred cash ammount.
     */
    final BigDecimalField differenceCashAmount = new BigDecimalField();

    /**
     * The total amount of credit card registred.
     */
    final BigDecimalField registredCreditCardAmount = new BigDecimalField();

    /**
     * The total amount of credit card counted.
     */
    final BigDecimalField countedCreditCardAmount = new BigDecimalField();

    /**
     * The total amount difference between credit card ammount counted and registred.
     */
    final BigDecimalField differenceCreditCardAmount = new BigDecimalField();

    /**
     * The total ammount of registred amounts.
     */
    final BigDecimalField registredTotalAmount = new BigDecimalField();

    /**
     * The total amount counted.
     */
    final BigDecimalField countedTotalAmount = new BigDecimalField();

    /**
     * The total amount difference between counted and registred ammount.
     */
    final BigDecimalField differenceTotalAmount = new BigDecimalField();

}
