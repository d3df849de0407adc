package com.syroza.publiclibrary.bean;

/**
 * EventBus message: a type code, and an optional object or text.
 */
public class MessageEvent {
    private int type;
    private Object bean;
    private String msg;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, Object bean) {
        this.type = type;
        this.bean = bean;
    }

    /**
     * The text is also the bean, so getBean() reads it too.
     */
    public MessageEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
        this.bean = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
