package zn;

/**
 * Declares no members of its own, so implementing p means implementing l_2.
 */
public interface p extends l_2 {}
