/*
 * Describes the questionnaire_answers table: a registered instance with center, id and subid
 * columns, a completion flag, a log time and a campaign id, plus one join to persons.
 * QuestionAnswers points at this table's center and id.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadIndex;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.DateColumn;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.StringColumn;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * The table questionnaire_answers.
 */
@SuppressWarnings("unused")
public class QuestionnaireAnswers extends ClubLeadTable {

	public static final QuestionnaireAnswers INSTANCE = register(new QuestionnaireAnswers("t_questionnaire_answers"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final ClubLeadColumn<Boolean> COMPLETED = new ClubLeadColumn<>(this, "completed", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LOG_TIME = new LongColumn(this, "log_time");
	public final IntegerColumn QUESTIONNAIRE_CAMPAIGN_ID = new IntegerColumn(this, "questionnaire_campaign_id");
	/**
	 * SUBID takes part in neither join; only center and id are used to match rows.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected QuestionnaireAnswers(String shortName) {
		super("questionnaire_answers", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public QuestionnaireAnswers copyForJoin(int number) {
		// For example, t_questionnaire_answers with number 3 gives t_questionnaire_answers_3.
		return new QuestionnaireAnswers(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Uses this table's own center and id as the source columns, matched to persons.center and
		 * persons.id. An answer row therefore joins to the person whose center and id pair equals
		 * its own.
		 */
		public final ClubLeadJoin PERSONS = new ClubLeadJoin(QuestionnaireAnswers.this, () -> Persons.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
