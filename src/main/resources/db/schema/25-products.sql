-- Products area: products, shopping baskets, gift cards, inventory, vending machines. Only what the snapshot's
-- schema does not hold: columns and tables of the entities this area adds. Ids of the entities numbered through
-- JPA table generators come from TABLE_SEQUENCES (rows created by the generator on first use).

-- Stock movements (InventoryTransactionEntity on INVENTORY_TRANS): the columns the table model lacks.
-- Ids come from TABLE_SEQUENCES row 'InventoryTransId'.
ALTER TABLE inventory_trans ADD COLUMN inventory_id INTEGER;
ALTER TABLE inventory_trans ADD COLUMN comment VARCHAR(2000);
ALTER TABLE inventory_trans ADD COLUMN employee_center INTEGER;
ALTER TABLE inventory_trans ADD COLUMN employee_id INTEGER;
ALTER TABLE inventory_trans ADD COLUMN balance_quantity INTEGER;
ALTER TABLE inventory_trans ADD COLUMN balance_value NUMERIC;
ALTER TABLE inventory_trans ADD COLUMN last_write_off_id INTEGER;
CREATE INDEX inventory_trans_inventory_product_idx ON inventory_trans (inventory_id, product_center, product_id);

-- Deliveries (DeliveryEntity on DELIVERY, its lines in DELIVERY_LINE, SUBID being the line's position).
ALTER TABLE delivery ADD COLUMN inventory_id INTEGER;
ALTER TABLE delivery ADD COLUMN invoice_no VARCHAR(255);
ALTER TABLE delivery ADD COLUMN order_no VARCHAR(255);
ALTER TABLE delivery ADD COLUMN delivery_date DATE;
ALTER TABLE delivery ADD COLUMN entry_time BIGINT;
ALTER TABLE delivery ADD COLUMN shipping_cost NUMERIC;
ALTER TABLE delivery ADD COLUMN delivery_amount NUMERIC;
ALTER TABLE delivery ADD COLUMN employee_center INTEGER;
ALTER TABLE delivery ADD COLUMN employee_id INTEGER;
ALTER TABLE delivery ADD COLUMN comment VARCHAR(2000);
ALTER TABLE delivery ADD COLUMN paid_amount NUMERIC;
ALTER TABLE delivery ADD COLUMN payment_date DATE;
ALTER TABLE delivery_line ADD COLUMN product_center INTEGER;
ALTER TABLE delivery_line ADD COLUMN product_id INTEGER;
ALTER TABLE delivery_line ADD COLUMN product_name VARCHAR(255);
ALTER TABLE delivery_line ADD COLUMN quantity INTEGER;
ALTER TABLE delivery_line ADD COLUMN number_of_parcels INTEGER;
ALTER TABLE delivery_line ADD COLUMN items_per_parcel INTEGER;
ALTER TABLE delivery_line ADD COLUMN total_cost_price NUMERIC;
ALTER TABLE delivery_line ADD COLUMN manual_cost_price BOOLEAN;
ALTER TABLE delivery_line ADD COLUMN comment VARCHAR(2000);

-- Gift cards (GiftCardEntity on GIFT_CARDS): the product and invoice line a card was sold with, and its card id.
ALTER TABLE gift_cards ADD COLUMN product_center INTEGER;
ALTER TABLE gift_cards ADD COLUMN product_id INTEGER;
ALTER TABLE gift_cards ADD COLUMN invoice_line_center INTEGER;
ALTER TABLE gift_cards ADD COLUMN invoice_line_id INTEGER;
ALTER TABLE gift_cards ADD COLUMN invoice_line_subid INTEGER;
ALTER TABLE gift_cards ADD COLUMN card_id VARCHAR(255);
ALTER TABLE gift_cards ADD COLUMN identity_method INTEGER;

-- Vending machines (VendingMachineEntity); their slides are VENDING_MACHINE_SLIDES rows (vending_machine_id).
-- Ids come from TABLE_SEQUENCES row 'VendingMachineId'.
CREATE TABLE vending_machines (
	id INTEGER,
	center INTEGER,
	name VARCHAR(255),
	external_id VARCHAR(255),
	operator_id VARCHAR(255),
	conv_dec_to_hex BOOLEAN,
	conv_dec_to_hex_rf_card BOOLEAN,
	cash_register_center INTEGER,
	cash_register_id INTEGER,
	state VARCHAR(255),
	unique_inventory BOOLEAN NOT NULL DEFAULT FALSE,
	PRIMARY KEY (id)
);
CREATE INDEX vending_machines_center_idx ON vending_machines (center);

-- Front desk lists of frequently sold products (FrequentProductsListEntity) and their items (a product definition,
-- the master product register id, with its rank). Ids come from TABLE_SEQUENCES row 'FrequentProductsListId'.
CREATE TABLE frequent_products_lists (
	id INTEGER,
	scope_type VARCHAR(255),
	scope_id INTEGER,
	type VARCHAR(255),
	client_profile_id INTEGER,
	last_refresh DATE,
	PRIMARY KEY (id)
);
CREATE TABLE frequent_products_items (
	list_id INTEGER NOT NULL REFERENCES frequent_products_lists (id) ON DELETE CASCADE,
	product_id INTEGER,
	rank INTEGER
);
CREATE INDEX frequent_products_items_list_idx ON frequent_products_items (list_id);

-- Add-on parts of add-on product definitions (AddOnProductDefinitionEntity on ADD_ON_PRODUCT): the binding period
-- and the definition data (AddOnProductDefinitionData, Java-serialized). Ids come from TABLE_SEQUENCES row 'AddOnProductId'.
ALTER TABLE add_on_product ADD COLUMN binding_period_count INTEGER;
ALTER TABLE add_on_product ADD COLUMN binding_period_unit INTEGER;
ALTER TABLE add_on_product ADD COLUMN definition_data BYTEA;

-- Recurring service parts of recurring service product definitions (RecurringServiceProductDefinitionEntity), keyed by
-- the definition's master product register id; the definition data (RecurringServiceProductDefinitionData) Java-serialized.
CREATE TABLE recurring_service_products (
	product_definition_id INTEGER,
	definition_data BYTEA,
	PRIMARY KEY (product_definition_id)
);

-- Bundle campaigns (BundleCampaignEntity) and their products (BundleCampaignProductEntity). The price, the campaign
-- codes plugin configuration and the product references are Java-serialized. Ids come from TABLE_SEQUENCES rows
-- 'BundleCampaignId' and 'BundleCampaignProductId'.
CREATE TABLE bundle_campaigns (
	id INTEGER,
	scope_type VARCHAR(255),
	scope_id INTEGER,
	name VARCHAR(255),
	state VARCHAR(255),
	start_time BIGINT,
	stop_time BIGINT,
	auto_add_products BOOLEAN,
	price BYTEA,
	prompt_type VARCHAR(255),
	prompt_text VARCHAR(2000),
	campaign_codes_plugin VARCHAR(255),
	campaign_codes_configuration BYTEA,
	basket_threshold NUMERIC,
	PRIMARY KEY (id)
);
CREATE TABLE bundle_campaign_products (
	id INTEGER,
	campaign_id INTEGER,
	required BOOLEAN NOT NULL DEFAULT FALSE,
	product_ref BYTEA,
	units INTEGER,
	PRIMARY KEY (id)
);
CREATE INDEX bundle_campaign_products_campaign_idx ON bundle_campaign_products (campaign_id);

-- Add-ons sold onto subscriptions (SubscriptionAddonEntity on SUBSCRIPTION_ADDON): the columns the table model lacks,
-- and the add-ons' secondary members. Ids come from TABLE_SEQUENCES row 'SubscriptionAddonId'.
ALTER TABLE subscription_addon ADD COLUMN quantity INTEGER NOT NULL DEFAULT 1;
ALTER TABLE subscription_addon ADD COLUMN use_individual_price BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE subscription_addon ADD COLUMN ending_time BIGINT;
ALTER TABLE subscription_addon ADD COLUMN last_modified BIGINT;
CREATE TABLE subscription_addon_persons (
	subscription_addon_id INTEGER NOT NULL,
	person_center INTEGER,
	person_id INTEGER
);
CREATE INDEX subscription_addon_persons_addon_idx ON subscription_addon_persons (subscription_addon_id);

-- Recurring services assigned to persons (RecurringServiceEntity on RECURRING_SERVICES): the person, the center, the
-- recurring service product definition (master product register id) and price it was sold with, its status, start and
-- stop. Their individual prices (RecurringServicePriceEntity); ids from TABLE_SEQUENCES row 'RecurringServicePriceId'.
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS person_center INTEGER;
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS person_id INTEGER;
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS center INTEGER;
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS product_definition_id INTEGER;
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS price NUMERIC;
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS status VARCHAR(255);
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS start_date DATE;
ALTER TABLE recurring_services ADD COLUMN IF NOT EXISTS stop_date DATE;
CREATE INDEX IF NOT EXISTS recurring_services_person_idx ON recurring_services (person_center, person_id);
CREATE TABLE IF NOT EXISTS recurring_service_prices (
	id INTEGER,
	recurring_service_id INTEGER,
	price NUMERIC,
	from_date DATE,
	employee_center INTEGER,
	employee_id INTEGER,
	status VARCHAR(255),
	PRIMARY KEY (id)
);
CREATE INDEX IF NOT EXISTS recurring_service_prices_service_idx ON recurring_service_prices (recurring_service_id);
