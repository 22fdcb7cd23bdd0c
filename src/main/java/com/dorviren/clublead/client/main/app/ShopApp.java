/*
 * Runs the front-desk shopping basket as an app. It keeps the last created
 * ShoppingBasketController so the show methods can call into it after switching. Quick search and
 * the show methods switch to the app and then write the selected person or company, and for quick
 * search the central list name, into the model that switchToApp returns. The constructor sets up a
 * masking scheduler that reapplies masking to the visible basket view when the usage, warning or
 * check-in lists change. The notification count is the number of parked baskets.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.gl.payment.ShoppingBasketController;
import com.dorviren.clublead.client.gl.payment.ShoppingBasketModel;
import com.dorviren.clublead.client.gl.payment.ShoppingBasketView;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.AbstractCentralListMaskingScheduler;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketRefFrontDeskActionData;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.CheckInList;
import dk.talnotia.eclub.util.swt.central.CompanyPCList;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.UsageResultList;
import dk.talnotia.eclub.util.swt.central.WarningList;

import org.eclipse.swt.widgets.Composite;

public class ShopApp extends App<ShoppingBasketModel> {

    /**
     * Overwritten on every createController call. show and showForPerson use it after switchToApp,
     * so they depend on a controller having been created by then.
     */
    ShoppingBasketController controller;

    public ShopApp() {
        super(AppName.FRONT_DESK, CustomImageDescriptor.ICON_SHOP_GREY, CustomImageDescriptor.ICON_SHOP_COLOR, false);

        initMaskingListeners();
    }

    private void initMaskingListeners() {
        // updateUI acts only when the current app controller is a ShoppingBasketController whose
        // view is neither disposed nor hidden; otherwise the change is ignored until the view is
        // shown again.
        AbstractCentralListMaskingScheduler maskingScheduler = new AbstractCentralListMaskingScheduler(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_ACCESS_INCENTER_ATTENTION_LIST) {
            @Override
            protected void updateUI() {
                BaseController currentAppController = Main.getInstance().getMainWindow().getCurrentAppController();
                if (currentAppController instanceof ShoppingBasketController) {
                    ShoppingBasketView view = (ShoppingBasketView) currentAppController.getView();
                    if (!view.isDisposed() && view.isVisible()) {
                        view.getCmPageCentral().applyMasking();
                    }
                }
            }
        };

        maskingScheduler.registerDataChangeListener(UsageResultList.getInstance());
        maskingScheduler.registerDataChangeListener(WarningList.getInstance());
        maskingScheduler.registerDataChangeListener(CheckInList.getInstance());
    }

    @Override
    public Class<ShoppingBasketModel> getPersistedModelClass() {
        return ShoppingBasketModel.class;
    }

    @Override
    public BaseController<ShoppingBasketModel> createController(Composite parent, ShoppingBasketModel model) {
        controller = new ShoppingBasketController(parent, model);
        return controller;
    }

    /**
     * Switches first so the basket app is current, then hands the action data to the stored
     * controller.
     */
    public void show(ShoppingBasketActionData actionData) {
        Main.getInstance().getMainWindow().switchToApp(this);
        controller.handleShow(actionData);
    }

    public void show(ShoppingBasketRefFrontDeskActionData actionData) {
        Main.getInstance().getMainWindow().switchToApp(this);
        controller.handleShow(actionData);
    }

    @Override
    public void doQuickSearchAction(final Object match) {
        // Companies go to CompanyPCList and select that list; any other match is cast to
        // PersonDTO, added to PCList and selects it.
        if (match instanceof CompanyDTO) {
            CompanyDTO companyDTO = (CompanyDTO) match;
            CompanyPCList.getInstance().addCompany(companyDTO);
            final ShoppingBasketModel model = Main.getInstance().getMainWindow().switchToApp(this);
            model.selectedCentralList.set(CompanyPCList.getInstance().getName());
            model.selectedPerson.set(companyDTO);

        } else {
            PersonDTO personDTO = (PersonDTO) match;
            PCList.getInstance().addPerson(personDTO);
            final ShoppingBasketModel model = Main.getInstance().getMainWindow().switchToApp(this);
            model.selectedCentralList.set(PCList.getInstance().getName());
            model.selectedPerson.set(personDTO);
        }

    }

    @Override
    public boolean canOpenQuickSearch() {
        return true;
    }

    /**
     * Dispatches on isCompany; a person shown this way is never treated as a card swipe.
     */
    public void showForPersonBasedDTO(PersonBasedDTO personBasedDTO) {
        if (personBasedDTO.isCompany()) {
            showForCompany(personBasedDTO);
        } else {
            showForPerson(personBasedDTO, false);
        }
    }

    /**
     * Unlike quick search, this does not add the person to a central list. After a card swipe, if
     * the current center's property is true, the controller also switches to activities.
     */
    public void showForPerson(PersonBasedDTO person, boolean cardSwipe) {
        final ShoppingBasketModel model = Main.getInstance().getMainWindow().switchToApp(this);
        model.selectedPerson.set(person);

        if (cardSwipe) {
            final boolean defaultToActivities = (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_TO_ACTIVITIES_WHEN_MEMBER_CARD_SWIPE, DataCache.getCenter());
            if (defaultToActivities) {
                controller.selectActivities();
            }
        }
    }

    public void showForCompany(PersonBasedDTO personBasedDTO) {
        Main.getInstance().getMainWindow().switchToApp(this).selectedPerson.set(personBasedDTO);
    }

    /**
     * Counts the parked basket keys held in DataCache.
     */
    @Override
    public int getNotificationCount() {
        return DataCache.getParkedBasketKeyCache().size();
    }
}
