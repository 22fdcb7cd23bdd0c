/*
 * Holds a selected message in one of two forms: a list of event configurations, or a title with
 * free text. Each constructor sets the other form's fields to null, so callers tell the forms
 * apart by which fields are non-null. This is the value type of the MESSAGE requirement.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MessageSelectedDTO implements Serializable{
	
	private final List<EventConfigurationDTO> eventConfigurations;
	private final String title;
	private final String freeText;

	public MessageSelectedDTO(List<EventConfigurationDTO> eventConfigurations) {
		title = null;
		freeText=null;
		// Copies the list, so later changes to the caller's list do not show here. A null list
		// fails in the copy.
		this.eventConfigurations = Lists.newArrayList(eventConfigurations);
	}
	
	public MessageSelectedDTO(String title, String freeText) {
		this.title = title;
		this.freeText=freeText;
		eventConfigurations=null;
	}
	



	public List<EventConfigurationDTO> getEventConfigurations() {
		return eventConfigurations;
	}



	public String getTitle() {
		return title;
	}

	public String getFreeText() {
		return freeText;
	}


	@Override
	public String toString() {
		final ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("Message");
		// An empty list falls back to the title and text branch, so a list-form instance prints
		// title=null and text=null.
		if (eventConfigurations != null && !eventConfigurations.isEmpty()) {
			// the transform is lazy, toList() makes it visit every event
			FluentIterable.from(eventConfigurations)
			.transform(new Function<EventConfigurationDTO, EventConfigurationDTO>() {

				@Override
				public EventConfigurationDTO apply(EventConfigurationDTO eventConfiguration) {
					// Appends one "event" field per configuration, so repeated keys appear in list
					// order.
					builder.append("event", eventConfiguration.toString());
					return eventConfiguration;
				}

			}).toList();
		} else {
			builder.append("title", title);
			builder.append("text", freeText);
		}

		return builder.toString();
	}



	
	
}
