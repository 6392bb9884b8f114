package com.google.ar.core.exceptions;

/** Stand-in for ARCore's CameraNotAvailableException (see com.google.ar.core.Session). */
public class CameraNotAvailableException extends Exception {
}
