-- ClubLead schema: products, product groups, product types, campaigns, VAT types, inventory.
-- Tables and columns as the JPA entities and the table model (dk.talnotia.eclub.datamodel.tables) name them.

create table add_on_product (
	id integer,
	price_period_count integer,
	price_period_unit integer,
	product_definition_id integer,
	primary key (id)
);

create table age_groups (
	id integer,
	external_id varchar(255),
	max_age integer,
	max_age_time_unit varchar(255),
	min_age integer,
	min_age_time_unit varchar(255),
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	strict_min_age boolean,
	primary key (id)
);

create table booking_privilege_groups (
	id integer,
	frequency_restriction_count integer,
	frequency_restriction_include_no_show boolean,
	frequency_restriction_type integer,
	frequency_restriction_unit integer,
	frequency_restriction_value integer,
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table booking_privileges (
	id integer,
	group_id integer,
	in_advance_threshold integer,
	max_open integer,
	privilege_set integer,
	requires_manual_selection boolean,
	tentative_cutoff_time bytea,
	tentative_only boolean,
	time_config bytea,
	valid_for bytea,
	valid_from bigint,
	valid_to bigint,
	primary key (id)
);

create table bundle_campaign_usages (
	id  serial,
	campaign_id integer,
	invoice_line_center integer,
	invoice_line_id integer,
	invoice_line_sub_id integer,
	primary key (id)
);

create table campaign_code_usages (
	id integer,
	campaign_code_id integer,
	external_id varchar(255),
	usage_count integer,
	primary key (id)
);

create table campaign_codes (
	id integer,
	campaign_id integer,
	campaign_type varchar(255),
	code varchar(255),
	creation_time bigint,
	usage_count integer,
	usage_time bigint,
	primary key (id)
);

create table clipcardtypes (
	center integer,
	id integer,
	age_restriction_max_value integer,
	age_restriction_min_value integer,
	age_restriction_type smallint,
	age_restriction_value integer,
	assigned_staff_group integer,
	buyout_fee_percentage integer,
	buyoutfeeproduct_center integer,
	buyoutfeeproduct_id integer,
	clip_count integer,
	clipcard_usage_commission integer,
	clips_pack_size varchar(255),
	contract_template_id integer,
	ct_type smallint,
	info_text varchar(255),
	period_count integer,
	period_round varchar(255),
	period_unit integer,
	product_center integer,
	product_id integer,
	sex_restriction smallint,
	primary key (center, id)
);

create table delivery (
	center integer,
	id integer,
	supplier_center integer,
	supplier_id integer,
	primary key (center, id)
);

create table delivery_line (
	center integer,
	id integer,
	subid integer,
	primary key (center, id, subid)
);

create table installment_plan_configs (
	id integer,
	admin_fee_product integer,
	available_on_web boolean,
	contract_template_id integer,
	created bigint,
	deleted bigint,
	external_id varchar(255),
	first_inst_paid_in_pos boolean,
	initial_amount numeric(19, 2),
	installment_plan_type varchar(255),
	modified bigint,
	name varchar(255),
	property_configuration bytea,
	property_type varchar(255),
	quantity numeric(19, 2),
	ref_center integer,
	ref_globalid varchar(255),
	ref_id integer,
	ref_program_type_id integer,
	ref_type varchar(255),
	roles varchar(255),
	rounding varchar(255),
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	threshold integer,
	type varchar(255),
	version bigint,
	primary key (id)
);

create table installment_plans (
	id integer,
	amount numeric(19, 2),
	collect_agreement_center integer,
	collect_agreement_id integer,
	collect_agreement_subid integer,
	creation_time bigint,
	employee_center integer,
	employee_id integer,
	end_date date,
	installements_count integer,
	ip_config_id integer,
	last_modified bigint,
	name varchar(255),
	person_center integer,
	person_id integer,
	single_booking_date date,
	version bigint,
	primary key (id)
);

create table inventories (
	id integer,
	center integer,
	default_inventory boolean,
	name varchar(255),
	state varchar(255),
	primary key (id)
);

create table inventory_trans (
	id integer,
	account_tran_center integer,
	account_tran_id integer,
	account_tran_subid integer,
	book_time bigint,
	entry_time bigint,
	first_source_id integer,
	had_report_role boolean,
	product_center integer,
	product_id integer,
	quantity integer,
	ref_center integer,
	ref_id integer,
	ref_subid integer,
	ref_type integer,
	remaining integer,
	source_id integer,
	type varchar,
	unit_value numeric,
	primary key (id)
);

create table master_prod_and_prod_grp_link (
	master_product_id integer,
	product_group_id integer
);

create table master_product_and_product_group_link (
	master_product_id integer,
	product_group_id integer
);

create table master_vat_types (
	id integer,
	available boolean,
	definition boolean,
	external_id varchar,
	globalid varchar,
	master_account varchar,
	name varchar,
	orig_rate numeric,
	rate numeric,
	scope_id integer,
	scope_type varchar,
	primary key (id)
);

create table masteraccountregister (
	id integer,
	atype integer,
	available boolean,
	definition boolean,
	external_id varchar,
	globalid varchar,
	name varchar,
	sales_tax_configuration_global_id varchar,
	scope_id integer,
	scope_type varchar,
	trans_rebook_configuration bytea,
	trans_rebook_rule_type varchar,
	primary key (id)
);

create table masterproductgroups (
	id integer,
	converted_id integer,
	globalid varchar(255),
	managerrole integer,
	name varchar(255),
	showinsale boolean,
	primary key (id)
);

create table masterproductregister (
	id integer,
	admin_fee_config_id integer,
	buyout_fee_config_id integer,
	buyout_fee_percentage integer,
	cached_external_id varchar(255),
	cached_externalid varchar,
	cached_productcostprice numeric(19, 2),
	cached_productname varchar(255),
	cached_productprice numeric(19, 2),
	cached_producttype integer,
	change_requiredrole integer,
	clearing_house_restriction integer,
	clipcard_pack_size varchar(255),
	commissionable varchar(255),
	contract_template_id integer,
	creation_account_config_id integer,
	definition_key integer,
	documentation_settings_id integer,
	family_membership_type varchar(255),
	flat_rate_commission numeric(19, 2),
	freeze_price_percentage integer,
	globalid varchar(255),
	has_future_price_change boolean,
	info_text varchar(255),
	last_modified bigint,
	last_state_change bigint,
	mapi_description varchar(255),
	mapi_rank integer,
	mapi_selling_points varchar(255),
	masterproductgroup integer,
	masterproductregistertype integer,
	period_commission integer,
	primary_product_group_id integer,
	print_qr_on_receipt boolean,
	product bytea,
	product_account_config_id integer,
	prorata_account_config_id integer,
	recurring_clipcard_clips integer,
	recurring_clipcard_id integer,
	sale_startup_clipcard boolean,
	sales_commission integer,
	sales_units integer,
	scope_id integer,
	scope_type varchar(255),
	single_use boolean,
	state varchar(255),
	use_contract_template boolean,
	use_documentation_settings boolean,
	webname varchar(255),
	primary key (id)
);

create table mpr_installment_plan_config_link (
	id integer,
	installment_plan_config_id integer,
	selecting_product_id integer,
	primary key (id)
);

create table product_account_configurations (
	id integer,
	blocked boolean,
	defer_lia_account_globalid varchar(255),
	defer_rev_account_globalid varchar(255),
	expenses_account_globalid varchar(255),
	inventory_account_globalid varchar(255),
	name varchar(255),
	product_account_type varchar(255),
	refund_account_globalid varchar(255),
	sales_account_globalid varchar(255),
	scope_id integer,
	scope_type varchar(255),
	write_off_account_globalid varchar(255),
	primary key (id)
);

create table product_and_product_group_link (
	product_center integer,
	product_group_id integer,
	product_id integer
);

create table product_availability (
	id integer,
	product_master_key integer,
	scope_id integer,
	scope_type varchar(255),
	primary key (id)
);

create table product_group (
	id integer,
	client_profile_id integer,
	colour_group_id integer,
	description varchar(255),
	dimension_product_group_id integer,
	exclude_from_member_count boolean,
	exclude_from_product_cleaning boolean,
	external_id varchar(255),
	hide_in_report_parameters boolean,
	in_subscription_sales boolean,
	include_in_termination_policy boolean,
	installment_plans_enabled boolean,
	last_modified bigint,
	name varchar(255),
	parent_product_group_id integer,
	product_account_config_id integer,
	ranking integer,
	scope_id integer,
	scope_type varchar(255),
	show_in_shop boolean,
	show_on_web boolean,
	single_product_in_basket boolean,
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table product_privileges (
	id integer,
	disable_min_price boolean,
	price_modification bytea,
	privilege_set integer,
	purchase_right boolean,
	ref_center integer,
	ref_globalid varchar(255),
	ref_id integer,
	ref_type varchar(255),
	valid_for bytea,
	valid_from bigint,
	valid_to bigint,
	primary key (id)
);

create table products (
	center integer,
	id integer,
	assigned_staff_group integer,
	blocked boolean,
	coment varchar(255),
	commissionable varchar(255),
	cost_price numeric(19, 2),
	external_id varchar(255),
	flat_rate_commission numeric(19, 2),
	globalid varchar(255),
	ipc_available boolean,
	last_modified bigint,
	last_recount_date bigint,
	mapi_description varchar(255),
	mapi_rank integer,
	mapi_selling_points varchar(255),
	max_buy_qty integer,
	max_buy_qty_period integer,
	max_buy_qty_period_type integer,
	min_price numeric(19, 2),
	name varchar(255),
	needs_privilege boolean,
	override_price_and_text_role integer,
	period_commission integer,
	price numeric(19, 2),
	primary_product_group_id integer,
	print_qr_on_receipt boolean,
	product_account_config_id integer,
	product_account_configuration_id integer,
	ptype integer,
	requiredrole integer,
	restriction_type integer,
	returnable boolean,
	role_id integer,
	sales_commission integer,
	sales_units integer,
	show_in_sale boolean,
	show_on_mobile_api boolean,
	show_on_web boolean,
	single_use boolean,
	sold_outside_home_center boolean,
	webname varchar(255),
	primary key (center, id)
);

create table sales_tax_conf_vat_type_link (
	id integer,
	master_vat_type_global_id varchar(255),
	sales_tax_configuration_id integer,
	primary key (id)
);

create table sales_tax_configuration (
	id integer,
	primary key (id)
);

create table startup_campaign (
	id integer,
	apply_to_existing_addon_sales boolean,
	available_scopes bytea,
	binding_end_date bytea,
	campaign_apply_for varchar(255),
	campaign_codes_configuration bytea,
	campaign_codes_plugin varchar(255),
	configuration bytea,
	endtime bigint,
	free_period bytea,
	name varchar(255),
	period bytea,
	scope_id integer,
	scope_type varchar(255),
	starttime bigint,
	state varchar(255),
	web_text varchar(255),
	primary key (id)
);

create table startup_campaign_subscription (
	id integer,
	ref_center integer,
	ref_globalid varchar(255),
	ref_id integer,
	ref_type varchar(255),
	startup_campaign integer,
	startup_campaign_id integer,
	primary key (id)
);

create table subscriptiontypes (
	center integer,
	id integer,
	add_on_to_center integer,
	add_on_to_id integer,
	adminfeeproduct_center integer,
	adminfeeproduct_id integer,
	age_restriction_max_value integer,
	age_restriction_min_value integer,
	age_restriction_type smallint,
	age_restriction_value integer,
	auto_stop_on_binding_end_date boolean,
	autorenew_binding_count integer,
	autorenew_binding_notice_count integer,
	autorenew_binding_notice_unit varchar(255),
	autorenew_binding_unit varchar(255),
	bindingperiodcount integer,
	buyout_fee_percentage integer,
	buyoutfeeproduct_center integer,
	buyoutfeeproduct_id integer,
	can_be_reassigned boolean,
	change_requiredrole integer,
	clearing_house_restriction integer,
	documentation_setting_id integer,
	extend_binding_by_initial boolean,
	extend_binding_by_prorata boolean,
	family_membership_type varchar(255),
	floatingperiod boolean,
	freeze_price_percentage integer,
	freezelimit bytea,
	freezeperiodproduct_center integer,
	freezeperiodproduct_id integer,
	freezestartupproduct_center integer,
	freezestartupproduct_id integer,
	info_text varchar(255),
	initialperiodcount integer,
	is_addon_subscription boolean,
	is_member_operations_restricted_around_deduction_date boolean,
	is_price_update_excluded boolean,
	member_operations_restricted_days_after_deduction_date integer,
	member_operations_restricted_days_before_deduction_date integer,
	periodcount integer,
	periodunit integer,
	productnew_center integer,
	productnew_id integer,
	prorataperiodcount integer,
	prorataproduct_center integer,
	prorataproduct_id integer,
	rank integer,
	reactivation_allowed boolean,
	reassign_product_center integer,
	reassign_product_id integer,
	reassign_restrict_quantity integer,
	reassign_restrict_span_unit integer,
	reassign_restrict_span_value integer,
	reassign_restrict_type_id integer,
	reassign_template integer,
	rec_clipcard_pack_size varchar(255),
	rec_clipcard_product_center integer,
	rec_clipcard_product_clips integer,
	rec_clipcard_product_id integer,
	recurring_clipcard_product_center integer,
	recurring_clipcard_product_clips integer,
	recurring_clipcard_product_id integer,
	recurring_clipcard_type_id integer,
	renew_window integer,
	renewal_requires_privilege boolean,
	roundup_end_unit integer,
	sale_startup_clipcard boolean,
	sex_restriction smallint,
	st_type smallint,
	start_date_limit_count integer,
	start_date_limit_unit varchar(255),
	start_date_restriction varchar(255),
	transferproduct_center integer,
	transferproduct_id integer,
	unrestricted_freeze_allowed boolean,
	use_individual_price boolean,
	primary key (center, id)
);

create table supplier (
	center integer,
	id integer,
	active boolean,
	company_center integer,
	company_id integer,
	delivery_time_unit integer,
	delivery_time_value integer,
	external_id varchar(255),
	finance_account_globalid varchar(255),
	scope_id integer,
	scope_type varchar(255),
	primary key (center, id)
);

create table vat_types (
	center integer,
	id integer,
	external_id varchar,
	name varchar,
	rate numeric,
	primary key (center, id)
);

create table vending_machine_slides (
	id integer,
	name varchar(255),
	product_capacity integer,
	product_center integer,
	product_id integer,
	vending_machine_id integer,
	primary key (id)
);
