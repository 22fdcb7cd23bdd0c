/*
 * Drives a dialog that lets the user pick one payment cycle configuration of a clearing house. The
 * constructor stores the clearing house key in the model and loads that house's configs through
 * ClearingHouseFacade into paymentCycles. It then builds the dialog, which binds its table to that
 * list and the row selection to selectedPaymentCycleConfig. Callers can test
 * isPaymentCycleConfigsAvailable, then read the choice back with getSelectedPaymentCycleConfig.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentCycleConfigSelectionController extends BaseDialogController<PaymentCycleConfigSelectionModel>
{
   private static final Logger log = LoggerFactory.getLogger( PaymentCycleConfigSelectionController.class );

   private final PaymentCycleConfigSelectionDialog dialog;

   public PaymentCycleConfigSelectionController( Shell parent, int clearingHouseKey )
   {
      super( new PaymentCycleConfigSelectionModel() );
      // Must come before the load on the next line, because the facade call reads clearingHouseKey
      // back from the model.
      getModel().clearingHouseKey.set( clearingHouseKey );
      getModel().paymentCycles.set( getAvailablePaymentCycleConfigs() );
      // The dialog is created only after paymentCycles is filled, so its filter and table start
      // from the loaded list.
      dialog = new PaymentCycleConfigSelectionDialog( parent, this );
      initController();
   }

   @Override
   public PaymentCycleConfigSelectionDialog getDialog()
   {
      return dialog;
   }

   public void ok()
   {
      // Closing leaves selectedPaymentCycleConfig in the model, where
      // getSelectedPaymentCycleConfig can still read it.
      close();
   }

   private Collection<PaymentCycleConfigDTO> getAvailablePaymentCycleConfigs()
   {
      return FacadeCaller.callFacade( ClearingHouseFacade.class,
            "Loading payment cycle configs",
            new IFacadeCallerProvider<ClearingHouseFacade, Collection<PaymentCycleConfigDTO>>()
            {

               @Override
               public Collection<PaymentCycleConfigDTO> callFacade( ClearingHouseFacade facade )
                     throws EJBException
               {
                  return facade.getAvailablePaymentCycleConfigs( getModel().clearingHouseKey.get() );
               }

            } );
   }

   public PaymentCycleConfigDTO getSelectedPaymentCycleConfig()
   {
      return getModel().selectedPaymentCycleConfig.get();
   }

   public boolean isPaymentCycleConfigsAvailable()
   {
      // Returns false both when the facade result was null and when it was an empty collection.
      return getModel().paymentCycles.get() != null && getModel().paymentCycles.get().size() > 0;
   }
}
