/*
 * Static helpers shared by subscription policies for finding a person's current subscription,
 * resolving unit and full period prices, sponsorship amounts, and the sales employee. A unit price
 * is resolved in layers. An explicit override wins; otherwise the last effective campaign price
 * change applies; otherwise the period product's price is used with the period privilege applied.
 * getFullPeriodPrice starts from the same campaign lookup and compares it against the first
 * overlapping campaign price from the campaign service. When an override is present, it then
 * reprices that override under the chosen privilege.
 */
package dk.talnotia.eclub.subscription.policy.support;

import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionPriceChangeDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.subscription.policy.info.ChangeInfo;
import dk.talnotia.eclub.subscription.policy.info.SubscriptionInfo;
import dk.talnotia.eclub.subscription.price.BestPriceComparisonMethod;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public class SubscriptionPolicySupport
{
    /**
     * The protected constructor lets subclasses such as CashSubscriptionPolicySupport extend this
     * class.
     */
    protected SubscriptionPolicySupport()
    {
        // do nothing
    }
    

    public final static Subscription getMainSubscription( @NonNull SubscriptionInfo info )
    {
        PersonKey personKey = info.getPerson().getPersonKey();
        return getMainSubscription(personKey);
    }
    
    private final static Subscription getMainSubscription( @NonNull PersonKey personKey )
    {
        List<Subscription> mainSubs = SubscriptionUtil.getLocalHome().findByOwner(
                personKey.getCenterId(), personKey.getId());
    
        // This returns the first owned subscription, in findByOwner order, that is active, created
        // or frozen. It returns null when none qualifies, including when the person owns none.
        for(Subscription mainSub: mainSubs)
        {
            SubscriptionState mainSubState = mainSub.getState();
            if( mainSubState == SubscriptionState.ACTIVE ||
                    mainSubState == SubscriptionState.CREATED ||
                    mainSubState == SubscriptionState.FROZEN)
                return mainSub;
        }
        return null;
    }
    
    private static ProductPrice getUnitPeriodPrice(SubscriptionInfo info)
    {
        // This applies the period privilege to the period product's price without a time interval.
        return new ProductPriceCalculator( info.getPeriodProduct().getSimpleDTO() ).
                calculatePrice(info.getPeriodPrivilege(), null);
    }


    public final static BigDecimal getActualUnitPeriodPrice( SubscriptionInfo info )
    {
        // Today is taken in the period product's center.
        int centerId = info.getPeriodProduct().getKey().getCenter();
        return getActualUnitPeriodPrice( info, SimpleDate.getToday( centerId ) );
    }
    
    public static BigDecimal getActualUnitPeriodPrice( SubscriptionInfo info, SimpleDate date )
    {
        BigDecimal unitPeriodPriceOverride = info.getUnitPeriodPriceOverride();
        if(unitPeriodPriceOverride != null)
        {
            return unitPeriodPriceOverride;
        }
        else
        {
            // Without an override, the effective ProductPrice for the date is resolved and its
            // rebated amount is returned.
            return getActualUnitPeriodPriceImpl( info, date ).getRebatedPrice();
        }
    }
    
    
    private static ProductPrice getActualUnitPeriodPriceImpl( SubscriptionInfo info, SimpleDate date )
    {
        ProductPrice fullAmount = null;
        Collection<SubscriptionPriceChangeDTO> subscriptionCampaignPriceChangeList = info.getExistingSubscriptionCampaignPriceChanges();
        // use the last price change that is effective on the given date
        if( !subscriptionCampaignPriceChangeList.isEmpty() ) 
        {
            for (SubscriptionPriceChangeDTO priceChange : subscriptionCampaignPriceChangeList)
            {
                // Iteration order decides which entry wins. A later entry with an earlier
                // effective from-date still replaces an earlier one, so "last" means last in
                // iteration.
                if ( priceChange.getFromDate().compareTo( date ) <= 0 )
                    fullAmount = priceChange.getPrice();
            } 
        }
        
        // This falls back to the privileged product price when no price change applies, including
        // when the list is empty.
        if( fullAmount == null )
            fullAmount = getUnitPeriodPrice(info);
       
        return fullAmount;
    }


    public static BigDecimal getNormalPeriodPrice( SubscriptionInfo info, SimpleDate startDate, 
            SimpleDateInterval period )
    {
        // This uses the list price, ignoring overrides, campaign price changes and privileges.
        return PriceCalculator.getPeriodPrice( getNormalUnitPeriodPrice( info ), info, 
                info.getRenewalPolicy(), info.getPaymentCycleFactory(), period, startDate );
    }
    
    
    private static BigDecimal getNormalUnitPeriodPrice( SubscriptionInfo info )
    {
        return info.getPeriodProduct().getPrice();
    }


    public static BigDecimal getPeriodSponsorship( SubscriptionInfo info, BigDecimal periodPrice )
    {
        return getPeriodSponsorship(periodPrice, info.getPeriodPrivilege() );
    }
    
    public static BigDecimal getPeriodSponsorship(BigDecimal periodPrice, ResolvedPrivilege privilege)
    {
        // A null price gives null, a positive price gives the sponsor share under the privilege,
        // and zero or negative gives zero.
        if ( periodPrice == null )
            return null;
       if(periodPrice.signum() == 1) 
       {
           ProductPriceCalculator calculator = new ProductPriceCalculator ( periodPrice ,  periodPrice);
           BigDecimal sponsored = calculator.calculatePrice(privilege, null).getSponsorPrice();
           return sponsored;
       }
       else
       {
           return BigDecimal.ZERO;
       }
       
    }
    
    public static BigDecimal getNewSponsoredAmount( SubscriptionInfo info, BigDecimal newPrice )
    {

        // This uses the new privilege rather than the period privilege, and has none of
        // getPeriodSponsorship's null or sign handling.
        ProductPriceCalculator calculator = new ProductPriceCalculator ( newPrice ,  newPrice);
        BigDecimal sponsored = calculator.calculatePrice(info.getNewPrivilege(), null).getSponsorPrice();
        return sponsored;
        
    }


    public static FederatedIntegerKey getSalesEmployeeKey( int centerId, ISecurityChecker securityChecker )
    {
        FederatedIntegerKey employeeKey = securityChecker.getCallerEmployeeKey(); 
        // A member caller without an employee key falls back to the center's configured web sales
        // employee. Otherwise the caller's key is returned, which may be null.
        if( employeeKey == null && securityChecker.isMember() )
        {
            return SystemPropertyCache.getInstance().getValue( SystemPropertyKey.WEB_SALES_EMPLOYEE, centerId );
        }
        return employeeKey;
    }


    public static ProductPrice getFullPeriodPrice( ChangeInfo changeInfo, SimpleDate startDate, SimpleDateInterval interval )
    {
        BigDecimal periodPriceOverride = changeInfo.getUnitPeriodPriceOverride();
        // The best price is computed even when an override exists, because its privilege is reused
        // to reprice the override over the interval in the subscription center's time.
        ProductPrice bestPeriodPrice = getBestPeriodPriceWithoutOverride( changeInfo, startDate,
                interval );
        
        if( periodPriceOverride != null )
        {
            ProductPriceCalculator productPriceCalculator = new ProductPriceCalculator(periodPriceOverride, periodPriceOverride);
            bestPeriodPrice = productPriceCalculator.calculatePrice(bestPeriodPrice.getPrivilege(), interval.toTimeInterval(changeInfo.getSubscriptionCenter()) );
        }
        
        return bestPeriodPrice;
    }


    private static ProductPrice getBestPeriodPriceWithoutOverride( ChangeInfo changeInfo, SimpleDate startDate,
            SimpleDateInterval interval )
    {
        // The base price is the campaign price change effective at the start of the interval, or
        // the privileged product price.
        ProductPrice actualUnitPeriodPrice = getActualUnitPeriodPriceImpl( changeInfo, interval.getFromDate() );
        
        int centerId = changeInfo.getPeriodProduct().getKey().getCenter();
        SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService = ServiceLookup.byType(SubscriptionCampaignPrivilegeService.class);
        SimpleProductDTO subscriptionProductDTO = changeInfo.getSubscriptionProduct().getProduct().getSimpleDTO();
        SimpleProductDTO periodProductDTO = changeInfo.getPeriodProduct().getSimpleDTO();
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
        // Campaign prices are requested for the membership-change case over the interval in the
        // product center's time.
        List<ProductPrice> campaignPriceList = subscriptionCampaignPrivilegeService.getPrices( subscriptionProductDTO , changeInfo.getPerson().toPrivilegeReceiver(), 
                startDate, interval.toTimeInterval(center), periodProductDTO, SubscriptionCampaignApplyFor.MEMBERSHIP_CHANGE);
        BestPriceComparisonMethod bestPriceComparisonMethod = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.BEST_PRICE_COMPARISON_METHOD, center);
        if(campaignPriceList != null) 
        {
            // only the first campaign price overlapping the interval is compared
            for(ProductPrice campaignPrice: campaignPriceList)
            {
                // A null list, or no overlapping campaign, leaves the base price as it is.
                // Overlapping campaigns after the first are ignored.
                if (campaignPrice.getTimeInterval().overlaps(interval.toTimeInterval(center))) 
                {
                    // The system property for the product's center decides whether the base price
                    // or the campaign price is kept.
                    actualUnitPeriodPrice = bestPriceComparisonMethod.getBestPrice(actualUnitPeriodPrice, campaignPrice);
                    break;
                }
            }
        }
        return actualUnitPeriodPrice;
    }


}
