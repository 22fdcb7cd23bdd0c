/*
 * Carries a questionnaire's name, heading and description text for template rendering, either
 * copied from a QuestionnaireDTO by from or built directly. toTemplateData exposes text under the
 * node name "descriptionText", so templates must use that name and not "text".
 */
package com.dorviren.server.person.questionnaire;

import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public class QuestionnaireDetailsDTO implements Serializable, Formattable {

    private static final long serialVersionUID = -1844839295382822879L;
    private String name;
    private String heading;
    private String text;

    public QuestionnaireDetailsDTO(String name, String heading, String text) {
        this.name = name;
        this.heading = heading;
        this.text = text;
    }

    @Override
    public Data toTemplateData() {
        return new Data()
                .addNode("name", name)
                .addNode("heading", heading)
                .addNode("descriptionText", text);
    }

    /**
     * A null template throws NullPointerException at the first getter call. No value is checked,
     * so a null name, heading or text passes through unchanged.
     */
    public static QuestionnaireDetailsDTO from(QuestionnaireDTO questionnaireTemplate) {
        return new QuestionnaireDetailsDTO(questionnaireTemplate.getName(), questionnaireTemplate.getHeading(),
                questionnaireTemplate.getText());
    }

    public static QuestionnaireDetailsDTO getDefaultTestInstance() {
        return new QuestionnaireDetailsDTO("Name of questionnaire", "Heading of questionnaire", "Description of questionnaire");
    }

    @Override
    public String toString() {
        return "QuestionnaireDetailsDTO [name=" + name + ", heading=" + heading + ", text=" + text + "]";
    }
}
