/*
 * Holds the signing dialog's state: the inputs the controller passes to the wizard, the signatures
 * the wizard reports, and the configurations the OK conditions compare them against.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;

public final class BaseSignDocumentModel extends BaseModel
{
	final IntegerField journalEntryId = new IntegerField();

	final Field<PersonKey> personKey = new Field<>(PersonKey.class);

	final StringField name = new StringField();

	final Field<FormattedDocument> document = new Field<>(FormattedDocument.class);

	/**
	 * Filled by the wizard's listener; its size is compared with the configuration count to decide
	 * whether OK is enabled.
	 */
	final MapField<Integer, SignatureData> signatureDatas = MapField.createDefaultNotPersisted();

	/**
	 * Set once from the wizard's filtered configurations when the dialog content is built.
	 */
	final ListField<SignatureConfigurationData> signatureConfigurations = new ListField<>(SignatureConfigurationData.class);
}
