package com.dallenor.core.common.push.message.impl;

/**
 * The broadcasts sent when a message's work is done.
 */
public abstract class BaseMessageProcessor {

    /** A voice message's file has been downloaded (extras from, to, id). */
    public static final String ACTION_VOICE_COMPLETE_BROADCAST = "mobi.obreto.gsp.broadcast.VOICE_COMPLETE";

    /** A discussion group's icon has been composed (extra gid). */
    public static final String ACTION_GEN_DISCUSS_ICON_BROADCAST = "mobi.obreto.gsp.broadcast.GEN_DISCUSS_ICON";
}
