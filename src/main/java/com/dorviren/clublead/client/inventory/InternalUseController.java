/*
 * Runs the internal use dialog. The constructor loads the shop's configured internal use comments
 * into a fresh model before it creates the dialog, so the dialog is built with that list already
 * set. ok() sends the product key, quantity and comment to InventoryFacade.internalUse. It then
 * prints a receipt from the returned template data for the current center and closes the dialog.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.inventory.InternalUseTemplateData;
import com.dorviren.clublead.server.inventory.InventoryFacade;

import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class manages the Internal Use dialog
 */
public final class InternalUseController extends BaseDialogController<InternalUseModel>
{

  /* eclipse part */

  private final InternalUseDialog dialog;

  private static final Logger log = LoggerFactory.getLogger(InternalUseController.class);

  public InternalUseController(final Shell parent)
  {
    super(new InternalUseModel());
    // This must happen before the dialog is constructed, so the dialog is built with the comment
    // list already present.
    getModel().comments.set(DataCache.getShopConfiguration().getInternalUseComments());
    dialog = new InternalUseDialog(parent, this);
    initController();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Point getSizeHint()
  {
    // Width of 320; the height is left to the layout.
    return new Point(320, SWT.DEFAULT);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InternalUseDialog getDialog()
  {
    return dialog;
  }

  /**
   * True when the shop configuration lists at least one comment. An empty list gives false.
   */
  public boolean useFixedComments()
  {
    return getModel().comments.get().size() > 0;
  }

  /**
   * Invoked when 'Ok' button is pressed
   */
  public void ok()
  {
    // The product must be selected before ok runs, because its product key is read without a null
    // check.
    final InternalUseTemplateData templateData = FacadeCaller.callFacade(InventoryFacade.class, "Saving internal use",
        new IFacadeCallerProvider<InventoryFacade, InternalUseTemplateData>()
        {

          @Override
          public InternalUseTemplateData callFacade(final InventoryFacade facade) throws EJBException
          {
            return facade.internalUse(getModel().product.get().getProductKey(), getModel().quantity.get(), getModel().comment.get());
          }

        });
    // The receipt prints for the current center's id, and the dialog closes only after the print
    // call returns.
    ReceiptUtil.print(DataCache.getCenter().getId(), TemplateType.INTERNAL_USE, templateData);
    close();
  }

}
