-- ClubLead schema: key sequences, scope structure (centers, areas), system properties, clients, licences, translations and other system tables.
-- Tables and columns as the JPA entities and the table model (dk.talnotia.eclub.datamodel.tables) name them.

create table area_centers (
	area_id integer,
	center_id integer
);

create table areas (
	id integer,
	blocked boolean,
	name varchar(255),
	parent_id integer,
	primary key (id)
);

create table center_capacities (
	id integer,
	checked_in_count integer,
	reserved_spots integer,
	primary key (id)
);

create table centers (
	id integer,
	address1 varchar(255),
	address2 varchar(255),
	address3 varchar(255),
	asst_manager_center integer,
	asst_manager_id integer,
	center_type integer,
	city varchar(255),
	co_name varchar(255),
	country varchar(255),
	county varchar(255),
	email varchar(255),
	external_id varchar(255),
	facility_url varchar(255),
	fax varchar(255),
	latitude double precision,
	longitude double precision,
	manager_center integer,
	manager_id integer,
	name varchar(255),
	org_code varchar(255),
	org_code2 varchar(255),
	phone varchar(255),
	region varchar(255),
	shortname varchar(255),
	startupdate date,
	time_zone varchar(255),
	webname varchar(255),
	website_url varchar(255),
	zipcode varchar(255),
	primary key (id)
);

create table change_logs (
	id integer,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	mimetype_after varchar(255),
	mimetype_before varchar(255),
	mimevalue_after bytea,
	mimevalue_before bytea,
	service_name varchar(255),
	source_primary varchar(255),
	source_secondary varchar(255),
	text_value_after varchar(255),
	text_value_before varchar(255),
	type integer,
	primary key (id)
);

create table client_driver_uninstalls (
	client_id integer,
	driver varchar(255),
	primary key (client_id, driver)
);

create table client_instances (
	id integer,
	bootstrap_version varchar(255),
	client_center integer,
	client_id integer,
	clientname varchar(255),
	clientversion varchar(255),
	hostname varchar(255),
	ipaddress varchar(255),
	javainfo varchar(255),
	jms_token varchar(255),
	jvm_arch varchar(255),
	locale varchar(255),
	macaddress varchar(255),
	osinfo varchar(255),
	session_id varchar(255),
	shutdowntime bigint,
	startuptime bigint,
	username varchar(255),
	primary key (id)
);

create table client_profile_buttons (
	button varchar(255),
	client_profile_id integer,
	visible boolean
);

create table client_profiles (
	id integer,
	client_type varchar(255),
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	primary key (id)
);

create table clients (
	id integer,
	alert_sent_for_last_contact_at bigint,
	available_as_template boolean,
	center integer,
	clientid varchar(255),
	expiration_date date,
	last_contact bigint,
	name varchar(255),
	registered boolean,
	state varchar(255),
	type varchar(255),
	primary key (id)
);

create table colour_groups (
	id integer,
	colour varchar(255),
	name varchar(255),
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	top_node_id integer,
	primary key (id)
);

create table custom_attribute_config_values (
	id integer,
	config_id integer,
	external_id varchar(255),
	rank integer,
	value varchar(255),
	primary key (id)
);

create table custom_attribute_configs (
	id integer,
	external_id varchar(255),
	name varchar(255),
	rank integer,
	ref_id integer,
	ref_type varchar(255),
	type varchar(255),
	primary key (id)
);

create table custom_attributes (
	id integer,
	config_id integer,
	config_value_id integer,
	ref_center integer,
	ref_id integer,
	ref_type varchar(255),
	value varchar(255),
	primary key (id)
);

create table devices (
	id integer,
	client_id integer,
	configuration bytea,
	driverclass varchar(255),
	enabled boolean,
	name varchar(255),
	primary key (id)
);

create table entityidentifiers (
	id integer,
	assign_employee_center integer,
	assign_employee_id integer,
	block_employee_center integer,
	block_employee_id integer,
	identification varchar(255),
	idmethod integer,
	invoiceline_center integer,
	invoiceline_id integer,
	invoiceline_subid integer,
	last_modified bigint,
	quantity integer,
	ref_center integer,
	ref_globalid varchar(255),
	ref_id integer,
	ref_subid integer,
	ref_type integer,
	scope_id integer,
	scope_type varchar(255),
	source_type varchar(255),
	start_time bigint,
	state integer,
	stop_time bigint,
	subidmethod integer,
	primary key (id)
);

