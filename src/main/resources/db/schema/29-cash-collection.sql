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
