/*
 * Holds the state shared by the controller and view of the payment registration dialog as
 * observable fields, which the view binds widgets and conditions to. The fields are
 * package-private so both classes in this package read and write them directly. selectedPayment is
 * the request being settled, and the controller copies the amount fields from it.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RegisterPaymentForRequestDialogModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger( RegisterPaymentForRequestDialogModel.class );

    final Field<SimplePaymentRequestSpecificationDTO> selectedPayment = new Field<SimplePaymentRequestSpecificationDTO>( SimplePaymentRequestSpecificationDTO.class );
    /**
     * Key of the account chosen in the picker. The controller reads it only in its last branch,
     * which is reached by OTHER_ACCOUNT.
     */
    final FederatedIntegerKeyField selectedAccount = new FederatedIntegerKeyField();
    final CenterField center = new CenterField();

    final BigDecimalField requestedAmount = new BigDecimalField();
    final BigDecimalField feesAmount = new BigDecimalField();
    final BigDecimalField receivedAmount = new BigDecimalField();
    final BigDecimalField remainingAmount = new BigDecimalField();
    final BigDecimalField paymentAmount = new BigDecimalField();
    final DateField date = new DateField();
    final StringField extraText = new StringField();
    /**
     * Bound to the radio group; its value selects which facade call the controller makes.
     */
    final Field<AccountForPaymentRegistrationType> accountPaymentTypeField = new Field<>( AccountForPaymentRegistrationType.class );

    /**
     * Account types the account picker may offer, limited here to ASSET and LIABILITY.
     */
    AccountType[] accountAllowedTypes = new AccountType[]{AccountType.ASSET, AccountType.LIABILITY};

    public AccountType[] getAccountAllowedTypes()
    {
        return accountAllowedTypes;
    }
}
