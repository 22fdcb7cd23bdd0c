/*
 * Holds the state edited when entering a questionnaire answer, as three typed fields: the
 * questionnaire data, a person key and a journal entry. The constructor passes the view mode to
 * the base model and fills only the questionnaire field.
 */
package com.dorviren.clublead.client.person.questionnaire;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnterQuestionnaireModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	private final static Logger log = LoggerFactory.getLogger(EnterQuestionnaireModel.class);

	final Field<EnterQuestionnairesDTO> questionnaire = new Field<>(EnterQuestionnairesDTO.class);
	/**
	 * The constructor leaves this field and document unset.
	 */
	final Field<PersonKey> person = new Field<>(PersonKey.class);	
	final Field<JournalEntryDTO> document = new Field<>(JournalEntryDTO.class);

	public EnterQuestionnaireModel(EnterQuestionnairesDTO questionnaireDTO, ViewMode viewMode) {
		super(viewMode);

		questionnaire.set(questionnaireDTO);
	}
}
