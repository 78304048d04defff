// Stand-in for the HYKB common SDK's BaseBean: an answer's code, message and data.
package com.m3839.sdk.common.bean;

public class BaseBean {
    private int code;
    private String msg;
    private Object data;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }
}
