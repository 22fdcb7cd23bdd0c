/*
 * Builds the update request for an existing push target that authenticates with a key name and
 * key, fixing the parent's other fields.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.server.event.message.PushMessageTargetKey;
import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Optional;

/**
 * Data transfer object for updating an existing AzureMessageTargetEntity
 */
public final class AzureSasAuthPushMessageUpdateDTO extends PushMessageTargetUpdateDTO {

	public AzureSasAuthPushMessageUpdateDTO(final PushMessageTargetKey key, final String name, final String url, final PushMessageTargetType targetType, 
			final Optional<PushMessageAuthType> authType, final Optional<String> secretKeyName, final Optional<String> secretKey) {
		
		// Unlike the create request, this one carries the target key and a target type that is
		// always given; formats and token are absent, the flag is false and the last two arguments
		// are null.
		super(key,
			  name,
			  url,
			  Optional.<String> absent(), // concatenatedFormat
			  Optional.<String> absent(), // toastFormat
			  targetType,
			  authType,
			  Optional.<String> absent(), // token
			  false,
			  secretKeyName,
			  secretKey,
			  null, null);

	}

}
