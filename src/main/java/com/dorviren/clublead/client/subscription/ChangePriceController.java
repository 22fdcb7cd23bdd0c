/*
 * Runs the change-price dialog: the constructor builds the model and the dialog, initData fills
 * the model from a subscription, and ok sends the change to the server. initData decides whether
 * the change applies to the binding price and pre-fills the price to match. ok passes the model
 * values to SubscriptionFacade.updateSubscriptionPrice and closes the dialog only when that call
 * succeeds.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.server.subscription.PriceChange;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangePriceController extends BaseDialogController<ChangePriceModel> {

    private final static Logger log = LoggerFactory
            .getLogger(ChangePriceController.class);

    private final ChangePriceDialog dialog;

    public ChangePriceController(Shell parent) {
        super(new ChangePriceModel());

        // The dialog is created after super has set up the model, because the dialog builds its
        // conditions from that model, and initController runs only once the dialog exists.
        dialog = new ChangePriceDialog(parent, this);

        initController();
    }

    public void initData(SubscriptionDTO dto) {

        getModel().key.set(dto.getId());
        getModel().name.set(dto.getName());
        getModel().startDate.set(dto.getStartDate());
        getModel().endDate.set(dto.getEndDate());
        getModel().bindingEndDate.set(dto.getBindingEndDate());

        getModel().billedUntil.set(dto.getBilledUntilDate());

        // default change date is the bill from date
        SimpleDate billFromDate = dto.getBillFromDate();

        getModel().changeDate.set(billFromDate);

        // if binding end date is before the bill from date
        // use subscription price
        boolean binding = dto.getBindingEndDate() != null && !dto.getBindingEndDate().before(billFromDate);
        getModel().changeBindingPrice.set(binding);

        if (binding) {
            getModel().price.set(dto.getBindingPrice());
        } else {
            getModel().price.set(dto.getSubscriptionPrice());
        }

        // Called only after every field has its loaded value.
        resetModelStatus();

    }

    @Override
    public ChangePriceDialog getDialog() {
        return dialog;
    }

    public void ok() {

        boolean success = FacadeCaller.callFacade(
                SubscriptionFacade.class,
                "Changing price",
                new IFacadeCaller<SubscriptionFacade>() {

                    @Override
                    public void callFacade(SubscriptionFacade facade) throws EJBException, ClientException {
                        facade.updateSubscriptionPrice(
                                getModel().key.get(),
                                DataCache.getShopConfiguration().getCashRegisterId(),
                                PriceChange.changeTo(getModel().price.get()),
                                getModel().changeBindingPrice.get(),
                                getModel().changeDate.get(),
                                null,
                                getModel().comment.get());
                    }
                }
        );

        // When the call fails, the dialog stays open with the user's values.
        if(success) {
            close();
        }

    }



}
