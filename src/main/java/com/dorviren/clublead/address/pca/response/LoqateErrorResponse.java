/*
 * Jackson binding of one error item. Only the description is mapped; every other field is ignored,
 * so added fields in the answer do not break parsing.
 */
package com.dorviren.clublead.address.pca.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One error item of a Loqate answer (an item that carries an "Error" field).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoqateErrorResponse {

	@JsonProperty("Description")
	private String description;

	public String getDescription() {
		return description;
	}
}
