/*
 * Descriptor for credit note notifications; it only names the hook and creates a
 * CamiCreditNoteNotificationExecutor for each new config, leaving settings and caching to the base
 * class.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.hook.cami.CamiConfig;

public class CamiCreditNoteNotificationDescriptor extends AbstractCamiDescriptor<CamiCreditNoteNotificationExecutor> {

    private static final long serialVersionUID = 1L;

    @Override
    public String getName() {
        return "CAMI: credit note notifications";
    }

    @Override
    CamiCreditNoteNotificationExecutor createExecutor(final CamiConfig config) {
        return new CamiCreditNoteNotificationExecutor(config);
    }

}
