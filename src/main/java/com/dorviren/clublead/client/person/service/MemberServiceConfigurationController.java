/*
 * Builds the member-service configuration screen: one grouped list of entries, each with a text
 * key, a factory that creates that entry's controller on a given parent composite, and optional
 * enablement conditions. The controller, its view and its model are wired together in the
 * constructors, and initController runs once the fields are in place. The list is assembled in
 * createLists and registered with addList once it is complete. An optional company agreement can
 * be handed in at construction. It is applied only to the first scheduled-price controller that
 * the factory creates, and then dropped.
 */
package com.dorviren.clublead.client.person.service;

import com.dorviren.client.onlinedatadashboard.OnlineDataDashboardController;
import com.dorviren.client.onlinedatadashboard.OnlineDataDashboardModel;
import com.dorviren.clublead.client.base.BaseConfigurationListController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.LicenseRoleCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.booking.resource.SeatsListController;
import com.dorviren.clublead.client.booking.resource.SeatsListModel;
import com.dorviren.clublead.client.crm.QuestionnaireCampaignsController;
import com.dorviren.clublead.client.crm.QuestionnaireTemplateController;
import com.dorviren.clublead.client.importdelivery.view.DeliveryMainController;
import com.dorviren.clublead.client.importdelivery.view.DeliveryMainModel;
import com.dorviren.clublead.client.person.MessageListController;
import com.dorviren.clublead.client.person.ParticipationReviewController;
import com.dorviren.clublead.client.person.dc.deletedpersons.DatacleaningDeletedPersonListController;
import com.dorviren.clublead.client.person.donotcontact.DoNotContactController;
import com.dorviren.clublead.client.person.donotcontact.bycalls.DoNotCallListModel;
import com.dorviren.clublead.client.person.donotcontact.byemail.DoNotEmailListModel;
import com.dorviren.clublead.client.person.donotcontact.bysms.DoNotSmsListModel;
import com.dorviren.clublead.client.person.service.publicmessages.ListController;
import com.dorviren.clublead.client.policeview.PictureViewResultListController;
import com.dorviren.clublead.client.privilege.punishment.PrivilegePunishmentsController;
import com.dorviren.clublead.client.subscription.ScheduledPriceSubscriptionController;
import com.dorviren.clublead.client.subscription.ScheduledPriceSubscriptionModel;
import com.dorviren.clublead.client.subscription.SubscriptionPrivilegePriceController;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.gl.ic.GiftCardSearchController;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.ConfigurationList;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberServiceConfigurationController
        extends BaseConfigurationListController<MemberServiceConfigurationModel> {
    private static final Logger log = LoggerFactory
            .getLogger(MemberServiceConfigurationController.class);

    private final MemberServiceConfigurationView view;
    /**
     * One-shot filter for the scheduled-price entry. It starts absent, only the three-argument
     * constructor sets it, and the factory lambda in createLists resets it to absent after using
     * it once.
     */
    private Optional<CompanyAgreementDTO> companyAgreementToSearchOn = Optional.absent();

    public MemberServiceConfigurationController(Composite parent,
            MemberServiceConfigurationModel model) {
        super(model, 220);
        this.view = new MemberServiceConfigurationView(parent, this);

        // Runs after the view has been assigned, so base initialisation sees a non-null getView().
        initController();
    }

    public MemberServiceConfigurationController(Composite parent,
            MemberServiceConfigurationModel model,
            Optional<CompanyAgreementDTO> companyAgreement) {
        super(model, 220);
        this.view = new MemberServiceConfigurationView(parent, this);
        // A null argument throws NullPointerException here; callers with no agreement must pass
        // Optional.absent() instead.
        this.companyAgreementToSearchOn = Preconditions.checkNotNull(companyAgreement);

        initController();
    }

    @Override
    public MemberServiceConfigurationModel createNewModel() {
        return new MemberServiceConfigurationModel();
    }

    @Override
    public MemberServiceConfigurationView getView() {
        return view;
    }

    /**
     * Every factory below is a lambda, so each sub-controller is only created when the base class
     * invokes it with a parent composite. Condition objects, and the calls inside their
     * constructor arguments (ScopeProvider.getGlobal(), DataCache.getCenter()), are evaluated
     * immediately, while this method runs.
     */
    @Override
    protected void createLists() {
        // member services

        ConfigurationList configurationGroupList = getNewConfigurationList("title");

        // Unlike every other entry, this one is added with insert rather than append. Its single
        // ActionSecurityCondition is built from two actions.
        configurationGroupList
                .insert(getNewConfigurationEntry("messages",
                        (parent) -> new MessageListController(parent),
                        new ActionSecurityCondition(Actions.CHANGE_MASS_MESSAGES_STATUS,
                                Actions.SEND_MASS_MESSAGES)));

        // No condition is passed, so this entry carries no permission or license check of its own.
        configurationGroupList.append(getNewConfigurationEntry("public_messages",
                (parent) -> new ListController(parent,
                        this.getTitleCompositeWithText(getCustomText("public_messages")))));

        configurationGroupList.append(getNewConfigurationEntry("actionDeletedPersons",
                (parent) -> new DatacleaningDeletedPersonListController(parent,
                        this.getTitleCompositeWithText(getCustomText("actionDeletedPersons"))),
                new ActionSecurityCondition(Actions.EDIT_DATA_CLEANING_MONITORING)));

        configurationGroupList.append(getNewConfigurationEntry("participationReview",
                ParticipationReviewController::new,
                new ActionSecurityCondition(Actions.REVIEW_PARTICIPATIONS)));

        // Two conditions accompany this entry: the cancel-punishment permission, and a
        // license-role check against the booking scope tree for the no-show sanctions license.
        configurationGroupList.append(getNewConfigurationEntry("privilegePunishments",
                (parent) -> new PrivilegePunishmentsController(parent,
                        this.getTitleCompositeWithText(getCustomText("privilegePunishments"))),
                new ActionSecurityCondition(Actions.CANCEL_PUNISHMENT),
                new LicenseRoleCondition(
                        ScopeProvider.getGlobal().getTree(TreeType.BOOKING),
                        LicenseType.NO_SHOW_SANCTIONS, false, Roles.DORVIREN)));

        configurationGroupList
                .append(getNewConfigurationEntry("pictureSearch",
                        (parent) -> new PictureViewResultListController(parent,
                                this.getTitleCompositeWithText(getCustomText("pictureSearch"))),
                        new ActionSecurityCondition(Actions.VIEW_PHOTO_SEARCH)));

        // All three do-not-contact list models come from getPersistedModel. The six add/remove
        // permissions are wrapped in a single OrCondition.
        configurationGroupList.append(getNewConfigurationEntry("doNotContactList",
                (parent) -> new DoNotContactController(parent,
                        getPersistedModel(DoNotCallListModel.class),
                        getPersistedModel(DoNotEmailListModel.class),
                        getPersistedModel(DoNotSmsListModel.class)),
                new OrCondition(
                        new ActionSecurityCondition(Actions.ADD_TO_INTERNAL_DO_NOT_CALL_LIST),
                        new ActionSecurityCondition(Actions.REMOVE_FROM_INTERNAL_DO_NOT_CALL_LIST),
                        new ActionSecurityCondition(Actions.ADD_TO_INTERNAL_DO_NOT_EMAIL_LIST),
                        new ActionSecurityCondition(Actions.DELETE_FROM_DO_NOT_EMAIL_LIST),
                        new ActionSecurityCondition(Actions.ADD_TO_INTERNAL_DO_NOT_SMS_LIST),
                        new ActionSecurityCondition(Actions.DELETE_FROM_DO_NOT_SMS_LIST))));

        // The second constructor argument is null here. The same applies to the
        // questionnaire-template and subscription-price entries below.
        configurationGroupList.append(getNewConfigurationEntry("questionnaires",
                (parent) -> new QuestionnaireCampaignsController(parent, null,
                        this.getTitleCompositeWithText(getCustomText("questionnaires"))),
                new ActionSecurityCondition(Actions.ADMINISTER_QUESTIONNAIRES)));

        configurationGroupList.append(getNewConfigurationEntry("questionnaireTemplates",
                (parent) -> new QuestionnaireTemplateController(parent, null,
                        this.getTitleCompositeWithText(getCustomText("questionnaireTemplates"))),
                new ActionSecurityCondition(Actions.ADMINISTER_QUESTIONNAIRES)));

        // The centre passed to the condition is read from DataCache when the list is built, not
        // when the entry is opened.
        configurationGroupList.append(getNewConfigurationEntry("subscriptionPrices",
                (parent) -> new SubscriptionPrivilegePriceController(parent, null,
                        this.getTitleCompositeWithText(getCustomText("subscriptionPrices"))),
                new ActionSecurityCondition(Actions.SELL_SUBSCRIPTION_TO_INACTIVE_PERSON,
                        DataCache.getCenter())));

        configurationGroupList.append(getNewConfigurationEntry("scheduledPriceAdministration",
                (parent) -> {
                    ScheduledPriceSubscriptionController schedulePriceAdministrationController = new ScheduledPriceSubscriptionController(
                            parent,
                            getPersistedModel(ScheduledPriceSubscriptionModel.class),
                            this.getTitleCompositeWithText(
                                    getCustomText("scheduledPriceAdministration")));
                    // Only the first scheduled-price controller created after construction
                    // receives the agreement. Resetting the field means later re-creations show
                    // the unfiltered view. For example, opening the screen from
                    // ScheduledPriceAdministrationAction filters once, and reopening the entry
                    // later does not.
                    if (companyAgreementToSearchOn.isPresent()) {
                        schedulePriceAdministrationController
                                .forCompanyAgreement(companyAgreementToSearchOn.get());
                        companyAgreementToSearchOn = Optional.absent();
                    }
                    return schedulePriceAdministrationController;
                }, new ActionSecurityCondition(Actions.CHANGE_EXISTING_PRICES, DataCache.getCenter
                        ())));

        // This is the only entry keyed by general text rather than custom text. Its title also
        // uses getGeneralText, with the same key.
        configurationGroupList
                .append(getNewConfigurationEntryOnGeneralText("_eClub_GIFT_CARDS",
                        (parent) -> new GiftCardSearchController(parent,
                                this.getTitleCompositeWithText(getGeneralText("_eClub_GIFT_CARDS"))),
                        new CashierCondition(),
                        new ActionSecurityCondition(Actions.SEARCH_GIFT_CARDS)));

        // No condition is given, so file management is added without a permission or license
        // check.
        configurationGroupList
                .append(getNewConfigurationEntry("fileManagement",
                        (parent) -> new DeliveryMainController(parent, getPersistedModel(
                                DeliveryMainModel.class))));
        
        // Requires both the edit-resource permission and the book-a-seat license condition.
        configurationGroupList.append(getNewConfigurationEntry("seatsManagement",
                (parent) -> new SeatsListController(parent,
                        getPersistedModel(SeatsListModel.class)),
                new ActionSecurityCondition(Actions.EDIT_RESOURCE),
                new LicenseCondition(LicenseType.BOOK_A_SEAT)));
        
        configurationGroupList.append(getNewConfigurationEntry("onlineDataDashboard",
                (parent) -> new OnlineDataDashboardController(parent,
                        getPersistedModel(OnlineDataDashboardModel.class)),
                new LicenseCondition(LicenseType.ONLINE_DATA_DASHBOARD)));

        // The list is registered only after every entry has been added to it.
        addList(configurationGroupList);
    }
}
