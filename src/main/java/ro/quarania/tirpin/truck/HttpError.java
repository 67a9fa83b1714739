/*
 * Exception that carries an integer code beside its message; the code is set at construction and
 * read through getCode.
 */
package ro.quarania.tirpin.truck;

public final class HttpError extends Exception {
    public static final int $stable = 8;
    private final int code;

    public HttpError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
