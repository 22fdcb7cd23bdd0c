/*
 * Holds the observable state of one document-signing page: the document and its MIME form to sign,
 * the captured signature image or signed document, the chosen device, the page's
 * SignDocumentState, receipt numbers, guardian choice and page counters. SignDocumentView binds
 * its widgets and enablement conditions to these fields, so a change to a field here is what
 * updates the page. The person and finished fields come from the constructor, so the caller can
 * share them; every other field is created here.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.hardware.device.signature.ExternalSignatureProperties;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureReceipt;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.MIMEDocument;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignDocumentModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(SignDocumentModel.class);

    final Field<FormattedDocument> document = new Field<>(FormattedDocument.class);

    final Field<MIMEDocument> signatureImage = new Field<>(MIMEDocument.class);
    final Field<PersonDTO> personDTO;

    final Field<MIMEDocument> signedDocument = new Field<>(MIMEDocument.class);

    final Field<MIMEDocument> documentToSign = new Field<>(MIMEDocument.class);

    final Field<SignatureConfigurationData> signatureConfiguration = new Field<>(SignatureConfigurationData.class);

    final StringField name = new StringField();

    final Field<SignatureDevice> device = new Field<>(SignatureDevice.class);

    final Field<SignDocumentState> state = new Field<>(SignDocumentState.class);

    final Field<SignatureReceipt> signatureReceipt = new Field<>(SignatureReceipt.class);

    final BooleanField hasReceiptValues = new BooleanField();

    final BooleanField automaticStop = new BooleanField();

    final StringField title = new StringField();

    final Field<SignatureData> signatureData = new Field<>(SignatureData.class);

    final Field<ExternalSignatureProperties> externalSignatureProperties = new Field<>(ExternalSignatureProperties.class);

    final IntegerField rank = new IntegerField();

    final IntegerField numberOfSignatures = new IntegerField();

    /**
     * Supplied by the caller and stored as given, with no null replacement; the view's finished
     * checks read it.
     */
    final BooleanField finished;

    final Field<Timestamp> timestamp = new Field<>(Timestamp.class);

    final IntegerField pageNumber = new IntegerField();

    /**
     * Starts false; the view only lets the wizard go on once this is true.
     */
    final BooleanField visited = new BooleanField(false);

    final BooleanField requireGuardianSelection = new BooleanField(false);

    final ListField<SimplePersonDTO> guardianList = new ListField<>(SimplePersonDTO.class);

    final Field<SimplePersonDTO> selectedGuardian = new Field<>(SimplePersonDTO.class);

    /**
     * A null person field is replaced by a new empty PersonDTO field, so personDTO is never null;
     * finished is kept exactly as passed.
     */
    public SignDocumentModel(Field<PersonDTO> personDTO, BooleanField finished) {
        this.personDTO = personDTO == null ? new Field<>(PersonDTO.class) : personDTO;
        this.finished = finished;
    }

    /**
     * True when either output exists, so a device that yields only a signed document, or only an
     * image, still counts as captured.
     */
    public boolean isSignatureDataCaptured() {
        return signatureImage.isPresent() || signedDocument.isPresent();
    }
}
