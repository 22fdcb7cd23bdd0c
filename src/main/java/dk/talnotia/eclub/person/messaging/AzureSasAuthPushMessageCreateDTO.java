/*
 * Builds the create request for a push target authenticated by key name and key, filling all other
 * parent fields with fixed values.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Optional;

/**
 * Data transfer object for creating a new AzureMessageTargetEntity
 */
public final class AzureSasAuthPushMessageCreateDTO extends PushMessageTargetCreateDTO {

	public AzureSasAuthPushMessageCreateDTO(final String name, final String url, final Optional<PushMessageTargetType> targetType, final Optional<PushMessageAuthType> authType, 
			final Optional<String> secretKeyName, Optional<String> secretKey) {
		// Both message formats and the token are absent, the flag is false and the last two
		// arguments are null; only name, url, target type, auth type, key name and key come from
		// the caller.
		super(name,
			  url,
			  Optional.<String> absent(), // concatenated format
			  Optional.<String> absent(), // toast format
			  targetType,
			  authType,
				Optional.<String> absent(), // token
			  false,
			  secretKeyName,
			  secretKey,
			  null, null);
	}

}
