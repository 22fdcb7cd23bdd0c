-- Finance area: columns and tables of the finance services that the snapshot's schema does not hold.

-- Sales tax configurations (SalesTaxConfigurationEntity): a configuration is defined in a scope under a global id;
-- one in a lower scope with the same global id overrides it there.
ALTER TABLE sales_tax_configuration ADD COLUMN global_id VARCHAR(100);
ALTER TABLE sales_tax_configuration ADD COLUMN name VARCHAR(200);
ALTER TABLE sales_tax_configuration ADD COLUMN blocked BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE sales_tax_configuration ADD COLUMN scope_type VARCHAR(1);
ALTER TABLE sales_tax_configuration ADD COLUMN scope_id INTEGER;

-- VAT types of the centers (VATTypeEntity): global id of the global VAT type they were made from, the original rate
-- (special_rate) next to the used one (rate), and the account their VAT is booked on.
ALTER TABLE vat_types ADD COLUMN globalid VARCHAR(100);
ALTER TABLE vat_types ADD COLUMN special_rate NUMERIC(19, 8);
ALTER TABLE vat_types ADD COLUMN account_center INTEGER;
ALTER TABLE vat_types ADD COLUMN account_id INTEGER;

-- Cash register fiscalization switched on or off per center (CashRegisterFiscalizationActivationEntity); a center
-- without a row has never had it switched on.
CREATE TABLE cash_register_fiscalization (
    center            INTEGER PRIMARY KEY,
    active            BOOLEAN NOT NULL,
    changed_time      BIGINT  NOT NULL,
    changed_by_center INTEGER,
    changed_by_id     INTEGER
);

-- Accounts receivable (AccountReceivableEntity): state (AccountReceivableState id), blocked flag, collected-until
-- time, creating employee, debit limit, GL asset account, external id and payment account.
ALTER TABLE account_receivables ADD COLUMN state INTEGER NOT NULL DEFAULT 0;
ALTER TABLE account_receivables ADD COLUMN blocked BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE account_receivables ADD COLUMN collected_until BIGINT NOT NULL DEFAULT 0;
ALTER TABLE account_receivables ADD COLUMN employeecenter INTEGER;
ALTER TABLE account_receivables ADD COLUMN employeeid INTEGER;
ALTER TABLE account_receivables ADD COLUMN debit_max NUMERIC(19, 2);
ALTER TABLE account_receivables ADD COLUMN asset_accountcenter INTEGER;
ALTER TABLE account_receivables ADD COLUMN asset_accountid INTEGER;
ALTER TABLE account_receivables ADD COLUMN external_id VARCHAR(100);
ALTER TABLE account_receivables ADD COLUMN payment_accountcenter INTEGER;
ALTER TABLE account_receivables ADD COLUMN payment_accountid INTEGER;

-- Payment accounts (PaymentAccountEntity): keyed like the payment account receivable each belongs to; the
-- active_agr_* columns hold the key of its default payment agreement.
ALTER TABLE payment_accounts ADD COLUMN center INTEGER NOT NULL;
ALTER TABLE payment_accounts ADD COLUMN id INTEGER NOT NULL;
ALTER TABLE payment_accounts ADD PRIMARY KEY (center, id);

-- Payment agreements (PaymentAgreementEntity): keyed under the payment account (center, id) with a sub id; state
-- (PaymentAgreementState id), the clearing house creditor and payment cycle, the references, the payer's identity
-- number and bank account (with its hashes), amounts, deduction day, approval configuration, dates and counters.
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS state INTEGER;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS active BOOLEAN NOT NULL DEFAULT TRUE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS clearinghouse_id INTEGER NOT NULL DEFAULT 0;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS creditor_id VARCHAR(100);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS payment_cycle_config_id INTEGER NOT NULL DEFAULT 0;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS individual_deduction_day INTEGER;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS individual_deduction_day_changed DATE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS ref VARCHAR(100);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS clearinghouse_ref VARCHAR(100);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS clearinghouse_initial_ref VARCHAR(100);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS identity_number VARCHAR(100);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS max_deduction_amount NUMERIC(19, 2);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS standard_deduction_amount NUMERIC(19, 2);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS notify_payment BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS payer_authorizes_externally BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS expiration_date DATE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS expiration_notified BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS ended_date DATE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS ended_reason_code VARCHAR(100);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS ended_reason_text VARCHAR(1000);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS creation_time BIGINT NOT NULL DEFAULT 0;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS requests_sent INTEGER NOT NULL DEFAULT 0;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS request_serial INTEGER NOT NULL DEFAULT 0;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS valid_agreement_change BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS ignore_missing_agreement BOOLEAN;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS approval_enabled BOOLEAN;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS automatic_approval_enabled BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS automatic_approval_lower_bound INTEGER NOT NULL DEFAULT 0;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS automatic_approval_upper_bound INTEGER NOT NULL DEFAULT 0;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS completion_method VARCHAR(30);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS electronic_invoicing BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS credit_card_type INTEGER;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS enable_card_on_file BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS agreement_name VARCHAR(200);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS billing_address_id INTEGER;
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_name VARCHAR(200);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_extra_info VARCHAR(1000);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_iban VARCHAR(50);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_bic VARCHAR(20);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_account_type VARCHAR(50);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_token VARCHAR(200);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_accno_hash VARCHAR(200);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_accno_search_hash VARCHAR(200);
ALTER TABLE payment_agreements ADD COLUMN IF NOT EXISTS bank_regno_accno_search_hash VARCHAR(200);

