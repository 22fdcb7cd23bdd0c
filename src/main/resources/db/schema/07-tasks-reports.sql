-- ClubLead schema: tasks and workflows, extracts, KPIs, reports, exchanged files.
-- Tables and columns as the JPA entities and the table model (dk.talnotia.eclub.datamodel.tables) name them.

create table exchanged_file (
	id integer,
	agency integer,
	amount numeric(19, 2),
	configuration bytea,
	content bytea,
	content_size integer,
	current_operation varchar(255),
	earliest_execution_time bigint,
	employee_center integer,
	employee_id integer,
	entity_reference_id integer,
	entry_time bigint,
	errors integer,
	exchanged_schedule_id integer,
	export_filename varchar(255),
	exported boolean,
	file_format varchar(255),
	filename varchar(255),
	filesystem_location varchar(255),
	gzip_export boolean,
	mime_type varchar(255),
	mode varchar(255),
	records integer,
	retry_timeout bigint,
	schedule_time bigint,
	scope_id integer,
	scope_type varchar(255),
	service varchar(255),
	status varchar(255),
	store_in_database boolean,
	store_in_filesystem boolean,
	timeout_time bigint,
	zipped boolean,
	primary key (id)
);

create table exchanged_file_exports (
	id integer,
	attempt integer,
	configuration bytea,
	exchanged_file_id integer,
	service varchar(255),
	status varchar(255),
	primary key (id)
);

create table exchanged_file_operations (
	id integer,
	amount numeric(19, 2),
	continuation boolean,
	employee_center integer,
	employee_id integer,
	end_time bigint,
	error_log varchar(255),
	error_retry boolean,
	errors integer,
	exchanged_file_id integer,
	operation_id varchar(255),
	records integer,
	result varchar(255),
	start_time bigint,
	primary key (id)
);

create table exchanged_file_schedules (
	id integer,
	agency integer,
	agency_configuration bytea,
	description varchar(255),
	exports bytea,
	file_format varchar(255),
	filename_pattern varchar(255),
	gzip_export boolean,
	name varchar(255),
	next_schedule_day date,
	schedule_configuration bytea,
	schedule_service varchar(255),
	scope_grouping varchar(255),
	scope_id integer,
	scope_type varchar(255),
	service varchar(255),
	status varchar(255),
	store_in_database boolean,
	store_in_filesystem boolean,
	primary key (id)
);

create table "extract" (
	id integer,
	api_enabled boolean,
	blocked boolean,
	description varchar(255),
	frequent_export boolean,
	name varchar(255),
	report bytea,
	report_name varchar(255),
	roleid integer,
	scope_id integer,
	scope_type varchar(255),
	sql_query_blob bytea,
	target_type integer,
	timeout integer,
	primary key (id)
);

