/*
 * Priority levels an AndroidMessage writes into its "priority" field.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

public enum AndroidMessagePriority {
    NORMAL, HIGH
}
