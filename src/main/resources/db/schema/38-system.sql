-- System area: the change log of the centers.

-- One changed attribute of a center (its name as the center dialog edits it, or an extended attribute's name), its
-- text before and after, where the change came from (PersonChangeSource), the employee who made it and when (ms).
CREATE TABLE IF NOT EXISTS center_change_logs (
    id               SERIAL PRIMARY KEY,
    center_id        INTEGER NOT NULL,
    change_attribute VARCHAR(255) NOT NULL,
    value_before     VARCHAR,
    new_value        VARCHAR,
    change_source    VARCHAR(50) NOT NULL,
    employee_center  INTEGER,
    employee_id      INTEGER,
    entry_time       BIGINT NOT NULL
);

CREATE INDEX IF NOT EXISTS center_change_logs_center ON center_change_logs (center_id, entry_time);
