/*
 * Holds the fields shared by the signing wizard controller and its page controllers; the
 * controller reads and writes them directly as package-private finals. The first constructor wraps
 * fields supplied by the caller, so the wizard's results land in those objects. The second creates
 * new fields and takes only the person. Both create the name, title, device, receipt map and
 * finished flag here.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseWizardNewModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureReceipt;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.util.MIMEDocument;

public class SignDocumentWizardModel extends BaseWizardNewModel {

	/** Input parameters */
	@SuppressWarnings("rawtypes")
	final Field<FormattedDocument> document; //passed through the instantiation
	final StringField name = new StringField();
	final StringField title = new StringField();
	final MapField<Integer, MIMEDocument> signatureImages;
	@SuppressWarnings("rawtypes")
	final Field<PersonDTO> personDTO;

	/** Stored in model */
	final Field<SignatureDevice> device = new Field<SignatureDevice>(SignatureDevice.class);
	final MapField<Integer, SignatureReceipt> signatureReceipts = MapField.createDefaultNotPersisted();
	final MapField<Integer, SignatureData> signatureDatas;
	final ListField<SignatureConfigurationData> signatureConfigurations;

	/** State of the wizard */
	final BooleanField finished = new BooleanField(false);

	/**
	 * The controller calls isNull and get on these fields, so each argument must be a field object
	 * rather than null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public SignDocumentWizardModel(Field<FormattedDocument> document, MapField<Integer, MIMEDocument> signatureImages, MapField<Integer, SignatureData> signatureDatas, Field<PersonDTO> personField,
			ListField<SignatureConfigurationData> signatureConfigurations) {
		this.document = document;
		this.signatureImages = signatureImages;
		this.signatureDatas = signatureDatas;
		this.personDTO = personField;
		this.signatureConfigurations = signatureConfigurations;
	}

	public SignDocumentWizardModel(Field<PersonDTO> personDTO) {
		this.document = new Field<FormattedDocument>(FormattedDocument.class);
		this.signatureImages = MapField.createDefaultNotPersisted();
		this.signatureDatas = MapField.createDefaultNotPersisted();
		// A null person becomes an empty person field, so personDTO is never null after this
		// constructor.
		if (personDTO == null) {
			personDTO = new Field<PersonDTO>(PersonDTO.class);
		}
		this.personDTO = personDTO;
		// Starts empty; the controller fills it from the document's signature configurations.
		this.signatureConfigurations = ListField.createDefaultEmptyPersisted(SignatureConfigurationData.class);
	}

}
