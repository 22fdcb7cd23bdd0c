/*
 * Maps a typed character, given current text length, to replacement text.
 */
package com.dorviren.clublead.client.base.comp.search;

public interface SearchCharacterReplacer {

	String replace(char character, int textLength);
	
}
