-- Payment requests and agreements: the clearing house creditors' own columns. A creditor is keyed by
-- its clearing house and its creditor id there; the row's integer id (which payment requests join on) is given by
-- a sequence.
CREATE SEQUENCE IF NOT EXISTS clearinghouse_creditors_id_seq;
ALTER TABLE clearinghouse_creditors ALTER COLUMN id SET DEFAULT nextval('clearinghouse_creditors_id_seq');
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS creditor_id VARCHAR(255);
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS scope_type VARCHAR(255);
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS scope_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS state VARCHAR(255);
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS name VARCHAR(255);
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS disable_unplaced_payments BOOLEAN NOT NULL DEFAULT false;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS creditor_fields BYTEA;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS deposit_account_center INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS deposit_account_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS liability_account_center INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS liability_account_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS rejection_account_center INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS rejection_account_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS indemnity_account_center INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS indemnity_account_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS refund_account_center INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS refund_account_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS invoice_fee_account_center INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS invoice_fee_account_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS rejection_fee_account_center INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS rejection_fee_account_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS default_clearinghouse_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS default_creditor_id VARCHAR(255);
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS receiver_creditors TEXT;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS reference_modifier VARCHAR(255);
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS web_text TEXT;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS seller_center_id INTEGER;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS properties_configuration BYTEA;
ALTER TABLE clearinghouse_creditors ADD COLUMN IF NOT EXISTS description TEXT;
CREATE UNIQUE INDEX IF NOT EXISTS clearinghouse_creditors_key ON clearinghouse_creditors (clearinghouse_id, creditor_id);
