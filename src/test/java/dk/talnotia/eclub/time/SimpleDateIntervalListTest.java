/*
 * Tests splitting and joining in a SimpleDateIntervalList, reading results through each interval's
 * toString.
 */
package dk.talnotia.eclub.time;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SimpleDateIntervalListTest {

	private static List<String> texts(SimpleDateIntervalList list) {
		List<String> texts = new ArrayList<>();
		for (SimpleDateInterval interval : list) {
			texts.add(interval.toString());
		}
		return texts;
	}

	@Test
	void splitMakesTheDateStartOrEndAPiece() {
		SimpleDateIntervalList list = new SimpleDateIntervalList(new SimpleDateInterval("[2024-01-01;2024-01-31]"));
		// true makes the date start a piece: the January interval 1-31 becomes 1-9 and 10-31.
		list.split(new SimpleDate("2024-01-10"), true);
		// false makes the date end a piece: 10-31 becomes 10-20 and 21-31.
		list.split(new SimpleDate("2024-01-20"), false);
		assertEquals(List.of("2024-01-01 - 2024-01-09", "2024-01-10 - 2024-01-20", "2024-01-21 - 2024-01-31"), texts(list));
	}

	@Test
	void joinMergesOverlappingAndAdjacentIntervalsButNotGaps() {
		SimpleDateIntervalList list = new SimpleDateIntervalList();
		list.add(new SimpleDateInterval("[2024-03-01;2024-03-10]"));
		// Added after and overlapping the first interval; after join it still comes out first.
		list.add(new SimpleDateInterval("[2024-02-20;2024-03-02]"));
		list.add(new SimpleDateInterval("[2024-03-11;2024-03-15]"));
		list.add(new SimpleDateInterval("[2024-03-17;2024-03-18]"));
		// Mar 10 and Mar 11 are adjacent, so they merge; Mar 16 is a gap day, so Mar 17-18 stays
		// separate.
		list.join();
		assertEquals(List.of("2024-02-20 - 2024-03-15", "2024-03-17 - 2024-03-18"), texts(list));
		// getAfter keeps only days after the date, cutting the first interval to start on Mar 6.
		assertEquals(List.of("2024-03-06 - 2024-03-15", "2024-03-17 - 2024-03-18"),
				texts(list.getAfter(new SimpleDate("2024-03-05"))));
	}
}
