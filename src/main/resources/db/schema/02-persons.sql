-- ClubLead schema: persons, employees and roles, journal entries, messages, to-dos, documentation and privileges.
-- Tables and columns as the JPA entities and the table model (dk.talnotia.eclub.datamodel.tables) name them.

create table companyagreements (
	center integer,
	id integer,
	subid integer,
	activation_date date,
	availability varchar(255),
	blocked boolean,
	cash_subscription_stop_date boolean,
	contactcenter integer,
	contactid integer,
	creation_date date,
	documentation_interval integer,
	documentation_interval_unit integer,
	documentation_required boolean,
	employee_number_required boolean,
	external_id varchar(255),
	family_corporate_status integer,
	last_member_update bigint,
	last_modified bigint,
	max_family_corporate integer,
	name varchar(255),
	ref varchar(255),
	require_other_payer boolean,
	roleid integer,
	start_date date,
	state integer,
	stop_new_date date,
	target_employee_count integer,
	target_time bigint,
	terms varchar(255),
	web_text varchar(255),
	primary key (center, id, subid)
);

create table custom_journal_document_types (
	id integer,
	availability varchar(255),
	definition_data bytea,
	definition_id integer,
	override_data bytea,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	primary key (id)
);

create table data_cleaning_in (
	id integer,
	exchanged_file_id integer,
	primary key (id)
);

create table data_cleaning_in_line (
	data_cleaning_in_id integer,
	line_state varchar(255),
	line_type varchar(255),
	person_center integer,
	person_id integer
);

create table data_cleaning_monitoring_period (
	monitoring_stop_time bigint,
	person_center integer,
	person_id integer
);

create table do_not_contact (
	id integer,
	creation_date date,
	creation_employee_center integer,
	creation_employee_id integer,
	creation_type varchar(255),
	deletion_date date,
	deletion_employee_center integer,
	deletion_employee_id integer,
	deletion_file varchar(255),
	origin_file varchar(255),
	scope_id integer,
	scope_type varchar(255),
	source varchar(255),
	state varchar(255),
	target varchar(255),
	target_type varchar(255),
	version bigint,
	primary key (id)
);

create table documentation_requirement_items (
	id integer,
	documentation_requirement_id integer,
	instance_center integer,
	instance_id integer,
	instance_subid integer,
	item_type_key integer,
	journal_entry_id integer,
	name varchar(255),
	state varchar(255),
	type varchar(255),
	primary key (id)
);

create table documentation_requirements (
	id integer,
	creation_time bigint,
	documentation_setting_id integer,
	person_center integer,
	person_id integer,
	state varchar(255),
	primary key (id)
);

create table documentation_settings (
	id integer,
	availability varchar(255),
	definition_data bytea,
	definition_id integer,
	override_data bytea,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	primary key (id)
);

create table employee_login_attempts (
	client_instance varchar,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	ignore boolean,
	success boolean
);

create table employee_login_tokens (
	id integer,
	created_at bigint,
	employee_center integer,
	employee_id integer,
	last_used bigint,
	token varchar,
	primary key (id)
);

create table employee_password_history (
	id integer,
	employee_center integer,
	employee_id integer,
	end_date date,
	log_date bigint,
	password varchar(255),
	password_hash varchar(255),
	password_hash_method integer,
	start_date date,
	primary key (id)
);

create table employees (
	center integer,
	id integer,
	block_status_changed_at bigint,
	blocked boolean,
	created_at bigint,
	employee_set_password_center integer,
	employee_set_password_id integer,
	enterprise_subject varchar(255),
	last_login date,
	passwd varchar(255),
	passwd_expiration date,
	passwd_expiration_warned boolean,
	passwd_never_expires boolean,
	password_hash varchar(255),
	password_hash_method integer,
	pause_messages boolean,
	personcenter integer,
	personid integer,
	sales_pin varchar(255),
	skip_set_pwd_before_expiring boolean,
	use_api boolean,
	primary key (center, id)
);

create table employeesroles (
	center integer,
	id integer,
	subid integer,
	roleid integer,
	scope_id integer,
	scope_type varchar(255),
	primary key (center, id, subid)
);

create table implied_roles (
	implied integer,
	roleid integer,
	scope_selection varchar(255),
	primary key (implied, roleid)
);

create table journal_entry_and_role_link (
	journalentry_id integer
);

create table journal_entry_signatures (
	journalentry_id integer,
	signature_center integer
);

