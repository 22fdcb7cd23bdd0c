/*
 * Drives the dialog for resending one payment request or a batch of them. Each constructor fills
 * the model with the request or list and its center, then loads default dates and settings from
 * the server. Only after that does it create the dialog and initialise the controller, so the
 * dialog sees a filled model. resendPaymentRequest validates the deduction date, then asks the
 * server to resend the single request when one is set and otherwise the list.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.gl.ar.DeductionDateValidator;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestDatesDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for {@code ResendPaymentRequestDialog}.
 *
 */
public final class ResendPaymentRequestController extends BaseDialogController<ResendPaymentRequestModel>
{

    private final ResendPaymentRequestDialog dialog;

    /**
     * Creates a new {@code ResendPaymentRequestController}.
     */
    public ResendPaymentRequestController(Shell parent,
            SimplePaymentRequestSpecificationDTO paymentRequestSpecificationDTO)
    {
        super(new ResendPaymentRequestModel());
        getModel().paymentRequest.set(paymentRequestSpecificationDTO);
        // The request key's center scopes the product search, the earliest dates and the
        // deduction-date check.
        getModel().centerId.set(paymentRequestSpecificationDTO.getPaymentRequestKey().getCenter());
        // Defaults are loaded before the dialog is built, because the dialog reads
        // sendDaysBeforeDeduction to set its earliest selectable dates.
        getDefaultDates();
        dialog = new ResendPaymentRequestDialog(parent, this);
        initController();
    }

    public ResendPaymentRequestController(Shell parent, List<PaymentRequestSpecificationDTO> paymentRequests)
    {
        super(new ResendPaymentRequestModel());
        getModel().paymentRequests.set(paymentRequests);
        // The first request's center stands for the whole list; an empty list throws here.
        getModel().centerId.set(paymentRequests.get(0).getPaymentRequestKey().getCenter());
        getDefaultDates();
        dialog = new ResendPaymentRequestDialog(parent, this);
        initController();
    }

    @Override
    public ResendPaymentRequestDialog getDialog()
    {
        return dialog;
    }

    public void ok()
    {
        close();
    }

    private void getDefaultDates()
    {
        // Defaults come from the single request if present, otherwise from the first request in
        // the list.
        FederatedIntegerSubKey paymentRequestKey =
                getModel().paymentRequest.isPresent()
                ? getModel().paymentRequest.get().getPaymentRequestKey()
                : getModel().paymentRequests.get().iterator().next().getPaymentRequestKey();
        PaymentRequestDatesDTO defaultDates = FacadeClient
                .blocking(PaymentRequestFacade.class).getDefaultPaymentRequestDates(paymentRequestKey);
        getModel().deductionDate.set(defaultDates.getDeductionDate());
        getModel().clearingHousePluginType.set(defaultDates.getClearingHousePluginTypeForSending());
        getModel().dueDate.set(defaultDates.getDueDate());
        // A missing send-days value counts as zero, so the earliest selectable date becomes today.
        int sendDaysBeforeDeduction = defaultDates.getSendDaysBeforeDeduction() != null ? defaultDates.getSendDaysBeforeDeduction() : 0;
        getModel().sendDaysBeforeDeduction.set(sendDaysBeforeDeduction);
        getModel().recollectAccountBalance.set(defaultDates.getPaymentCycleConfig().getRecollectAccountBalance());
    }

    public void resendPaymentRequest()
    {
        boolean isValid = DeductionDateValidator.isDeductionDateValid(
                getModel().clearingHousePluginType.get(),
                getModel().deductionDate.get(),
                getModel().centerId.get());
        // An invalid deduction date returns early, so nothing is sent and the dialog stays open.
        if (!isValid)
        {
            return;
        }
        FacadeCaller.callFacade(PaymentRequestFacade.class, "Resending payment request", new IFacadeCaller<PaymentRequestFacade>() {
            @Override
            public void callFacade(PaymentRequestFacade facade) throws EJBException
            {
                // When no fee product is selected, a null fee id is sent.
                String feeId = getModel().serviceFee.get() != null ? getModel().serviceFee.get().getGlobalId() : null;
                if (getModel().paymentRequest.get() != null)
                {
                    facade.resendPaymentRequest(getModel().paymentRequest.get().getPaymentRequestKey(), feeId,
                            getModel().sendNotification.get(),
                            getModel().deductionDate.get(), getModel().dueDate.get(), getModel().recollectAccountBalance.get());
                }
                else
                {
                    facade.resendPaymentRequests(getModel().paymentRequests.get(), feeId,
                            getModel().sendNotification.get(),
                            getModel().deductionDate.get(), getModel().dueDate.get(), getModel().recollectAccountBalance.get());
                }
            }
        });
        // Closes the dialog after the facade call has been made.
        close();
    }
}
