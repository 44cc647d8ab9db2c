/*
 * Base for servers: init stores the handler name, port, keep-alive flag and accept backlog in
 * public fields that subclasses read, and each subclass supplies start and stop.
 */
package com.velsatro.common;

public abstract class Service
{

public enum RET{
    SUCCESS,
    PARAM_ERR,
    FAIL
}
public int    m_iPort;
public boolean m_bKeepAlive;
public int     m_iBackLog;
public String  m_sServiceHander;
public RET init(String sServiceHander,int iPort,boolean bKeepAlive,int iBackLog)
{
    m_sServiceHander=sServiceHander;
    m_iPort=iPort;
    m_bKeepAlive=bKeepAlive;
    m_iBackLog=iBackLog;
    return RET.SUCCESS;
}
public abstract void start();
public abstract void stop();
}