create table journalentries (
	id integer,
	big_text bytea,
	big_text_encrypted bytea,
	creation_time bigint,
	creatorcenter integer,
	creatorid integer,
	custom_type integer,
	document bytea,
	document_layout integer,
	document_mimetype varchar(255),
	document_name varchar(255),
	encryption_time bigint,
	expiration_date date,
	issue_date date,
	jetype smallint,
	last_modified bigint,
	name varchar(255),
	person_center integer,
	person_id integer,
	person_subid integer,
	ref_center integer,
	ref_globalid varchar(255),
	ref_id integer,
	ref_subid integer,
	replaced_by integer,
	s3bucket varchar(255),
	s3key varchar(255),
	signable boolean,
	state varchar(20),
	text varchar(255),
	text_encrypted varchar(255),
	primary key (id)
);

create table journalentry_and_role_link (
	journalentry_id integer,
	role_id integer
);

create table journalentry_multiple_ref (
	ref_id integer,
	ref_center integer,
	journalentry_id integer,
	primary key (ref_id, ref_center, journalentry_id)
);

create table journalentry_signatures (
	id integer,
	height real,
	journalentry_id integer,
	name varchar(255),
	page integer,
	position_left real,
	position_top real,
	rank integer,
	reason integer,
	signature_center integer,
	signature_id integer,
	width real,
	primary key (id)
);

create table message_attachments (
	id integer,
	attachment_filename varchar(255),
	attachment_mimetype varchar(255),
	attachment_mimevalue bytea,
	message_center integer,
	message_id integer,
	message_subid integer,
	s3bucket varchar(255),
	s3key varchar(255),
	primary key (id)
);

create table message_type_config_options (
	delivery_method_id integer,
	event_type_config_id integer,
	ranking integer,
	template_id integer,
	availability_period_id integer,
	charge_product varchar(255),
	delay_in_days integer,
	message_category_id varchar(255),
	receiver_address_type integer,
	schedule varchar(255),
	sender_address_type integer,
	primary key (delivery_method_id, event_type_config_id, ranking, template_id)
);

create table messages (
	center integer,
	id integer,
	subid integer,
	delivered_by_center integer,
	delivered_by_id integer,
	delivery_ref varchar(255),
	deliverycode smallint,
	deliverymethod smallint,
	earliest_delivery_time bigint,
	expiretime bigint,
	invoice_line_center integer,
	invoice_line_id integer,
	invoice_line_subid integer,
	last_modified bigint,
	message_type_id integer,
	messagecategory varchar(255),
	mimetype varchar(255),
	mimevalue bytea,
	payload varchar(255),
	payload_type varchar(255),
	receivedtime bigint,
	receiver_address_type integer,
	reference varchar(255),
	s3bucket varchar(255),
	s3key varchar(255),
	sender_address_type integer,
	sender_ext_ref varchar(255),
	sendercenter integer,
	senderid integer,
	senttime bigint,
	subject varchar(255),
	templateid integer,
	templatetype smallint,
	use_work_address boolean,
	primary key (center, id, subid)
);

create table messages_of_todos (
	center integer,
	id integer,
	message_center integer,
	message_id integer,
	message_subid integer
);

create table person_change_logs (
	id integer,
	change_attribute varchar,
	change_source varchar,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	new_value varchar,
	person_center integer,
	person_id integer,
	previous_entry_id integer,
	primary key (id)
);

create table person_ext_attrs (
	center integer,
	id integer,
	name varchar(255),
	encrypted_value varchar(255),
	encryption_time bigint,
	last_edit_time bigint,
	mimetype varchar(255),
	mimevalue bytea,
	personcenter integer,
	personid integer,
	txtvalue varchar(255),
	primary key (center, id, name)
);

create table person_login_tokens (
	id integer,
	created_at bigint,
	person_center integer,
	person_id integer,
	token varchar(255),
	usage_type varchar(255),
	primary key (id)
);

create table person_staff_groups (
	id integer,
	commissionable boolean,
	last_modified bigint,
	person_center integer,
	person_id integer,
	salary numeric(19, 2),
	scope_id integer,
	scope_type varchar(255),
	staff_group_id integer,
	primary key (id)
);

