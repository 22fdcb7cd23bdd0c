/*
 * Builds a small scope hierarchy of the global scope, one booking tree, two areas and three
 * centers. It then builds a colour group structure whose top node sits on one scope, with an
 * optional override node lower down, and checks what resolveInAllScopes maps each scope key to. A
 * scope under an override gets the override, and any other scope inside the top node's scope gets
 * the top node. A scope above or beside the top node's scope gets no entry.
 */
package com.dorviren.clublead.server.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.FullColourGroupDTO;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ScopeStructureCacheContentsTest {

	@Test
	void eachScopeGetsTheNodeInEffectThere() {
		Global global = new Global("All");
		Tree tree = new Tree(1, "Booking", false, Collections.singletonList(TreeType.BOOKING));
		global.addTree(tree);
		Area north = new Area(2, "North", false);
		// Both areas go into tree 1; placeCenter then puts Harbour into area 2, North, and Hill
		// into area 3, South.
		global.addArea(1, north);
		Area south = new Area(3, "South", false);
		global.addArea(1, south);
		CenterInfo harbour = center(global, 100, "Harbour");
		global.placeCenter(2, 100);
		CenterInfo hill = center(global, 101, "Hill");
		global.placeCenter(3, 101);
		CenterInfo unplaced = center(global, 102, "Unplaced");

		// the top node on the global scope, one override on the North area
		FullColourGroupDTO structure = new FullColourGroupDTO(7);
		structure.putNode(node(7, null, global, "FF0000"));
		// Node 8 names node 7 as its top node and sits on North, so it replaces 7 for North and
		// for Harbour below it.
		structure.putNode(node(8, 7, north, "00FF00"));

		Map<ScopeKey, ColourGroupDTO> resolved = ScopeStructureCacheContents.resolveInAllScopes(structure);

		assertColour(resolved, global, 7, "FF0000");
		assertColour(resolved, tree, 7, "FF0000");
		assertColour(resolved, south, 7, "FF0000");
		assertColour(resolved, hill, 7, "FF0000");
		assertColour(resolved, north, 8, "00FF00");
		assertColour(resolved, harbour, 8, "00FF00");
		// a center in no tree still lies in the global scope: it gets the top node as it is
		assertEquals(7, resolved.get(unplaced.getScopeKey()).getKey());
	}

	@Test
	void scopesOutsideTheTopNodesScopeGetNoEntry() {
		Global global = new Global("All");
		global.addTree(new Tree(1, "Booking", false, Collections.singletonList(TreeType.BOOKING)));
		Area north = new Area(2, "North", false);
		global.addArea(1, north);
		Area south = new Area(3, "South", false);
		global.addArea(1, south);
		CenterInfo hill = center(global, 101, "Hill");
		global.placeCenter(3, 101);

		FullColourGroupDTO structure = new FullColourGroupDTO(7);
		// Here the top node itself sits on North, so the global scope above it and South and Hill
		// beside it are left out of the map.
		structure.putNode(node(7, null, north, "FF0000"));

		Map<ScopeKey, ColourGroupDTO> resolved = ScopeStructureCacheContents.resolveInAllScopes(structure);

		assertColour(resolved, north, 7, "FF0000");
		assertFalse(resolved.containsKey(global.getScopeKey()));
		assertFalse(resolved.containsKey(south.getScopeKey()));
		assertFalse(resolved.containsKey(hill.getScopeKey()));
	}

	private static void assertColour(Map<ScopeKey, ColourGroupDTO> resolved, Scope scope, int key, String colour) {
		ColourGroupDTO node = resolved.get(scope.getScopeKey());
		assertEquals(key, node.getKey(), scope.getName());
		assertEquals(new Colour(colour).getHexValue(), node.getColour().getHexValue(), scope.getName());
		// The resolved node carries the scope it was looked up for, not the scope it was defined
		// on: the tree gets node 7 with the tree as its scope.
		assertEquals(scope, node.getScope(), scope.getName());
	}

	private static ColourGroupDTO node(int key, Integer topNodeId, Scope scope, String colour) {
		ColourGroupDTO node = new ColourGroupDTO(key);
		node.setTopNodeID(topNodeId);
		node.setScope(scope);
		// Name and state are the same for every node; only key, top node, scope and colour differ
		// between them.
		node.setName("Red");
		node.setState(DefinitionState.ACTIVE);
		node.setColour(new Colour(colour));
		return node;
	}

	private static CenterInfo center(Global global, int id, String name) {
		CenterInfo center = new CenterInfo(id, name, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(center);
		return center;
	}
}
