/*
 * Declares a check of a privilege receiver that is annotated to return a non-null
 * CampaignCodeInfo.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public interface CampaignCodesPluginTester extends Serializable {

	public @NonNull CampaignCodeInfo getValidity(@NonNull PrivilegeReceiver name);
	
}
