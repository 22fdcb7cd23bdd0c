/*
 * Severity levels a client status can carry; ordinals follow declaration order.
 */
package dk.talnotia.eclub.base.status;

public enum ClientStatusSeverity {
    VERYVERYBAD, BLOCKER, MAJOR, NORMAL, MINOR, INFO
}
