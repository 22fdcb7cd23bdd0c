/*
 * The JSON form of a push message's title and body, written and read by Jackson through the
 * annotated private fields.
 */
package dk.talnotia.eclub.person.messaging.app.firebase.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The visible part of a push message: its title and body. A null field is left out of the JSON;
 * unknown fields in a template are ignored.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationPayload {

	/**
	 * The JSON names are fixed here, so renaming the fields does not change the wire format.
	 */
	@JsonProperty("title")
	private String title;

	@JsonProperty("body")
	private String body;

	/**
	 * For the JSON reader.
	 */
	public NotificationPayload() {
		// fields are set by the JSON reader
	}

	public NotificationPayload(final String title, final String body) {
		this.title = title;
		this.body = body;
	}

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}

	@Override
	public String toString() {
		// Shows only the title, so this method never puts the body text into logs.
		return "NotificationPayload[title=" + title + "]";
	}
}
