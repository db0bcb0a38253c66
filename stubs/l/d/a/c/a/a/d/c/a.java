/*
 * Stand-in for Google sign-in (not served here): one sign-in options extension, keyed by its type.
 */
package l.d.a.c.a.a.d.c;

public final class a {
    public final int type;

    public a(int type) {
        this.type = type;
    }
}
