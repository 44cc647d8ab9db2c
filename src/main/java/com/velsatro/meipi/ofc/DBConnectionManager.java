/*
 * Keeps one process-wide registry of connection pools keyed by name, created lazily by the
 * synchronized getInstance. Every access to the map holds the manager's lock. getConnection and
 * freeConnection release that lock before calling the pool, so a slow pool does not block lookups
 * of the others.
 */
package com.velsatro.meipi.ofc;

import java.util.HashMap;
import java.util.Map;

/**
 * The one registry of named connection pools. A second addPool under the same name replaces the
 * first pool.
 */
public class DBConnectionManager {
	private static DBConnectionManager instance = null;
	private Map<String, DBConnectionPool> pools = new HashMap<String, DBConnectionPool>();

	private DBConnectionManager() {
	}

	public static synchronized DBConnectionManager getInstance() {
		if (instance == null) {
			instance = new DBConnectionManager();
		}
		return instance;
	}

	public synchronized void addPool(String name, String driver, String url) {
		pools.put(name, new DBConnectionPool(driver, url));
	}

	public Object getConnection(String name) {
		DBConnectionPool pool;
		synchronized (this) {
			pool = pools.get(name);
		}
		// An unknown name yields null here, and freeConnection ignores it.
		return pool == null ? null : pool.getConnection();
	}

	public void freeConnection(String name, Object con) {
		DBConnectionPool pool;
		synchronized (this) {
			pool = pools.get(name);
		}
		if (pool != null) {
			pool.freeConnection(con);
		}
	}

	public synchronized void release() {
		for (DBConnectionPool pool : pools.values()) {
			pool.release();
		}
	}
}
