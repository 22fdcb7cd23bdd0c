/*
 * Identifies a campaign by its integer id and CampaignType, and round-trips through a login name
 * string. toString writes the campaign prefix, the id and the lower-case type name, and parse
 * reads that form back. Equality and hashing use both fields, and ordering compares the id first,
 * then the type.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CampaignKey implements Key<CampaignKey> {

	private static final long serialVersionUID = 1L;

	private final Integer id;

	private final CampaignType campaignType;

	public CampaignKey(Integer id, CampaignType campaignType) {
		this.id = id;
		this.campaignType = campaignType;
	}

	public Integer getId() {
		return id;
	}

	public CampaignType getCampaignType() {
		return campaignType;
	}

	/**
	 * For id 10 and a type named BUNDLE, toString gives the prefix followed by 10bundle, and parse
	 * rebuilds the same key. find accepts the pattern anywhere in the input. Input with no match,
	 * or type text with no matching constant, throws IllegalArgumentException.
	 */
	public static CampaignKey parse(String campaignKey) {

		// Recreate id and type from the login name form produced by toString()
		Pattern pattern = Pattern.compile(LoginNameType.CAMPAIGN.getName() + "(?<number>\\d+)(?<type>\\w+)");
		Matcher matcher = pattern.matcher(campaignKey);

		if (!matcher.find()) {
			throw new IllegalArgumentException("Invalid " + CampaignKey.class.getSimpleName()
					+ ". Expected format " + LoginNameType.CAMPAIGN.getName()
					+ "[campaign id][campaign type]. Example \"cam10bundle\"");
		}

		Integer campaignId = Integer.parseInt(matcher.group("number"));
		String type = matcher.group("type");

		return new CampaignKey(campaignId, CampaignType.valueOf(type.toUpperCase()));
	}

	@Override
	public String toString() {
		// Login name form: prefix, campaign id, lower-case campaign type
		return LoginNameType.CAMPAIGN.getName() + String.valueOf(id) + campaignType.name().toLowerCase();
	}

	/**
	 * Compares the other key against this one, so sorting puts larger ids first; ids must be
	 * non-null here, unlike in equals and hashCode.
	 */
	@Override
	public int compareTo(CampaignKey o) {
		if (o.id.equals(id)) {
			return o.getCampaignType().compareTo(campaignType);
		} else {
			return o.getId().compareTo(getId());
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((campaignType == null) ? 0 : campaignType.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		CampaignKey other = (CampaignKey) obj;

		if (campaignType != other.campaignType)
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

}
