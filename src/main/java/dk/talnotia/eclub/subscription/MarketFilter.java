package dk.talnotia.eclub.subscription;

/** An enum representing the value of the subscription.market filter. */
public enum MarketFilter {
  /** The user is interested in subscriptions available on the web */
  WEB,
  /** The user is interested in subscriptions available on the mobile app */
  MOBILE_APP,
  /** The user pays no attention to whether it's on the mobile app or on the web */
  ANY
}
