/*
 * Lists two apps, staff and member, a push notification can target.
 */
package dk.talnotia.eclub.person.messaging;

public enum PushNotificationAppDestination {
    STAFF_APP,
    MEMBER_APP
}
