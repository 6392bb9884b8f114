package zn;

/**
 * Declares no members of its own, so implementing f means implementing h_2.
 */
public interface f extends h_2 {}
