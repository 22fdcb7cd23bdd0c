/*
 * Builds the SWT dialog for RevokePaymentController. It always shows a read-only paid amount. For
 * payment requests it also shows a read-only rejection fee and a checkbox deciding whether the fee
 * is applied. The model's isRefund flag is checked in fillMainComposite, bindModel and
 * bindConditions, so the fee widgets are bound only when they were created, and getTitleKey uses
 * the same flag. OK hands over to the controller's ok, which revokes and closes; Cancel calls the
 * controller's cancel.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class RevokePaymentDialog extends BaseDialogView<RevokePaymentModel, RevokePaymentController>
{

   // ===========================================================================
   // Fields
   // ===========================================================================
   ClubLeadButton chApplyFee;
   /**
    * Created for every request and bound to the model's paid amount.
    */
   ClubLeadCurrencyText txPaidAmount;
   /**
    * Stays null for refunds; it is only touched behind the isRefund checks.
    */
   ClubLeadCurrencyText txRejectionFeeAmount;

   // ===========================================================================
   // Constructors
   // ===========================================================================

   public RevokePaymentDialog(Shell parent, RevokePaymentController controller)
   {
      super(parent, controller);
   }

   // ===========================================================================
   // Actions
   // ===========================================================================

   private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
   {
      @Override
      public void run()
      {
         // Revokes the request and then closes the dialog.
         getController().ok();
      }
   };

   private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
   {
      @Override
      public void run()
      {
         // Leaves the request untouched.
         getController().cancel();
      }
   };

   // ===========================================================================
   // Conditions
   // ===========================================================================

   private final ICondition condEditApplyFee = new ActionSecurityCondition(Actions.ALLOW_REMOVE_REJECTION_FEE_ON_REVOKE_PAYMENT_REQUEST, getModel().paymentRequestSpecification.get().getPersonKey().getCenter());

   // ===========================================================================
   // UI build
   // ===========================================================================

   @Override
   protected void fillMainComposite(Composite mainComposite)
   {
      mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

      Group gpPaymentInfo = new Group(mainComposite, SWT.NONE);
      gpPaymentInfo.setText(getCustomText("gpPaymentInfo"));
      gpPaymentInfo.setLayout(GridLayoutFactory.swtDefaults().create());

      // Two columns, so each label sits beside its amount.
      Composite paymentInfoComposite = UITools.getGridLayoutComposite(gpPaymentInfo, 2, 10, 5);

      Label lbPaidAmount = new Label(paymentInfoComposite, SWT.NONE);
      lbPaidAmount.setText(getGeneralText("_eClub_PAID_AMOUNT"));
      txPaidAmount = new ClubLeadCurrencyText(paymentInfoComposite, null);
      // Amounts are formatted with the locale of the center returned by DataCache.
      txPaidAmount.setCurrencyLocale(DataCache.getCenter().getLocale());
      // Read-only; the value comes only from the model binding.
      txPaidAmount.setEditable(false);

      //Rejection fee part is only visible, if the request is not a refund
      if (!getModel().isRefund.get())
      {
         // The whole fee group exists only for payment requests.
         Group gpRejectionFee = new Group(mainComposite, SWT.NONE);
         gpRejectionFee.setText(getCustomText("gpFee"));
         gpRejectionFee.setLayout(GridLayoutFactory.swtDefaults().create());

         Composite rejectionFeePriceComposite = UITools.getGridLayoutComposite(gpRejectionFee, 2, 10, 5);

         Label lbRejectionFee = new Label(rejectionFeePriceComposite, SWT.NONE);
         lbRejectionFee.setText(getGeneralText("_eClub_REJECTION_FEE"));
         txRejectionFeeAmount = new ClubLeadCurrencyText(rejectionFeePriceComposite, null);
         txRejectionFeeAmount.setCurrencyLocale(DataCache.getCenter().getLocale());
         txRejectionFeeAmount.setEditable(false);

         // A separate one-column composite places the checkbox on its own row below the fee
         // amount.
         Composite rejectionFeeApplyComposite = UITools.getGridLayoutComposite(gpRejectionFee, 1, 10, 10);

         chApplyFee = new ClubLeadButton(rejectionFeeApplyComposite, 524320);
         // Its checked state comes from the binding in bindModel, so it starts at the model's
         // default of true.
         chApplyFee.setText(getCustomText("chApplyRejectionFee"));

      }
   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite)
   {
      ClubLeadButton btCancel = buttonComposite.addRight(actionCancel);
      // Cancel takes the initial focus, while OK is added as the default button.
      btCancel.setFocus();
      buttonComposite.addRightAsDefault(actionOk);
   }

   // ===========================================================================
   // Data Binding
   // ===========================================================================

   @Override
   protected void bindModel(ModelBinder binder)
   {
      super.bindModel(binder);
      
      //Rejection fee part is only visible, if the request is not a refund
      if (!getModel().isRefund.get())
      {
         // Must stay inside the same check as in fillMainComposite, because chApplyFee and
         // txRejectionFeeAmount are null for refunds.
         binder.bindCheck(chApplyFee, getModel().applyRejectionFee);
         binder.bindBigDecimal(txRejectionFeeAmount, getModel().rejectionFeeAmount);
      }
      // Bound for payments and refunds alike.
      binder.bindBigDecimal(txPaidAmount, getModel().paidAmount);
   }

   // ===========================================================================
   // Condition binding
   // ===========================================================================

   @Override
   protected void bindConditions(ConditionBinder binder)
   {
      super.bindConditions(binder);

      //Rejection fee part is only visible, if the request is not a refund
      if (!getModel().isRefund.get())
      {
         // The checkbox is enabled only with the remove-rejection-fee permission on the customer's
         // center. Without it the user cannot uncheck it, so the model keeps true and the fee is
         // applied on revoke.
         binder.bindEnablementAndTooltip(chApplyFee.getControl(), condEditApplyFee);
      }
   }

   // ===========================================================================
   // Title key
   // ===========================================================================
   @Override
   protected String getTitleKey()
   {
      // The title key follows the refund flag, for example titleRevokeRefund when isRefund is
      // true.
      return getModel().isRefund.get() ? "titleRevokeRefund" : "titleRevokePayment";
   }
}