create table error_reports (
	id integer,
	client_instance integer,
	client_instance_id integer,
	created_on bigint,
	deleted boolean,
	description varchar,
	exceptionid varchar,
	issue_tracker_exported_on bigint,
	issue_tracker_id varchar,
	reporter_center integer,
	reporter_id integer,
	title varchar,
	primary key (id)
);

create table event_conditions (
	id integer,
	event_configuration_id integer,
	position integer,
	type varchar(31),
	primary key (id)
);

create table event_log (
	id integer,
	event_configuration_id integer,
	reference_center integer,
	reference_id integer,
	reference_sub_id integer,
	reference_table varchar(255),
	time_stamp bigint,
	primary key (id)
);

create table favorite_searches (
	id integer,
	person_center integer,
	person_id integer,
	search oid,
	primary key (id)
);

create table federatedintegersequences (
	center integer,
	name varchar(255),
	allocincrement integer,
	nextseq integer,
	primary key (center, name)
);

create table federatedintegersubsequences (
	center integer,
	name varchar(255),
	seq integer,
	subname varchar(255),
	allocincrement integer,
	nextsubseq integer,
	primary key (center, name, seq, subname)
);

create table integersequences (
	name varchar,
	allocincrement integer,
	nextseq integer,
	primary key (name)
);

create table integration_hook (
	id integer,
	config bytea,
	name varchar(255),
	plugin varchar(255),
	scope_id integer,
	scope_type varchar(255),
	status varchar(255),
	primary key (id)
);

create table license_change_logs (
	id integer,
	date_time bigint,
	description varchar,
	employee_center integer,
	employee_id integer,
	primary key (id)
);

create table license_change_logs_content (
	change_type integer,
	license_change_log_id integer,
	license_id integer,
	value_after varchar,
	value_before varchar
);

create table licenses (
	id integer,
	center_id integer,
	contract_id integer,
	feature varchar,
	start_date date,
	stop_date date,
	primary key (id)
);

create table login_logs (
	id integer,
	client_instance_id integer,
	employee_center integer,
	employee_id integer,
	login_time bigint,
	logout_time bigint,
	primary key (id)
);

create table s3_blob_migration (
	document_migration_key varchar,
	document_name varchar
);

create table state_change_log (
	book_end_time bigint,
	book_start_time bigint,
	center integer,
	employee_center integer,
	employee_id integer,
	entry_end_time bigint,
	entry_start_time bigint,
	entry_type integer,
	had_report_role boolean,
	id integer,
	key varchar,
	stateid integer,
	sub_state integer,
	subid integer
);

create table systemproperties (
	id integer,
	client_center integer,
	client_id integer,
	globalid varchar(255),
	mimetype varchar(255),
	mimevalue bytea,
	scope_id integer,
	scope_type varchar(255),
	txtvalue varchar(255),
	primary key (id)
);

create table table_sequences (
	name varchar(255),
	value bigint,
	primary key (name)
);

create table temp_chunk_file (
	id integer,
	created_time timestamp,
	file_ref_id integer,
	mime_value bytea,
	primary key (id)
);

create table translations (
	id integer,
	language integer,
	name varchar(255),
	source_key varchar(255),
	source_type varchar(255),
	translated varchar(255),
	primary key (id)
);

create table web_request_payloads (
	id integer,
	payload varchar(255),
	reference_center integer,
	reference_id integer,
	send_counter integer,
	web_request_type varchar(255),
	primary key (id)
);

create table zipcodes (
	city varchar(255),
	country varchar(255),
	zipcode varchar(255),
	county varchar(255),
	province varchar(255),
	primary key (city, country, zipcode)
);

