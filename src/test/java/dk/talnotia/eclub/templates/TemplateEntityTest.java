/*
 * Tests that updating a template's document writes a change log entry holding the document before
 * and after. The change log service is reached through a static cached field in ChangeLogUtil; the
 * test puts there a proxy that records the arguments of every call, and afterwards resets that
 * field and ScopeProvider so no state leaks into other tests. The template's scope is a tree
 * registered in the installed global scope.
 */
package dk.talnotia.eclub.templates;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.base.change.ChangeLogEntityService;
import dk.talnotia.eclub.base.change.ChangeLogUtil;
import dk.talnotia.eclub.base.change.ChangeType;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A template's document changes are kept in the change log of its type (the templates screen's "view changes").
 */
class TemplateEntityTest {

	@AfterEach
	void forget() throws Exception {
		setChangeLog(null);
		ScopeProvider.flush();
	}

	private static void setChangeLog(ChangeLogEntityService service) throws Exception {
		// Replaces the static cached service by reflection; passing null removes the fake again.
		Field field = ChangeLogUtil.class.getDeclaredField("cachedLocalHome");
		field.setAccessible(true);
		field.set(null, service);
	}

	@Test
	void documentUpdateIsLoggedWithTheDocumentBeforeAndAfter() throws Exception {
		Global global = new Global("All");
		Tree tree = new Tree(1, "Templates", false, Collections.singletonList(TreeType.TEMPLATES));
		global.addTree(tree);
		ScopeProvider.replace(global);
		List<Object[]> logged = new ArrayList<>();
		setChangeLog((ChangeLogEntityService) Proxy.newProxyInstance(ChangeLogEntityService.class.getClassLoader(),
				new Class<?>[] { ChangeLogEntityService.class }, (proxy, method, args) -> {
					// Keeps each call's raw argument array, whatever the method, so the assertions
					// can read the arguments by position.
					logged.add(args);
					return null;
				}));
		TemplateEntity template = new TemplateEntity();
		template.setScope(tree);
		template.setCmpType(TemplateType.BIRTHDAY.getId());
		MIMEDocument first = MIMEDocument.getFromString(MIMEType.HTML, "<p>1</p>");
		MIMEDocument second = MIMEDocument.getFromString(MIMEType.HTML, "<p>2</p>");

		// This first update has no earlier document, which is why entry 0 logs null as the old
		// one.
		template.update("Birthday", false, false, first);
		template.update("Birthday", false, false, second);

		assertEquals(2, logged.size());
		// Arguments of the second call, in order: log service, template type, scope, change type,
		// old document, new document.
		Object[] update = logged.get(1);
		assertEquals("template", ((TemplateChangeLogService) update[0]).getServiceName());
		assertEquals(TemplateType.BIRTHDAY, update[1]);
		assertEquals(tree, update[2]);
		assertEquals(ChangeType.UPDATE, update[3]);
		// Compared byte by byte, since the logged documents need not be the very objects passed to
		// update.
		assertArrayEquals(first.getValue(), ((MIMEDocument) update[4]).getValue());
		assertArrayEquals(second.getValue(), ((MIMEDocument) update[5]).getValue());
		assertNull(logged.get(0)[4]);
	}
}
