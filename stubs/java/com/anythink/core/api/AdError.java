/*
 * Stand-in for the ad SDK (an ad service no registry serves). It never has an ad: every load
 * answers "no ad", and nothing in a start or a setting makes it fill.
 */
package com.anythink.core.api;

/**
 * Empty here, whereas the SDK's error carries a code and a description.
 */
public class AdError {
}
