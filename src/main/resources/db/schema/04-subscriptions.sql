-- ClubLead schema: subscriptions and their periods, clip cards, payment cycles.
-- Tables and columns as the JPA entities and the table model (dk.talnotia.eclub.datamodel.tables) name them.

create table advance_notices (
	id integer,
	agreement_center integer,
	agreement_id integer,
	agreement_subid integer,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	next_deduction_amount numeric(19, 2),
	next_deduction_date date,
	normal_deduction_amount numeric(19, 2),
	s3bucket varchar(255),
	s3key varchar(255),
	source_id integer,
	source_type varchar(255),
	status varchar(255),
	template_data bytea,
	primary key (id)
);

create table agreement_change_logs (
	id integer,
	agreement_center integer,
	agreement_id integer,
	agreement_subid integer,
	clearing_in integer,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	log_date date,
	state integer,
	text varchar(255),
	primary key (id)
);

create table card_clip_usages (
	id integer,
	activation_timestamp bigint,
	cancellation_timestamp bigint,
	card_center integer,
	card_id integer,
	card_subid integer,
	clips integer,
	state varchar(255),
	time bigint,
	type varchar(255),
	primary key (id)
);

create table clipcards (
	center integer,
	id integer,
	subid integer,
	assigned_staff_center integer,
	assigned_staff_group integer,
	assigned_staff_id integer,
	blocked boolean,
	booking_program_activity_id integer,
	booking_program_id integer,
	cancellation_time bigint,
	cancelled boolean,
	clipcardtype_id integer,
	clips_initial integer,
	clips_left integer,
	comment varchar(255),
	creditline_center integer,
	creditline_id integer,
	creditline_subid integer,
	finished boolean,
	finished_due_to_expiration boolean,
	invoiceline_center integer,
	invoiceline_id integer,
	invoiceline_subid integer,
	last_modified bigint,
	overdue_since bigint,
	owner_center integer,
	owner_id integer,
	recurring_participation_id integer,
	refmain_center integer,
	refmain_id integer,
	transfer_from_clipcard_center integer,
	transfer_from_clipcard_id integer,
	transfer_from_clipcard_subid integer,
	valid_from bigint,
	valid_until bigint,
	primary key (center, id, subid)
);

create table payment_cycle_config (
	id integer,
	booking_date integer,
	cashcollection_delay integer,
	collect_future_days integer,
	company boolean,
	cycle_type varchar(255),
	day_in_interval integer,
	days_before_due integer,
	deduction_date integer,
	deduction_days_allowed varchar(255),
	exclude_collection_on_debt boolean,
	interval integer,
	interval_type integer,
	name varchar(255),
	notify_deduction_change boolean,
	pay_req_notification_mode varchar(255),
	payment_coll_policy integer,
	recollect_account_balance boolean,
	refunds_enablement_mode varchar(255),
	relative_renewal_days integer,
	renewal_policy integer,
	scope_id integer,
	scope_type varchar(255),
	sign_off_deadline integer,
	sign_up_deadline integer,
	skip_extra_collection boolean,
	primary key (id)
);

create table payment_cycle_deduction_day_plugins (
	id integer,
	configuration bytea,
	payment_cycle_config_id integer,
	plugin_id varchar(255),
	position integer,
	primary key (id)
);

create table recurring_services (
	id integer,
	billed_until_date date,
	primary key (id)
);

create table spp_invoicelines_link (
	invoiceline_center integer,
	invoiceline_id integer,
	invoiceline_subid integer,
	period_center integer,
	period_id integer,
	period_subid integer,
	subscription_period_part_center integer,
	subscription_period_part_id integer,
	subscription_period_part_subid integer
);

create table subscription_addon (
	id integer,
	addon_product_id integer,
	binding_end_date date,
	cancelled boolean,
	center_id integer,
	creation_time bigint,
	employee_creator_center integer,
	employee_creator_id integer,
	end_date date,
	individual_price_per_unit numeric,
	sales_interface integer,
	start_date date,
	subscription_center integer,
	subscription_id integer,
	primary key (id)
);

create table subscription_blocked_period (
	id integer,
	cancel_employee_center integer,
	cancel_employee_id integer,
	cancel_time bigint,
	employee_center integer,
	employee_id integer,
	end_date date,
	entry_time bigint,
	freeze_period_id integer,
	main_reduced_period_id integer,
	start_date date,
	state varchar(255),
	subscription_center integer,
	subscription_id integer,
	text varchar(255),
	type varchar(255),
	primary key (id)
);

