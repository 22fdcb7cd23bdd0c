/*
 * Carries the values used to navigate to a documentation requirement: its key, the source owner's
 * person key and the creation time. Static factories build it from the summary DTO, from the full
 * DTO, or with only a person. Only the constructor sets the fields.
 */
package com.dorviren.client.documentation;

import com.dorviren.server.documentation.DocumentationRequirementDTO;
import com.dorviren.server.documentation.DocumentationRequirementKey;
import com.dorviren.server.documentation.DocumentationRequirementSummaryDTO;

import dk.talnotia.eclub.person.PersonKey;

import java.time.Instant;

public class DocumentationRequirementNavigationInfo {

   private DocumentationRequirementKey documentationRequirementKey;
   private PersonKey                   sourceOwnerKey;
   private Instant                     creationTime;

   public DocumentationRequirementNavigationInfo(DocumentationRequirementKey documentationRequirementKey, PersonKey sourceOwnerKey, Instant creationTime) {
      this.documentationRequirementKey = documentationRequirementKey;
      this.sourceOwnerKey              = sourceOwnerKey;
      this.creationTime                = creationTime;
   }

   public DocumentationRequirementKey getDocumentationRequirementKey() {
      return documentationRequirementKey;
   }

   public PersonKey getSourceOwnerKey() {
      return sourceOwnerKey;
   }

   public Instant getCreationTime() {
      return creationTime;
   }

   public static DocumentationRequirementNavigationInfo from(DocumentationRequirementSummaryDTO dto) {
      // The summary DTO exposes the owner's person key directly.
      return new DocumentationRequirementNavigationInfo(dto.getKey(), dto.getSourceOwnerKey(), dto.getCreationTime());
   }

   public static DocumentationRequirementNavigationInfo from(DocumentationRequirementDTO dto) {
      // The full DTO exposes the owner as an object, so the person key is read from that object,
      // which must be present.
      return new DocumentationRequirementNavigationInfo(dto.getKey(), dto.getSourceOwner().getPersonKey(), dto.getCreationTime());
   }

   /**
    * Only the person is known, so getDocumentationRequirementKey and getCreationTime return null,
    * and callers must handle that case.
    */
   public static DocumentationRequirementNavigationInfo nonSpecific(PersonKey personKey) {
      return new DocumentationRequirementNavigationInfo(null, personKey, null);
   }
}
