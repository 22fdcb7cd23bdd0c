/*
 * Splits sorted values into low, medium and high benchmark intervals, either by equal width or by
 * equal count. Both strategies read the first and last elements as minimum and maximum, so the
 * list must be ascending and non-empty. The low end is rated good when lowest is best, and the
 * high end when highest is best. The other end is rated bad and the middle medium.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.Localizable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public enum BenchmarkIntervalType implements Localizable
{
	EQUAL_WIDTH
			{
				@Override
				public List<BenchmarkInterval> getIntervals(List<BigDecimal> values, BestRate bestRate)
				{
					BigDecimal min = values.get(0);
					BigDecimal max = values.get(values.size() - 1);
					// Example: min 10 and max 40 give a width of 10, so ml is 20 and mh is 30; a
					// value of exactly 30 counts as high and exactly 20 as medium.
					BigDecimal width = max.subtract(min).divide(BigDecimal.valueOf(3), RoundingMode.HALF_UP);
					BigDecimal ml = min.add(width);
					BigDecimal mh = max.subtract(width);
					int l = 0;
					int m = 0;
					int h = 0;

					for (BigDecimal value : values)
					{
						if (value.compareTo(mh) >= 0)
						{
							h++;
						}
						else if (value.compareTo(ml) >= 0)
						{
							m++;
						}
						else
						{
							l++;
						}
					}

					return Arrays.asList(
							new BenchmarkInterval(new ValueInterval(min, ml), l, bestRate == BestRate.LOWEST ? FieldRate.GOOD : FieldRate.BAD),
							new BenchmarkInterval(new ValueInterval(ml, mh), m, FieldRate.MEDIUM),
							new BenchmarkInterval(new ValueInterval(mh, max), h, bestRate == BestRate.HIGHEST ? FieldRate.GOOD : FieldRate.BAD)
					);
				}
			},
	EQUAL_COUNT
			{
				@Override
				public List<BenchmarkInterval> getIntervals(List<BigDecimal> values, BestRate bestRate)
				{
					BigDecimal min = values.get(0);
					BigDecimal max = values.get(values.size() - 1);
					int count = values.size();
					int div = count / 3;
					int rem = count % 3;
					int l = div;
					int m = div;
					int h = div;

					// Example: 8 values give div 2 and rem 2, so the middle and the best end each
					// get one extra value, giving counts of 2, 3 and 3 when highest is best.
					if (rem == 1)
					{
						m++;
					}
					else if (rem == 2)
					{
						m++;

						if (bestRate == BestRate.HIGHEST)
						{
							h++;
						}
						else
						{
							l++;
						}
					}

					// Boundaries are midpoints between neighbouring groups and keep the scale of
					// the values, so integers 4 and 5 give 5 once the 0.5 offset rounds up. With
					// fewer than three values, an index falls outside the list.
					BigDecimal ml1 = values.get(l - 1);
					BigDecimal ml2 = values.get(l);
					BigDecimal mlOffset = ml2.subtract(ml1).divide(BigDecimal.valueOf(2).setScale(2), RoundingMode.HALF_UP);
					BigDecimal ml = ml1.add(mlOffset);
					BigDecimal mh1 = values.get(l + m - 1);
					BigDecimal mh2 = values.get(l + m);
					BigDecimal mhOffset = mh2.subtract(mh1).divide(BigDecimal.valueOf(2).setScale(2), RoundingMode.HALF_UP);
					BigDecimal mh = mh1.add(mhOffset);

					return Arrays.asList(
							new BenchmarkInterval(new ValueInterval(min, ml), l, bestRate == BestRate.LOWEST ? FieldRate.GOOD : FieldRate.BAD),
							new BenchmarkInterval(new ValueInterval(ml, mh), m, FieldRate.MEDIUM),
							new BenchmarkInterval(new ValueInterval(mh, max), h, bestRate == BestRate.HIGHEST ? FieldRate.GOOD : FieldRate.BAD)
					);
				}
			};

	public abstract List<BenchmarkInterval> getIntervals(List<BigDecimal> values, BestRate bestRate);

	@Override
	public String getResourceKeyName()
	{
		return BenchmarkIntervalType.class.getSimpleName() + "." + name();
	}
}