create table subscription_change (
	cancel_time bigint,
	change_time bigint,
	effect_date date,
	old_subscription_center integer,
	old_subscription_id integer,
	type varchar(255)
);

create table subscription_change_fees (
	id integer,
	change_fee_percentage integer,
	change_fee_product integer,
	created timestamp,
	deleted timestamp,
	modified timestamp,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	subscr_type_from integer,
	subscr_type_to integer,
	type varchar(255),
	use_remaining_contract_value boolean,
	version bigint,
	primary key (id)
);

create table subscription_freeze_period (
	id integer,
	cancel_employee_center integer,
	cancel_employee_id integer,
	cancel_interface_type integer,
	cancel_time bigint,
	employee_center integer,
	employee_id integer,
	end_date date,
	end_notified boolean,
	entry_interface_type integer,
	entry_time bigint,
	last_modified bigint,
	start_date date,
	start_invoice_line_center integer,
	start_invoice_line_id integer,
	start_invoice_line_subid integer,
	state varchar(255),
	subscription_center integer,
	subscription_id integer,
	text varchar(255),
	type varchar(255),
	primary key (id)
);

create table subscription_price (
	cancelled boolean,
	from_date date,
	price numeric,
	subscription_center integer,
	subscription_id integer,
	to_date date
);

create table subscription_reduced_period (
	id integer,
	cancel_employee_center integer,
	cancel_employee_id integer,
	cancel_time bigint,
	employee_center integer,
	employee_id integer,
	end_date date,
	entry_time bigint,
	freeze_period_id integer,
	main_reduced_period_id integer,
	start_date date,
	state varchar(255),
	subscription_center integer,
	subscription_id integer,
	text varchar(255),
	type varchar(255),
	primary key (id)
);

create table subscription_retention_campaigns (
	id integer,
	campaign_code_id integer,
	campaign_id integer,
	subscription_center integer,
	subscription_id integer,
	primary key (id)
);

create table subscription_sales (
	id integer,
	cancellation_date date,
	cancellation_employee_center integer,
	cancellation_employee_id integer,
	employee_center integer,
	employee_id integer,
	end_date date,
	owner_center integer,
	owner_id integer,
	owner_type integer,
	persons_company_center integer,
	persons_company_id integer,
	persons_owner_center integer,
	persons_owner_id integer,
	price_admin_fee numeric,
	price_admin_fee_discount numeric,
	price_admin_fee_sponsored numeric,
	price_initial numeric,
	price_initial_discount numeric,
	price_initial_sponsored numeric,
	price_new numeric,
	price_new_discount numeric,
	price_new_sponsored numeric,
	price_period numeric,
	price_prorata numeric,
	price_prorata_discount numeric,
	price_prorata_sponsored numeric,
	product_center integer,
	product_id integer,
	sales_date date,
	start_date date,
	subscription_center integer,
	subscription_id integer,
	subscription_type_center integer,
	subscription_type_id integer,
	subscription_type_type integer,
	subscriptiontype_center integer,
	subscriptiontype_id integer,
	termination_date date,
	type integer,
	primary key (id)
);

create table subscriptionperiodparts (
	center integer,
	id integer,
	subid integer,
	addons_price numeric,
	campaign_code_id integer,
	cancellation_time bigint,
	entry_time bigint,
	from_date date,
	had_hard_close_role boolean,
	period_number integer,
	prorata_sessions integer,
	prorata_sessions_total integer,
	spp_state integer,
	spp_type integer,
	subscription_price numeric,
	sync_date date,
	to_date date,
	primary key (center, id, subid)
);

create table subscriptions (
	center integer,
	id integer,
	billed_until_date date,
	binding_end_date date,
	binding_price numeric,
	campaign_code_id integer,
	center_id integer,
	creation_time bigint,
	creator_center integer,
	creator_id integer,
	end_date date,
	end_date_auto_binding_end_date date,
	extended_to_center integer,
	extended_to_id integer,
	family_id integer,
	individual_price boolean,
	installment_plan_id integer,
	is_change_restricted boolean,
	is_price_update_excluded boolean,
	is_stop_requested_by_member boolean,
	last_modified bigint,
	owner_center integer,
	owner_id integer,
	rec_clipcard_clips integer,
	refmain_center integer,
	refmain_id integer,
	saved_free_days integer,
	saved_free_months integer,
	start_date date,
	state integer,
	sub_comment varchar,
	sub_state integer,
	subscription_price numeric,
	subscriptiontype_center integer,
	subscriptiontype_id integer,
	primary key (center, id)
);
