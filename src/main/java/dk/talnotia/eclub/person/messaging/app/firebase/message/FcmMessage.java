/*
 * Base for push messages, where each subclass picks the payload type its getter returns.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class FcmMessage<PayLoad> {

    public abstract PayLoad getPayload();

}
