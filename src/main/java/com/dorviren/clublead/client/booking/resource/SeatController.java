/*
 * Drives the seat dialog. It prepares the model with a view mode and the owning resource, and it
 * can load an existing seat through init. On OK it sends the entered reference and coordinates to
 * the seat configuration service: create mode makes a new seat under the resource's key, and edit
 * mode changes the seat with the stored id. On success the dialog closes; a ClientException goes
 * to the shared exception handler and the dialog stays open.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Shell;

public class SeatController extends BaseDialogController<SeatModel> {
    private final SeatDialog dialog;

    public SeatController(Shell parent, ViewMode viewMode, ResourceDTO resource) {
        super(new SeatModel());
        this.getModel().setViewMode(viewMode);
        this.getModel().resource.set(resource);

        this.dialog = new SeatDialog(parent, this);

        this.initController();
    }

    /**
     * Copies an existing seat into the model and widens its coordinates to BigDecimal for the
     * number fields; edit mode relies on this, because changeSeat uses the stored id.
     */
    public void init(SeatDTO seat) {
        this.getModel().id.set(seat.getId());
        this.getModel().reference.set(seat.getReference());
        this.getModel().x.set(BigDecimal.valueOf(seat.getX()));
        this.getModel().y.set(BigDecimal.valueOf(seat.getY()));
    }

    @Override
    public SeatDialog getDialog() {
        return this.dialog;
    }

    public void ok() {
        if (this.getModel().getViewMode() == ViewMode.CREATE) {
            // Both fields are non-null here because the dialog enables OK only when x and y hold
            // values; they are narrowed to float for the service call.
            float x = this.getModel().x.get().floatValue();
            float y = this.getModel().y.get().floatValue();

            try {
                FacadeClient.blocking(SeatConfigurationFacade.class).createSeat(this.getModel().reference.get(), this.getModel().resource.get().getKey(),
                        x, y);

                this.close();
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        } else if (this.getModel().getViewMode() == ViewMode.EDIT) {
            float x = this.getModel().x.get().floatValue();
            float y = this.getModel().y.get().floatValue();

            try {
                FacadeClient.blocking(SeatConfigurationFacade.class).changeSeat(this.getModel().id.get(), this.getModel().reference.get(), x, y);

                this.close();
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }
    }
}
