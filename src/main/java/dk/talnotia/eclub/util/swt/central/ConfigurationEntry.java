/*
 * Describes one configuration page: a key for test-automation shortcuts, a title shown in lists
 * and by toString, conditions that ConfigurationList checks before accepting it, and a function
 * that creates the page's controller on demand.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.common.client.uitest.TestAutomationShorcutCharactersProvider;
import com.dorviren.common.client.uitest.TestAutomationShortcutCharacters;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import org.eclipse.swt.widgets.Composite;

public class ConfigurationEntry implements TestAutomationShorcutCharactersProvider {
	
	private String key;
	private String title;
	
	private Function<Composite, BaseController> funcCreateController;
	
	private ICondition[] conditions;
	
	public ConfigurationEntry(String key, String title, Function<Composite, BaseController> funcCreateController, ICondition... conditions) {
		this.key = key;
		this.title = title;
		this.conditions = conditions;
		this.funcCreateController = funcCreateController;
	}
	
	public Collection<ICondition> getConditions() {
		// Fixed-size list view over the constructor's varargs array.
		return Arrays.asList(conditions);
	}
	
	public String getTitle() {
		return title;
	}
	
	public BaseController createController(Composite parent) {
		// Without a factory function no controller is created and null is returned.
		if (funcCreateController != null) {
			return funcCreateController.apply(parent);
		}
		return null;
	}
	
	@Override
	public TestAutomationShortcutCharacters getShorcutCharacters() {
		// key must be non-null; it is lower-cased here, whereas ConfigurationList uses its key
		// unchanged.
		return new TestAutomationShortcutCharacters(key.toLowerCase());
	}
	
	@Override
	public String toString() {
		return title;
	}
}
