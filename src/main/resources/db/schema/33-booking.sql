-- Booking: staff usages.
--
-- StaffUsageDAO writes a usage's staff configuration to CONFIGURATION, while the table model joins the configuration
-- (StaffUsage.JOIN.CONFIGURATION: its EXCLUSIVE flag, its activity) on CONFIGURATION_ID, which nothing writes. The
-- database copies it from CONFIGURATION.
CREATE OR REPLACE FUNCTION staff_usage_configuration_id() RETURNS trigger AS $$
BEGIN
	NEW.configuration_id := NEW.configuration;
	RETURN NEW;
END
$$ LANGUAGE plpgsql;
CREATE TRIGGER staff_usage_configuration_id BEFORE INSERT OR UPDATE ON staff_usage
	FOR EACH ROW EXECUTE FUNCTION staff_usage_configuration_id();
UPDATE staff_usage SET configuration_id = configuration WHERE configuration_id IS DISTINCT FROM configuration;

-- A new usage is not offered for substitution: StaffUsageDAO.addStaffUsage does not set the flag, which its reader
-- takes as a boolean.
ALTER TABLE staff_usage ALTER COLUMN available_for_substitution SET DEFAULT false;
UPDATE staff_usage SET available_for_substitution = false WHERE available_for_substitution IS NULL;
