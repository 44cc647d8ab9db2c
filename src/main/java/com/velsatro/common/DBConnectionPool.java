/*
 * Keeps a reusable set of database handles, either JDBC connections or MongoDB clients depending
 * on the driver string given at construction. Callers take a handle with getConnection, which
 * reuses the oldest free one or opens a new one, and give it back with freeConnection. inUsed
 * counts handles taken minus handles returned. release closes the free handles and empties the
 * list, leaving checked-out handles alone. freeConnection, getConnection and release synchronize
 * on the pool instance.
 */
package com.velsatro.common;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

class DBConnectionPool
{
    private int inUsed=0;
    /**
     * Raw list mixing Connection and MongoClient objects; taking from index 0 while returns append
     * at the end makes reuse first-in first-out.
     */
    private ArrayList freeConnections=new ArrayList();
    private String m_sDriver;
    private String m_sUrl;

    public DBConnectionPool(){}
    public DBConnectionPool(String driver,String url){
        m_sDriver=driver;
        m_sUrl=url;
    }

    public synchronized void freeConnection(Object con) {
        freeConnections.add(con);
        inUsed--;
    }
    public synchronized Object getConnection() {
        Object con=null;
        if(freeConnections.size()>0) {
            con   = freeConnections.get(0);
            freeConnections.remove(0);
            // A null entry is dropped and the method recurses, which is allowed because the
            // monitor is reentrant; this repeats until a non-null entry is found or the list
            // empties and a new handle is opened.
            if(con==null){
                con=getConnection();
            }
        }
        else
        {
            con=newConnection();
        }
        // newConnection can yield null, so only real handles are counted as in use.
        if(con!=null){
            inUsed++;
        }
        return con;
    }

    public synchronized void release() {
        Iterator allConns = freeConnections.iterator();
        while(allConns.hasNext()) {
            Object con = allConns.next();
            try{
                if(con instanceof Connection){
                    ((Connection)con).close();
                }else if (con instanceof MongoClient){
                    ((MongoClient)con).close();
                }
            } catch(SQLException e) {
                e.printStackTrace();
            }
        }
        freeConnections.clear();
    }

    private Object newConnection() {
        // Only this exact driver string selects MongoDB, with the url parsed as a MongoDB
        // connection string; any other value is loaded as a JDBC driver class.
        if(m_sDriver.equals("com.mongodb.MongoClient"))
        {
            MongoClient mongoClient = new MongoClient( new MongoClientURI( m_sUrl));
            return mongoClient;
        }
        Connection con = null;
        try {
            Class.forName(m_sDriver);
            System.out.println("begion to get real conn");System.out.flush();
            con=DriverManager.getConnection(m_sUrl);
            System.out.println("end to get conn");System.out.flush();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            System.out.println("sorry can't find db driver!");
        }
        catch (SQLException e1) {
            e1.printStackTrace();
            System.out.println("sorry can't create Connection!");
        }
        // Null when the driver class is missing or the connection fails, since both errors are
        // only printed.
        return con;
    }
}
