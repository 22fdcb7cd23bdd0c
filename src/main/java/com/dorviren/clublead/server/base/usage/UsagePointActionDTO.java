/*
 * Carries one usage point action: its key, name, display order, target resource keys,
 * resource-usage mode, gate, shortcut key, exit resource key and a set of boolean flags. The
 * single constructor fixes every field except resourceName, which is filled in afterwards through
 * setResourceName. Equality, hashing and toString all cover every field, resourceName included, so
 * two instances match only when every value agrees.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

public final class UsagePointActionDTO implements Serializable {

    private final FederatedIntegerKey key;
    private final String name;
    private final int order;
    private final Set<FederatedIntegerKey> resourceKeys;
    private final UsagePointActionResourceUsage resourceUsage;
    private final GateDTO gate;
    private final boolean checkOut;
    private final boolean handbackCheck;
    private final boolean onlyAccessible;
    private final boolean printTicket;
    private final boolean autoExecutionKiosk;
    /**
     * Boxed, so null is a possible value; Objects.equals and Objects.hash handle it without
     * throwing.
     */
    private final Character shortcutKey;
    private final boolean blockUsignedDocuments;
    private final boolean blockIncompleteAgreement;
    private final boolean blockExpiredHealthCertificate;

    /**
     * The only non-final field, left null by the constructor. Because it takes part in hashCode
     * and equals, setting it while the object sits in a hash-based collection changes its hash,
     * and the collection can then no longer find it.
     */
    private String resourceName;
    private final boolean noReentryBeforeCheckout;
    private final boolean noCheckIn;
    private final boolean exitPreviousAttend;
    private final boolean notifyOnAccessError;
    private final FederatedIntegerKey exitResourceKey;
    private final boolean enterAttendDuration;
    private final boolean showAttendanceHistory;

    /**
     * Takes every field except resourceName as positional arguments. Many adjacent parameters are
     * boolean, so two swapped flags still compile.
     */
    public UsagePointActionDTO(final FederatedIntegerKey key, final String name, final int order,
            final Set<FederatedIntegerKey> resourceKeys, final UsagePointActionResourceUsage resourceUsage,
            final GateDTO gate, final boolean checkOut, final boolean handbackCheck, final boolean onlyAccessible,
            final boolean printTicket, final boolean autoExecutionKiosk, final Character shortcutKey,
            final boolean blockUsignedDocuments, final boolean blockIncompleteAgreement,
            final boolean blockExpiredHealthCertificate, final boolean noReentryBeforeCheckout,
            final boolean noCheckIn, final boolean exitPreviousAttend, final FederatedIntegerKey exitResourceKey,
            final boolean notifyOnAccessError, final boolean enterAttendDuration,
            final boolean showAttendanceHistory) {
        this.name = name;
        this.checkOut = checkOut;
        this.resourceUsage = resourceUsage;
        this.gate = gate;
        this.key = key;
        this.order = order;
        // The resource key set is the only argument checked for null, and a null throws
        // NullPointerException here. The set is stored by reference, not copied.
        this.resourceKeys = Preconditions.checkNotNull(resourceKeys);
        this.handbackCheck = handbackCheck;
        this.onlyAccessible = onlyAccessible;
        this.printTicket = printTicket;
        this.autoExecutionKiosk = autoExecutionKiosk;
        this.shortcutKey = shortcutKey;
        this.blockUsignedDocuments = blockUsignedDocuments;
        this.blockIncompleteAgreement = blockIncompleteAgreement;
        this.blockExpiredHealthCertificate = blockExpiredHealthCertificate;
        this.noReentryBeforeCheckout = noReentryBeforeCheckout;
        this.noCheckIn = noCheckIn;
        this.exitPreviousAttend = exitPreviousAttend;
        this.exitResourceKey = exitResourceKey;
        this.notifyOnAccessError = notifyOnAccessError;
        this.enterAttendDuration = enterAttendDuration;
        this.showAttendanceHistory = showAttendanceHistory;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Set<FederatedIntegerKey> getResourceKeys() {
        // Returns the stored set itself, so changes made through it alter this object's equality
        // and hash.
        return resourceKeys;
    }

    public UsagePointActionResourceUsage getResourceUsage() {
        return resourceUsage;
    }

    public int getOrder() {
        return order;
    }

    public GateDTO getGate() {
        return gate;
    }

    public boolean isCheckOut() {
        return checkOut;
    }

    public boolean isHandbackCheck() {
        return handbackCheck;
    }

    public boolean isOnlyAccessible() {
        return onlyAccessible;
    }

    public boolean isPrintTicket() {
        return printTicket;
    }

    public Character getShortcutKey() {
        return shortcutKey;
    }

    public String getResourceName() {
        return resourceName;
    }

    /**
     * Call this before the object is used as a map key or put in a HashSet, because the new value
     * changes hashCode.
     */
    public void setResourceName(final String resourceName) {
        this.resourceName = resourceName;
    }

    public boolean isAutoExecutionKiosk() {
        return autoExecutionKiosk;
    }

    public boolean isUnsignedDocumentsBlocked() {
        return blockUsignedDocuments;
    }

    public boolean isBlockIncompleteAgreement() {
        return blockIncompleteAgreement;
    }

    public boolean isBlockExpiredHealthCertificate() {
        return blockExpiredHealthCertificate;
    }

    public boolean isNoReentryBeforeCheckout() {
        return noReentryBeforeCheckout;
    }

    public boolean isNoCheckIn() {
        return noCheckIn;
    }

    public boolean isExitPreviousAttend() {
        return exitPreviousAttend;
    }

    /**
     * Unlike the other boolean getters, this one has no is prefix, so JavaBeans introspection does
     * not treat it as a property accessor.
     */
    public boolean notifyOnAccessError() {
        return notifyOnAccessError;
    }

    public FederatedIntegerKey getExitResourceKey() {
        return exitResourceKey;
    }

    public boolean isEnterAttendDuration() {
        return enterAttendDuration;
    }

    public boolean isShowAttendanceHistory() {
        return showAttendanceHistory;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each primitive into a varargs array and combines the values in this
        // order. It must list the same fields as equals so that equal objects hash alike.
        return Objects.hash(key, name, order, resourceKeys, resourceUsage, gate, checkOut, handbackCheck, onlyAccessible,
                printTicket,
                autoExecutionKiosk, shortcutKey, blockUsignedDocuments, blockIncompleteAgreement,
                blockExpiredHealthCertificate, resourceName, noReentryBeforeCheckout, noCheckIn, exitPreviousAttend,
                notifyOnAccessError, exitResourceKey, enterAttendDuration, showAttendanceHistory);
    }

    @Override
    public boolean equals(final Object object) {
        // instanceof rejects null, and because the class is final no subclass instance can make
        // the comparison asymmetric. Objects.equals boxes the primitive fields and compares their
        // values, so order 3 against order 3 gives true.
        if (object instanceof UsagePointActionDTO) {
            final UsagePointActionDTO that = (UsagePointActionDTO) object;
            return Objects.equals(key, that.key) && Objects.equals(name, that.name)
                    && Objects.equals(order, that.order) && Objects.equals(resourceKeys, that.resourceKeys)
                    && Objects.equals(resourceUsage, that.resourceUsage) && Objects.equals(gate, that.gate)
                    && Objects.equals(checkOut, that.checkOut) && Objects.equals(handbackCheck, that.handbackCheck)
                    && Objects.equals(onlyAccessible, that.onlyAccessible)
                    && Objects.equals(printTicket, that.printTicket)
                    && Objects.equals(autoExecutionKiosk, that.autoExecutionKiosk)
                    && Objects.equals(shortcutKey, that.shortcutKey)
                    && Objects.equals(blockUsignedDocuments, that.blockUsignedDocuments)
                    && Objects.equals(blockIncompleteAgreement, that.blockIncompleteAgreement)
                    && Objects.equals(blockExpiredHealthCertificate, that.blockExpiredHealthCertificate)
                    && Objects.equals(resourceName, that.resourceName)
                    && Objects.equals(noReentryBeforeCheckout, that.noReentryBeforeCheckout)
                    && Objects.equals(noCheckIn, that.noCheckIn)
                    && Objects.equals(exitPreviousAttend, that.exitPreviousAttend)
                    && Objects.equals(notifyOnAccessError, that.notifyOnAccessError)
                    && Objects.equals(exitResourceKey, that.exitResourceKey)
                    && Objects.equals(enterAttendDuration, that.enterAttendDuration)
                    && Objects.equals(showAttendanceHistory, that.showAttendanceHistory);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Guava's helper prints the simple class name followed by every field as name=value inside
        // braces, in the order added here.
        return MoreObjects.toStringHelper(this).add("key", key).add("name", name).add("order", order)
                .add("resourceKeys", resourceKeys).add("resourceUsage", resourceUsage).add("gate", gate)
                .add("checkOut", checkOut).add("handbackCheck", handbackCheck).add("onlyAccessible", onlyAccessible)
                .add("printTicket", printTicket)
                .add("autoExecutionKiosk", autoExecutionKiosk).add("shortcutKey", shortcutKey)
                .add("blockUsignedDocuments", blockUsignedDocuments)
                .add("blockIncompleteAgreement", blockIncompleteAgreement)
                .add("blockExpiredHealthCertificate", blockExpiredHealthCertificate)
                .add("resourceName", resourceName).add("noReentryBeforeCheckout", noReentryBeforeCheckout)
                .add("noCheckIn", noCheckIn).add("exitPreviousAttend", exitPreviousAttend)
                .add("notifyOnAccessError", notifyOnAccessError).add("exitResourceKey", exitResourceKey)
                .add("enterAttendDuration", enterAttendDuration)
                .add("showAttendanceHistory", showAttendanceHistory).toString();
    }
}
