-- ClubLead schema: general ledger, accounts receivable and payable, invoices, credit notes, payments, cash registers, gift cards.
-- Tables and columns as the JPA entities and the table model (dk.talnotia.eclub.datamodel.tables) name them.

create table account_payables (
	center integer,
	id integer,
	primary key (center, id)
);

create table account_receivables (
	center integer,
	id integer,
	ar_type integer,
	customercenter integer,
	customerid integer,
	last_trans_time bigint,
	primary key (center, id)
);

create table account_trans (
	center integer,
	id integer,
	subid integer,
	aggregated_transaction_center integer,
	aggregated_transaction_id integer,
	amount numeric,
	credit_accountcenter integer,
	credit_accountid integer,
	debit_accountcenter integer,
	debit_accountid integer,
	debit_transaction_center integer,
	debit_transaction_id integer,
	debit_transaction_subid integer,
	entry_time bigint,
	info varchar,
	info_type integer,
	main_transaction_center integer,
	main_transaction_id integer,
	main_transaction_subid integer,
	main_transcenter integer,
	main_transid integer,
	main_transsubid integer,
	origin_transcenter integer,
	origin_transid integer,
	origin_transsubid integer,
	text varchar,
	trans_time bigint,
	trans_type integer,
	transferred boolean,
	vat_type_center integer,
	vat_type_id integer,
	primary key (center, id, subid)
);

create table account_vat_type_group (
	id integer,
	account_center integer,
	account_id integer,
	global_id varchar(255),
	primary key (id)
);

create table account_vat_type_link (
	id integer,
	account_vat_type_group_id integer,
	vat_type_center integer,
	vat_type_id integer,
	primary key (id)
);

create table accountgroupmembers (
	account_center integer,
	account_id integer,
	accountgroup_center integer,
	accountgroup_id integer
);

create table accountgroups (
	center integer,
	id integer,
	globalid varchar(255),
	name varchar(255),
	primary key (center, id)
);

create table accountingperiods (
	center integer,
	id integer,
	endtime bigint,
	opened boolean,
	starttime bigint,
	primary key (center, id)
);

create table accounts (
	center integer,
	id integer,
	account_vat_type_group_id integer,
	accountingperiod_center integer,
	accountingperiod_id integer,
	atype integer,
	blocked boolean,
	external_id varchar(255),
	globalid varchar(255),
	name varchar(255),
	rebook_rule_configuration bytea,
	rebook_rule_type varchar(255),
	system boolean,
	primary key (center, id)
);

create table aggregated_transactions (
	center integer,
	id integer,
	amount numeric,
	book_date date,
	credit_account_external_id varchar,
	credit_vat_account_external_id varchar,
	debit_account_external_id varchar,
	debit_vat_account_external_id varchar,
	entry_time bigint,
	gl_export_batch_id integer,
	info varchar,
	info_type integer,
	text varchar,
	vat_amount numeric,
	vat_external_id varchar,
	vat_rate numeric,
	primary key (center, id)
);

create table ar_trans (
	center integer,
	id integer,
	subid integer,
	amount numeric,
	collect_agreement_center integer,
	collect_agreement_id integer,
	collect_agreement_subid integer,
	collected integer,
	collected_amount numeric,
	collection_mode integer,
	deposit_sequence_id integer,
	due_date date,
	employeecenter integer,
	employeeid integer,
	entry_time bigint,
	info varchar(255),
	installment_plan_id integer,
	installment_plan_subindex integer,
	last_modified bigint,
	match_info varchar,
	payreq_spec_center integer,
	payreq_spec_id integer,
	payreq_spec_subid integer,
	ref_center integer,
	ref_id integer,
	ref_subid integer,
	ref_type varchar,
	status varchar,
	text varchar(255),
	trans_time bigint,
	transferred boolean,
	unsettled_amount numeric,
	primary key (center, id, subid)
);

