/*
 * Holds one questionnaire question together with the answers shown for it. toTemplateData passes
 * these to the template layer as a "question" node, an "answers" list of "answer" entries and a
 * "type" node. Every field is final and set in the constructor, so an instance does not change
 * after it is built.
 */
package com.dorviren.server.person.questionnaire;

import dk.talnotia.eclub.base.DynamicExtendedAttributeDataType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class AnsweredQuestionDTO implements Serializable, Formattable {

    private static final long serialVersionUID = 9145888129972949724L;
    private final String question;
    private final String type;
    private final List<DisplayedAnswerDTO> answers;

    public AnsweredQuestionDTO(String question, List<DisplayedAnswerDTO> answers, @Nullable DynamicExtendedAttributeDataType extendedAttributeType) {
        // A null data type leaves type null; otherwise only the type's external name is kept, not
        // the type itself.
        this.type = (extendedAttributeType != null) ? extendedAttributeType.getExternalName() : null;
        this.question = question;
        this.answers = answers;
    }

    @Override
    public Data toTemplateData() {
        return new Data()
                .addNode("question", question)
                .addList(answers, "answers", "answer")
                .addNode("type", type);
    }

    public static AnsweredQuestionDTO getDefaultTestInstance() {
        return new AnsweredQuestionDTO("What is your favourite colour?", Collections.singletonList(DisplayedAnswerDTO.getDefaultTestInstance()), DynamicExtendedAttributeDataType.STRING);
    }

    @Override
    public String toString() {
        return "AnsweredQuestionDTO [question=" + question + ", type=" + type + ", answers=" + answers + "]";
    }
}
