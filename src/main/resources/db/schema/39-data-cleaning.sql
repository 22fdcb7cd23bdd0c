-- Data-cleaning files exchanged with a data-cleaning agency (package com.dorviren.clublead.server.person.dc).
-- Ids come from TABLE_SEQUENCES rows named after the entity (DataCleaningInId, ...).

-- An incoming file (DataCleaningInEntity): its exchanged file and the agency that sent it.
ALTER TABLE data_cleaning_in ADD COLUMN IF NOT EXISTS agency_id integer;

-- A line of an incoming file (DataCleaningInLineEntity): a sign-up or sign-off confirmation or an update of a person
-- (what the agency's reader gave; the person is null when neither its key nor its social security number is known).
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS id integer;
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS entry_time bigint;
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS ssn varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS address_protected boolean;
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS rejects_advertising boolean;
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS first_name varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS middle_name varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS last_name varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS address1 varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS address2 varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS address3 varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS zip varchar(64);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS zip_name varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS county varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS country varchar(8);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS co_name varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS home_phone_country varchar(8);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS home_phone_prefix varchar(16);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS home_phone varchar(64);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS mobile_phone_country varchar(8);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS mobile_phone_prefix varchar(16);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS mobile_phone varchar(64);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS email varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS birthday date;
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS sex varchar(32);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS status_date date;
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS status varchar(32);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS new_ssn varchar(255);
ALTER TABLE data_cleaning_in_line ADD COLUMN IF NOT EXISTS agency_id varchar(255);
CREATE UNIQUE INDEX IF NOT EXISTS data_cleaning_in_line_id ON data_cleaning_in_line (id);

-- An outgoing file (DataCleaningOutEntity): its exchanged file, its agency and when it was generated.
CREATE TABLE IF NOT EXISTS data_cleaning_out (
	id integer NOT NULL,
	exchanged_file_id integer,
	agency_id integer,
	generated_time bigint,
	PRIMARY KEY (id)
);

-- A line of an outgoing file (DataCleaningOutLineEntity): a person to sign up, sign off or clean once, and the
-- line's state (DataCleaningOutLineState name).
CREATE TABLE IF NOT EXISTS data_cleaning_out_line (
	id integer NOT NULL,
	data_cleaning_out_id integer,
	person_center integer,
	person_id integer,
	line_type varchar(32),
	line_state varchar(32),
	entry_time bigint,
	PRIMARY KEY (id)
);

-- A person's monitoring period at an agency (DataCleaningMonitoringPeriodEntity; agency_id is the agency's id as text):
-- started by an outgoing sign-up
-- (or single) line, confirmed by an incoming sign-up line, stopped by an outgoing sign-off line (the stop time is set
-- then) and confirmed by an incoming sign-off line. A period whose stop time is null is monitored.
ALTER TABLE data_cleaning_monitoring_period ADD COLUMN IF NOT EXISTS id integer;
ALTER TABLE data_cleaning_monitoring_period ADD COLUMN IF NOT EXISTS monitoring_start_time bigint;
ALTER TABLE data_cleaning_monitoring_period ADD COLUMN IF NOT EXISTS agency_id varchar(255);
ALTER TABLE data_cleaning_monitoring_period ADD COLUMN IF NOT EXISTS start_out_line_id integer;
ALTER TABLE data_cleaning_monitoring_period ADD COLUMN IF NOT EXISTS start_in_line_id integer;
ALTER TABLE data_cleaning_monitoring_period ADD COLUMN IF NOT EXISTS stop_out_line_id integer;
ALTER TABLE data_cleaning_monitoring_period ADD COLUMN IF NOT EXISTS stop_in_line_id integer;
CREATE UNIQUE INDEX IF NOT EXISTS data_cleaning_monitoring_period_id ON data_cleaning_monitoring_period (id);

INSERT INTO table_sequences (name, value) VALUES
	('DataCleaningInId', 0),
	('DataCleaningInLineId', 0),
	('DataCleaningOutId', 0),
	('DataCleaningOutLineId', 0),
	('DataCleaningMonitoringPeriodId', 0) ON CONFLICT (name) DO NOTHING;

-- The member status of a person at the end of each day its member status changed (DailyMemberStatusChangeEntity),
-- and its status before the day's first change (null for a person whose first status was set that day).
CREATE TABLE IF NOT EXISTS daily_member_status_changes (
	id integer NOT NULL,
	person_center integer NOT NULL,
	person_id integer NOT NULL,
	change_date date NOT NULL,
	from_status integer,
	from_context integer,
	to_status integer NOT NULL,
	to_context integer,
	PRIMARY KEY (id),
	UNIQUE (person_center, person_id, change_date)
);
INSERT INTO table_sequences (name, value) VALUES ('DailyMemberStatusChangeId', 0) ON CONFLICT (name) DO NOTHING;
