/*
 * Holds the fields that MaxDebitController reads and writes directly through package access. The
 * no-argument constructor creates every field itself and presets the payer type to SELF. The other
 * constructor adopts the center, name, birth date, person, other-payer and payer-type fields of an
 * enclosing form, so values set on either side are shared. Both constructors create account here,
 * and the limit and enabled fields are always owned by the model.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.sale.SelectedPayerType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MaxDebitModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(MaxDebitModel.class);
    /**
     * Set from the configured micro-credit maximum, or from an account's stored limit when that
     * limit is larger.
     */
    final BigDecimalField maxAmount = new BigDecimalField();
    final BigDecimalField maxDebit = new BigDecimalField();
    final BooleanField isEnabled = new BooleanField();
    final CenterField accountCenter;
    final StringField fullName;
    final DateField birthDate;
    final Field<PersonDTO> person;
    final Field<PersonBasedDTO> otherPayer;
    final Field<SelectedPayerType> selectedPayerType;
    final Field<AccountReceivableDTO> account;

    public MaxDebitModel() {
        accountCenter = new CenterField();
        fullName = new StringField();
        birthDate = new DateField();
        selectedPayerType = new Field(SelectedPayerType.class);
        // Preset to SELF so the age check reads the birthDate field when the model is built from
        // an account key.
        selectedPayerType.set(SelectedPayerType.SELF);
        person = new Field(PersonDTO.class);
        otherPayer = new Field(PersonBasedDTO.class);
        account = new Field(AccountReceivableDTO.class);
    }

    public MaxDebitModel(final CenterField center, final StringField fullName, final DateField birthDate, final Field<PersonDTO> person, final Field<PersonBasedDTO> otherPayer, final Field<SelectedPayerType> selectedPayerType) {
        super();
        accountCenter = center;
        this.fullName = fullName;
        this.birthDate = birthDate;
        this.person = person;
        this.otherPayer = otherPayer;
        this.selectedPayerType = selectedPayerType;

        // Unlike the shared fields, the account field is always created here, so the form never
        // sees it.
        account = new Field(AccountReceivableDTO.class);
    }

}
