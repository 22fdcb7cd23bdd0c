/*
 * A fixed-size dialog that shows one button for each card type in the model, laid out in two
 * equal-width columns. Pressing a button stores that card type in the model and closes the dialog.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SelectCardTypeDialog
    extends SimpleDialogView<SelectCardTypeModel, SelectCardTypeController>
{

  protected SelectCardTypeDialog(Shell parent, SelectCardTypeController controller)
  {
    super(parent, controller);
  }

  @Override
  public Point computeSize(int wHint, int hHint, boolean changed)
  {

    // The requested width and height hints are ignored. The size is always 300 by 100 pixels,
    // scaled for the display.
    return new Point(ScalingTools.scalePixel(300), ScalingTools.scalePixel(100));

  }

  protected void fillMainComposite(Composite mainComposite)
  {
    mainComposite.setLayout(GridLayoutFactory.swtDefaults()
        .numColumns(2)
        .equalWidth(true)
        .margins(ScalingTools.scalePixel(0), ScalingTools.scalePixel(25))
        .spacing(ScalingTools.scalePixel(40), 0)
        .create());

    // Reads the list the controller set before initController. With four card types, this gives
    // two rows of two buttons.
    for( PaymentCardType item : getModel().cardTypes.get() )
    {
      ClubLeadButton clubLeadButton = new ClubLeadButton(mainComposite, new SelectItemAction(item), 524288);
      clubLeadButton.setLayoutData(
          GridDataFactory.fillDefaults()
              .minSize(ScalingTools.scalePixel(100), ScalingTools.scalePixel(30))
              .grab(true, false)
              .align(SWT.FILL, SWT.CENTER)
              .create());
    }

  }

  /**
   * Each instance is bound to one card type and uses the enum constant's name as its button label.
   */
  private class SelectItemAction extends ClubLeadAction
  {

    private final PaymentCardType item;

    SelectItemAction(PaymentCardType item)
    {
      super(item.name());
      this.item = item;
    }

    @Override
    public void run()
    {
      // The selection is stored before the dialog closes, so getSelectedCardType can read it once
      // the dialog is gone.
      getModel().selectedCardType.set(item);
      close();
    }

  }

}
