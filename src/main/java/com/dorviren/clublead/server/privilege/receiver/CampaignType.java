/*
 * Kinds of campaign, used with a campaign id to pick a campaign code.
 */
package com.dorviren.clublead.server.privilege.receiver;

public enum CampaignType {
  STARTUP, RECEIVER_GROUP, BUNDLE
}
