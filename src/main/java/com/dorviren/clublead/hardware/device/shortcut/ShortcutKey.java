/*
 * Defines the shortcut keys as public constants, each pairing a string id with a flag for whether
 * its events depend on context. The fields and getters are final, and toString gives back the id.
 * Because the class is serializable, the fixed version number governs its serialized form.
 */
package com.dorviren.clublead.hardware.device.shortcut;

import java.io.Serializable;

/**
 * Possible shortcut keys.
 */
public class ShortcutKey implements Serializable {
    /**
     * Keeping this value unchanged lets keys serialized earlier be read back after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -319149007352596114L;
    /**
     * Of the forty constants below, twelve pass false, for example details, summary, logout and
     * opencashregister; the other twenty-eight pass true.
     */
    public static final ShortcutKey FRONT_PAGE_BUTTON = new ShortcutKey("frontpage", true);
    public static final ShortcutKey DETAILS_BUTTON = new ShortcutKey("details", false);
    public static final ShortcutKey SUMMARY_BUTTON = new ShortcutKey("summary", false);
    public static final ShortcutKey MEMBERSHIP_BUTTON = new ShortcutKey("membership", true);
    public static final ShortcutKey CLASS_OVERVIEW_BUTTON = new ShortcutKey("classoverview", false);
    public static final ShortcutKey RESOURCE_OVERVIEW_BUTTON = new ShortcutKey("resourceoverview", false);
    public static final ShortcutKey RUN_WAITING_LIST_BUTTON = new ShortcutKey("runwaitinglist", true);
    public static final ShortcutKey LOG_OUT_BUTTON = new ShortcutKey("logout", false);
    public static final ShortcutKey FOCUS_PC_LIST_BUTTON = new ShortcutKey("focuspclist", true);
    public static final ShortcutKey FIND_CUSTOMER_BUTTON = new ShortcutKey("findcustomer", false);
    public static final ShortcutKey FIND_COMPANY_BUTTON = new ShortcutKey("findcompany", false);
    public static final ShortcutKey JOURNAL_BUTTON = new ShortcutKey("journal", true);
    public static final ShortcutKey ACCOUNT_BUTTON = new ShortcutKey("account", true);
    public static final ShortcutKey BOOKING_BUTTON = new ShortcutKey("booking", true);
    public static final ShortcutKey MINUS_DAY_BUTTON = new ShortcutKey("minusday", true);
    public static final ShortcutKey PLUS_DAY_BUTTON = new ShortcutKey("plusday", true);
    public static final ShortcutKey CHANGE_ROOM_TYPE_BUTTON = new ShortcutKey("changeroomtype", true);
    public static final ShortcutKey BOOK_ON_SELECTED_BUTTON = new ShortcutKey("bookonselected", true);
    public static final ShortcutKey STAFF_TODO_BUTTON = new ShortcutKey("stafftodo", false);
    public static final ShortcutKey FOCUS_CHECKIN_LIST_BUTTON = new ShortcutKey("focuscheckinlist", true);
    public static final ShortcutKey NEW_CUSTOMER_BUTTON = new ShortcutKey("newcustomer", false);
    public static final ShortcutKey RELATIONS_BUTTON = new ShortcutKey("relations", true);
    public static final ShortcutKey QUICK_MENU_BUTTON = new ShortcutKey("quickmenu", false);
    public static final ShortcutKey MINUS_WEEK_BUTTON = new ShortcutKey("minusweek", true);
    public static final ShortcutKey PLUS_WEEK_BUTTON = new ShortcutKey("plusweek", true);
    public static final ShortcutKey TODAY_BUTTON = new ShortcutKey("today", true);
    public static final ShortcutKey CANCEL_BOOKING_ON_SELECTED_BUTTON = new ShortcutKey("cancelbookingonselected", true);
    public static final ShortcutKey SHOWUP_ON_SELECTED_BUTTON = new ShortcutKey("showuponselected", true);
    public static final ShortcutKey CLEAR_CUSTOMER_BUTTON = new ShortcutKey("clearcustomer", true);
    public static final ShortcutKey SHOW_HIDE_LISTS_BUTTON = new ShortcutKey("showhidelists", true);
    public static final ShortcutKey SHOP_BUTTON = new ShortcutKey("shop", false);
    public static final ShortcutKey ANONYMOUS_SHOP_BUTTON = new ShortcutKey("anonymousshop", true);
    public static final ShortcutKey PAY_WITH_RECEIPT_BUTTON = new ShortcutKey("paywithreceipt", true);
    public static final ShortcutKey PRODUCT_ID_BUTTON = new ShortcutKey("productid", true);
    /**
     * Ids may contain signs, and this pair differs only in the leading minus or plus.
     */
    public static final ShortcutKey MINUS_MEANS_OF_PAYMENT_BUTTON = new ShortcutKey("-meansofpayment", true);
    public static final ShortcutKey PLUS_MEANS_OF_PAYMENT_BUTTON = new ShortcutKey("+meansofpayment", true);
    public static final ShortcutKey PAY_WITHOUT_RECEIPT_BUTTON = new ShortcutKey("paywithoutreceipt", true);
    public static final ShortcutKey PRODUCT_NAME_BUTTON = new ShortcutKey("productname", true);
    public static final ShortcutKey OPEN_CASH_REGISTER_BUTTON = new ShortcutKey("opencashregister", false);
    /**
     * This id keeps its capital H as written, unlike the all-lowercase ids above.
     */
    public static final ShortcutKey ADJUST_HEADCOUNT_BUTTON = new ShortcutKey("adjustHeadcount", true);

    private final String id;
    private final boolean contextDependent; // if this is true any event will only fire when shortcut handling is allowed.

    /**
     * Private, so the constants declared here are the only keys made in this class. Because equals
     * is not overridden, two keys are equal only when they are the same object, and a key read
     * back through serialization is a new object.
     */
    private ShortcutKey(String id, boolean contextDependent) {
        this.id = id;
        this.contextDependent = contextDependent;
    }

    public final String getId() {
        return id;
    }

    /**
     * Reports the per-key flag, which is separate from the per-listener isContextDependent that
     * ShortcutListener declares.
     */
    public final boolean isContextDependent() {
        return contextDependent;
    }

    /**
     * Returns the bare id, for example "frontpage" for FRONT_PAGE_BUTTON, so logs and string
     * concatenation show only the id.
     */
    @Override
    public String toString() {
        return getId();
    }

}
