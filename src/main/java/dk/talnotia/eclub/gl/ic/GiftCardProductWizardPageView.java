/*
 * This wizard page picks a gift card product from a combo, takes an amount, and shows a read-only
 * expiry date that depends on the selected product's type. Its conditions read the amount limits
 * and expiry strings that the product page controller loaded into the shared model. The wizard may
 * move on only when a product is selected and the amount is positive and inside both limits.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;

public class GiftCardProductWizardPageView extends BaseWizardPageView<GiftCardWizardModel, GiftCardProductWizardPageController> {

  // Conditions
  private ICondition condAmountEntered = new FieldCondition<BigDecimal>(getModel().amount, getCustomText("condNoAmountEntered")) {
    // This fails on a null amount and on zero or negative values. Example: 0.00 compares equal to
    // ZERO, so it fails.
    @Override
    protected boolean isValid(BigDecimal value) {
      return value != null && (value.compareTo(BigDecimal.ZERO) > 0);
    }
  };

  /**
   * The condition watches maximumAllowedAmount but checks the current amount against it, and the
   * limit is inclusive. Example: an amount of 500 with a maximum of 500 passes, while 500.01
   * fails.
   */
  private ICondition condBelowMaximumAmount = new FieldCondition<BigDecimal>(getModel().maximumAllowedAmount, getCustomText("condNotBelowMaximumAmount")) {
    @Override
    protected boolean isValid(BigDecimal value) {
      return (getModel().amount.get() != null) && getModel().amount.get().compareTo(value) <= 0;
    }
  };

  /**
   * The lower limit is inclusive too: an amount equal to minimumAllowedAmount passes. A null
   * amount fails here as it does in the other amount checks.
   */
  private ICondition condAboveMinimumAmount = new FieldCondition<BigDecimal>(getModel().minimumAllowedAmount, getCustomText("condNotAboveMinimumAmount")) {
    @Override
    protected boolean isValid(BigDecimal value) {
      return (getModel().amount.get() != null) && getModel().amount.get().compareTo(value) >= 0;
    }
  };

  private final ICondition condGiftCardProductSelected = new FieldNotNullCondition<GiftCardProductDTO>(getModel().selectedGiftCardProduct,
      getCustomText("condGiftCardProductNotSelected"));

  private ClubLeadText txExpiryDate;
  private ClubLeadNumberText txAmount;

  private ComboViewer cvGiftCardProducts;

  public GiftCardProductWizardPageView(Composite parent, GiftCardProductWizardPageController controller) {
    super(parent, controller);
  }

  protected void create() {
    setLayout(UITools.getFormLayout(80));
    FormBuilder formBuilder = new FormBuilder(this);

    // gift card product
    cvGiftCardProducts = ComponentFactory.getCombo(this);
    // The label provider casts every combo element to GiftCardProductDTO, so the combo's input
    // must hold only products.
    cvGiftCardProducts.setLabelProvider(new LabelProvider() {
      @Override
      public String getText(Object element) {
        GiftCardProductDTO product = (GiftCardProductDTO) element;
        return product.getName();
      }
    });
    formBuilder.addDynamicRow(getCustomText("lbGiftCardProduct"), cvGiftCardProducts.getControl());

    // amount
    txAmount = new ClubLeadNumberText(this);
    formBuilder.addDynamicRow(getGeneralText("_eClub_AMOUNT"), txAmount);

    // expiry date
    txExpiryDate = new ClubLeadText(this);
    formBuilder.addDynamicRow(getGeneralText("_eClub_EXPIRY_DATE"), txExpiryDate);
    txExpiryDate.setCondition(false, "condNotEditable");
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindBigDecimal(txAmount, getModel().amount);
    // The combo's input is the model's product list, and its single selection is kept in
    // selectedGiftCardProduct.
    binder.bindInputAndSingleSelection(cvGiftCardProducts, getModel().giftCardProducts, getModel().selectedGiftCardProduct);
    // The expiry text follows the selected product. A FREE_GIFTCARD shows freeExpireDate, any
    // other product type shows paidExpireDate, and no selection (null) shows an empty string.
    binder.bindText(txExpiryDate, getModel().selectedGiftCardProduct, new ObjectToStringConverter() {
      @Override
      public Object convert(Object source) {
        if (source instanceof GiftCardProductDTO) {
          GiftCardProductDTO cardDTO = (GiftCardProductDTO) source;
          if (cardDTO.getProductType() == ProductType.FREE_GIFTCARD) {
            return getModel().freeExpireDate.get();
          } else {
            return getModel().paidExpireDate.get();
          }
        }
        return "";
      }
    });
  }

  @Override
  protected Collection<ICondition> getNextConditions() {
    // The conditions are listed as: amount entered, above minimum, below maximum, product
    // selected.
    return Arrays.asList(condAmountEntered, condAboveMinimumAmount, condBelowMaximumAmount, condGiftCardProductSelected);
  }

}
