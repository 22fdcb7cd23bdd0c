package dk.talnotia.eclub.util.swt.tables;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Class responsible for counting items "this level" in a hierarchy.
 * 
 *
 */

public class ItemCountLevel implements Comparable<ItemCountLevel>{
	
	/**
	 * top() starts this list with [0], and every nested level appends one element.
	 */
	private final List<Integer> levelPath;
	
	private ItemCountLevel(final Collection<Integer> levelPath) {
		// Defensive copy.
		this.levelPath = new ArrayList<Integer>(levelPath);
	}
	
	/**
	 * Works on a copy, so this instance is never modified.
	 */
	public ItemCountLevel withNestedLevel(int nestedLevel) {
		final ItemCountLevel itemCountLevel = new ItemCountLevel(new ArrayList<Integer>(levelPath));
		itemCountLevel.levelPath.add(nestedLevel);
		return itemCountLevel;
	}

	public static ItemCountLevel top() {
		// Arrays.asList is fixed-size, but the constructor copies it, so later add calls work.
		return new ItemCountLevel(Arrays.asList(0));
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(levelPath);
	}
	
	@Override
	public boolean equals(Object object) {
		if (object instanceof ItemCountLevel) {
			ItemCountLevel that = (ItemCountLevel) object;
			return Objects.equals(this.levelPath, that.levelPath);
		}
		return false;
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("levelPath", levelPath).toString();
	}

	@Override
	public int compareTo(ItemCountLevel o) {
		if (levelPath.size() < o.levelPath.size()) {
			// We're smaller as we're less deep in the path.
			return -1;
		}
		if (levelPath.size() > o.levelPath.size()) {
			// We're bigger as we're more deep in the path.
			return 1;
		}
		// Check each level.
		for (int i = 0; i < levelPath.size(); i++) {
			if (levelPath.get(i) < o.levelPath.get(i)) {
				return -1;
			}
			if (levelPath.get(i) > o.levelPath.get(i)) {
				return 1;
			}
		}
		// Each level is equal - we are equal.
		return 0;
	}

	public int getLevelCount() {
		return levelPath.size();
	}

}
