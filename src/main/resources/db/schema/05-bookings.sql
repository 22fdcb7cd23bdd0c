-- ClubLead schema: activities, bookings, resources, participations, attends, check-ins, usage points.
-- Tables and columns as the JPA entities and the table model (dk.talnotia.eclub.datamodel.tables) name them.

create table activity (
	id integer,
	activity_group_id integer,
	activity_type integer,
	additional_info varchar(255),
	age_group_id integer,
	age_restriction_on_bookings boolean,
	allow_multiple_camps boolean,
	allow_name_colour_override boolean,
	allow_overlapping_bookings boolean,
	allow_recurring_bookings boolean,
	availability varchar(255),
	available_from_date date,
	available_to_date date,
	colour_group_id integer,
	course_level_id integer,
	course_schedule_type integer,
	course_type_id integer,
	creation_access_group_id integer,
	description varchar(255),
	description_document oid,
	description_document_encoding varchar(255),
	description_document_type varchar(255),
	dismantling_activity_id integer,
	dismantling_mandatory boolean,
	documentation_setting_id integer,
	duration_list varchar(255),
	duration_list_unit integer,
	enable_streaming_id boolean,
	energy_consumption_kcal_per_hour integer,
	external_id varchar(255),
	headcount_manual_adjustment boolean,
	last_modified bigint,
	lessons integer,
	maximum_participants integer,
	maximum_sub_staff_usages integer,
	maximum_waiting_list integer,
	name varchar(255),
	override_activity_group boolean,
	override_age_group boolean,
	override_colour_group boolean,
	override_creation_access_group boolean,
	override_description boolean,
	override_description_document boolean,
	override_documentation_setting boolean,
	override_duration_list boolean,
	override_energy_consumption boolean,
	override_external_id boolean,
	override_maximum_participants boolean,
	override_maximum_sub_staff_usages boolean,
	override_maximum_waiting_list boolean,
	override_sub_staff_usage_interval boolean,
	override_time_config boolean,
	print_showup_receipt boolean,
	requires_planning boolean,
	scope_id integer,
	scope_type varchar(255),
	seat_booking_support_type integer,
	set_up_activity_id integer,
	set_up_mandatory boolean,
	state varchar(255),
	sub_staff_usage_interval integer,
	time_config_id integer,
	top_node_id integer,
	primary key (id)
);

create table activity_group (
	id integer,
	availability_period_id integer,
	available_for_substitution_supported boolean,
	bookable_in_kiosk boolean,
	bookable_on_frontdesk_app boolean,
	bookable_on_web boolean,
	bookable_via_api boolean,
	bookable_via_mobile_api boolean,
	cancel_booking_role integer,
	cancel_booking_role_id integer,
	create_booking_role integer,
	create_booking_role_id integer,
	description bytea,
	edit_booking_role integer,
	edit_booking_role_id integer,
	external_id varchar(255),
	handle_multiple_bookings_role integer,
	handle_multiple_bookings_role_id integer,
	indicate_new_members boolean,
	last_modified bigint,
	name varchar(255),
	override_description boolean,
	override_wait_list_cap_perc boolean,
	parent_activity_group_id integer,
	public_participation boolean,
	scope_id integer,
	scope_type varchar(255),
	showup_by_mobile_api boolean,
	showup_by_qrcode boolean,
	state varchar(255),
	top_node_id integer,
	wait_list_cap_perc integer,
	primary key (id)
);

create table activity_resource_configurations (
	id integer,
	activity_id integer,
	booking_resource_center integer,
	booking_resource_group_id integer,
	booking_resource_id integer,
	name varchar(255),
	parent_activity_id integer,
	resource_group_selection integer,
	primary key (id)
);

create table activity_staff_configurations (
	id integer,
	activity_id integer,
	exclusive boolean,
	exlusive boolean,
	maximum_staffs integer,
	minimum_staffs integer,
	name varchar(255),
	parent_activity_id integer,
	staff_anonymity varchar(255),
	staff_group_id integer,
	primary key (id)
);

