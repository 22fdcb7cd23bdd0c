/*
 * Collects what is needed to render one filled-in questionnaire: the person who answered, the
 * answered questions, and the questionnaire's name, heading and description. It is built by
 * chaining the with-methods on a fresh instance, each setting one field and returning this.
 * toTemplateData then nests the person, the details and each AnsweredQuestionDTO as template
 * nodes. Fields left unset stay null, except the question list, which starts empty.
 */
package com.dorviren.server.person.questionnaire;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnsweredQuestionnaireDTO implements Serializable, Formattable {

    private static final long serialVersionUID = -718356788478555172L;
    private PersonTO person;
    /**
     * Starts as an empty list, so addList receives a non-null list unless withAnsweredQuestions is
     * called with null. The setter stores the caller's list reference itself.
     */
    private List<AnsweredQuestionDTO> answeredQuestions = new ArrayList<>();
    private QuestionnaireDetailsDTO questionnaireDetails;

    @Override
    public Data toTemplateData() {
        return new Data()
                .addNode("person", person)
                .addNode("questionnaire", questionnaireDetails)
                .addList(answeredQuestions, "questions", "question");
    }

    public AnsweredQuestionnaireDTO withPerson(PersonTO person) {
        this.person = person;
        return this;
    }

    public AnsweredQuestionnaireDTO withAnsweredQuestions(List<AnsweredQuestionDTO> answeredQuestions) {
        this.answeredQuestions = answeredQuestions;
        return this;
    }

    public AnsweredQuestionnaireDTO withQuestionnaireTemplate(QuestionnaireDTO questionnaireTemplate) {
        // Reduces the template to its name, heading and text as they are at the time of the call.
        this.questionnaireDetails = QuestionnaireDetailsDTO.from(questionnaireTemplate);
        return this;
    }

    /**
     * Private, so outside callers can set the details only by converting a QuestionnaireDTO. The
     * test instance uses it because it has no template to convert.
     */
    private AnsweredQuestionnaireDTO withQuestionnaireDetails(QuestionnaireDetailsDTO questionnaireDetails) {
        this.questionnaireDetails = questionnaireDetails;
        return this;
    }

    /**
     * Supplies one labelled sample instance, assembled from the default test instances of the
     * person, question and details.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance")
        };
    }

    private static AnsweredQuestionnaireDTO getDefaultTestInstance() {
        return new AnsweredQuestionnaireDTO()
                .withPerson(PersonTO.getDefaultTestInstance())
                .withAnsweredQuestions(Collections.singletonList(
                        AnsweredQuestionDTO.getDefaultTestInstance()))
                .withQuestionnaireDetails(QuestionnaireDetailsDTO.getDefaultTestInstance());
    }

    @Override
    public String toString() {
        return "AnsweredQuestionnaireDTO [person=" + person + ", answeredQuestions=" + answeredQuestions
                + ", questionnaireDetails=" + questionnaireDetails + "]";
    }

}
