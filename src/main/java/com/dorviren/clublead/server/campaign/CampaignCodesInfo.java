/*
 * Immutable totals for a campaign's codes: how many exist, how many are free and how many usages
 * are recorded; EMPTY reports all three as 0.
 */
package com.dorviren.clublead.server.campaign;

import java.io.Serializable;

public class CampaignCodesInfo implements Serializable {
	

	private static final long serialVersionUID = -6723509359617859764L;
	public static final CampaignCodesInfo EMPTY = new CampaignCodesInfo(0, 0, 0);

	private final int freeCampaignCodes;
	private final int numberOfUsages;
	private final int numberOfCodes;

	/**
	 * The argument order differs from the field order: the third argument becomes numberOfUsages,
	 * which is read back through getNumberOfCampaignCodeUsages and printed as usedCampaignCodes.
	 */
	public CampaignCodesInfo(int numberOfCodes, int freeCampaignCodes, int usedCampaignCodes) {
		this.numberOfCodes = numberOfCodes;
		this.freeCampaignCodes = freeCampaignCodes;
		this.numberOfUsages = usedCampaignCodes;
	}

	@Override
	public String toString() {
		return "CampaignCodesInfo [freeCampaignCodes=" + freeCampaignCodes + ", usedCampaignCodes=" + numberOfUsages + ", numberOfCodes="
				+ numberOfCodes + "]";
	}

	public int getFreeCampaignCodes() {
		return freeCampaignCodes;
	}

	public int getNumberOfCampaignCodeUsages() {
		return numberOfUsages;
	}

	public int getNumberOfCodes() {
		return numberOfCodes;
	}
}
