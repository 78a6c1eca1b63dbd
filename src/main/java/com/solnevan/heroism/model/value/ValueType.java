/*
 * Tags which concrete Value subclass, and so which primitive type, an object holds.
 */
package com.solnevan.heroism.model.value;

public enum ValueType {
	INTEGER,
	FLOAT,
	BOOLEAN,
	LONG;
}
