/*
 * Describes one template's fiscalization state for a cash register as an immutable serializable
 * row: its layout and type, an optional name and shape, a status, and a read-only list of
 * findings.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Simple DTO used when displaying fiscalization templates for a cash register
 */
public final class FiscalizationTemplateRowDTO
      implements
      Serializable {

   private static final long serialVersionUID = 1L;

   private final @NonNull TemplateLayout layout;
   private final @NonNull TemplateType type;
   private final @Nullable String templateName;
   private final @Nullable String shape;
   private final @NonNull FiscalizationTemplateStatus status;
   /**
    * Exposed as a read-only view over the list passed in. The list is not copied, so changes the
    * caller makes to it remain visible.
    */
   private final @NonNull List<FiscalizationTemplateFinding> findings;

   public FiscalizationTemplateRowDTO(
         @NonNull TemplateLayout layout,
         @NonNull TemplateType type,
         @Nullable String templateName,
         @Nullable String shape,
         @NonNull FiscalizationTemplateStatus status,
         @NonNull List<FiscalizationTemplateFinding> findings) {
      this.layout = layout;
      this.type = type;
      this.templateName = templateName;
      this.shape = shape;
      this.status = status;
      // Collections.unmodifiableList throws on null, so callers must pass an empty list when there
      // are no findings.
      this.findings = Collections.unmodifiableList(findings);
   }

   public @NonNull TemplateLayout getLayout() {
      return layout;
   }

   public @NonNull TemplateType getType() {
      return type;
   }

   public @Nullable String getTemplateName() {
      return templateName;
   }

   public @Nullable String getShape() {
      return shape;
   }

   public @NonNull FiscalizationTemplateStatus getStatus() {
      return status;
   }

   public @NonNull List<FiscalizationTemplateFinding> getFindings() {
      return findings;
   }

   @Override
   public String toString() {
      // Uses the external names of type and layout, and omits name, shape and findings. If type or
      // layout is null, this throws a NullPointerException.
      return "FiscalizationTemplateRowDTO [" + type.getExternalName() + ", " + layout.getExternalName() + ", " + status + "]";
   }
}
