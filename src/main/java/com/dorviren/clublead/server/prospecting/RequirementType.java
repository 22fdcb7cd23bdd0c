/*
 * Fixed set of requirement kinds, where each constant's type parameter is the class of value it
 * carries. Each constant is built with its id, the resource key "RequirementType.<id>", an
 * optional flag and a list of properties. The static get, isRequirementType and getAll methods
 * look constants up through NamedType's helpers by this class. createValue pairs a constant with a
 * value of matching type. hasPropertyType and getProperty find a property by the exact class of
 * its property type.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("serial")
public class RequirementType<I> extends NamedType<RequirementType<I>> implements  Serializable, PropertyHolder {

    public static final RequirementType<FederatedIntegerKey> OWNER = new RequirementType<>("OWNER");
    public static final RequirementType<FederatedIntegerKey> ASIGNEE = new RequirementType<>("ASIGNEE");

    public static final RequirementType<TaskSelectedUserChoiceDTO> USER_CHOICE = new RequirementType<>("USER_CHOICE",
            Arrays.<Property<?>>asList(
            	Properties.USER_CHOICE_IDS));

    /**
     * NOTE is the only constant created with the optional flag set.
     */
    public static final RequirementType<CreateCommentDTO> NOTE = new RequirementType<>("NOTE", true);

    public static final RequirementType<FollowUpDTO> FOLLOW_UP = new RequirementType<>("FOLLOW_UP");

    public static final RequirementType<MessageSelectedDTO> MESSAGE = new RequirementType<>("MESSAGE",
            Arrays.<Property<?>>asList(
            	Properties.EVENT_CONFIGURATION_IDS));

    public static final RequirementType<TaskCategoryDTO> CATEGORY = new RequirementType<>("CATEGORY");
    
    public static final RequirementType<EnterQuestionnairesDTO> QUESTIONNAIRE = new RequirementType<>("QUESTIONNAIRE",
    		Arrays.<Property<?>>asList(
				Properties.QUESTIONNAIRE_CAMPAIGN_IDS));
    
    public static final RequirementType<ShowupCheckinInfoDTO> SHOW_UP = new RequirementType<>("SHOW_UP");


	public static <I, V> RequirementTypeValueDTO<I> createValue(RequirementType<I> type, I value) {
		return new RequirementTypeValueDTO<>(type, value);
	}

	public static boolean isRequirementType(String value) {
		return existByResourceKeyName(RequirementType.class, value);
	}

	@SuppressWarnings("unchecked")
	public static <I> RequirementType<I> get(String id) {
		return (RequirementType<I>) getById(RequirementType.class, id);
	}

	public static List<RequirementType> getAll() {
		return getAll(RequirementType.class);
	}

	private final boolean isOptional;
	/**
	 * Filled once by the constructor. getProperties returns this list itself.
	 */
	private final Collection<Property<?>> properties = new ArrayList<>();

	private RequirementType(String id) {
		this(id, false);
	}

	private RequirementType(String id, boolean isOptional) {
		this(id, isOptional, new ArrayList<Property<?>>());
	}

	protected RequirementType(String id, List<? extends Property<?>> properties) {
		this(id, false, properties);
	}

	/**
	 * Every constructor ends here, and the given properties are copied into the field's own list.
	 */
	private RequirementType(String id, boolean isOptional, List<? extends Property<?>> properties) {
		super(id, "RequirementType."+id);
		this.isOptional = isOptional;
		this.properties.addAll(properties);
	}

	/**
	 * @return the isOptional
	 */
	public boolean isOptional() {
		return isOptional;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return properties;
	}

	/**
	 * Compares exact runtime classes, so a subclass of the requested type does not match. With no
	 * properties the result is false.
	 */
	public boolean hasPropertyType(Class<PropertyType<?>> typeClass) {
		for (Property<?> prop : getProperties()) {
			if (prop.getType().getClass().equals(typeClass)) {
				return true;
			}
		}

		return false;
	}

	@SuppressWarnings("unchecked")
	public <T> Property<T> getProperty(Class<PropertyType<T>> typeClass) {
		for (Property<?> prop : getProperties()) {
			if (prop.getType().getClass().equals(typeClass)) {
				return (Property<T>) prop;
			}
		}

		return null;
	}

	/**
	 * Shared property definitions used by USER_CHOICE, MESSAGE and QUESTIONNAIRE.
	 */
	public static class Properties {

		public static final Property<List<Integer>> USER_CHOICE_IDS = new SimpleProperty<List<Integer>>(
				"userChoiceIds",
				new UserChoiceIdsPropertyType(),
				true);
        public static final Property<List<Integer>> EVENT_CONFIGURATION_IDS = new SimpleProperty<List<Integer>>(
                "eventConfigurationIds",
                new EventConfigurationListPropertyType(EventType.TASK_TRANSITION_MANUALLY_SELECTED),
                true);
		/**
		 * The anonymous subclass narrows getType, so callers can reach
		 * getQuestionnaireCampaignTypes without a cast. The type is built with the STAFF and NONE
		 * campaign types.
		 */
		public static final Property<List<Integer>> QUESTIONNAIRE_CAMPAIGN_IDS = new SimpleProperty<List<Integer>>(
					"questionnaireIds",
					new QuestionnaireCampaignIdsPropertyType(QuestionnaireCampaignType.STAFF, QuestionnaireCampaignType.NONE),
					true) {
				@Override
				public QuestionnaireCampaignIdsPropertyType getType() {
					return (QuestionnaireCampaignIdsPropertyType)super.getType();
				}
			};

	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("isOptional", isOptional)
				.add("properties", properties)
				.toString();
	}



}
