/*
 * Shows one delivery line for entry or viewing: a product picked through a search field, parcel
 * counts, derived totals, cost price, VAT, an error flag and a comment. fillMainComposite creates
 * and lays out the widgets and stores them in fields. bindModel ties each widget to a
 * DeliveryLineModel field. bindConditions enables or disables widgets from model state and user
 * permissions, and initListeners moves focus when the product changes. The widget fields stay null
 * until fillMainComposite runs, and the binding and listener methods dereference them. The OK,
 * Cancel and Close actions only forward to the controller.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.FieldCenterProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeliveryLineDialog extends BaseDialogView<DeliveryLineModel, DeliveryLineController>
{

  /* eclipse part */

  private static final Logger log = LoggerFactory.getLogger(DeliveryLineDialog.class);

  /**
   * Holds while the dialog is not in VIEW mode, and it is what locks every editable input when a
   * line is only being viewed.
   */
  private final ICondition condNotViewing = new FieldNotEqualsCondition(getModel().viewModeNew,
      getCustomText("condViewing"), ViewMode.VIEW);

  private final ICondition condProduct = new FieldNotNullCondition(getModel().product,
      getCustomText("condProduct"));

  private final ICondition condNumberOfParcels = new FieldNotNullCondition(getModel().numberOfParcels,
      getCustomText("condNumberOfParcels"));

  private final ICondition condUnitsPerParcel = new FieldNotNullCondition(getModel().unitsPerParcel,
      getCustomText("condUnitsPerParcel"));

  private final ICondition condTotalCostPrice = new FieldNotNullCondition(getModel().totalCostPrice,
      getCustomText("condTotalCostPrice"));

  /**
   * Valid only when a product is selected and its cost price is numerically zero. compareTo
   * ignores scale, so 0.00 counts as zero just as 0 does.
   */
  private final ICondition condCostPriceZero = new BaseFieldCondition<LocalProductInterface>(getModel().product,
      "condCostPriceZero")
  {

    @Override
    protected boolean isValid(final LocalProductInterface value)
    {
      return value != null && BigDecimal.ZERO.compareTo(value.getCostPrice()) == 0;
    }

  };

  /**
   * OK stays disabled until product, number of parcels, units per parcel and total cost price are
   * all non-null.
   */
  private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
  {

    @Override
    public void run()
    {
      getController().ok();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condProduct, condNumberOfParcels, condUnitsPerParcel, condTotalCostPrice);
    }

  };

  private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
  {

    @Override
    public void run()
    {
      getController().cancel();
    }

  };

  private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE"))
  {

    @Override
    public void run()
    {
      getController().close();
    }

  };

  private SearchComponent<LocalProductInterface> productSearchComponent;

  private ClubLeadText txProductExternalID;

  private ClubLeadNumberText txNumberOfParcels;

  private ClubLeadNumberText txUnitsPerParcel;

  private ClubLeadNumberText txTotalUnits;

  private ClubLeadCurrencyText txUnitCostPrice;

  private ClubLeadCurrencyText txTotalCostPrice;

  private ClubLeadButton chManualCostPrice;

  private ClubLeadCurrencyText txTotalVAT;

  private ClubLeadText txComment;

  private ClubLeadButton chError;

  public DeliveryLineDialog(final Shell parent, final DeliveryLineController controller)
  {
    super(parent, controller);
  }

  @Override
  protected void fillMainComposite(final Composite mainComposite)
  {
    final FormBuilder formBuilder = new FormBuilder(mainComposite);

    // Product search is limited to products of type GOOD, takes its center from the model's center
    // field and listens for barcodes in GLOBAL mode. Focus starts here.
    productSearchComponent = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite,
        new FieldCenterProvider(getModel().center), Collections.singleton(ProductType.GOOD), false, true, true,
        BarcodeListenerMode.GLOBAL, null);
    formBuilder.addFullRow(getGeneralText("_eClub_PRODUCT"), productSearchComponent);
    productSearchComponent.setFocus();

    // Read-only, and filled only by the binding that maps the selected product to its external ID.
    txProductExternalID = new ClubLeadText(mainComposite, 50);
    txProductExternalID.setEditable(false);
    formBuilder.addFullRow(getCustomText("lbProductExternalID"), txProductExternalID);

    txNumberOfParcels = new ClubLeadNumberText(mainComposite, 0, null);
    formBuilder.addFixedRow(getCustomText("lbNumberOfParcels"), txNumberOfParcels, 50);

    txUnitsPerParcel = new ClubLeadNumberText(mainComposite, 1, null);
    formBuilder.addFixedRow(getCustomText("lbUnitsPerParcel"), txUnitsPerParcel, 50);

    // Read-only, so totalUnits reaches the screen only through the model binding and never from
    // typing.
    txTotalUnits = new ClubLeadNumberText(mainComposite);
    txTotalUnits.setEditable(false);
    formBuilder.addFixedRow(getCustomText("lbTotalUnits"), txTotalUnits, 50);

    txUnitCostPrice = new ClubLeadCurrencyText(mainComposite);
    txUnitCostPrice.setEditable(false);
    formBuilder.addFixedRow(getCustomText("lbUnitCostPrice"), txUnitCostPrice, 70);

    chError = new ClubLeadButton(mainComposite, "", SWT.CHECK);
    formBuilder.addDynamicRow(getCustomText("chError"), chError);

    // The cost price field and the checkbox that unlocks it for manual editing share one row.
    txTotalCostPrice = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO);
    chManualCostPrice = new ClubLeadButton(mainComposite, getGeneralText("_eClub_EDIT"), SWT.CHECK);
    formBuilder.addFixedRow(getCustomText("lbTotalCostPrice"), txTotalCostPrice, chManualCostPrice.getControl(), 70);

    txTotalVAT = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO);
    txTotalVAT.setEditable(false);
    formBuilder.addFixedRow(getCustomText("lbTotalVAT"), txTotalVAT, 70);

    txComment = new ClubLeadText(mainComposite, 500);
    formBuilder.addFullRow(getGeneralText("_eClub_COMMENT"), txComment, 100);
  }

  @Override
  protected void fillButtonComposite(final ButtonComposite buttonComposite)
  {
    // The view mode is read once, when the buttons are built: VIEW gets only Close, while any
    // other mode gets OK as the default button plus Cancel.
    if (getModel().viewModeNew.get() == ViewMode.VIEW)
    {
      buttonComposite.addRight(actionClose);
    }
    else
    {
      buttonComposite.addRightAsDefault(actionOk);
      buttonComposite.addRight(actionCancel);
    }
  }

  @Override
  protected void bindModel(final ModelBinder binder)
  {
    binder.bindSearchSelection(productSearchComponent, getModel().product);

    // The converter turns the selected product into its external ID text, or null when no product
    // is selected. No strategy is given for the other direction.
    binder.bindCustom(SWTObservables.observeText(txProductExternalID.getTextControl(), SWT.Modify),
        new FieldObservableValue(getModel().product), null, new UpdateValueStrategy().setConverter(new ObjectToStringConverter()
    {

      @Override
      public Object convert(final Object source)
      {
        final LocalProductInterface product = (LocalProductInterface) source;
        return product == null ? null : product.getExternalId();
      }

    }));

    binder.bindInteger(txNumberOfParcels, getModel().numberOfParcels);
    binder.bindInteger(txUnitsPerParcel, getModel().unitsPerParcel);
    binder.bindInteger(txTotalUnits, getModel().totalUnits);
    binder.bindCheck(chError, getModel().error);
    binder.bindBigDecimal(txUnitCostPrice, getModel().unitCostPrice);
    binder.bindBigDecimal(txTotalCostPrice, getModel().totalCostPrice);
    binder.bindCheck(chManualCostPrice, getModel().manualCostPrice);
    binder.bindBigDecimal(txTotalVAT, getModel().totalVAT);
    binder.bindText(txComment, getModel().comment);
  }

  @Override
  protected void bindConditions(final ConditionBinder binder)
  {
    super.bindConditions(binder);

    // Total cost price can be typed only while manualCostPrice is exactly true.
    binder.bindEnablementAndTooltip(txTotalCostPrice.getControl(), new FieldEqualsCondition(getModel().manualCostPrice,
        getCustomText("condManualCostPrice"), true));
    // Negating the zero-cost condition enables the checkbox when no product is selected or when
    // the product's cost price is non-zero.
    binder.bindEnablementAndTooltip(chManualCostPrice.getControl(), new NegateCondition(condCostPriceZero,
        "condCostPriceNotZero"));
    // In VIEW mode every input the user could change is disabled. Fields that are already
    // non-editable are not listed.
    binder.bindEnablementAndTooltip(condNotViewing, productSearchComponent, txNumberOfParcels.getTextControl(),
        txUnitsPerParcel.getTextControl(), chError.getControl(), txTotalCostPrice.getTextControl(), chManualCostPrice.getControl(),
        txComment.getTextControl());
    // A second enablement binding on the same checkbox, tied to the permission to edit a delivery
    // line's total cost price.
    binder.bindEnablementAndTooltip(chManualCostPrice.getControl(), new ActionSecurityCondition(
        Actions.EDIT_TOTAL_COST_PRICE_DELIVERY_LINE));
  }

  @Override
  protected void initListeners()
  {
    super.initListeners();

    // Any product change, including one made by a barcode scan, sends focus to the number of
    // parcels.
    getModel().product.addListener((oldValue, newValue) -> txNumberOfParcels.setFocus());
  }

}
