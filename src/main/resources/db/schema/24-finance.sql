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
