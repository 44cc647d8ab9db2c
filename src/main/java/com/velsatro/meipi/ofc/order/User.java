/*
 * Keeps an address row map for get lookups and copies so_user_id into m_sSoUserId, so that key
 * must be present.
 */
package com.velsatro.meipi.ofc.order;

import java.util.Map;

public class User {
	public String m_sSoUserId;
	public Map<String, String> m_mapAddrInfo;
	
	public void fromSQL(Map<String, String> address) {
		m_mapAddrInfo = address;
		
		if (!address.get("so_user_id").equals("")) {
			m_sSoUserId = address.get("so_user_id");
		} else {
			m_sSoUserId = "";
		}
	}

	public String get(String key) {
		return m_mapAddrInfo.get(key);
	}
}