create table art_match (
	id integer,
	amount numeric(19, 2),
	art_paid_center integer,
	art_paid_id integer,
	art_paid_subid integer,
	art_payee_center integer,
	art_payee_id integer,
	art_payee_subid integer,
	art_payer_center integer,
	art_payer_id integer,
	art_payer_subid integer,
	art_paying_center integer,
	art_paying_id integer,
	art_paying_subid integer,
	canceled_time bigint,
	entry_time bigint,
	used_rule integer,
	primary key (id)
);

create table bank_account_blocks (
	id integer,
	bank_accno varchar(40),
	bank_account_holder varchar(40),
	bank_branch_no varchar(10),
	bank_control_digits varchar(4),
	bank_name varchar(200),
	bank_regno varchar(10),
	bic varchar(40),
	clearing_house_id integer,
	created_at bigint,
	created_by_center integer,
	created_by_id integer,
	creditor_id varchar(255),
	deleted_at bigint,
	deleted_by_center integer,
	deleted_by_id integer,
	iban varchar(40),
	reason varchar(250),
	version bigint,
	primary key (id)
);

create table bill_lines_mt (
	center integer,
	id integer,
	subid integer,
	account_trans_center integer,
	account_trans_id integer,
	account_trans_subid integer,
	text2 varchar(255),
	primary key (center, id, subid)
);

create table bill_lines_vat_account_trans_link (
	id integer,
	account_trans_center integer,
	account_trans_id integer,
	account_trans_subid integer,
	billline_center integer,
	billline_id integer,
	billline_subid integer,
	primary key (id)
);

create table billlines (
	center integer,
	id integer,
	subid integer,
	text bytea,
	primary key (center, id, subid)
);

create table bills (
	center integer,
	id integer,
	bill_no varchar(255),
	employee_center integer,
	employee_id integer,
	text bytea,
	text2 varchar(255),
	total_amount numeric(19, 2),
	trans_time bigint,
	primary key (center, id)
);

create table cash_register_log (
	id integer,
	cash_register_center integer,
	cash_register_id integer,
	control_code varchar,
	control_device_id varchar,
	employee_center integer,
	employee_id integer,
	event_time bigint,
	journal_entry_id integer,
	log_type varchar,
	print_time bigint,
	receipt bytea,
	reference_center integer,
	reference_id integer,
	reference_sub_id integer,
	transaction_time bigint,
	primary key (id)
);

create table cashcollection_in (
	id integer,
	primary key (id)
);

create table cashcollection_requests (
	center integer,
	id integer,
	subid integer,
	primary key (center, id, subid)
);

create table cashcollectioncases (
	center integer,
	id integer,
	closed boolean,
	missingpayment boolean,
	person_center integer,
	person_id integer,
	primary key (center, id)
);

create table cashcollectionjournalentries (
	center integer,
	id integer,
	subid integer,
	creationtime bigint,
	employee_center integer,
	employee_id integer,
	journalentry_id integer,
	step integer,
	primary key (center, id, subid)
);

create table cashregisterreports (
	center integer,
	id integer,
	subid integer,
	cashend numeric(19, 2),
	cashinitial numeric(19, 2),
	controldeviceid varchar(255),
	creditscount integer,
	creditstotal numeric(19, 2),
	employeecenter integer,
	employeeid integer,
	reporttime bigint,
	salescount integer,
	salestotal numeric(19, 2),
	starttime bigint,
	primary key (center, id, subid)
);

create table cashregisters (
	center integer,
	id integer,
	asset_account_center integer,
	asset_account_id integer,
	bank_account_center integer,
	bank_account_id integer,
	blocked boolean,
	cash boolean,
	cash_balance numeric(19, 2),
	cc_account_id varchar(255),
	cc_account_pw varchar(255),
	cc_asset_account_center integer,
	cc_asset_account_id integer,
	cc_external_require_transno boolean,
	cc_method integer,
	cc_setup varchar(255),
	closing_days varchar(255),
	control_device_id varchar(255),
	default_amount_to_leave numeric(19, 2),
	error_account_center integer,
	error_account_id integer,
	fiscalization_configuration bytea,
	fiscalization_plugin_id varchar(255),
	inventory_id integer,
	last_pay_session_id integer,
	name varchar(255),
	payout_account_center integer,
	payout_account_id integer,
	reconciliation_account_center integer,
	reconciliation_account_id integer,
	rounding_account_center integer,
	rounding_account_id integer,
	state varchar(255),
	type varchar(255),
	primary key (center, id)
);

