/*
 * Shows a description label and a disabled text field bound to the wizard model's cardId, so the
 * id stored by the swipe controller appears here. The field cannot be typed into; its value comes
 * only through the model.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;

/**
 * Contains a label and a disabled text control showing the swiped card id.
 */
public class GiftCardSwipeCardWizardPageView
    extends BaseWizardPageView<GiftCardWizardModel, GiftCardSwipeCardWizardPageController> {

  private ClubLeadText txCardId;

  /**
   * Constructor.
   * 
   * @param parent
   *          The parent composite 
   * @param controller
   *          The controller  
   */
  public GiftCardSwipeCardWizardPageView(Composite parent,
      GiftCardSwipeCardWizardPageController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {
    // Wide margins keep the description and the card field away from the wizard edges.
    setLayout(GridLayoutFactory.swtDefaults().margins(80, 80).numColumns(2).create());

    ClubLeadLabel lbNewDescription = new ClubLeadLabel(this,
        getCustomText("lbNewDescription"));
    // Spans both columns, so the description sits above the label and text pair.
    lbNewDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

    new ClubLeadLabel(this, getCustomText("lbCard"));
    txCardId = new ClubLeadText(this);
    // 200 pixels wide; -1 is SWT.DEFAULT and leaves the height at its computed size.
    txCardId.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
    // Disabled so the id can only come from a swipe, not from typing.
    txCardId.setEnabled(false);
  }

  /**
   * {@inheritDoc} 
   */  
  @Override
  protected void bindModel(ModelBinder binder) {
    /* card id */
    binder.bindText(txCardId, getModel().cardId);
  }
}
