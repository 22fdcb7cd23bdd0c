/*
 * Lays out the price dialog as a form with a start-date picker and three currency fields, each
 * bound to its field in ProductPriceModel. Three validation conditions drive the field
 * decorations, the header messages and the OK button's enablement. The controller supplies the
 * locale, the earliest pickable date and the excluded-date rule. bindConditions and bindModel
 * dereference widgets created in fillMainComposite, so they depend on that method having run
 * first.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class ProductPriceDialog extends BaseDialogView<ProductPriceModel, ProductPriceController>
{

   private static final Logger log = LoggerFactory.getLogger(ProductPriceDialog.class);

   /**
    * getModel() is called in this field initializer, which Java runs right after the super
    * constructor returns. The controller field is read only later, when isValid is evaluated, and
    * by then the constructor has assigned it.
    */
   private final ICondition condStartDateNotExcluded = new FieldCondition<SimpleDate>(getModel().startDate, getCustomText("condStartDateExcluded"))
   {

      @Override
      public boolean isValid(SimpleDate value)
      {
         return controller.isStartDateNotExcluded(value);
      }
   };

   /**
    * The normal price must be entered. The minimum price has no condition, so it may stay empty.
    */
   private final ICondition condNormalPriceNotNull = new FieldNotNullCondition(getModel().normalPrice, getCustomText("condNormalPriceNotEntered"));

   /**
    * The cost price must also be entered before OK is enabled.
    */
   private final ICondition condCostPriceNotNull = new FieldNotNullCondition(getModel().costPrice, getCustomText("condCostPriceNotEntered"));

   /**
    * OK is enabled only while all three conditions hold. Running it just asks the controller to
    * close.
    */
   private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
   {

      @Override
      public void run()
      {
         controller.ok();
      }

      @Override
      public Collection<ICondition> getEnablementConditions()
      {
         return Arrays.asList(condStartDateNotExcluded, condCostPriceNotNull, condNormalPriceNotNull);
      }

   };

   /**
    * Cancel defers to the controller's inherited cancel handling.
    */
   private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
   {

      @Override
      public void run()
      {
         controller.cancel();
      }
   };

   /**
    * Both anonymous actions and the start-date condition read this field when they run, not when
    * they are constructed.
    */
   private final ProductPriceController controller;

   private DateComboBox dcbStartDate;

   private ClubLeadCurrencyText txNormalPrice;

   private ClubLeadCurrencyText txCostPrice;

   private ClubLeadCurrencyText txMinPrice;

   public ProductPriceDialog(Shell parent, ProductPriceController controller)
   {
      super(parent, controller);

      this.controller = controller;

   }

   /**
    * Each currency field starts at zero and formats with the scope's locale, taken from the
    * controller. Each price row has a fixed width of 100.
    */
   protected void fillMainComposite(Composite mainComposite)
   {
      FormBuilder formBuilder = new FormBuilder(mainComposite);
      // Start date
      dcbStartDate = new DateComboBox(mainComposite);
      // Past days cannot be picked. Excluded future days can be picked, but they fail
      // condStartDateNotExcluded and keep OK disabled.
      dcbStartDate.setEarliestDate(controller.gerEarliestDate());

      formBuilder.addDynamicRow(getGeneralText("_eClub_START_DATE"), dcbStartDate.getControl());
      // Normal price
      txNormalPrice = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, controller.getLocale());

      formBuilder.addFixedRow(getGeneralText("_eClub_NORMAL_PRICE"), txNormalPrice.getControl(), 100);
      txMinPrice = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, controller.getLocale());
      formBuilder.addFixedRow(getGeneralText("_eClub_MIN_PRICE"), txMinPrice.getControl(), 100);
      // Cost price
      txCostPrice = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, controller.getLocale());
      formBuilder.addFixedRow(getGeneralText("_eClub_COST_PRICE"), txCostPrice.getControl(), 100);
   }

   protected void fillButtonComposite(ButtonComposite buttonComposite)
   {
      buttonComposite.addRight(actionOk);
      buttonComposite.addRight(actionCancel);
   }

   /**
    * Puts decorations on the date, normal price and cost price controls. The minimum price control
    * gets none because it has no condition.
    */
   @Override
   protected void bindConditions(ConditionBinder binder)
   {
      super.bindConditions(binder);

      binder.bindDecoration(dcbStartDate.getControl(), condStartDateNotExcluded);
      binder.bindDecoration(txNormalPrice.getControl(), condNormalPriceNotNull);
      binder.bindDecoration(txCostPrice.getControl(), condCostPriceNotNull);
   }

   @Override
   protected Collection<ICondition> getHeaderConditions()
   {
      // The same three conditions as OK's enablement, so the header explains exactly why OK is
      // disabled.
      return Arrays.asList(condStartDateNotExcluded, condCostPriceNotNull, condNormalPriceNotNull);
   }

   @Override
   protected void bindModel(ModelBinder binder)
   {
      super.bindModel(binder);

      // Ties each widget to its model field, which is how the controller's getProductPrice sees
      // the typed values.
      binder.bindDate(dcbStartDate, getModel().startDate);
      binder.bindBigDecimal(txNormalPrice, getModel().normalPrice);
      binder.bindBigDecimal(txCostPrice, getModel().costPrice);
      binder.bindBigDecimal(txMinPrice, getModel().minPrice);
   }

}