create table persons (
	center integer,
	id integer,
	accumulated_memberdays integer,
	address1 varchar(255),
	address2 varchar(255),
	address3 varchar(255),
	birthdate date,
	blacklisted smallint,
	city varchar(255),
	co_name varchar(255),
	country varchar(255),
	current_person_center integer,
	current_person_id integer,
	encrypted_ssn varchar(255),
	encryption_time bigint,
	external_id varchar(255),
	first_active_start_date date,
	firstname varchar(255),
	friends_allowance integer,
	fullname varchar(255),
	fullname_search varchar,
	last_active_end_date date,
	last_active_start_date date,
	last_modified bigint,
	lastname varchar(255),
	member_status integer,
	member_status_context integer,
	memberdays integer,
	middlename varchar(255),
	national_id varchar(255),
	nickname varchar(255),
	password_hash varchar(255),
	password_reset_token varchar(255),
	password_reset_token_exp bigint,
	password_reset_token_used boolean,
	persontype smallint,
	pincode varchar(255),
	prefer_invoice_by_email boolean,
	resident_id varchar(255),
	sex char(1),
	ssn varchar(255),
	state varchar(255),
	status smallint,
	suspension_external_note integer,
	suspension_internal_note integer,
	transfers_current_prs_center integer,
	transfers_current_prs_id integer,
	zipcode varchar(255),
	primary key (center, id)
);

create table postal_addresses (
	id integer,
	address_line_1 varchar(255),
	address_line_2 varchar(255),
	address_line_3 varchar(255),
	city varchar(255),
	co_name varchar(255),
	country varchar(255),
	postal_code varchar(255),
	postal_strictness varchar(255),
	province varchar(255),
	street_name varchar(255),
	street_number varchar(255),
	primary key (id)
);

create table preferred_centers (
	person_center integer,
	person_id integer,
	preferred_center integer,
	primary key (person_center, person_id, preferred_center)
);

create table privilege_caches (
	grant_id integer,
	person_center integer,
	person_id integer,
	privilege_id integer
);

create table privilege_grants (
	id integer,
	extension boolean,
	frequency_restriction_target varchar,
	granter_center integer,
	granter_globalid varchar,
	granter_id integer,
	granter_service varchar,
	granter_subid integer,
	privilege_set integer,
	punishment integer,
	sponsorship_amount numeric,
	sponsorship_name varchar,
	sponsorship_rounding varchar,
	usage_duration_round varchar,
	usage_duration_unit integer,
	usage_duration_value integer,
	usage_product varchar,
	usage_quantity integer,
	usage_use_at_planning boolean,
	valid_from bigint,
	valid_to bigint,
	primary key (id)
);

create table privilege_sanctions (
	id integer,
	configuration bytea,
	name varchar(255),
	restrict_by_access_group boolean,
	restriction_count integer,
	restriction_span_unit integer,
	restriction_span_value integer,
	scope_id integer,
	scope_type varchar(255),
	service_id varchar(255),
	state varchar(255),
	primary key (id)
);

