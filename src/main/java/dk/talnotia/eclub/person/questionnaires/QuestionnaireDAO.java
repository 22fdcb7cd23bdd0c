/*
 * Counts and lists questionnaire answers for one campaign and fills per-question answer
 * statistics, each time by building an SQLQuery against the answer tables of ClubLeadDataModel.
 * Both public count pairs delegate to one private counter, which adds optional filters for
 * completion, a day-bounded log-time window and the centers of a scope. The statistics routine
 * runs two queries in a fixed order. The first creates a QuestionStatisticDTO for each unblocked
 * question and adds its option counts. The second passes each question's number of distinct
 * questionnaire answers to that statistic, so it depends on the first having filled the statistics
 * object.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.CustomProjection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import org.eclipse.jdt.annotation.Nullable;

public class QuestionnaireDAO implements ClubLeadDataModel {

	QuestionnaireDAO() {
	}

	/**
	 * A null interval drops the time filter, and the null scope drops the center filter, so this
	 * counts completed answers across every center.
	 */
	public int getNumberOfCompletedQuestionnaireCampaigns(final int campaignId, @Nullable final SimpleDateInterval dateInterval) {
		return getNumberOfCompletedQuestionnaireCampaigns(campaignId, dateInterval, null);
	};

	public int getNumberOfCompletedQuestionnaireCampaigns(final int campaignId, @Nullable final SimpleDateInterval dateInterval,
			@Nullable final Scope scope) {
		return getNumberOfQuestionnaireCampaigns(campaignId, dateInterval, scope, true);
	};

	/**
	 * Counts every answer row for the campaign whether completed or not, so it is never smaller
	 * than the completed count for the same filters.
	 */
	public int getNumberOfAskedQuestionnaireCampaigns(final int campaignId, @Nullable final SimpleDateInterval dateInterval) {
		return getNumberOfAskedQuestionnaireCampaigns(campaignId, dateInterval, null);
	}

	public int getNumberOfAskedQuestionnaireCampaigns(final int campaignId, @Nullable final SimpleDateInterval dateInterval,
			@Nullable final Scope scope) {
		return getNumberOfQuestionnaireCampaigns(campaignId, dateInterval, scope, false);
	}

	/**
	 * The query starts as a count of QUESTIONNAIRE_ANSWERS rows for the campaign, and each
	 * non-null or true argument narrows it with another where clause. With completedOnly false and
	 * both nullable arguments null, it counts every answer in the campaign.
	 */
	private int getNumberOfQuestionnaireCampaigns(final int campaignId, @Nullable final SimpleDateInterval dateInterval, @Nullable final Scope scope,
			final boolean completedOnly) {
		final String countAlias = "NumberOfCampaigns";

		final SQLQuery query = new SQLQuery();
		query.count(QUESTIONNAIRE_ANSWERS, countAlias);
		query.where(QUESTIONNAIRE_ANSWERS.QUESTIONNAIRE_CAMPAIGN_ID, campaignId);

		if (completedOnly) {
			query.where(QUESTIONNAIRE_ANSWERS.COMPLETED, true);
		}

		if (dateInterval != null) {
			// Both bounds are inclusive and are computed from each row's own center, so an
			// interval whose from and to dates are the same day covers that entire day.
			query.where(
					Expressions.greaterOrEqual(Projections.column(QUESTIONNAIRE_ANSWERS.LOG_TIME),
							Functions.getStartOfDay(dateInterval.getFromDate(), QUESTIONNAIRE_ANSWERS.CENTER)));
			query.where(
					Expressions.lessOrEqual(Projections.column(QUESTIONNAIRE_ANSWERS.LOG_TIME),
							Functions.getEndOfDay(dateInterval.getToDate(), QUESTIONNAIRE_ANSWERS.CENTER)));
		}

		if (scope != null) {
			// Only answers logged at one of the scope's child centers are counted.
			query.whereIn(QUESTIONNAIRE_ANSWERS.CENTER, scope.getAllChildCenters());
		}

		// The count query is expected to yield a single row, and a null count is reported as 0.
		final Integer count = query.executeExactlyOne(new AliasedIntegerExtractor(countAlias));

		if (count == null) {
			return 0;
		}

		return count;
	}

	/**
	 * Joins answers to persons and adds one table row per joined answer row, holding the member
	 * login name, full name and completed flag. The row values follow the order of the table's
	 * types and header constants.
	 */
	public TableDataDTO getPeopleAssignedToThisCampaign(final int questionnaireCampaignId) {
		final TableDataDTO table = new TableDataDTO(QuestionnaireFacadeInterface.QUESTIONNAIRE_CAMPAIGN_PEOPLE_WHO_ANSWERED_TABLE_TYPES,
				QuestionnaireFacadeInterface.QUESTIONNAIRE_CAMPAIGN_PEOPLE_WHO_ANSWERED_TABLE_HEADER);

		final SQLQuery query = new SQLQuery();
		query.join(QUESTIONNAIRE_ANSWERS.JOIN.PERSONS);
		query.select(PERSONS.CENTER);
		query.select(PERSONS.ID);
		query.select(PERSONS.FIRSTNAME);
		query.select(PERSONS.LASTNAME);
		query.select(QUESTIONNAIRE_ANSWERS.COMPLETED);
		query.where(QUESTIONNAIRE_ANSWERS.QUESTIONNAIRE_CAMPAIGN_ID, questionnaireCampaignId);

		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(final SQLQueryRow sqlQueryRow) {
				// The person's center and id form a federated key, which is rendered as a person
				// login name to identify the member.
				final String memberId = new FederatedIntegerKey(sqlQueryRow.get(PERSONS.CENTER), sqlQueryRow.get(PERSONS.ID))
						.toLoginName(LoginNameType.PERSON);
				// Java string concatenation turns a null first or last name into the text "null"
				// rather than failing.
				final String name = sqlQueryRow.get(PERSONS.FIRSTNAME) + " " + sqlQueryRow.get(PERSONS.LASTNAME);
				final Boolean completed = sqlQueryRow.get(QUESTIONNAIRE_ANSWERS.COMPLETED);
				table.addTableRow(1, new Object[] { memberId, name, completed });
				return true;
			}
		});

		return table;
	}

	/**
	 * Unlike the counter, dateInterval and scope are dereferenced directly here, so both must be
	 * non-null. The questionnaire must contain every question id that has answers in the window.
	 */
	public void updateQuestionnaireStatistic(final int campaignId, final QuestionnaireDTO questionnaire,
			final QuestionnaireCampaignStatisticDTO statistics, final SimpleDateInterval dateInterval, final Scope scope) {
		// Load the answer counts per question and option
		SQLQuery query = new SQLQuery();
		query.join(QUESTION_ANSWERS.JOIN.QUESTIONNAIRE_ANSWER);
		query.select(QUESTION_ANSWERS.QUESTION_ID);
		query.select(QUESTION_ANSWERS.NUMBER_ANSWER);
		// The callback reads each row as one question and answer-number pair, together with the
		// number of question answers that match it.
		query.count(QUESTION_ANSWERS, "NumberOfAnswers");
		query.where(QUESTIONNAIRE_ANSWERS.QUESTIONNAIRE_CAMPAIGN_ID, campaignId);
		query.where(Expressions.greaterOrEqual(Projections.column(QUESTIONNAIRE_ANSWERS.LOG_TIME),
				Functions.getStartOfDay(dateInterval.getFromDate(), QUESTIONNAIRE_ANSWERS.CENTER)));
		query.where(Expressions.lessOrEqual(Projections.column(QUESTIONNAIRE_ANSWERS.LOG_TIME),
				Functions.getEndOfDay(dateInterval.getToDate(), QUESTIONNAIRE_ANSWERS.CENTER)));
		query.whereIn(QUESTIONNAIRE_ANSWERS.CENTER, scope.getAllChildCenters());
		// Ordering by answer number makes each question's option statistics get added in ascending
		// option order.
		query.orderBy(QUESTION_ANSWERS.NUMBER_ANSWER);
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(final SQLQueryRow sqlQueryRow) {
				final Integer questionId = sqlQueryRow.get(QUESTION_ANSWERS.QUESTION_ID);
				final Integer optionId = sqlQueryRow.get(QUESTION_ANSWERS.NUMBER_ANSWER);
				final int numberOfAnswers = sqlQueryRow.getAliasedInt("NumberOfAnswers");

				final QuestionDTO questionDTO = questionnaire.getQuestionWithId(questionId);
				// A blocked question is skipped before any statistic is created for it, so it
				// never appears in the statistics object.
				if (questionDTO.isBlocked()) {
					return true;
				}
				QuestionStatisticDTO questionStatistic = statistics.getQuestion(questionId);
				final QuestionDTO question = questionnaire.getQuestionWithId(questionId);

				if (questionStatistic == null) {
					questionStatistic = new QuestionStatisticDTO(questionId, question.getQuestionText(), question.getQuestionType());
					statistics.addQuestion(questionStatistic);
				}

				// A row with a null answer number still creates the question's statistic but adds
				// no option to it.
				if (optionId != null) {
					final OptionDTO option = question.getOptionWithID(optionId);
					questionStatistic.addOptionStatistic(new OptionStatisticDTO(optionId, option.getOptionText(), numberOfAnswers));
				}

				return true;
			}
		});

		// Update the percentages from the number of distinct questionnaire answers per question
		query = new SQLQuery();
		query.join(QUESTION_ANSWERS.JOIN.QUESTIONNAIRE_ANSWER);
		query.select(QUESTION_ANSWERS.QUESTION_ID);
		// Counts distinct questionnaire answers per question by joining center, id and subid into
		// one string. A questionnaire answer that picked two options for a question counts 2 in
		// the first query but 1 here. The 'p' and 'a' separators keep center 1 with id 23 and
		// center 12 with id 3 from producing the same string.
		query.select(new CustomProjection(
				"count(distinct " + QUESTIONNAIRE_ANSWERS.CENTER + " || 'p' || " + QUESTIONNAIRE_ANSWERS.ID + " || 'a' || "
						+ QUESTIONNAIRE_ANSWERS.SUBID + ")",
				true), "TotalAnswers");
		query.where(QUESTIONNAIRE_ANSWERS.QUESTIONNAIRE_CAMPAIGN_ID, campaignId);
		query.where(Expressions.greaterOrEqual(Projections.column(QUESTIONNAIRE_ANSWERS.LOG_TIME),
				Functions.getStartOfDay(dateInterval.getFromDate(), QUESTIONNAIRE_ANSWERS.CENTER)));
		query.where(Expressions.lessOrEqual(Projections.column(QUESTIONNAIRE_ANSWERS.LOG_TIME),
				Functions.getEndOfDay(dateInterval.getToDate(), QUESTIONNAIRE_ANSWERS.CENTER)));
		query.whereIn(QUESTIONNAIRE_ANSWERS.CENTER, scope.getAllChildCenters());
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(final SQLQueryRow row) {
				final int questionId = row.get(QUESTION_ANSWERS.QUESTION_ID);
				final Integer totalAnswers = row.getAliasedInt("TotalAnswers");

				// A null or zero total is skipped, so updatePercentages is only ever called with a
				// positive answer total.
				if (totalAnswers == null || totalAnswers == 0) {
					return true;
				}

				final QuestionStatisticDTO questionStatistic = statistics.getQuestion(questionId);
				// Blocked questions were skipped above and have no statistic
				if (questionStatistic == null) {
					return true;
				}
				questionStatistic.updatePercentages(totalAnswers);
				return true;
			}
		});
	}
}
