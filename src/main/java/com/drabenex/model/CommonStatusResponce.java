package com.drabenex.model;

/**
 * Reply of a call that no screen of this app reads: Api names it, and it holds nothing yet.
 */
public class CommonStatusResponce {
}
