/*
 * Plain record with public fields and no behaviour of its own; readers interpret type.
 */
package com.lanvinor.tihochat.entity;

/**
 * A notice from the backend: type 1, a device was unbound from the user; type 2, another user
 * handed a device's admin role to the user.
 */
public class ToastMessage {

    public int type;
    public String funcUid;
    public String fromName;
}
