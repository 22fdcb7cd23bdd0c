/*
 * Decides when a questionnaire-answered event fires, using four settings: campaign type, a
 * specific campaign, a result-code pattern and an incomplete-answer flag. getProperties exposes
 * the settings for configuration. getEventFilter wraps a PropertyConfiguration in a filter that
 * first screens the event by campaign and then decides on completion and result code. Campaign
 * type and campaign disable each other once one is set, and the pattern is disabled while the
 * incomplete flag is true.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.person.questionnaire.QuestionnaireCampaignProperty;
import com.dorviren.clublead.server.person.questionnaire.QuestionnaireCampaignTypeProperty;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuestionnaireAnsweredEventPlugin extends BaseEventPlugin<QuestionnaireAnsweredEventData, Object> {

	/**
	 * The two campaign bindings refer to each other's field. The references are read only when
	 * isDisableIfSet runs, by which time both static fields have been initialised.
	 */
	private static final QuestionnaireCampaignTypeProperty QUESTIONNAIRE_CAMPAIGN_TYPE = new QuestionnaireCampaignTypeProperty(
			new DefaultPropertyBindingConfigurator<Integer>() {
				@Override
				public boolean isDisableIfSet(String propertyId, Object value) {
					return propertyId.equals(QUESTIONNAIRE_CAMPAIGN.getId());
				}
			});

	private static final QuestionnaireCampaignProperty QUESTIONNAIRE_CAMPAIGN = new QuestionnaireCampaignProperty(
			new DefaultPropertyBindingConfigurator<Integer>() {
				@Override
				public boolean isDisableIfSet(String propertyId, Object value) {
					return propertyId.equals(QUESTIONNAIRE_CAMPAIGN_TYPE.getId());
				}

			});

	private static final Property<String> TRIGGER_EXPRESSION = new SimpleProperty(
			"triggerExpression", (PropertyType) new StringPropertyType(), false,
			new DefaultPropertyBindingConfigurator<String>() {
				@Override
				public Boolean isDisableOnValue(String id, Object value) {
					// Disables the pattern only while the incomplete flag is set to true; a null
					// or false flag leaves the pattern enabled.
					return id.equals(INCOMPLETE_QUESTIONNAIRE.getId()) && value != null
							&& ((Boolean) value).equals(true);
				}
			});

	private static final Property<Boolean> INCOMPLETE_QUESTIONNAIRE = new SimpleProperty("triggerIfNoAnswer",
			(PropertyType) BooleanPropertyType.NO, true);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();

		properties.add(QUESTIONNAIRE_CAMPAIGN_TYPE);
		properties.add(QUESTIONNAIRE_CAMPAIGN);
		properties.add(TRIGGER_EXPRESSION);
		properties.add(INCOMPLETE_QUESTIONNAIRE);

		return properties;
	}

	@Override
	public EventFilter<QuestionnaireAnsweredEventData, Object> getEventFilter(
			final PropertyConfiguration configuration) {
		return new BaseEventFilter<QuestionnaireAnsweredEventData, Object>() {
			@Override
			public boolean validateEventData(QuestionnaireAnsweredEventData data) {
				boolean trigger = false;

				// Rejects early only when a campaign type or a campaign is configured and the
				// event fails both the type comparison and the campaign id comparison; passing
				// either one lets the event continue.
				if ((configuration.getValue(QUESTIONNAIRE_CAMPAIGN_TYPE) != null || configuration
						.getValue(QUESTIONNAIRE_CAMPAIGN) != null)
						&& (data.getQuestionnaireCampaignType() != configuration.getValue(QUESTIONNAIRE_CAMPAIGN_TYPE))
						&& (!data.getCampaignId().equals(configuration.getValue(QUESTIONNAIRE_CAMPAIGN)))) {
					return trigger;
				}

				// With the incomplete flag set, only questionnaires that are not completed
				// trigger, and the pattern is ignored.
				if (configuration.getValue(INCOMPLETE_QUESTIONNAIRE)) {
					trigger = !data.isCompleted();
				} else {
					if (data.isCompleted()) {
						// A completed questionnaire with no pattern configured always triggers.
						if (configuration.getValue(TRIGGER_EXPRESSION) == null) {
							trigger = true;
						} else {
							// A null result code is matched as the empty string. matches() needs
							// the whole code to match, so the pattern A\d accepts A1 but not A12.
							String resultCode = data.getResultCode() == null ? "" : data.getResultCode();
							Pattern pattern = Pattern.compile(configuration.getValue(TRIGGER_EXPRESSION));
							Matcher matcher = pattern.matcher(resultCode);
							trigger = matcher.matches();
						}
					}
				}

				return trigger;
			}

			@Override
			public Map<String, Object> getEventProperties(QuestionnaireAnsweredEventData data) {
				// The filter adds no extra event properties.
				return null;
			}
		};
	}
}
