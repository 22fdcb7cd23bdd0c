/*
 * Statuses a fiscalization template row can take. Each is localized through a key such as
 * "FiscalizationTemplateStatus.NEEDS_UPDATING".
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Localizable;

public enum FiscalizationTemplateStatus
      implements
      Localizable {

   FISCAL_FIELDS_DETECTED(),

   NEEDS_UPDATING(),

   MANUAL_CHECK_NEEDED(),

   NOT_CONFIGURED(),

   SENT_ANOTHER_WAY(),

   ;

   @Override
   public String getResourceKeyName() {
      return getClass().getSimpleName() + '.' + name();
   }
}
