/*
 * All three fields are set once in the constructor and only read afterwards. None is checked for
 * null or emptiness, so callers get back exactly what was stored.
 */
package com.telvodor.geld.backends.common.db;

/**
 * One cookie as received: its name (title), value and the domain it was set for.
 */
public class Cookie {
    private String title;
    private String value;
    private String domain;

    public Cookie(String title, String value, String domain) {
        this.title = title;
        this.value = value;
        this.domain = domain;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }
}
