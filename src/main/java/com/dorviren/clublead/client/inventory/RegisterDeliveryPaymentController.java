package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.inventory.DeliveryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.RegisterDeliveryPaymentDTO;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the register delivery payment dialog.
 */
public final class RegisterDeliveryPaymentController extends BaseDialogController<RegisterDeliveryPaymentModel> {

    private final RegisterDeliveryPaymentDialog dialog;

    private final DeliveryController parent;

    /**
     * The public constructor.
     * @param shell The parent shell
     * @param parent The parent delivery controller
     * @param dto The delivery
     */
    public RegisterDeliveryPaymentController(final Shell shell, final DeliveryController parent, final DeliveryDTO dto) {
        // The model is built from the delivery before the dialog is created. initController runs
        // last, after the dialog and parent fields are set.
        super(new RegisterDeliveryPaymentModel(dto));
        dialog = new RegisterDeliveryPaymentDialog(shell, this);
        this.parent = parent;
        initController();
    }

    @Override
    public RegisterDeliveryPaymentDialog getDialog() {
        return dialog;
    }

    private RegisterDeliveryPaymentDTO getDto() {
        // Reads the key, amount and book date from the model at the moment of the call, so any
        // edits made in the dialog are included.
        return new RegisterDeliveryPaymentDTO(getModel().deliveryDto.get().getKey(), getModel().amount.get(), getModel().bookDate.get());
    }

    /**
     * Registers the payment, updates the parent and closes the dialog.
     */
    public void ok() {
        DeliveryDTO updatedDto = FacadeCaller.callFacade(InventoryFacade.class, "Doing write off",
                new IFacadeCallerProvider<InventoryFacade, DeliveryDTO>() {
                    @Override
                    public DeliveryDTO callFacade(final InventoryFacade facade) throws EJBException {
                        return facade.registerDeliveryPayment(getDto());
                    }
                });
        // The parent is re-initialised with the delivery the server returned rather than the local
        // copy. It is updated before the dialog closes.
        if (updatedDto == null) {
            return;
        }
        parent.init(updatedDto);
        close();
    }

    /**
     * Gets the delivery the payment is being generated from.
     * @return The given delivery
     */
    public DeliveryDTO getDeliveryDTO() {
        return getModel().deliveryDto.get();
    }
}
