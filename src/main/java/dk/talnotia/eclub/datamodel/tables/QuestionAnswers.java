/*
 * Describes the question_answers table: a registered instance holding an answer value, a question
 * id, and the center and id of the questionnaire answer it belongs to. Its single join leads from
 * that center and id pair to questionnaire_answers, which joins on to persons.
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
 * The table question_answers.
 */
@SuppressWarnings("unused")
public class QuestionAnswers extends ClubLeadTable {

	public static final QuestionAnswers INSTANCE = register(new QuestionAnswers("t_question_answers"));

	public final IntegerColumn NUMBER_ANSWER = new IntegerColumn(this, "number_answer");
	/**
	 * QUESTIONNAIRE_ANSWER_CENTER with QUESTIONNAIRE_ANSWER_ID is the two-column source of
	 * JOIN.QUESTIONNAIRE_ANSWER.
	 */
	public final CenterColumn QUESTIONNAIRE_ANSWER_CENTER = new CenterColumn(this, "questionnaire_answer_center");
	public final IntegerColumn QUESTIONNAIRE_ANSWER_ID = new IntegerColumn(this, "questionnaire_answer_id");
	public final IntegerColumn QUESTION_ID = new IntegerColumn(this, "question_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected QuestionAnswers(String shortName) {
		super("question_answers", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public QuestionAnswers copyForJoin(int number) {
		// For example, t_question_answers with number 2 gives t_question_answers_2.
		return new QuestionAnswers(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Matches questionnaire_answer_center to center and questionnaire_answer_id to id, in that
		 * order. QuestionnaireAnswers.INSTANCE is read only when the supplier is called.
		 */
		public final ClubLeadJoin QUESTIONNAIRE_ANSWER = new ClubLeadJoin(QuestionAnswers.this, () -> QuestionnaireAnswers.INSTANCE,
				new String[] { "questionnaire_answer_center", "questionnaire_answer_id" }, new String[] { "center", "id" });
	}

}
