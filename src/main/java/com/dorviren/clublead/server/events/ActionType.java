package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.CancelPaymentAgreementAction;
import com.dorviren.clublead.server.actions.CreatePaymentRequestByPaymentAgreementAction;
import com.dorviren.clublead.server.actions.CreateRefundRequestByPaymentAgreementAction;
import com.dorviren.clublead.server.actions.ExtendedAttributeAction;
import com.dorviren.clublead.server.actions.FacebookAction;
import com.dorviren.clublead.server.actions.MemberAppMessageAction;
import com.dorviren.clublead.server.actions.PushMessageAction;
import com.dorviren.clublead.server.actions.ResendPaymentRequestAction;
import com.dorviren.clublead.server.actions.SellServiceProductAction;
import com.dorviren.clublead.server.actions.SendMessageAction;
import com.dorviren.clublead.server.actions.SendMessageToClubStaffAction;
import com.dorviren.clublead.server.actions.SuspendMemberAction;
import com.dorviren.clublead.server.actions.TaskWorkflowAction;
import com.dorviren.clublead.server.actions.TransactionOnAccountReceivableAction;
import com.dorviren.clublead.server.actions.UpdateTasksWorkflowAction;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.EJBException;

/**
 * All event actions should be implemented as subclases and use this enum as the factory
 * to retrieve an instance of the action.
 * 
 * The enum is also used to give information to the user about the actions.
 * 
 */
public enum ActionType implements Localizable {

    // @formatter:off
    MESSAGE                             ("ActionType.Message",                                          Boolean.TRUE, SendMessageAction.class),
    /**
     * The asynchronous flag has three values: TRUE, FALSE, or null when the entry does not set it.
     */
    PUSH                                ("ActionType.Push",                                             Boolean.TRUE, PushMessageAction.class),
    FACEBOOK                            ("ActionType.Facebook",                                         Boolean.TRUE, FacebookAction.class),
    /**
     * An explicit null here means the same as leaving the flag out, as TASK_WORKFLOW does.
     */
    TRANSACTION_ON_ACCOUNT_RECEIVABLE   ("ActionType.TransactionOnAccountReceivable",                   null, TransactionOnAccountReceivableAction.class),
    TASK_WORKFLOW                       ("ActionType.TaskWorkflow",                                     TaskWorkflowAction.class),
    MEMBER_SUSPENSION                   ("ActionType.MemberSuspension",                                 Boolean.FALSE, SuspendMemberAction.class),
    EXTENDED_ATTRIBUTE                  ("ActionType.ExtendedAttribute",                                ExtendedAttributeAction.class),
    RESEND_PAYMENT_REQUEST              ("ActionType.ResendPaymentRequest",                             ResendPaymentRequestAction.class),
    UPDATE_TASKS_WORKFLOW              	("ActionType.RunWorkflowTransition",                            UpdateTasksWorkflowAction.class),
    SELL_SERVICE_PRODUCT_ACTION         ("ActionType.SellServiceProductAction",                         SellServiceProductAction.class),
    MESSAGE_TO_CLUBSTAFF                ("ActionType.MessageToClubStaffAction",                         SendMessageToClubStaffAction.class),
    MEMBER_APP_MESSAGE                  ("ActionType.MemberAppMessageAction",                           MemberAppMessageAction.class),
    CANCEL_PAYMENT_AGREEMENT            ("ActionType.CancelPaymentAgreement",                           CancelPaymentAgreementAction.class),
    CREATE_REFUND_REQUEST_BY_PAYMENT_AGREEMENT("ActionType.CreateRefundRequestByPaymentAgreement",      CreateRefundRequestByPaymentAgreementAction.class),
    CREATE_PAYMENT_REQUEST_BY_PAYMENT_AGREEMENT("ActionType.CreatePaymentRequestByPaymentAgreement",    CreatePaymentRequestByPaymentAgreementAction.class),

    /**
     * The semicolon sits on its own line so entries can be added above it without editing the last
     * entry.
     */
    ;
    // @formatter:on

    /**
     * The resource key that identifies the actual name of the action to the user
     */
    private final String resourceKeyName;

    /**
     * Defines if action can run synchronous or only asynchronously.
     */
    private final Boolean asynchronous;

    /**
     * The class that implements the action.
     */
    private final Class<? extends ActionPlugin> actionClass;

    /**
     * Entries built without a flag get a null asynchronous value.
     */
    private ActionType(final String resourceKeyName, final Class<? extends ActionPlugin> actionClass) {
        this(resourceKeyName, null, actionClass);
    }

    private ActionType(final String resourceKeyName, final Boolean asynchronous,
            final Class<? extends ActionPlugin> actionClass) {
        this.resourceKeyName = resourceKeyName;
        this.asynchronous = asynchronous;
        this.actionClass = actionClass;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }

    /**
     * This can return null, and unboxing it straight into a boolean throws NullPointerException
     * for every entry without a flag.
     */
    public Boolean isAsynchronous() {
        return this.asynchronous;
    }

    /**
     * Only PUSH needs nothing but template data; every other action returns false.
     */
    public boolean requiresOnlyTemplateData() {
        return this == ActionType.PUSH;
    }

    /**
     * Create an instance of the actual action plugin and initialize it to be ready for usage.
     * 
     * @param eventType the eventtype to get information about what kind of action this is.
     * @return an instance of the actual action implementation
     */
    public ActionPlugin getActionPluginInstance(EventType eventType) {
        try {
            // Class.newInstance needs an accessible no-argument constructor. It also passes on
            // checked exceptions from that constructor without wrapping them.
            ActionPlugin plugin = actionClass.newInstance();
            // Init runs before the plugin is returned, so callers always get an initialized
            // action, as ActionPlugin requires.
            plugin.init(eventType);
            return plugin;
        }
        catch (InstantiationException e) {
            // Reflection failures become the unchecked EJBException, so callers do not have to
            // declare them.
            throw new EJBException(e);
        }
        catch (IllegalAccessException e) {
            throw new EJBException(e);
        }
    }
}
