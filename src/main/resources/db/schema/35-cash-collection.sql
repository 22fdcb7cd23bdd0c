-- Cash collection area (second file): unplaced automated payments. Re-appliable.

-- Unplaced automated payments (UnplacedAutomatedPaymentEntity; the snapshot's table holds the delivery, state and
-- amount only): the key, the record number, date, info and text of the transfer, the debtor (agreement) and creditor
-- ids, the clearing house of the creditor, and the receivable the payment was placed or leniently matched on.
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS id INTEGER PRIMARY KEY;
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS rec_no INTEGER NOT NULL DEFAULT 0;
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS xfr_date DATE;
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS xfr_info VARCHAR(255);
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS xfr_text VARCHAR(1024);
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS xfr_debitor_id VARCHAR(255);
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS clearinghouse_id INTEGER;
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS xfr_creditor_id VARCHAR(255);
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS placed_ar_center INTEGER;
ALTER TABLE unplaced_payments ADD COLUMN IF NOT EXISTS placed_ar_id INTEGER;
CREATE INDEX IF NOT EXISTS unplaced_payments_clearinghouse ON unplaced_payments (clearinghouse_id, state);
INSERT INTO table_sequences (name, value) VALUES ('UnplacedPaymentId', 0) ON CONFLICT (name) DO NOTHING;
