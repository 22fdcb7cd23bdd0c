/*
 * Holds the criteria for listing a journal: an entry kind, an optional date interval and a
 * questionnaire answer view status. The shorter constructors chain to the full one, filling in a
 * null interval and then QuestionnaireAnswerViewStatus.ALL. copyWith derives a new filter with
 * another interval and keeps the other two values.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerViewStatus;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class JournalFilterDTO implements Serializable {

    private static final long serialVersionUID = 3579340237849170172L;
    private final HackJournalEntryType journalType;
    private final SimpleDateInterval interval;
    @Nullable
    private final QuestionnaireAnswerViewStatus questionnaireAnswerViewStatus;

    public JournalFilterDTO(HackJournalEntryType journalType) {
        this(journalType, null);
    }

    public JournalFilterDTO(HackJournalEntryType journalType, @Nullable SimpleDateInterval interval) {
        this(journalType, interval, QuestionnaireAnswerViewStatus.ALL);
    }

    public JournalFilterDTO(HackJournalEntryType journalType, @Nullable SimpleDateInterval interval, @Nullable QuestionnaireAnswerViewStatus questionnaireAnswerViewStatus) {
        this.journalType = journalType;
        this.interval = interval;
        this.questionnaireAnswerViewStatus = questionnaireAnswerViewStatus;
    }

    public HackJournalEntryType getJournalType() {
        return journalType;
    }

    public SimpleDateInterval getInterval() {
        return interval;
    }

    /**
     * True whenever an interval was given; a filter built from a kind alone has none.
     */
    public boolean isIntervalFilter() {
        return interval != null;
    }

    /**
     * Delegates to the stored view status, which is ALL unless the three-argument constructor
     * supplied another.
     */
    public List<QuestionnaireAnswerStatus> getQuestionnaireAnswerStatuses() {
        return questionnaireAnswerViewStatus.getStatuses();
    }

    /**
     * Returns a new instance instead of changing this one, keeping the filter immutable. Passing
     * null gives a filter without an interval.
     */
    public JournalFilterDTO copyWith(SimpleDateInterval interval) {
        return new JournalFilterDTO(journalType, interval, questionnaireAnswerViewStatus);
    }

    /**
     * Shows the kind by its external name and the other two values as they are.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("journalType", journalType.getExternalName())
                .add("interval", interval)
                .add("questionnaireAnswerViewStatus", questionnaireAnswerViewStatus)
                .toString();
    }
}
