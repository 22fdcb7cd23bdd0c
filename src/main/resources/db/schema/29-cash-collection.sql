-- Cash collection area: columns of the cash collection cases that the snapshot's schema does not hold. Re-appliable.

-- Cash collection cases (CashCollectionCaseEntity): hold and outcome flags, the debt (amount; null on a
-- missing-agreement case), the amount the agency holds with its source (ReconciliationUpdateSource id) and time,
-- start and close, the current and next step of the procedure (CashCollectionStepType ids), an external reference,
-- the receivable the case is tied to, its cash collection service, the below-minimum-age flag, the procedure
-- (CashCollectionSettingsDTO as XML) and the last change.
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS successful BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS hold BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS amount NUMERIC(19, 2);
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS agency_amount NUMERIC(19, 2);
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS agency_update_source INTEGER;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS agency_update_time BIGINT;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS start_date DATE;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS start_datetime BIGINT;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS closed_datetime BIGINT;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS currentstep INTEGER NOT NULL DEFAULT 0;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS currentstep_type SMALLINT NOT NULL DEFAULT 0;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS currentstep_date DATE;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS nextstep_type SMALLINT;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS nextstep_date DATE;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS external_ref VARCHAR(255);
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS ar_center INTEGER;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS ar_id INTEGER;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS cashcollectionservice INTEGER;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS below_minimum_age BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS settings BYTEA;
ALTER TABLE cashcollectioncases ADD COLUMN IF NOT EXISTS last_modified BIGINT;
CREATE INDEX IF NOT EXISTS cashcollectioncases_person ON cashcollectioncases (person_center, person_id);

-- Cash collection requests (CashCollectionRequestEntity), keyed under their case: ref, date and amount requested
-- (positive: a debt increase, negative: a decrease), state (CashCollectionRequestState id), the payment request of the
-- debt, the outgoing delivery it was sent in, the incoming delivery and account of a payment notification, and the
-- clearing house delivery ref of a request sent outside the program.
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS ref VARCHAR(255);
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS request_date DATE;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS requested_amount NUMERIC(19, 2);
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS state INTEGER NOT NULL DEFAULT -1;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS payment_request_center INTEGER;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS payment_request_id INTEGER;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS payment_request_subid INTEGER;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS cashcollection_out INTEGER;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS cashcollection_in INTEGER;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS account_center INTEGER;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS account_id INTEGER;
ALTER TABLE cashcollection_requests ADD COLUMN IF NOT EXISTS clearinghouse_out_ref VARCHAR(255);

-- Cash collection services, the collection agencies (CashCollectionServiceEntity): name, type (CashCollectionServiceType
-- id), scope, blocked flag, the ids the agency knows the club by, the accounts of its payments, interests and fees,
-- the minimum-age exclusion, the ledger number, the serial of its last delivery and its state (DefinitionState name).
CREATE TABLE IF NOT EXISTS cashcollectionservices (
	id INTEGER PRIMARY KEY,
	name VARCHAR(255),
	type INTEGER NOT NULL,
	scope_type VARCHAR(255),
	scope_id INTEGER,
	blocked BOOLEAN NOT NULL DEFAULT FALSE,
	datasupplier VARCHAR(255),
	client_identification VARCHAR(255),
	account_center INTEGER,
	account_id INTEGER,
	interest_account_center INTEGER,
	interest_account_id INTEGER,
	invoice_fee_account_center INTEGER,
	invoice_fee_account_id INTEGER,
	reminder_fee_account_center INTEGER,
	reminder_fee_account_id INTEGER,
	exclude_by_minimum_age BOOLEAN NOT NULL DEFAULT FALSE,
	ledger_number INTEGER,
	serial INTEGER NOT NULL DEFAULT 0,
	state VARCHAR(255)
);
INSERT INTO table_sequences (name, value) VALUES ('CashCollectionServiceId', 0) ON CONFLICT (name) DO NOTHING;

-- Outgoing deliveries to the cash collection services (CashCollectionOutEntity): the service, state
-- (CashCollectionOutState id), ref (the service's serial), the requests written and their total, the file and the times
-- it was generated and sent.
CREATE TABLE IF NOT EXISTS cashcollection_out (
	id INTEGER PRIMARY KEY,
	cashcollectionservice INTEGER NOT NULL,
	state INTEGER NOT NULL,
	ref VARCHAR(255),
	total_amount NUMERIC(19, 2),
	number_of_requests INTEGER NOT NULL DEFAULT 0,
	filename VARCHAR(255),
	content BYTEA,
	generated_time BIGINT,
	sent_time BIGINT
);
INSERT INTO table_sequences (name, value) VALUES ('CashCollectionOutId', 0) ON CONFLICT (name) DO NOTHING;

-- Incoming deliveries from the cash collection services (CashCollectionInEntity, table of the snapshot holding the id
-- only): the service, state (CashCollectionInState id), the file and the time it was received, and what its
-- verification found (records, their total, errors).
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS cashcollectionservice INTEGER;
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS state INTEGER NOT NULL DEFAULT 1;
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS filename VARCHAR(255);
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS delivery BYTEA;
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS received_time BIGINT;
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS number_of_records INTEGER NOT NULL DEFAULT 0;
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS total_amount NUMERIC(19, 2);
ALTER TABLE cashcollection_in ADD COLUMN IF NOT EXISTS errors TEXT;
INSERT INTO table_sequences (name, value) VALUES ('CashCollectionInId', 0) ON CONFLICT (name) DO NOTHING;
