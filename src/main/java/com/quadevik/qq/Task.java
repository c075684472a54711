/*
 * Data holder for one task: a short id, a name and a note string.
 */
package com.quadevik.qq;

public class Task {
	short id;
	String name;
	String strTaskNote;
}
