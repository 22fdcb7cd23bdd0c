/*
 * Runs the membership-sale wizard as an app: it creates and seeds MembershipSaleWizardModel
 * instances with a time, a center and an optional person or family, then hands them to the main
 * window through switchToApp. From the model it also derives an instance key, a tab header and the
 * choice among three wizard controllers. newInstance, showForPerson and showForFamily are the
 * entry points. The first two differ in how the center is chosen: newInstance uses the client's
 * current center, while the person-based paths go through setCenterForPerson, which asks a server
 * facade and reads two system properties. The notification count is the number of persisted sale
 * models in the active session.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.booking.course.SubscriptionSalePagingContainer;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.MembershipInstanceModelKey;
import com.dorviren.clublead.client.membership.sale.CourseToSubscription;
import com.dorviren.clublead.client.membership.sale.MembershipCourseSalesWizardController;
import com.dorviren.clublead.client.membership.sale.MembershipReactivationWizardController;
import com.dorviren.clublead.client.membership.sale.MembershipSaleWizardController;
import com.dorviren.clublead.client.membership.sale.MembershipSaleWizardModel;
import com.dorviren.clublead.client.membership.sale.SelectedSubscriptionProduct;
import com.dorviren.clublead.client.membership.sale.SelectedSubscriptionsAndAddonsMap;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.subscription.WizardSubscriptionSaleAction;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MembershipSaleApp extends App<MembershipSaleWizardModel> {

    private static final Logger log = LoggerFactory.getLogger(MembershipSaleApp.class);

    public MembershipSaleApp() {
        super(AppName.MEMBERSHIP_SALE, CustomImageDescriptor.ICON_MEMBERSHIP_SALE_GREY, CustomImageDescriptor.ICON_MEMBERSHIP_SALE_COLOR, true);
    }

    @Override
    public Class<MembershipSaleWizardModel> getPersistedModelClass() {
        return MembershipSaleWizardModel.class;
    }

    /**
     * The key is built once and stored in model.instanceModelKey, so later changes to the person
     * or time on the same model no longer change it. A sale started without a person at time t is
     * keyed by a null person key together with t.
     */
    @Override
    public Object getAppInstanceKey(@NonNull final MembershipSaleWizardModel model) {
        if (model.instanceModelKey.isNull()) {
            final FederatedIntegerKey personKey = model.person.isNull() ? null : model.person.get().getFederatedIntegerKey();
            model.instanceModelKey.set(new MembershipInstanceModelKey(personKey, model.time.get()));
        }
        return model.instanceModelKey.get();
    }

    /**
     * The header has five cases. With no person and an empty basket it shows the localized
     * new-membership text. With no person it shows the first main product's name. With a person
     * and an empty basket it shows the full name plus the family flag. Without a course it shows
     * first name, family flag, " - " and the product name. With a course it shows first name, the
     * optional paging container text, " - " and the course name. The family flag is not added in
     * the course case.
     */
    @Override
    public String getAppInstanceHeader(@NonNull final MembershipSaleWizardModel model) {
        if (model.person.get() == null) {
            if (model.mainSubscriptionProductsAndAddOnsToPurchase.get().isEmpty()) {
                return ClientBundleHandleFactory.getCustom(MembershipSaleApp.class).getText("tiNewMembership");
            }
            // Here the name comes from the selected product itself, while the branch below uses
            // getSubscriptionProduct().getName().
            final SelectedSubscriptionProduct firstSubscription = model.mainSubscriptionProductsAndAddOnsToPurchase.get().getFirstMainSubscriptionProduct();
            return firstSubscription.getName();
        } else {
            if (model.mainSubscriptionProductsAndAddOnsToPurchase.get().isEmpty()) {
                return model.person.get().getFullName() + getFamilyFlagForTitle(model);
            }
            final SelectedSubscriptionProduct firstSubscription = model.mainSubscriptionProductsAndAddOnsToPurchase.get().getFirstMainSubscriptionProduct();
            if (model.courseToSubscription.isNull()) {
                return model.person.get().getFirstName() + getFamilyFlagForTitle(model) + " -" + " " + firstSubscription.getSubscriptionProduct().getName();
            } else {
                // For example, with no paging container this builds "<first name> - <course
                // name>"; with one, the formatted container text sits between the name and the
                // dash.
                final StringBuilder title = new StringBuilder();
                title.append(model.person.get().getFirstName());
                if (!model.subscriptionSalePagingContainer.isNull()) {
                    title.append(" ");
                    title.append(model.subscriptionSalePagingContainer.get().format());
                }
                title.append(" ");
                title.append("-");
                title.append(" ");
                title.append(model.courseToSubscription.get().getCourseName());
                return title.toString();
            }
        }
    }

    /**
     * Returns an empty string when no family is set, so callers can append the result without a
     * check.
     */
    private String getFamilyFlagForTitle(MembershipSaleWizardModel model) {
        if (!model.family.isNull()) {
            return " (" + ClientBundleHandleFactory.getGeneral().getText("_eClub_FAMILY") + ")";
        }
        return "";
    }

    /**
     * Opens the person search over the main shell, with the selection button shown and
     * cancel-on-close enabled. Returns the chosen person, or null when nothing was picked, which
     * newInstance treats as a cancel.
     */
    private PersonDTO openPersonSelection() {
        final PersonSearchAction action = new PersonSearchAction(Main.getInstance().getMainWindow().getShell(), new PersonSearchAction.ParamDelegate() {
            @Override
            public boolean displaySelectionButton() {
                return true;
            }

            @Override
            public boolean cancelOnClose() {
                return true;
            }
        });
        action.runIfValid();

        return action.getSelection();
    }

    @Override
    public boolean newInstance() {
        MembershipSaleWizardModel model = new MembershipSaleWizardModel();
        // A user without CREATE_LEAD in the current center cannot start an anonymous sale and must
        // pick an existing person first. A user with the role gets a model with no person.
        if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CREATE_LEAD, DataCache.getCenter())) {
            final PersonDTO person = openPersonSelection();
            if (person == null) {
                // When the pick is cancelled and no sale models are open, the user is sent back to
                // the previous app rather than left on an empty one.
                if (getNotificationCount() == 0) {
                    Main.getInstance().getMainWindow().switchToPreviousApp();
                }
                return false;
            }
            model.person.set(person);
        }
        model.time.set(ServerTimeSource.getMillis());
        // This path always uses the client's current center; only the person-based entry points
        // apply setCenterForPerson.
        model.center.set(DataCache.getCenter());
        Main.getInstance().getMainWindow().switchToApp(this, model);
        return true;
    }

    @Override
    public MembershipSaleWizardController createController(Composite parent, MembershipSaleWizardModel model) {

        // A persisted model may hold a stale person. If the cached person's type differs from it,
        // the whole model is replaced with a fresh one holding a new time, a recomputed center and
        // the cached person, so earlier selections are dropped.
        if (model != null && model.person.get() != null) {
            PersonDTO modelPerson = model.person.get();
            if (modelPerson.getPersonKey() != null) {
                PersonDTO cachePerson = PersonDataCache.getInstance().getPersonDTO(modelPerson.getPersonKey());
                if (!Objects.equals(cachePerson.getPersonType(), modelPerson.getPersonType())) {
                    log.debug("Person type changed. New {} will be created", MembershipSaleWizardModel.class.getSimpleName());

                    model = new MembershipSaleWizardModel();
                    model.time.set(ServerTimeSource.getMillis());
                    setCenterForPerson(model, cachePerson);
                    model.person.set(cachePerson);
                }
            }
        }

        // The order decides the controller: the reactivation check runs before the course check,
        // so a model with both gets the reactivation wizard. A null model falls through to the
        // plain sale controller.
        if (model != null && model.reactivatedSubscription != null) {
            return new MembershipReactivationWizardController(parent, model);
        }

        if (model != null && model.courseToSubscription.isPresent()) {
            return new MembershipCourseSalesWizardController(parent, model);
        }

        return new MembershipSaleWizardController(parent, model);
    }

    public void showForPerson(PersonDTO person) {
        final MembershipSaleWizardModel model = createModel(person);
        Main.getInstance().getMainWindow().switchToApp(this, model);
    }

    /**
     * Seeds a model with the current server time, the center from setCenterForPerson and the
     * person, in that order.
     */
    @NonNull
    private MembershipSaleWizardModel createModel(PersonDTO person) {
        final MembershipSaleWizardModel model = new MembershipSaleWizardModel();
        model.time.set(ServerTimeSource.getMillis());
        setCenterForPerson(model, person);
        model.person.set(person);
        return model;
    }

    public void showForFamily(FamilyDTO familyDTO, PersonDTO personDTO) {
        final MembershipSaleWizardModel model = createModel(familyDTO, personDTO);
        Main.getInstance().getMainWindow().switchToApp(this, model);
    }

    /**
     * Same as the person variant, plus the family, which makes the header show the family flag.
     */
    private MembershipSaleWizardModel createModel(FamilyDTO familyDTO, PersonDTO personDTO) {
        MembershipSaleWizardModel model = createModel(personDTO);
        model.family.set(familyDTO);
        return model;
    }

    /**
     * If the facade reports that a transfer prompt is needed before the sale, the person's own
     * center from ScopeProvider is used and the properties are not read. Otherwise the client's
     * center is used only when both properties are true for that center. For example,
     * allow-outside true with defaults-to-current false still gives the person's center.
     */
    private void setCenterForPerson(MembershipSaleWizardModel model, PersonDTO person) {
        CenterInfo clientCenter = DataCache.getCenter();
        if (FacadeClient.blocking(SubscriptionSalesFacade.class).promptForTransferBeforeSale(person.getPersonKey(), clientCenter.getKey())) {
            model.center.set(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
            return;
        }

        final boolean allowOutsideHomeClub = (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER, clientCenter);
        boolean defaultCurrentCenter = (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.SUBSCRIPTION_SALE_DEFAULTS_TO_CURRENT_CENTER, clientCenter);
        if (allowOutsideHomeClub && defaultCurrentCenter) {
            model.center.set(clientCenter);
        } else {
            model.center.set(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
        }
    }

    @Override
    public void doQuickSearchAction(Object match) {
        if (match instanceof PersonDTO) {
            PersonDTO personDTO = (PersonDTO) match;
            final WizardSubscriptionSaleAction wizardSubscriptionSaleAction = new WizardSubscriptionSaleAction(Main.getInstance().getMainWindow().getShell(), personDTO);
            wizardSubscriptionSaleAction.run();
        } else {
            super.doQuickSearchAction(match);
        }
    }

    /**
     * Counts the persisted MembershipSaleWizardModel instances in the active session; newInstance
     * uses zero to decide whether to leave the app.
     */
    @Override
    public int getNotificationCount() {
        return SessionHandler.getInstance().getActiveSession().getModelInstanceList(getPersistedModelClass()).getModelInstances().size();
    }
}