create table attends (
	center integer,
	id integer,
	attend_using_card boolean,
	booking_resource_center integer,
	booking_resource_id integer,
	employee_center integer,
	employee_id integer,
	local_attend boolean,
	person_center integer,
	person_id integer,
	start_time bigint,
	state varchar(255),
	stop_time bigint,
	usage_origin integer,
	primary key (center, id)
);

create table availability_overrides (
	id integer,
	availability_period_id integer,
	closed_all_day boolean,
	open_all_day boolean,
	override_date timestamp,
	override_scope_id integer,
	override_scope_type varchar(255),
	start_time varchar(255),
	stop_time varchar(255),
	primary key (id)
);

create table availability_periods (
	id integer,
	blocked boolean,
	deleted boolean,
	name varchar(255),
	schedule_type varchar(255),
	schedule_value bytea,
	scope_id integer,
	scope_type varchar(255),
	primary key (id)
);

create table booking_partic_counts_cache (
	booking_center integer,
	booking_id integer,
	on_normal_list integer,
	on_waiting_list integer,
	participating integer,
	seats_booked integer,
	showups integer,
	primary key (booking_center, booking_id)
);

create table booking_program_levels (
	id integer,
	booking_program_type_id integer,
	external_id varchar(255),
	name varchar(255),
	rank integer,
	required_showup integer,
	state varchar(255),
	primary key (id)
);

create table booking_program_person_skills (
	id integer,
	booking_program_skill_id integer,
	comments varchar(255),
	create_employee_center integer,
	create_employee_id integer,
	create_time bigint,
	person_center integer,
	person_id integer,
	update_employee_center integer,
	update_employee_id integer,
	update_time bigint,
	primary key (id)
);

create table booking_program_skills (
	id integer,
	booking_program_level_id integer,
	create_time bigint,
	name varchar(255),
	rank integer,
	state varchar(255),
	update_employee_center integer,
	update_employee_id integer,
	update_time bigint,
	primary key (id)
);

create table booking_program_standbys (
	id integer,
	booking_program_id integer,
	creation_time bigint,
	owner_center integer,
	owner_id integer,
	participant_center integer,
	participant_id integer,
	start_booking_center integer,
	start_booking_id integer,
	user_interface_type integer,
	primary key (id)
);

create table booking_program_type_activity (
	id integer,
	activity_id integer,
	booking_program_type_id integer,
	product_global_id varchar(255),
	state varchar(255),
	primary key (id)
);

create table booking_program_types (
	id integer,
	age_group_id integer,
	availability varchar(255),
	available_on_web boolean,
	definition_id integer,
	description varchar(255),
	documentation_setting_id integer,
	full_camp_global_product_id varchar(255),
	name varchar(255),
	override_age_group boolean,
	override_available_on_web boolean,
	override_name boolean,
	override_single_days_booking boolean,
	scope_id integer,
	scope_type varchar(255),
	single_days_booking_enabled boolean,
	single_days_from_unit integer,
	single_days_from_value integer,
	standby_list_size integer,
	state varchar(255),
	time_config_id integer,
	type varchar(255),
	primary key (id)
);

create table booking_programs (
	id integer,
	activity integer,
	activity_id integer,
	cached_earliest_time integer,
	cached_latest_time integer,
	cached_price numeric(19, 2),
	capacity integer,
	center integer,
	description varchar(255),
	name varchar(255),
	program_type_id integer,
	semester_id integer,
	startdate date,
	state varchar(255),
	stopdate date,
	waiting_list_capacity integer,
	primary key (id)
);

create table booking_resource (
	center integer,
	id integer,
	access_group_id integer,
	age_restriction_max_value integer,
	age_restriction_min_value integer,
	age_restriction_type integer,
	age_restriction_value integer,
	api_check_out boolean,
	api_ignore_check_in boolean,
	availability bytea,
	availability_period_id integer,
	availability_source varchar(255),
	comments varchar(255),
	ext_attribute_configuration bytea,
	external_id varchar(255),
	instructor_x real,
	instructor_y real,
	last_modified bigint,
	name varchar(255),
	override_opening_hours boolean,
	resource_type varchar(255),
	sex_restriction integer,
	show_in_calendar boolean,
	staff_availability bytea,
	staff_availability_period_id integer,
	state varchar(255),
	usable boolean,
	vertices varchar(255),
	webname varchar(255),
	primary key (center, id)
);

