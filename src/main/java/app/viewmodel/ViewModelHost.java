/*
 * Extends s0_2 with getViewModel, which returns a v_2.
 */
package app.viewmodel;

import gm.s0_2;

import mm.v_2;

public interface ViewModelHost extends s0_2 {
    v_2 getViewModel();
}
