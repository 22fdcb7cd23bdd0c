/*
 * Holds the editable state of one document type override as field objects that
 * CustomJournalDocumentTypeOverrideDialog binds to widgets and conditions. Most settings pair a
 * value field with a BooleanField override flag. validityTypeField chooses between the relative
 * and fixed validity values. The fields are package-private and final, so the dialog reads them
 * directly while each field object stays the same for the model's lifetime.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.OverrideModel;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeOverrideDTO;
import com.dorviren.server.documentation.DocumentReferenceDate;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;

class CustomJournalDocumentTypeOverrideModel extends OverrideModel<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeOverrideDTO> {

   /**
    * Setting RELATIVE, FIXED or INDEFINITELY here switches which validity inputs the dialog
    * enables.
    */
   final Field<CustomJournalDocumentTypeValidityType> validityTypeField                   = new Field<>(CustomJournalDocumentTypeValidityType.class);

   final StringField                                  externalID                          = new StringField();
   /**
    * Override flags are constructed with false. The dialog's override conditions read them to
    * enable the matching editors.
    */
   final BooleanField                                 overrideExternalID                  = new BooleanField(false);

   /**
    * A relative validity is the span together with the reference date it counts from.
    */
   final Field<TimeSpan>                              relativeValidityPeriod              = new Field<>(TimeSpan.class);
   final Field<DocumentReferenceDate>                 relativeValidityPeriodStart         = new Field<>(DocumentReferenceDate.class);

   final DateField                                    fixedValidityPeriod                 = new DateField();

   final Field<RoleDTO>                               validityPeriodOverrideRole          = new Field<>(RoleDTO.class);
   /**
    * A single flag governs the type, both relative values, the fixed date and the override role.
    */
   final BooleanField                                 overrideValidityPeriod              = new BooleanField(false);

   final BooleanField                                 mandatoryAttachment                 = new BooleanField();
   final BooleanField                                 overrideMandatoryAttachment         = new BooleanField(false);

   final Field<RoleDTO>                               requiredRole                        = new Field<>(RoleDTO.class);
   final BooleanField                                 overrideRequiredRole                = new BooleanField(false);

   CustomJournalDocumentTypeOverrideModel(ViewMode viewMode, @NonNull CustomJournalDocumentTypeKey definitionKey, Scope scope) {
      super(viewMode, definitionKey, scope);
   }

}
