package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Represents a document type, both custom and defined types.
 */
public interface JournalDocumentType
    extends Formattable, JournalDocumentTypeDescriptor {

  /**
   * External name.
   *
   * @return external  name
   */
  @NonNull String getExternalName();

  /**
   * Requires an attachment.
   *
   * @return true or false
   */
  boolean requiresAttachement();

  /**
   * Has multiple references.
   *
   * @return true or false
   */
  boolean hasMultipleReferences();

  /**
   * Get Required Role Key.
   *
   * @return Role Key
   */
  RoleKey getRequiredRoleKey();

  /**
   * Custom document type.
   *
   * @return true or false
   */
  boolean isCustomType();

  /**
   * Reference type.
   *
   * @return reference type
   */
  RefType getReferenceType();

  /**
   *Template type.
   *
   * @return TemplateType
   */
  TemplateType getTemplateType();
}
