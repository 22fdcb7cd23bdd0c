package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * The source type of an advance notice. 
 *
 * 
 */
public enum AdvanceNoticeSourceType implements Localizable {
    
    /**
     * Advance notice for a specific required payment agreement due to current functionality that needs a 
     * payment agreement. 
     */
    CREATE_PAYMENT_AGREEMENT,
    
    /**
     * An advance notice for a that is created when setting a freeze for a payment agreement
     */
    CREATE_FREEZE,
    
    /**
     * An advance notice for a that is created when cancelling a freeze for a payment agreement
     */
    CANCEL_FREEZE,
    
    /**
     * An advance notice for a that is created when changing a freeze for a payment agreement
     */
    CHANGE_FREEZE,
    
    /**
     * An advance notice for when the individual deduction day is changed
     */
    CHANGE_INDIVIDUAL_DEDUCTION_DAY,
    
    /**
     * An advance notice for a that is created when terminating an add-on.
     */
    TERMINATE_ADD_ON,
    
    /**
     * An advance notice for one at when using PayForOther
     */
    PAY_FOR_OTHER,
    
    /**
     * An advance notice for one at when using stop/cancel PayForOther
     */
    STOP_PAY_FOR_OTHER,
    
    /**
     * An advance notice for when a subscription is sold.
     */
    SELL_SUBSCRIPTION,

    /**
     * An advance notice for when an add on is sold to a person with existing agreement
     */
    SELL_ADD_ON,
    
    MANUAL,
    
    CHANGE_START_DATE,

    ADD_FREE_PERIOD,

    USE_FREE_PERIOD,
    
    CANCEL_FREE_PERIOD,

    /**
     * Retention Campaign freeze
     */
    RETENTION_CAMPAIGN;
    
    /**
     * The resource key is the simple class name plus the constant name, for example
     * "AdvanceNoticeSourceType.SELL_ADD_ON". Renaming or adding a constant therefore needs a
     * matching bundle entry, and this includes the undocumented ones such as MANUAL.
     */
    @Override
    public String getResourceKeyName(){
        return getClass().getSimpleName() + "." + name();
    }
}
