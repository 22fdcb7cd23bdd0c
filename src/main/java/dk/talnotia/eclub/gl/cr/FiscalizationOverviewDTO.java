/*
 * Bundles an on/off flag with register rows and template rows into one serializable snapshot for a
 * fiscalization overview page, with read-only list getters.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Summary DTO used to view fiscalization configuration overview on page.
 *
 */
public final class FiscalizationOverviewDTO
      implements
      Serializable {

   private static final long serialVersionUID = 1L;

   private final boolean switchedOn;
   private final @NonNull List<FiscalizationRegisterDTO> registers;
   private final @NonNull List<FiscalizationTemplateRowDTO> templates;

   public FiscalizationOverviewDTO(
         boolean switchedOn,
         @NonNull List<FiscalizationRegisterDTO> registers,
         @NonNull List<FiscalizationTemplateRowDTO> templates) {
      this.switchedOn = switchedOn;
      // unmodifiableList wraps the caller's list without copying it, so later changes the caller
      // makes to that list still show here, while writes through the getters throw.
      this.registers = Collections.unmodifiableList(registers);
      this.templates = Collections.unmodifiableList(templates);
   }

   public boolean isSwitchedOn() {
      return switchedOn;
   }

   public @NonNull List<FiscalizationRegisterDTO> getRegisters() {
      return registers;
   }

   public @NonNull List<FiscalizationTemplateRowDTO> getTemplates() {
      return templates;
   }

   @Override
   public String toString() {
      // Prints list sizes rather than contents, e.g. "registers=3, templates=5", which keeps log
      // lines short.
      return "FiscalizationOverviewDTO [switchedOn=" + switchedOn +
            ", registers=" + registers.size() +
            ", templates=" + templates.size() + "]";
   }

}
