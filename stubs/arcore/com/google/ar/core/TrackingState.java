package com.google.ar.core;

/** Stand-in for ARCore's TrackingState (see Session). */
public enum TrackingState { TRACKING, PAUSED, STOPPED }
