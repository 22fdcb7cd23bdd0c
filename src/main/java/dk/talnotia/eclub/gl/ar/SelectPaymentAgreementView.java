/*
 * Shows a label and a combo for picking a payment agreement. create builds both widgets, with the
 * combo seeded with the dummy all-agreements value. bindModel feeds the combo from
 * activePaymentAgreements and writes the pick into selectedPaymentAgreement, so the controller's
 * setAgreements refreshes the list and its selection listeners see changes. bindConditions hides
 * the label and the combo unless the center allows multiple payment agreements.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.membership.sale.PaymentAgreementLabelProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectPaymentAgreementView extends BaseView<SelectPaymentAgreementModel, SelectPaymentAgreementController>
{
   // ===========================================================================
   // Fields
   // ===========================================================================
   
   /**  Logging. */
   private static final Logger log = LoggerFactory.getLogger(SelectPaymentAgreementView.class);
   
   /**
    * Reads the model's center field while the view is constructed; the controller sets the center
    * before creating the view. The condition holds only when MULTIPLE_PAYMENT_AGREEMENTS_ENABLED
    * has the value true.
    */
   private final ICondition condMultiplePaymentAgreementEnabled = new ScopeFieldSystemPropertyValueCondition((AbstractField) getModel().center, "",
         SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, new Object[] { true });
   
   private ComboViewer cvAgreement;
   private Label lbSelectPaymentAgreement;

   // ===========================================================================
   // Getters/setters
   // ===========================================================================
   ComboViewer getCvAgreement()
   {
      return cvAgreement;
   }

   Label getLbSelectPaymentAgreement()
   {
      return lbSelectPaymentAgreement;
   }
   
   // ===========================================================================
   // Constructors
   // ===========================================================================
   
   public SelectPaymentAgreementView(Composite parent, SelectPaymentAgreementController controller)
   {
      super(parent, controller);
   }

   /**
    * Init view specific listeners. {@inheritDoc}
    * 
    */
   @Override
   protected void initListeners()
   {
      // Adds nothing to the base listeners.
      super.initListeners();

   }
   
   // ===========================================================================
   // Implementations
   // ===========================================================================

   @Override
   protected void create()
   {
      // FillLayout, horizontal by default, places the label and the combo side by side in equal
      // shares.
      setLayout(new FillLayout());
      
      lbSelectPaymentAgreement = new Label(this, SWT.NONE);
      lbSelectPaymentAgreement.setText(getCustomText("lbSelectPaymentAgreement"));
      
      // The dummy value seeded here is the one getSelectedAgreement reports as no selection.
      cvAgreement = ComponentFactory.getCombo(this, DummyValueFactory.getPaymentAgrementAll());
      cvAgreement.setLabelProvider(new PaymentAgreementLabelProvider());
   }
   
   @Override
   protected void bindModel(ModelBinder binder)
   {
      // The combo's input and its single selection both flow through the model fields.
      binder.bindInputAndSingleSelection(cvAgreement, getModel().activePaymentAgreements, getModel().selectedPaymentAgreement);
   }
   
   @Override
   protected void bindConditions(ConditionBinder binder)
   {
      super.bindConditions(binder);
      
      // The label and the combo are shown or hidden together.
      binder.bindVisibility(condMultiplePaymentAgreementEnabled, new Control[] { cvAgreement.getControl(), lbSelectPaymentAgreement });
   }
}
