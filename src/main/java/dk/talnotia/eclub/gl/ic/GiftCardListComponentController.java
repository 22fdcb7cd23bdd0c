/*
 * Drives a gift card component made of a card table and a usage table. setGiftCards fills the card
 * list; a selection change reaches initGiftCardUsages through the listener set in initListeners,
 * which loads that card's usages through GiftCardFacade. When exactly one card is given it is
 * selected and its usages loaded directly. After each model update the view is laid out again so
 * the tables resize.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class GiftCardListComponentController extends BaseController<GiftCardListComponentModel> {

    private final GiftCardListComponentView view;

    public GiftCardListComponentController(Composite parent, boolean isForAdministration) {
        super(new GiftCardListComponentModel());
        view = new GiftCardListComponentView(parent, this, isForAdministration);
        initController();
    }

    @Override
    protected void initListeners() {
        getModel().selectedGiftCard.addListener(new IFieldListener<GiftCardDTO>() {
            @Override
            public void valueChanged(GiftCardDTO oldValue, GiftCardDTO newValue) {
                initGiftCardUsages();
            }
        });
    }

    private void initGiftCardUsages() {
        // No selected card means nothing to load, so the usage table keeps its current rows.
        if (getModel().selectedGiftCard.get() == null) {
            return;
        }

        GiftCardUsageInfoDTO usage = FacadeCaller.callFacade(GiftCardFacade.class, "Loading gift card usages", new IFacadeCallerProvider<GiftCardFacade, GiftCardUsageInfoDTO>() {
            @Override
            public GiftCardUsageInfoDTO callFacade(GiftCardFacade facade) throws EJBException {
                // The facade is asked for the usages of the selected card's gift card id; the
                // result replaces the previous usage list.
                return facade.getGiftCardUsage(getModel().selectedGiftCard.get().getGiftCardId());
            }
        });

        getModel().giftCardUsages.set(usage.getUsages());
        getView().layout(true, true);
    }

    @Override
    public GiftCardListComponentView getView() {
        return view;
    }

    public void setGiftCards(List<GiftCardDTO> giftCards) {
        getModel().giftCards.set(giftCards);

        // automatically select the gift card when it is the only one
        if (giftCards != null && giftCards.size() == 1) {
            getModel().selectedGiftCard.set(giftCards.get(0));
            initGiftCardUsages();
        } else {
            // With null, zero or several cards the usage list is cleared; the selection field is
            // not changed here.
            getModel().giftCardUsages.set(null);
        }

        getView().layout(true, true);
    }
}
