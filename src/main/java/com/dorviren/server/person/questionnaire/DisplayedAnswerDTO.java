package com.dorviren.server.person.questionnaire;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

/**
 * DTO with an answer from a questionnaire. This can be either a plain string or
 * a named option with an id (i.e. for multiple choice).
 *
 */
public class DisplayedAnswerDTO implements Formattable, Serializable {
    private static final long serialVersionUID = -5638256930678940591L;
    private final String textAnswer;
    /**
     * Null for a plain text answer, and set for a named option such as a multiple-choice pick.
     */
    private final Integer id;

    /**
     * Return DisplayedAnswerDTO for an answer that does not have an id.
     * @param textAnswer Text to display as answer.
     */
    public DisplayedAnswerDTO(String textAnswer) {
        this.textAnswer = textAnswer;
        // Assigned explicitly because a final field must be set in every constructor.
        this.id = null;
    }

    /**
     * Return DisplayedAnswerDTO for an answer that has an id.
     * @param textAnswer Text to display as answer.
     * @param id id of the answer
     */
    public DisplayedAnswerDTO(String textAnswer, Integer id) {
        this.textAnswer = textAnswer;
        this.id = id;
    }

    /**
     * Same as the one-argument constructor, so the result has a null id.
     */
    public static DisplayedAnswerDTO of(String textAnswer) {
        return new DisplayedAnswerDTO(textAnswer);
    }

    @Override
    public Data toTemplateData() {
        // The id is added under the node "code", not "id". It is null for plain text answers.
        return new Data()
                .addNode("text", textAnswer)
                .addNode("code", id);
    }

    public static DisplayedAnswerDTO getDefaultTestInstance() {
        return new DisplayedAnswerDTO("blue", 5);
    }

    @Override
    public String toString() {
        return "DisplayedAnswerDTO [textAnswer=" + textAnswer + ", id=" + id + "]";
    }
}
