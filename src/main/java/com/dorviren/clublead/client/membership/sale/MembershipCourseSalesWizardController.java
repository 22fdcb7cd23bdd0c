/*
 * Sets up the membership sale wizard to sell a course subscription. The select-product step is
 * hidden and carries the products already chosen, no add-on step is built, and the summary takes
 * its end date from the chosen course. When the wizard's tab is closed, the person's course
 * participation is cancelled on the server. The paging container then decides whether the listener
 * returns true, the wizard restarts for the next subscription, or it goes to payment with the
 * collected basket items. While more subscriptions remain, the finish button shows a
 * next-subscription label.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.booking.course.SubscriptionSalePagingContainer;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.MembershipSaleApp;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MembershipCourseSalesWizardController extends MembershipSaleWizardController {
    protected final Logger log = LoggerFactory.getLogger(getClass());
	
	public MembershipCourseSalesWizardController(Composite parent, MembershipSaleWizardModel model) {
		super(parent, model);

        // The close listener is registered only when a model is given. It is keyed by this model's
        // app instance key, so it belongs to this wizard's tab.
        if (model != null) {
            MembershipSaleApp app = Main.getInstance().getMainWindow().getMembershipSaleApp();
            Object appInstanceKey = app.getAppInstanceKey(model);
            Main.getInstance().getMainWindow().setTabClosedListener(appInstanceKey, () -> {
                try {
                    PersonKey personKey = getModel().person.get().getPersonKey();
                    BookingKey bookingKey = getModel().courseToSubscription.get().getCourseAndBookingKey().getBookingKey();
                    // The cancellation call finishes before the paging container is read, so all
                    // three branches below run after the participation has been cancelled.
                    FacadeClient.blocking(BookingProgramParticipationFacade.class)
                            .cancelCourseParticipation(personKey, bookingKey, UserInterfaceType.CLIENT, ParticipationCancelationReason.USER);

                    Field<SubscriptionSalePagingContainer> paging = getModel().subscriptionSalePagingContainer;

                    // Example: no container gives true. Page 1 of 2 restarts the wizard and gives
                    // false. The last page with an empty basket gives true. The last page with
                    // items goes to payment and gives false.
                    if (paging.isNull() || (paging.get().isLast() && paging.get().getBasketItems().isEmpty())) {
                        return true;
                    } else if (!paging.get().isLast()) {
                        restartForNextSubscription();
                        return false;
                    } else {
                        gotoPayment(paging.get().getBasketItems());
                        return false;
                    }
                } catch(ClientException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                    return true;
                }
            });
        }
    }
	
	@Override
	protected MembershipSaleSummaryController createSummaryController(Composite composite, MembershipSaleWizardModel model) {
		// This is checked before the super call, so it reflects whether a summary model existed on
		// entry. The total is reset only for a fresh summary, so a reused summary keeps its
		// amount.
		boolean newModel = model.summaryModel == null;
		MembershipSaleSummaryController membershipSaleSummaryController = super.createSummaryController(composite, model);
		if (newModel) {
			membershipSaleSummaryController.resetTotalAmount();
		}
		// The course's selected end date is applied on every build, so courseToSubscription must
		// already hold a value here.
		membershipSaleSummaryController.setSelectedEndDate(model.courseToSubscription.get().getSelectedEndDate());
		return membershipSaleSummaryController;
	}
	
	@Override
	protected MembershipSaleSelectProductController createSelectProductController(Composite composite, MembershipSaleWizardModel model) {
		// Both refresh methods set empty lists, so this step never loads products itself and only
		// carries the selection already in the wizard model.
		MembershipSaleSelectProductController membershipSaleSelectProductController = new MembershipSaleSelectProductController(
				MembershipCourseSalesWizardController.this, model.selectProductModel, model.getSelectProductFields(), composite) {

			@Override
			void refreshAllMainSubscriptionProducts() {
				getModel().allMainSubscriptionProducts.set(Collections.emptyList());
			}
			
			@Override
			void refreshCroppedMainSubscriptionProducts() {
				getModel().croppedMainSubscriptionProducts.set(Collections.emptyList());
			}
		};
		model.selectProductModel = membershipSaleSelectProductController.getModel();
		model.selectProductModel.visible.set(false);
		// The hidden step gets the wizard's selection. The wizard field's listeners are then
		// notified even though its value did not change.
		model.selectProductModel.mainSubscriptionProductsAndAddOnsToPurchase.set(model.mainSubscriptionProductsAndAddOnsToPurchase.get());
		model.mainSubscriptionProductsAndAddOnsToPurchase.notifyListeners();
		return membershipSaleSelectProductController;
	}

	@Override
    protected MembershipSalePersonalDetailsController createPersonDetailsController(Composite composite, MembershipSaleWizardModel model) {
        MembershipSalePersonalDetailsController personDetailsController = super.createPersonDetailsController(composite, model);

        // Listeners of the product selection are notified again once the personal details step
        // exists.
        model.mainSubscriptionProductsAndAddOnsToPurchase.notifyListeners();

        return personDetailsController;
    }

	@Override
	protected MembershipSaleSelectAddOnController createAddonController(
			Composite composite, MembershipSaleWizardModel model) {
		// no add on's
        return null;
	}

    @Override
    protected String getFinishBundleKey() {
        // With no paging container, or on its last page, the inherited finish label is used.
        if (!getModel().subscriptionSalePagingContainer.isNull() && 
                !getModel().subscriptionSalePagingContainer.get().isLast()) {
            return "btNextFinish.nextSubscription";
        }

        return super.getFinishBundleKey();
    }
}
