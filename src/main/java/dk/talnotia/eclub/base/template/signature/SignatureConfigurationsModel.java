package dk.talnotia.eclub.base.template.signature;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.templates.SignatureConfigurationData;

/**
 * Model for edit a list of Signature-objects
 */
public final class SignatureConfigurationsModel extends BaseModel {


    /** All the signatures */
    public final ListField<SignatureConfigurationData> signatureConfigurations = ListField
            .createDefaultEmptyPersisted(SignatureConfigurationData.class);

    /** The selected signature */
    public final Field<SignatureConfigurationData> selectedSignatureConfiguration = Field
            .create(SignatureConfigurationData.class);

    /** Determines whether signature position is required */
    public final BooleanField positionRequired = new BooleanField(false);
}
