/*
 * Shows the override form through the shared base dialog and only names the help page for access
 * products.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.product.AccessProductFacade;
import com.dorviren.clublead.server.product.AccessProductOverrideData;
import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessProductOverrideDialog extends
   BaseProductOverrideDialog<AccessProductOverrideModel, AccessProductOverrideController, AccessProductKey, AccessProductOverrideData, AccessProductFacade> {

   @SuppressWarnings("unused")
   private static final Logger log = LoggerFactory.getLogger(AccessProductOverrideDialog.class);

   AccessProductOverrideDialog(final Shell parent, final AccessProductOverrideController controller) {

      super(parent, controller);
   }

   @Override
   public IHelpContext getHelpContext() {

      // Shares the access product help page with the definition dialog.
      return ClubLeadHelpPage.CONFIGURE_PRODUCT_ACCESS;
   }
}
