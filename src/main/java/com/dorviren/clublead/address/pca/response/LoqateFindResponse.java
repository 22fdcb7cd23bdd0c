/*
 * Jackson binding of one Find result, with unknown fields ignored. The type tells the caller
 * whether the id names an address to retrieve or a container to search in again.
 */
package com.dorviren.clublead.address.pca.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One item of a Find answer: either an address ("Address" type) or a container to search
 * further in, by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoqateFindResponse {

	@JsonProperty("Id")
	private String id;

	@JsonProperty("Type")
	private String type;

	@JsonProperty("Text")
	private String text;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getText() {
		return text;
	}
}