create table extract_group (
	id integer,
	name varchar(255),
	override_roles boolean,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table extract_group_and_role_link (
	extract_group_id integer,
	role_id integer
);

create table extract_group_link (
	extract_id integer,
	group_id integer
);

create table extract_parameter (
	id integer,
	configuration bytea,
	default_value_mime_type varchar,
	default_value_mime_value bytea,
	default_value_text_value varchar(255),
	description varchar(255),
	extract integer,
	label varchar(255),
	name varchar(255),
	type varchar(255),
	primary key (id)
);

create table extract_usage (
	extract_id integer,
	time bigint,
	time_used varchar
);

create table file_import_configs (
	id integer,
	agency integer,
	description varchar(255),
	filename_pattern varchar(255),
	name varchar(255),
	quick_file_process boolean,
	scope_id integer,
	scope_type varchar(255),
	service varchar(255),
	sftp_target_id integer,
	source varchar(255),
	status varchar(255),
	target_id integer,
	primary key (id)
);

create table kpi_data (
	center integer,
	field varchar,
	for_date date,
	kind varchar,
	timestamp bigint,
	value numeric
);

create table kpi_field_group (
	field_id integer,
	group_id integer
);

create table kpi_fields (
	id integer,
	benchmark boolean,
	benchmark_interval_type varchar(255),
	benchmark_scope varchar(255),
	best_rate varchar(255),
	configuration bytea,
	dashboard boolean,
	dashboard_scale_from numeric(19, 2),
	dashboard_scale_to numeric(19, 2),
	dashboard_target_fieldid integer,
	dashboard_warning_percentage integer,
	description varchar(255),
	display_decimals integer,
	display_type varchar(255),
	external_id varchar(255),
	key varchar(255),
	kpi boolean,
	last_calculation date,
	live boolean,
	name varchar(255),
	recalculate_from_dependent boolean,
	refresh_interval varchar(255),
	scope_aggregation varchar(255),
	scope_id integer,
	scope_type varchar(255),
	start_date date,
	state varchar(255),
	time_aggregation varchar(255),
	type varchar(255),
	primary key (id)
);

create table kpi_group (
	id integer,
	name varchar(255),
	override_roles boolean,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table kpi_group_and_role_link (
	kpi_group_id integer,
	role_id integer
);

create table progress (
	id integer,
	external_id varchar(255),
	name varchar(255),
	rank integer,
	workflow_id integer,
	primary key (id),
	unique (external_id)
);

create table report_periods (
	id integer,
	close_time bigint,
	end_date date,
	hard_close_time bigint,
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	start_date date,
	primary key (id)
);

create table report_usages (
	id integer,
	employee_center integer,
	employee_id integer,
	report_key varchar(255),
	rows_returned integer,
	time bigint,
	time_used bigint,
	primary key (id)
);

create table sftp_targets (
	id integer,
	host varchar(255),
	name varchar(255),
	password varchar(255),
	port integer,
	private_key varchar(255),
	public_key varchar(255),
	scope_id integer,
	scope_type varchar(255),
	status varchar(255),
	username varchar(255),
	primary key (id)
);

create table task_actions (
	id integer,
	automatic boolean,
	external_id varchar(255),
	name varchar(255),
	status varchar(255),
	workflow_id integer,
	primary key (id),
	unique (external_id),
	unique (name)
);

create table task_actions_requirements (
	requirement_type varchar(255),
	task_action_id integer,
	mime_value bytea,
	primary key (requirement_type, task_action_id)
);

create table task_activity (
	id integer,
	name varchar(255),
	status varchar(255),
	workflow_id integer,
	primary key (id)
);

create table task_categories (
	id integer,
	color varchar(255),
	description varchar(255),
	external_id varchar(255),
	name varchar(255),
	status varchar(255),
	workflow_id integer,
	primary key (id)
);

create table task_log (
	id integer,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	event_time bigint,
	previous_task_log_id integer,
	task_action_id integer,
	task_id integer,
	task_status varchar(255),
	task_step_id integer,
	primary key (id)
);

create table task_log_details (
	id integer,
	name varchar(255),
	reference_center integer,
	reference_id integer,
	reference_sub_id integer,
	reference_table varchar(255),
	task_log_id integer,
	type varchar(255),
	value varchar(255),
	primary key (id)
);

create table task_step_transitions (
	id integer,
	assign_category_id integer,
	follow_up_interval integer,
	follow_up_interval_type integer,
	new_task_status varchar(255),
	post_transition_action varchar(255),
	task_action_id integer,
	task_step_id integer,
	task_user_choice_id integer,
	transition_to_step_id integer,
	primary key (id)
);

create table task_steps (
	id integer,
	description varchar(255),
	external_id varchar(255),
	name varchar(255),
	progress_id integer,
	status varchar(255),
	task_activity_id integer,
	workflow_id integer,
	primary key (id),
	unique (external_id)
);

create table task_types (
	id integer,
	available_in_lead_creation boolean,
	booking_search_id integer,
	description varchar(255),
	external_id varchar(255),
	follow_up_interval integer,
	follow_up_interval_type integer,
	follow_up_overdue_interval integer,
	follow_up_overdue_type integer,
	manager_roles varchar(255),
	membership_sales_access boolean,
	name varchar(255),
	restrict_to_lead_center boolean,
	roles varchar(255),
	scope_id integer,
	scope_type varchar(255),
	staff_groups varchar(255),
	status varchar(255),
	task_center_selection_type varchar(255),
	task_specific_center integer,
	unassigned_roles varchar(255),
	workflow_id integer,
	primary key (id),
	unique (external_id),
	unique (name)
);

create table task_user_choices (
	id integer,
	description varchar(255),
	name varchar(255),
	requires_text boolean,
	status varchar(255),
	workflow_id integer,
	primary key (id)
);

create table tasks (
	id integer,
	asignee_center integer,
	asignee_id integer,
	center integer,
	creation_time bigint,
	creator_center integer,
	creator_id integer,
	follow_up date,
	follow_up_time bigint,
	invoice_center integer,
	invoice_id integer,
	last_choice_id integer,
	last_update_time bigint,
	owner_center integer,
	owner_id integer,
	permanent_note varchar(255),
	person_center integer,
	person_id integer,
	source_type varchar(255),
	status varchar(255),
	step_id integer,
	task_category_id integer,
	title varchar(255),
	type_id integer,
	workflow_step_id integer,
	primary key (id)
);

create table tasks_log (
	id integer,
	task_id integer,
	primary key (id)
);

create table workflows (
	id integer,
	default_category_id integer,
	extended_attributes varchar(255),
	external_id varchar(255),
	initial_step_id integer,
	name varchar(255),
	status varchar(255),
	task_title_subjects varchar(255),
	primary key (id),
	unique (external_id),
	unique (name)
);
