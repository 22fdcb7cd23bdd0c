/*
 * Holds the state of a journal document view as model fields, with no behaviour of its own. It
 * covers the file name, subject, details and MIME document; the signatures with their
 * configuration, validation and error flags; the customer; the subject and type choices, with the
 * selected type and documentation requirement item; the dates; the available and selected access
 * roles; and the entry being replaced. Only the first four fields are public; the rest are
 * package-private.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.hardware.device.signature.SignatureValidationStatus;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.DocumentationRequirementItemKey;
import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.person.signature.SignatureDTO;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.util.MIMEDocument;

public final class JournalDocumentModel
      extends BaseModel
{
   private static final long serialVersionUID = 582436747325957279L;

   final public StringField filename = new StringField();
   final public StringField subject = new StringField();
   final public StringField details = new StringField();
   final public Field<MIMEDocument> document = new Field<MIMEDocument>(MIMEDocument.class);

   /**
    * Created with the createDefaultNotPersisted factory instead of a constructor. Each signature
    * is a key mapped to its configuration data.
    */
   final MapField<SignatureDTO, SignatureConfigurationData> signatures = MapField
         .createDefaultNotPersisted();
   final BooleanField hasReceiptValues = new BooleanField();
   final BooleanField signatureInvalid = new BooleanField();

   /**
    * Validation status of the PAd signatures and PAd hardware configurations
    */
   final ListField<SignatureValidationStatus> validationStatus = new ListField<SignatureValidationStatus>(SignatureValidationStatus.class);

   /**
    * Signature exists, but no PAd hardware is connected
    */
   final BooleanField signedAndPadNotInstalled = new BooleanField();

   final Field<PersonKey> customerKey = new Field<PersonKey>(PersonKey.class);
   /**
    * subjects and types hold the choices, while selectedType holds a single JournalDocumentType.
    */
   final CollectionField<String> subjects = new CollectionField<String>();
   final CollectionField<JournalDocumentType> types = new CollectionField<JournalDocumentType>();
   final StringField requiredViewRole = new StringField();
   final Field<JournalDocumentType> selectedType = new Field<JournalDocumentType>(JournalDocumentType.class);
   final Field<DocumentationRequirementItemKey> selectedDocumentationRequirementItemKey = new Field<DocumentationRequirementItemKey>(DocumentationRequirementItemKey.class);

   /**
    * today is kept as a model field of its own, next to the issue and expiration dates.
    */
   final DateField today = new DateField();
   final DateField issueDate = new DateField();
   final DateField expirationDate = new DateField();
   /**
    * Unlike the other boolean fields here, this one is constructed with true, so it starts out
    * set.
    */
   final BooleanField changeTypeAllowed = new BooleanField(true);

   /**
    * Two lists of the same element type: the roles on offer and the roles picked.
    */
   final ListField<RoleDTO> accessRoles = new ListField<RoleDTO>(RoleDTO.class);
   final ListField<RoleDTO> selectedAccessRoles = new ListField<RoleDTO>(RoleDTO.class);

   /**
    * Holds the key of the journal entry to replace; it is null until set.
    */
   final Field<JournalEntryKey> journalEntryToReplace = new Field<JournalEntryKey>(JournalEntryKey.class);
}
