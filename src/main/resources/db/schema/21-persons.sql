-- Persons area: persons, companies, families, staff, CRM, journal, messages, questionnaires. Only what the
-- snapshot's schema does not hold: the tables and key-generator rows of the entities this area adds.

-- Families (Family on FAMILIES): a family's name and center; its members are family relations (RELATIONS) whose
-- relative id is the family's id. Ids come from TABLE_SEQUENCES row 'FamilyId'.
CREATE TABLE families (
	id integer NOT NULL,
	center integer NOT NULL,
	name varchar(255),
	PRIMARY KEY (id)
);
INSERT INTO table_sequences (name, value) VALUES ('FamilyId', 0);

-- Questionnaires (QuestionnaireEntity on QUESTIONNAIRES): a questionnaire template of a scope, the employee who
-- created it and on which day, its status (QuestionnaireStatus name) and its questions as one serialized value. Ids
-- come from TABLE_SEQUENCES row 'QuestionnaireId'.
CREATE TABLE questionnaires (
	id integer NOT NULL,
	scope_type varchar(255),
	scope_id integer,
	name varchar(255),
	external_id varchar(255),
	heading varchar(255),
	text text,
	employee_center integer,
	employee_id integer,
	creation_date date,
	status varchar(32),
	encrypted boolean NOT NULL DEFAULT false,
	questions bytea,
	PRIMARY KEY (id)
);
INSERT INTO table_sequences (name, value) VALUES ('QuestionnaireId', 0);

-- Questionnaire campaigns (QuestionnaireCampaignEntity on QUESTIONNAIRE_CAMPAIGNS): a questionnaire asked in a scope
-- from one day to another, its type (QuestionnaireCampaignType id), rank, required flag, the role that may view the
-- results, its source, the document template of a completed answer and how long such an answer is valid (a TimeSpan
-- as text, e.g. '12 month'). Ids come from TABLE_SEQUENCES row 'QuestionnaireCampaignId'.
CREATE TABLE questionnaire_campaigns (
	id integer NOT NULL,
	scope_type varchar(255),
	scope_id integer,
	questionnaire_id integer,
	name varchar(255),
	from_date date,
	to_date date,
	type integer NOT NULL,
	rank integer,
	required boolean NOT NULL DEFAULT false,
	view_result_role integer,
	source_id integer,
	document_template_id integer,
	validity_period varchar(64),
	PRIMARY KEY (id)
);
INSERT INTO table_sequences (name, value) VALUES ('QuestionnaireCampaignId', 0);

-- Questionnaire answers (QuestionnaireAnswerEntity on QUESTIONNAIRE_ANSWERS): besides COMPLETED, the answer's status
-- (QuestionnaireAnswerStatus name), result code, the journal entry of its document, the day it expires and whether
-- the campaign had to be answered. Its answers are rows of QUESTION_ANSWERS, tied to it by its sub id too; a text
-- answer is a row with TEXT_ANSWER.
ALTER TABLE questionnaire_answers ADD COLUMN status varchar(32);
ALTER TABLE questionnaire_answers ADD COLUMN result_code varchar(255);
ALTER TABLE questionnaire_answers ADD COLUMN journal_entry_id integer;
ALTER TABLE questionnaire_answers ADD COLUMN expiration_date date;
ALTER TABLE questionnaire_answers ADD COLUMN mandatory_required boolean;
ALTER TABLE question_answers ADD COLUMN questionnaire_answer_subid integer;
ALTER TABLE question_answers ADD COLUMN text_answer text;

-- Event type configurations (EventTypeConfigurationEntity on EVENT_TYPE_CONFIGURATIONS): how an event type (EventType
-- id) is handled in a scope: subject, source (its service id and ref), state (DefinitionState name), action (ActionType
-- name), push target and template, url, flags, the action's property configurations as XML, its property mapping
-- (serialized) and when it last changed (ms). Its message options are MESSAGE_TYPE_CONFIG_OPTIONS rows with its id as
-- EVENT_TYPE_CONFIG_ID. Ids come from TABLE_SEQUENCES row 'EventTypeConfigurationId'.
CREATE TABLE event_type_configurations (
	id integer NOT NULL,
	scope_type varchar(255),
	scope_id integer,
	type integer NOT NULL,
	name varchar(255),
	source_service varchar(255),
	source_ref varchar(255),
	state varchar(32),
	action_type varchar(64),
	push_message_target_id integer,
	template_id integer,
	url varchar(1024),
	batch_job boolean NOT NULL DEFAULT false,
	asynchronous boolean NOT NULL DEFAULT false,
	event_filter_configuration text,
	action_configuration text,
	overridable_action_configuration text,
	action_properties_mapping bytea,
	last_changed bigint NOT NULL DEFAULT 0,
	PRIMARY KEY (id)
);
INSERT INTO table_sequences (name, value) VALUES ('EventTypeConfigurationId', 0);
