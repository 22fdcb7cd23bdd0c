/*
 * Immutable record of a clip card deduction: the card name, the clips used, the clips remaining
 * and the expiry date. It exposes these values to templates and uses the "PrivilegeUsageClips"
 * resource key for localized text.
 */
package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.time.SimpleDate;

public final class CardDeductionInformation implements PrivilegeUsageDeductionInformation {

	private final String name;
	private final int clips;
	private final int clipsLeft;
	private final SimpleDate expireDate;

	public CardDeductionInformation(String name, int clips, int clipsLeft, SimpleDate expireDate) {
		this.name = name;
		this.clips = clips;
		this.clipsLeft = clipsLeft;
		this.expireDate = expireDate;
	}

	public String getName() {
		return name;
	}

	public int getClips() {
		return clips;
	}

	public int getClipsLeft() {
		return clipsLeft;
	}

	public SimpleDate getExpireDate() {
		return expireDate;
	}

	@Override
	public Data toTemplateData() {
		// The node names must match the placeholders used by the template behind the resource key
		// below, so renaming one breaks the rendered text.
		Data data = new Data();
		data.addNode("name", name);
		data.addNode("clips", clips);
		data.addNode("clipsLeft", clipsLeft);
		data.addNode("expireDate", expireDate);
		return data;
	}

	@Override
	public String getResourceKeyName() {
		return "PrivilegeUsageClips";
	}

}
