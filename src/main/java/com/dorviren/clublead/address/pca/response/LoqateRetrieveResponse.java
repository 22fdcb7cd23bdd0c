package com.dorviren.clublead.address.pca.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One item of a Retrieve answer: the full address of a found id. Only the fields the plugin
 * reads are mapped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoqateRetrieveResponse {

	@JsonProperty("City")
	private String city;

	@JsonProperty("ProvinceName")
	private String provinceName;

	public String getCity() {
		return city;
	}

	public String getProvinceName() {
		return provinceName;
	}
}
