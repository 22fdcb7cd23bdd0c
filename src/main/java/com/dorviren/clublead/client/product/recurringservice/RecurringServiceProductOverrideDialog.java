/*
 * Provides the dialog for editing a recurring service product override; all layout and behavior
 * come from the base override dialog. It adds only the help context, which matches the definition
 * dialog's page.
 */
package com.dorviren.clublead.client.product.recurringservice;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.product.BaseProductOverrideDialog;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductFacade;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Shell;

/**
 * Recurring service product override definition dialog.
 */
public final class RecurringServiceProductOverrideDialog
  extends BaseProductOverrideDialog<RecurringServiceProductOverrideModel, RecurringServiceProductOverrideController,
                                    RecurringServiceDefinitionKey, RecurringServiceProductOverrideData,
                                    RecurringServiceProductFacade> {

  /**
   * Constructor.
   *
   * @param parent     Parent.
   * @param controller Controller.
   */
  RecurringServiceProductOverrideDialog(final Shell parent, final RecurringServiceProductOverrideController controller) {
    super(parent, controller);
  }

  /**
   * Returns the same help page as the definition dialog.
   */
  public IHelpContext getHelpContext() {
    return ClubLeadHelpPage.CONFIGURE_PRODUCT_RECURRING_SERVICE;
  }
}
