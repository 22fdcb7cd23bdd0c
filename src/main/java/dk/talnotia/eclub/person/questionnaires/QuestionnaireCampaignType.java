/*
 * A closed set of campaign types built on the shared Type base, each a constant with an integer id
 * and a name. The private constructor keeps the nine constants declared here the only instances.
 * Callers turn a stored id back into a constant through get, and list every type through getAll;
 * both delegate to lookups in the base class keyed by this class.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.List;

/**
 * Where the questionnaire of a campaign is asked: not automatically (NONE), of staff, as a health
 * declaration, in the subscription sale, stop and web termination wizards, in the person and guest
 * wizards, or in the advanced attendance window.
 */
public final class QuestionnaireCampaignType extends Type<QuestionnaireCampaignType> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids run from 0 to 8 without gaps, and get(id) looks a constant up by this number, so
	 * changing an id changes which constant a stored number maps to.
	 */
	public static final QuestionnaireCampaignType NONE = new QuestionnaireCampaignType(0, "NONE");

	public static final QuestionnaireCampaignType STAFF = new QuestionnaireCampaignType(1, "STAFF");

	public static final QuestionnaireCampaignType HEALTH = new QuestionnaireCampaignType(2, "HEALTH");

	public static final QuestionnaireCampaignType SUBSCRIPTION_WIZARD = new QuestionnaireCampaignType(3, "SUBSCRIPTION_WIZARD");

	public static final QuestionnaireCampaignType SUBSCRIPTION_STOP_WIZARD = new QuestionnaireCampaignType(4,
			"SUBSCRIPTION_STOP_WIZARD");

	public static final QuestionnaireCampaignType SUBSCRIPTION_TERMINATION_WIZARD_WEB = new QuestionnaireCampaignType(5,
			"SUBSCRIPTION_TERMINATION_WIZARD_WEB");

	public static final QuestionnaireCampaignType PERSON_WIZARD = new QuestionnaireCampaignType(6, "PERSON_WIZARD");

	public static final QuestionnaireCampaignType GUEST_WIZARD = new QuestionnaireCampaignType(7, "GUEST_WIZARD");

	public static final QuestionnaireCampaignType ADVANCED_ATTENDANCE_WINDOW = new QuestionnaireCampaignType(8,
			"ADVANCED_ATTENDANCE_WINDOW");

	private QuestionnaireCampaignType(final int id, final String name) {
		// Both strings handed to Type are built the same way: NONE passes
		// "QuestionnaireCampaignType.NONE" twice. The class-name prefix keeps them apart from the
		// names of other Type subclasses.
		super(id, "QuestionnaireCampaignType." + name, "QuestionnaireCampaignType." + name);
	}

	/**
	 * The base class lookup decides what happens for an id outside 0 to 8.
	 */
	public static QuestionnaireCampaignType get(final int id) {
		return getById(QuestionnaireCampaignType.class, id);
	}

	/**
	 * @return all types, ordered by id
	 */
	public static List<QuestionnaireCampaignType> getAll() {
		return getAll(QuestionnaireCampaignType.class);
	}
}
