/*
 * NORMAL-severity status holding a count of unread messages. The count is available through its
 * getter and is shown as the single argument of the localized message.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class UnreadMessagesClientStatus extends BaseClientStatus {
    private final int messageCount;

    public UnreadMessagesClientStatus(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getStatusText() {
        return null;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.NORMAL;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The count is autoboxed to Integer with no check, so zero or negative values reach the
        // message unchanged.
        return new Object[]{this.messageCount};
    }

    public String getResourceKeyName() {
        return "ClientStatus.UnreadMessages";
    }
}
