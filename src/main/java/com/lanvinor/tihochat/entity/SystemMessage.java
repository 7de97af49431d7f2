/*
 * Plain public-field record that SystemMessageAdapter renders as one row.
 */
package com.lanvinor.tihochat.entity;

/**
 * A system message to the user: its text and when it was sent.
 */
public class SystemMessage {

    public String content;
    public String time;
}
