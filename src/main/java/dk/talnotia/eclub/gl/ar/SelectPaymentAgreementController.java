package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller to show and select the payment agreement for a payment request. Registered payment
 * agreements are shown in a combo box together with a dummy option. A condition in the view
 * decides the visibility depending on a system property read on the center.
 * 
 */
public final class SelectPaymentAgreementController extends BaseController<SelectPaymentAgreementModel>
{
   
   // ===========================================================================
   // Fields
   // ===========================================================================
   
   /** The view of this controller. */
   private SelectPaymentAgreementView view;
   
   // ===========================================================================
   // Constructors
   // ===========================================================================
   
   public SelectPaymentAgreementController(Composite parent, CenterInfo center)
   {
      super(new SelectPaymentAgreementModel());

      getModel().center.set(center);
      // The dummy "all" value is preselected before the view is built. Until another value is
      // chosen, getSelectedAgreement reports absent.
      getModel().selectedPaymentAgreement.set(DummyValueFactory.getPaymentAgrementAll());
      
      view = new SelectPaymentAgreementView(parent, this);
      
      // initController runs only after the view exists, because it initializes the view.
      initController();
   }
   
   // ===========================================================================
   // Public methods
   // ===========================================================================
   
   /**
    * Set the payment agreements to choose between.
    * 
    * @param registeredPaymentAgreements Possible agreements to choose between.
    */
   void setAgreements(List<PaymentAgreementDTO> registeredPaymentAgreements)
   {
      // This replaces the list shown in the combo. The current selection is not reset here.
      getModel().activePaymentAgreements.set(registeredPaymentAgreements);
   }
   
   // ===========================================================================
   // Getter and setter
   // ===========================================================================
   
   /**
    * Get the view of this controller.
    * 
    * @return The view.
    */
   @Override
   public SelectPaymentAgreementView getView()
   {
      return view;
   }
   
   /**
    * Get the selected payment agreement.
    * 
    * @return The selected agreement. If no agreement is selected (or the dummy): The absent
    *         instance is returned.
    */
   public Optional<PaymentAgreementDTO> getSelectedAgreement()
   {
      // The dummy is matched by ==, so only the exact instance returned by the factory is treated
      // as no selection.
      if ( getModel().selectedPaymentAgreement.isNull() ||  getModel().selectedPaymentAgreement.get() == DummyValueFactory.getPaymentAgrementAll() )
      {
         return Optional.absent();
      }
      else
      {
         return getModel().selectedPaymentAgreement.getOptional();
      }
   }
   
   /**
    * Add a listener for change to the selected payment agreement.
    * 
    * @param listener The listener to add.
    * @see IFieldListener
    */
   public void addListener(IFieldListener<PaymentAgreementDTO> listener)
   {
      // Listeners receive the raw field value, which can be the dummy or null, unlike
      // getSelectedAgreement.
      getModel().selectedPaymentAgreement.addListener(listener);
   }
}
