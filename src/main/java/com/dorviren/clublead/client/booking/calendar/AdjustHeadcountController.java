/*
 * Drives the headcount dialog: it creates the model from the booking, builds the dialog around it,
 * and on OK sends the entered headcount to the participation facade before closing. The server
 * call is made only when the model status is CHANGED. Cancel handling is inherited from the base
 * controller.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;

import dk.talnotia.eclub.base.UserInterfaceType;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class AdjustHeadcountController extends BaseDialogController<AdjustHeadcountModel> {

    private final AdjustHeadcountDialog dialog;

    /**
     * The model is passed to super before the dialog is built, because the dialog's field
     * initializers call getModel while it is being constructed.
     */
    public AdjustHeadcountController(Shell parent, IBookingData booking) {
        super(new AdjustHeadcountModel(booking));
        this.dialog = new AdjustHeadcountDialog(parent, this);
        initController();
    }

    @Override
    public AdjustHeadcountDialog getDialog() {
        return dialog;
    }

    public void actionOk() {
        // With an unchanged model, no server call is made, but the dialog still closes below.
        if (getModel().getModelStatus() == ModelStatus.CHANGED) {
            FacadeCaller.callFacade(ParticipationFacade.class, "Setting headcount",
                    new IFacadeCaller<ParticipationFacade>() {
                        @Override
                        public void callFacade(ParticipationFacade adj) throws EJBException {
                            // Sends the booking key, the headcount entered in the model and the
                            // CLIENT interface type.
                            adj.adjustHeadcount(getModel().booking.get().getBookingKey(), getModel().headcount.get(),
                                    UserInterfaceType.CLIENT);
                        }
                    });
        }
        // Runs whether or not the facade was called.
        close();
    }

}