create table cashregistertransactions (
	center integer,
	id integer,
	subid integer,
	amount numeric(19, 2),
	artranscenter integer,
	artransid integer,
	artranssubid integer,
	billcenter integer,
	billid integer,
	cashregister_id integer,
	coment varchar(255),
	config_payment_method_id integer,
	cr_action varchar(255),
	crcenter integer,
	crid integer,
	crsubid integer,
	crttype integer,
	customercenter integer,
	customerid integer,
	employeecenter integer,
	employeeid integer,
	gltranscenter integer,
	gltransid integer,
	gltranssubid integer,
	installment_plan_id integer,
	marker varchar(255),
	paysessionid integer,
	primary_product_center integer,
	primary_product_id integer,
	transtime bigint,
	primary key (center, id, subid)
);

create table clearing_in (
	id integer,
	clearinghouse varchar,
	filename varchar,
	received_date date,
	primary key (id)
);

create table clearinghouse_creditors (
	id integer,
	clearinghouse_id integer,
	primary key (id)
);

create table clearinghouse_payment_cycles (
	clearinghouse_id integer,
	payment_cycle_config_id integer
);

create table clearinghouses (
	id integer,
	agreement_signature_required boolean,
	available_on_web boolean,
	cancel_agreement_on_rep_sc_rej boolean,
	cc_end_agreement_on_expiry boolean,
	ctype integer,
	data_supplier_id varchar(255),
	default_collection_fee_id integer,
	dynamic_transaction_fee_id integer,
	enable_card_on_file boolean,
	enable_dynamic_transaction_fee boolean,
	external_id varchar(255),
	generated_payment_type varchar(255),
	invalid_collection_fee_id integer,
	last_serial integer,
	name varchar(255),
	payer_authorizes_externally boolean,
	properties_configuration bytea,
	rejection_fee_delay integer,
	rejection_fee_id integer,
	scope_id integer,
	scope_type varchar(255),
	state varchar(255),
	use_cycle_book_date_for_fees boolean,
	use_notification boolean,
	primary key (id)
);

create table credit_card_refund_transaction (
	account_tran_center integer,
	account_tran_id integer,
	account_tran_subid integer,
	credit_card_refund_id integer
);

create table credit_card_transaction_reference (
	id integer,
	invoice_payment_session_id integer,
	transaction_reference json,
	primary key (id)
);

create table credit_note_lines (
	center integer,
	id integer,
	subid integer,
	account_trans_center integer,
	account_trans_id integer,
	account_trans_subid integer,
	cancel_reason varchar,
	canceltype integer,
	credit_type integer,
	flat_rate_commission numeric,
	installment_plan_id integer,
	invoiceline_center integer,
	invoiceline_id integer,
	invoiceline_subid integer,
	net_amount numeric,
	period_commission integer,
	person_center integer,
	person_id integer,
	product_cost numeric,
	productcenter integer,
	productid integer,
	quantity integer,
	reason integer,
	sales_commission integer,
	sales_units integer,
	text varchar(255),
	total_amount numeric,
	primary key (center, id, subid)
);

create table credit_note_lines_vat_acc_trans_link (
	id integer,
	account_trans_center integer,
	account_trans_id integer,
	account_trans_subid integer,
	credit_note_line_center integer,
	credit_note_line_id integer,
	credit_note_line_subid integer,
	orig_rate numeric,
	rate numeric,
	primary key (id)
);

create table credit_notes (
	center integer,
	id integer,
	auditedbycenter integer,
	auditedbyid integer,
	cashregister_center integer,
	cashregister_id integer,
	clearance_status varchar,
	coment varchar(255),
	control_code varchar,
	control_device_id varchar,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	fiscal_export_token varchar,
	fiscal_reference varchar,
	invoice_center integer,
	invoice_id integer,
	payer_center integer,
	payer_id integer,
	paysessionid integer,
	receipt_id integer,
	text varchar,
	trans_time bigint,
	transferred boolean,
	primary key (center, id)
);

