/*
 * Converts a table with a scope column and a text column to CSV under a tree of four nested areas.
 * It checks how many fields the scope column takes and how a shallower row is padded.
 */
package dk.talnotia.eclub.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A scope column spans as many CSV fields as the deepest scope needs; a shallower area fills the
 * rest of its span with empty fields, so the later columns stay under their headers.
 */
class CSVReportConverterTest {

	@AfterEach
	void forget() {
		// The scope tree replaced in the test is shared static state, so it is flushed after each
		// test.
		ScopeProvider.flush();
	}

	@Test
	void aShallowerAreaIsPaddedToTheSpanOfTheScopeColumn() throws IOException {
		Global global = new Global("All");
		Tree tree = new Tree(1, "T", false, Collections.emptyList());
		global.addTree(tree);
		Area a3 = new Area(4, "A3", false);
		Area a4 = new Area(5, "A4", false);
		// Each area goes under the node with the given id: A1 under the tree, then each area under
		// the one before, giving the path T/A1/A2/A3/A4.
		global.addArea(1, new Area(2, "A1", false));
		global.addArea(2, new Area(3, "A2", false));
		global.addArea(3, a3);
		global.addArea(4, a4);
		ScopeProvider.replace(global);
		TableDataDTO table = new TableDataDTO(new ColumnType[] {ColumnType.SCOPE, ColumnType.STRING}, new String[] {"Scope", "Name"});
		table.addTableRow(1, a4, "x");
		table.addTableRow(2, a3, "y");
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// No separator is given; the asserted lines show fields split by semicolons.
		new CSVReportConverter(tree).convert(new TableDataDTO[] {table}, new String[] {"r"}, out, Optional.<Character>absent());

		String[] lines = new String(out.toByteArray(), StandardCharsets.UTF_8).split("\\R");
		// A4's row fills two scope fields, its own path and its parent's; A3's row leaves the
		// second one empty, so Name stays the third field.
		assertEquals("Scope;Scope 2;Name", lines[0]);
		assertEquals("T/A1/A2/A3/A4;T/A1/A2/A3;x", lines[1]);
		assertEquals("T/A1/A2/A3;;y", lines[2]);
	}
}
