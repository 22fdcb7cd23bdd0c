/*
 * Drives a dialog that records a manual payment against one payment request. The constructor
 * stores the request in the model, and preInitController copies its center, text and amounts into
 * model fields, with the date set to today and the payment amount set to the open amount. ok()
 * reads the radio choice from the model and calls the payment request facade in one of three ways,
 * then closes the dialog.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RegisterPaymentForRequestDialogController extends BaseDialogController<RegisterPaymentForRequestDialogModel>
{
    private static final Logger log = LoggerFactory.getLogger( RegisterPaymentForRequestDialogController.class );
    private final RegisterPaymentForRequestDialogDialog dialog;

    public RegisterPaymentForRequestDialogController(Shell parent, SimplePaymentRequestSpecificationDTO requestDTO)
    {
        super( new RegisterPaymentForRequestDialogModel() );
        dialog = new RegisterPaymentForRequestDialogDialog( parent, this );
        // Set before initController because preInitController reads selectedPayment with no null
        // check.
        getModel().selectedPayment.set( requestDTO );
        initController();
    }

    @Override
    protected void preInitController()
    {
        super.preInitController();
        SimplePaymentRequestSpecificationDTO dto = getModel().selectedPayment.get();
        getModel().center.set( ScopeProvider.getGlobal().getCenter( dto.getSpecificationKey() ) );
        getModel().date.set( DateTools.today() );
        getModel().extraText.set( dto.getDeductionDateText() );
        getModel().requestedAmount.set( dto.getOriginalRequestedAmount() );
        getModel().feesAmount.set( dto.getAllSpecificationFees() );
        getModel().receivedAmount.set( dto.getReceivedAmount() );
        getModel().remainingAmount.set( dto.getOpenAmount() );
        // The payment amount starts at the full open amount, so accepting it unchanged settles the
        // whole remainder. That is also the largest amount the view's OK condition allows.
        getModel().paymentAmount.set( dto.getOpenAmount() );
        getModel().accountPaymentTypeField.set( AccountForPaymentRegistrationType.DEFAULT_ACCOUNT );
    }

    @Override
    public RegisterPaymentForRequestDialogDialog getDialog()
    {
        return dialog;
    }

    public void ok()
    {
        PaymentRequestFacade facade = FacadeFactory.getFacade( PaymentRequestFacade.class );
        try
        {
            // NO_TRANSACTION sends only the request key and ignores the date, text and amount.
            // DEFAULT_ACCOUNT passes a null account to the facade, and any other choice passes the
            // account picked in the view.
            if ( getModel().accountPaymentTypeField.get().equals( AccountForPaymentRegistrationType.NO_TRANSACTION ) )
                facade.registerManualPaymentOfRequestWithoutTransaction( getModel().selectedPayment.get().getPaymentRequestKey() );
            else if ( getModel().accountPaymentTypeField.get().equals( AccountForPaymentRegistrationType.DEFAULT_ACCOUNT ) )
                facade.registerManualPaymentOfRequest( getModel().selectedPayment.get().getPaymentRequestKey(), getModel().date.get(), null, getModel().extraText.get(), getModel().paymentAmount.get() );
            else
                facade.registerManualPaymentOfRequest( getModel().selectedPayment.get().getPaymentRequestKey(), getModel().date.get(), getModel().selectedAccount.get(), getModel().extraText.get(), getModel().paymentAmount.get() );
        }
        catch (EJBException rx)
        {
            SystemExceptionHandler.getSingleton().handle( rx );
        }
        finally
        {
            // Released in finally so the facade is returned even when the registration call
            // throws.
            FacadeFactory.releaseFacade( facade );
        }
        // Also runs after an EJBException, because the handler catches it; any other exception
        // skips the close.
        close();
    }

}
