/*
 * Declares a shipping type whose fromSQL takes header and detail row maps.
 */
package com.velsatro.meipi.ofc.order;

import java.util.Map;
import java.util.Vector;

public class Shipping {
	public void fromSQL(Map<String, String> head, Vector<Map<String, String>> detail) {
		
	}
}
