/*
 * Wraps one detail row map, which fromSQL stores as is and get reads by key.
 */
package com.velsatro.meipi.ofc.order;

import java.util.Map;

public class OrderDetail {
	Map<String, String> m_detail;
	public String o_obd = "";
	public String o_line_no = "";		
	public String o_qty = "0";	
	
	public void fromSQL(Map<String, String> detail) {
		m_detail = detail;
	}
	
	public String get(String key) {
		return m_detail.get(key);
	}
}
