/*
 * Declares operations over Kotlin type-model markers on top of o_2. They take simple types,
 * general Kotlin types, type constructors, captured types, type arguments, argument lists and type
 * parameters. They return booleans, counts, variances, a capture status, markers, collections of
 * types, or values of the wn, xn and gm types. Only signatures are given here, so the behavior
 * comes from whatever class implements this interface.
 */
package zn;

import gm.x0_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import wn.c1_2;
import wn.i1_2;
import wn.k1_2;
import wn.m0_2;
import wn.t1_2;
import wn.y_2;

public interface n_2 extends o_2 {
    boolean A(KotlinTypeMarker p0);

    m0_2 B(KotlinTypeMarker p0);

    Collection<KotlinTypeMarker> C(SimpleTypeMarker p0);

    xn.c_2 D(SimpleTypeMarker p0);

    int E(TypeArgumentListMarker p0);

    boolean F(TypeConstructorMarker p0);

    y_2 G(KotlinTypeMarker p0);

    boolean H(SimpleTypeMarker p0);

    k1_2 I(KotlinTypeMarker p0);

    i1_2 J(CapturedTypeConstructorMarker p0);

    boolean K(KotlinTypeMarker p0);

    boolean L(TypeConstructorMarker p0);

    t1_2 M(CapturedTypeMarker p0);

    m0_2 N(KotlinTypeMarker p0);

    /**
     * The ArrayList parameter is raw, so the type of its elements is not checked at compile time.
     */
    t1_2 O(ArrayList p0);

    boolean P(SimpleTypeMarker p0);

    boolean Q(SimpleTypeMarker p0);

    boolean R(SimpleTypeMarker p0);

    boolean S(TypeConstructorMarker p0);

    boolean T(TypeConstructorMarker p0, TypeConstructorMarker p1);

    boolean U(KotlinTypeMarker p0);

    boolean V(SimpleTypeMarker p0);

    xn.j W(CapturedTypeMarker p0);

    TypeArgumentMarker X(SimpleTypeMarker p0, int p1);

    TypeArgumentMarker Y(KotlinTypeMarker p0, int p1);

    boolean Z(TypeConstructorMarker p0);

    c1_2 a(SimpleTypeMarker p0);

    m0_2 a0(SimpleTypeMarker p0);

    /**
     * Only values of type f can be passed here and to c. f adds nothing to KotlinTypeMarker, so an
     * implementer only has to declare it.
     */
    m0_2 b(f p0);

    int b0(TypeConstructorMarker p0);

    m0_2 c(f p0);

    CaptureStatus c0(CapturedTypeMarker p0);

    CapturedTypeMarker d(SimpleTypeMarker p0);

    TypeVariance d0(TypeParameterMarker p0);

    m0_2 e(SimpleTypeMarker p0, boolean p1);

    TypeArgumentMarker e0(TypeArgumentListMarker p0, int p1);

    m0_2 f(KotlinTypeMarker p0);

    TypeArgumentListMarker f0(SimpleTypeMarker p0);

    wn.q_2 g(SimpleTypeMarker p0);

    t1_2 g0(KotlinTypeMarker p0);

    c1_2 h(KotlinTypeMarker p0);

    int h0(KotlinTypeMarker p0);

    boolean i(TypeArgumentMarker p0);

    SimpleTypeMarker i0(SimpleTypeMarker p0);

    KotlinTypeMarker j(KotlinTypeMarker p0);

    boolean j0(TypeParameterMarker p0, TypeConstructorMarker p1);

    boolean k(CapturedTypeMarker p0);

    Collection<KotlinTypeMarker> k0(TypeConstructorMarker p0);

    t1_2 l(TypeArgumentMarker p0);

    boolean m(KotlinTypeMarker p0);

    boolean n(CapturedTypeMarker p0);

    boolean o(SimpleTypeMarker p0);

    /**
     * This is the one method here that returns nothing, and every other method returns a value.
     */
    void q(SimpleTypeMarker p0, TypeConstructorMarker p1);

    boolean r(TypeConstructorMarker p0);

    boolean s(TypeConstructorMarker p0);

    m0_2 t(DefinitelyNotNullTypeMarker p0);

    TypeVariance u(TypeArgumentMarker p0);

    /**
     * Takes only p, the package's TypeConstructorMarker subtype, and returns a gm.x0_2.
     */
    x0_2 v(p p0);

    boolean w(SimpleTypeMarker p0);

    TypeParameterMarker x(TypeConstructorMarker p0, int p1);

    boolean y(TypeConstructorMarker p0);

    boolean z(KotlinTypeMarker p0);
}
