/*
 * Contract for request processing: process reads a request and fills the given response map,
 * returning a status.
 */
package com.velsatro.common;

import java.util.Map;

public abstract class ServiceHandler
{
public abstract Service.RET process(Object request,Map resq);
}
