/*
 * Holds the editable state of one signature configuration as fields that the view binds to and the
 * controller reads and writes. The fields are package-private, so only classes in this package
 * reach them.
 */
package dk.talnotia.eclub.base.template.signature;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.templates.SignatureReason;

public final class SignatureConfigurationModel extends BaseModel {

    /**
     * Set by the dialog from the list-level flag; the view ties both the enablement of the
     * position inputs and the position check to it.
     */
    final BooleanField positionRequired = new BooleanField(false);

    /**
     * Starts at 1; setSignatureConfiguration does not change it.
     */
    final IntegerField rank = new IntegerField(1);

    final ListField<SignatureReason> reasons = new ListField<>(SignatureReason.class);

    final Field<SignatureReason> selectedReason = new Field<>(SignatureReason.class);

    final StringField name = new StringField();

    /**
     * Null means unset; the controller builds a position only when all five of these fields are
     * non-null.
     */
    final BigDecimalField left = new BigDecimalField();
    final BigDecimalField top = new BigDecimalField();
    final BigDecimalField width = new BigDecimalField();
    final BigDecimalField height = new BigDecimalField();
    final IntegerField page = new IntegerField();

    final BooleanField signable = new BooleanField(true);
}
