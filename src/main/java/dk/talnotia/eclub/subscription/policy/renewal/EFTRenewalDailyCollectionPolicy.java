/*
 * Computes billing dates for subscriptions collected on an individual collection day. getSyncDate
 * anchors billing on the collection day that falls on or before the start date. For monthly
 * products it searches within the month, and for weekly products within the one- or two-week
 * cycle. getData then steps forward from that anchor in whole product periods until it passes the
 * given date, and builds RenewalData from the last billing date reached. The collection day is
 * validated against the cycle factory's interval before use, and only MONTH and WEEK product
 * periods are accepted.
 */
package dk.talnotia.eclub.subscription.policy.renewal;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;

import dk.talnotia.eclub.base.DayOfTwoWeeks;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

public class EFTRenewalDailyCollectionPolicy implements RenewalPolicy
{

    public RenewalData getData( PaymentCycleFactory cycleFactory, SimpleDate date, SimpleDate creationDate, 
                SimpleDate startDate, TimeSpan productPeriod )
    {
        int period = 0;
        SimpleDate syncDate = getSyncDate( productPeriod, startDate, cycleFactory );
        SimpleDate nextBillFrom = syncDate;
        SimpleDate previousBillFrom = startDate;
        // Each candidate is computed as syncDate plus period times the period length. For example,
        // with a monthly product synced on the 5th and a date of the 20th two months later, the
        // loop stops with previousBillFrom on the 5th of that month and nextBillFrom on the 5th of
        // the following month. If date is before syncDate, the loop never runs and
        // previousBillFrom stays at startDate.
        while ( !nextBillFrom.after( date ) )
        {
            period++;
            previousBillFrom = nextBillFrom;
            nextBillFrom = syncDate.add( productPeriod.getUnit(), period * productPeriod.getValue() );
        }
        PaymentCycle nextCycle = cycleFactory.getCycle( previousBillFrom );
        // The renewal ends the day before the next billing date.
        return new RenewalData( nextCycle, nextBillFrom.getPreviousDay(), this, cycleFactory );
    }

    public String getResourceKeyName()
    {
        return "policy.subscription.renewal.eft.dailycollection";
    }

    public SimpleDate getSyncDate( TimeSpan productPeriod, SimpleDate subscriptionStartDate, PaymentCycleFactory cycleFactory )
    {
        return getSyncDate(productPeriod, subscriptionStartDate, null, cycleFactory);
    }

    public SimpleDate getSyncDate( TimeSpan productPeriod, SimpleDate startDate, @Nullable SimpleDate syncDateOverride, PaymentCycleFactory cycleFactory )
    {
        PaymentAgreement agreement = cycleFactory.getAgreement();
        // With no agreement, or no individual deduction day on it, the collection day is looked up
        // for the start date. Otherwise it is looked up for today in the agreement's time zone.
        boolean useStartDate = ( agreement == null || agreement.getIndividualDeductionDay() == null );
        SimpleDate dateForIndividualCollection = useStartDate ? startDate : SimpleDate.getToday( agreement.getTimeZone() );
        int individualCollectionDay = cycleFactory.getIndividualCollectionDay( dateForIndividualCollection ).getId();
        checkIndividualDeductionDay( cycleFactory, individualCollectionDay );
        TimeUnit periodUnit = productPeriod.getUnit();
        int periodCount = productPeriod.getValue();
        if ( periodUnit == TimeUnit.MONTH )
        {
            // The sync date is the collection day of the start date's month. For example,
            // collection day 15 and a start on the 10th give the 15th of that month at first,
            // which is after the start, so the branch below moves it back to the previous month.
            SimpleDate syncDate = startDate.roundDown( periodUnit ).add( TimeUnit.DAY,
                        individualCollectionDay - 1 );
            if ( syncDate.after( startDate ) )
            {
                syncDate = startDate.roundDown( periodUnit ).remove( periodUnit, 1 );
                // This steps back month by month until a month has at least
                // individualCollectionDay days. A collection day of 31 therefore skips over
                // shorter months.
                while ( new SimpleDateInterval( syncDate, syncDate.roundUp( periodUnit ) ).getDays() < individualCollectionDay )
                    syncDate = syncDate.remove( periodUnit, 1 );
                syncDate = syncDate.add( TimeUnit.DAY, individualCollectionDay - 1 );
            }
            return syncDate;
        }
        else if ( periodUnit == TimeUnit.WEEK )
        {
            // The start date is shifted to the collection day within its own week or two-week
            // cycle. If that lands after the start date, it is moved back one full product period
            // so the sync date never follows the start date.
            SimpleDate syncDate = getSyncDateForWeekly( startDate, periodCount, individualCollectionDay );
            if ( startDate.equals( syncDate ) )
                return syncDate;
            else if ( syncDate.after( startDate ) )
            {
                syncDate = syncDate.remove( productPeriod );
            }
            return syncDate;
        }
        else
            throw new IllegalArgumentException( "Unit not supported: " + periodUnit );
    }

    private SimpleDate getSyncDateForWeekly( SimpleDate date, int periodCount, Integer individualCollectionDay )
    {
        // A negative difference moves the date back. For example, collection day 1 and a start on
        // day 3 give -2.
        int daysToAdd = individualCollectionDay - getDayForWeekUnit( date, periodCount ).getId();
        return date.add( TimeUnit.DAY, daysToAdd );
    }

    private IndividualDeductionDay getDayForWeekUnit( SimpleDate date, int periodCount )
    {
        // A period count of exactly 2 uses the position within a two-week cycle. Every other count
        // uses the plain weekday.
        return ( periodCount == 2 ) ? DayOfTwoWeeks.fromDate( date ) : date.getWeekday();
    }

    /**
     * Cycle types other than MONTH and WEEK are not checked.
     */
    private void checkIndividualDeductionDay( PaymentCycleFactory cycleFactory, Integer individualCollectionDay )
    {
        if ( cycleFactory.getIntervalType() == TimeUnit.MONTH )
        {
            if ( individualCollectionDay > 31 )
            {
                throw new IllegalArgumentException( "Individual collection day cannot be > 31 for Monthly Cycle" );
            }
        }
        else if ( cycleFactory.getIntervalType() == TimeUnit.WEEK )
        {
            // The limit is seven times the cycle's interval value. For a two-week cycle, day 14
            // gives 13/14 = 0 and passes, while day 15 gives 1 and throws.
            if ( ( individualCollectionDay - 1 ) / ( 7 * cycleFactory.getIntervalValue() ) != 0 )
            {
                throw new IllegalArgumentException( "Individual collection day cannot be > 7 for Weekly Cycle" );
            }
        }
    }
    
    public boolean adjustDiffLengthFromFirstPeriod()
    {
        return false;
    }

    @Override
    public EFTRenewalPolicyType getType()
    {
        return EFTRenewalPolicyType.DAILY;
    }

}
