/*
 * Lists configuration pages in a central list, selected by title, admitting an entry only when all
 * of its own conditions validate. insert and append both filter through isValidEntry, and getInfo
 * wraps an entry in a fresh ConfigurationInfo. The list carries its own key and conditions,
 * separate from its entries', for test automation and getConditions callers.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.common.client.uitest.TestAutomationShorcutCharactersProvider;
import com.dorviren.common.client.uitest.TestAutomationShortcutCharacters;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * List of configuration entries, each of which creates its own controller.
 */

public class ConfigurationList extends CentralList<ConfigurationEntry, ConfigurationInfo, String> implements
        TestAutomationShorcutCharactersProvider {
	
	/**
	 * List-level conditions, returned as is by getConditions and grown by addCondition; they play
	 * no part in which entries are accepted.
	 */
	private Collection<ICondition> conditions = new ArrayList<ICondition>();
	
	private String key;
	
	public ConfigurationList(String key, String name, ICondition... conditions) {
		super(name, null, false, false, false);
		// key is required because getShorcutCharacters and toString use it.
		this.key = Objects.requireNonNull(key);
		if (conditions != null) {
			this.conditions.addAll(Arrays.asList(conditions));
		}
	}
	
	public void addCondition(ICondition condition) {
		this.conditions.add(condition);
	}
	
	/**
	 * Validates the conditions of the given entry.
	 *
	 * @return true if the entry is valid
	 */
	private boolean isValidEntry(ConfigurationEntry entry) {
		// Merges the entry's conditions; they are checked only when an entry is added through
		// insert or append.
		MergeCondition validator = new MergeCondition(entry.getConditions());
		return validator.validate().isOK();
	}
	
	@Override
	public void insert(ConfigurationEntry entity) {
		// Entries that fail validation are dropped without any error.
		if (isValidEntry(entity)) {
			super.insert(entity);
		}
	}
	
	@Override
	public void selectItem(String title) {
		// A null title selects nothing; otherwise the first entry with an equal title is selected.
		if (title == null) {
			return;
		}
		
		for (ConfigurationEntry entry : getAll()) {
			if (title.equals(entry.getTitle())) {
				super.setSelection(entry);
				return;
			}
		}
	}
	
	@Override
	public void append(ConfigurationEntry entity) {
		if (isValidEntry(entity)) {
			super.append(entity);
		}
	}
	
	@Override
	public boolean isViewedColumnEnabled() {
		return false;
	}
	
	@Override
	protected void addColumns(TableViewer viewer, TableColumnLayout layout) {
	}
	
	@Override
	public ConfigurationInfo getInfo(ConfigurationEntry entity) {
		return new ConfigurationInfo(entity);
	}
	
	/**
	 * Opening does nothing, and entries map to no person key, so toPersonKey returns null.
	 */
	@Override
	protected void open(ConfigurationEntry entity) {
	}
	
	@Override
	protected FederatedIntegerKey toPersonKey(ConfigurationEntry entity) {
		return null;
	}
	
	@Override
	public IPageListLabelProvider<ConfigurationEntry> getPageListLabelProvider() {
		// Rows show only the title; every other label part is null.
		return new IPageListLabelProvider<ConfigurationEntry>() {
			
			@Override
			public String getCentralText(ConfigurationEntry o) {
				return o.getTitle();
			}
			
			@Override
			public Color getMarkerColor(ConfigurationEntry o) {
				return null;
			}
			
			@Override
			public String getDescription(ConfigurationEntry o) {
				return null;
			}
			
			@Override
			public ImageData getImageData(ConfigurationEntry o) {
				return null;
			}
			
			@Override
			public String getRightText(ConfigurationEntry o) {
				return null;
			}
			
			@Override
			public String getDescription2(ConfigurationEntry o) {
				return null;
			}
			
			@Override
			public org.eclipse.swt.graphics.Image[] getIcons(ConfigurationEntry o) {
				return null;
			}
		};
	}
	
	@Override
	public Collection<ICondition> getConditions() {
		return conditions;
	}
	
	@Override
	public TestAutomationShortcutCharacters getShorcutCharacters() {
		return new TestAutomationShortcutCharacters(key);
	}
	
	@Override
	public String toString() {
		return key;
	}
}
