package com.dorviren.clublead.server.hook;

/**
 * Enum that defines from which origin integration hook is called.
 */
public enum IntegrationHookOrigin {

    /**
     * Called as a direct web callback.
     */
    WEB,

    /**
     * Called asynchronously as part of the frequent queue.
     */
    FREQUENT_QUEUE,

    /**
     * Called asynchronously as part of the normal queue.
     */
    NORMAL_QUEUE,

    /**
     * Called as part of an apply step.
     */
    APPLY_STEP,

    /**
     * The origin of this hook is not known.
     */
    UNKNOWN
}
