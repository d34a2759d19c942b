// Stand-in for lite-http (not served by any registry): a request whose answer is kept as text.
package com.litesuits.http.request;

public class StringRequest extends AbstractRequest<String> {
    public StringRequest(String uri) {
        super(uri);
    }

    @Override
    public String parse(String raw) {
        return raw;
    }
}
