-- Booking area: activities, bookings, participations, courses, child care, staff, resources, check-in and
-- access. Only what the snapshot's schema does not hold: columns and tables of the entities this area adds.

-- Check-ins (CheckInLogEntity on CHECKINS, t_checkins in the table model): the columns the table model lacks.
-- The check-in result is kept as the text of its CheckInResult id; ids come from TABLE_SEQUENCES row 'CheckInLogId'.
ALTER TABLE checkins ADD COLUMN person_type INTEGER;
ALTER TABLE checkins ADD COLUMN checkin_failed_reason VARCHAR(2000);
ALTER TABLE checkins ADD COLUMN origin INTEGER;
ALTER TABLE checkins ADD COLUMN checkout_reminder_count INTEGER;
ALTER TABLE checkins ADD COLUMN last_modified BIGINT;
INSERT INTO table_sequences (name, value) VALUES ('CheckInLogId', 0);

-- Bookings (BookingEntity on BOOKINGS): the columns the table model lacks. ACTIVITY holds the activity (top node)
-- key and ACTIVITY_ID the activity type id; STATE, RECURRENCE_TYPE and CANCELATION_REASON hold enum names (the DAOs
-- compare them with names); MIN_AGE/MAX_AGE are months. PLANNED_* keep the planned time of a moved recurrence booking.
ALTER TABLE bookings ADD COLUMN waiting_list_capacity INTEGER;
ALTER TABLE bookings ADD COLUMN maximum_sub_staff_usages INTEGER;
ALTER TABLE bookings ADD COLUMN streaming_id VARCHAR(255);
ALTER TABLE bookings ADD COLUMN external_id VARCHAR(255);
ALTER TABLE bookings ADD COLUMN additional_info VARCHAR(2000);
ALTER TABLE bookings ADD COLUMN recurrence_for DATE;
ALTER TABLE bookings ADD COLUMN planned_starttime BIGINT;
ALTER TABLE bookings ADD COLUMN planned_stoptime BIGINT;
ALTER TABLE bookings ADD COLUMN conflict BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE bookings ADD COLUMN queue_run_time BIGINT;
ALTER TABLE bookings ADD COLUMN next_participation_number INTEGER NOT NULL DEFAULT 0;
ALTER TABLE bookings ADD COLUMN deadline_showup_percentage INTEGER;
ALTER TABLE bookings ADD COLUMN creation_time BIGINT;
ALTER TABLE bookings ADD COLUMN creator_center INTEGER;
ALTER TABLE bookings ADD COLUMN creator_id INTEGER;
ALTER TABLE bookings ADD COLUMN activation_time BIGINT;
ALTER TABLE bookings ADD COLUMN activation_by_center INTEGER;
ALTER TABLE bookings ADD COLUMN activation_by_id INTEGER;
ALTER TABLE bookings ADD COLUMN cancelation_time BIGINT;
ALTER TABLE bookings ADD COLUMN cancelation_reason VARCHAR(255);
ALTER TABLE bookings ADD COLUMN cancelation_comment VARCHAR(2000);
ALTER TABLE bookings ADD COLUMN cancelation_by_center INTEGER;
ALTER TABLE bookings ADD COLUMN cancelation_by_id INTEGER;

-- Last usage of a usage point action or product by a client person (UsagePointUsageEntity); ids from TABLE_SEQUENCES
-- row 'UsagePointUsageId'.
CREATE TABLE usage_point_usages (
    id              INTEGER PRIMARY KEY,
    client_center   INTEGER NOT NULL,
    client_id       INTEGER NOT NULL,
    used_center     INTEGER NOT NULL,
    used_id         INTEGER NOT NULL,
    last_usage_time BIGINT NOT NULL,
    UNIQUE (client_center, client_id, used_center, used_id)
);
INSERT INTO table_sequences (name, value) VALUES ('UsagePointUsageId', 0);