create table creditcardrefunds (
	id integer,
	amount numeric,
	authorisation_code varchar,
	card_expiration_date varchar,
	card_number varchar,
	card_type integer,
	is_card_on_file boolean,
	transaction_id varchar,
	primary key (id)
);

create table creditcardtransactions (
	center integer,
	id integer,
	account_id varchar(255),
	account_number varchar(255),
	amount numeric(19, 2),
	authorisation_code varchar(255),
	capture_type integer,
	card_swiped boolean,
	cof_payment_agreement_center integer,
	cof_payment_agreement_id integer,
	cof_payment_agreement_subid integer,
	expiration_date varchar(255),
	fiscal_receipt_number varchar(255),
	gl_trans_center integer,
	gl_trans_id integer,
	gl_trans_subid integer,
	invoice_center integer,
	invoice_id integer,
	is_card_on_file boolean,
	method integer,
	order_id varchar(255),
	recurring_agreement_ref varchar(255),
	return_code varchar(255),
	return_details varchar(255),
	transaction_id varchar(255),
	transaction_state integer,
	type integer,
	primary key (center, id)
);

create table crtrans_artrans_link (
	art_center integer,
	art_id integer,
	art_subid integer,
	crt_center integer,
	crt_id integer,
	crt_subid integer
);

create table customer_credit_note (
	id integer,
	created_by_emp_center integer,
	created_by_emp_id integer,
	formatted_doc_mimetype varchar,
	formatted_doc_mimevalue bytea,
	issued_date bigint,
	person_center integer,
	person_id integer,
	reference_center integer,
	reference_id integer,
	primary key (id)
);

create table customer_invoice (
	id integer,
	created_by_emp_center integer,
	created_by_emp_id integer,
	formatted_doc_mimetype varchar,
	formatted_doc_mimevalue bytea,
	invoice_reference varchar(255),
	issued_date bigint,
	person_center integer,
	person_id integer,
	reference_center integer,
	reference_id integer,
	reference_sub_id integer,
	primary key (id)
);

create table deferrals (
	id integer,
	center integer,
	defer_acc_trans_center integer,
	defer_acc_trans_id integer,
	defer_acc_trans_subid integer,
	entry_time bigint,
	revenue_type varchar(255),
	reversal_acc_trans_center integer,
	reversal_acc_trans_id integer,
	reversal_acc_trans_subid integer,
	reversal_entry_time bigint,
	primary key (id)
);

create table gift_card_usages (
	id integer,
	amount numeric(19, 2),
	api_client varchar(255),
	employee_center integer,
	employee_id integer,
	gift_card_center integer,
	gift_card_id integer,
	time bigint,
	transaction_center integer,
	transaction_id integer,
	transaction_subid integer,
	type varchar(255),
	primary key (id)
);

create table gift_cards (
	center integer,
	id integer,
	amount numeric,
	amount_remaining varchar,
	expirationdate date,
	last_modified bigint,
	payer_center integer,
	payer_id integer,
	purchase_time bigint,
	state integer,
	use_time bigint,
	primary key (center, id)
);

create table gl_export_batches (
	id integer,
	entry_time bigint,
	exchanged_file_id integer,
	primary key (id)
);

create table invoice_sales_employee (
	id integer,
	change_employee_center integer,
	change_employee_id integer,
	invoice_center integer,
	invoice_id integer,
	sales_employee_center integer,
	sales_employee_id integer,
	start_time bigint,
	stop_time bigint,
	primary key (id)
);

