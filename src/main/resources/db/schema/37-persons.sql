-- ClubLead schema: people and messages: the push messages posted to outside targets about a person.

CREATE TABLE IF NOT EXISTS push_messages (
    id                      SERIAL PRIMARY KEY,
    person_center           INTEGER NOT NULL,
    person_id               INTEGER NOT NULL,
    template_id             INTEGER,
    template_type           INTEGER,
    sent_time               BIGINT NOT NULL,
    subject                 VARCHAR(255),
    response_code           VARCHAR(20) NOT NULL,
    error_message           VARCHAR(2000),
    push_message_target_id  INTEGER NOT NULL,
    content_type            VARCHAR(100),
    content                 BYTEA
);

CREATE INDEX IF NOT EXISTS push_messages_person ON push_messages (person_center, person_id, sent_time);

-- The invites of employees to link an enterprise (single sign-on) account to their login.
CREATE TABLE IF NOT EXISTS enterprise_account_invites (
    id                  VARCHAR(36) PRIMARY KEY,
    employee_center     INTEGER NOT NULL,
    employee_id         INTEGER NOT NULL,
    url                 VARCHAR(2000) NOT NULL,
    created             BIGINT NOT NULL,
    claimed_by          VARCHAR(255),
    claimed_time        BIGINT
);

CREATE INDEX IF NOT EXISTS enterprise_account_invites_employee ON enterprise_account_invites (employee_center, employee_id);