-- the key generators of the entities numbered through TABLE_SEQUENCES (JPA table generators)
insert into table_sequences (name, value) values ('AccountVatTypeGroupId', 0);
insert into table_sequences (name, value) values ('AccountVatTypeLinkId', 0);
insert into table_sequences (name, value) values ('ActivityResourceConfigurationsId', 0);
insert into table_sequences (name, value) values ('ActivityStaffConfigurationsId', 0);
insert into table_sequences (name, value) values ('AdvanceNoticeId', 0);
insert into table_sequences (name, value) values ('AgeGroupId', 0);
insert into table_sequences (name, value) values ('AvailabilityOverrideId', 0);
insert into table_sequences (name, value) values ('AvailabilityPeriodId', 0);
insert into table_sequences (name, value) values ('BankAccountBlockId', 0);
insert into table_sequences (name, value) values ('BookingProgramLevelId', 0);
insert into table_sequences (name, value) values ('BookingProgramPersonSkillId', 0);
insert into table_sequences (name, value) values ('BookingProgramSkillId', 0);
insert into table_sequences (name, value) values ('BookingProgramStandbysId', 0);
insert into table_sequences (name, value) values ('BookingProgramTypeActivityId', 0);
insert into table_sequences (name, value) values ('BookingProgramTypesId', 0);
insert into table_sequences (name, value) values ('CampaignCodeUsageId', 0);
insert into table_sequences (name, value) values ('CampaignCodesId', 0);
insert into table_sequences (name, value) values ('CoursesId', 0);
insert into table_sequences (name, value) values ('CreditCardTransactionReferenceId', 0);
insert into table_sequences (name, value) values ('CustomerCreditNoteId', 0);
insert into table_sequences (name, value) values ('CustomerInvoiceId', 0);
insert into table_sequences (name, value) values ('DeductionDayValidationPluginConfigId', 0);
insert into table_sequences (name, value) values ('DeferralId', 0);
insert into table_sequences (name, value) values ('DoNotContactId', 0);
insert into table_sequences (name, value) values ('EventConditionId', 0);
insert into table_sequences (name, value) values ('EventLogId', 0);
insert into table_sequences (name, value) values ('FavoriteSearchesId', 0);
insert into table_sequences (name, value) values ('FileImportConfigsId', 0);
insert into table_sequences (name, value) values ('InstallmentPlanConfigId', 0);
insert into table_sequences (name, value) values ('InstallmentPlanId', 0);
insert into table_sequences (name, value) values ('IntegrationHookId', 0);
insert into table_sequences (name, value) values ('InvoiceSalesEmployeeEntityId', 0);
insert into table_sequences (name, value) values ('JournalSignatureId', 0);
insert into table_sequences (name, value) values ('MessageAttachmentId', 0);
insert into table_sequences (name, value) values ('OfflineUsageId', 0);
insert into table_sequences (name, value) values ('OfflineUsagePacketId', 0);
insert into table_sequences (name, value) values ('ParticipationConfigurationsId', 0);
insert into table_sequences (name, value) values ('PaymentSessionId', 0);
insert into table_sequences (name, value) values ('PersonLoginTokenId', 0);
insert into table_sequences (name, value) values ('PostalAddressId', 0);
insert into table_sequences (name, value) values ('ProgressId', 0);
insert into table_sequences (name, value) values ('PublicMessageId', 0);
insert into table_sequences (name, value) values ('PushDeviceTokenId', 0);
insert into table_sequences (name, value) values ('RecurringParticipationId', 0);
insert into table_sequences (name, value) values ('SalesTaxConfVatTypeLinkId', 0);
insert into table_sequences (name, value) values ('SeatId', 0);
insert into table_sequences (name, value) values ('SftpTargetsId', 0);
insert into table_sequences (name, value) values ('ShoppingBasketId', 0);
insert into table_sequences (name, value) values ('SubscriptionChangeFeeId', 0);
insert into table_sequences (name, value) values ('TaskActionId', 0);
insert into table_sequences (name, value) values ('TaskActivityId', 0);
insert into table_sequences (name, value) values ('TaskCategoryId', 0);
insert into table_sequences (name, value) values ('TaskId', 0);
insert into table_sequences (name, value) values ('TaskLogDetailId', 0);
insert into table_sequences (name, value) values ('TaskLogId', 0);
insert into table_sequences (name, value) values ('TaskLostReasonTypeId', 0);
insert into table_sequences (name, value) values ('TaskStepId', 0);
insert into table_sequences (name, value) values ('TaskStepTransitionId', 0);
insert into table_sequences (name, value) values ('TaskTypeId', 0);
insert into table_sequences (name, value) values ('TemplateSignatureId', 0);
insert into table_sequences (name, value) values ('TemporaryChunkFileId', 0);
insert into table_sequences (name, value) values ('WorkflowId', 0);
