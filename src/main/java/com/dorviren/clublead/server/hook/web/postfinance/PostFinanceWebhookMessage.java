/*
 * Holds the three webhook fields that the plugin reads after Gson parsing: the entity and space
 * ids used to fetch the transaction, and the timestamp copied onto it as the notification time.
 */
package com.dorviren.clublead.server.hook.web.postfinance;

public class PostFinanceWebhookMessage {
    private long entityId;
    private long spaceId;
    private String timestamp;

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public long getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
