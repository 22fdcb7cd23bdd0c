/*
 * Holds column header keys and column types for three tables: people who answered a campaign,
 * questionnaire templates, and campaign administration. Each header array lines up by position
 * with the type array of the same table, so the two arrays must keep the same length and order.
 * The people-who-answered table has three columns, the template list five and the administration
 * table six.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

public interface QuestionnaireFacadeInterface extends TableDataITO {

	public static final String[] QUESTIONNAIRE_CAMPAIGN_PEOPLE_WHO_ANSWERED_TABLE_HEADER = new String[] { "_eClub_MEMBER_ID", "_eClub_NAME", "_eClub_COMPLETED" };

	public static final ColumnType[] QUESTIONNAIRE_CAMPAIGN_PEOPLE_WHO_ANSWERED_TABLE_TYPES = new ColumnType[] {
			ColumnType.STRING, ColumnType.STRING, ColumnType.BOOLEAN };

    public static final ColumnType[] QUESTIONNAIRE_TEMPLATE_LIST_TABLE_TYPES = new ColumnType[] {
        ColumnType.SIMPLEDATE, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.BOOLEAN
    };

	public static final String[] QUESTIONNAIRE_TEMPLATE_LIST_TABLE_HEADER = new String[] { "_eClub_CREATED", "_eClub_NAME", "_eClub_STATUS", "_eClub_SCOPE", "_eClub_ENCRYPTION" };

	public static final String[] ADMINISTRATE_QUESTIONNAIRE_CAMPAIGN_TABLE_HEADER = new String[] { "_eClub_NAME", "_eClub_START_DATE", "_eClub_END_DATE", "_eClub_QUESTIONNAIRE_TEMPLATE", "_eClub_TYPE", "_eClub_SCOPE" };

	public static final ColumnType[] ADMINISTRATE_QUESTIONNAIRE_CAMPAIGN_TABLE_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING };
	
	
}
