/*
 * Stand-in for Google sign-in (not served here): maps the client's d() (1 to 3) to LoginActivity's
 * switch cases.
 */
package l.d.a.c.a.a.d;

public final class h {
    public static final int[] a_5 = {1, 2, 3};
}
