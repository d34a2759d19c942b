package com.calneto.a;

public final class R {
    private R() {
    }
}
