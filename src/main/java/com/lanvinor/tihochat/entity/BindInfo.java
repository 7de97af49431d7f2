/*
 * Data for one device binding. It is Serializable so it can travel as an Intent extra, as
 * BindInfoActivity reads it.
 */
package com.lanvinor.tihochat.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One of the user's bindings to a device.
 */
public class BindInfo implements Serializable {

    public String nickname;
    public String bindToken;
    public boolean iscurrent;
    public boolean admin;
    public List<String> otherSmartBinds;
}
