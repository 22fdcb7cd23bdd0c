/*
 * Controller of the capacity dialog. It loads a booking's capacities into ChangeCapacitiesModel
 * and, on OK, sends the edited values to the booking facade and prints a show-up receipt for each
 * participation the server returns. ChangeCapacitiesAction calls initData before open, so the
 * fields, the resource limit and the effect controller hold the booking's data when the dialog
 * appears.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;

import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeCapacitiesController extends BaseDialogController<ChangeCapacitiesModel> {
    private static final Logger log = LoggerFactory.getLogger(ChangeCapacitiesController.class);

    private final ChangeCapacitiesDialog dialog;
    private final EffectController effectController;

    public ChangeCapacitiesController(Shell parent) {
        super(new ChangeCapacitiesModel());
        setProportionalWidthSizeHint(0.5f);
        dialog = new ChangeCapacitiesDialog(parent, this);
        initController();
        // Built last because it needs the effect composite, which the dialog only assigns in
        // fillMainComposite.
        effectController = new EffectController(dialog.getEffectComposite());
    }

    @Override
    public ChangeCapacitiesDialog getDialog() {
        return dialog;
    }

    public void initData(BookingDTO dto, Integer maxResourceCapacity) {
        getModel().bookingKey.set(dto.getBookingKey());
        getModel().bookingName.set(dto.getName());
        getModel().classCapacity.set(dto.getParticipationStatus().getNormalCapacity());
        getModel().waitingListCapacity.set(dto.getParticipationStatus().getWaitingListCapacity());
        getModel().maxResourceCapacity.set(maxResourceCapacity);

        effectController.init(dto);

        // Runs only after every field and the effect controller have been filled from the DTO.
        resetModelStatus();
    }

    // actions:

    public void ok() {
        BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        try {
            // Sends the change type from the effect controller together with the class and
            // waiting-list capacities; each returned entry is printed at its participation's
            // center.
            List<ParticipationTemplateData> templateDatas = facade.updateCapacities(getModel().bookingKey.get(), effectController.getChangeType(), getModel().classCapacity.get(), getModel().waitingListCapacity.get());

            for (ParticipationTemplateData data : templateDatas) {
                ReceiptUtil.print(data.getParticipation().getBookingKey().getCenter(), TemplateType.PARTICIPATION_SHOWUP, data);
            }

            // Reached only when the update and all printing have succeeded. After a handled
            // EJBException or ClientException the dialog stays open, and the facade is released in
            // every case.
            close();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
