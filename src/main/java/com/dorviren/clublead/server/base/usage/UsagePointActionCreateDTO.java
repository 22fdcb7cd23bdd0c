/*
 * Mutable, serializable bean carrying the settings for one new usage point action. It is filled
 * through setters and read back through getters, with no validation or defaults beyond Java's own.
 * It holds the same settings as UsagePointActionUpdateDTO, except that it names the owning usage
 * point through usagePointKey where the update form carries the action's own key. Every field
 * starts as null or false until its setter runs, so a caller that skips a setter leaves that
 * option off or unset.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Set;

/**
 * This DTO contains information necessary to create a new {@link UsagePointAction} that is associated with a usage
 * point.
 */
public class UsagePointActionCreateDTO implements Serializable
{
    /**
     * Key of the usage point the new action belongs to; it stays null until setUsagePointKey is
     * called.
     */
    private FederatedIntegerKey usagePointKey;
    private String name;
    /**
     * Stored and returned as the same Set instance the caller passed, so later changes to that set
     * show through getResourceKeys; null until set.
     */
    private Set<FederatedIntegerKey> resourceKeys;
    private UsagePointActionResourceUsage resourceUsage;
    private FederatedIntegerKey gateKey;
    /**
     * The boolean flags from here on default to false, so each option is off unless its setter is
     * called with true.
     */
    private boolean checkOut;
    private boolean handbackCheck;
    private boolean onlyAccessible;
    private boolean printTicket;
    private boolean autoExecutionKiosk;
    private Character shortcutKey;
    private boolean blockUnsignedDocuments;
    private boolean blockIncompleteAgreement;
    private boolean blockExpiredHealthCertificate;
    private boolean noReentryBeforeCheckout;
    private boolean noCheckIn;
    private boolean exitPreviousAttend;
    private boolean notifyOnAccessError;
    private FederatedIntegerKey exitResourceKey;
    private boolean enterAttendDuration;
    /**
     * The class declares no constructor, so the implicit no-argument one leaves every field at its
     * default value.
     */
    private boolean showAttendanceHistory;

    public FederatedIntegerKey getUsagePointKey()
    {
        return usagePointKey;
    }

    public void setUsagePointKey(FederatedIntegerKey usagePointKey)
    {
        this.usagePointKey = usagePointKey;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Set<FederatedIntegerKey> getResourceKeys()
    {
        return resourceKeys;
    }

    public void setResourceKeys(Set<FederatedIntegerKey> resourceKeys)
    {
        this.resourceKeys = resourceKeys;
    }

    public UsagePointActionResourceUsage getResourceUsage()
    {
        return resourceUsage;
    }

    public void setResourceUsage(UsagePointActionResourceUsage resourceUsage)
    {
        this.resourceUsage = resourceUsage;
    }

    public FederatedIntegerKey getGateKey()
    {
        return gateKey;
    }

    public void setGateKey(FederatedIntegerKey gateKey)
    {
        this.gateKey = gateKey;
    }

    public boolean isCheckOut()
    {
        return checkOut;
    }

    public void setCheckOut(boolean checkOut)
    {
        this.checkOut = checkOut;
    }

    public boolean isHandbackCheck()
    {
        return handbackCheck;
    }

    public void setHandbackCheck(boolean handbackCheck)
    {
        this.handbackCheck = handbackCheck;
    }

    public boolean isOnlyAccessible()
    {
        return onlyAccessible;
    }

    public void setOnlyAccessible(boolean onlyAccessible)
    {
        this.onlyAccessible = onlyAccessible;
    }

    public boolean isPrintTicket()
    {
        return printTicket;
    }

    public void setPrintTicket(boolean printTicket)
    {
        this.printTicket = printTicket;
    }

    public Character getShortcutKey()
    {
        return shortcutKey;
    }

    public void setShortcutKey(Character shortcutKey)
    {
        this.shortcutKey = shortcutKey;
    }

    public void setAutoExecutionKiosk(boolean autoExecutionKiosk)
    {
        this.autoExecutionKiosk = autoExecutionKiosk;
    }

    public boolean isAutoExecutionKiosk()
    {
        return autoExecutionKiosk;
    }

    /**
     * Sets whether the usage is blocked with unsigned documents.
     *
     * @param blockUnsignedDocuments {@code true} if usage with unsigned documents will be blocked
     */
    public void setBlockUnsignedDocuments(boolean blockUnsignedDocuments)
    {
        this.blockUnsignedDocuments = blockUnsignedDocuments;
    }

    /**
     * Indicates whether usage is blocked when documents are unsigned.
     *
     * @return {@code true} if usage is blocked
     */
    public boolean isUnsignedDocumentsBlocked()
    {
        // The getter name does not mirror the field or setter name, so code that pairs accessors
        // by name must match isUnsignedDocumentsBlocked with setBlockUnsignedDocuments.
        return blockUnsignedDocuments;
    }

    /**
     * Returns whether usage with incomplete agreements is blocked.
     *
     * @return whether incomplete agreements should block usage
     */
    public boolean isBlockIncompleteAgreement()
    {
        return blockIncompleteAgreement;
    }

    /**
     * Sets whether incomplete agreements should block usage.
     *
     * @param blockIncompleteAgreement whether incomplete agreements should block usage
     */
    public void setBlockIncompleteAgreement(boolean blockIncompleteAgreement)
    {
        this.blockIncompleteAgreement = blockIncompleteAgreement;
    }

    public boolean isNoReentryBeforeCheckout()
    {
        return noReentryBeforeCheckout;
    }

    public void setNoReentryBeforeCheckout(boolean noReentryBeforeCheckout)
    {
        this.noReentryBeforeCheckout = noReentryBeforeCheckout;
    }

    public boolean isNoCheckIn()
    {
        return noCheckIn;
    }

    public void setNoCheckIn(boolean noCheckIn)
    {
        this.noCheckIn = noCheckIn;
    }

    public boolean isExitPreviousAttend()
    {
        return exitPreviousAttend;
    }

    public void setExitPreviousAttend(boolean exitPreviousAttend)
    {
        this.exitPreviousAttend = exitPreviousAttend;
    }

    public FederatedIntegerKey getExitResourceKey()
    {
        return exitResourceKey;
    }

    public void setExitResourceKey(FederatedIntegerKey exitResourceKey)
    {
        this.exitResourceKey = exitResourceKey;
    }

    public boolean isBlockExpiredHealthCertificate()
    {
        return blockExpiredHealthCertificate;
    }

    public void setBlockExpiredHealthCertificate(boolean blockExpiredHealthCertificate)
    {
        this.blockExpiredHealthCertificate = blockExpiredHealthCertificate;
    }

    /**
     * This getter has no is prefix, so JavaBeans introspection does not treat it as the read side
     * of setNotifyOnAccessError.
     */
    public boolean notifyOnAccessError()
    {
        return notifyOnAccessError;
    }

    public void setNotifyOnAccessError(boolean notifyOnAccessError)
    {
        this.notifyOnAccessError = notifyOnAccessError;
    }

    public boolean isEnterAttendDuration()
    {
        return enterAttendDuration;
    }

    public void setEnterAttendDuration(boolean enterAttendDuration)
    {
        this.enterAttendDuration = enterAttendDuration;
    }

    public boolean isShowAttendanceHistory()
    {
        return showAttendanceHistory;
    }

    public void setShowAttendanceHistory(boolean showAttendanceHistory)
    {
        this.showAttendanceHistory = showAttendanceHistory;
    }


}
