-- Memberships area: subscriptions, campaigns, add-ons, privileges, contracts. Only what the snapshot's schema does
-- not hold: columns and key-generator rows of the entities this area adds.

-- Privilege grants (PrivilegeGrantEntity on PRIVILEGE_GRANTS): every column is in the table already; ids come from
-- TABLE_SEQUENCES row 'PrivilegeGrantId'.
INSERT INTO table_sequences (name, value) VALUES ('PrivilegeGrantId', 0);

-- Retention campaigns applied to subscriptions (SubscriptionRetentionCampaignEntity on
-- SUBSCRIPTION_RETENTION_CAMPAIGNS): the day the campaign's privileges start; ids come from TABLE_SEQUENCES row
-- 'SubscriptionRetentionCampaignId'.
ALTER TABLE subscription_retention_campaigns ADD COLUMN privilege_start_date DATE;
INSERT INTO table_sequences (name, value) VALUES ('SubscriptionRetentionCampaignId', 0);

-- Subscriptions (SubscriptionEntity on SUBSCRIPTIONS): the columns the table model lacks. The subscription it was
-- transferred, changed or reassigned to (and when), the invoice lines it and its admin fee were sold on, the payment
-- agreement it is paid by, its own buyout fee product, the staff member assigned, the renewal reminder flag and
-- renewal policy override (EFTRenewalPolicyType id), and the startup free period (serialized).
ALTER TABLE subscriptions ADD COLUMN transferred_to_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN transferred_to_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN changed_to_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN changed_to_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN change_type INTEGER;
ALTER TABLE subscriptions ADD COLUMN reassigned_to_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN reassigned_to_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN reassigned_time BIGINT;
ALTER TABLE subscriptions ADD COLUMN invoiceline_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN invoiceline_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN invoiceline_subid INTEGER;
ALTER TABLE subscriptions ADD COLUMN adminfee_invoiceline_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN adminfee_invoiceline_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN adminfee_invoiceline_subid INTEGER;
ALTER TABLE subscriptions ADD COLUMN payment_agreement_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN payment_agreement_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN payment_agreement_subid INTEGER;
ALTER TABLE subscriptions ADD COLUMN buyout_fee_product_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN buyout_fee_product_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN assigned_staff_center INTEGER;
ALTER TABLE subscriptions ADD COLUMN assigned_staff_id INTEGER;
ALTER TABLE subscriptions ADD COLUMN renewal_reminder_sent BOOLEAN;
ALTER TABLE subscriptions ADD COLUMN renewal_policy_override INTEGER;
ALTER TABLE subscriptions ADD COLUMN startup_free_period BYTEA;

-- Privilege usages (PrivilegeUsageEntity on PRIVILEGE_USAGES): plan, use and cancel times, the deduction time (by
-- name), the usage it was deducted with and the campaign code used are new columns; ids come from TABLE_SEQUENCES row
-- 'PrivilegeUsageId'.
ALTER TABLE privilege_usages ADD COLUMN plan_time BIGINT;
ALTER TABLE privilege_usages ADD COLUMN use_time BIGINT;
ALTER TABLE privilege_usages ADD COLUMN cancel_time BIGINT;
ALTER TABLE privilege_usages ADD COLUMN deduction_time VARCHAR(30);
ALTER TABLE privilege_usages ADD COLUMN deduction_usage_id INTEGER;
ALTER TABLE privilege_usages ADD COLUMN campaign_code_id INTEGER;
INSERT INTO table_sequences (name, value) VALUES ('PrivilegeUsageId', 0);

-- Subscription prices (SubscriptionPriceEntity on SUBSCRIPTION_PRICE): the key, the binding flag, the price type (by
-- name), the comment, the notified/applied/approved/pending marks, who entered, approved and cancelled it and when,
-- the campaign code, template and event configuration, the aggregated change date and the prorated session counts;
-- ids come from TABLE_SEQUENCES row 'SubscriptionPriceId'.
ALTER TABLE subscription_price ADD COLUMN id INTEGER;
ALTER TABLE subscription_price ADD COLUMN binding BOOLEAN;
ALTER TABLE subscription_price ADD COLUMN type VARCHAR(30);
ALTER TABLE subscription_price ADD COLUMN comment VARCHAR;
ALTER TABLE subscription_price ADD COLUMN notified BOOLEAN;
ALTER TABLE subscription_price ADD COLUMN applied BOOLEAN;
ALTER TABLE subscription_price ADD COLUMN approved BOOLEAN;
ALTER TABLE subscription_price ADD COLUMN pending BOOLEAN;
ALTER TABLE subscription_price ADD COLUMN entry_time BIGINT;
ALTER TABLE subscription_price ADD COLUMN employee_center INTEGER;
ALTER TABLE subscription_price ADD COLUMN employee_id INTEGER;
ALTER TABLE subscription_price ADD COLUMN campaign_code_id INTEGER;
ALTER TABLE subscription_price ADD COLUMN approval_id BIGINT;
ALTER TABLE subscription_price ADD COLUMN approved_employee_center INTEGER;
ALTER TABLE subscription_price ADD COLUMN approved_employee_id INTEGER;
ALTER TABLE subscription_price ADD COLUMN approved_time BIGINT;
ALTER TABLE subscription_price ADD COLUMN cancelled_employee_center INTEGER;
ALTER TABLE subscription_price ADD COLUMN cancelled_employee_id INTEGER;
ALTER TABLE subscription_price ADD COLUMN cancelled_time BIGINT;
ALTER TABLE subscription_price ADD COLUMN template_id INTEGER;
ALTER TABLE subscription_price ADD COLUMN event_config_id INTEGER;
ALTER TABLE subscription_price ADD COLUMN aggregated_change_date DATE;
ALTER TABLE subscription_price ADD COLUMN prorated_sessions INTEGER;
ALTER TABLE subscription_price ADD COLUMN prorated_sessions_total INTEGER;
INSERT INTO table_sequences (name, value) VALUES ('SubscriptionPriceId', 0);

-- Subscription period parts (SubscriptionPeriodPartEntity on SUBSCRIPTIONPERIODPARTS): the day the subscription was
-- billed until before the part, put back when the part is cancelled; keys come from the SubscriptionPeriodPartId sub
-- sequence under the subscription.
ALTER TABLE subscriptionperiodparts ADD COLUMN old_billed_until_date DATE;

-- Subscription sales (SubscriptionSalesEntity on SUBSCRIPTION_SALES): the amount credited, the binding days, the
-- initial contract value (with and without the sponsor's part, and that part), whether the contract signatures are
-- complete and when the row last changed (milliseconds); ids come from TABLE_SEQUENCES row 'SubscriptionSalesId'.
ALTER TABLE subscription_sales ADD COLUMN credited NUMERIC;
ALTER TABLE subscription_sales ADD COLUMN binding_days INTEGER;
ALTER TABLE subscription_sales ADD COLUMN init_contract_value_incl NUMERIC;
ALTER TABLE subscription_sales ADD COLUMN init_contract_value_excl NUMERIC;
ALTER TABLE subscription_sales ADD COLUMN init_contract_value_sponsored NUMERIC;
ALTER TABLE subscription_sales ADD COLUMN signatures_completed BOOLEAN;
ALTER TABLE subscription_sales ADD COLUMN last_modified BIGINT;
INSERT INTO table_sequences (name, value) VALUES ('SubscriptionSalesId', 0);
