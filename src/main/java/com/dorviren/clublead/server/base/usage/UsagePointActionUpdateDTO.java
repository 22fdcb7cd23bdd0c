package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Set;

/**
 * This DTO is used to update an action associated with a usage point.
 */
public class UsagePointActionUpdateDTO implements Serializable
{
    /**
     * This key identifies the existing action to update. Apart from it, the fields mirror
     * UsagePointActionCreateDTO, so a flag added to one class needs adding to the other.
     */
    private FederatedIntegerKey key;
    private String name;
    /**
     * The setter keeps the caller's set without copying it, and serialization carries that set
     * along, so it must be serializable.
     */
    private Set<FederatedIntegerKey> resourceKeys;
    /**
     * This is null unless it is set.
     */
    private UsagePointActionResourceUsage resourceUsage;
    private FederatedIntegerKey gateKey;
    /**
     * Every boolean flag is false unless it is set. An update sent without setting a flag
     * therefore carries false for it.
     */
    private boolean checkOut;
    private boolean handbackCheck;
    private boolean onlyAccessible;
    private boolean printTicket;
    private boolean autoExecutionKiosk;
    /**
     * Null means no shortcut key.
     */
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
    private boolean showAttendanceHistory;

    public FederatedIntegerKey getKey()
    {
        return key;
    }

    public void setKey(FederatedIntegerKey key)
    {
        this.key = key;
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
        // This getter's name does not follow its setter setBlockUnsignedDocuments, yet both use
        // the same field.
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

    /**
     * True if persons may not enter again before they have checked out.
     */
    public boolean isNoReentryBeforeCheckout()
    {
        return noReentryBeforeCheckout;
    }

    public void setNoReentryBeforeCheckout(boolean noReentryBeforeCheckout)
    {
        this.noReentryBeforeCheckout = noReentryBeforeCheckout;
    }

    /**
     * True if the action does not check persons in.
     */
    public boolean isNoCheckIn()
    {
        return noCheckIn;
    }

    public void setNoCheckIn(boolean noCheckIn)
    {
        this.noCheckIn = noCheckIn;
    }

    /**
     * If this is set, persons are checked out of a previously attended activity.
     */
    public boolean isExitPreviousAttend()
    {
        return exitPreviousAttend;
    }

    public void setExitPreviousAttend(boolean exitPreviousAttend)
    {
        this.exitPreviousAttend = exitPreviousAttend;
    }

    /**
     * The resource from which previous activities are exited.
     */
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
     * This has no is prefix, so name-based bean lookup will not treat it as a getter. It reads the
     * field written by setNotifyOnAccessError.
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
