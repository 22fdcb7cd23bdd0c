/*
 * Wizard cache view that receives a template client wrapped in a Guava Optional, so callers can
 * store either a client or an absent value.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.TemplateClientDTO;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheSelectTemplateClient extends IClubLeadWizardCache {

  void setTemplateClient(Optional<TemplateClientDTO> templateClient);
}
