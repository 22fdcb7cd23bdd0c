-- Subscription prices, change fees and invoicing: columns of the tables the subscription change, price and invoice
-- services use. Re-appliable.

-- Subscription change fees (SubscriptionChangeFee on SUBSCRIPTION_CHANGE_FEES): the place of a fee in its scope's
-- list (moved up by the list's "move up"; the first matching fee of a scope wins); a fee without one comes last.
ALTER TABLE subscription_change_fees ADD COLUMN IF NOT EXISTS sort_order INTEGER;
