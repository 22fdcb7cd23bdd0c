/*
 * Property type whose value is a list of questionnaire campaign ids, stored as comma-separated
 * text. format and toDisplayString join the list with ','. parse splits the text and maps each
 * part through Integer.parseInt. The campaign types given at construction are kept in a set
 * exposed by the getter.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class QuestionnaireCampaignIdsPropertyType implements PropertyType<List<Integer>>, Serializable {

	private Set<QuestionnaireCampaignType> questionnaireCampaignTypes;

	/**
	 * Duplicate types collapse in the set. A null array or no arguments both give an empty set.
	 */
	public QuestionnaireCampaignIdsPropertyType(QuestionnaireCampaignType... questionnaireCampaignTypes) {
		if (questionnaireCampaignTypes!=null) {
			this.questionnaireCampaignTypes = Sets.<QuestionnaireCampaignType>newHashSet(questionnaireCampaignTypes);
		} else {
			this.questionnaireCampaignTypes = Sets.<QuestionnaireCampaignType>newHashSet();
		}
	}

	/**
	 * @return the questionnaire campaign types
	 */
	public Set<QuestionnaireCampaignType> getQuestionnaireCampaignTypes() {
		return questionnaireCampaignTypes;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public List<Integer> getDefaultValue() {
		return Lists.newArrayList();
	}

	@Override
	public String toDisplayString(List<Integer> value, BundleHandle bundle) {
		// The bundle is not used here; [4, 9] displays as "4,9".
		String toDisplayString = StringUtils.join(value.iterator(), ',');
		return toDisplayString;
	}

	@Override
	public PropertyValue format(List<Integer> value) {
		String toDisplayString = StringUtils.join(value.iterator(), ',');
		return new PropertyValue(toDisplayString);
	}

	@Override
	public List<Integer> parse(PropertyValue value) throws PropertyParseException {
		// A null value parses to null, not to the empty default list.
		if (value == null) {
			return null;
		}

		// Empty tokens are dropped by split, so "" gives an empty list. The transform is a lazy
		// view, so a bad token throws NumberFormatException when that element is read.
		List<String> idStringList = Lists.newArrayList(StringUtils.split(value.getTextValue(), ','));
		List<Integer> idList = Lists.transform(idStringList, new Function<String, Integer>() {

			@Override
			public Integer apply(String idString) {
				return Integer.parseInt(idString);
			}
		});
		return idList;
	}
}