create table invoicelines (
	center integer,
	id integer,
	subid integer,
	account_trans_center integer,
	account_trans_id integer,
	account_trans_subid integer,
	commissionable boolean,
	external_id varchar,
	flat_rate_commission numeric,
	installment_plan_id integer,
	net_amount numeric,
	period_commission integer,
	person_center integer,
	person_id integer,
	product_cost numeric,
	product_normal_price numeric,
	productcenter integer,
	productid integer,
	quantity integer,
	reason integer,
	remove_from_inventory boolean,
	sales_commission integer,
	sales_type integer,
	sales_units integer,
	sponsor_invoice_subid integer,
	sub_quantity integer,
	text varchar(255),
	total_amount numeric,
	primary key (center, id, subid)
);

create table invoicelines_vat_acc_trans_link (
	id integer,
	account_trans_center integer,
	account_trans_id integer,
	account_trans_subid integer,
	invoiceline_center integer,
	invoiceline_id integer,
	invoiceline_subid integer,
	orig_rate numeric,
	rate numeric,
	primary key (id)
);

create table invoices (
	center integer,
	id integer,
	cashregister_center integer,
	cashregister_id integer,
	clearance_status varchar,
	control_code varchar,
	control_device_id varchar,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	fiscal_export_token varchar,
	fiscal_reference varchar,
	invoice_sponsor_invoice_center integer,
	invoice_sponsor_invoice_id integer,
	payer_center integer,
	payer_id integer,
	paysessionid integer,
	print_time bigint,
	receipt_id integer,
	sponsor_invoice_center integer,
	sponsor_invoice_id integer,
	text varchar(255),
	trans_time bigint,
	transferred boolean,
	primary key (center, id)
);

create table last_communicated_creditor_data (
	payment_request_center integer,
	payment_request_id integer
);

create table payment_accounts (
	active_agr_center integer,
	active_agr_id integer,
	active_agr_subid integer
);

create table payment_agreements (
	center integer,
	id integer,
	subid integer,
	bank_accno varchar,
	bank_account_holder varchar,
	bank_branch_no varchar,
	bank_control_digits varchar,
	bank_regno varchar,
	current_center integer,
	current_id integer,
	current_subid integer,
	last_modified bigint,
	primary key (center, id, subid)
);

create table payment_request_specifications (
	center integer,
	id integer,
	subid integer,
	balance_from numeric,
	balance_to numeric,
	cancelled boolean,
	collection_fee numeric,
	entry_time bigint,
	fiscal_reference varchar,
	from_date bigint,
	included_overdue_amount numeric,
	issued_date bigint,
	open_amount numeric,
	original_due_date date,
	paid_state varchar,
	paid_state_last_entry_time bigint,
	ref varchar,
	rejection_fee numeric,
	requested_amount numeric,
	text varchar,
	to_date bigint,
	total_invoice_amount numeric,
	primary key (center, id, subid)
);

create table payment_requests (
	center integer,
	id integer,
	subid integer,
	agr_subid integer,
	clearinghouse_creditor_id integer,
	clearinghouse_id integer,
	creditor_id varchar,
	due_date date,
	employee_center integer,
	employee_id integer,
	entry_time bigint,
	rejected_reason_code varchar,
	req_amount numeric,
	req_date date,
	req_delivery integer,
	request_type integer,
	state integer,
	uuid varchar,
	xfr_amount numeric,
	xfr_date date,
	xfr_delivery integer,
	xfr_info varchar,
	primary key (center, id, subid)
);

create table payment_sessions (
	id integer,
	center integer,
	created bigint,
	modified bigint,
	serialized_session bytea,
	shopping_basket_id integer,
	state varchar(255),
	primary key (id)
);

create table shopping_basket_invoice_link (
	shopping_basket_id integer,
	invoice_center integer,
	invoice_id integer,
	primary key (shopping_basket_id)
);

create table shopping_baskets (
	id integer,
	cash_register_id integer,
	center integer,
	client_center integer,
	client_id integer,
	configurable_payment_method integer,
	created bigint,
	employee_center integer,
	employee_id integer,
	external_id varchar(255),
	modified bigint,
	origin varchar(255),
	serialized_session bytea,
	status varchar(255),
	version integer,
	primary key (id)
);

create table unplaced_payments (
	clearing_in_id integer,
	state integer,
	xfr_amount numeric
);
