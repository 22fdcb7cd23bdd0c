/*
 * Lets a user rename a payment agreement and, when its clearing house's configuration allows it,
 * edit the agreement's billing address. The constructor copies the agreement's key and name into
 * the model and asks the server whether billing addresses are enabled. It then builds the dialog,
 * which calls back into createPostalAddressController only when that flag is set, so
 * addressController otherwise stays null. save sends the address and then the name through
 * blocking facade calls and closes the dialog. A ClientRuntimeException goes to the system
 * exception handler instead, and the dialog stays open.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.client.person.postal.PostalAddressController;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.CommonProperties;
import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressFormat;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.ClearingHouseFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Optional;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for {@link EditPaymentAgreementDetailsDialog}.
 *
 */
public class EditPaymentAgreementDetailsController extends BaseDialogController<EditPaymentAgreementDetailsModel> {

    private final EditPaymentAgreementDetailsDialog dialog;

    /**
     * Created only when the dialog builds the billing address section, so it is null whenever that
     * section is absent.
     */
    private PostalAddressController addressController;

    private final PostalAddressDTO existingBillingAddress;

    public EditPaymentAgreementDetailsController(Shell parentShell, PaymentAgreementDTO paymentAgreement) {
        super(new EditPaymentAgreementDetailsModel());
        dialog = new EditPaymentAgreementDetailsDialog(parentShell, this);

        // Null when the agreement has no billing address; the address controller receives it as
        // its starting values.
        existingBillingAddress = paymentAgreement.getBillingAddress().orElse(null);

        getModel().agreementKey.set(paymentAgreement.getID());
        // Kept unchanged as the name at opening, so the dialog can tell whether an existing name
        // is being cleared.
        getModel().originalName.set(paymentAgreement.getName());
        getModel().name.set(paymentAgreement.getName());
        // Blocking server lookup made during construction; the dialog reads this flag to decide
        // whether to build the address section.
        getModel().billingAddressEnabled.set(isBillingAddressEnabled(paymentAgreement.getClearingHouseID()));

        initController();
    }

    /**
     * Called by the dialog while it lays out the address group; throws NullPointerException if the
     * agreement key was never set, and passes the key's center key to the address controller.
     */
    void createPostalAddressController(Composite composite, VisibilityLayoutChangeHandler layoutChangeHandler) {
        addressController = new PostalAddressController(
                composite,
                layoutChangeHandler,
                PostalAddressFormat.ADYEN_BILLING,
                getModel().agreementKey.map(FederatedIntegerKey::getCenterKey).orElseThrow(() -> new NullPointerException("Missing payment agreement key")),
                existingBillingAddress);
    }

    /**
     * Empty before the address controller exists, in which case Save is enabled on the name
     * condition alone.
     */
    Optional<ICondition> getPostalAddressValidCondition() {
        return Optional.ofNullable(addressController).map(
                controller -> controller.getValidCondition(true));
    }

    /**
     * Returns true only when the clearing house has a property configuration and its billing-info
     * property is exactly Boolean.TRUE; a null configuration or a null or false value gives false.
     */
    private static boolean isBillingAddressEnabled(int clearingHouseId) {
        PropertyConfiguration configuration =
                FacadeClient.blocking(ClearingHouseFacade.class).getClearingHouseDTO(clearingHouseId).getPropertiesConfiguration();
        if (configuration == null) {
            return false;
        }

        return Boolean.TRUE.equals(configuration.getValue(CommonProperties.BILLING_INFO_IN_PAYMENT_REQUEST));
    }

    @Override
    public BaseDialogView getDialog() {
        return dialog;
    }

    void save() {
        try {
            PaymentAgreementKey paymentAgreementKey =
                    getModel().agreementKey.map(PaymentAgreementKey::of)
                            .orElseThrow(() -> new NullPointerException("Missing payment agreement key"));
            // The address is only sent when the address section was built.
            if (addressController != null) {
                FacadeClient.blocking(AccountReceivableFacade.class)
                        .updateBillingAddress(paymentAgreementKey, addressController.getSavePostalAddress());
            }

            // The name is sent whenever the name field is not null, even if it equals the original
            // name.
            if (!getModel().name.isNull()) {
                FacadeClient.blocking(AccountReceivableFacade.class)
                        .setAgreementName(paymentAgreementKey, getModel().name.get());
            }
            // Reached only if both facade calls succeed; if setAgreementName throws, the address
            // update above has already been sent.
            close();
        } catch (ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton()
                    .handle(e);
        }
    }
}
