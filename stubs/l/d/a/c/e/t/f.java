/*
 * Stand-in for Google sign-in (not served here): a finished task, made with a result (I0) or an
 * exception (H0); j(Class) gives the result or throws the exception as that class.
 */
package l.d.a.c.e.t;

public final class f<T> {
    private final T result;
    private final Exception exception;

    private f(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> f<T> I0(T result) {
        return new f<>(result, null);
    }

    public static <T> f<T> H0(Exception exception) {
        return new f<>(null, exception);
    }

    public <X extends Throwable> T j(Class<X> type) throws X {
        if (exception == null) {
            return result;
        }
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        throw new IllegalStateException(exception);
    }
}
