/*
 * Backs a modal dialog that edits one product price entry: a start date and the normal, minimum
 * and cost prices, all held in a ProductPriceModel. The constructor has to store the scope and the
 * excluded dates before it picks the default start date, because that choice reads them. It also
 * has to fill the model before it builds the dialog and calls initController. A caller can then
 * overwrite the defaults through init. After the dialog closes, the caller reads the values back
 * through getProductPrice.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class ProductPriceController extends BaseDialogController<ProductPriceModel>
{

   private static final Logger log = LoggerFactory.getLogger(ProductPriceController.class);

   private final ProductPriceDialog dialog;

   public ProductPriceController(Shell parent, Scope scope, List<SimpleDate> excludedDates)
   {
      super(new ProductPriceModel());
      getModel().scope.set(scope);
      getModel().excludedDates.set(excludedDates);
      getModel().startDate.set(getFirstValidDate());
      dialog = new ProductPriceDialog(parent, this);
      initController();
   }

   /**
    * Walks forward one day at a time from today and stops at the first day that is not in
    * excludedDates. For example, if today and tomorrow are both excluded, the result is the day
    * after tomorrow.
    */
   private SimpleDate getFirstValidDate()
   {
      SimpleDate date = DateTools.today();

      while (!isStartDateNotExcluded(date)) //excluded date here
      {
         date = date.getNextDay();
      }

      return date;
   }

   /**
    * The dialog's start-date condition calls this same check, so the default date and the OK
    * button's enablement follow one rule.
    */
   boolean isStartDateNotExcluded(SimpleDate date)
   {
      return !getModel().excludedDates.get().contains(date);
   }

   public void init(ProductPriceDTO price)
   {
      getModel().startDate.set(price.getStartDate());
      getModel().normalPrice.set(price.getPrice());
      getModel().minPrice.set(price.getMinPrice());

      getModel().costPrice.set(price.getCostPrice());
   }

   /**
    * Uses the locale of the model's scope, and falls back to the DataCache locale when ScopeUtil
    * returns null.
    */
   public Locale getLocale()
   {
      Locale locale = ScopeUtil.getLocale(getModel().scope.get());

      if (locale == null)
      {
         return DataCache.getLocale();
      }

      return locale;
   }

   @Override
   public ProductPriceDialog getDialog()
   {
      return dialog;
   }

   /**
    * Only closes the dialog; the entered values stay in the model for getProductPrice to read.
    */
   public void ok()
   {
      close();
   }

   public ProductPriceDTO getProductPrice()
   {
      return new ProductPriceDTO(getModel().startDate.get(), getModel().normalPrice.get(), getModel().minPrice.get(), getModel().costPrice.get());
   }

   /**
    * Gives the date picker its lower bound of today. Unlike getFirstValidDate, it ignores excluded
    * dates, so an excluded future day can still be picked.
    */
   public SimpleDate gerEarliestDate()
   {
      return DateTools.today();
   }

}