-- Incoming deliveries (ClearingInEntity): the clearing house id is kept in the existing clearinghouse column; state
-- (ClearingInState id), sub state, reference, MD5 checksum of the file, totals, dates, the file, errors, quality and
-- the exchanged file it was read from.
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS state INTEGER NOT NULL DEFAULT 1;
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS sub_state INTEGER;
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS ref VARCHAR(100);
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS checksum VARCHAR(64);
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS total_amount NUMERIC(19, 2);
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS payment_count INTEGER;
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS generated_date DATE;
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS delivery BYTEA;
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS errors TEXT;
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS quality VARCHAR(100);
ALTER TABLE clearing_in ADD COLUMN IF NOT EXISTS exchanged_file_id INTEGER;

-- Outgoing deliveries (ClearingOutEntity): one file or API batch made for a clearing house, with its state
-- (ClearingOutState id), reference, dates, counts and totals, the file, errors, file name, delivery type
-- (PaymentRequestDeliveryType) and the exchanged file it was written to. Ids from the DeliveryId sequence.
CREATE TABLE IF NOT EXISTS clearing_out (
    id                    INTEGER PRIMARY KEY,
    clearinghouse         INTEGER NOT NULL,
    state                 INTEGER NOT NULL,
    ref                   VARCHAR(100),
    generated_date        DATE,
    sent_date             DATE,
    confirmed_date        DATE,
    requested_date        DATE,
    total_amount          NUMERIC(19, 2),
    invoice_count         INTEGER,
    total_reversal_amount NUMERIC(19, 2),
    reversal_count        INTEGER,
    delivery              BYTEA,
    errors                TEXT,
    filename              VARCHAR(255),
    delivery_type         VARCHAR(10),
    exchanged_file_id     INTEGER
);

-- Payment requests (PaymentRequestEntity): the specification it collects (same account, SPEC_SUBID), its short and
-- full reference, deduction day, delivery and notification type, invoice state, rejection-fee delay, the clearing
-- house's own payment reference and authorisation code, and the collection-fee and rejection-fee invoice lines.
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS spec_subid INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS ref VARCHAR(100);
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS full_ref VARCHAR(200);
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS deduction_date DATE;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS last_modified BIGINT NOT NULL DEFAULT 0;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS delivery_type VARCHAR(10);
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS notification_type INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS invoice_sent BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS invoice_created_at BIGINT;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS invoice_created_by_center INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS invoice_created_by_id INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS rejection_fee_delay_time BIGINT;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS clearinghouse_payment_ref VARCHAR(200);
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS authorisation_code VARCHAR(100);
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS coll_fee_invline_center INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS coll_fee_invline_id INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS coll_fee_invline_subid INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS rej_fee_invline_center INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS rej_fee_invline_id INTEGER;
ALTER TABLE payment_requests ADD COLUMN IF NOT EXISTS rej_fee_invline_subid INTEGER;

-- Payment request specifications (PaymentRequestSpecificationEntity): the amount first asked for, the difference an
-- invoice plug-in reported, the fiscal export token and the last change.
ALTER TABLE payment_request_specifications ADD COLUMN IF NOT EXISTS original_requested_amount NUMERIC(19, 2);
ALTER TABLE payment_request_specifications ADD COLUMN IF NOT EXISTS invoice_difference NUMERIC(19, 2);
ALTER TABLE payment_request_specifications ADD COLUMN IF NOT EXISTS fiscal_export_token VARCHAR(200);
ALTER TABLE payment_request_specifications ADD COLUMN IF NOT EXISTS last_modified BIGINT NOT NULL DEFAULT 0;
