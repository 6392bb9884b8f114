package zn;

import gm.x0_2;

import java.util.ArrayList;
import java.util.Collection;

import wn.c1_2;
import wn.i1_2;
import wn.k1_2;
import wn.m0_2;
import wn.t1_2;
import wn.y_2;

/**
 * Every member is abstract, so any implementation must supply all of them on top of what o_2
 * requires.
 */
public interface n_2 extends o_2 {
    boolean A(h_2 p0);

    m0_2 B(h_2 p0);

    Collection<h_2> C(i_2 p0);

    xn.c_2 D(i_2 p0);

    int E(j p0);

    boolean F(l_2 p0);

    y_2 G(h_2 p0);

    boolean H(i_2 p0);

    k1_2 I(h_2 p0);

    i1_2 J(c_2 p0);

    boolean K(h_2 p0);

    boolean L(l_2 p0);

    t1_2 M(d_2 p0);

    m0_2 N(h_2 p0);

    /**
     * The ArrayList parameter is raw, so the compiler checks no element type and callers and
     * implementations must agree on it themselves.
     */
    t1_2 O(ArrayList p0);

    boolean P(i_2 p0);

    boolean Q(i_2 p0);

    boolean R(i_2 p0);

    boolean S(l_2 p0);

    boolean T(l_2 p0, l_2 p1);

    boolean U(h_2 p0);

    boolean V(i_2 p0);

    xn.j W(d_2 p0);

    k_2 X(i_2 p0, int p1);

    k_2 Y(h_2 p0, int p1);

    boolean Z(l_2 p0);

    c1_2 a(i_2 p0);

    m0_2 a0(i_2 p0);

    m0_2 b(f p0);

    int b0(l_2 p0);

    m0_2 c(f p0);

    b_2 c0(d_2 p0);

    d_2 d(i_2 p0);

    q_2 d0(m_2 p0);

    m0_2 e(i_2 p0, boolean p1);

    k_2 e0(j p0, int p1);

    m0_2 f(h_2 p0);

    j f0(i_2 p0);

    wn.q_2 g(i_2 p0);

    t1_2 g0(h_2 p0);

    c1_2 h(h_2 p0);

    int h0(h_2 p0);

    boolean i(k_2 p0);

    i_2 i0(i_2 p0);

    h_2 j(h_2 p0);

    boolean j0(m_2 p0, l_2 p1);

    boolean k(d_2 p0);

    Collection<h_2> k0(l_2 p0);

    t1_2 l(k_2 p0);

    boolean m(h_2 p0);

    boolean n(d_2 p0);

    boolean o(i_2 p0);

    void q(i_2 p0, l_2 p1);

    boolean r(l_2 p0);

    boolean s(l_2 p0);

    m0_2 t(e_2 p0);

    q_2 u(k_2 p0);

    x0_2 v(p p0);

    boolean w(i_2 p0);

    m_2 x(l_2 p0, int p1);

    boolean y(l_2 p0);

    boolean z(h_2 p0);
}
