/*
 * Event payload for an advance notice tied to a payment agreement. It carries the deduction
 * details, the notification DTO, the type of change that triggered it, and a list of sources, each
 * a source type paired with its already rendered template XML. toTemplateData extends the base
 * person data with these values and nests each source under a key derived from its type name. The
 * static test helpers build a default instance whose sources are each rendered from that type's
 * own test receipt or event data.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.person.OtherEFTPayerReceiptDTO;
import com.dorviren.clublead.server.product.addon.AddonTerminationDTO;
import com.dorviren.clublead.server.product.addon.ApplyRetentionCampaignDTO;
import com.dorviren.clublead.server.subscription.AdvancedAgreementNotificationDTO;
import com.dorviren.clublead.server.subscription.ChangeFreezePeriodReceiptDTO;
import com.dorviren.clublead.server.subscription.FreezePeriodReceiptDTO;

import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.gl.ar.IndividualDeductionDayChange;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class AdvanceNoticeEventData extends EventData {
	
	private final AdvanceNoticeSourceType sourceType;
	/**
	 * Stored as given without a copy, so later changes to the caller's list show up in
	 * toTemplateData.
	 */
	private final List<SourceAndData> sources;
	private final AdvancedAgreementNotificationDTO notificationDTO;
	private final DeductionFullDTO deductions;
	
	public AdvanceNoticeEventData(PersonTO person, DeductionFullDTO deductions, AdvanceNoticeSourceType sourceType, List<SourceAndData> sources, AdvancedAgreementNotificationDTO dto) {
		super(person);
		this.deductions = deductions;
		this.sourceType = sourceType;
		this.sources = sources;
		this.notificationDTO = dto;
	}
	
	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("deductions", getDeductions());
		data.addNode("advanceNoticeInfo", getNotificationDTO());
		data.addLocalizable("sourceType", getSourceType());
		Data sourcesData = new Data();
		for (SourceAndData source : sources) {
			// Each source's key is its type name lower-cased with underscores removed; for
			// example, CREATE_FREEZE becomes "createfreeze" and CHANGE_INDIVIDUAL_DEDUCTION_DAY
			// becomes "changeindividualdeductionday".
			sourcesData.addNode(source.getSourceType().name().toLowerCase().replaceAll("_", ""), source.getSourceTemplateData());
		}
		data.addNode("sources", sourcesData);
		return data;
	}
	
	public static AdvanceNoticeEventData getDefaultTestInstance() {
		return new AdvanceNoticeEventData(PersonTO.getDefaultTestInstance(), DeductionFullDTO.getDefaultTestInstance(), AdvanceNoticeSourceType.CREATE_FREEZE, getSourcesData(), AdvancedAgreementNotificationDTO.getDefaultTestInstance());
	}
	
	private static List<SourceAndData> getSourcesData() {
		ArrayList<SourceAndData> list = new ArrayList<>();
		// The freeze receipt XML is rendered once and shared by the create-freeze and
		// cancel-freeze sources.
		Element freezeData = FreezePeriodReceiptDTO.getDefaultTestInstance().toTemplateData().getXml("data");
		// Each entry takes the "data" element of the rendered template, which is what
		// toTemplateData later inserts under the sources node.
		list.add(new SourceAndData(AdvanceNoticeSourceType.SELL_SUBSCRIPTION, SubscriptionSaleEventData.getDefaultTestInstance().toTemplateData().getXml("data")));
		list.add(new SourceAndData(AdvanceNoticeSourceType.CREATE_FREEZE, freezeData));
		list.add(new SourceAndData(AdvanceNoticeSourceType.CANCEL_FREEZE, freezeData));
		list.add(new SourceAndData(AdvanceNoticeSourceType.CHANGE_FREEZE, ChangeFreezePeriodReceiptDTO.getDefaultTestInstance().toTemplateData().getXml("data")));
		list.add(new SourceAndData(AdvanceNoticeSourceType.PAY_FOR_OTHER, OtherEFTPayerReceiptDTO.getDefaultTestInstance().toTemplateData().getXml("data")));
		list.add(new SourceAndData(AdvanceNoticeSourceType.STOP_PAY_FOR_OTHER, OtherEFTPayerReceiptDTO.getDefaultTestInstance().toTemplateData().getXml("data")));
		list.add(new SourceAndData(AdvanceNoticeSourceType.CHANGE_INDIVIDUAL_DEDUCTION_DAY, IndividualDeductionDayChange.getDefaultTestInstance().toTemplateData().getXml("data")));
		list.add(new SourceAndData(AdvanceNoticeSourceType.TERMINATE_ADD_ON, AddonTerminationDTO.getDefaultTestInstance().toTemplateData().getXml("data")));
		list.add(new SourceAndData(AdvanceNoticeSourceType.RETENTION_CAMPAIGN, ApplyRetentionCampaignDTO.getDefaultTestInstance().toTemplateData().getXml("data")));
		return list;
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] {new TestData(AdvanceNoticeEventData.getDefaultTestInstance(), "Default")};
	}

	public AdvancedAgreementNotificationDTO getNotificationDTO() {
		return notificationDTO;
	}

	public AdvanceNoticeSourceType getSourceType() {
		return sourceType;
	}

	public DeductionFullDTO getDeductions() {
		return deductions;
	}
	
	/**
	 * Pairs a source type with an XML element that toTemplateData inserts as is, under the key
	 * derived from the type.
	 */
	public static class SourceAndData implements Serializable {
		private final AdvanceNoticeSourceType sourceType;
		private final Element sourceTemplateData;
		
		public SourceAndData(AdvanceNoticeSourceType sourceType, Element sourceTemplateData) {
			this.sourceType = sourceType;
			this.sourceTemplateData = sourceTemplateData;
		}
		
		public Element getSourceTemplateData() {
			return sourceTemplateData;
		}
		public AdvanceNoticeSourceType getSourceType() {
			return sourceType;
		}
	}

	@Override
	public String getSessionId() {
		// The session ID is the formatted key of the notification's payment agreement, so notices
		// for the same agreement get the same ID; a null notification DTO makes this throw a
		// NullPointerException.
		return notificationDTO.getPaymentAgreement().getKey().getFormatted();
	}
}