create table privilege_set_groups (
	id integer,
	name varchar(255),
	role_id integer,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table privilege_set_includes (
	id integer,
	child_id integer,
	parent_id integer,
	valid_from bigint,
	valid_to bigint,
	primary key (id)
);

create table privilege_sets (
	id integer,
	blocked_on bigint,
	booking_window bytea,
	booking_window_period_id integer,
	description varchar(255),
	frequency_count integer,
	frequency_include_no_show boolean,
	frequency_span_unit integer,
	frequency_span_value integer,
	frequency_type integer,
	multi_access_count integer,
	multi_access_span_unit integer,
	multi_access_span_value integer,
	multi_access_type integer,
	name varchar(255),
	privilege_set_group_id integer,
	reusable boolean,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	time_restriction bytea,
	time_restriction_period_id integer,
	primary key (id)
);

create table privilege_usages (
	id integer,
	count integer,
	deduction_key varchar,
	grant_id integer,
	last_modified bigint,
	misuse_state varchar(30),
	person_center integer,
	person_id integer,
	priv_grant_id integer,
	privilege_id integer,
	privilege_type varchar(30),
	punishment_key varchar,
	source_center integer,
	source_globalid varchar,
	source_id integer,
	source_subid integer,
	state varchar(30),
	target_center integer,
	target_globalid varchar,
	target_id integer,
	target_service varchar,
	target_start_time bigint,
	target_subid integer,
	primary key (id)
);

create table public_message_persons (
	center integer,
	id integer,
	referred_id integer,
	deleted boolean,
	delivery_code integer,
	read boolean,
	primary key (center, id, referred_id)
);

create table public_messages (
	id integer,
	body varchar(2000),
	created_at bigint,
	created_by_center integer,
	created_by_id integer,
	deleted boolean,
	deleted_at bigint,
	deleted_by_center integer,
	deleted_by_id integer,
	important boolean,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	subject varchar(250),
	valid_from bigint,
	valid_to bigint,
	version bigint,
	primary key (id)
);

create table push_device_tokens (
	id integer,
	device_token varchar(255),
	environment varchar(255),
	person_center integer,
	person_id integer,
	platform varchar(255),
	register_date_time bigint,
	version bigint,
	primary key (id)
);

create table question_answers (
	number_answer integer,
	question_id integer,
	questionnaire_answer_center integer,
	questionnaire_answer_id integer
);

create table questionnaire_answers (
	center integer,
	id integer,
	subid integer,
	completed boolean,
	log_time bigint,
	questionnaire_campaign_id integer,
	primary key (center, id, subid)
);

create table receiver_groups (
	id integer,
	available_scopes bytea,
	blocked boolean,
	campaign_codes_configuration bytea,
	campaign_codes_plugin varchar(255),
	configuration bytea,
	creation_time bigint,
	creator_center integer,
	creator_id integer,
	free_text varchar(255),
	last_edit_time bigint,
	last_editor_center integer,
	last_editor_id integer,
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	start_time bigint,
	stop_time bigint,
	type varchar(255),
	web_text varchar(255),
	primary key (id)
);

create table relatives (
	center integer,
	id integer,
	subid integer,
	expiredate date,
	family_allow_card_on_file varchar(255),
	relativecenter integer,
	relativeid integer,
	relativesubid integer,
	rtype smallint,
	status smallint,
	primary key (center, id, subid)
);

create table roles (
	id integer,
	blocked boolean,
	config_type varchar(255),
	description varchar(255),
	is_action boolean,
	masterroleid integer,
	rolename varchar(255),
	scope_id integer,
	scope_type varchar(255),
	system_id integer,
	primary key (id)
);

create table selectable_role_groups (
	group_purpose_id integer,
	role_id integer,
	primary key (group_purpose_id, role_id)
);

create table signature (
	center integer,
	id integer,
	creation_time bigint,
	device_key varchar(255),
	document_hash varchar(255),
	document_receipt bigint,
	signature_document bytea,
	signature_hash varchar(255),
	signature_image bytea,
	signature_image_mimetype varchar(255),
	signature_receipt bigint,
	signed_document bytea,
	signed_document_mimetype varchar(255),
	primary key (center, id)
);

create table sms (
	center integer,
	id integer,
	ack_code varchar(255),
	ack_text varchar(255),
	message_center integer,
	message_id integer,
	message_sub_id integer,
	reference_id integer,
	state integer,
	primary key (center, id)
);

create table staff_bio (
	id integer,
	created_at bigint,
	creator_center integer,
	creator_id integer,
	description varchar(255),
	last_modified bigint,
	selling_points json,
	staff_center integer,
	staff_id integer,
	primary key (id)
);

create table staff_groups (
	id integer,
	commissionable boolean,
	default_salary numeric(19, 2),
	external_reference varchar(255),
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table staff_usage (
	key integer,
	available_for_substitution boolean,
	available_for_substitution_time bigint,
	booking_center integer,
	booking_id integer,
	cancellation_time bigint,
	configuration integer,
	configuration_id integer,
	conflict boolean,
	original_staff_center integer,
	original_staff_id integer,
	parent_booking_center integer,
	parent_booking_id integer,
	person_center integer,
	person_id integer,
	salary numeric,
	starttime bigint,
	state varchar,
	stoptime bigint,
	primary key (key)
);

create table substitut_preferences_centers (
	center integer,
	id integer,
	subid integer,
	primary key (center, id, subid)
);

create table substitution_cases (
	center integer,
	id integer,
	primary key (center, id)
);

create table substitution_person_cases (
	center integer,
	id integer,
	subid integer,
	primary key (center, id, subid)
);

create table template_signatures (
	id integer,
	height real,
	name varchar(255),
	page integer,
	position_left real,
	position_top real,
	rank integer,
	reason integer,
	template_id integer,
	width real,
	primary key (id)
);

create table templates (
	id integer,
	description varchar(255),
	document bytea,
	document_mimetype varchar(255),
	layout integer,
	method integer,
	output_mime_type varchar(255),
	scope_id integer,
	scope_type varchar(255),
	sign boolean,
	type integer,
	using_default boolean,
	primary key (id)
);

create table todo_groups (
	id integer,
	comments varchar(255),
	external_id varchar(255),
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table todocomments (
	center integer,
	id integer,
	subid integer,
	action varchar(255),
	coment varchar(255),
	comment_time bigint,
	employeecenter integer,
	employeeid integer,
	todo_id integer,
	primary key (center, id, subid)
);

create table todos (
	center integer,
	id integer,
	assignedtocenter integer,
	assignedtoid integer,
	creation_time bigint,
	creatorcenter integer,
	creatorid integer,
	deadline bigint,
	personcenter integer,
	personid integer,
	status integer,
	subject varchar(255),
	todo_group_id integer,
	todo_type integer,
	primary key (center, id)
);