-- Time configurations (TimeConfigEntity on BOOKING_TIME_CONFIGS): scope, name, state (by name) and the settings.
-- A time window X is kept as x (its span as TimeSpan writes it, e.g. "2 hour"; null: no window), x_round (as
-- TimeSettingRound writes it), x_role_override and x_role_id (the role that may override it). ALLOW_AUTO_SHOWUP
-- (in the table model) holds whether auto show-up is enabled. Ids from TABLE_SEQUENCES row 'TimeConfigId'.
ALTER TABLE booking_time_configs ADD COLUMN scope_type VARCHAR(10);
ALTER TABLE booking_time_configs ADD COLUMN scope_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN name VARCHAR(255);
ALTER TABLE booking_time_configs ADD COLUMN state VARCHAR(20);
ALTER TABLE booking_time_configs ADD COLUMN booking_start VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN booking_start_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN booking_start_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN booking_start_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN booking_stop VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN booking_stop_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN booking_stop_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN booking_stop_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN booking_cancel_stop VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN booking_cancel_stop_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN booking_cancel_stop_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN booking_cancel_stop_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_start VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_start_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_start_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_start_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_staff VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_staff_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_staff_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_staff_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_customer VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_customer_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_customer_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_stop_customer_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_sanction_start VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_sanction_start_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_sanction_start_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_sanction_start_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_staff VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_staff_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_staff_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_staff_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_customer VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_customer_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_customer_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_cancel_stop_customer_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_start VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_start_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_start_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_start_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_staff VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_staff_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_staff_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_staff_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_customer VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_customer_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_customer_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_showup_stop_customer_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_recurrence_in_past VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_recurrence_in_past_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_recurrence_in_past_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_recurrence_in_past_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_communication_stop_time_if_moved_up VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_communication_stop_time_if_moved_up_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN participation_communication_stop_time_if_moved_up_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN participation_communication_stop_time_if_moved_up_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN waiting_list_run VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN waiting_list_run_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN waiting_list_run_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN waiting_list_run_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN head_count_window VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN head_count_window_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN head_count_window_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN head_count_window_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN review_participation_stop VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN review_participation_stop_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN review_participation_stop_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN review_participation_stop_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_start VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_start_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_start_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_start_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_stop VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_stop_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_stop_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN available_for_substitution_stop_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN program_cancellation_stop VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_cancellation_stop_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_cancellation_stop_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN program_cancellation_stop_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN program_signup VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_signup_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_signup_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN program_signup_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN program_latest_start VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_latest_start_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_latest_start_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN program_latest_start_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN program_earliest_start VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_earliest_start_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN program_earliest_start_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN program_earliest_start_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN stop_sanction_window VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN stop_sanction_window_round VARCHAR(50);
ALTER TABLE booking_time_configs ADD COLUMN stop_sanction_window_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN stop_sanction_window_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN normal_misuse_service VARCHAR(100);
ALTER TABLE booking_time_configs ADD COLUMN waiting_misuse_service VARCHAR(100);
ALTER TABLE booking_time_configs ADD COLUMN showup_requires_member_card BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN showup_requires_member_card_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN showup_requires_member_card_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN allow_auto_showup_role_override BOOLEAN NOT NULL DEFAULT FALSE;
ALTER TABLE booking_time_configs ADD COLUMN allow_auto_showup_role_id INTEGER;
ALTER TABLE booking_time_configs ADD COLUMN participation_threshold_percentage INTEGER NOT NULL DEFAULT 0;
ALTER TABLE booking_time_configs ADD COLUMN participation_threshold_action VARCHAR(100);
INSERT INTO table_sequences (name, value) VALUES ('TimeConfigId', 0);

-- Centers a staff person has subscribed to (StaffSubscribedCenterEntity): one row a staff person and center; ids from
-- TABLE_SEQUENCES row 'StaffSubscribedCenterId'.
CREATE TABLE staff_subscribed_centers (
    id            INTEGER PRIMARY KEY,
    person_center INTEGER NOT NULL,
    person_id     INTEGER NOT NULL,
    center        INTEGER NOT NULL,
    UNIQUE (person_center, person_id, center)
);
INSERT INTO table_sequences (name, value) VALUES ('StaffSubscribedCenterId', 0);
