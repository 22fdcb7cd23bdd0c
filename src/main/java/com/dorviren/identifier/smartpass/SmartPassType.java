/*
 * Selects the layout and identity method when SmartPassServiceBean makes a pass.
 */
package com.dorviren.identifier.smartpass;

/**
 * The wallet a smart pass is made for.
 */
public enum SmartPassType {
	APPLE,
	GOOGLE
}