create table booking_resource_group (
	id integer,
	external_id varchar(255),
	last_modified bigint,
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table booking_resource_group_configuration (
	availability bytea,
	availability_period_id integer,
	booking_resource_center integer,
	booking_resource_id integer,
	business_start_times varchar(255),
	group_id integer,
	maximum_participations integer,
	other_start_times varchar(255)
);

create table booking_resource_usage (
	booking_center integer,
	booking_id integer,
	booking_resource_center integer,
	booking_resource_id integer,
	configuration varchar,
	configuration_id integer,
	starttime bigint,
	state varchar(20),
	stoptime bigint
);

create table booking_restrictions (
	center integer,
	id integer,
	subid integer,
	access_group integer,
	has_expiry_been_notified boolean,
	in_advance_unit integer,
	in_advance_value integer,
	prevent_all_bookings boolean,
	reason varchar,
	start_time bigint,
	stop_time bigint,
	user_interface_type integer,
	primary key (center, id, subid)
);

create table booking_seats (
	id integer,
	ref varchar(255),
	resource_center integer,
	resource_id integer,
	status varchar(255),
	x real,
	y real,
	primary key (id)
);

create table booking_time_configs (
	id integer,
	allow_auto_showup boolean,
	primary key (id)
);

create table bookings (
	center integer,
	id integer,
	activity integer,
	activity_id integer,
	booking_program_id integer,
	class_capacity integer,
	colour_group_id integer,
	coment varchar,
	description varchar,
	last_modified bigint,
	main_booking_center integer,
	main_booking_id integer,
	main_preparation_booking_center integer,
	main_preparation_booking_id integer,
	max_age integer,
	min_age integer,
	min_age_strict boolean,
	name varchar,
	not_shown_notification_sent boolean,
	owner_center integer,
	owner_id integer,
	recurrence_at_planned boolean,
	recurrence_data varchar,
	recurrence_end date,
	recurrence_type varchar(20),
	starttime bigint,
	state varchar,
	stoptime bigint,
	primary key (center, id)
);

create table checkins (
	id integer,
	card_checked_in boolean,
	checkin_center integer,
	checkin_result varchar,
	checkin_time bigint,
	checkout_time bigint,
	identity_method integer,
	participation_center integer,
	participation_id integer,
	person_center integer,
	person_id integer,
	primary key (id)
);

create table course_types (
	id integer,
	primary key (id)
);

create table exercise_types (
	center integer,
	id integer,
	primary key (center, id)
);

create table gates (
	center integer,
	id integer,
	device_id integer,
	device_sub_id varchar(255),
	name varchar(255),
	primary key (center, id)
);

create table offline_usage_packets (
	id integer,
	client_id integer,
	external_id varchar(255),
	received bigint,
	status integer,
	primary key (id)
);

create table offline_usages (
	id integer,
	card_identity varchar(255),
	card_identity_method integer,
	center integer,
	client_id integer,
	device_part integer,
	event_type integer,
	offline_usage_packet_id integer,
	person_center integer,
	person_id integer,
	pincode varchar(255),
	reader_device_id integer,
	reader_device_sub_id varchar(255),
	timestamp bigint,
	usage_point_action_center integer,
	usage_point_action_id integer,
	primary key (id)
);

create table participation_configurations (
	id integer,
	access_group_id integer,
	activity_id integer,
	exclusive boolean,
	maximum_participants_absolute integer,
	maximum_participants_at_creation integer,
	maximum_participants_percentage integer,
	minimum_participants_at_creation integer,
	minimum_showups integer,
	name varchar(255),
	ordinal integer,
	owner_participation boolean,
	participate_in_all_recurring boolean,
	privilege_at_showup_client boolean,
	privilege_at_showup_kiosk boolean,
	privilege_at_showup_web boolean,
	primary key (id)
);

create table participations (
	center integer,
	id integer,
	booking_center integer,
	booking_id integer,
	booking_participation_type varchar(255),
	cancelation_by_center integer,
	cancelation_by_id integer,
	cancelation_interface_type integer,
	cancelation_notified boolean,
	cancelation_reason varchar(255),
	cancelation_time bigint,
	configuration integer,
	configuration_id integer,
	confirmation_process boolean,
	creation_by_center integer,
	creation_by_id integer,
	creation_staff_id integer,
	creation_time bigint,
	drop_off_by_center integer,
	drop_off_by_id integer,
	energy_consumption_kcal numeric(19, 2),
	external_id varchar(255),
	finish_time bigint,
	invoiceline_center integer,
	invoiceline_id integer,
	invoiceline_subid integer,
	last_checkin_autoshowup integer,
	last_modified bigint,
	moved_up_time bigint,
	on_waiting_list boolean,
	owner_center integer,
	owner_id integer,
	participant_center integer,
	participant_id integer,
	participation_number integer,
	pick_up_by_center integer,
	pick_up_by_id integer,
	print_time bigint,
	process_after_sale boolean,
	recurring_participation_id integer,
	reminder_message_attempted boolean,
	reviewed_by_center integer,
	reviewed_by_id integer,
	reviewed_time bigint,
	seat_id integer,
	seat_state varchar(255),
	showup_by_center integer,
	showup_by_id integer,
	showup_entry_time bigint,
	showup_interface_type integer,
	showup_time bigint,
	showup_using_card boolean,
	start_time bigint,
	state varchar(255),
	stop_time bigint,
	tentative_cutoff_time bigint,
	used_owner_privilege boolean,
	user_interface_type integer,
	primary key (center, id)
);

create table recurring_participations (
	id integer,
	booking_program_center integer,
	booking_program_id integer,
	end_time bigint,
	installment_plan_id integer,
	owner_center integer,
	owner_id integer,
	participant_center integer,
	participant_id integer,
	start_time bigint,
	state varchar(255),
	subscription_center integer,
	subscription_id integer,
	primary key (id)
);

create table resource_perspective_resources (
	resource_perspective_id integer,
	position integer,
	resource_center integer,
	resource_id integer,
	primary key (resource_perspective_id, position)
);

create table resource_perspectives (
	id integer,
	center integer,
	name varchar(255),
	primary key (id)
);

create table semesters (
	id integer,
	available_on_web boolean,
	end_date timestamp,
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	start_date timestamp,
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table training_programs (
	center integer,
	id integer,
	primary key (center, id)
);

create table usage_point_action_resources (
	action_center integer,
	action_id integer,
	resource_center integer,
	resource_id integer
);

create table usage_point_actions (
	center integer,
	id integer,
	action_order integer,
	auto_execution_kiosk boolean,
	block_expired_health_certificate boolean,
	block_incomplete_agreement boolean,
	check_out boolean,
	enter_attend_duration boolean,
	exit_previous_attend boolean,
	exit_resource_center integer,
	exit_resource_id integer,
	gate_center integer,
	gate_id integer,
	handback_check boolean,
	name varchar(255),
	no_check_in boolean,
	no_reentry_before_checkout boolean,
	notify_on_access_error boolean,
	only_accessible boolean,
	print_ticket boolean,
	resource_usage varchar(255),
	shortcut_key char(1),
	show_attendance_history boolean,
	unsigned_documents_blocked boolean,
	usage_point_center integer,
	usage_point_id integer,
	primary key (center, id)
);

create table usage_point_sources (
	center integer,
	id integer,
	action_center integer,
	action_id integer,
	client_id integer,
	device_id integer,
	device_sub_id varchar(255),
	external_id varchar(255),
	usage_point_center integer,
	usage_point_id integer,
	primary key (center, id)
);

create table usage_points (
	center integer,
	id integer,
	all_clients boolean,
	all_kiosks boolean,
	name varchar(255),
	state varchar(255),
	primary key (center, id)
);
