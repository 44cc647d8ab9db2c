/*
 * Echo test handler that prints the incoming JSON request and answers with a fixed greeting under
 * the key echo.
 */
package com.velsatro.common;

import java.util.Map;

import org.json.JSONObject;

public class TestServiceHandler extends ServiceHandler{
    @Override
    public Service.RET process(Object request,Map resq)
    {
        // Expects the JSONObject that the decoder produces; any other type throws
        // ClassCastException.
        JSONObject req = (JSONObject)request;
        System.out.println(req.toString());
        resq.put("echo","hello world!!");
        return Service.RET.SUCCESS;
    }
}
