/*
 * Lists the findings that a fiscalization template check can report, and each finding is shown to
 * users as localized text.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Localizable;

public enum FiscalizationTemplateFinding
      implements
      Localizable {

   THE_TEMPLATE_COULD_NOT_BE_READ,

   THE_SIGNING_IS_NOT_PRINTED,

   THE_FISCAL_PATH_IS_INCORRECT,

   THE_QR_CODE_IS_MISSING,

   DORVIREN_SENDS_THIS_ONE,

   ;

   @Override
   public String getResourceKeyName() {
      // Builds a resource key such as "FiscalizationTemplateFinding.THE_QR_CODE_IS_MISSING".
      return getClass().getSimpleName() + '.' + name();
   }
}
