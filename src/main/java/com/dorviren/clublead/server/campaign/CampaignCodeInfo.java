/*
 * Holds an immutable snapshot of one campaign code check: flags for validity, use and existence,
 * the code and its campaign identity, and the usage counters. Instances are built either through
 * the public constructor, which stores its eleven arguments without cross-checking them, or by
 * sharing EMPTY.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.google.common.base.MoreObjects;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class CampaignCodeInfo implements Serializable{

	
	private static final long serialVersionUID = -9039136901547037233L;
	
	/**
	 * Shared instance for the no-code case, with every flag false, every number 0, and the code
	 * and campaign type null; since it is immutable, one instance serves all callers.
	 */
	public static final CampaignCodeInfo EMPTY = new CampaignCodeInfo();
	
	private final boolean valid;
	private final boolean used;
	private final boolean exist;

	private final int campaignCodeId;
	/**
	 * Null in EMPTY, or when a caller passes null, because the constructor does not check this
	 * parameter.
	 */
	private final @Nullable String code;

	private final @Nullable CampaignType campaignType;

	private final boolean singleUsage;
	private final int campaignId;
	private final int usageLimit;
	private final int usages;
	private final boolean campaignIsExclusive;
	
	// Empty
	private CampaignCodeInfo() {
		valid = false;
		used = false;
		exist = false; 
		campaignCodeId = 0;
		code = null;
		campaignType = null;
		singleUsage = false;
		campaignId = 0;
		usageLimit = 0;
		usages = 0;
		campaignIsExclusive = false;
	}
	
	/**
	 * Arguments are stored in the order given. valid, used and exist are independent, so
	 * combinations such as used without exist are not rejected, and neither is usages above
	 * usageLimit.
	 */
	public CampaignCodeInfo(boolean valid, boolean used, boolean exist, int campaignCodeId, String code, CampaignType campaignType, boolean singleUsage, int campaignId, int usageLimit, int usages, boolean campaignIsExclusive) {
		this.valid = valid;
		this.used = used;
		this.exist = exist;
		this.campaignCodeId = campaignCodeId;
		this.code = code;
		this.campaignType = campaignType;
		this.singleUsage = singleUsage;
		this.campaignId = campaignId;
		this.usageLimit = usageLimit;
		this.usages = usages;
		this.campaignIsExclusive = campaignIsExclusive;
	}

	public boolean isValid() {
		return valid;
	}
	
	public boolean isUsed() {
		return used;
	}
	
	public boolean isExist() {
		return exist;
	}
	
	public int getCampaignCodeId() {
		return campaignCodeId;
	}

	public @Nullable String getCode() {
		return code;
	}

	public @Nullable CampaignType getCampaignType() {
		return campaignType;
	}

	public boolean isSingleUsage() {
		return singleUsage;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public int getUsageLimit() {
		return usageLimit;
	}

	public int getUsages() {
		return usages;
	}

	public boolean isCampaignExclusive() {
		return campaignIsExclusive;
	}
	
	@Override
	public String toString() {
		// The output includes the code value itself, so logging this object logs the code.
		return MoreObjects.toStringHelper(this)
			.add("valid", valid)
			.add("used", used)
			.add("exist", exist)
			.add("campaignCodeId", campaignCodeId)
			.add("code", code)
			.add("campaignType", campaignType)
			.add("singleUsage", singleUsage)
			.add("campaignId", campaignId)
			.add("usageLimit", usageLimit)
			.add("usages", usages)
			.add("campaignIsExclusive", campaignIsExclusive)
			.toString();
	}

}
