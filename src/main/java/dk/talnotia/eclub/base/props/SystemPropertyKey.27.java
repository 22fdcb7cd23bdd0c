package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;
import com.dorviren.clublead.server.subscription.policy.termination.TerminationPolicyAssignment;
import com.dorviren.hardware.device.odin.OdinTerminalConfiguration;
import com.dorviren.server.onlinedatadashboard.services.VitalityOnlineService;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SystemPropertyKey< I > extends NamedType< SystemPropertyKey< I > > implements IHelpContext
{
    /**
     * The constants are built with the raw constructor, so the compiler does not check the
     * declared type argument against the property type. Keep the two in line by hand, or get calls
     * will fail with a ClassCastException.
     */
    public static final SystemPropertyKey< RoundingPolicyDTO > FINANCE_ROUND_FOR_BASKET_ITEMS = new SystemPropertyKey(
            "FinanceRoundForBasketItems",
            true,
            false,
            new RoundingPolicyPropertyType( null ),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.SHOP, Keyword.FINANCE, Keyword.SYSTEM },
            new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.vendor.example/wiki/x/AQCCCQE" );

    public static final SystemPropertyKey< Boolean > FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS =
            new SystemPropertyKey(
                    "FetchCardOnFileDetailsFromLTPS",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AgCDCwE" );

    public static final SystemPropertyKey< String > SURCHARGE_FEE_PRODUCT =
            new SystemPropertyKey(
                    "SurchargeFeeProduct",
                    true,
                    false,
                    new GlobalProductPropertyType( Collections.singleton( ProductType.SERVICE ) ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.PRODUCTS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/EYCVEQE" );

    public static final SystemPropertyKey< Boolean > SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING =
            new SystemPropertyKey(
                    "SupplyClipCardProductForBooking",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.BOOKING },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/IoDLGAE" );

    public static final SystemPropertyKey< Boolean > END_COMPANY_AGREEMENT_PRIVILEGES_ON_STOP_NEW_JOINS_DATE =
            new SystemPropertyKey(
                    "EndCompanyAgreementPrivilegesOnStopNewJoinsDate",
                    true,
                    true,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.COMPANIES, Keyword.SUBSCRIPTIONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/JoD4GAE" );

    public static final SystemPropertyKey< PropertyConfiguration > ODIN_TERMINAL_CONFIGURATION =
            new SystemPropertyKey(
                    "OdinTerminalConfiguration",
                    true,
                    false,
                    new PropertyConfigurationPropertyType( new OdinTerminalConfiguration() ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD },
                    new LicenseType[] { LicenseType.CREDIT_CARD_TERMINAL },
                    "https://docs.vendor.example/wiki/x/CQBZFAE" );

    public static final SystemPropertyKey< Boolean > ALLOW_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_DELAY =
            new SystemPropertyKey(
                    "AllowCreditCardAgreementFinishOnlineDelay",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SUBSCRIPTIONS, Keyword.CREDIT_CARD },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AQChHgE" );

    public static final SystemPropertyKey< PropertyConfiguration > VITALITY_SERVICE_CONFIGURATION =
            new SystemPropertyKey(
                    "VitalityServiceConfiguration",
                    true,
                    false,
                    new PropertyConfigurationPropertyType( new VitalityOnlineService() ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SECURITY },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/BgDZHwE" );

    public static final SystemPropertyKey< Boolean > SUPPLY_CARD_TYPE_AT_FRONT_DESK_CARD_PAYMENT =
            new SystemPropertyKey(
                    "SupplyCardTypeAtFrontDeskCardPayment",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/N4BEJgE" );

    public static final SystemPropertyKey< Boolean > SETTLE_AGAINST_SPECIFIC_INVOICE =
            new SystemPropertyKey(
                    "SettleAgainstSpecificInvoice",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AgAQJwE" );

    /**
     * This key is built with dorvirenOnly set, as are
     * END_COMPANY_AGREEMENT_PRIVILEGES_ON_STOP_NEW_JOINS_DATE,
     * EXPIRED_HEALTH_CERTIFICATE_DELETION_INTERVAL and LIMIT_PERSON_INTERVAL. iseXerpOnly reports
     * that flag.
     */
    public static final SystemPropertyKey< Integer > MAX_SERIALIZED_SESSION_BLOB_SIZE_MB =
            new SystemPropertyKey(
                    "MaxSerializedSessionBlobSizeMB",
                    true,
                    true,
                    new IntegerPropertyType(
                            Integer.valueOf( 10 ),
                            Integer.valueOf( 100 ),
                            Integer.valueOf( 10 ) ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SYSTEM, Keyword.TECHNICAL },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/HYAdMAE" );

    public static final SystemPropertyKey< List< TerminationPolicyAssignment > > ASSIGN_TERMINATION_POLICY_BY_PRODUCT_GROUP =
            new SystemPropertyKey(
                    "AssignTerminationPolicyByProductGroup",
                    true,
                    false,
                    new AssignTerminationPolicyByProductGroupPropertyType(),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SYSTEM, Keyword.PRODUCTS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/DABCPAE" );

    public static final SystemPropertyKey< Boolean > ENABLE_MONTHLY_PRORATA_ON_ANNUAL_EFT_SUBSCRIPTIONS =
            new SystemPropertyKey(
                    "EnableMonthlyProrataOnAnnualEftSubscriptions",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SUBSCRIPTIONS, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/RgCjPwE" );

    public static final SystemPropertyKey< TimeSpan > EXPIRED_HEALTH_CERTIFICATE_DELETION_INTERVAL =
            new SystemPropertyKey(
                    "ExpiredHealthCertificateDeletionInterval",
                    true,
                    true,
                    new TimeSpanPropertyType(
                            new TimeSpan( 5, TimeUnit.YEAR ),
                            TimeUnit.DAY, TimeUnit.YEAR, true ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.BATCH_JOBS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/C4AeTAE" );

    public static final SystemPropertyKey< Boolean > ENABLE_DEPOSIT_SEQUENCE =
            new SystemPropertyKey(
                    "EnableDepositSequence",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/FABxTAE" );

    /**
     * The IntegerPropertyType here is given null as its third argument, unlike the keys above that
     * pass a value.
     */
    public static final SystemPropertyKey< Integer > LIMIT_PERSON_INTERVAL =
            new SystemPropertyKey(
                    "LimitPersonInterval",
                    true,
                    true,
                    new IntegerPropertyType(
                            Integer.valueOf( 1 ),
                            Integer.valueOf( 9999 ),
                            null ),
                    TreeType.CLIENT,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.DATA_CLEANING },
                    "https://docs.vendor.example/wiki/x/EQCqVAE" );

    public static final SystemPropertyKey< LimitedPersonStatusRetainFieldsDTO > RETAIN_FIELDS_IN_LIMITED_PERSON_STATUS =
            new SystemPropertyKey(
                    "RetainFieldsInLimitedPersonStatus",
                    true,
                    false,
                    new LimitedPersonStatusRetainFieldsType(),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.DATA_CLEANING },
                    "https://docs.vendor.example/wiki/x/CQCxVAE" );

    public static final SystemPropertyKey< String > PAY_INTO_ACCOUNT_PRODUCT =
            new SystemPropertyKey(
                    "PayIntoAccountProduct",
                    true,
                    false,
                    new GlobalProductPropertyType( Collections.singleton( ProductType.SERVICE ) ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.PRODUCTS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/EQDSWgE" );

    public static final SystemPropertyKey< Integer > REQUEST_SALES_PIN_TO_COMPLETE_SALES =
            new SystemPropertyKey(
                    "RequestSalesPinToCompleteSales",
                    true,
                    false,
                    new IntegerPropertyType(
                            Integer.valueOf( 0 ),
                            Integer.valueOf( 99 ),
                            Integer.valueOf( 0 ) ),
                    TreeType.CLIENT,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.SHOP },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/BoAkXQE" );

    /**
     * The id is written in capitals with underscores and is not the constant's name. Lookups
     * through get and help contexts use this string, so a rename must change both consistently.
     */
    public static final SystemPropertyKey< Integer > ALLOW_MULTIPLE_RF =
            new SystemPropertyKey(
                    "ALLOW_MULTIPLE_RF_CARD",
                    true,
                    false,
                    new IntegerPropertyType(
                            Integer.valueOf( 1 ),
                            null,
                            Integer.valueOf( 1 ) ),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.ACCESS_CONTROL },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/FoDhZAE" );

    public static final SystemPropertyKey< Boolean > ACCOUNT_TAB_VISIBLE_FOR_GUESTS =
            new SystemPropertyKey(
                    "AccountTabVisibleForGuests",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/FYDjagE" );

    /**
     * The property type is given the two units to choose from and an empty array as its second
     * argument.
     */
    public static final SystemPropertyKey< List< TimeUnit > > FREEZE_START_TO_STRICTLY_FOLLOW_BILLING_CYCLE =
            new SystemPropertyKey(
                    "FreezeStartToStrictlyFollowBillingCycle",
                    true,
                    false,
                    new SelectTypeMultiplePropertyType< TimeUnit >(
                            Arrays.asList( new TimeUnit[] { TimeUnit.WEEK, TimeUnit.MONTH } ),
                            new TimeUnit[] {} ),
                    TreeType.SUBSCRIPTIONS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SUBSCRIPTIONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/DQD5awE" );

    public static final SystemPropertyKey< Boolean > APPLY_DELAYED_REJECTION_FEE_JOB_ENABLED =
            new SystemPropertyKey(
                    "ApplyDelayedRejectionFeeJobEnabled",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.BATCH_JOBS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AYBYagE" );

    /**
     * These are singleton holders exposed for grouping. They are not SystemPropertyKey instances,
     * so getAll does not return them.
     */
    public static final WebAppSystemProperties WEB_APPS = WebAppSystemProperties.INSTANCE;

    public static final DorvirenGoSystemProperties DORVIREN_GO = DorvirenGoSystemProperties.INSTANCE;

    /**
     * Transient fields are skipped by Java serialization. If an instance is serialized, a copy
     * that is not resolved back to its constant has false or null here. The keywords, dorvirenOnly
     * and confluenceURL fields below are kept.
     */
    private final transient boolean showInConfiguration;

    private final transient PropertyType< I > propertyType;

    private final transient TreeType treeType;

    private final transient List< SystemPropertyScope > scopes;

    private final List< Keyword > keywords;

    private final boolean dorvirenOnly;

    private final String confluenceURL;

    /**
     * Every constant above runs this constructor during class initialisation. An
     * IllegalArgumentException thrown here for any one key becomes an ExceptionInInitializerError,
     * and then no key of this class can be used. Constants are built in declaration order, so a
     * key cannot refer to one declared below it. The id must be at most 50 characters. The
     * property type, tree type and keywords must be non-null. A key shown in the configuration
     * must have a documentation link.
     */
    SystemPropertyKey(
            final String id,
            final boolean showInConfiguration,
            final boolean dorvirenOnly,
            final PropertyType< I > propertyType,
            final TreeType treeType,
            final SystemPropertyScope[] scopes,
            final Keyword[] keywords,
            final LicenseType[] licenseTypes,
            final String confluenceURL )
    {
        super( id );

        if( propertyType == null )
        {
            throw new IllegalArgumentException( "No property type specified for " + id );
        }
        if( treeType == null )
        {
            throw new IllegalArgumentException( "No treetype specified for " + id );
        }
        if( keywords == null )
        {
            throw new IllegalArgumentException( "No keywords specified for " + id );
        }

        // The id is stored in CHANGE_LOGS.SOURCE_PRIMARY, which holds at most 50 characters. Keep
        // new ids within that limit. For example,
        // "EndCompanyAgreementPrivilegesOnStopNewJoinsDate" is 47 characters.
        if( id.length() > 50 )
        {
            throw new IllegalArgumentException( "Id must be 50 chars or shorter due to CHANGE_LOGS.SOURCE_PRIMARY, failed for: " + id );
        }

        this.showInConfiguration = showInConfiguration;
        this.dorvirenOnly = dorvirenOnly;
        this.propertyType = propertyType;
        this.treeType = treeType;
        // Arrays.asList throws a NullPointerException for a null array, so scopes must not be
        // null, although no check above says so. The list is backed by the given array. The
        // constants pass fresh literals, so nothing else holds that array.
        this.scopes = Collections.unmodifiableList( Arrays.asList( scopes ) );
        // The list is read-only, so callers of getKeywords cannot change the keywords that
        // getAllByKeyword and getSimple filter on.
        this.keywords = Collections.unmodifiableList( Arrays.asList( keywords ) );
        this.confluenceURL = confluenceURL;

        // Keys shown in the configuration need documentation, and any documentation link must point to the wiki
        if( ( confluenceURL == null && showInConfiguration ) || ( confluenceURL != null && !validateConfluence( confluenceURL ) ) )
        {
            throw new IllegalArgumentException( "No documentation for " + id );
        }
    }

    /**
     * This is a plain, case-sensitive prefix check. A link that differs only in letter case or
     * scheme is rejected.
     */
    private boolean validateConfluence( final String confluenceURL )
    {
        return confluenceURL.startsWith( "https://docs.vendor.example/wiki" );
    }

    private static < T > T[] toArray( final T ... _values )
    {
        return _values;
    }

    public boolean showInConfiguration()
    {
        return this.showInConfiguration;
    }

    public List< Keyword > getKeywords()
    {
        return this.keywords;
    }

    /**
     * This shows the external name, not the id. Code that needs the stored identifier should call
     * getId.
     */
    @Override
    public String toString()
    {
        return getExternalName();
    }

    public TreeType getTreeType()
    {
        return this.treeType;
    }

    public PropertyType< I > getPropertyType()
    {
        return this.propertyType;
    }

    public List< SystemPropertyScope > getScopes()
    {
        return this.scopes;
    }

    // -- static methods --

    public static SystemPropertyKey< ? > get( final String _id )
    {
        return getById( SystemPropertyKey.class, _id );
    }

    /**
     * Collection.toArray gives a new array on each call, so callers may change it without
     * affecting later calls.
     */
    public static SystemPropertyKey< ? >[] getAll()
    {
        return getAll( SystemPropertyKey.class ).toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * This keeps the order of getAll. A keyword that no key carries, or null, gives an empty
     * array, not null.
     */
    public static SystemPropertyKey< ?>[] getAllByKeyword( final Keyword _keyword )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.getKeywords().contains( _keyword ) )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * This returns an empty array when no key has the given tree type.
     */
    public static SystemPropertyKey< ?>[] getAllWithType( final TreeType _treeType )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            // This compares by identity, so it only matches when _treeType is the same instance
            // the key was built with.
            if( key.getTreeType() == _treeType )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * Only keys built with showInConfiguration set are returned. The checks in the constructor
     * ensure each of them has a documentation link.
     */
    public static SystemPropertyKey< ? >[] getSimple()
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.showInConfiguration() )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * A key matches only if it is shown in the configuration and lists the given scope. Every key
     * here lists only GENERAL, so any other scope currently gives an empty array.
     */
    public static SystemPropertyKey< ? >[] getSimple( final SystemPropertyScope scope )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.showInConfiguration && key.getScopes().contains( scope ) )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * All three conditions must hold: the key is shown, carries kw, and lists the scope. A null
     * keyword or scope matches nothing.
     */
    public static SystemPropertyKey< ? >[] getSimple( final Keyword kw, final SystemPropertyScope scope )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.showInConfiguration() && key.getKeywords().contains( kw ) && key.getScopes().contains( scope ) )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * Help is keyed by the id, not the external name returned by toString. Renaming an id changes
     * which help entry a key opens.
     */
    @Override
    public String getHelpContext()
    {
        return getId();
    }

    /**
     * This returns the flag given at construction. Nothing in this class filters on it, so
     * getSimple still includes such keys when they are shown in the configuration.
     */
    public boolean iseXerpOnly()
    {
        return this.dorvirenOnly;
    }

    public String getConfluenceURL()
    {
        return this.confluenceURL;
    }
}
