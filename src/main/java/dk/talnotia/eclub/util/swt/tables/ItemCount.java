/*
 * Holds item counts keyed by hierarchy level and renders them as tree-like text. Instances don't
 * change: withTopLevelCount starts a map holding the top level, and each withLevelCount copies
 * that map before adding to it, so earlier instances stay as they were. The TreeMap sorts levels
 * by ItemCountLevel order, shallower paths before deeper ones.
 */
package dk.talnotia.eclub.util.swt.tables;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Class responsible for counting items in columns organised with a hierarchical structure.
 * 
 *
 */
public class ItemCount {
	
	private final Map<ItemCountLevel, Integer> nestedCountMap;
	
	private ItemCount(Map<ItemCountLevel, Integer> nestedCountMap) {
		this.nestedCountMap = nestedCountMap;
	}
	
	public static ItemCount withTopLevelCount(int count) {
		ItemCount itemCount = new ItemCount(new TreeMap<>());
		itemCount.nestedCountMap.put(ItemCountLevel.top(), count);
		return itemCount;
	}
	
	public ItemCount withLevelCount(ItemCountLevel level, int count) {
		ItemCount itemCount = new ItemCount(new TreeMap<>(nestedCountMap));
		itemCount.nestedCountMap.put(level, count);
		return itemCount;
	}
	
	public int getTopLevelCount() {
		return nestedCountMap.get(ItemCountLevel.top());
	}
	
	@Override
	public String toString() {
		// A map holding only the top level prints as the plain number, for example "5".
		if (nestedCountMap.size() == 1) {
			return Integer.toString(getTopLevelCount());
		}
		else {
			StringBuffer nested = new StringBuffer("\n\n");
			Set<ItemCountLevel> keySet = nestedCountMap.keySet();
			for (ItemCountLevel level : keySet) {
				if (!level.equals(ItemCountLevel.top())) {
					// It is not top level.
					nested.append("\u2514");
				}
				// Dashes start at depth 3. Path [0,1] gets only the corner and then " n", while
				// [0,1,2] gets the corner plus one dash.
				for (int i = 2; i < level.getLevelCount(); i++) {
					nested.append("\u2500");
				}
				Integer children = nestedCountMap.get(level);
				nested.append(" " + children + "\n");
			}
			return nested.toString();
		}
	}
}
