// Stand-in for lite-http (not served by any registry): any failure of a request (network, status or parsing).
package com.litesuits.http.exception;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
