package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A single-token message with the Android-specific fields added; a null field is left out of the
 * JSON.
 */
public class AndroidMessage extends SingleFcmMessage {
    private final String collapseKey;
    private final AndroidMessagePriority priority;
    /**
     * The time to live is kept as a string and sent exactly as given, with no parsing or unit
     * conversion.
     */
    private final String ttl;
    private final String restrictedPackageName;

    /**
     * Create a new {@link AndroidMessage}.
     *
     * @param token                 target FCM token
     * @param notificationPayload   notification payload
     * @param data                  messageData
     * @param collapseKey           collapse key
     * @param priority              message priority
     * @param ttl                   time to live
     * @param restrictedPackageName restricted package name
     */
    public AndroidMessage(String token, AndroidNotificationPayload notificationPayload, Map<String, String> data,
                          String collapseKey, AndroidMessagePriority priority, String ttl, String restrictedPackageName) {
        super(token, notificationPayload, data);
        this.collapseKey = collapseKey;
        this.priority = priority;
        this.ttl = ttl;
        this.restrictedPackageName = restrictedPackageName;
    }
    @JsonProperty("priority")
	public AndroidMessagePriority getPriority() {
		return priority;
	}
	/**
	 * The snake_case JSON names differ from the Java names, so renaming a getter does not change
	 * the wire format, but editing the annotation does.
	 */
	@JsonProperty("collapse_key")
	public String getCollapseKey() {
		return collapseKey;
	}
	@JsonProperty("ttl")
	public String getTtl() {
		return ttl;
	}
	@JsonProperty("restricted_package_name")
	public String getRestrictedPackageName() {
		return restrictedPackageName;
	}
}
