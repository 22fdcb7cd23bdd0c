-- System area: scope structure (trees and their tree types, countries), and the other tables of the
-- system services that the snapshot's schema does not hold.

-- A tree is an area without parent; the tree types it serves (TreeType ids), each served by one tree.
CREATE TABLE IF NOT EXISTS area_tree_types (
    area_id   INTEGER NOT NULL,
    tree_type INTEGER NOT NULL,
    PRIMARY KEY (area_id, tree_type),
    UNIQUE (tree_type)
);

-- The area a copied area was made from (copies of a tree).
ALTER TABLE areas ADD COLUMN IF NOT EXISTS copied_from_id INTEGER;

CREATE SEQUENCE IF NOT EXISTS areas_id_seq START WITH 1000;

-- Countries of the centers: ISO 3166 code, name, locale (language tag) and default time zone id.
CREATE TABLE IF NOT EXISTS countries (
    id        VARCHAR(2) PRIMARY KEY,
    name      VARCHAR(100) NOT NULL,
    locale    VARCHAR(35),
    time_zone VARCHAR(64)
);

-- Licence contracts (licenses.contract_id).
CREATE TABLE IF NOT EXISTS contracts (
    id          INTEGER PRIMARY KEY,
    name        VARCHAR(200),
    description VARCHAR(2000)
);

-- Runs of the clients (client_instances.id).
CREATE SEQUENCE IF NOT EXISTS client_instances_id_seq START WITH 1;

-- Dynamic extended attributes of centers, as text.
CREATE TABLE IF NOT EXISTS center_ext_attrs (
    center_id INTEGER NOT NULL,
    name      VARCHAR(100) NOT NULL,
    txtvalue  VARCHAR(4000),
    PRIMARY KEY (center_id, name)
);

-- Error reports: the stack trace, and what the client sent besides (serialized).
ALTER TABLE error_reports ADD COLUMN IF NOT EXISTS stacktrace TEXT;
ALTER TABLE error_reports ADD COLUMN IF NOT EXISTS details BYTEA;

-- Runs of the batch jobs.
CREATE TABLE IF NOT EXISTS batch_logs (
    id              INTEGER PRIMARY KEY,
    job_name        VARCHAR(200) NOT NULL,
    scope           VARCHAR(20),
    entity          VARCHAR(200),
    node            VARCHAR(200),
    start_time      BIGINT NOT NULL,
    start_date      DATE NOT NULL,
    status          INTEGER NOT NULL,
    completion_time BIGINT,
    errors          INTEGER NOT NULL DEFAULT 0,
    fatal_errors    INTEGER NOT NULL DEFAULT 0,
    log_mimetype    VARCHAR(100),
    log_value       BYTEA
);
CREATE INDEX IF NOT EXISTS batch_logs_start_date ON batch_logs (start_date, job_name);

-- Push message targets (event configurations' push target).
CREATE TABLE IF NOT EXISTS push_message_targets (
    id                          INTEGER PRIMARY KEY,
    name                        VARCHAR(200) NOT NULL,
    url                         VARCHAR(2000),
    username                    VARCHAR(200),
    password                    VARCHAR(200),
    target_type                 VARCHAR(50) NOT NULL,
    auth_type                   VARCHAR(50),
    auth_url                    VARCHAR(2000),
    use_security_header         BOOLEAN NOT NULL DEFAULT FALSE,
    secret_key_name             VARCHAR(200),
    secret_key                  VARCHAR(2000),
    property_configuration_type VARCHAR(100),
    property_configuration      BYTEA
);

-- Schedules of automations (one an automation, by its key and type name).
CREATE TABLE IF NOT EXISTS automation_schedules (
    id                     INTEGER PRIMARY KEY,
    automation_key         INTEGER NOT NULL,
    automation_type        VARCHAR(100) NOT NULL,
    status                 VARCHAR(20) NOT NULL,
    schedule_type          VARCHAR(100) NOT NULL,
    schedule_configuration BYTEA,
    next_time_to_run       BIGINT NOT NULL DEFAULT 0,
    UNIQUE (automation_key, automation_type)
);

-- Extract-and-apply automations.
CREATE TABLE IF NOT EXISTS extract_and_apply_automations (
    id                INTEGER PRIMARY KEY,
    scope             VARCHAR(20) NOT NULL,
    name              VARCHAR(200) NOT NULL,
    description       VARCHAR(2000),
    extract_id        INTEGER NOT NULL,
    apply_step_id     INTEGER NOT NULL,
    static_properties BYTEA,
    column_mapping    BYTEA
);

-- the key generators of this area's entities (JPA table generators over table_sequences)
insert into table_sequences (name, value) values
	('LicenseId', 0), ('ContractId', 0), ('LicenseChangeLogId', 0), ('ErrorReportId', 0), ('BatchLogId', 0),
	('PushMessageTargetId', 0), ('AutomationScheduleId', 0), ('ExtractAndApplyAutomationId', 0)
	on conflict (name) do nothing;

-- KPI values are keyed by the field's id and the kind's id (KpiDataKind), both integers.
ALTER TABLE kpi_data ALTER COLUMN field TYPE INTEGER USING field::integer;
ALTER TABLE kpi_data ALTER COLUMN kind TYPE INTEGER USING kind::integer;

-- The time an extract run took, in milliseconds (summed for the average time of use).
ALTER TABLE extract_usage ALTER COLUMN time_used TYPE BIGINT USING time_used::bigint;
