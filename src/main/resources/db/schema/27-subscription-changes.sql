-- Subscription changes and clip use: columns and key-generator rows of the entities added for stopping a subscription
-- and using a clip card's clips. Re-appliable.

-- Subscription changes (SubscriptionChangeEntity on SUBSCRIPTION_CHANGE): a key of its own, the subscription the change
-- led to, the previous and new keys of what changed and a reference text; ids come from TABLE_SEQUENCES row
-- 'SubscriptionChangeId'.
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS id INTEGER;
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS new_subscription_center INTEGER;
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS new_subscription_id INTEGER;
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS prev_change_center INTEGER;
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS prev_change_id INTEGER;
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS new_change_center INTEGER;
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS new_change_id INTEGER;
ALTER TABLE subscription_change ADD COLUMN IF NOT EXISTS reference VARCHAR(255);
INSERT INTO table_sequences (name, value) SELECT 'SubscriptionChangeId', 0
	WHERE NOT EXISTS (SELECT 1 FROM table_sequences WHERE name = 'SubscriptionChangeId');

-- Clip card usages (CardClipUsageEntity on CARD_CLIP_USAGES): what the usage was for (description, and the privilege
-- usage of a privilege use as ref), the employee who made it, the commission of a sanction, the credit line of a
-- buyout and the last change; ids come from TABLE_SEQUENCES row 'CardClipUsageId'.
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS description VARCHAR(255);
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS ref INTEGER;
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS employee_center INTEGER;
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS employee_id INTEGER;
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS commission INTEGER;
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS credit_line_center INTEGER;
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS credit_line_id INTEGER;
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS credit_line_subid INTEGER;
ALTER TABLE card_clip_usages ADD COLUMN IF NOT EXISTS last_modified BIGINT;
INSERT INTO table_sequences (name, value) SELECT 'CardClipUsageId', 0
	WHERE NOT EXISTS (SELECT 1 FROM table_sequences WHERE name = 'CardClipUsageId');
