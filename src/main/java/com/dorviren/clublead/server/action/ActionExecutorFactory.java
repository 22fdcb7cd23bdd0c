/*
 * Builds action executors by type. A static table maps each ActionType to an executor class, which
 * is instantiated reflectively on every call. A second table marks the types whose executor is
 * wrapped in a ThrottleActionExecutorDecorator configured by a system property key. The returned
 * executor, wrapped or not, has already been initialised with the given properties.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.events.ActionType;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;

import java.util.Map;

import javax.ejb.EJBException;

public class ActionExecutorFactory {

    /**
     * Filled once in the static block and only read afterwards. Each listed class needs an
     * accessible no-argument constructor for newInstance.
     */
    private static final Map<ActionType, Class<? extends ActionExecutor>> executors = Maps.newHashMap();

    private static final Map<ActionType, SystemPropertyKey<ActionExecutorThrottlePolicyConfiguration>> executorsWithThrottlePolicy;

    static {
        executors.put(ActionType.FACEBOOK, FacebookActionExecutor.class);
        executors.put(ActionType.PUSH, PushActionExecutor.class);
        executors.put(ActionType.MESSAGE, MessageActionExecutor.class);
        executors.put(ActionType.TRANSACTION_ON_ACCOUNT_RECEIVABLE, TransactionOnARActionExecutor.class);
        executors.put(ActionType.TASK_WORKFLOW, TaskWorkflowExecutor.class);
        executors.put(ActionType.MEMBER_SUSPENSION, SuspendMemberActionExecutor.class);
        executors.put(ActionType.EXTENDED_ATTRIBUTE, ExtendedAttributeActionExecutor.class);
        executors.put(ActionType.RESEND_PAYMENT_REQUEST, ResendPaymentRequestActionExecutor.class);
        executors.put(ActionType.UPDATE_TASKS_WORKFLOW, UpdateTasksWorkflowExecutor.class);
        executors.put(ActionType.SELL_SERVICE_PRODUCT_ACTION, SellServiceProductActionExecutor.class);
        executors.put(ActionType.MESSAGE_TO_CLUBSTAFF, MessageToClubStaffActionExecutor.class);
        executors.put(ActionType.MEMBER_APP_MESSAGE, MemberAppMessageActionExecutor.class);
        executors.put(ActionType.CANCEL_PAYMENT_AGREEMENT, CancelPaymentAgreementActionExecutor.class);
        executors.put(ActionType.CREATE_REFUND_REQUEST_BY_PAYMENT_AGREEMENT, CreateRefundRequestByPaymentAgreementActionExecutor.class);
        executors.put(ActionType.CREATE_PAYMENT_REQUEST_BY_PAYMENT_AGREEMENT, CreatePaymentRequestByPaymentAgreementActionExecutor.class);

        executorsWithThrottlePolicy = Maps.newHashMap();
        // PUSH is the only throttled type, so every other type gets its executor unwrapped.
        executorsWithThrottlePolicy.put(ActionType.PUSH, SystemPropertyKey.PUSH_ACTION_THROTTLE_POLICY);
    }

    public static ActionExecutor getActionExecutor(ActionType type, PropertyConfiguration props) {
        try {
            // An ActionType with no entry makes executors.get return null, and the resulting
            // NullPointerException is not caught by the catch below.
            ActionExecutor executor = executors.get(type).newInstance();
            SystemPropertyKey<ActionExecutorThrottlePolicyConfiguration> configurationPropertyKey = executorsWithThrottlePolicy.get(type);
            if (configurationPropertyKey != null) {
                // init runs on the outermost object, so with throttling it reaches the executor
                // through the decorator rather than directly.
                executor = new ThrottleActionExecutorDecorator(executor, configurationPropertyKey, type);
            }
            executor.init(props);
            return executor;
        } catch (InstantiationException | IllegalAccessException e) {
            // Reflection failures are rethrown as an unchecked EJBException that wraps the cause.
            throw new EJBException(e);
        }
    }
}
