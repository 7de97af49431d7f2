/*
 * Message record whose constructor sets sender number, time and content once; only getters follow.
 */
package com.lanvinor.tihochat.entity;

/**
 * A message from the bound device: who sent it, when, and its text.
 */
public class FPMessageEntity {

    private String time;
    private String content;
    private String number;

    /**
     * The argument order is number, time, content, which differs from the field order, and
     * swapping two strings still compiles.
     */
    public FPMessageEntity(String number, String time, String content) {
        this.number = number;
        this.time = time;
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getNumber() {
        return number;
    }
}
